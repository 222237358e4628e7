/*
 * Concrete binding for a RelativeLayout-rooted item that passes a rounded image, an icon, a
 * gradient text view and a text view to RoundedItemBaseBinding. The public constructor maps the
 * tree once into six slots. The private constructor casts them, clears the root's tag, registers
 * itself on the root and calls invalidateAll(). setVariable() stores nothing and onFieldChange()
 * reports no change, so binding work is limited to keeping the dirty flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.lordanor.wallpaper.melvovik.R;
import com.lordanor.wallpaper.melvovik.ui.component.custom.GradientTextView;
import com.lordanor.wallpaper.melvovik.ui.component.custom_view.RoundedImageView;

public final class ThemeUnlockItemBinding extends RoundedItemBaseBinding {
	@Nullable
	public static final SparseIntArray viewIds;

	static {
		viewIds = new SparseIntArray();
		viewIds.put(R.id.imv_icon, 1);
		viewIds.put(R.id.imv_edit_icon, 2);
		viewIds.put(R.id.imv_app, 3);
		viewIds.put(R.id.tv_unlock, 4);
		viewIds.put(R.id.tv_apply, 5);
	}

	/**
	 * Starts at -1 with all bits set, so hasPendingBindings() reports pending work until executeBindings() clears it.
	 */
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
			// Uses 1 rather than -1. Any nonzero value keeps hasPendingBindings() true until the
			// scheduled executeBindings() resets it.
			dirtyFlags = 1l;
		}
		requestRebind();
	}

	public ThemeUnlockItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Six slots hold the root at 0 and the five ids listed in viewIds at 1 to 5.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIds));
	}

	// Views are mapped once and shared by all constructor arguments
	private ThemeUnlockItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slots are passed in the order 3, 1, 5, 4, so the base's first argument is the view
		// mapped from R.id.imv_app.
		super(bindingComponent, root,
			(RoundedImageView) bindings[3],
			(AppCompatImageView) bindings[1],
			(GradientTextView) bindings[5],
			(TextView) bindings[4]
		);
		((RelativeLayout) bindings[0]).setTag(null);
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
