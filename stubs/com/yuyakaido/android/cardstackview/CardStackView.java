// Small stand-in for CardStackView (com.yuyakaido.android.cardstackview): a stack of RecyclerView
// cards; the top one follows the finger and leaves the stack when dragged past the threshold.
package com.yuyakaido.android.cardstackview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/** Hands touches on the stack to its CardStackLayoutManager. */
public class CardStackView extends RecyclerView {
  public CardStackView(Context context) {
    this(context, null);
  }

  public CardStackView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public CardStackView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    setOverScrollMode(OVER_SCROLL_NEVER);
  }

  @Override
  public void setLayoutManager(LayoutManager layout) {
    if (layout != null && !(layout instanceof CardStackLayoutManager)) {
      throw new IllegalArgumentException("CardStackView must be set CardStackLayoutManager.");
    }
    super.setLayoutManager(layout);
  }

  /** Swipes the top card away: the next card comes on top. */
  public void swipe() {
    LayoutManager lm = getLayoutManager();
    if (lm instanceof CardStackLayoutManager) smoothScrollToPosition(((CardStackLayoutManager) lm).getTopPosition() + 1);
  }

  /** Brings the last swiped card back on top. */
  public void rewind() {
    LayoutManager lm = getLayoutManager();
    if (lm instanceof CardStackLayoutManager) smoothScrollToPosition(Math.max(0, ((CardStackLayoutManager) lm).getTopPosition() - 1));
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent e) {
    LayoutManager lm = getLayoutManager();
    return lm instanceof CardStackLayoutManager && ((CardStackLayoutManager) lm).onTouch(e, true);
  }

  @Override
  public boolean onTouchEvent(MotionEvent e) {
    LayoutManager lm = getLayoutManager();
    if (lm instanceof CardStackLayoutManager) return ((CardStackLayoutManager) lm).onTouch(e, false);
    return super.onTouchEvent(e);
  }
}
