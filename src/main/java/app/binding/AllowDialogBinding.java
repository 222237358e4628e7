/*
 * Binds the allow-dialog layout, whose root is a CardView. The title, content, cancel and allow
 * views are found into slots 1 to 4 of the mapped array, but none of them is stored, so the
 * binding exposes only its root. A dirty mask guarded by this object's lock is set by
 * invalidateAll, read by hasPendingBindings and cleared by executeBindings, which has nothing else
 * to bind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lordanor.wallpaper.melvovik.R;

public final class AllowDialogBinding extends DialogBaseBinding {
  public long dirtyFlags = -1L;

  @Nullable
  public static final SparseIntArray viewIds = new SparseIntArray();

  static {
    viewIds.put(R.id.tv_title, 1);
    viewIds.put(R.id.tv_content, 2);
    viewIds.put(R.id.tv_cancel, 3);
    viewIds.put(R.id.btn_allow, 4);
  }

  public AllowDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root at 0 plus the four ids above. There are no included layouts.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIds));
  }

  private AllowDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    ((CardView) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Sets the mask and schedules the first binding pass through requestRebind.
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
    // There are no variables: the value is ignored and true is returned for any id.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
