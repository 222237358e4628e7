/*
 * Picks which data binding object to build for an inflated layout view, and answers the reverse
 * lookups that a DataBinderMapper must support. A static SparseIntArray turns each layout resource
 * id into a local index from 1 to 47. getDataBinder switches on that index, checks the root view's
 * tag against the expected "layout/<name>_0" string and constructs the matching binding class.
 * getLayoutId walks the same array together with the parallel layoutNames array to turn a tag back
 * into a resource id. The map, the name array and the switch cases share one numbering, so they
 * must be edited together.
 */
package com.lordanor.wallpaper.melvovik;

import util.MessageFormatter;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.AdThemeItemBinding;
import app.binding.ShimmerAdsSmallBinding;
import app.binding.AdsLoadingBinding;
import app.binding.ActivityMainBinding;
import app.binding.AllowDialogBinding;
import app.binding.AppInstallSearchBinding;
import app.binding.AppItemBinding;
import app.binding.ApplySuccessBinding;
import app.binding.ThanksRateBinding;
import app.binding.DialogBackHomeBinding;
import app.binding.DownloadProgressBinding;
import app.binding.DownloadedListBinding;
import app.binding.FragmentWallpaperBinding;
import app.binding.GuideBinding;
import app.binding.IapDialogBinding;
import app.binding.FragmentIconsBinding;
import app.binding.KnowItBinding;
import app.binding.LabelSelectionBinding;
import app.binding.LabelsIconBinding;
import app.binding.LanguageItemBinding;
import app.binding.LanguageListBinding;
import app.binding.ApplyThemeBinding;
import app.binding.NativeAdBinding;
import app.binding.NativeAdContentBinding;
import app.binding.OnboardingBinding;
import app.binding.PermissionBinding;
import app.binding.PremiumBinding;
import app.binding.PremiumItemBinding;
import app.binding.PremiumPromoBinding;
import app.binding.PreviewBinding;
import app.binding.ProHeaderBinding;
import app.binding.RatingBinding;
import app.binding.SetWallpaperBinding;
import app.binding.ShimmerNativeAdContentBinding;
import app.binding.ShimmerPermissionBinding;
import app.binding.SliderCardBinding;
import app.binding.SplashLottieBinding;
import app.binding.ThemeItemBinding;
import app.binding.WallpaperItemBinding;
import app.binding.ThemeListBinding;
import app.binding.ThemeUnlockItemBinding;
import app.binding.TitleContentCardBinding;
import app.binding.TutorialAdsBinding;
import app.binding.TutorialDialogBinding;
import app.binding.UnlockAllBinding;
import app.binding.WallpaperPreviewBinding;
import app.binding.WatchAdsDialogBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no instance state: every lookup reads the static layoutIds map and layoutNames array,
 * which are filled once when the class loads and are not written afterwards in this class. One
 * instance can therefore serve any number of calls, and each answer depends only on the arguments.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    // Maps layout resource ids to the local binding indices used below.
    public static final SparseIntArray layoutIds = new SparseIntArray(47);

    static {
        // Index 0 is never stored, because SparseIntArray.get returns 0 for a missing key and the
        // code reads 0 as "not mapped here". A new layout takes the next free index, 48, and also
        // needs a name appended to layoutNames and a matching case 48 in getDataBinder.
        layoutIds.put(R.layout.activity_apply_theme, 1);
        layoutIds.put(R.layout.activity_apply_theme_success, 2);
        layoutIds.put(R.layout.activity_downloaded, 3);
        layoutIds.put(R.layout.activity_iap, 4);
        layoutIds.put(R.layout.activity_icon_apply, 5);
        layoutIds.put(R.layout.activity_language, 6);
        layoutIds.put(R.layout.activity_main, 7);
        layoutIds.put(R.layout.activity_onboarding, 8);
        layoutIds.put(R.layout.activity_permission, 9);
        layoutIds.put(R.layout.activity_preview, 10);
        layoutIds.put(R.layout.activity_preview_new, 11);
        layoutIds.put(R.layout.activity_select_app, 12);
        layoutIds.put(R.layout.activity_splash, 13);
        layoutIds.put(R.layout.ads_shimmer_native_big, 14);
        layoutIds.put(R.layout.ads_shimmer_native_full_screen, 15);
        layoutIds.put(R.layout.ads_shimmer_native_permission, 16);
        layoutIds.put(R.layout.dialog_apply_wallpaper, 17);
        layoutIds.put(R.layout.dialog_discount_iap, 18);
        layoutIds.put(R.layout.dialog_downloading, 19);
        layoutIds.put(R.layout.dialog_no_internet, 20);
        layoutIds.put(R.layout.dialog_permission, 21);
        layoutIds.put(R.layout.dialog_rate_app, 22);
        layoutIds.put(R.layout.dialog_sub_success, 23);
        layoutIds.put(R.layout.dialog_thanks_rate, 24);
        layoutIds.put(R.layout.dialog_tutorial, 25);
        layoutIds.put(R.layout.dialog_unlock_icon, 26);
        layoutIds.put(R.layout.dialog_update_successfully, 27);
        layoutIds.put(R.layout.fragment_icon_apply, 28);
        layoutIds.put(R.layout.fragment_icons, 29);
        layoutIds.put(R.layout.fragment_settings, 30);
        layoutIds.put(R.layout.fragment_themes, 31);
        layoutIds.put(R.layout.fragment_wallpaper, 32);
        layoutIds.put(R.layout.fragment_wallpaper_apply, 33);
        layoutIds.put(R.layout.item_ads, 34);
        layoutIds.put(R.layout.item_ads_full_screen_preview, 35);
        layoutIds.put(R.layout.item_icons_apply, 36);
        layoutIds.put(R.layout.item_icons_group, 37);
        layoutIds.put(R.layout.item_labels, 38);
        layoutIds.put(R.layout.item_language, 39);
        layoutIds.put(R.layout.item_on_boarding, 40);
        layoutIds.put(R.layout.item_select_app, 41);
        layoutIds.put(R.layout.item_slider, 42);
        layoutIds.put(R.layout.item_themes, 43);
        layoutIds.put(R.layout.item_themes_preview, 44);
        layoutIds.put(R.layout.item_wallpaper, 45);
        layoutIds.put(R.layout.shimmer_ads_small, 46);
        // This is the 47th entry, the same count as the initial capacity above and the length of
        // layoutNames. Each stored index n must have its name at layoutNames[n - 1], or
        // getLayoutId will read the wrong name or run past the array.
        layoutIds.put(R.layout.tool_bar, 47);
    }

    // The layout names by local index less one, for the tags that getLayoutId resolves.
    private static final String[] layoutNames = {
        "activity_apply_theme", "activity_apply_theme_success", "activity_downloaded",
        "activity_iap", "activity_icon_apply", "activity_language", "activity_main",
        "activity_onboarding", "activity_permission", "activity_preview", "activity_preview_new",
        "activity_select_app", "activity_splash", "ads_shimmer_native_big",
        "ads_shimmer_native_full_screen", "ads_shimmer_native_permission",
        "dialog_apply_wallpaper", "dialog_discount_iap", "dialog_downloading",
        "dialog_no_internet", "dialog_permission", "dialog_rate_app", "dialog_sub_success",
        "dialog_thanks_rate", "dialog_tutorial", "dialog_unlock_icon",
        "dialog_update_successfully", "fragment_icon_apply", "fragment_icons", "fragment_settings",
        "fragment_themes", "fragment_wallpaper", "fragment_wallpaper_apply", "item_ads",
        "item_ads_full_screen_preview", "item_icons_apply", "item_icons_group", "item_labels",
        "item_language", "item_on_boarding", "item_select_app", "item_slider", "item_themes",
        "item_themes_preview", "item_wallpaper", "shimmer_ads_small", "tool_bar"
    };

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // A fresh list is built on every call, sized for its single element, so one caller's
        // changes to its list never affect what a later call returns.
        ArrayList<DataBinderMapper> list = new ArrayList<>(1);
        // The base adapters mapper from the androidx data binding library is the only dependency
        // this mapper lists.
        list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return list;
    }

    /**
     * Builds the binding for a single root view in three gates: the layout must be one of the 47
     * mapped here, the view must carry a tag, and that tag must name the same layout. A binding
     * comes back only when all three pass. An unmapped layout gives null, while a mapped layout
     * with a missing or wrong tag throws.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: R.layout.item_wallpaper yields 45. A layout id that was never put yields the
        // SparseIntArray default of 0 and goes straight to the null return at the end.
        int localId = layoutIds.get(layoutId);
        if (localId > 0) {
            Object tag = view.getTag();
            // Checking for null first makes a missing tag fail as a RuntimeException with its own
            // message. Without this check, a null tag would fail every equals below and surface as
            // an IllegalArgumentException instead.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Every case ends in a return or a throw, so none falls through to the next even
            // though there are no break statements, and a new case must keep that shape. Cases 1
            // to 47 cover every value put into layoutIds, and each of the 47 imported binding
            // classes appears in exactly one case. To find which layout a binding class serves,
            // search for its constructor here.
            switch (localId) {
                // The binding class for each layout is fixed by its case, not by its name. For
                // instance, item_icons_group (index 37) yields PremiumItemBinding, so look up the
                // case when tracing which binding a layout produces.
                case 1:
                    // The string literal is the receiver of equals, so a tag that is not a String,
                    // or a String naming another layout, compares false without any cast. For
                    // example, a view tagged "layout/activity_main_0" that arrives with the
                    // activity_apply_theme layout id throws on the next line.
                    if ("layout/activity_apply_theme_0".equals(tag)) {
                        return new ApplyThemeBinding(component, view);
                    }
                    // The received tag is handed to the message builder so the exception shows
                    // what was actually found. The layout id is known to be mapped at this point,
                    // so this failure always means a wrong tag, never an unknown layout.
                    throw new IllegalArgumentException(MessageFormatter.concat("The tag for activity_apply_theme is invalid. Received: ", tag));
                case 2:
                    if ("layout/activity_apply_theme_success_0".equals(tag)) {
                        return new ApplySuccessBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.concat("The tag for activity_apply_theme_success is invalid. Received: ", tag));
                case 3:
                    if ("layout/activity_downloaded_0".equals(tag)) {
                        return new DownloadedListBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.concat("The tag for activity_downloaded is invalid. Received: ", tag));
                case 4:
                    if ("layout/activity_iap_0".equals(tag)) {
                        return new PremiumBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.concat("The tag for activity_iap is invalid. Received: ", tag));
                case 5:
                    if ("layout/activity_icon_apply_0".equals(tag)) {
                        return new UnlockAllBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.concat("The tag for activity_icon_apply is invalid. Received: ", tag));
                case 6:
                    if ("layout/activity_language_0".equals(tag)) {
                        return new LanguageListBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.concat("The tag for activity_language is invalid. Received: ", tag));
                case 7:
                    if ("layout/activity_main_0".equals(tag)) {
                        return new ActivityMainBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.concat("The tag for activity_main is invalid. Received: ", tag));
                case 8:
                    if ("layout/activity_onboarding_0".equals(tag)) {
                        return new OnboardingBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.concat("The tag for activity_onboarding is invalid. Received: ", tag));
                case 9:
                    if ("layout/activity_permission_0".equals(tag)) {
                        return new PermissionBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.concat("The tag for activity_permission is invalid. Received: ", tag));
                case 10:
                    if ("layout/activity_preview_0".equals(tag)) {
                        return new PreviewBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.concat("The tag for activity_preview is invalid. Received: ", tag));
                case 11:
                    if ("layout/activity_preview_new_0".equals(tag)) {
                        // activity_preview and activity_preview_new are separate layouts with
                        // separate indices, 10 and 11, and they build different classes,
                        // PreviewBinding and TutorialAdsBinding. A view tagged for one and passed
                        // with the other's id throws.
                        return new TutorialAdsBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.concat("The tag for activity_preview_new is invalid. Received: ", tag));
                case 12:
                    if ("layout/activity_select_app_0".equals(tag)) {
                        return new AppInstallSearchBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.concat("The tag for activity_select_app is invalid. Received: ", tag));
                case 13:
                    if ("layout/activity_splash_0".equals(tag)) {
                        return new SplashLottieBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.concat("The tag for activity_splash is invalid. Received: ", tag));
                case 14:
                    if ("layout/ads_shimmer_native_big_0".equals(tag)) {
                        return new NativeAdContentBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.concat("The tag for ads_shimmer_native_big is invalid. Received: ", tag));
                case 15:
                    if ("layout/ads_shimmer_native_full_screen_0".equals(tag)) {
                        return new ShimmerNativeAdContentBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.concat("The tag for ads_shimmer_native_full_screen is invalid. Received: ", tag));
                case 16:
                    if ("layout/ads_shimmer_native_permission_0".equals(tag)) {
                        return new NativeAdBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.concat("The tag for ads_shimmer_native_permission is invalid. Received: ", tag));
                case 17:
                    if ("layout/dialog_apply_wallpaper_0".equals(tag)) {
                        return new SetWallpaperBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.concat("The tag for dialog_apply_wallpaper is invalid. Received: ", tag));
                case 18:
                    if ("layout/dialog_discount_iap_0".equals(tag)) {
                        return new IapDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.concat("The tag for dialog_discount_iap is invalid. Received: ", tag));
                case 19:
                    if ("layout/dialog_downloading_0".equals(tag)) {
                        return new DownloadProgressBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.concat("The tag for dialog_downloading is invalid. Received: ", tag));
                case 20:
                    if ("layout/dialog_no_internet_0".equals(tag)) {
                        return new KnowItBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.concat("The tag for dialog_no_internet is invalid. Received: ", tag));
                case 21:
                    if ("layout/dialog_permission_0".equals(tag)) {
                        return new AllowDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.concat("The tag for dialog_permission is invalid. Received: ", tag));
                case 22:
                    if ("layout/dialog_rate_app_0".equals(tag)) {
                        return new RatingBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.concat("The tag for dialog_rate_app is invalid. Received: ", tag));
                case 23:
                    if ("layout/dialog_sub_success_0".equals(tag)) {
                        return new DialogBackHomeBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.concat("The tag for dialog_sub_success is invalid. Received: ", tag));
                case 24:
                    if ("layout/dialog_thanks_rate_0".equals(tag)) {
                        return new ThanksRateBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.concat("The tag for dialog_thanks_rate is invalid. Received: ", tag));
                case 25:
                    if ("layout/dialog_tutorial_0".equals(tag)) {
                        return new TutorialDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.concat("The tag for dialog_tutorial is invalid. Received: ", tag));
                case 26:
                    if ("layout/dialog_unlock_icon_0".equals(tag)) {
                        return new WatchAdsDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.concat("The tag for dialog_unlock_icon is invalid. Received: ", tag));
                case 27:
                    if ("layout/dialog_update_successfully_0".equals(tag)) {
                        return new TitleContentCardBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.concat("The tag for dialog_update_successfully is invalid. Received: ", tag));
                case 28:
                    if ("layout/fragment_icon_apply_0".equals(tag)) {
                        return new LabelsIconBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.concat("The tag for fragment_icon_apply is invalid. Received: ", tag));
                case 29:
                    if ("layout/fragment_icons_0".equals(tag)) {
                        return new FragmentIconsBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.concat("The tag for fragment_icons is invalid. Received: ", tag));
                case 30:
                    if ("layout/fragment_settings_0".equals(tag)) {
                        return new PremiumPromoBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.concat("The tag for fragment_settings is invalid. Received: ", tag));
                case 31:
                    if ("layout/fragment_themes_0".equals(tag)) {
                        return new ThemeListBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.concat("The tag for fragment_themes is invalid. Received: ", tag));
                case 32:
                    if ("layout/fragment_wallpaper_0".equals(tag)) {
                        return new FragmentWallpaperBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.concat("The tag for fragment_wallpaper is invalid. Received: ", tag));
                case 33:
                    if ("layout/fragment_wallpaper_apply_0".equals(tag)) {
                        return new WallpaperPreviewBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.concat("The tag for fragment_wallpaper_apply is invalid. Received: ", tag));
                case 34:
                    if ("layout/item_ads_0".equals(tag)) {
                        // item_ads builds ShimmerPermissionBinding, while
                        // ads_shimmer_native_permission (case 16) builds NativeAdBinding. The
                        // layout name alone does not predict the class, so check the case before
                        // changing either one.
                        return new ShimmerPermissionBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.concat("The tag for item_ads is invalid. Received: ", tag));
                case 35:
                    if ("layout/item_ads_full_screen_preview_0".equals(tag)) {
                        return new AdsLoadingBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.concat("The tag for item_ads_full_screen_preview is invalid. Received: ", tag));
                case 36:
                    if ("layout/item_icons_apply_0".equals(tag)) {
                        return new ThemeUnlockItemBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.concat("The tag for item_icons_apply is invalid. Received: ", tag));
                case 37:
                    if ("layout/item_icons_group_0".equals(tag)) {
                        return new PremiumItemBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.concat("The tag for item_icons_group is invalid. Received: ", tag));
                case 38:
                    if ("layout/item_labels_0".equals(tag)) {
                        return new LabelSelectionBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.concat("The tag for item_labels is invalid. Received: ", tag));
                case 39:
                    if ("layout/item_language_0".equals(tag)) {
                        return new LanguageItemBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.concat("The tag for item_language is invalid. Received: ", tag));
                case 40:
                    if ("layout/item_on_boarding_0".equals(tag)) {
                        return new GuideBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.concat("The tag for item_on_boarding is invalid. Received: ", tag));
                case 41:
                    if ("layout/item_select_app_0".equals(tag)) {
                        return new AppItemBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.concat("The tag for item_select_app is invalid. Received: ", tag));
                case 42:
                    if ("layout/item_slider_0".equals(tag)) {
                        return new SliderCardBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.concat("The tag for item_slider is invalid. Received: ", tag));
                case 43:
                    if ("layout/item_themes_0".equals(tag)) {
                        return new ThemeItemBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.concat("The tag for item_themes is invalid. Received: ", tag));
                case 44:
                    if ("layout/item_themes_preview_0".equals(tag)) {
                        return new AdThemeItemBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.concat("The tag for item_themes_preview is invalid. Received: ", tag));
                case 45:
                    if ("layout/item_wallpaper_0".equals(tag)) {
                        return new WallpaperItemBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.concat("The tag for item_wallpaper is invalid. Received: ", tag));
                case 46:
                    if ("layout/shimmer_ads_small_0".equals(tag)) {
                        return new ShimmerAdsSmallBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.concat("The tag for shimmer_ads_small is invalid. Received: ", tag));
                case 47:
                    if ("layout/tool_bar_0".equals(tag)) {
                        // tool_bar holds the highest index, 47, so its name is the last element of
                        // layoutNames. A view inflated from it and tagged "layout/tool_bar_0" gets
                        // a ProHeaderBinding.
                        return new ProHeaderBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.concat("The tag for tool_bar is invalid. Received: ", tag));
            }
        }
        // Reached only when layoutId is unmapped, because every mapped index has a case that
        // either returns or throws. Null tells the caller that this mapper has no binding for that
        // layout.
        return null;
    }

    // No layout here binds multiple root views; only the tag is checked.
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // The length test runs first so views[0] is never read from an empty array. The map test
        // runs before the tag is read, so views for unmapped layouts are never inspected. Only
        // views[0] is checked; tags on later elements are ignored.
        if (views.length != 0 && layoutIds.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Every path that does not throw ends here, so this overload never returns a binding, even
        // for a mapped layout whose first view is tagged.
        return null;
    }

    /** Returns the layout whose root carries this tag ("layout/<name>_0"), or 0 for none. */
    @Override
    public int getLayoutId(String tag) {
        // A linear scan over all 47 entries in key order. The order does not affect the result
        // because each name appears exactly once in layoutNames.
        for (int i = 0; i < layoutIds.size(); i++) {
            // The stored index, less one, picks the name. For tag "layout/item_wallpaper_0", the
            // entry holding 45 reads layoutNames[44], "item_wallpaper", builds the same string and
            // matches. A null tag never matches, since String.equals returns false for null.
            if (("layout/" + layoutNames[layoutIds.valueAt(i) - 1] + "_0").equals(tag)) {
                // keyAt gives back the resource id, which reverses layoutIds.get; in the example
                // above the result is R.layout.item_wallpaper.
                return layoutIds.keyAt(i);
            }
        }
        // Any tag that is not exactly "layout/<name>_0" for one of the 47 names ends here,
        // including one with a different prefix or suffix.
        return 0;
    }

    // The layouts declare no variables, so _all is the only BR id.
    @Override
    public String convertBrIdToString(int localId) {
        // Only id 0 has a name. Any other id, such as 1 or a negative value, gives null.
        return localId == 0 ? "_all" : null;
    }
}
