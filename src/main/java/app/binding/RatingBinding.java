/*
 * Binds the rating dialog layout, whose root is a CardView, into six slots. It passes the rate
 * button, rating bar and next-time text to RatingBaseBinding. The title and content views are
 * found but not kept. A dirty mask under this object's lock is set by invalidateAll, reported by
 * hasPendingBindings and cleared by executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lordanor.wallpaper.melvovik.R;
import com.willy.ratingbar.ScaleRatingBar;

public final class RatingBinding extends RatingBaseBinding {
  public long dirtyFlags = -1L;

  @Nullable
  public static final SparseIntArray viewIds = new SparseIntArray();

  static {
    // Slots 1 and 2 hold the title and content; only slots 3 to 5 reach the base.
    viewIds.put(R.id.tv_title, 1);
    viewIds.put(R.id.tv_content, 2);
    viewIds.put(R.id.simple_rating, 3);
    viewIds.put(R.id.btn_rate, 4);
    viewIds.put(R.id.tv_next_time, 5);
  }

  public RatingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIds));
  }

  private RatingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes slot 4 (btn_rate), then slot 3 (simple_rating), then slot 5 (tv_next_time), to match
    // the base's parameter order.
    super(bindingComponent, root, (Button) bindings[4], (ScaleRatingBar) bindings[3], (TextView) bindings[5]);
    ((CardView) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0L;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables: any id is accepted and the value is ignored.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
