/*
 * Binds a layout with an unlock button, an icon list, a banner frame and an included toolbar
 * layout. mapBindings fills five slots: the include becomes its own binding, and rcv_icon and
 * btn_unlock_all are mapped by id. The private constructor passes these and the slot 1 FrameLayout
 * up, clears binding tags, links the nested binding and schedules a bind. Each later binding call,
 * from executeBindings() to setLifecycleOwner(), is also forwarded to the toolbar binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lordanor.wallpaper.melvovik.R;

public final class UnlockAllBinding extends AbstractToolbarListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        // The 5 matches the slot count given to mapBindings. Slot 2 holds the tool_bar include and is read
        // below as ProBannerBinding, while rcv_icon and btn_unlock_all take slots 3 and 4.
        includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        // The first argument, 0, places the include directly in the slot 0 view, which is the
        // RelativeLayout whose tag is cleared below.
        includedLayouts.setIncludes(0, new String[]{"tool_bar"}, new int[]{2}, new int[]{R.layout.tool_bar});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.rcv_icon, 3);
        viewsWithIds.put(R.id.btn_unlock_all, 4);
    }
    public long dirtyFlags = -1L;

    public UnlockAllBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
    }
    private UnlockAllBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindingFields) {
        // Slot 1 has no id mapping yet becomes frBanner, and frBanner.setTag below needs it to be
        // non-null.
        super(bindingComponent, root
            , (TextView) bindingFields[4]
            , (FrameLayout) bindingFields[1]
            , (RecyclerView) bindingFields[3]
            , (ProBannerBinding) bindingFields[2]
            );
        this.frBanner.setTag(null);
        ((RelativeLayout) bindingFields[0]).setTag(null);
        // Link the included toolbar binding back to this one.
        if (toolbarInclude != null) {
            setContainedBinding(toolbarInclude);
        }
        root.setTag(R.id.dataBinding, this);
        // invalidateAll() calls toolbarInclude.invalidateAll(), so it must run after super has set toolbarInclude.
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0L;
        }
        // After this binding clears its flags, the toolbar binding runs any work it has pending.
        executeBindingsOn(toolbarInclude);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // A nested binding with work left makes this one report pending too.
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses bit 0x2 rather than the 0x1 seen in the bindings here without includes;
                // hasPendingBindings() only checks for a nonzero value.
                dirtyFlags = 0x2L;
        }
        // The toolbar binding is marked dirty as well, so the next executeBindings() pass reaches
        // it.
        toolbarInclude.invalidateAll();
        requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the toolbar binding follows this one's lifecycle.
        toolbarInclude.setLifecycleOwner(lifecycleOwner);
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
