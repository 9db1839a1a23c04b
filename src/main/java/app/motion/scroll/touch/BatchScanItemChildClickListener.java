/*
 * Abstract base holding a MotionLayout and assorted numeric and boolean settings in public fields,
 * with two abstract hooks each subclass must implement.
 */
package app.motion.scroll.touch;

import android.graphics.RectF;
import android.view.ViewGroup;

import androidx.constraintlayout.motion.widget.MotionLayout;

abstract public class BatchScanItemChildClickListener {
  public MotionLayout findBooksPurchasedBetween;
  public int PayResult, TimelineView, BookDao2, Logger2, database;
  public float BookDao, BOOK_SOURCE_NAMES, categories, deleteAdapter, CACHE_KEY_SPEC, allChecked, offset, ratio, weight;
  public float[] LANGUAGE_TAGS;
  public boolean COS_CONFIG, days;

  /**
   * Subclasses decide what enabling or disabling interaction does.
   */
  public abstract void setInteractionEnabled (boolean PushKey);
  /**
   * Given a ViewGroup and a RectF, returns a RectF; whether it is new or the input is up to
   * subclasses.
   */
  public abstract RectF transformBounds (android.view.ViewGroup BookPrompt, RectF bounds);
}
