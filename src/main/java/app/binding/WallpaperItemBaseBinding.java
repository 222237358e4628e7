package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lordanor.wallpaper.melvovik.ui.component.custom_view.RoundedImageView;

/**
 * Shared fields for wallpaper item layouts. Subclasses find the views and pass them in; the base
 * only stores them.
 */
public abstract class WallpaperItemBaseBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imvRetry;
    @NonNull
    public final RoundedImageView imvWallpaper;
    @NonNull
    public final TextView btnApply;

    /**
     * WallpaperPreviewBinding passes btn_apply as title and imv_retry as image, so the field names
     * do not match the ids.
     */
    public WallpaperItemBaseBinding(Object bindingComponent, View root, TextView title, ImageView image, RoundedImageView thumbnail) {
        super(bindingComponent, root, 0);
        this.btnApply = title;
        this.imvRetry = image;
        this.imvWallpaper = thumbnail;
    }
}
