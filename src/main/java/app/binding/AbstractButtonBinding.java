/*
 * Abstract data-binding base that stores one Button reference and watches no observable fields, so
 * it passes zero local field slots to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractButtonBinding extends ViewDataBinding {
	@NonNull
	public final Button btnKnowIt;

	public AbstractButtonBinding(Object bindingComponent, View root, Button btnKnowIt) {
		super(bindingComponent, root, 0);
		this.btnKnowIt = btnKnowIt;
	}
}
