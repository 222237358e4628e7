/*
 * Base for the download dialog binding. It stores a cancel Button, a FrameLayout, the nested
 * AdUnitBaseBinding and a percentage TextView, all located and passed in by
 * DownloadProgressBinding. The constructor only assigns them, and the 1 reserves tracking for one
 * observable local field.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DownloadDialogBinding extends ViewDataBinding {

    @NonNull
    public final Button btnCancel;

    @NonNull
    public final FrameLayout frAds;

    @NonNull
    public final AdUnitBaseBinding adUnit;

    @NonNull
    public final TextView percentText;

    public DownloadDialogBinding(Object bindingComponent, View root, Button btnCancel, FrameLayout frAds, AdUnitBaseBinding adUnit, TextView percentText) {
        super(bindingComponent, root, 1);
        this.btnCancel = btnCancel;
        this.frAds = frAds;
        this.adUnit = adUnit;
        this.percentText = percentText;
    }
}
