/*
 * Base for a rating dialog. It holds the rate button, the ScaleRatingBar and the next-time text,
 * and observes zero local fields.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.willy.ratingbar.ScaleRatingBar;

public abstract class RatingBaseBinding extends ViewDataBinding {

  @NonNull
  public final Button btnRate;

  @NonNull
  public final ScaleRatingBar ratingBar;

  @NonNull
  public final TextView tvNextTime;

  public RatingBaseBinding(Object _bindingComponent, View _root, Button btnRate
      , ScaleRatingBar ratingBar, TextView tvNextTime) {
    // The three views are fixed for the binding's life.
    super(_bindingComponent, _root, 0);
    this.btnRate = btnRate;
    this.ratingBar = ratingBar;
    this.tvNextTime = tvNextTime;
  }

}
