package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lordanor.wallpaper.melvovik.R;

public final class UnlockAllBinding extends AbstractToolbarListBinding {

    @Nullable
    public static final ViewDataBinding.c_2 includedLayouts;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        // The 5 matches the slot count given to o. Slot 2 holds the tool_bar include and is read
        // below as ProBannerBinding, while rcv_icon and btn_unlock_all take slots 3 and 4.
        includedLayouts = new ViewDataBinding.c_2(5);
        includedLayouts.a(0, new int[]{2}, new int[]{R.layout.tool_bar}, new String[]{"tool_bar"});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.rcv_icon, 3);
        viewsWithIds.put(R.id.btn_unlock_all, 4);
    }
    public long dirtyFlags = -1L;

    public UnlockAllBinding(@Nullable androidx.databinding.b_2 bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.o(bindingComponent, root, 5, includedLayouts, viewsWithIds));
    }
    private UnlockAllBinding(androidx.databinding.b_2 bindingComponent, View root, Object[] bindingFields) {
        super(bindingComponent, root
            , (TextView) bindingFields[4]
            , (FrameLayout) bindingFields[1]
            , (RecyclerView) bindingFields[3]
            , (ProBannerBinding) bindingFields[2]
            );
        this.container.setTag(null);
        ((RelativeLayout) bindingFields[0]).setTag(null);
        // Link the included toolbar binding back to this one.
        ViewDataBinding toolbar = this.toolbarInclude;
        if (toolbar != null) {
            toolbar.o = this;
        }
        root.setTag(R.id.dataBinding, this);
        // m() calls toolbarInclude.m(), so it must run after super has set toolbarInclude.
        m();
    }
    @Override
    public void i() {
        synchronized(this) {
                dirtyFlags = 0L;
        }
        // This binding's own flags are cleared first, then the include's. A null toolbarInclude
        // throws NullPointerException here.
        toolbarInclude.j();
    }
    @Override
    public boolean l() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // The binding counts as changed if either its own flags or the include report a change. A
        // nonzero own value returns before the include is asked.
        if (toolbarInclude.l()) {
            return true;
        }
        return false;
    }

    @Override
    public void m() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        toolbarInclude.m();
        p();
    }
    @Override
    public void q(@Nullable androidx.lifecycle.p_2 lifecycleOwner) {
        super.q(lifecycleOwner);
        // The include gets the same owner after this binding's own handling.
        toolbarInclude.q(lifecycleOwner);
    }
}
