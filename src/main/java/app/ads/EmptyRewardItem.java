/*
 * RewardItem whose amount is always 1 and whose type is a constant string; it holds no state.
 */
package app.ads;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.rewarded.RewardItem;

public final class EmptyRewardItem implements RewardItem {

    @Override
    public final int getAmount() {
        return 1;
    }

    @Override
    public final @NonNull String getType() {
        return "";
    }
}
