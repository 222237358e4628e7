package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.b_2;

import com.lordanor.wallpaper.melvovik.R;
import com.lordanor.wallpaper.melvovik.ui.component.custom.GradientTextView;
import com.lordanor.wallpaper.melvovik.ui.component.custom_view.RoundedImageView;

/**
 * Binding for the unlock item layout. viewIds fills slots 1 to 5 and slot 0 is the root; slot 2 is
 * mapped but not passed to the base.
 */
public final class ThemeUnlockItemBinding extends RoundedItemBaseBinding {
	@Nullable
	public static final SparseIntArray viewIds;

	static {
		viewIds = new SparseIntArray();
		viewIds.put(R.id_2.imv_icon, 1);
		viewIds.put(R.id_2.imv_edit_icon, 2);
		viewIds.put(R.id_2.imv_app, 3);
		viewIds.put(R.id_2.tv_unlock, 4);
		viewIds.put(R.id_2.tv_apply, 5);
	}

	/**
	 * Starts at -1 with all bits set, so l() reports pending work until i() clears it.
	 */
	public long dirtyFlags = -1L;

	@Override
	public final void i() {
		// The long is read and written under one lock because Java does not make plain long writes
		// atomic.
		synchronized (this) {
			dirtyFlags = 0L;
		}
	}

	@Override
	public final boolean l() {
		synchronized (this) {
			if (dirtyFlags != 0) return true;

		}
		return false;
	}

	@Override
	public final void m() {
		synchronized (this) {
			dirtyFlags = 1l;
		}
		p();
	}

	public ThemeUnlockItemBinding(@Nullable b_2 bindingComponent, @NonNull View root) {
		// 6 is one more than the highest slot index used, 5.
		this(bindingComponent, root, o(bindingComponent, root, 6, null, viewIds));
	}

	// Views are mapped once and shared by all constructor arguments
	private ThemeUnlockItemBinding(b_2 bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root,
			(RoundedImageView) bindings[3],
			(AppCompatImageView) bindings[1],
			(GradientTextView) bindings[5],
			(TextView) bindings[4]
		);
		((RelativeLayout) bindings[0]).setTag(null);
		root.setTag(R.id_2.dataBinding, this);
		// Runs last, after the views and the root tag are in place.
		m();
	}
}
