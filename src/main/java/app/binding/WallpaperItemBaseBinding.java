/*
 * Stores three views of a wallpaper item: a RoundedImageView, a RelativeLayout and a ProgressBar,
 * each assigned once by the constructor. The 0 passed to ViewDataBinding means no observable local
 * fields are tracked, and the final fields are never reassigned.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lordanor.wallpaper.melvovik.ui.component.custom_view.RoundedImageView;

/**
 * Fields for the wallpaper item layout. Subclasses locate the views and pass them in.
 */
public abstract class WallpaperItemBaseBinding extends ViewDataBinding {

    @NonNull
    public final RoundedImageView imv;

    @NonNull
    public final RelativeLayout llPremium;

    @NonNull
    public final ProgressBar progressBar;

    public WallpaperItemBaseBinding(Object bindingComponent, View root, RoundedImageView imv, RelativeLayout llPremium, ProgressBar progressBar) {
        super(bindingComponent, root, 0);
        this.imv = imv;
        this.llPremium = llPremium;
        this.progressBar = progressBar;
    }
}
