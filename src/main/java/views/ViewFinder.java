package views;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** Finds a view by id among the children of a root, as the view-binding classes do. */
public final class ViewFinder {
  private ViewFinder() {
  }

  /** Returns the view with that id below the root, or null when there is none. */
  public static View find(int id, View root) {
    return ViewBindings.findChildViewById(root, id);
  }
}
