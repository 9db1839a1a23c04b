// Small stand-in for CardStackView (com.yuyakaido.android.cardstackview): a stack of RecyclerView
// cards; the top one follows the finger and leaves the stack when dragged past the threshold.
package com.yuyakaido.android.cardstackview;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class CardStackLayoutManager extends RecyclerView.LayoutManager {
  final CardStackListener listener;
  private final float density;
  private final int touchSlop;
  private int topPosition;
  private StackFrom stackFrom = StackFrom.None;
  private int visibleCount = 3;
  private float translationInterval = 8f;
  private float scaleInterval = 0.95f;
  private float swipeThreshold = 0.3f;
  private float maxDegree = 20f;
  private List<Direction> directions = Direction.HORIZONTAL;
  private boolean canScrollHorizontal = true;
  private boolean canScrollVertical = true;
  private SwipeableMethod swipeableMethod = SwipeableMethod.AutomaticAndManual;
  private Interpolator overlayInterpolator = new LinearInterpolator();
  private float downX;
  private float downY;
  private boolean dragging;

  public CardStackLayoutManager(Context context) {
    this(context, null);
  }

  public CardStackLayoutManager(Context context, CardStackListener listener) {
    this.listener = listener != null ? listener : new CardStackListener() {
      @Override public void onCardDragging(Direction direction, float ratio) {}
      @Override public void onCardSwiped(Direction direction) {}
      @Override public void onCardRewound() {}
      @Override public void onCardCanceled() {}
      @Override public void onCardAppeared(View view, int position) {}
      @Override public void onCardDisappeared(View view, int position) {}
    };
    this.density = context.getResources().getDisplayMetrics().density;
    this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
  }

  @Override
  public RecyclerView.LayoutParams generateDefaultLayoutParams() {
    return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT);
  }

  @Override
  public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
    detachAndScrapAttachedViews(recycler);
    int count = state.getItemCount();
    if (topPosition > count) topPosition = count;
    int last = Math.min(count, topPosition + visibleCount) - 1;
    int left = getPaddingLeft();
    int top = getPaddingTop();
    int right = getWidth() - getPaddingRight();
    int bottom = getHeight() - getPaddingBottom();
    for (int pos = last; pos >= topPosition; pos--) {
      View child = recycler.getViewForPosition(pos);
      addView(child);
      measureChildWithMargins(child, 0, 0);
      layoutDecoratedWithMargins(child, left, top, right, bottom);
      int depth = pos - topPosition;
      float scale = (float) Math.pow(scaleInterval, depth);
      child.setScaleX(scale);
      child.setScaleY(scale);
      float offset = depth * translationInterval * density;
      child.setTranslationX(stackFrom == StackFrom.Left ? -offset : stackFrom == StackFrom.Right ? offset : 0f);
      child.setTranslationY(stackFrom == StackFrom.Top ? -offset : stackFrom == StackFrom.Bottom ? offset : 0f);
      child.setRotation(0f);
    }
    View topView = getTopView();
    if (topView != null && !state.isPreLayout()) listener.onCardAppeared(topView, topPosition);
  }

  public View getTopView() {
    return findViewByPosition(topPosition);
  }

  public int getTopPosition() {
    return topPosition;
  }

  public void setTopPosition(int topPosition) {
    this.topPosition = topPosition;
  }

  @Override
  public void scrollToPosition(int position) {
    if (position < 0 || position >= getItemCount()) return;
    topPosition = position;
    requestLayout();
  }

  @Override
  public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
    if (position == topPosition + 1 && swipeableMethod != SwipeableMethod.None && swipeableMethod != SwipeableMethod.Manual) {
      swipeTop(directions.isEmpty() ? Direction.Right : directions.get(0));
    } else {
      scrollToPosition(position);
    }
  }

  /** Touch handling for CardStackView; returns whether the event is taken. */
  boolean onTouch(MotionEvent e, boolean intercept) {
    View view = getTopView();
    if (view == null || !swipeableMethod.canSwipeManually()) return false;
    switch (e.getActionMasked()) {
      case MotionEvent.ACTION_DOWN:
        downX = e.getX();
        downY = e.getY();
        dragging = false;
        return false;
      case MotionEvent.ACTION_MOVE: {
        float dx = canScrollHorizontal ? e.getX() - downX : 0f;
        float dy = canScrollVertical ? e.getY() - downY : 0f;
        if (!dragging && Math.hypot(dx, dy) < touchSlop) return false;
        dragging = true;
        view.setTranslationX(dx);
        view.setTranslationY(dy);
        view.setRotation(maxDegree * dx / Math.max(getWidth(), 1));
        listener.onCardDragging(direction(dx, dy), overlayInterpolator.getInterpolation(Math.min(1f, ratio(dx, dy))));
        return true;
      }
      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_CANCEL: {
        if (!dragging) return false;
        dragging = false;
        float dx = view.getTranslationX();
        float dy = view.getTranslationY();
        Direction d = direction(dx, dy);
        if (ratio(dx, dy) >= swipeThreshold && directions.contains(d)) {
          swipeTop(d);
        } else {
          view.animate().translationX(0f).translationY(0f).rotation(0f).setDuration(150).start();
          listener.onCardCanceled();
        }
        return true;
      }
      default:
        return intercept ? dragging : true;
    }
  }

  void swipeTop(Direction d) {
    View view = getTopView();
    if (view == null) return;
    int position = topPosition;
    float tx = d == Direction.Left ? -2f * getWidth() : d == Direction.Right ? 2f * getWidth() : view.getTranslationX();
    float ty = d == Direction.Top ? -2f * getHeight() : d == Direction.Bottom ? 2f * getHeight() : view.getTranslationY();
    view.animate().translationX(tx).translationY(ty).setDuration(200).withEndAction(() -> {
      listener.onCardDisappeared(view, position);
      topPosition = position + 1;
      listener.onCardSwiped(d);
      requestLayout();
    }).start();
  }

  private Direction direction(float dx, float dy) {
    if (Math.abs(dx) >= Math.abs(dy)) return dx < 0 ? Direction.Left : Direction.Right;
    return dy < 0 ? Direction.Top : Direction.Bottom;
  }

  private float ratio(float dx, float dy) {
    float rx = Math.abs(dx) / Math.max(getWidth() / 2f, 1f);
    float ry = Math.abs(dy) / Math.max(getHeight() / 2f, 1f);
    return Math.max(rx, ry);
  }

  public void setStackFrom(StackFrom stackFrom) {
    this.stackFrom = stackFrom;
  }

  public void setVisibleCount(int visibleCount) {
    if (visibleCount < 1) throw new IllegalArgumentException("VisibleCount must be greater than 0.");
    this.visibleCount = visibleCount;
  }

  public void setTranslationInterval(float translationInterval) {
    this.translationInterval = translationInterval;
  }

  public void setScaleInterval(float scaleInterval) {
    this.scaleInterval = scaleInterval;
  }

  public void setSwipeThreshold(float swipeThreshold) {
    this.swipeThreshold = swipeThreshold;
  }

  public void setMaxDegree(float maxDegree) {
    this.maxDegree = maxDegree;
  }

  public void setDirections(List<Direction> directions) {
    this.directions = directions;
  }

  public void setCanScrollHorizontal(boolean canScrollHorizontal) {
    this.canScrollHorizontal = canScrollHorizontal;
  }

  public void setCanScrollVertical(boolean canScrollVertical) {
    this.canScrollVertical = canScrollVertical;
  }

  public void setSwipeableMethod(SwipeableMethod swipeableMethod) {
    this.swipeableMethod = swipeableMethod;
  }

  public void setOverlayInterpolator(Interpolator overlayInterpolator) {
    this.overlayInterpolator = overlayInterpolator;
  }
}
