/*
 * Adapts several unrelated callback interfaces onto one object. Each callback method casts the
 * stored owner to the type it expects, and execute and then also branch on kind. The caller must
 * pair the owner with the callback that will actually fire, since a mismatched owner fails with
 * ClassCastException at call time.
 */
package ads;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Log;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.icon.actions.IconFragment;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;

import java.io.IOException;
import java.util.concurrent.CountDownLatch;

import qc.f0_2;

import revenue.AdRevenueReporter;

import rg.d0;

public final class CallbackHandler implements
        OnPaidEventListener,
        SwipeRefreshLayout.OnRefreshListener,
        androidx.activity.result.b_2,
        k9.b_2.a_2,
        qb.a_2,
        Continuation,
        OnSuccessListener {

    /**
     * Read only by execute (4, else default) and then (8, 9, else default); the other callbacks
     * ignore it.
     */
    public final int kind;
    public final Object owner;

    public CallbackHandler(final Object handler, final int kind) {
        this.kind = kind;
        owner = handler;
    }

    @Override
    public void a(final Object result) {
        final qg.l_2 block = (qg.l_2) owner;
        final androidx.activity.result.a_2 activityResult = (androidx.activity.result.a_2) result;
        block.invoke(activityResult);
    }

    /**
     * Starts a transaction on the owner database and returns null; nothing here ends the
     * transaction.
     */
    public Object beginTransaction() {
        final SQLiteDatabase database = (SQLiteDatabase) owner;
        database.beginTransaction();
        return null;
    }

    @Override
    public void c(final Bundle outState) {
        ((ob.a_2) owner).a.c(outState);
    }

    /**
     * Refreshes the view model first, then passes a new OnClickLoader for the same fragment to
     * b.a_2.o.
     */
    @Override
    public void onRefresh() {
        IconFragment iconFragment = (IconFragment) owner;
        iconFragment.getViewModel().refresh();
        b.a_2.o(d0.g(iconFragment), null, 0, new IconFragment.OnClickLoader(iconFragment, null), 3);
    }

    @Override
    public Object execute() {
        switch (kind) {
            case 4:
                return ((j9.d_2) owner).y();
            default: {
                final i9.k_2 cleaner = (i9.k_2) owner;
                // Each item from cleaner.b.N() is passed to cleaner.c.a with 1, in iteration
                // order; an empty result just returns null.
                for (final c9.s_2 protoQueueItem : cleaner.b.N()) {
                    cleaner.c.a(protoQueueItem, 1);
                }
                return null;
            }
        }
    }

    @Override
    public void onPaidEvent(final AdValue adValue) {
        final InterstitialAdLoader interstitialAdLoader = (InterstitialAdLoader) owner;
        // The unit id and adapter class name are read from the loader's current interstitialAd at
        // the moment the event fires.
        final String adUnitId = interstitialAdLoader.interstitialAd.getAdUnitId();
        final String mediationAdapterClassName = interstitialAdLoader.interstitialAd.getResponseInfo().getMediationAdapterClassName();
        final Context context = interstitialAdLoader.context;
        AdRevenueReporter.logAdRevenue(context, adValue, adUnitId, mediationAdapterClassName);
        // Revenue is always logged; the extra tracking call runs only when a tracker is set.
        if (interstitialAdLoader.adValueTracker != null) {
            final String adUnitId2 = interstitialAdLoader.interstitialAd.getAdUnitId();
            AdRevenueReporter.trackAdRevenue(adValue, adUnitId2, interstitialAdLoader.adValueTracker);
        }
    }

    @Override
    public void onSuccess(final Object result) {
        final FirebaseMessaging firebaseMessaging = (FirebaseMessaging) owner;
        final f0_2 subscriber = (f0_2) result;
        final FirebaseMessaging.a_2 autoInit = firebaseMessaging.f;
        boolean enabled;
        // An explicit override, if set, wins over firebaseMessaging.a.h(); both are read under the
        // autoInit lock after autoInit.a().
        synchronized (autoInit) {
            autoInit.a();
            final Boolean override = autoInit.c;
            if (override != null) {
                enabled = override;
            } else {
                enabled = firebaseMessaging.a.h();
            }
        }
        // f(0L) is called only when the result is enabled, h.a() is non-null and the g flag, read
        // under the subscriber lock, is still false.
        if (enabled && subscriber.h.a() != null) {
            boolean syncScheduled;
            synchronized (subscriber) {
                syncScheduled = subscriber.g;
            }
            if (!syncScheduled) {
                subscriber.f(0L);
            }
        }
    }

    @Override
    public Object then(final Task task) throws Exception {
        switch (kind) {
            // Kind 8 only counts down the latch and ignores the task's outcome.
            case 8:
                ((CountDownLatch) owner).countDown();
                return null;
            case 9:
                final TaskCompletionSource result = (TaskCompletionSource) owner;
                // trySet leaves an already completed source untouched, and a failed task with no
                // exception sets nothing at all.
                if (task.isSuccessful()) {
                    result.trySetResult(task.getResult());
                } else if (task.getException() != null) {
                    result.trySetException(task.getException());
                }
                return null;
            default:
                // getResult with IOException.class rethrows an IOException the task failed with; a
                // null bundle is treated as the service being unavailable.
                final Bundle result2 = (Bundle) task.getResult(IOException.class);
                if (result2 == null) {
                    throw new IOException("SERVICE_NOT_AVAILABLE");
                }

                // Example: a bundle with no registration_id but with unregistered set returns that
                // value. One with only error RST throws INSTANCE_ID_RESET. One with none of the
                // three keys is logged and throws SERVICE_NOT_AVAILABLE.
                String token = result2.getString("registration_id");
                if (token == null) {
                    token = result2.getString("unregistered");
                    if (token == null) {
                        String error = result2.getString("error");
                        if ("RST".equals(error)) {
                            throw new IOException("INSTANCE_ID_RESET");
                        }
                        if (error != null) {
                            throw new IOException(error);
                        }
                        Log.w("FirebaseMessaging", "Unexpected response: " + result2, new Throwable());
                        throw new IOException("SERVICE_NOT_AVAILABLE");
                    }
                }

                return token;
        }
    }
}
