/*
 * Binds one theme item layout to AbstractThemeItemBinding. The public constructor has mapBindings
 * fill ten slots: slot 0 holds the outer ConstraintLayout and slots 1 to 9 hold the ids in
 * viewsWithIds. The private constructor casts the needed slots into the superclass fields, clears
 * the slot 0 tag, registers on the root and schedules a bind. There are no variables or observed
 * fields, so a rebind only clears dirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lordanor.wallpaper.melvovik.R;
import com.lordanor.wallpaper.melvovik.ui.component.custom_view.RoundedImageView;

/**
 * Of the ten slots, six go to the superclass. Slots 5, 6 and 7 are mapped but not kept.
 */
public final class ThemeItemBinding extends AbstractThemeItemBinding {

    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.layout_item, 1);
        viewsWithIds.put(R.id.imv, 2);
        viewsWithIds.put(R.id.progress_bar, 3);
        viewsWithIds.put(R.id.ll_premium, 4);
        viewsWithIds.put(R.id.lottie, 5);
        viewsWithIds.put(R.id.tv_premium, 6);
        viewsWithIds.put(R.id.layout_bottom, 7);
        viewsWithIds.put(R.id.text_name_theme, 8);
        viewsWithIds.put(R.id.text_number_theme, 9);
    }
    /**
     * -1L sets all 64 bits. invalidateAll() later writes 0x1, and any nonzero value makes hasPendingBindings() return true.
     */
    public long dirtyFlags = -1L;

    public ThemeItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is one more than slot 9, text_number_theme, so adding an id past 9 needs this count
        // raised.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewsWithIds));
    }
    private ThemeItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindingFields) {
        // Arguments follow the superclass order, not slot order. The image from slot 2 comes
        // before layout_item from slot 1, followed by slots 4, 3, 8 and 9.
        super(bindingComponent, root
            , (RoundedImageView) bindingFields[2]
            , (ConstraintLayout) bindingFields[1]
            , (LinearLayout) bindingFields[4]
            , (ProgressBar) bindingFields[3]
            , (TextView) bindingFields[8]
            , (TextView) bindingFields[9]
            );
        ((ConstraintLayout) bindingFields[0]).setTag(null);
        // Stored under R.id.dataBinding so the binding can be retrieved from the root view.
        root.setTag(R.id.dataBinding, this);
        // invalidateAll() runs last, once every field and the root's binding tag are in place.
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
                dirtyFlags = 0x1L;
        }
        // Requests a rebind, which later calls executeBindings() to clear the flag.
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
