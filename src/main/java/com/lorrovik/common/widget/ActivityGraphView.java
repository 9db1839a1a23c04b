/*
 * Draws a horizontally scrollable grid of rounded squares, 53 columns of 7, where a capped number
 * of cells get a random green shade or grey and the rest a paler grey. onDraw lays out the cells
 * and stores the content's right edge in maxWidth, which scrollTo uses as its scroll limit.
 * onTouchEvent drags the content with scrollBy while the finger moves and, on release, starts a
 * Scroller fling that computeScroll plays back through the clamped scrollTo. The VelocityTracker
 * is taken in the constructor, recycled on detach and taken again on attach.
 */
package com.lorrovik.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import androidx.core.content.ContextCompat;

import com.lorrovik.solnoro.R;

/**
 * 自定义一个GraphView，类似于github首页的图表，展示活跃度
 */
public class ActivityGraphView extends View {

    /**
     * Field initializers run after the super constructor call, so getContext() here already
     * returns the constructor's context.
     */
    public Context context = getContext();
    public Paint paint;
    //格子的边长
    public int width = 40;
    //格子间的间隙
    public int height = 10;
    //每列的格子数
    public int wid = 7;
    //X的起始坐标
    public int startX = 0;
    /**
     * Right edge of the last column plus one gap; it is set only by onDraw, so scroll limits
     * depend on an earlier draw.
     */
    public int maxWidth = 0;
    //上一次、当前以及按下时手指的X坐标
    public float lastX, currentX, downX;
    //速度追踪类
    public VelocityTracker velocityTracker;
    //滚动流类
    public Scroller scroller;
    /**
     * Fling speed limits in pixels per second, scaled for the screen density; used only when the
     * finger lifts.
     */
    public int maxVelocity;
    public int minVelocity;

    //触发滑动的最小距离
    public int touchSlop;
    //彩色格子的最大数量
    public int row = 366;
    //第一列中彩色格子的最后一个下标
    public int col = 3;

    /**
     * Passes no attributes or style to the superclass; the fling limits and touch slop come from
     * ViewConfiguration.
     */
    public ActivityGraphView(Context context) {
        super(context, null, 0);
        scroller = new Scroller(this.context);
        velocityTracker = VelocityTracker.obtain();
        maxVelocity = ViewConfiguration.get(context).getScaledMaximumFlingVelocity();
        minVelocity = ViewConfiguration.get(context).getScaledMinimumFlingVelocity();
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        paint = new Paint();
        //设置样式
        paint.setColor(Color.GREEN);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
    }

