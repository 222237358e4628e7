/*
 * Concrete binding for a LinearLayout-rooted layout that feeds a TextView and a plain View to
 * AbstractLabelBinding. The constructor resolves all three views in one mapBindings() pass, clears
 * the root's tag, registers itself on the root and calls invalidateAll() to schedule a first
 * rebind. setVariable() returns true without storing anything, so executeBindings() only resets
 * the dirty flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lordanor.wallpaper.melvovik.R;

public final class LabelSelectionBinding extends AbstractLabelBinding {
	@Nullable
	public static final SparseIntArray viewIds;

	static {
		viewIds = new SparseIntArray();
		viewIds.put(R.id.tv_labels, 1);
		viewIds.put(R.id.view_selected_labels, 2);
	}

	public long dirtyFlags = -1L;

	@Override
	public final void executeBindings() {
		synchronized (this) {
			dirtyFlags = 0L;
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) return true;

		}
		return false;
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 1l;
		}
		requestRebind();
	}

	public LabelSelectionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Three slots are used: the root at 0, the TextView at 1 and the View at 2, as keyed in
		// viewIds.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIds));
	}

	// Views are mapped once and shared by all constructor arguments
	private LabelSelectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root,
			(TextView) bindings[1],
			(View) bindings[2]
		);
		((LinearLayout) bindings[0]).setTag(null);
		// This tag lets DataBindingUtil.getBinding(root) find the binding later.
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		return true;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
