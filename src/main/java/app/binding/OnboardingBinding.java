/*
 * Maps the onboarding layout into a ten-slot array. It hands nine of the found views, plus an ad
 * binding built from one more view, to OnboardingBaseBinding's constructor. The root
 * ConstraintLayout in slot 0 is only cleared and tagged. A dirty mask under this object's lock
 * drives invalidateAll, hasPendingBindings and executeBindings; executeBindings only clears the
 * mask.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lordanor.wallpaper.melvovik.R;

/**
 * Binding for the onboarding layout. Every view reference goes up to OnboardingBaseBinding, and no
 * variables are bound.
 */
public final class OnboardingBinding extends OnboardingBaseBinding {
  public long dirtyFlags = -1L;

  @Nullable
  public static final SparseIntArray viewIds = new SparseIntArray();

  static {
    // Slot 1 has no id entry here, so mapBindings can fill it only from the view's own binding
    // tag, as it does for the root at slot 0.
    viewIds.put(R.id.shimmer_ads, 2);
    viewIds.put(R.id.view_pager2, 3);
    viewIds.put(R.id.ll_circle, 4);
    viewIds.put(R.id.view_1, 5);
    viewIds.put(R.id.view_2, 6);
    viewIds.put(R.id.view_3, 7);
    viewIds.put(R.id.view_4, 8);
    viewIds.put(R.id.tv_get_start, 9);
  }

  public OnboardingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Ten slots, 0 to 9: root, tagged FrameLayout, then the eight ids above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIds));
  }

  private OnboardingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the base constructor's order, not slot order. For example, tv_get_start
    // from slot 9 comes fourth and the pager from slot 3 comes last.
    super(bindingComponent, root
        , (FrameLayout) bindings[1]
        , (LinearLayout) bindings[4]
        , bindings[2] != null ? AdLayoutBinding.bind((View) bindings[2]) : null
        , (TextView) bindings[9]
        , (AppCompatImageView) bindings[5]
        , (AppCompatImageView) bindings[6]
        , (AppCompatImageView) bindings[7]
        , (AppCompatImageView) bindings[8]
        , (ViewPager2) bindings[3]
        );
    // Clears the binding tag that mapBindings used to find this view.
    this.frameLayout.setTag(null);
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
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
