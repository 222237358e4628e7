// Stand-in for com.willy.ratingbar.ScaleRatingBar (SimpleRatingBar, not served by the registry here):
// five plain stars drawn as dots; a tap or drag sets a whole-star rating and tells the listener.
package com.willy.ratingbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class ScaleRatingBar extends View {
  public interface OnRatingChangeListener {
    void onRatingChange(ScaleRatingBar ratingBar, float rating, boolean fromUser);
  }

  private static final int STARS = 5;
  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private float rating;
  private OnRatingChangeListener listener;

  public ScaleRatingBar(Context context, AttributeSet attrs) {
    // Attributes go only to View, so the srb_ XML settings such as star count, rating and step
    // size are ignored here, unlike the library, which reads them.
    super(context, attrs);
  }

  public void setOnRatingChangeListener(OnRatingChangeListener listener) {
    this.listener = listener;
  }

  public float getRating() {
    return rating;
  }

  public void setRating(float rating) {
    setRating(rating, false);
  }

  private void setRating(float value, boolean fromUser) {
    value = Math.max(0, Math.min(STARS, value));
    if (value == rating) return;
    rating = value;
    invalidate();
    if (listener != null) listener.onRatingChange(this, rating, fromUser);
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    if (!isEnabled() || getWidth() == 0) return false;
    int action = event.getActionMasked();
    if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
      setRating((float) Math.ceil(event.getX() * STARS / getWidth()), true);
    }
    return true;
  }

  @Override
  protected void onDraw(Canvas canvas) {
    float cell = getWidth() / (float) STARS;
    float r = Math.min(cell, getHeight()) * 0.4f;
    for (int i = 0; i < STARS; i++) {
      paint.setColor(i < rating ? Color.rgb(255, 193, 7) : Color.LTGRAY);
      canvas.drawCircle(cell * (i + 0.5f), getHeight() / 2f, r, paint);
    }
  }
}
