/*
 * Holds touch-tracking state and thresholds for dragging a drawer over a main container. The
 * constructor takes the touch slop from ViewConfiguration and derives the fling thresholds from dp
 * values. isSwipingFromEdge casts the provider to FullDraggableContainer and queries the gravity
 * that matches the swipe direction. canScroll hit-tests the view tree at a point, so a drag can
 * give way to horizontally scrollable content.
 */
package app.drawer.main;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Gravity;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.drakeet.drawer.FullDraggableContainer;

public class DrawerDragHelper {

  public final Context context;
  public final MainContainerProvider containerProvider;

  public final int touchSlop;
  public final int minFlingDistance, minFlingVelocity, maxFlingVelocity;

  public int activePointerId = 0;

  public float downX, downY, lastX;
  public boolean isDragging = false;
  public boolean isFlinging = false;

  public VelocityTracker velocityTracker = null;

  public DrawerDragHelper(Context context, MainContainerProvider containerProvider) {
    this.context = context;
    this.containerProvider = containerProvider;

    ViewConfiguration configuration = ViewConfiguration.get(context);
    this.touchSlop = configuration.getScaledTouchSlop();
    // For example, at density 2.75, dp(8) = (int)(22 + 0.5) = 22 pixels.
    this.minFlingDistance = dp(8);
    this.minFlingVelocity = dp(80);
    this.maxFlingVelocity = dp(150);
  }


  @SuppressLint("RtlHardcoded")
  public final boolean isSwipingFromEdge(float dX) {
    // Positive dX queries Gravity.LEFT and negative dX queries Gravity.RIGHT, so zero is always
    // false. The provider must be a FullDraggableContainer or the cast throws.
    return dX > 0 && ((FullDraggableContainer) containerProvider).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Gravity.LEFT)
      || dX < 0 && ((FullDraggableContainer) containerProvider).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Gravity.RIGHT);
  }


  // Checks whether a visible child under (x, y), or the view itself, can scroll horizontally by dx.
  public final boolean canScroll(View v, boolean checkV, int dx, int x, int y) {
    if (v instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) v;
      int scrollX = v.getScrollX();
      int scrollY = v.getScrollY();
      // Walks the children from last to first, so children drawn on top are tested first.
      for (int index = group.getChildCount() - 1; index >= 0; index--) {
        View child = group.getChildAt(index);
        if (child.getVisibility() != View.VISIBLE) continue;
        // Adding the parent's scroll offset moves the point into the children's space, and px/py
        // then rebase it to the hit child.
        int cX = x + scrollX;
        int cY = y + scrollY;
        if (cX < child.getLeft() || cX >= child.getRight()) continue;
        if (cY < child.getTop() || cY >= child.getBottom()) continue;
        int px = cX - child.getLeft();
        int py = cY - child.getTop();
        if (canScroll(child, true, dx, px, py)) return true;
      }
    }
    // Uses -dx, the opposite of the finger's movement. With checkV false, the starting view itself
    // is skipped and only its descendants count.
    return checkV && v.canScrollHorizontally(-dx);
  }


  public final int dp(int dp) {
    return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
  }


  /**
   * Used for obtaining the View.
   */

  public interface MainContainerProvider {
    /**
     * @return The real MainContainer
     */
    View getDrawerMainContainer();
  }
}
