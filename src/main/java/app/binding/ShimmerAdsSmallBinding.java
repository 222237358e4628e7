/*
 * Binds a small native ad layout. It maps the tagged views once, hands only the slot-0
 * ShimmerFrameLayout to AdUnitBaseBinding and tags the root with itself. Data binding here only
 * keeps a dirty flag: invalidateAll sets it and asks for a rebind, executeBindings clears it
 * without touching any view, and hasPendingBindings reports it. The six ad ids are mapped into
 * slots, but none of those views is kept.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lordanor.wallpaper.melvovik.R;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Binding for a native ad unit whose slot-0 view is a ShimmerFrameLayout.
 */
public final class ShimmerAdsSmallBinding extends AdUnitBaseBinding {

    @Nullable
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.ad_unit_content, 1);
        VIEW_IDS.put(R.id.ad_call_to_action, 2);
        VIEW_IDS.put(R.id.ad_app_icon, 3);
        VIEW_IDS.put(R.id.ad_headline, 4);
        VIEW_IDS.put(R.id.ad_advertiser, 5);
        VIEW_IDS.put(R.id.ad_body, 6);
    }

    /**
     * Starts as -1, with all bits set, and the constructor's invalidateAll then sets it to 1. Both
     * values read as pending.
     */
    public long dirtyFlags = -1L;

    public ShimmerAdsSmallBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 7 covers slot 0 plus the six ad view ids in slots 1 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, VIEW_IDS));
    }

    // Views are mapped once and shared by all constructor arguments
    private ShimmerAdsSmallBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 becomes shimmerLayout, the only view passed to the base.
        super(bindingComponent, root, (ShimmerFrameLayout) bindings[0]);
        // Clears slot 0's tag before root is tagged with this binding below.
        shimmerLayout.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only resets the flag. No view is written, so a rebind pass has no visible effect.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        // Any nonzero value marks the binding pending until executeBindings resets it to 0.
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Runs outside the lock, after the flag is already set, so the scheduled pass sees the
        // binding as dirty.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id, although nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never reports a change.
        return false;
    }
}
