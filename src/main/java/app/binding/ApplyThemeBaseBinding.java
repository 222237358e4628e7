/*
 * An abstract binding for a screen with a banner frame, a tab layout, a pager and an included tool
 * bar.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Tabs and pager are plain views. The tool bar is an included layout held as its own binding in
 * toolBarBinding.
 */
public abstract class ApplyThemeBaseBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout frBanner;

  /**
   * Typed as a plain View, so the layout may put any view type at this id.
   */
  @NonNull
  public final View includeView;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * The tool bar's own binding, which the subclass keeps in step with this one.
   */
  @NonNull
  public final ProBannerBinding toolBarBinding;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The argument order must match the subclass's casts: frame, include, tabs, tool bar, pager.
   */
  public ApplyThemeBaseBinding(Object _bindingComponent, View _root, FrameLayout frBanner,
      View includeView, TabLayout tabLayout, ProBannerBinding toolBarBinding,
      ViewPager2 viewPager) {
    // Passes 1 here, where the bindings without an included binding pass 0.
    super(_bindingComponent, _root, 1);
    this.frBanner = frBanner;
    this.includeView = includeView;
    this.tabLayout = tabLayout;
    this.toolBarBinding = toolBarBinding;
    this.viewPager = viewPager;
  }
}
