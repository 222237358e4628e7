/*
 * Passes the root to ViewDataBinding with a field count of 0, so no observed fields are tracked.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds no views itself; subclasses keep only the root.
 */
public abstract class ThanksRateBaseBinding extends ViewDataBinding {
	public ThanksRateBaseBinding(Object bindingComponent, View root) {
		super(bindingComponent, root, 0);
	}
}
