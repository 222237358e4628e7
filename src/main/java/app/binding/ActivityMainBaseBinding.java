/*
 * Holds final references to the main screen's views: an outer content frame, four LinearLayout
 * groups each with an ImageView and a text view (icon, setting, theme, wallpaper), a ViewPager2,
 * two plain views, a generic included view and the nested toolbar binding. The constructor only
 * stores what it is given. ActivityMainBinding finds these views in the inflated layout and passes
 * them up, so each field is set once and only read afterwards. The 1 given to ViewDataBinding
 * reserves tracking for one observable local field.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Fields for the main activity layout. The trailing comments give the id each field receives from
 * ActivityMainBinding.
 */
public abstract class ActivityMainBaseBinding extends ViewDataBinding {

    /**
     * contentFrame has no id comment because ActivityMainBinding fills it from mapping slot 1.
     * That view is found by its binding tag, not by id, and the tag is cleared afterwards.
     */
    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final ImageView imvIcon;        // imv_icon
    @NonNull
    public final ImageView imvSetting;     // imv_setting
    @NonNull
    public final ImageView imvTheme;       // imv_theme
    @NonNull
    public final ImageView imvWallpaper;   // imv_wallpaper

    @NonNull
    public final View includeView;         // include

    @NonNull
    public final LinearLayout llIcon;     // ll_icon
    @NonNull
    public final LinearLayout llSetting;      // ll_setting
    @NonNull
    public final LinearLayout llTheme;    // ll_theme
    @NonNull
    public final LinearLayout llWallpaper; // ll_wallpaper

    /**
     * This is a nested binding, not a View. It comes from the tool_bar include, and
     * ActivityMainBinding forwards its lifecycle owner, invalidation and execution to it.
     */
    @NonNull
    public final ProBannerBinding toolbarInclude;   // tool_bar

    @NonNull
    public final TextView tvIcon;          // tv_icon
    @NonNull
    public final TextView tvSetting;           // tv_setting
    /**
     * Unlike the other three labels, this one is typed AppCompatTextView, so the matching view in
     * the layout must be of that class or the cast in ActivityMainBinding throws.
     */
    @NonNull
    public final AppCompatTextView tvTheme;         // tv_theme
    @NonNull
    public final TextView tvWallpaper;      // tv_wallpaper

    @NonNull
    public final View lineView;               // view_line

    @NonNull
    public final View anchorView;               // view_anchor

    @NonNull
    public final ViewPager2 viewPager;        // viewpager_main

    /**
     * Parameters are positional and many share a type, so a swapped pair still compiles.
     * ActivityMainBinding must pass them in exactly this order.
     */
    public ActivityMainBaseBinding(Object bindingComponent,
                                      View root,
                                      FrameLayout contentFrame,
                                      ImageView imvIcon,
                                      ImageView imvSetting,
                                      ImageView imvTheme,
                                      ImageView imvWallpaper,
                                      View includeView,
                                      LinearLayout llIcon,
                                      LinearLayout llSetting,
                                      LinearLayout llTheme,
                                      LinearLayout llWallpaper,
                                      ProBannerBinding toolbarInclude,
                                      TextView tvIcon,
                                      TextView tvSetting,
                                      AppCompatTextView tvTheme,
                                      TextView tvWallpaper,
                                      View anchorView,
                                      View lineView,
                                      ViewPager2 viewPager) {
        super(bindingComponent, root, 1);
        this.contentFrame = contentFrame;
        this.imvIcon = imvIcon;
        this.imvSetting = imvSetting;
        this.imvTheme = imvTheme;
        this.imvWallpaper = imvWallpaper;
        this.includeView = includeView;

        this.llIcon = llIcon;
        this.llSetting = llSetting;
        this.llTheme = llTheme;
        this.llWallpaper = llWallpaper;

        this.toolbarInclude = toolbarInclude;

        this.tvIcon = tvIcon;
        this.tvSetting = tvSetting;
        this.tvTheme = tvTheme;
        this.tvWallpaper = tvWallpaper;

        // The parameter list takes anchorView before lineView, the reverse of the field order.
        // ActivityMainBinding passes view_anchor (slot 23) and then view_line (slot 5) to match.
        this.lineView = lineView;
        this.anchorView = anchorView;
        this.viewPager = viewPager;
    }
}
