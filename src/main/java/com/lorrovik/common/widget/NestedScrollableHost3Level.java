/*
 * Lets a scrollable child inside nested ViewPager2s keep swipes it can use and hand other swipes
 * to the pagers above it. For each event, dispatchTouchEvent first collects every ViewPager2
 * ancestor, nearest first, and toggles their user input by action. It then calls super, which runs
 * onInterceptTouchEvent. That method uses the nearest pager's orientation and the first child's
 * scroll range to call requestDisallowInterceptTouchEvent on the direct parent. downX and downY
 * carry the down position into later move events.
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

import java.util.ArrayList;
import java.util.List;

public final class NestedScrollableHost3Level extends FrameLayout {
    /**
     * Scaled touch slop in pixels; a move is judged only once its weighted displacement exceeds
     * this.
     */
    public int touchSlop;
    /**
     * Position of the last ACTION_DOWN in this view's coordinates, read on each following
     * ACTION_MOVE.
     */
    public float downX;
    public float downY;

    public NestedScrollableHost3Level(Context context) {
        super(context);
        this.touchSlop = ViewConfiguration.get(this.getContext()).getScaledTouchSlop();
    }

    public NestedScrollableHost3Level(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.touchSlop = ViewConfiguration.get(this.getContext()).getScaledTouchSlop();
    }

    /**
     * Only the first child is tested for scrolling; with no children this is null and
     * canScrollInDirection returns false.
     */
    private final View getChild() {
        return this.getChildCount() > 0 ? this.getChildAt(0) : null;
    }

    /**
     * Walks up until it finds a ViewPager2, giving the nearest one, or null once the parent chain
     * reaches a non-View parent.
     */
    private final ViewPager2 getParentViewPager() {
        ViewParent v = this.getParent();
        View view = v instanceof View ? (View) v : null;
        while (view != null && !(view instanceof ViewPager2)) {
            ViewParent next = view.getParent();
            if (next instanceof View) {
                view = (View) next;
            } else {
                view = null;
            }
        }
        return view instanceof ViewPager2 ? (ViewPager2) view : null;
    }

    /**
     * Orientation 0 is horizontal and 1 is vertical, the same values ViewPager2.getOrientation
     * returns; any other value throws.
     */
    public final boolean canScrollInDirection(int orientation, float direction) {
        // The sign is flipped because a finger drag moves content the opposite way, e.g. direction
        // 30f gives signum 1, offset -1, so canScrollHorizontally(-1) is asked; a direction of 0
        // asks about offset 0.
        int offSetDirection = -((int)Math.signum(direction));
        switch(orientation) {
            case 0:
                View child = this.getChild();
                return child != null ? child.canScrollHorizontally(offSetDirection) : false;
            case 1:
                child = this.getChild();
                return child != null ? child.canScrollVertically(offSetDirection) : false;
            default:
                throw new IllegalArgumentException();
        }
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        //从当前 View 开始，向上遍历收集所有的 ViewPager2
        List list = new ArrayList<>();
        // Walks up the ancestors and adds each ViewPager2 as it is met, so index 0 is the nearest
        // pager and index 1 the next one out.
        ViewParent v = this.getParent();
        if (v instanceof View) {
            View parent = (View) v;
            while (parent != null) {
                if (parent instanceof ViewPager2) {
                    list.add(parent);
                }
                ViewParent temp = parent.getParent();
                if (temp instanceof View) {
                    parent = (View) temp;
                } else {
                    parent = null;
                }
                if (parent == null) {
                    break;
                }
            }
        }
        // On down every collected pager stops taking input; on move only the nearest is turned
        // back on while the second stays off.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            for (ViewPager2 parent : (List<ViewPager2>) list) {
                //手指按下, 之前的 ViewPager2 全部禁用
                parent.setUserInputEnabled(false);
            }
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            //最近一层启用，第二层禁用用户输入
            ((ViewPager2) list.get(0)).setUserInputEnabled(true);
            ((ViewPager2) list.get(1)).setUserInputEnabled(false);
        } else if (ev.getAction() == MotionEvent.ACTION_CANCEL || ev.getAction() == MotionEvent.ACTION_UP) {
            // Up or cancel ends the gesture, so all pagers take input again for the next one.
            for (ViewPager2 parent : (List<ViewPager2>) list) {
                //取消或弹起，启用所有层级
                parent.setUserInputEnabled(true);
            }
        }
        // Called last so the pager input flags are already set when the child and
        // onInterceptTouchEvent see this event.
        return super.dispatchTouchEvent(ev);
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        //从当前 View 开始，向上遍历收集所有的 ViewPager2
        List list = new ArrayList<>();
        ViewParent v = this.getParent();
        if (v instanceof View) {
            View parent = (View) v;
            while (parent != null) {
                if (parent instanceof ViewPager2) {
                    list.add(parent);
                }
                ViewParent temp = parent.getParent();
                if (temp instanceof View) {
                    parent = (View) temp;
                } else {
                    parent = null;
                }
                if (parent == null) {
                    break;
                }
            }
        }
        // Without a ViewPager2 ancestor no disallow request is made and default FrameLayout
        // handling applies.
        ViewPager2 parentViewPager = this.getParentViewPager();
        if (parentViewPager != null) {
            int orientation = parentViewPager.getOrientation();
            // If the child cannot scroll either way along the pager axis, nothing is requested and
            // the pager keeps the swipe.
            if (this.canScrollInDirection(orientation, -1.0F) || this.canScrollInDirection(orientation, 1.0F)) {
                if (e.getAction() == MotionEvent.ACTION_DOWN) {
                    this.downX = e.getX();
                    this.downY = e.getY();
                    // Claims the gesture at once so ancestors wait until the move shows its
                    // direction.
                    this.getParent().requestDisallowInterceptTouchEvent(true);
                } else if (e.getAction() == MotionEvent.ACTION_MOVE) {
                    float dX = e.getX() - this.downX;
                    float dY = e.getY() - this.downY;
                    boolean isVpHorizontal = orientation == 0;
                    //沿 ViewPager2 方向的位移减半，用于判断主要滑动方向
                    float scaleX = Math.abs(dX) * (isVpHorizontal ? 0.5F : 1.0F);
                    // Movement along the pager axis is halved, e.g. horizontal pager, dX=20, dY=12
                    // gives scaleX=10, scaleY=12, so the move counts as vertical.
                    float scaleY = Math.abs(dY) * (isVpHorizontal ? 1.0F : 0.5F);
                    // Below the slop nothing changes and the request made on down stays in force.
                    if (scaleX > (float)this.touchSlop || scaleY > (float)this.touchSlop) {
                        // Movement mostly across the pager axis is released to the ancestors.
                        if (isVpHorizontal == scaleY > scaleX) {
                            this.getParent().requestDisallowInterceptTouchEvent(false);
                        } else if (this.canScrollInDirection(orientation, isVpHorizontal ? dX : dY)) {
                            this.getParent().requestDisallowInterceptTouchEvent(true);
                        } else {
                            this.getParent().requestDisallowInterceptTouchEvent(false);
                        }
                    }
                }
            }
        }
        // This view never intercepts on its own; it only steers its ancestors.
        return super.onInterceptTouchEvent(e);
    }
}
