package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.b_2;

import com.lordanor.wallpaper.melvovik.R;

/**
 * Binding for a selectable label. Slot 1 is the text and slot 2 the selection marker, matching the
 * base order.
 */
public final class LabelSelectionBinding extends AbstractLabelBinding {
	@Nullable
	public static final SparseIntArray viewIds;

	static {
		viewIds = new SparseIntArray();
		viewIds.put(R.id_2.tv_labels, 1);
		viewIds.put(R.id_2.view_selected_labels, 2);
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

	public LabelSelectionBinding(@Nullable b_2 bindingComponent, @NonNull View root) {
		// 3 slots: the LinearLayout root at 0 and the two views from viewIds.
		this(bindingComponent, root, o(bindingComponent, root, 3, null, viewIds));
	}

	// Views are mapped once and shared by all constructor arguments
	private LabelSelectionBinding(b_2 bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root,
			(TextView) bindings[1],
			(View) bindings[2]
		);
		((LinearLayout) bindings[0]).setTag(null);
		root.setTag(R.id_2.dataBinding, this);
		// Called only after the root tag is set.
		m();
	}
}
