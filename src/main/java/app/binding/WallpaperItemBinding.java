/*
 * Binds a wallpaper list item. mapBindings fills a 6-slot array once, and the private constructor
 * passes the image, the premium container and the progress bar to WallpaperItemBaseBinding. It
 * then clears the root ConstraintLayout's tag and tags the root with this binding. Like the other
 * bindings here, it only keeps a dirty flag: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and no view is written.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lordanor.wallpaper.melvovik.R;
import com.lordanor.wallpaper.melvovik.ui.component.custom_view.RoundedImageView;

/**
 * Binding for a theme item. Only the image, the premium container and the progress bar reach the
 * base.
 */
public final class WallpaperItemBinding extends WallpaperItemBaseBinding {

    @Nullable
    public static final SparseIntArray VIEW_IDS;

    static {
        // Ids take slots 1 to 5. The size 6 passed to mapBindings must stay one above the highest
        // slot.
        VIEW_IDS = new SparseIntArray();
        // layout_item (slot 1) and tv_premium (slot 4) are looked up but never passed to the base.
        VIEW_IDS.put(R.id.layout_item, 1);
        VIEW_IDS.put(R.id.imv, 2);
        VIEW_IDS.put(R.id.ll_premium, 3);
        VIEW_IDS.put(R.id.tv_premium, 4);
        VIEW_IDS.put(R.id.progress_bar, 5);
    }

    /**
     * All bits set, so the item is pending until its first executeBindings.
     */
    public long dirtyFlags = -1L;

    public WallpaperItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Example: slot 2 holds the view with id imv, which the private constructor casts to
        // RoundedImageView. A layout where that id has another type fails there with
        // ClassCastException.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEW_IDS));
    }

    // Views are mapped once and shared by all constructor arguments
    private WallpaperItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // ll_premium, not layout_item, fills llPremium.
        super(bindingComponent, root, (RoundedImageView) bindings[2], (RelativeLayout) bindings[3], (ProgressBar) bindings[5]); // Khởi tạo WallpaperItemBaseBinding

        ((ConstraintLayout) bindings[0]).setTag(null); // Xóa tag mặc định nếu có

        root.setTag(R.id.dataBinding, this); // Tag để truy xuất sau này
        // Replaces the initial -1 with 1; either value makes hasPendingBindings return true.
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
        // Called after the flag is set, so the scheduled pass sees the binding as dirty.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every id by returning true, although nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
