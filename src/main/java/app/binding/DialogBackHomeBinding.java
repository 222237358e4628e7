/*
 * Concrete binding for a CardView-rooted dialog layout that gives one button to its base class.
 * The constructor walks the view tree once with mapBindings(), passes the button on, clears the
 * root's binding tag, attaches itself to the root and marks itself dirty. There are no variables
 * or observed fields, so executeBindings() only clears the dirty flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.lordanor.wallpaper.melvovik.R;

public final class DialogBackHomeBinding extends DialogBackHomeBaseBinding {
	@Nullable
	public static final SparseIntArray viewIds;

	static {
		// Maps view ids to slots in the four-element array that mapBindings() returns. Slot 0 is
		// the tagged root, so the ids start at 1.
		viewIds = new SparseIntArray();
		viewIds.put(R.id.tv_title, 1);
		viewIds.put(R.id.tv_content, 2);
		viewIds.put(R.id.btn_back_home, 3);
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

	public DialogBackHomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIds));
	}

	// Views are mapped once and shared by all constructor arguments
	private DialogBackHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root,
			(Button) bindings[3]
		);
		((CardView) bindings[0]).setTag(null);
		root.setTag(R.id.dataBinding, this);
		// Setting the flag and scheduling a rebind makes the next frame run executeBindings()
		// once.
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
