/*
 * Binds a ScrollView-rooted screen with no variables or included layouts. mapBindings locates 22
 * ids in slots 1 to 22, and the constructor passes eleven of them to PremiumBaseBinding in a fixed
 * order. The binding then tags the root and marks itself dirty, and the flag methods record and
 * clear that state.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lordanor.wallpaper.melvovik.R;

public final class PremiumBinding extends PremiumBaseBinding   {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is not listed; it holds the ScrollView root and is cast as such in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imv_top, 1);
        sViewsWithIds.put(R.id.imv_back, 2);
        sViewsWithIds.put(R.id.tv_premium, 3);
        sViewsWithIds.put(R.id.tv_unlock_everything, 4);
        sViewsWithIds.put(R.id.ln_content, 5);
        sViewsWithIds.put(R.id.rln_active_1, 6);
        sViewsWithIds.put(R.id.imv_choose_premium_1, 7);
        sViewsWithIds.put(R.id.tv_name_premium_1, 8);
        sViewsWithIds.put(R.id.tv_price_premium_monthly, 9);
        sViewsWithIds.put(R.id.rln_active_2, 10);
        sViewsWithIds.put(R.id.imv_choose_premium_2, 11);
        sViewsWithIds.put(R.id.tv_best_choice, 12);
        sViewsWithIds.put(R.id.tv_name_premium_2, 13);
        sViewsWithIds.put(R.id.tv_price_yearly, 14);
        sViewsWithIds.put(R.id.btn_continue, 15);
        sViewsWithIds.put(R.id.layout_one, 16);
        sViewsWithIds.put(R.id.text_by_sign_in, 17);
        sViewsWithIds.put(R.id.text_policy, 18);
        sViewsWithIds.put(R.id.layout_two, 19);
        sViewsWithIds.put(R.id.text_and, 20);
        sViewsWithIds.put(R.id.text_term_of_service, 21);
        sViewsWithIds.put(R.id.textView5, 22);
    }

    public PremiumBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots: the highest index, 22, plus one for the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, null, sViewsWithIds));
    }

    private PremiumBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root,
            Object[] bindings) {
        // The order here must match the superclass parameters: slot 15 (btn_continue), then slots
        // 2, 7 and 11 as ImageViews, 6 and 10 as RelativeLayouts, and 18, 21, 9, 14 and 4 as
        // TextViews. Swapping two slots of the same type compiles but binds the wrong view to a
        // field.
        super(bindingComponent, root
                , (Button) bindings[15]
                , (ImageView) bindings[2]
                , (ImageView) bindings[7]
                , (ImageView) bindings[11]
                , (RelativeLayout) bindings[6]
                , (RelativeLayout) bindings[10]
                , (TextView) bindings[18]
                , (TextView) bindings[21]
                , (TextView) bindings[9]
                , (TextView) bindings[14]
                , (TextView) bindings[4]
        );
        ((ScrollView) bindings[0]).setTag(null);
        // Lets this binding be found from the root view; the ScrollView tag was cleared just above
        // after mapping.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Replaces the flags with the single bit 0x1, then calls requestRebind().
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                this.mDirtyFlags = 0x1L;
        }

        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Stays true after construction until executeBindings() resets the 0x1 flag.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        // With no expressions to apply, resetting the flags completes the pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Reports any variable as handled without storing it.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * No observed fields, so the answer is always false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
