/*
 * Binds a language selection layout from an inflated view tree. mapBindings fills seven slots from
 * binding tags and viewsWithIds. The private constructor casts slots 1, 5 and 6, and builds an ad
 * binding with AdLayoutBinding.bind from the slot 2 view when there is one. It then clears binding
 * tags, registers itself on the root and marks itself dirty. There are no variables, so
 * executeBindings() only clears the flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lordanor.wallpaper.melvovik.R;

/**
 * Slots 3 and 4 are mapped but not kept. Slot 1 becomes container.
 */
public final class LanguageListBinding extends AbstractLanguageListBinding {

    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // Slot 2 is the view later handed to AdLayoutBinding.bind; includedLayouts is null here,
        // so no include binding is made for it.
        viewsWithIds.put(R.id.shimmer_ads, 2);
        viewsWithIds.put(R.id.linear_language, 3);
        viewsWithIds.put(R.id.toolbar_language, 4);
        viewsWithIds.put(R.id.iv_done, 5);
        viewsWithIds.put(R.id.rcl_language, 6);
    }
    /**
     * Starts at -1 with every bit set, so a bind is pending until executeBindings() first runs.
     */
    public long dirtyFlags = -1L;

    public LanguageListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is one more than slot 6, rcl_language. Slot 1 has no entry in viewsWithIds, yet it is
        // read as container.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewsWithIds));
    }
    private LanguageListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindingFields) {
        super(bindingComponent, root
            , (FrameLayout) bindingFields[1]
            , (ImageView) bindingFields[5]
            , (RecyclerView) bindingFields[6]
            , bindingFields[2] != null ? AdLayoutBinding.bind((View) bindingFields[2]) : null
            );
        // container must be non-null here, or setTag throws NullPointerException.
        this.container.setTag(null);
        ((RelativeLayout) bindingFields[0]).setTag(null);
        // Stored under R.id.dataBinding so this binding can be looked up from root later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
                // With nothing to bind, clearing the flags is the whole job.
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
        // Queues a rebind, so executeBindings() runs on a later frame.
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
