package h1;

import android.adservices.topics.GetTopicsRequest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import c9.w_2;

import com.applovin.impl.a7_2;
import com.applovin.impl.am;
import com.applovin.impl.br;
import com.applovin.impl.gc_2;
import com.applovin.impl.j2_2;
import com.applovin.impl.p9_2;
import com.applovin.impl.pe_2;
import com.applovin.impl.q1_2;
import com.applovin.impl.qr;
import com.applovin.impl.re_2;
import com.applovin.impl.sdk.NativeCrashReporter;
import com.applovin.impl.sdk.s_2;
import com.applovin.impl.sdk.utils.ImageViewUtils;
import com.applovin.impl.v9_2;
import com.applovin.impl.wm;
import com.applovin.impl.xm;
import com.applovin.impl.yp;
import com.applovin.mediation.MaxError;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.lordanor.wallpaper.melvovik.R;
import com.google.android.gms.tasks.TaskCompletionSource;

import fg.u_2;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import nb.g_2$a;

import ub.f0_2;

/** Runs one of several deferred callbacks, selected by {@link #b}, on its two captured arguments. */
public final class b_2 implements Runnable {
    public final int b;
    public final Object c;
    public final Object d;

    /**
     * The kind selects the branch in run, which casts both values to that branch's types. A
     * mismatch shows up only when run executes.
     */
    public b_2(int kind, Object first, Object second) {
        this.b = kind;
        this.c = first;
        this.d = second;
    }

