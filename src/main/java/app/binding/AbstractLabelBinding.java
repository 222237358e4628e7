/*
 * Abstract binding base that stores a label TextView and a second plain View once, in the
 * constructor, and watches no observable fields.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractLabelBinding extends ViewDataBinding {
	@NonNull
	public final TextView labelText;
	@NonNull
	public final View selectedView;

	public AbstractLabelBinding(Object bindingComponent, View root, TextView labelText, View selectedView) {
		super(bindingComponent, root, 0);
		this.labelText = labelText;
		this.selectedView = selectedView;
	}
}
