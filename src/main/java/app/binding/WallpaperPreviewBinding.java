/*
 * Binds the wallpaper preview layout. mapBindings fills a 4-slot array, with the root
 * ConstraintLayout found by binding tag in slot 0 and imv_wallpaper, btn_apply and imv_retry found
 * by id in slots 1 to 3. The private constructor passes those views to
 * WallpaperPreviewBaseBinding, clears the root's tag, registers itself on the root under
 * R.id.dataBinding and invalidates. No include is declared, so dirtyFlags alone decides
 * hasPendingBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lordanor.wallpaper.melvovik.R;
import com.lordanor.wallpaper.melvovik.ui.component.custom_view.RoundedImageView;

/**
 * Binding for the wallpaper preview.
 */
public final class WallpaperPreviewBinding extends WallpaperPreviewBaseBinding {

    @Nullable
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.imv_wallpaper, 1);
        VIEW_IDS.put(R.id.btn_apply, 2);
        VIEW_IDS.put(R.id.imv_retry, 3);
    }

    /**
     * The value -1 marks the binding pending from creation. invalidateAll sets 0x1,
     * executeBindings resets it to 0, and any nonzero value makes hasPendingBindings true.
     */
    public long dirtyFlags = -1L;

    public WallpaperPreviewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
    }

    // Views are mapped once and shared by all constructor arguments
    private WallpaperPreviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 (btn_apply) becomes btnApply, slot 3 (imv_retry) becomes imvRetry and slot 1
        // (imv_wallpaper) becomes imvWallpaper. If a view's type in the layout changes, these casts
        // throw during construction.
        super(bindingComponent, root, (TextView) bindings[2], (ImageView) bindings[3], (RoundedImageView) bindings[1]);

        ((ConstraintLayout) bindings[0]).setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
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
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings, which only clears the flag because it writes
        // nothing to the views.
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
