/*
 * Stores the preview screen's apply button, retry image and wallpaper image as final fields set
 * once in the constructor. ViewDataBinding tracks no observed fields for them.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lordanor.wallpaper.melvovik.ui.component.custom_view.RoundedImageView;

/**
 * Fields for the wallpaper preview layout. Subclasses find the views and pass them in; the base
 * only stores them.
 */
public abstract class WallpaperPreviewBaseBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imvRetry;
    @NonNull
    public final RoundedImageView imvWallpaper;
    @NonNull
    public final TextView btnApply;

    /**
     * The parameter order (btnApply, imvRetry, imvWallpaper) differs from the field order, and
     * btnApply is a TextView, not a Button.
     */
    public WallpaperPreviewBaseBinding(Object bindingComponent, View root, TextView btnApply, ImageView imvRetry, RoundedImageView imvWallpaper) {
        super(bindingComponent, root, 0);
        this.btnApply = btnApply;
        this.imvRetry = imvRetry;
        this.imvWallpaper = imvWallpaper;
    }
}
