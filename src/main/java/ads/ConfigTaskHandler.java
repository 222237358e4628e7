/*
 * Bundles four callbacks that each read the same three Object fields as different types. apply
 * turns cursor rows into event entries, execute forwards a context and an event to two
 * collaborators of h9.a_2, onPaidEvent reports ad revenue, and then builds follow-up Tasks.
 * onPaidEvent and then branch on kind, while apply and execute ignore it. The constructor's
 * parameter names do not match the fields they fill: enforcer goes to source, result to input and
 * query to extra.
 */
package ads;

import android.content.Context;
import android.database.Cursor;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.List;

import qc.h0_2;

import revenue.AdRevenueReporter;

public final class ConfigTaskHandler implements OnPaidEventListener, k9.b_2.a_2, j9.n_2.a_2, Continuation {

    public final Object input;
    public final Object source;
    public final Object extra;

    /**
     * In onPaidEvent, 0 means interstitial and any other value rewarded; in then, 4 compares
     * instances and any other value opens a connection.
     */
    public final int kind;

    public ConfigTaskHandler(
            final Object enforcer,
            final Object result,
            final Object query,
            final int kind
    ) {
        this.kind = kind;
        source = enforcer;
        input = result;
        extra = query;
    }

    /**
     * Appends one j9.b_2 per remaining cursor row to the list held in input, all tied to the same
     * request, and returns null. The cursor is read from its current position and is not closed
     * here.
     */
    @Override
    public Object apply(final Object input1) {
        final j9.n_2 eventReader = (j9.n_2) source;
        final List results = (List) input;
        final c9.s_2 request = (c9.s_2) extra;
        final Cursor cursor = (Cursor) input1;
        while (cursor.moveToNext()) {
            long id = cursor.getLong(0);
            // Column 7 tells whether the payload bytes sit in column 5 of this row or must be
            // fetched from event_payloads.
            boolean inline = cursor.getInt(7) != 0;

            final c9.h.a_2 event = new c9.h.a_2();
            event.f = new HashMap<>();
            String transportName = cursor.getString(1);
            event.d(transportName);
            event.d = cursor.getLong(2);
            event.e = cursor.getLong(3);
            if (inline) {
                String backendName = cursor.getString(4);
                // A null encoding name in column 4 falls back to j9.n_2.h in both branches.
                event.c(new c9.m_2(backendName == null ? j9.n_2.h : new z8.c_2(backendName), cursor.getBlob(5)));
            } else {
                String backendName = cursor.getString(4);
                final z8.c_2 encoding = backendName == null ? j9.n_2.h : new z8.c_2(backendName);
                // Payload rows for this event id are queried in sequence_num order, and that
                // cursor is passed to j9.n_2.p to produce the byte array.
                final byte[] payload = (byte[]) j9.n_2.p(eventReader.j().query("event_payloads", new String[]{"bytes"}, "event_id = ?", new String[]{String.valueOf(id)}, null, null, "sequence_num"),
                                new gb.b_2(
                                        11));
                event.c(new c9.m_2(encoding, payload));
            }
            // Column 6 is optional; when it is null, event.b keeps whatever value the builder
            // already had.
            if (!cursor.isNull(6)) {
                event.b = cursor.getInt(6);
            }
            results.add(new j9.b_2(id, request, event.b()));
        }
        return null;
    }

    @Override
    public Object execute() {
        final h9.a_2 scheduler = (h9.a_2) source;
        final c9.s_2 transportContext = (c9.s_2) input;
        final c9.n_2 event = (c9.n_2) extra;
        // n1 receives the context and event before a is called with the same context and 1.
        scheduler.d.n1(transportContext, event);
        scheduler.a.a(transportContext, 1);
        return null;
    }

