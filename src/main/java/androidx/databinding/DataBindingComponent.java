package androidx.databinding;

/**
 * The app's binding component, which the data-binding compiler would generate. No layout binds
 * through a BindingAdapter instance, so it has no getters.
 */
public interface DataBindingComponent {
}
