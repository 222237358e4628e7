package ads.callback;

import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/**
 * The app's base for a rewarded ad's load outcome (onAdLoaded, onAdFailedToLoad).
 */
public abstract class AdLoadCallback extends RewardedAdLoadCallback {}
