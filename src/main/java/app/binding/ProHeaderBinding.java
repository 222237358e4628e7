/*
 * Binds the pro header layout, whose root is a LinearLayout, into four slots. It passes the close
 * image, the Lottie view and the gradient title to ProBannerBinding. A dirty mask under this
 * object's lock is set by invalidateAll and cleared by executeBindings, which binds nothing else.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.lordanor.wallpaper.melvovik.R;
import com.lordanor.wallpaper.melvovik.ui.component.custom.GradientTextView;

public final class ProHeaderBinding extends ProBannerBinding {
  public long dirtyFlags = -1L;

  @Nullable
  public static final SparseIntArray viewIds = new SparseIntArray();

  static {
    // The slot order is the close image at 1, the title at 2 and the Lottie view at 3; the root is
    // at 0.
    viewIds.put(R.id.imv_close, 1);
    viewIds.put(R.id.tv_title, 2);
    viewIds.put(R.id.imv_iap, 3);
  }

  public ProHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIds));
  }

  private ProHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments are reordered to the base signature: slot 3 (the Lottie view) comes before
    // slot 2 (the title).
    super(bindingComponent, root
        , (ImageView) bindings[1]
        , (LottieAnimationView) bindings[3]
        , (GradientTextView) bindings[2]
        );
    ((LinearLayout) bindings[0]).setTag(null);
    // Lets DataBindingUtil.getBinding(root) find this instance.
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
    // The value is ignored and true is returned for any id.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
