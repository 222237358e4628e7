/*
 * Binds a theme list layout to AbstractThemeListBinding. mapBindings fills nine slots from binding
 * tags and the ids in viewsWithIds. The private constructor casts seven of them into the label
 * list, theme list, refresh wrapper, ad area, progress bar, animation view and divider. It then
 * clears the slot 0 layout's tag, registers itself on the root and schedules a bind that only
 * clears dirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.lordanor.wallpaper.melvovik.R;

/**
 * The NestedScrollableHost in slot 1 is mapped but not kept, and the slot 0 ConstraintLayout only
 * has its tag cleared.
 */
public final class ThemeListBinding extends AbstractThemeListBinding {

    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.nested_scroll, 1);
        viewsWithIds.put(R.id.rcv_labels, 2);
        viewsWithIds.put(R.id.view_line, 3);
        viewsWithIds.put(R.id.relay_ads, 4);
        viewsWithIds.put(R.id.swipe_refresh, 5);
        viewsWithIds.put(R.id.rcv_themes, 6);
        viewsWithIds.put(R.id.lottie_iap, 7);
        viewsWithIds.put(R.id.progress, 8);
    }
    public long dirtyFlags = -1L;

    public ThemeListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is one more than the highest slot, progress at 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewsWithIds));
    }
    private ThemeListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindingFields) {
        // Passed in superclass order, reading slots 7, 8, 2, 6, 4, 5 and 3. Renumbering
        // viewsWithIds without changing these indexes casts the wrong view, and a mismatched type
        // throws ClassCastException.
        super(bindingComponent, root
            , (LottieAnimationView) bindingFields[7]
            , (ProgressBar) bindingFields[8]
            , (RecyclerView) bindingFields[2]
            , (RecyclerView) bindingFields[6]
            , (RelativeLayout) bindingFields[4]
            , (SwipeRefreshLayout) bindingFields[5]
            , (View) bindingFields[3]
            );
        ((ConstraintLayout) bindingFields[0]).setTag(null);
        // Registers this binding on the root under R.id.dataBinding.
        root.setTag(R.id.dataBinding, this);
        // Marks the binding dirty and queues the first executeBindings().
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
                // No bound expressions exist, so clearing the flags completes the bind.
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
                // Any nonzero value keeps hasPendingBindings() true until executeBindings() clears it.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id by returning true without storing the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
