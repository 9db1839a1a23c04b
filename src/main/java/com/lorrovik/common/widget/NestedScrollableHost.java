/*
 * Wraps one child view and controls whether the nearest ancestor ViewPager2 may take over a touch
 * gesture. On each intercepted event it finds that pager and reads its orientation, then acts only
 * if the child can scroll along that axis. The down event records its position in lastTouchX and
 * lastTouchY, and later move events measure their offset from that point. The gesture's direction
 * and the child's scrollability then decide whether ancestors are blocked from intercepting.
 */
package com.lorrovik.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

// 事件拦截处理的父子级嵌套
// Decides whether the parent ViewPager2 may intercept touches, so a scrollable child can scroll inside it.
public final class NestedScrollableHost extends FrameLayout {


    public NestedScrollableHost(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NestedScrollableHost(@NotNull Context context) {
        super(context);
    }

    /**
     * Set once by the instance initializer below, which runs after the FrameLayout constructor so
     * getContext is already available.
     */
    public int touchSlop;
    public float lastTouchX;
    public float lastTouchY;

    {
        ViewConfiguration viewConfiguration = ViewConfiguration.get(getContext());
        touchSlop = viewConfiguration.getScaledTouchSlop();
    }

    /**
     * Only the first child is checked; with no children, canScroll reports false for every
     * direction.
     */
    private View getChild() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    /**
     * Walks up through View parents until it reaches a ViewPager2 or a parent that is not a View,
     * such as the view root, and returns null in the second case.
     */
    private ViewPager2 getParentViewPager() {
        ViewPager2 parentViewPager2 = null;
        ViewParent parentViewParent = getParent();

        View parent = null;
        if (parentViewParent instanceof View) {
            parent = (View) parentViewParent;
        }
        while (parent != null && !(parent instanceof ViewPager2)) {
            ViewParent viewParent = parent.getParent();
            parent = null;
            if (viewParent instanceof View) {
                parent = (View) viewParent;
            }
        }

        if (parent instanceof ViewPager2) {
            parentViewPager2 = (ViewPager2) parent;
        }
        return parentViewPager2;
    }

    public final boolean canScroll(int orientation, float delta) {
        // The sign is inverted, so a delta of -40 gives direction 1 and checks scrolling toward
        // the end; a delta of 0 gives direction 0.
        int direction = (int) Math.signum(-delta);
        View child;
        switch (orientation) {
            case ViewPager2.ORIENTATION_HORIZONTAL:
                child = getChild();
                return child != null ? child.canScrollHorizontally(direction) : false;
            case ViewPager2.ORIENTATION_VERTICAL:
                child = getChild();
                return child != null ? child.canScrollVertically(direction) : false;
            default:
                // Any value other than the two ViewPager2 orientation constants throws.
                throw new IllegalArgumentException();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(@NotNull MotionEvent e) {
        ViewPager2 parentViewPager = getParentViewPager();
        if (parentViewPager != null) {
            int orientation = parentViewPager.getOrientation();

            // If the child cannot scroll either way along the pager axis, nothing is blocked and
            // the pager handles touches as usual.
            // 检查子 View 在该方向上是否可以滚动。
            if (canScroll(orientation, -1f) || canScroll(orientation, 1f)) {
                if (e.getAction() == MotionEvent.ACTION_DOWN) {
                    lastTouchX = e.getX();
                    lastTouchY = e.getY();
                    // Blocks the pager from intercepting until a move shows which way the gesture
                    // goes.
                    getParent().requestDisallowInterceptTouchEvent(true);
                } else if (e.getAction() == MotionEvent.ACTION_MOVE) {
                    float dx = e.getX() - lastTouchX;
                    float dy = e.getY() - lastTouchY;
                    boolean isVpHorizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL;
                    // Movement along the pager axis is halved. In a horizontal pager, dx 30 and dy
                    // 20 compare as 15 against 20, so the gesture counts as vertical.
                    // 计算绝对偏移量
                    float scaledDx = Math.abs(dx) * (isVpHorizontal ? .5f : 1f);
                    float scaledDy = Math.abs(dy) * (isVpHorizontal ? 1f : .5f);
                    // While both scaled offsets stay within the slop, nothing changes and the
                    // block from the down event stays in place.
                    if (scaledDx > touchSlop || scaledDy > touchSlop) {
                        // True when the gesture runs across the pager axis, such as a vertical
                        // drag in a horizontal pager, and then ancestors may intercept again.
                        if (isVpHorizontal == (scaledDy > scaledDx)) {
                            getParent().requestDisallowInterceptTouchEvent(false);
                        } else {
                            // Along the pager axis, the block stays only while the child can
                            // scroll that way; otherwise the pager is allowed to page.
                            if (canScroll(orientation, isVpHorizontal ? dx : dy)) {
                                getParent().requestDisallowInterceptTouchEvent(true);
                            } else {
                                getParent().requestDisallowInterceptTouchEvent(false);
                            }
                        }
                    }
                }
            }

        }
        // The result itself comes from FrameLayout; this method acts on the gesture only through
        // the disallow flag.
        return super.onInterceptTouchEvent(e);
    }

}
