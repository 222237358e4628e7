package app.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lordanor.wallpaper.melvovik.ui.component.custom_view.RoundedImageView;

/**
 * Shared fields for theme item layouts. Subclasses locate the views and pass them in.
 */
public abstract class ThemeItemBaseBinding extends ViewDataBinding {

    @NonNull
    public final RoundedImageView imv;

    @NonNull
    public final RelativeLayout llPremium;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * ThemeItemBinding2 passes its ll_premium view as llPremium, so this is the premium
     * container, not layout_item.
     */
    public ThemeItemBaseBinding(Object bindingComponent, View root, RoundedImageView itemImage, RelativeLayout itemContainer, ProgressBar progressBar) {
        super(bindingComponent, root, 0);
        this.imv = itemImage;
        this.llPremium = itemContainer;
        this.progressBar = progressBar;
    }
}
