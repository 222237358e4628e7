package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.b_2;

import com.lordanor.wallpaper.melvovik.R;
import com.lordanor.wallpaper.melvovik.ui.component.custom_view.RoundedImageView;

/**
 * Binding for a premium item. Slot 5 is mapped but not passed to the base.
 */
public final class PremiumItemBinding extends AbstractItemProgressBinding {
	@Nullable
	public static final SparseIntArray viewIds;

	static {
		viewIds = new SparseIntArray();
		viewIds.put(R.id_2.layout_item, 1);
		viewIds.put(R.id_2.imv, 2);
		viewIds.put(R.id_2.progress_bar, 3);
		viewIds.put(R.id_2.ll_premium, 4);
		viewIds.put(R.id_2.tv_premium, 5);
	}

	public long dirtyFlags = -1L;

	@Override
	public final void i() {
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

	public PremiumItemBinding(@Nullable b_2 bindingComponent, @NonNull View root) {
		// 6 slots cover indices 0 to 5.
		this(bindingComponent, root, o(bindingComponent, root, 6, null, viewIds));
	}

	// Views are mapped once and shared by all constructor arguments
	private PremiumItemBinding(b_2 bindingComponent, View root, Object[] bindings) {
		// Slot 1 goes to the container and slot 4 to the RelativeLayout, following the base
		// parameter order rather than slot order.
		super(bindingComponent, root,
			(RoundedImageView) bindings[2],
			(ConstraintLayout) bindings[1],
			(RelativeLayout) bindings[4],
			(ProgressBar) bindings[3]
		);
		((ConstraintLayout) bindings[0]).setTag(null);
		root.setTag(R.id_2.dataBinding, this);
		m();
	}
}
