package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.lordanor.wallpaper.melvovik.R;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Binding for the app search screen. It nests the toolbar binding and forwards its own executeBindings(), hasPendingBindings(),
 * invalidateAll() and setLifecycleOwner() calls to it.
 */
public final class AppInstallSearchBinding extends SearchInstallBinding {
	@Nullable
	public static final ViewDataBinding.IncludedLayouts includes;
	@Nullable
	public static final SparseIntArray viewIds;

	static {
		// Size 5 matches the 5 passed to mapBindings(): root at 0, the included toolbar at 1 and the three
		// views at 2 to 4.
		includes = new ViewDataBinding.IncludedLayouts(5);
		includes.setIncludes(0, new String[] {"tool_bar"}, new int[] {1}, new int[] {R.layout.tool_bar});
		viewIds = new SparseIntArray();
		viewIds.put(R.id.ed_search, 2);
		viewIds.put(R.id.progress, 3);
		viewIds.put(R.id.rcv_app_install, 4);
	}

	public long dirtyFlags = -1L;

	@Override
	public final void executeBindings() {
		synchronized (this) {
			dirtyFlags = 0L;
		}
		// The toolbar is handled after this binding's own flags are cleared.
		executeBindingsOn(layoutHeader);
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) return true;

		}
		// Pending work in the toolbar counts here too, even when this binding's flags are zero.
		if (layoutHeader.hasPendingBindings()) return true;
		return false;
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// Any nonzero value makes hasPendingBindings() return true. The toolbar is marked as well before requestRebind()
			// runs.
			dirtyFlags = 2l;
		}
		layoutHeader.invalidateAll();
		requestRebind();
	}

	@Override
	public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		// The toolbar gets the same lifecycle owner as this binding.
		layoutHeader.setLifecycleOwner(lifecycleOwner);
	}

	public AppInstallSearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIds));
	}

	// Views are mapped once and shared by all constructor arguments
	private AppInstallSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root,
			(TextInputEditText) bindings[2],
			(ProgressBar) bindings[3],
			(RecyclerView) bindings[4],
			(ProBannerBinding) bindings[1]
		);
		((ConstraintLayout) bindings[0]).setTag(null);
		// Skipped when slot 1 did not resolve to a binding.
		if (this.layoutHeader != null) {
			setContainedBinding(layoutHeader);
		}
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
