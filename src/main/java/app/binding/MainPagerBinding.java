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
 * Fields for a main pager layout with a title, four icons and a ViewPager2. toolbar is a nested
 * AdLayoutBinding, not a view.
 */
public abstract class MainPagerBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final AdLayoutBinding toolbar;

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

    @NonNull
    public final ViewPager2 mainPager;

    /**
     * Parameters are positional. The four icons share AppCompatImageView, so a swapped pair
     * compiles and binds the wrong view.
     */
    public MainPagerBinding(Object bindingComponent,
                               View root,
                               FrameLayout frameLayout,
                               LinearLayout linearLayout,
                               AdLayoutBinding toolbar,
                               TextView titleText,
                               AppCompatImageView iconOne,
                               AppCompatImageView iconTwo,
                               AppCompatImageView iconThree,
                               AppCompatImageView iconFour,
                               ViewPager2 mainPager) {
        super(bindingComponent, root, 0);
        this.frameLayout = frameLayout;
        this.linearLayout = linearLayout;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.mainPager = mainPager;
    }
}
