/*
 * Concrete binding for a ConstraintLayout-rooted layout with two CardViews, two FrameLayouts, a
 * close image, a nested ad binding and a ViewPager2. One eight-slot mapBindings() pass supplies
 * every view. The private constructor casts them for PagerBaseBinding, clears the tags on the
 * first frame and on the root, registers itself on the root and schedules a rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.lordanor.wallpaper.melvovik.R;

public final class TutorialAdsBinding extends PagerBaseBinding {
	@Nullable
	public static final SparseIntArray viewIds;

	static {
		viewIds = new SparseIntArray();
		viewIds.put(R.id.shimmer_ads, 2);
		viewIds.put(R.id.view_pager2, 3);
		viewIds.put(R.id.btn_apply, 4);
		viewIds.put(R.id.btnDownload, 5);
		viewIds.put(R.id.imv_close, 6);
		viewIds.put(R.id.fr_tutorial, 7);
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
			// Any nonzero value makes hasPendingBindings() return true until requestRebind() leads
			// to executeBindings() clearing it.
			dirtyFlags = 1l;
		}
		requestRebind();
	}

	public TutorialAdsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Eight slots are used: the root at 0, a FrameLayout at 1 found by its binding tag, and
		// the six ids from viewIds at 2 to 7.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewIds));
	}

	// Views are mapped once and shared by all constructor arguments
	private TutorialAdsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slot 2 holds a raw View that is wrapped with AdUnitBinding.bind(). If that view is
		// absent from the layout, the nested binding is passed as null.
		super(bindingComponent, root,
			(CardView) bindings[4],
			(CardView) bindings[5],
			(FrameLayout) bindings[1],
			(FrameLayout) bindings[7],
			(ImageView) bindings[6],
			bindings[2] != null ? AdUnitBinding.bind((View) bindings[2]) : null,
			(ViewPager2) bindings[3]
		);
		this.firstFrame.setTag(null);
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
