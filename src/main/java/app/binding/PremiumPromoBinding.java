/*
 * Binds a promo menu layout to the fields of AbstractPromoBinding. The public constructor has
 * mapBindings place the slot 0 LinearLayout and the ids in viewsWithIds into eight slots. The
 * private constructor passes a RelativeLayout and five TextViews up in a fixed order, clears the
 * slot 0 tag, registers itself on the root and marks itself dirty. With no variables, a bind only
 * resets the flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lordanor.wallpaper.melvovik.R;

/**
 * Slots 1 and 3 to 7 go to the superclass. Slot 2 is mapped but not kept, and
 * the slot 0 LinearLayout only has its tag cleared.
 */
public final class PremiumPromoBinding extends AbstractPromoBinding {

    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        // Slots 1 to 7 here, plus slot 0, give the 8 passed to mapBindings. A new view needs a new slot and
        // a raised count.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.rll_become_pro, 1);
        viewsWithIds.put(R.id.lottieAnimationView, 2);
        viewsWithIds.put(R.id.tv_down_load, 3);
        viewsWithIds.put(R.id.tv_lang, 4);
        viewsWithIds.put(R.id.tv_rate_app, 5);
        viewsWithIds.put(R.id.tv_share_app, 6);
        viewsWithIds.put(R.id.tv_cancel, 7);
    }
    public long dirtyFlags = -1L;

    public PremiumPromoBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewsWithIds));
    }
    private PremiumPromoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindingFields) {
        // Argument order follows the superclass parameters, not slot order. Slot 7, tv_cancel,
        // comes right after the RelativeLayout and ahead of slots 3 to 6. Because five of the
        // arguments are TextViews, a swap still compiles but binds the wrong view.
        super(bindingComponent, root
            , (RelativeLayout) bindingFields[1]
            , (TextView) bindingFields[7]
            , (TextView) bindingFields[3]
            , (TextView) bindingFields[4]
            , (TextView) bindingFields[5]
            , (TextView) bindingFields[6]
            );
        ((LinearLayout) bindingFields[0]).setTag(null);
        // Registers this binding under R.id.dataBinding on the root so it can be found from the
        // view.
        root.setTag(R.id.dataBinding, this);
        // Runs last, once all fields and the root tag are set, to schedule the first bind.
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
                // There are no expressions to evaluate, so only the flags are reset.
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
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
