/*
 * Rewarded ad adapter that passes its configuration, load callback and l unchanged to
 * RewardedAdapterBase. Its only own behaviour is to report the rewarded-interstitial experience
 * type.
 */
package app.ads;

import androidx.annotation.NonNull;

import com.facebook.ads.AdExperienceType;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAd;
import com.google.android.gms.ads.mediation.MediationRewardedAdCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAdConfiguration;

public final class RewardedInterstitialAdapter extends RewardedAdapterBase {

    public RewardedInterstitialAdapter(MediationRewardedAdConfiguration rewardedAdConfiguration,
                                MediationAdLoadCallback<MediationRewardedAd, MediationRewardedAdCallback> mediationAdLoadCallback,
                                a.a_2 l) {
        super(rewardedAdConfiguration, mediationAdLoadCallback, l);
    }

    @Override
    public final @NonNull AdExperienceType getExperienceType() {
        return AdExperienceType.AD_EXPERIENCE_TYPE_REWARDED_INTERSTITIAL;
    }
}
