/*
 * Binds the preview layout, whose root is a ConstraintLayout, into six slots. It hands five
 * id-found views to PreviewBaseBinding in an order that differs from their slot numbers. A dirty
 * mask under this object's lock is set by invalidateAll and cleared by executeBindings; no
 * variables or fields are observed.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lordanor.wallpaper.melvovik.R;

public final class PreviewBinding extends PreviewBaseBinding {
  public long dirtyFlags = -1L;

  @Nullable
  public static final SparseIntArray viewIds = new SparseIntArray();

  static {
    // Slots 1 to 5 come from these ids; slot 0 is the root.
    viewIds.put(R.id.imv_preview, 1);
    viewIds.put(R.id.btn_download, 2);
    viewIds.put(R.id.btn_apply, 3);
    viewIds.put(R.id.imv_close, 4);
    viewIds.put(R.id.fr_ads, 5);
  }

  public PreviewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots in total, with no included layouts.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIds));
  }

  private PreviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The order is mapped by name, not by slot. For example, btn_apply (slot 3) is passed first as
    // btnApply, and imv_preview (slot 1) is passed last as previewImage.
    super(bindingComponent, root
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        , (FrameLayout) bindings[5]
        , (ImageView) bindings[4]
        , (ImageView) bindings[1]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0L;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Ignores the value and returns true for any id.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
