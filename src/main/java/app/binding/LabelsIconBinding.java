/*
 * Binds a ConstraintLayout-rooted layout holding a RecyclerView and a text control, with no
 * variables or included layouts. mapBindings fills three slots, the constructor gives two of them
 * to TextRecyclerBinding, and the flag methods only record and clear a pending rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lordanor.wallpaper.melvovik.R;

public final class LabelsIconBinding extends TextRecyclerBinding   {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // rcv_icon goes to slot 1 and btn_unlock_all to slot 2; slot 0 stays for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rcv_icon, 1);
        sViewsWithIds.put(R.id.btn_unlock_all, 2);
    }

    public LabelsIconBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two listed ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private LabelsIconBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root,
            Object[] bindings) {
        // Slot 2 becomes btnUnlockAll (cast to TextView) and slot 1 becomes recyclerView, matching
        // the superclass parameter order.
        super(bindingComponent, root
                , (TextView) bindings[2]
                , (RecyclerView) bindings[1]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under R.id.dataBinding so it can be looked up from the
        // view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Sets the single flag bit 0x1 before calling requestRebind(). No child bindings need marking.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                this.mDirtyFlags = 0x1L;
        }

        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // A new binding reports true until executeBindings() clears the 0x1 set by the
        // constructor.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Clears the flags under the same lock invalidateAll() uses to set them.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Returns true for every variable id and ignores the value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Nothing is observed, so this always answers that the binding is not dirtied.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
