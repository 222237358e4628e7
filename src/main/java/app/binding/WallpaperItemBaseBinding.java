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
    public final ImageView image;
    @NonNull
    public final RoundedImageView thumbnail;
    @NonNull
    public final TextView title;

    /**
     * WallpaperPreviewBinding passes btn_apply as title and imv_retry as image, so the field names
     * do not match the ids.
     */
    public WallpaperItemBaseBinding(Object bindingComponent, View root, TextView title, ImageView image, RoundedImageView thumbnail) {
        super(root, 0, bindingComponent);
        this.title = title;
        this.image = image;
        this.thumbnail = thumbnail;
    }
}
