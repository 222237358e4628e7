/*
 * Abstract data-binding base that exposes one FrameLayout. Subclasses map the view and pass it in,
 * and no observable field slots are reserved.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractFrameBinding extends ViewDataBinding {
	@NonNull
	public final FrameLayout frameLayout;

	public AbstractFrameBinding(Object bindingComponent, View root, FrameLayout frameLayout) {
		super(bindingComponent, root, 0);
		this.frameLayout = frameLayout;
	}
}
