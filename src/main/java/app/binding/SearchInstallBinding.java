/*
 * Abstract binding base for a search screen. It holds a text field, a progress bar, a RecyclerView
 * and a nested ProBannerBinding, and the constructor stores all four in final fields.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;

public abstract class SearchInstallBinding extends ViewDataBinding {
	@NonNull
	public final TextInputEditText edSearch;
	@NonNull
	public final ProgressBar progress;
	@NonNull
	public final RecyclerView rcvApp;
	@NonNull
	public final ProBannerBinding layoutHeader;

	public SearchInstallBinding(Object bindingComponent, View root, TextInputEditText edSearch, ProgressBar progress, RecyclerView rcvApp, ProBannerBinding layoutHeader) {
		// Reserves one local field slot, unlike the other abstract bases shown here, which pass 0.
		super(bindingComponent, root, 1);
		this.edSearch = edSearch;
		this.progress = progress;
		this.rcvApp = rcvApp;
		this.layoutHeader = layoutHeader;
	}
}
