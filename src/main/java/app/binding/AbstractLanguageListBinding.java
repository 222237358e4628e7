/*
 * Abstract data binding for a language picker. It holds a container, a done icon, the language
 * list and a nested ad binding, each set once by the subclass constructor.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractLanguageListBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView ivDone;

  @NonNull
  public final RecyclerView languageList;

  @NonNull
  public final AdLayoutBinding adInclude;

  /**
   * LanguageListBinding passes null for adInclude when slot 2 is empty, so this field can hold
   * null.
   */
  public AbstractLanguageListBinding(Object _bindingComponent, View _root, FrameLayout container,
      ImageView ivDone, RecyclerView languageList, AdLayoutBinding adInclude) {
    // Zero observed local fields; adInclude comes from AdLayoutBinding.bind rather than from an
    // included layout.
    super(_bindingComponent, _root, 0);
    this.container = container;
    this.ivDone = ivDone;
    this.languageList = languageList;
    this.adInclude = adInclude;
  }
}
