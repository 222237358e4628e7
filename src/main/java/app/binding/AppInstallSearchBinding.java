package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.b_2;
import androidx.lifecycle.p_2;
import androidx.recyclerview.widget.RecyclerView;

import com.lordanor.wallpaper.melvovik.R;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Binding for the app search screen. It nests the toolbar binding and forwards its own i(), l(),
 * m() and q() calls to it.
 */
public final class AppInstallSearchBinding extends SearchInstallBinding {
	@Nullable
	public static final ViewDataBinding.c_2 includes;
	@Nullable
	public static final SparseIntArray viewIds;

	static {
		// Size 5 matches the 5 passed to o(): root at 0, the included toolbar at 1 and the three
		// views at 2 to 4.
		includes = new ViewDataBinding.c_2(5);
		includes.a(0, new int[] {1}, new int[] {R.layout.tool_bar}, new String[] {"tool_bar"});
		viewIds = new SparseIntArray();
		viewIds.put(R.id_2.ed_search, 2);
		viewIds.put(R.id_2.progress, 3);
		viewIds.put(R.id_2.rcv_app_install, 4);
	}

	public long dirtyFlags = -1L;

	@Override
	public final void i() {
		synchronized (this) {
			dirtyFlags = 0L;
		}
		// The toolbar is handled after this binding's own flags are cleared.
		toolBar.j();
	}

	@Override
	public final boolean l() {
		synchronized (this) {
			if (dirtyFlags != 0) return true;

		}
		// Pending work in the toolbar counts here too, even when this binding's flags are zero.
		if (toolBar.l()) return true;
		return false;
	}

	@Override
	public final void m() {
		synchronized (this) {
			// Any nonzero value makes l() return true. The toolbar is marked as well before p()
			// runs.
			dirtyFlags = 2l;
		}
		toolBar.m();
		p();
	}

	@Override
	public final void q(@Nullable p_2 lifecycleOwner) {
		super.q(lifecycleOwner);
		// The toolbar gets the same lifecycle owner as this binding.
		toolBar.q(lifecycleOwner);
	}

	public AppInstallSearchBinding(@Nullable b_2 bindingComponent, @NonNull View root) {
		this(bindingComponent, root, o(bindingComponent, root, 5, includes, viewIds));
	}

	// Views are mapped once and shared by all constructor arguments
	private AppInstallSearchBinding(b_2 bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root,
			(TextInputEditText) bindings[2],
			(ProgressBar) bindings[3],
			(RecyclerView) bindings[4],
			(ProBannerBinding) bindings[1]
		);
		((ConstraintLayout) bindings[0]).setTag(null);
		// Skipped when slot 1 did not resolve to a binding.
		if (this.toolBar != null) {
			this.toolBar.o = this;
		}
		root.setTag(R.id_2.dataBinding, this);
		m();
	}
}
