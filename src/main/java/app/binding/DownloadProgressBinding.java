/*
 * Binds the download progress dialog layout. Static tables describe where the views and the
 * shimmer_ads_small include sit, mapBindings fills a 7-slot array, and the private constructor
 * casts those slots into the DownloadDialogBinding fields. It then clears lookup tags, adopts
 * adUnit as a child binding, tags the root and invalidates. Each later call that changes binding
 * state first updates dirtyFlags under the lock and is then passed on to adUnit.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.airbnb.lottie.LottieAnimationView;
import com.lordanor.wallpaper.melvovik.R;

public final class DownloadProgressBinding extends DownloadDialogBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray VIEW_IDS;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The include lives inside the view in slot 1, the FrameLayout stored as frAds. Its
        // binding goes to slot 2, which is cast to AdUnitBaseBinding below.
        sIncludes.setIncludes(1, new String[]{"shimmer_ads_small"}, new int[]{2}, new int[]{R.layout.shimmer_ads_small});

        VIEW_IDS = new SparseIntArray();
        // Slots 3 to 6 are found by id. Slots 0 and 1 are found by binding tag, which the
        // constructor clears afterwards.
        VIEW_IDS.put(R.id.tv_down_load_percent, 3);
        VIEW_IDS.put(R.id.tv_content, 4);
        VIEW_IDS.put(R.id.lottie_downloading, 5);
        VIEW_IDS.put(R.id.btn_cancel, 6);
    }

    public long dirtyFlags = -1L;

    public DownloadProgressBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, VIEW_IDS));
    }

    // Views are mapped once and shared by all constructor arguments
    private DownloadProgressBinding(DataBindingComponent bindingComponent, View root, Object[] includeBindings) {
        // btn_cancel becomes btnCancel and tvDownloadPercent becomes percentText.
        super(bindingComponent, root, (Button) includeBindings[6], (FrameLayout) includeBindings[1],
                (AdUnitBaseBinding) includeBindings[2], (TextView) includeBindings[3]);

        this.frAds.setTag(null);
        ((CardView) includeBindings[0]).setTag(null);

        // This binding becomes the include's containing binding.
        if (adUnit != null) {
            // Once adUnit is registered as a contained binding, a rebind it requests is routed
            // through this binding instead of being scheduled on its own.
            setContainedBinding(adUnit);
        }

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // Clears this binding's flags under the lock, then runs adUnit's pending bindings outside
        // it.
        executeBindingsOn(adUnit);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        // Pending if this binding's flags are nonzero or if adUnit still has work.
        return adUnit.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        // The include is invalidated before requestRebind, so the scheduled pass executes both
        // bindings.
        adUnit.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        adUnit.setLifecycleOwner(lifecycleOwner);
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
