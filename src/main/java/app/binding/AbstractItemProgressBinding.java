/*
 * Abstract binding base for a list item that holds four view references: a rounded image, the item
 * container, a relative layout and a progress bar. A concrete subclass takes these from its mapped
 * view array, and the base stores them in final fields.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lordanor.wallpaper.melvovik.ui.component.custom_view.RoundedImageView;

public abstract class AbstractItemProgressBinding extends ViewDataBinding {
	@NonNull
	public final RoundedImageView imv;
	@NonNull
	public final ConstraintLayout layoutItem;
	@NonNull
	public final RelativeLayout llPremium;
	@NonNull
	public final ProgressBar progressBar;

	public AbstractItemProgressBinding(Object bindingComponent, View root, RoundedImageView imv, ConstraintLayout layoutItem, RelativeLayout llPremium, ProgressBar progressBar) {
		// The 0 tells ViewDataBinding that this layout has no observable fields to watch.
		super(bindingComponent, root, 0);
		this.imv = imv;
		this.layoutItem = layoutItem;
		this.llPremium = llPremium;
		this.progressBar = progressBar;
	}
}
