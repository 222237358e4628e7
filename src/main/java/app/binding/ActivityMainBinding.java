/*
 * Binds the main activity layout. The static tables tell ViewDataBinding.mapBindings where each
 * view and the tool_bar include sit, the public constructor maps the root into a 24-slot array,
 * and the private constructor casts those slots into the base class fields. Construction then
 * clears the lookup tags, adopts the include as a child binding, tags the root with this binding
 * and calls invalidateAll. After that, dirtyFlags, guarded by synchronized(this), marks whether a
 * rebind is pending, and each lifecycle and binding call is forwarded to toolbarInclude once this
 * binding's own state is handled.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.lordanor.wallpaper.melvovik.R;

public final class ActivityMainBinding extends ActivityMainBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray VIEW_IDS;

    static {
        // Khởi tạo include binding
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        // The include sits inside the view in slot 0 (the root layout), and its binding is stored
        // in slot 3, which is the slot cast to ProBannerBinding below. The 24 matches the array
        // size passed to mapBindings.
        sIncludes.setIncludes(0, new String[]{"tool_bar"}, new int[]{3}, new int[]{R.layout.tool_bar});

        // SparseIntArray lưu ID để binding dễ tìm view
        VIEW_IDS = new SparseIntArray();
        // Each entry maps a view id to its slot in the bindings array, so these views need no
        // binding tag. Slots 0, 1 and 3 are absent: the root and contentFrame are found by tag,
        // and slot 3 holds the include's binding.
        VIEW_IDS.put(R.id.include, 2);
        VIEW_IDS.put(R.id.viewpager_main, 4);
        VIEW_IDS.put(R.id.view_line, 5);
        VIEW_IDS.put(R.id.ll_bottom, 6);
        VIEW_IDS.put(R.id.nav_bottom_bar, 7);
        VIEW_IDS.put(R.id.ll_theme, 8);
        VIEW_IDS.put(R.id.imv_theme, 9);
        VIEW_IDS.put(R.id.tv_theme, 10);
        VIEW_IDS.put(R.id.ll_icon, 11);
        VIEW_IDS.put(R.id.imv_icon, 12);
        VIEW_IDS.put(R.id.tv_icon, 13);
        VIEW_IDS.put(R.id.ll_widget, 14);
        VIEW_IDS.put(R.id.imv_widget, 15);
        VIEW_IDS.put(R.id.tv_widget, 16);
        VIEW_IDS.put(R.id.ll_wallpaper, 17);
        VIEW_IDS.put(R.id.imv_wallpaper, 18);
        VIEW_IDS.put(R.id.tv_wallpaper, 19);
        VIEW_IDS.put(R.id.ll_setting, 20);
        VIEW_IDS.put(R.id.imv_setting, 21);
        VIEW_IDS.put(R.id.tv_setting, 22);
        VIEW_IDS.put(R.id.view_anchor, 23);
    }

    /**
     * Starts at -1 so the binding counts as pending from construction. invalidateAll then sets
     * 0x2, and executeBindings resets it to 0.
     */
    public long dirtyFlags = -1L;

    public ActivityMainBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, VIEW_IDS));
    }

    // Views are mapped once and shared by all constructor arguments
    private ActivityMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (FrameLayout) bindings[1], (ImageView) bindings[12], (ImageView) bindings[21],
                (ImageView) bindings[9], (ImageView) bindings[18], (View) bindings[2], (LinearLayout) bindings[11],
                (LinearLayout) bindings[20], (LinearLayout) bindings[8], (LinearLayout) bindings[17],
                (ProBannerBinding) bindings[3], (TextView) bindings[13], (TextView) bindings[22],
                (AppCompatTextView) bindings[10], (TextView) bindings[19],
                (View) bindings[23], (View) bindings[5], (ViewPager2) bindings[4]);

        // mapBindings located this view and the root by their binding tags. Clearing the tags
        // leaves the views without a leftover lookup tag.
        this.contentFrame.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Reads the field assigned by super. This binding becomes the include's containing binding.
        if (toolbarInclude != null) {
            setContainedBinding(toolbarInclude);
        }

        // Lets the binding be retrieved from the root view later through the R.id.dataBinding tag.
        root.setTag(R.id.dataBinding, this);
        // Runs last, after the tag and the contained binding are set, so the rebind it requests
        // sees a fully built binding and also invalidates toolbarInclude.
        invalidateAll();
    }

    /**
     * Clears its own flags under the lock, then calls executeBindingsOn(toolbarInclude) outside it, so the nested
     * binding is not called while this lock is held.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // Gọi lại binding cho thành phần nested (include)
        executeBindingsOn(toolbarInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's own flags are checked first. Only when they are 0 does the answer
            // depend on the include, so pending work on either side makes this true.
            if (dirtyFlags != 0) return true;
        }
        return toolbarInclude.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L; // đảm bảo dirty được gán
        }
        toolbarInclude.invalidateAll();
        // requestRebind schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so both bindings follow one lifecycle.
        toolbarInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored: every id and value is ignored, and true is returned.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field change triggers a rebind.
        return false;
    }
}
