package app.binding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base holding one Button, assigned once from the subclass constructor.
 */
public abstract class AbstractButtonBinding extends ViewDataBinding {
	@NonNull
	public final Button actionButton;

	public AbstractButtonBinding(Object bindingComponent, View root, Button actionButton) {
		super(root, 0, bindingComponent);
		this.actionButton = actionButton;
	}
}
