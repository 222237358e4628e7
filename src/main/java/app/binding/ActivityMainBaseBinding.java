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
 * Fields for the main activity layout. Several field names do not match the ids behind them. The
 * trailing comments give the id each field receives from ActivityMainBinding.
 */
public abstract class ActivityMainBaseBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final ImageView homeIcon;       // imv_icon
    @NonNull
    public final ImageView widgetIcon;     // imv_setting
    @NonNull
    public final ImageView wallpaperIcon;  // imv_theme
    @NonNull
    public final ImageView settingIcon;    // imv_wallpaper

    @NonNull
    public final View viewAnchor;          // include

    @NonNull
    public final LinearLayout llIcon;     // ll_icon
    @NonNull
    public final LinearLayout llSetting;      // ll_setting
    @NonNull
    public final LinearLayout llTheme;    // ll_theme
    @NonNull
    public final LinearLayout llWallpaper; // ll_wallpaper

    /**
     * Typed as ProBannerBinding even though the included layout is tool_bar. ActivityMainBinding
     * casts slot 3 to this type.
     */
    @NonNull
    public final ProBannerBinding toolbarInclude;   // tool_bar

    @NonNull
    public final TextView tvIcon;          // tv_icon
    @NonNull
    public final TextView tvSetting;           // tv_setting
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
     * ActivityMainBinding must pass them in exactly this order. viewAnchor1 is stored as
     * anchorView.
     */
    public ActivityMainBaseBinding(Object bindingComponent,
                                      View root,
                                      FrameLayout contentFrame,
                                      ImageView homeIcon,
                                      ImageView widgetIcon,
                                      ImageView wallpaperIcon,
                                      ImageView settingIcon,
                                      View viewAnchor,
                                      LinearLayout themeLayout,
                                      LinearLayout iconLayout,
                                      LinearLayout widgetLayout,
                                      LinearLayout wallpaperLayout,
                                      ProBannerBinding toolbarInclude,
                                      TextView themeText,
                                      TextView iconText,
                                      AppCompatTextView widgetText,
                                      TextView wallpaperText,
                                      View viewAnchor1,
                                      View lineView,
                                      ViewPager2 viewPager) {
        // Passes 1 where the item bases pass 0. This layout also holds the nested toolbarInclude
        // binding.
        super(bindingComponent, root, 1);
        this.contentFrame = contentFrame;
        this.homeIcon = homeIcon;
        this.widgetIcon = widgetIcon;
        this.wallpaperIcon = wallpaperIcon;
        this.settingIcon = settingIcon;
        this.viewAnchor = viewAnchor;

        this.llIcon = themeLayout;
        this.llSetting = iconLayout;
        this.llTheme = widgetLayout;
        this.llWallpaper = wallpaperLayout;

        this.toolbarInclude = toolbarInclude;

        this.tvIcon = themeText;
        this.tvSetting = iconText;
        this.tvTheme = widgetText;
        this.tvWallpaper = wallpaperText;

        this.lineView = lineView;
        this.anchorView = viewAnchor1;
        this.viewPager = viewPager;
    }
}
