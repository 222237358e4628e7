package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.b_2;

import com.lordanor.wallpaper.melvovik.R;

/**
 * Binding for a card with title and content. Only the CardView root is touched, and the slot array
 * is not kept.
 */
public final class CardTextBinding extends AbstractCardBinding {
	@Nullable
	public static final SparseIntArray viewIds;

	static {
		viewIds = new SparseIntArray();
		viewIds.put(R.id_2.tv_title, 1);
		viewIds.put(R.id_2.tv_content, 2);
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

	public CardTextBinding(@Nullable b_2 bindingComponent, @NonNull View root) {
		// Unlike the other bindings here, super runs first, so the 3-slot array for indices 0 to 2
		// is built afterwards.
		super(bindingComponent, root);
		((CardView) o(bindingComponent, root, 3, null, viewIds)[0]).setTag(null);
		root.setTag(R.id_2.dataBinding, this);
		m();
	}
}
