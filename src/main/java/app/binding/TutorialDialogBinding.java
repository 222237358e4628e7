/*
 * Concrete binding for a tutorial card dialog: mapBindings resolves five slots, and only the
 * button in slot 4 is passed to the parent, while the two texts and the lottie_downloading view
 * stay unreferenced. Construction tags the root with this binding and calls invalidateAll();
 * executeBindings() then just resets the flag to 0, because nothing is bound.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.lordanor.wallpaper.melvovik.R;

public final class TutorialDialogBinding extends AbstractButtonBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_tutorial, 1);
    sViewsWithIds.put(R.id.tv_content, 2);
    sViewsWithIds.put(R.id.lottie_downloading, 3);
    sViewsWithIds.put(R.id.btn_know_it, 4);
  }

  /**
   * -1 sets every bit, so hasPendingBindings() reports changes until executeBindings() clears the flags.
   */
  public long mDirtyFlags = -1L;

  public TutorialDialogBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the card root at 0 and the four ids at 1 to 4.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private TutorialDialogBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root,
      Object[] bindings) {
    // bindings[4] is btn_know_it, the only view handed up.
    super(bindingComponent, root, (Button) bindings[4]);
    ((CardView) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Reports every variable id as accepted without storing anything.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
