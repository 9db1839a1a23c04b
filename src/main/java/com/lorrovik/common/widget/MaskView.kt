/*
 * Draws a selection overlay that dims the whole view and erases, outlines and marks with eight
 * handle circles the selected rectangle, and uses touch gestures to create, resize, move or
 * replace it. onTouchEvent writes the live edges markLeft/markTop/markRight/markBottom, and onDraw
 * and markRect read them clamped to the size cached in onLayout. The first gesture draws a
 * rectangle from the down point to the up point. Later gestures hit-test eight handle regions on
 * down, then shift one or two edges, drag the whole rectangle after a held press inside it, or
 * start a new rectangle. Every event is passed to onFingerMoveListener with a handle or finger
 * position and ends with a redraw.
 */
package com.lorrovik.common.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.Region
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.lorrovik.common.R
import kotlin.math.absoluteValue
import com.lorrovik.common.widget.OnFingerMoveListener

/**
 * @desc 选择遮罩框
 */
class MaskView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    /**
     * Paints are lazy because they read color fields declared further down; eager initializers
     * would run before those fields are assigned and would see 0. The first access comes from
     * onDraw or onTouchEvent, after construction.
     */
    private val unMarkPaint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = unMarkColor
            style = Paint.Style.FILL
        }
    }
    /**
     * Erases the selection interior from the dim overlay; under CLEAR the paint color does not
     * affect the result. onTouchEvent switches this paint to markColor with SRC_OVER while a new
     * rectangle is drawn, and back to CLEAR when it is committed.
     */
    private val markPaint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = clearColor
            xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        }
    }
    private val controlPointPaint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = controlPointColor
            style = Paint.Style.FILL
        }
    }
    /**
     * Stroke width stays at the default 0, which draws a one-pixel hairline outline.
     */
    private val borderPaint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = borderColor
            style = Paint.Style.STROKE
        }
    }
    /**
     * Normalized copy of the edges (left < right, top < bottom), taken on each up or cancel; only
     * used to test whether a later press lands inside the selection. It stays empty if the
     * committed rectangle had zero width or height.
     */
    private var selectionRect = Rect() // 最终不变的选择区域 Rect
    private var viewWidth = 0
    private var viewHeight = 0
    /**
     * Index of the hit region found on down, or -1 for none: 0 to 3 are corners and 4 to 7 are
     * edge midpoints, in the order they are added. It is not cleared on up, so the listener keeps
     * reporting that handle until the next down.
     */
    private var activeHandleIndex = -1 // 当前拖动的手柄下标
    /**
     * Reference point for deltas: set on down, then advanced on each move once a handle or a drag
     * is active, so each move applies only the step since the previous event.
     */
    private var lastTouchX = 0
    private var lastTouchY = 0
    private var isDragStarted = false
    /**
     * Set to true when the first gesture ends and never reset in this class, so every later
     * gesture goes through the edit branches.
     */
    private var hasSelection = false
    /**
     * Compared with longPressDelay (ms) when the slop is first exceeded: a press held at least 200
     * ms inside the selection moves it, and otherwise a new rectangle starts.
     */
    private var touchDownTime = 0L
    private val longPressDelay = 200L
    /**
     * Rect.contains excludes the right and bottom edges, and an empty selectionRect contains no
     * point.
     */
    private var touchInsideSelection = false
    /**
     * While true, onDraw hides the handle circles; set by every move and cleared on up or cancel.
     */
    var isMoving = false
    val controlPointRadius = context.resources.getDimension(R.dimen.dimen_7_dp).toInt()
    var onFingerMoveListener: OnFingerMoveListener? = null

    // 动态实时变动 Mask View Rect
    var markLeft = DEFAULT_OFFSET
    var markTop = DEFAULT_OFFSET
    var markRight = DEFAULT_OFFSET
    var markBottom = DEFAULT_OFFSET

    /**
     * Half the side of each square hit region: if the radius resolves to 7 px this is 28, giving a
     * 56 by 56 area around each handle, much larger than the drawn circle.
     */
    private val hitPadding = controlPointRadius * 4
    private val markColor = context.getColor(R.color.transparent)
    @JvmField val clearColor = context.getColor(R.color.bluegrey_700)
    @JvmField val controlPointColor = context.getColor(R.color.red_700)
    @JvmField val unMarkColor = context.getColor(R.color.black_27)
    @JvmField val borderColor = context.getColor(R.color.white)

    private var isResizing = false
    private var hasExceededSlop = false
    /**
     * A third of the platform touch slop in pixels; movement past it on either axis, measured from
     * the down point, starts a drag or a new rectangle.
     */
    private val touchSlopThreshold: Float = ViewConfiguration.get(context).scaledTouchSlop / 3.0f
    var markRect: Rect = Rect(0, 0, 0, 0)
        get() {
            // Each read builds a new Rect from the live edges clamped to 0..viewWidth and
            // 0..viewHeight. It is not normalized, so left can exceed right after a handle crosses
            // the opposite edge. Before the first layout both sizes are 0 and the result is empty.
            return Rect(
                markLeft.coerceIn(0, viewWidth),
                markTop.coerceIn(0, viewHeight),
                markRight.coerceIn(0, viewWidth),
                markBottom.coerceIn(0, viewHeight),
            )
        }


    init {
        // A software layer gives the view its own bitmap, so the CLEAR rectangle in onDraw erases
        // only the overlay drawn just before it.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Nothing is drawn, not even the dim overlay, until the clamped rectangle has some width
        // or height; this covers the state before the first touch.
        if (markRect.width().absoluteValue == 0 && markRect.height().absoluteValue == 0) {
            return
        }
        // The dim fill must come first so the CLEAR rectangle can erase it; the border is then
        // drawn over the erased area.
        canvas.drawRect(0f, 0f, viewWidth.toFloat(), viewHeight.toFloat(), unMarkPaint)
        canvas.drawRect(markRect, markPaint)
        canvas.drawRect(markRect, borderPaint)

        // Read once into a local because each markRect access allocates a new Rect.
        val markRect = markRect
        val controlPointPaint = controlPointPaint
        // Circles sit on the four corners and four edge midpoints, at the same points as the hit
        // regions built on down.
        if (!isMoving) {
            // 左上
            canvas.drawCircle(
                markRect.left.toFloat(),
                markRect.top.toFloat(),
                controlPointRadius.toFloat(),
                controlPointPaint
            )
            //中上
            canvas.drawCircle(
                markRect.left.toFloat() + markRect.width() / 2f,
                markRect.top.toFloat(),
                controlPointRadius.toFloat(),
                controlPointPaint
            )
            // 右下交点
            canvas.drawCircle(
                markRect.right.toFloat(),
                markRect.bottom.toFloat(),
                controlPointRadius.toFloat(),
                controlPointPaint
            )
            // 右上交点
            canvas.drawCircle(
                markRect.right.toFloat(),
                markRect.top.toFloat(),
                controlPointRadius.toFloat(),
                controlPointPaint
            )
            // 左下交点
            canvas.drawCircle(
                markRect.left.toFloat(),
                markRect.bottom.toFloat(),
                controlPointRadius.toFloat(),
                controlPointPaint
            )
            //中下
            canvas.drawCircle(
                markRect.left.toFloat() + markRect.width() / 2f,
                markRect.bottom.toFloat(),
                controlPointRadius.toFloat(),
                controlPointPaint
            )
            // 左中
            canvas.drawCircle(
                markRect.left.toFloat(),
                markRect.top.toFloat() + markRect.height() / 2f,
                controlPointRadius.toFloat(),
                controlPointPaint
            )
            // 右中
            canvas.drawCircle(
                markRect.right.toFloat(),
                markRect.top.toFloat() + markRect.height() / 2f,
                controlPointRadius.toFloat(),
                controlPointPaint
            )
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Cached size used to clamp markRect and the corner hit regions.
        viewWidth = width
        viewHeight = height
    }

    /**
     * Returns true for every event so the view keeps receiving the moves and the up of a gesture
     * that began here.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val x = event.x.toInt()
        val y = event.y.toInt()
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // First gesture: the down point becomes a fixed anchor with an empty rectangle,
                // and SRC_OVER stops the interior being erased while it is drawn.
                if (!hasSelection) {
                    markPaint.color = markColor
                    markPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_OVER)
                    markLeft = event.x.toInt()
                    markTop = event.y.toInt()
                    markRight = markLeft
                    markBottom = markTop
                } else {
                    // Edges come from the clamped, unnormalized markRect, so region 0 sits on
                    // (markLeft, markTop) wherever that lands, and dragging it changes exactly
                    // those two fields.
                    val r0 = markRect
                    // 增加触摸容错范围
                    val left = r0.left
                    val top = r0.top
                    val right = r0.right
                    val bottom = r0.bottom

                    val controlPointRectList = mutableListOf<Region>()

                    // Corner regions are clamped to the view bounds, while the midpoint regions
                    // are not; the adding order defines the indices that the move switch uses.
                    controlPointRectList.add(
                        Region(
                            (left - hitPadding).coerceIn(0, viewWidth),
                            (top - hitPadding).coerceIn(0, viewHeight),
                            (left + hitPadding).coerceIn(0, viewWidth),
                            (top + hitPadding).coerceIn(0, viewHeight),
                        )
                    )
                    controlPointRectList.add(
                        Region(
                            (left - hitPadding).coerceIn(0, viewWidth),
                            (bottom - hitPadding).coerceIn(0, viewHeight),
                            (left + hitPadding).coerceIn(0, viewWidth),
                            (bottom + hitPadding).coerceIn(0, viewHeight),
                        )
                    )
                    controlPointRectList.add(
                        Region(
                            (right - hitPadding).coerceIn(0, viewWidth),
                            (bottom - hitPadding).coerceIn(0, viewHeight),
                            (right + hitPadding).coerceIn(0, viewWidth),
                            (bottom + hitPadding).coerceIn(0, viewHeight),
                        )
                    )
                    controlPointRectList.add(
                        Region(
                            (right - hitPadding).coerceIn(0, viewWidth),
                            (top - hitPadding).coerceIn(0, viewHeight),
                            (right + hitPadding).coerceIn(0, viewWidth),
                            (top + hitPadding).coerceIn(0, viewHeight),
                        )
                    )
                    // 顶边中点
                    controlPointRectList.add(
                        Region(
                            (markRect.left + markRect.width() / 2f - hitPadding.toFloat()).toInt(),
                            top - hitPadding,
                            (markRect.left + markRect.width() / 2f + hitPadding.toFloat()).toInt(),
                            top + hitPadding
                        )
                    )
                    // 底边中点
                    controlPointRectList.add(
                        Region(
                            (markRect.left + markRect.width() / 2f - hitPadding.toFloat()).toInt(),
                            bottom - hitPadding,
                            (markRect.left + markRect.width() / 2f + hitPadding.toFloat()).toInt(),
                            bottom + hitPadding
                        )
                    )
                    //左边中点
                    controlPointRectList.add(
                        Region(
                            left - hitPadding,
                            (markRect.top + markRect.height() / 2f - hitPadding.toFloat()).toInt(),
                            left + hitPadding,
                            (markRect.top + markRect.height() / 2f + hitPadding.toFloat()).toInt()
                        )
                    )
                    //右边中点
                    controlPointRectList.add(
                        Region(
                            right - hitPadding,
                            (markRect.top + markRect.height() / 2f - hitPadding.toFloat()).toInt(),
                            right + hitPadding,
                            (markRect.top + markRect.height() / 2f + hitPadding.toFloat()).toInt()
                        )
                    )

                    // First match wins, so where a corner region overlaps a midpoint region on a
                    // small rectangle, the corner is chosen.
                    activeHandleIndex = -1
                    for (i in controlPointRectList.indices) {
                        if (controlPointRectList[i].contains(x, y)) {
                            activeHandleIndex = i
                            break
                        }
                    }
                    // 点击位置
                    touchDownTime = System.currentTimeMillis()
                    touchInsideSelection = selectionRect.contains(x, y)
                    lastTouchX = x
                    lastTouchY = y
                }
            }
            // Ending the first gesture commits the up point as the opposite corner. Example: down
            // (100, 200) and up (40, 80) give selectionRect (40, 80, 100, 200), while markLeft
            // stays 100 and markRight 40.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (!hasSelection) {
                    markPaint.color = clearColor
                    markPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
                    markRight = event.x.toInt()
                    markBottom = event.y.toInt()
                    selectionRect = Companion.makeNormalizedRect(markLeft, markTop, markRight, markBottom)
                    hasSelection = true
                    isMoving = false
                } else {
                    // Only a gesture that started a new rectangle changed the paint, so only it
                    // restores CLEAR to reveal the new area.
                    if (isResizing) {
                        markPaint.color = clearColor
                        markPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
                    }
                    isDragStarted = false
                    isResizing = false
                    isMoving = false
                    hasExceededSlop = false
                    // Only selectionRect is normalized; the raw edges keep their order.
                    selectionRect = Companion.makeNormalizedRect(markLeft, markTop, markRight, markBottom)
                }
            }
            MotionEvent.ACTION_MOVE -> {
                if (!hasSelection) {
                    markRight = event.x.toInt()
                    markBottom = event.y.toInt()
                    isMoving = true
                } else {
                    isMoving = true
                    // A handle shifts only the edges it lies on, by the step since the last event:
                    // handle 4 moving from y 120 to 130 adds 10 to markTop only. Edges are neither
                    // clamped nor swapped here.
                    if (activeHandleIndex != -1) {
                        val dx = x - lastTouchX
                        val dy = y - lastTouchY
                        when (activeHandleIndex) {
                            0 -> {
                                markLeft += dx
                                markTop += dy
                            }

                            1 -> {
                                markLeft += dx
                                markBottom += dy
                            }

                            2 -> {
                                markRight += dx
                                markBottom += dy
                            }

                            3 -> {
                                markRight += dx
                                markTop += dy
                            }

                            4 -> {
                                markTop += dy
                            }

                            5 -> {
                                markBottom += dy
                            }

                            6 -> {
                                markLeft += dx
                            }

                            7 -> {
                                markRight += dx
                            }
                        }
                        lastTouchX = x
                        lastTouchY = y
                    } else {
                        if (!isDragStarted) {
                            val dx = (x - lastTouchX).absoluteValue
                            val dy = (y - lastTouchY).absoluteValue
                            // 未超过滑动阈值时不开始拖动
                            if (hasExceededSlop || dx > touchSlopThreshold || dy > touchSlopThreshold) {
                                hasExceededSlop = true
                                // 判断长按，如果已经被判定为滑动则强制执行重新绘制画布
                                if (System.currentTimeMillis() - touchDownTime >= longPressDelay && touchInsideSelection) {
                                    lastTouchX = x
                                    lastTouchY = y
                                    isResizing = false
                                } else {
                                    // Otherwise a new rectangle is anchored at the current finger
                                    // point, not at the down point.
                                    markLeft = x
                                    markTop = y
                                    markRight = x
                                    markBottom = y
                                    isResizing = true
                                    markPaint.color = markColor
                                    markPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_OVER)
                                }
                                isDragStarted = true
                            }
                        } else {
                            // Resizing tracks the finger as the opposite corner; move mode shifts
                            // all four edges by the same step, which keeps the size.
                            if (isResizing) {
                                markRight = x
                                markBottom = y
                            } else {
                                val dx = x - lastTouchX
                                val dy = y - lastTouchY
                                markLeft += dx
                                markTop += dy
                                markRight += dx
                                markBottom += dy
                            }
                        }
                        // Before the drag starts, lastTouch stays at the down point, so the slop
                        // is measured from there.
                        if (isDragStarted) {
                            lastTouchX = x
                            lastTouchY = y
                        }
                    }
                }
            }
        }
        onFingerMoveListener?.let { listener ->
            // 拖动手柄时回调手柄位置，否则回调触摸点
            val touchPoint = if (activeHandleIndex != -1) {
                when (activeHandleIndex) {
                    0 -> PointF(markLeft.toFloat(), markTop.toFloat())
                    1 -> PointF(markLeft.toFloat(), markBottom.toFloat())
                    2 -> PointF(markRight.toFloat(), markBottom.toFloat())
                    3 -> PointF(markRight.toFloat(), markTop.toFloat())
                    // Midpoint x is the centre of the clamped rectangle in either orientation:
                    // left 300 and right 100 give 100 + 200 / 2 = 200.
                    4 -> PointF(markRect.left.coerceAtMost(markRect.right) + markRect.width().absoluteValue / 2f, markTop.toFloat())
                    5 -> PointF(markRect.left.coerceAtMost(markRect.right) + markRect.width().absoluteValue / 2f, markBottom.toFloat())
                    6 -> PointF(markLeft.toFloat(), markRect.top.coerceAtMost(markRect.bottom) + markRect.height().absoluteValue / 2f)
                    7 -> PointF(markRight.toFloat(), markRect.top.coerceAtMost(markRect.bottom) + markRect.height().absoluteValue / 2f)
                    else -> PointF(0f, 0f)
                }
            } else {
                // With no handle active, the raw finger position is reported, which keeps its
                // fraction.
                PointF(event.x, event.y)
            }
            listener.handleMagnifierTouch(event, touchPoint.x, touchPoint.y)
        }
        // A redraw is requested for every event, including down.
        postInvalidate()
        return true
    }

    companion object {
        /**
         * Orders the two points into left < right and top < bottom by the sign of each delta. If
         * either delta is 0, no branch matches and an empty Rect(0, 0, 0, 0) is returned, for
         * example for (10, 10, 10, 50).
         */
        fun makeNormalizedRect(p0x: Int, p0y: Int, p1x: Int, p1y: Int): Rect {
            val rect = Rect()
            if (p1x - p0x > 0 && p1y - p0y > 0) {
                rect.set(p0x, p0y, p1x, p1y)
            } else if (p1x - p0x > 0 && p1y - p0y < 0) {
                rect.set(p0x, p1y, p1x, p0y)
            } else if (p1x - p0x < 0 && p1y - p0y < 0) {
                rect.set(p1x, p1y, p0x, p0y)
            } else if (p1x - p0x < 0 && p1y - p0y > 0) {
                rect.set(p1x, p0y, p0x, p1y)
            }
            return rect
        }

        /**
         * Starting value of all four edges, which leaves markRect empty until the first touch.
         */
        const val DEFAULT_OFFSET = 0

    }

}