    /**
     * The framework calls this while drawing; computeScrollOffset advances the fling, and each new
     * position goes through the clamped scrollTo.
     */
    @Override
    public void computeScroll() {
        //判断是弹性滑动是否结束
        if (scroller.computeScrollOffset()) {
            //滑动到指定的位置
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The tracker recycled at a detach is back in the shared pool, so this view takes another.
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        velocityTracker.recycle();
        // The null tells onAttachedToWindow that a new tracker is needed.
        velocityTracker = null;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Both coordinates start one cell side in, leaving a 40-pixel margin at the left and top.
        int left = width;
        int top;
        // Counts coloured cells across all columns so the colouring stops once the limit in row is
        // passed.
        int q = 0;
        for (int i = 0; i < 53; i++) {
            int j = 0;
            top = width;
            while (j < wid) {
                if (i == 0) {
                    // In column 0 only rows 0 to col get a colour, four cells with col = 3; lower
                    // rows are pale grey.
                    if (j > col) {
                        paint.setColor(ContextCompat.getColor(getContext(), R.color.md_grey_50));
                        canvas.drawRoundRect(new RectF(left, top, left + this.width, top + this.width), 4, 4, paint);
                    } else {
                        q++;
                        // Below 0.1 gives the lightest green, 0.1 to 0.3 the middle one, 0.3 to
                        // 0.4 the darkest, and anything else grey, so colours are picked again on
                        // every draw.
                        double rm = Math.random();
                        if (rm > 0 && rm < 0.1) {
                            paint.setColor(ContextCompat.getColor(getContext(), R.color.green20));
                        } else if (rm > 0.1 && rm < 0.3) {
                            paint.setColor(ContextCompat.getColor(getContext(), R.color.green38));
                        } else if (rm > 0.3 && rm < 0.4) {
                            paint.setColor(ContextCompat.getColor(getContext(), R.color.green87));
                        } else {
                            paint.setColor(ContextCompat.getColor(getContext(), R.color.md_grey_200));
                        }
                        canvas.drawRoundRect(new RectF(left, top, left + this.width, top + this.width), 4, 4, paint);
                    }
                } else {
                    // The check runs before the increment, so 367 cells are coloured: 4 in column
                    // 0, 357 in columns 1 to 51, then 6 in column 52, whose last cell is pale
                    // grey.
                    if (q > row) {
                        paint.setColor(ContextCompat.getColor(getContext(), R.color.md_grey_50));
                        canvas.drawRoundRect(new RectF(left, top, left + this.width, top + this.width), 4, 4, paint);
                    } else {
                        q++;
                        double rm = Math.random();
                        if (rm > 0 && rm < 0.1) {
                            paint.setColor(ContextCompat.getColor(getContext(), R.color.green20));
                        } else if (rm > 0.1 && rm < 0.3) {
                            paint.setColor(ContextCompat.getColor(getContext(), R.color.green38));
                        } else if (rm > 0.3 && rm < 0.4) {
                            paint.setColor(ContextCompat.getColor(getContext(), R.color.green87));
                        } else {
                            paint.setColor(ContextCompat.getColor(getContext(), R.color.md_grey_200));
                        }
                        canvas.drawRoundRect(new RectF(left, top, left + this.width, top + this.width), 4, 4, paint);
                    }
                }
                //每个小格子的间隔
                top += width + height;

                j++;
            }
            left += width + height;

        }
        // With the defaults, left ends at 40 + 53 × 50 = 2690.
        this.maxWidth = left;
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    /**
     * 测量布局
     *
     * @param widthMeasureSpec
     * @param heightMeasureSpec
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        //每列格子的行数,数值越多行格子越多
        int width = wid * this.width;
        int height = (wid + 1) * this.height + width;
        setMeasuredDimension(widthMeasureSpec, height);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        //将事件添加到追踪类里面，进行速度追踪
        velocityTracker.addMovement(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // downX stays fixed for the gesture so the release can measure the total drag; any
                // running fling is stopped so the finger takes over.
                lastX = downX = event.getRawX();
                if (!scroller.isFinished()) {
                    scroller.forceFinished(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                //目标位移量

                currentX = event.getRawX();
                // A move 30 pixels right gives scrollBy(-30), lowering scrollX so the content
                // follows the finger.
                int moveY = (int) (currentX - lastX);
                //水平移动
                scrollBy(-moveY, 0);
                lastX = currentX;
                break;
            case MotionEvent.ACTION_UP:
                //计算速度
                velocityTracker.computeCurrentVelocity(1000, maxVelocity);
                //获取手指移动时的水平速度
                int xVelocity = (int) velocityTracker.getXVelocity();
                //当手指速度大于能够滑动的最小速度，或移动距离超过最小滑动距离
                if ((Math.abs(xVelocity) > minVelocity) || (Math.abs(event.getRawX() - downX) > touchSlop)) {
                    // The velocity is negated because scrollX moves against the finger; the fling
                    // range runs from 0 to maxWidth minus the view width.
                    int distance = -(int) (xVelocity);
                    scroller.fling(getScrollX(), 0, distance, 0, 0, maxWidth - getWidth(), 0, 0);
                    // Redrawing causes computeScroll to be called, which advances the fling.
                    invalidate();
                }
                break;
        }
        // Consuming every event keeps the MOVE and UP events of the gesture coming to this view.
        return true;
    }

    /**
     * 滚动到指定位置
     *
     * @param x
     * @param y
     */
    @Override
    public void scrollTo(int x, int y) {
        // x is clamped to [startX, maxWidth - getWidth()]; if that upper bound is below startX,
        // the second check wins.
        if (x < startX) {
            x = startX;
        }
        // With maxWidth 2690 and a view 1080 wide, x cannot pass 1610.
        if (x > maxWidth - getWidth()) {
            x = maxWidth - getWidth();
        }
        // Skipping an unchanged position avoids a redundant superclass scroll.
        if (x == getScrollX()) {
            return;
        }
        super.scrollTo(x, y);
    }
}
