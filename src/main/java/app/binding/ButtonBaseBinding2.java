package app.binding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for layouts that expose a single action button. Subclasses locate it and pass it in.
 */
public abstract class ButtonBaseBinding2 extends ViewDataBinding {

    @NonNull
    public final Button btnKnowIt;

    public ButtonBaseBinding2(Object bindingComponent, View root, Button actionButton) {
        super(bindingComponent, root, 0);
        this.btnKnowIt = actionButton;
    }
}
