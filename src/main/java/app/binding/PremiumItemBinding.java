/*
 * Concrete binding for a ConstraintLayout-rooted list item with a rounded image, an inner
 * container, a progress bar and a relative layout. One mapBindings() call fills a six-slot array.
 * The private constructor then casts the slots into the order that AbstractItemProgressBinding
 * expects, tags the root with this binding and marks it dirty. There are no variables or
 * observable fields, so a rebind only zeroes dirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.lordanor.wallpaper.melvovik.R;
import com.lordanor.wallpaper.melvovik.ui.component.custom_view.RoundedImageView;

public final class PremiumItemBinding extends AbstractItemProgressBinding {
	@Nullable
	public static final SparseIntArray viewIds;

	static {
		viewIds = new SparseIntArray();
		viewIds.put(R.id.layout_item, 1);
		viewIds.put(R.id.imv, 2);
		viewIds.put(R.id.progress_bar, 3);
		viewIds.put(R.id.ll_premium, 4);
		viewIds.put(R.id.tv_premium, 5);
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

	public PremiumItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Six slots cover the root at 0 plus the five ids in viewIds at 1 to 5.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIds));
	}

	// Views are mapped once and shared by all constructor arguments
	private PremiumItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The argument order differs from the slot order: the image is slot 2, the container slot
		// 1, the relative layout slot 4 and the progress bar slot 3.
		super(bindingComponent, root,
			(RoundedImageView) bindings[2],
			(ConstraintLayout) bindings[1],
			(RelativeLayout) bindings[4],
			(ProgressBar) bindings[3]
		);
		((ConstraintLayout) bindings[0]).setTag(null);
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
