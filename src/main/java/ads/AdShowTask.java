/*
 * Runs one of two deferred show actions, and kind, fixed by the constructor used, picks which one.
 * Kind 0 shows a loaded interstitial ad if the host is resumed and otherwise reports a show
 * failure. Kind 1 hands its stored values to tb_2.d. The four Object fields are shared by both
 * kinds, so what each one holds depends on kind.
 */
package ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;

import adcallback.AdCallback;

import com.applovin.adview.AppLovinFullscreenAdViewObserver;
import com.applovin.impl.tb_2;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import listeners.InterstitialListener;

import tasks.DeferredTask;

public final class AdShowTask implements Runnable {

    /**
     * 0 from the interstitial constructor and 1 from the tb_2 constructor; no other value is ever
     * set.
     */
    public final int kind;
    public final Object payload;
    public final Object ad;
    public final Object view;

    public final Context context;

    public AdShowTask(
            InterstitialAdLoader payload,
            Context context,
            InterstitialListener adListener,
            InterstitialAd ad
    ) {
        kind = 0;
        this.payload = payload;
        this.context = context;
        // In kind 0 the field named view holds the listener, which run reads back as an
        // AdCallback.
        view = adListener;
        this.ad = ad;
    }

    public AdShowTask(
            tb_2 payload,
            Context context,
            AppLovinFullscreenAdViewObserver ad,
            ViewGroup view
    ) {
        kind = 1;
        this.payload = payload;
        this.view = view;
        this.context = context;
        this.ad = ad;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                InterstitialAdLoader interstitialAdLoader = (InterstitialAdLoader) payload;
                AdCallback adListener = (AdCallback) view;
                InterstitialAd interstitialAd = (InterstitialAd) ad;
                // The ad is shown only when the lifecycle state reached through the context is at
                // least RESUMED; any earlier state takes the failure branch.
                if (((androidx.appcompat.app.c_2) context).f.d.compareTo(Lifecycle.State.RESUMED) >= 0) {
                    if (interstitialAdLoader.showOnLoad && adListener != null) {
                        adListener.onBeforeAdShow();
                        // The no-argument Handler posts to the calling thread's looper, so the
                        // DeferredTask runs on this thread 1500 ms after show has been called.
                        Handler handler = new Handler();
                        final Context context1 = context;
                        handler.postDelayed(new DeferredTask(3, interstitialAdLoader, context1), 1500);
                    }
                    // Reached even when showOnLoad is false or no listener is set; those only gate
                    // the callback and the delayed task.
                    interstitialAd.show((Activity) context);
                } else {
                    Dialog dialog = interstitialAdLoader.progressDialog;
                    // The dialog is dismissed only while it is showing and its activity is not
                    // destroyed.
                    if (dialog != null && dialog.isShowing() && !((Activity) context).isDestroyed()) {
                        interstitialAdLoader.progressDialog.dismiss();
                    }
                    if (adListener != null) {
                        adListener.onAdFailedToShow(new AdError(0, "Show fail in background after show loading ad", "ExampleDev"));
                    }
                }
                break;
            }
            case 1: {
                tb_2 tb = (tb_2) payload;
                ViewGroup contentView = (ViewGroup) view;
                tb_2.d(tb, context, (AppLovinFullscreenAdViewObserver) ad, contentView);
            }
        }
    }
}
