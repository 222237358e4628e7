/*
 * Binds the IAP dialog layout. mapBindings fills a 5-slot array, with the root ConstraintLayout
 * found by binding tag in slot 0 and four views found by id in slots 1 to 4. The private
 * constructor hands btn_get_now (slot 4) and imv_close (slot 1) to AbstractActionButtonBinding,
 * then clears the root's lookup tag, tags the root with this binding and invalidates. Pending
 * state is simply whether dirtyFlags is nonzero; invalidateAll sets it and executeBindings clears
 * it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lordanor.wallpaper.melvovik.R;

public final class IapDialogBinding extends AbstractActionButtonBinding {

    @Nullable
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.imv_close, 1);
        VIEW_IDS.put(R.id.imv_iap, 2);
        VIEW_IDS.put(R.id.imv_content_iap, 3);
        VIEW_IDS.put(R.id.btn_get_now, 4);
    }

    /**
     * Starts at -1, so hasPendingBindings is true until the first executeBindings. The
     * constructor's invalidateAll replaces it with 0x1.
     */
    public long dirtyFlags = -1L;

    public IapDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
    }

    // Views are mapped once and shared by all constructor arguments
    private IapDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are read from the array in the super call because the base takes them as
        // constructor arguments.
        super(bindingComponent, root, (Button) bindings[4], (ImageView) bindings[1]);

        ((ConstraintLayout) bindings[0]).setTag(null);

        root.setTag(R.id.dataBinding, this); // Tag để tìm lại binding sau này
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
