/*
 * Concrete binding for a ConstraintLayout-rooted splash layout that hands a FrameLayout to
 * AbstractFrameBinding. The view tree is scanned once into a six-slot array. Slots 2 to 5 come
 * from the ids in viewIds, while slot 1, the FrameLayout, and slot 0, the root, are not keyed by
 * id and are filled from their binding tags. The constructor clears both tags, registers itself on
 * the root and schedules a first rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.lordanor.wallpaper.melvovik.R;

public final class SplashLottieBinding extends AbstractFrameBinding {
	@Nullable
	public static final SparseIntArray viewIds;

	static {
		viewIds = new SparseIntArray();
		viewIds.put(R.id.image_background, 2);
		viewIds.put(R.id.image_logo, 3);
		viewIds.put(R.id.lottie, 4);
		viewIds.put(R.id.progress_horizontal, 5);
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

	public SplashLottieBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Six slots are needed to hold the root at 0, the FrameLayout at 1 and the four ids at 2
		// to 5.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIds));
	}

	// Views are mapped once and shared by all constructor arguments
	private SplashLottieBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root,
			(FrameLayout) bindings[1]
		);
		// The FrameLayout's binding tag was only needed for mapping, so it is cleared here, and
		// the root's tag is cleared on the next line.
		frameLayout.setTag(null);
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