    @Override
    public void onPaidEvent(final AdValue adValue) {
        switch (kind) {
            case 0: {
                final InterstitialAdLoader.LoadCallback loadCallback = (InterstitialAdLoader.LoadCallback) source;
                final InterstitialAd interstitialAd = (InterstitialAd) extra;
                final String adUnitId = interstitialAd.getAdUnitId();
                final String mediationAdapterClassName = interstitialAd.getResponseInfo().getMediationAdapterClassName();
                final Context context = (Context) input;
                AdRevenueReporter.logAdRevenue(context, adValue, adUnitId, mediationAdapterClassName);
                // Tracking runs only when the loader has a tracker; logging always runs.
                if (loadCallback.loader.adValueTracker != null) {
                    final String adUnitId2 = interstitialAd.getAdUnitId();
                    AdRevenueReporter.trackAdRevenue(adValue, adUnitId2, loadCallback.loader.adValueTracker);
                }
                return;
            }
            default: {
                final RewardedLoadCallback callback = (RewardedLoadCallback) source;
                final Context context2 = (Context) input;
                final RewardedAd rewardedAd = (RewardedAd) extra;
                final String adUnitId = rewardedAd.getAdUnitId();
                // The adapter class name comes from the loader's rewardedAd field, while the unit
                // id comes from the ad captured at construction.
                final String mediationAdapterClassName2 = callback.loader.rewardedAd.getResponseInfo().getMediationAdapterClassName();
                AdRevenueReporter.logAdRevenue(context2, adValue, adUnitId, mediationAdapterClassName2);
                if (callback.loader.adValueTracker != null) {
                    final String adUnitId2 = rewardedAd.getAdUnitId();
                    AdRevenueReporter.trackAdRevenue(adValue, adUnitId2, callback.loader.adValueTracker);
                }
            }
        }
    }

    @Override
    public Object then(final Task task) {
        switch (kind) {
            case 4: {
                final tc.d_2 willResolve = (tc.d_2) source;
                final Task<uc.e_2> appInstances = (Task<uc.e_2>) input;
                final Task<uc.e_2> activatedAppInstances = (Task<uc.e_2>) extra;
                // Example: if both tasks succeed and the two instances have equal c values, the
                // result is a Task of false. If the first task failed or gave null, the result is
                // also false.
                if (appInstances.isSuccessful() && appInstances.getResult() != null) {
                    uc.e_2 appInstance = appInstances.getResult();
                    // A failed activated task or a null activated instance does not stop the
                    // method; it goes on to d with the fetched instance.
                    if (activatedAppInstances.isSuccessful()) {
                        uc.e_2 activatedInstance = activatedAppInstances.getResult();
                        if (activatedInstance != null && appInstance.c.equals(activatedInstance.c)) {
                            return Tasks.forResult(false);
                        }
                    }
                    Task instanceEntry = willResolve.e.d(appInstance);
                    h0_2 continuation = new h0_2(willResolve, 10);
                    // The result of d is continued on willResolve.c with an h0_2 continuation, so
                    // callers receive that chained Task.
                    return instanceEntry.continueWith(willResolve.c, continuation);
                } else {
                    return Tasks.forResult(false);
                }
            }
            default: {
                final com.google.firebase.remoteconfig.internal.d_2 this_ = (com.google.firebase.remoteconfig.internal.d_2) source;
                final Task<lc.g_2> authTokenTask = (Task<lc.g_2>) input;
                final Task<String> installationIdTask = (Task<String>) extra;
                HttpURLConnection urlConnection;
                // Both prerequisite tasks must have succeeded. The auth token is checked first, so
                // when both failed the error names the token.
                if (!authTokenTask.isSuccessful()) {
                    return Tasks.forException(new tc.e_2("Firebase Installations failed to get installation auth token for " + "config update listener connection.", authTokenTask.getException()));
                }
                if (!installationIdTask.isSuccessful()) {
                    return Tasks.forException(new tc.e_2("Firebase Installations failed to get installation ID for config update listener connection.", installationIdTask.getException()));
                }
                try {
                    // openConnection does not connect yet. this_.i is given the connection, the
                    // installation ID and the token's a() value, and an IOException from either
                    // step becomes a failed Task rather than a thrown exception.
                    urlConnection = (HttpURLConnection) this_.c().openConnection();
                    this_.i(urlConnection, installationIdTask.getResult(), authTokenTask.getResult().a());
                } catch (IOException iOException) {
                    return Tasks.forException(new tc.e_2("Failed to open HTTP stream connection", iOException));
                }
                return Tasks.forResult(urlConnection);
            }
        }
    }
}
