/*
 * Concrete binding for the language item layout: mapBindings fills a ten-slot array from the id
 * table, and the private constructor casts slots into the base fields, tags itself on the root and
 * schedules a bind. No variables or observables are bound, so the dirty flag only records whether
 * a bind has run: invalidateAll() sets it to 1 and executeBindings() clears it to 0.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lordanor.wallpaper.melvovik.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LanguageItemBinding extends LanguageItemBaseBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.container, 1);
    sViewsWithIds.put(R.id.img_language, 2);
    sViewsWithIds.put(R.id.tv_title_language, 3);
    sViewsWithIds.put(R.id.checkbox_language, 4);
    sViewsWithIds.put(R.id.card_view, 5);
    sViewsWithIds.put(R.id.container_choose, 6);
    sViewsWithIds.put(R.id.img_language_choose, 7);
    sViewsWithIds.put(R.id.tv_title_language_choose, 8);
    // Nine ids fill slots 1 to 9; slot 0 is the root layout.
    sViewsWithIds.put(R.id.checkbox_language_choose, 9);
  }

  public long mDirtyFlags = -1L;

  public LanguageItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Ten slots hold the root plus nine ids; null is passed for includes because this layout
    // includes no other bindings.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }

  private LanguageItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root,
      Object[] bindings) {
    // The container_choose view in slot 6 is resolved but not kept in a field; the others are cast
    // by slot, for example the card from slot 5 and the container from slot 1.
    super(bindingComponent, root, (CardView) bindings[5], (AppCompatCheckBox) bindings[4],
        (AppCompatCheckBox) bindings[9], (ConstraintLayout) bindings[1], (CircleImageView) bindings[2],
        (CircleImageView) bindings[7], (TextView) bindings[3], (TextView) bindings[8]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
    }
    requestRebind();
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
