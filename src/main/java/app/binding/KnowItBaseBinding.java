/*
 * Stores the one action button a subclass finds and passes in as a final public field.
 * ViewDataBinding is given the root and tracks no observed fields.
 */
package app.binding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for layouts that expose a single action button. Subclasses locate it and pass it in.
 */
public abstract class KnowItBaseBinding extends ViewDataBinding {

    @NonNull
    public final Button btnKnowIt;

    public KnowItBaseBinding(Object bindingComponent, View root, Button btnKnowIt) {
        super(bindingComponent, root, 0);
        this.btnKnowIt = btnKnowIt;
    }
}
