/*
 * Binds a card layout whose slot 0 CardView is the only field passed to CardBinding. mapBindings
 * fills two slots, the card at slot 0 and img_slider at slot 1, and only slot 0 is kept. The
 * constructor then clears the card's binding tag, registers the binding on the root and schedules
 * a bind that has no expressions to run.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.lordanor.wallpaper.melvovik.R;

public final class SliderCardBinding extends CardBinding {

    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // img_slider is mapped to slot 1, but the constructor never reads that slot.
        viewsWithIds.put(R.id.img_slider, 1);
    }
    /**
     * All bits start set, so hasPendingBindings() reports true until executeBindings() clears the flags.
     */
    public long dirtyFlags = -1L;

    public SliderCardBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is one more than the highest slot, img_slider at 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewsWithIds));
    }
    private SliderCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindingFields) {
        super(bindingComponent, root
            , (CardView) bindingFields[0]
            );
        // cardView is the superclass field that was set from slot 0 just above.
        this.cardView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Overwrites the initial -1 with 0x1 and requests a rebind.
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0L;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        // The read takes the same lock that executeBindings() and invalidateAll() write under, so a value set on another
        // thread is seen here.
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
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
