/*
 * Base for the permission screen. It holds the permission and allow containers and the included
 * shimmer binding, and reserves one observed local field.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PermissionBaseBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout permissionContainer;

  @NonNull
  public final FrameLayout allowContainer;

  @NonNull
  public final ShimmerBinding shimmerBinding;

  public PermissionBaseBinding(Object _bindingComponent, View _root, FrameLayout permissionContainer
      , FrameLayout allowContainer, ShimmerBinding shimmerBinding) {
    // One local-field slot is reserved; PermissionBinding's onFieldChange returns false, so it
    // never triggers a rebind.
    super(_bindingComponent, _root, 1);
    this.permissionContainer = permissionContainer;
    this.allowContainer = allowContainer;
    this.shimmerBinding = shimmerBinding;
  }

}