    @Override
    public final void run() {
        int kind = this.b;
        Object a = c;
        Object b = d;
        switch (kind) {
            // Throwing here is intended: the thread dies with the violation after it is logged
            // with the given name.
            case 0: {
                String str = (String) a;
                m_2 violation = (m_2) b;
                rg.j_2.f(violation, "$violation");
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in " + str, violation);
                throw violation;
            }
            case 1: {
                ((c2.j_2) b).getClass();
                new ArrayList<>(0);
                throw null;
            }
            case 2: {
                a7_2.a_2.c((a7_2.a_2) a, (a7_2) b);
                return;
            }
            case 3: {
                am.e((am) a, (pe_2) b);
                return;
            }
            case 4: {
                br.a((br) a, (WeakReference) b);
                return;
            }
            case 5: {
                gc_2.B((AppLovinAdDisplayListener) a, (AppLovinAd) b);
                return;
            }
            // The string is in the first slot and the listener in the second, the reverse of the
            // call's argument order.
            case 6: {
                gc_2.u((AppLovinAdDisplayListener) b, (String) a);
                return;
            }
            case 7: {
                gc_2.p((AppLovinAdVideoPlaybackListener) a, (AppLovinAd) b);
                return;
            }
            case 8: {
                j2_2.k((j2_2) a, (View) b);
                return;
            }
            case 9: {
                p9_2.a((p9_2) b, (String) a);
                return;
            }
            case 10: {
                q1_2.a_2.h((q1_2.a_2) a, (Exception) b);
                return;
            }
            case 11: {
                qr.b((qr) b, (String) a);
                return;
            }
            case 12: {
                qr.c((qr) a, (WebView) b);
                return;
            }
            case 13: {
                re_2.b((re_2) a, (Context) b);
                return;
            }
            case 14: {
                NativeCrashReporter.a((NativeCrashReporter) a, (com.applovin.impl.sdk.e_2.b_2) b);
                return;
            }
            case 15: {
                s_2.d((s_2) a, (List) b);
                return;
            }
            case 16: {
                s_2.c((s_2) a, (GetTopicsRequest) b);
                return;
            }
            case 17: {
                // The ImageView is in the first slot and the Uri in the second, the reverse of the
                // call's argument order.
                ImageViewUtils.e((Uri) b, (ImageView) a);
                return;
            }
            case 18: {
                v9_2.L((v9_2) b, (String) a);
                return;
            }
            case 19: {
                wm.m((wm) a, (MaxError) b);
                return;
            }
            case 20: {
                xm.i((xm) a, (MaxError) b);
                return;
            }
            case 21: {
                yp.g((Context) b, (String) a);
                return;
            }
            case 22: {
                Context context = (Context) a;
                Intent shareIntent = (Intent) b;
                rg.j_2.f(context, "$context");
                rg.j_2.f(shareIntent, "$shareIntent");
                context.startActivity(Intent.createChooser(shareIntent, context.getString(R.string.share_to)));
                return;
            }
            case 23: {
                Integer num = (Integer) a;
                List processedEvents = (List) b;
                rg.j_2.f(processedEvents, "$processedEvents");
                // Acts only when u_2.B0 is false for p7.f_2.a and true for p7.f_2.b. Starting from
                // e = 0, five such calls each put processedEvents at the front and raise e to 5;
                // the sixth clears the list and resets e to 0.
                if (!u_2.B0(p7.f_2.a, num) && u_2.B0(p7.f_2.b, num)) {
                    if (p7.f_2.e >= 5) {
                        p7.f_2.b().clear();
                        p7.f_2.e = 0;
                    } else {
                        p7.f_2.b().addAll(0, processedEvents);
                        p7.f_2.e++;
                    }
                }
                return;
            }
            case 24: {
                t7.g_2 outer = (t7.g_2) a;
                Runnable queryPurchaseHistoryRunnable = (Runnable) b;
                t7.g_2.b_2 companion = t7.g_2.s;
                // The body runs only when f8.a_2.b is false for this class. Any Throwable goes to
                // f8.a_2.a instead of escaping run.
                if (!f8.a_2.b(t7.g_2.class)) {
                    try {
                        rg.j_2.f(outer, "this$0");
                        rg.j_2.f(queryPurchaseHistoryRunnable, "$queryPurchaseHistoryRunnable");
                        // d gets a copy of r, so later changes to r do not reach that call.
                        outer.d(new ArrayList(outer.r), queryPurchaseHistoryRunnable);
                    } catch (Throwable e) {
                        f8.a_2.a(t7.g_2.class, e);
                    }
                }
                return;
            }
            case 25: {
                String queriedEvent = (String) a;
                String buttonText = (String) b;
                rg.j_2.f(queriedEvent, "$queriedEvent");
                rg.j_2.f(buttonText, "$buttonText");
                HashSet eventSet = z7.f_2.g;
                z7.f_2.a_2.c(queriedEvent, buttonText, new float[0]);
                return;
            }
            case 26: {
                nb.a_2 config = (nb.a_2) a;
                Runnable r = (Runnable) b;
                // The priority and any thread policy are set on the thread that runs this, so r
                // runs with them, and they stay in force after r returns. A null policy leaves the
                // current one unchanged.
                android.os.Process.setThreadPriority(config.c);
                StrictMode.ThreadPolicy threadPolicy = config.d;
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                r.run();
                return;
            }
            case 27: {
                Runnable task = (Runnable) a;
                nb.g_2.b_2 callback = (nb.g_2.b_2) b;
                // Only Exception is caught and passed to the callback's k; an Error thrown by task
                // still propagates.
                try {
                    task.run();
                } catch (Exception e) {
                    ((g_2$a) callback).this$0.k(e);
                }
                return;
            }
            case 28: {
                yb.c_2 sender = (yb.c_2) a;
                CountDownLatch latch = (CountDownLatch) b;
                sender.getClass();
                try {
                    z8.h<f0_2> transport = sender.h;
                    z8.e_2 priority = z8.e_2.HIGHEST;
                    if (transport instanceof c9.u_2) {
                        c9.j_2 event = ((c9.u_2) transport).a.e(priority);
                        w_2.a().d.a(event, 1);
                    } else {
                        String tag = g9.a_2.c("ForcedSender");
                        // Level 5 is Log.WARN, so the warning is written only when that tag allows
                        // warnings.
                        if (Log.isLoggable(tag, 5)) {
                            Log.w(tag, String.format("Expected instance of `TransportImpl`, got `%s`.", transport));
                        }
                    }
                } catch (Exception e) {
                }
                // The waiting thread is released whether or not sending succeeded.
                latch.countDown();
                return;
            }
            // Every kind outside 0 to 28 lands here, so a wrong kind fails with a
            // ClassCastException on producer.
            default: {
                qc.n_2 producer = (qc.n_2) a;
                TaskCompletionSource source = (TaskCompletionSource) b;
                producer.getClass();
                // The source gets either the producer's result or its Exception. An Error escapes,
                // and the source is then never completed.
                try {
                    source.setResult(producer.a());
                } catch (Exception e) {
                    source.setException(e);
                }
                return;
            }
        }
    }

    // Here the string is stored as the first argument and the object as the second.
    public b_2(int kind, Object second, String first) {
        this.b = kind;
        this.d = second;
        this.c = first;
    }
}
