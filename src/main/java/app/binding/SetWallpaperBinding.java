/*
 * Binds a set-wallpaper layout to AbstractAdsButtonsBinding. mapBindings fills eight slots from
 * binding tags and viewsWithIds. The private constructor casts these into the buttons, the ad
 * container, the close icon and the loading bar, and builds an ad binding from the slot 2 view
 * with AdLayoutBinding.bind when that view is present. It then clears binding tags, registers
 * itself on the root and schedules the first bind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.lordanor.wallpaper.melvovik.R;

/**
 * Slot 1 is adContainer and slot 0 is a CardView whose tag is cleared.
 */
public final class SetWallpaperBinding extends AbstractAdsButtonsBinding {

    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.shimmer_ads, 2);
        viewsWithIds.put(R.id.progress_loading, 3);
        viewsWithIds.put(R.id.imv_close, 4);
        viewsWithIds.put(R.id.btn_set_home, 5);
        viewsWithIds.put(R.id.btn_set_lock, 6);
        viewsWithIds.put(R.id.btn_set_home_and_lock, 7);
    }
    public long dirtyFlags = -1L;

    public SetWallpaperBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is one more than slot 7, btn_set_home_and_lock. Slot 1 has no entry in viewsWithIds,
        // yet it is read as adContainer.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewsWithIds));
    }
    private SetWallpaperBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindingFields) {
        // The buttons are passed as home, home-and-lock, then lock, which reads slots 5, 7 and 6
        // in that order. All three are Button, so a swap compiles but wires the wrong view.
        super(bindingComponent, root
            , (Button) bindingFields[5]
            , (Button) bindingFields[7]
            , (Button) bindingFields[6]
            , (FrameLayout) bindingFields[1]
            , (ImageView) bindingFields[4]
            , (ProgressBar) bindingFields[3]
            , bindingFields[2] != null ? AdLayoutBinding.bind((View) bindingFields[2]) : null
            );
        // Clears the tag that mapBindings used to find this view; the slot 0 CardView gets the
        // same treatment next.
        this.adContainer.setTag(null);
        ((CardView) bindingFields[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets flag 0x1 and queues the first executeBindings().
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0L;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value reads as pending in hasPendingBindings().
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every variable id without storing anything.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
