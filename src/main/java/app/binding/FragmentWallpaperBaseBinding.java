/*
 * Base for the wallpaper fragment binding. It keeps the content frame, a Lottie animation view,
 * two RecyclerViews, a RelativeLayout, a SwipeRefreshLayout and a plain view, each received from
 * FragmentWallpaperBinding's constructor and assigned once. No nested binding is held, and the 0
 * passed to ViewDataBinding reserves no observable local fields.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;

public abstract class FragmentWallpaperBaseBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final LottieAnimationView lottieView;

    /**
     * FragmentWallpaperBinding fills topList from rcv_labels and wallpaperList from rcv_wallpaper.
     */
    @NonNull
    public final RecyclerView topList;

    @NonNull
    public final RecyclerView wallpaperList;

    @NonNull
    public final RelativeLayout adLayout;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final View lineView;

    public FragmentWallpaperBaseBinding(Object bindingComponent, View root, FrameLayout contentFrame, LottieAnimationView lottieView, RecyclerView topList, RecyclerView wallpaperList, RelativeLayout adLayout, SwipeRefreshLayout swipeRefresh, View lineView) {
        super(bindingComponent, root, 0);
        this.contentFrame = contentFrame;
        this.lottieView = lottieView;
        this.topList = topList;
        this.wallpaperList = wallpaperList;
        this.adLayout = adLayout;
        this.swipeRefresh = swipeRefresh;
        this.lineView = lineView;
    }
}
