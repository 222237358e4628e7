/*
 * Holds the onboarding views that a subclass has already found, as final public fields set once in
 * the constructor. Nothing is looked up or checked here. The @NonNull marks rely on the subclass
 * passing real views, so a null would only show up where that field is used.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Fields for the onboarding layout with a title, four icons and a ViewPager2. shimmerAds is a
 * nested AdLayoutBinding, not a view.
 */
public abstract class OnboardingBaseBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final AdLayoutBinding shimmerAds;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final AppCompatImageView iconOne;

    @NonNull
    public final AppCompatImageView iconTwo;

    @NonNull
    public final AppCompatImageView iconThree;

    @NonNull
    public final AppCompatImageView iconFour;

    /**
     * Fields appear in the same order as the constructor parameters, which makes it easier to
     * check a call site against them.
     */
    @NonNull
    public final ViewPager2 mainPager;

    /**
     * Parameters are positional. The four icons share AppCompatImageView, so a swapped pair
     * compiles and binds the wrong view.
     */
    public OnboardingBaseBinding(Object bindingComponent,
                               View root,
                               FrameLayout frameLayout,
                               LinearLayout linearLayout,
                               AdLayoutBinding shimmerAds,
                               TextView titleText,
                               AppCompatImageView iconOne,
                               AppCompatImageView iconTwo,
                               AppCompatImageView iconThree,
                               AppCompatImageView iconFour,
                               ViewPager2 mainPager) {
        // The 0 tells ViewDataBinding that this layout observes no fields, so nothing here ever
        // triggers a rebind.
        super(bindingComponent, root, 0);
        this.frameLayout = frameLayout;
        this.linearLayout = linearLayout;
        // shimmerAds is stored as the child binding object, so its views are reached through that
        // binding's own fields, not as views of this root.
        this.shimmerAds = shimmerAds;
        this.titleText = titleText;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.mainPager = mainPager;
    }
}
