/*
 * Binds a card layout. The constructor maps the tagged views, clears the CardView root's tag, tags
 * the root with this binding and marks it dirty. invalidateAll sets the flag to 1 and requests a
 * rebind, and executeBindings resets it to 0 without writing any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.lordanor.wallpaper.melvovik.R;

/**
 * Binding for a card with title and content. Only the CardView root is touched, and the slot array
 * is not kept.
 */
public final class ThanksRateBinding extends ThanksRateBaseBinding {
	@Nullable
	public static final SparseIntArray viewIds;

	static {
		viewIds = new SparseIntArray();
		// tv_title and tv_content take slots 1 and 2, and slot 0 holds the root. Both views are
		// looked up but then dropped.
		viewIds.put(R.id.tv_title, 1);
		viewIds.put(R.id.tv_content, 2);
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

	public ThanksRateBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Unlike the other bindings here, super runs first, so the 3-slot array for indices 0 to 2
		// is built afterwards.
		super(bindingComponent, root);
		((CardView) mapBindings(bindingComponent, root, 3, null, viewIds)[0]).setTag(null);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		// Accepts every id by returning true, although nothing is stored.
		return true;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
