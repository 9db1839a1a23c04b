/*
 * Lets the user drag out a rectangle over whatever lies behind the view, dims everything outside
 * it, and then edit it with eight handles, move it or redraw it, confirming or cancelling through
 * two round buttons drawn beside it. onTouchEvent updates four raw edge coordinates. onDraw reads
 * them through markRect, which clamps them into one reused Rect without sorting them. onDraw also
 * places the buttons via buttonsRegion and stores their bounds in doneRegion and cancelRegion, so
 * a tap can hit a button only after a frame has drawn it; taps reach the callbacks through
 * dispatchButtonClick.
 */
package com.lorrovik.common.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Region
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import com.lorrovik.common.R
import com.lorrovik.solnoro.ui.compose.components.ComposeCallbackLambda
import com.lorrovik.solnoro.ui.note.activity.ScreenShootSupplier
import geometry.absHeight
import geometry.maxHorizontal
import geometry.maxVertical
import geometry.minVertical
import kotlin.math.abs

/**
 * 描述:基于Canvas的截图选区绘制View
 */
class CropScreenView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * 选区左边距
     */
    private var markLeft = 0

    /**
     * 选区上边距
     */
    private var markTop = 0

    /**
     * 选区右边距
     */
    private var markRight = 0

    /**
     * 选区下边距
     */
    private var markBottom = 0

    /**
     * 拖拽开始的位置X,Y
     */
    private var dragStartX = 0
    /**
     * These hold the point of the previous MOVE, not of the gesture start: each MOVE applies only
     * the delta since then and overwrites them, so the edges follow the finger without adding the
     * same offset twice.
     */
    private var dragStartY = 0

    /**
     * Touch 按下时的位置X,Y
     */
    private var downX = 0
    /**
     * These keep the DOWN point for the whole gesture and are only compared with touchSlop, to
     * tell a tap from a drag.
     */
    private var downY = 0

    /**
     * 上一次的选取区域通过normalizeRect得到的标准显示区域
     */
    private var lastMarkRect: Rect? = null

    /**
     * 触摸是否开始于选中区域?
     */
    private var touchStartedInMark = false

    /**
     * Touch按下时的时间
     */
    private var touchDownTime = 0L

    /**
     * 长按触发时间阈值
     */
    private val longPressTimeout: Long = 100

    /**
     * 视图的宽，高
     */
    private var viewWidth = 0
    /**
     * Set in onLayout; until then both are 0, so markRect clamps every edge to 0 and onDraw draws
     * nothing.
     */
    private var viewHeight = 0

    /**
     * 是否已完成首次选区(进入选区编辑模式)
     */
    private var isSelectionMode = false

    /**
     * 拖拽是否超过最小距离(距离意思为:按下与当前位置分离超过touchSlop值)
     */
    private var hasPassedSlop = false

    /**
     * 是否移动过
     */
    private var hasMoved = false

    /**
     * 当前TouchEvent的的动作是否是进行大小缩放
     */
    private var isResizing = false

    /**
     * 开始拖拽的监听器,通知外界拖拽开始
     */
    var onDragStartListener: ScreenShootSupplier? = null

    /**
     * 裁剪视图操作回调
     */
    var onCropCallback: ComposeCallbackLambda? = null

    /**
     * 缩放控制点的半径
     */
    private val controlPointRadius = resources.getDimension(R.dimen.dp_7).toInt()

    /**
     * 绘制背景蒙层的画笔
     */
    private val unMarkPaint: Paint by lazy {
        // Fills the whole view each frame with a translucent color; the selection is then drawn
        // over it with markPaint.
        Paint().apply {
            color = context.getColor(R.color.transparent_66)
            style = Paint.Style.FILL
        }
    }

    /**
     * 擦除指定选中区域的画笔
     */
    private val markPaint: Paint by lazy {
        Paint().apply {
            // CLEAR makes the selection's pixels fully transparent in this view's layer, removing
            // the dim fill inside the rectangle. onTouchEvent swaps this paint to SRC_OVER with
            // maskColor while a new rectangle is being dragged, and back to CLEAR on release.
            xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        }
    }

    /**
     * 绘制选区边框的画笔
     */
    private val borderPaint: Paint by lazy {
        // Drawn over the same rectangle after it is cleared, so the edge stays visible in both
        // paint modes.
        Paint().apply {
            color = context.getColor(R.color.theme_200)
            style = Paint.Style.STROKE
            strokeWidth = resources.getDimension(R.dimen.dp_0_5)
        }
    }

    /**
     * 绘制缩放控制点的画笔
     */
    private val controlPointPaint: Paint by lazy {
        Paint().apply {
            color = context.getColor(R.color.whitePrimary)
            style = Paint.Style.FILL
            isAntiAlias = true
        }
    }

    /**
     * 绘制操作按钮的画笔
     */
    private val paintBtn: Paint by lazy {
        // Shared by both buttons and both icons; onDraw changes its style and color several times
        // per frame and leaves it in FILL with stroke width 0.
        Paint().apply {
            isAntiAlias = true
        }
    }

    /**
     * 按钮尺寸
     */
    private val buttonSize = resources.getDimension(R.dimen.dp_36).toInt()

    /**
     * 按钮半径
     */
    private val buttonRadius = buttonSize / 2f

    /**
     * 按钮间距
     */
    private val buttonSpacing = buttonRadius

    /**
     * 图标尺寸
     */
    private val iconSize = resources.getDimension(R.dimen.dp_18).toInt()

    /**
     * 确认按钮颜色
     */
    private val doneButtonColor = context.getColor(R.color.green500)

    /**
     * 取消按钮颜色
     */
    private val cancelButtonColor = context.getColor(R.color.red300)

    /**
     * 选框颜色
     */
    private val maskColor = context.getColor(R.color.black_66)

    /**
     * 擦除选区的颜色
     */
    private val maskClearColor = context.getColor(R.color.transparent)

    /**
     * 选框轮廓颜色
     */
    private val outlineColor = context.getColor(R.color.theme_200)

    /**
     * 图标着色颜色
     */
    private val iconTintColor = context.getColor(R.color.black_66)

    /**
     * 选中区域的各个控制点的颜色
     */
    private val handleColor = context.getColor(R.color.border)

    /**
     * 用于记录取消按钮点击处理区域
     */
    private val cancelRegion = Region(-1, -1, -1, -1)

    /**
     * 用于记录完成按钮点击处理区域
     */
    private val doneRegion = Region(-1, -1, -1, -1)

    /**
     * 复用的 Rect 对象，避免 onDraw 中频繁创建对象导致的内存抖动和 GC 压力
     */
    private val markRectBuffer = Rect()

    /**
     * 上次点击的控制手柄
     */
    private var activeHandle = -1

    /**
     * 默认的触摸灵敏阈值(滑动与抖动)
     */
    private val touchSlop by lazy { ViewConfiguration.get(context).scaledTouchSlop }

    /**
     * 取消按钮Bitmap
     */
    private val bitmapCancel: Bitmap by lazy {
        // The drawable is mutated before tinting so the tint stays on this instance only; the !!
        // throws if the resource cannot be loaded. The bitmap is built once at the drawable's
        // intrinsic size and is scaled into the icon square in onDraw.
        ContextCompat.getDrawable(context, R.drawable.vic_close_line)!!.mutate().apply {
            setTint(iconTintColor)
        }.toBitmap()
    }

    /**
     * 完成按钮Bitmap
     */
    private val bitmapDone: Bitmap by lazy {
        // Built the same way as bitmapCancel, for the icon drawn in the done button.
        ContextCompat.getDrawable(context, R.drawable.vic_check_line)!!.mutate().apply {
            setTint(iconTintColor)
        }.toBitmap()
    }

    /**
     * 控制点的触摸判定范围
     */
    private val hitPadding: Int = 4 * controlPointRadius

    companion object {
        const val FLAG_NONE = 0

        /**
         * 将Bitmap缩放到指定的宽高
         *
         * @param width  需要缩放的宽
         * @param height 需要缩放的高
         * @param bitmap 原始Bitmap
         * @return 缩放后的Bitmap（生成新的Bitmap副本）
         */
        fun scaleBitmap(width: Int, height: Int, bitmap: Bitmap): Bitmap {
            val bitmapWidth = bitmap.width
            val bitmapHeight = bitmap.height
            // Each axis is scaled on its own, so the aspect ratio is not kept: a 200×100 bitmap
            // asked for 100×100 gets factors 0.5 and 1.0. The true passed to createBitmap turns on
            // filtering while resampling.
            val matrix = Matrix().apply {
                // 创建以xy轴缩放比例的缩放矩阵,记录了缩放比例
                postScale(width.toFloat() / bitmapWidth, height.toFloat() / bitmapHeight)
            }
            return Bitmap.createBitmap(bitmap, 0, 0, bitmapWidth, bitmapHeight, matrix, true)
        }

        /**
         * 当拖动的时候，Touch事件起始点的位置与终点坐标位置无法准确定义绘图的选框范围，
         * 因此需要根据绘制轨迹的方向,来生成标准的Rect区域
         */
        fun normalizeRect(startX: Int, startY: Int, endX: Int, endY: Int): Rect {
            // Chooses the corner order from the signs of the two differences, so whenever a branch
            // matches, left < right and top < bottom. Example: start (100, 200), end (40, 80)
            // gives two negative differences, so the third branch sets (40, 80, 100, 200). If
            // either difference is 0, no branch matches and the Rect stays (0, 0, 0, 0), which
            // contains no point.
            return Rect().apply {
                when {
                    (endX - startX > 0).and((endY - startY) > 0) -> set(startX, startY, endX, endY)
                    (endX - startX > 0).and((endY - startY) < 0) -> set(startX, endY, endX, startY)
                    (endX - startX < 0).and((endY - startY) < 0) -> set(endX, endY, startX, startY)
                    (endX - startX < 0).and((endY - startY) > 0) -> set(endX, startY, startX, endY)
                }
            }
        }
    }

    /**
     * 选区操作按钮的点击结果
     */
    enum class ButtonAction {
        /**
         * DONE is reported together with the current selection, CANCEL with null; see
         * dispatchButtonClick.
         */
        DONE,
        CANCEL
    }

    /**
     * A software layer gives this view its own bitmap, so markPaint's CLEAR erases pixels only in
     * that bitmap and what lies behind the view shows through the hole.
     */
    init {
        // 使用软件绘制层
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Cached for clamping in markRect, for the dim fill and for button placement.
        viewWidth = width
        viewHeight = height
    }

    /**
     * 主要绘制当前选取的区域
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Only a rectangle with both width and height 0 is skipped, and then not even the dim
        // layer is drawn; a zero-width but tall rectangle is still drawn with its mask and
        // handles.
        with(canvas) {
            // Rect没有大小不进行绘制
            if (markRect.width() == 0 && markRect.height() == 0) {
                return
            }
            // 绘制蒙层
            drawRect(0f, 0f, viewWidth.toFloat(), viewHeight.toFloat(), unMarkPaint)
            // 覆盖选区
            drawRect(markRect, markPaint)
            // 绘制选区边框
            drawRect(markRect, borderPaint)

            // 绘制选区边框控制点、按钮
            val rect = markRect
            // rect is the same object markRect returns. Its edges are clamped but unsorted, so
            // after a drag up or to the left the left and top values hold the visually right and
            // bottom edges; the eight circles land on the same spots either way.
            val paint = controlPointPaint

            // 拖动缩放的过程中隐藏控制点和按钮
            if (hasPassedSlop) {
                // hasPassedSlop is true only between a drag beyond touchSlop and the following UP
                // or CANCEL, so handles and buttons vanish while the finger moves and come back on
                // release.
                return
            }

            val r = controlPointRadius.toFloat()
            val left = rect.left.toFloat()
            val top = rect.top.toFloat()

            drawCircle(left, top, r, paint) // 左上
            drawCircle(left + rect.width() / 2f, rect.top.toFloat(), r, paint) // 上中
            drawCircle(rect.right.toFloat(), rect.bottom.toFloat(), r, paint) // 右下
            drawCircle(rect.right.toFloat(), top, r, paint) // 右上
            drawCircle(left, rect.bottom.toFloat(), r, paint) // 左下
            drawCircle(left + rect.width() / 2f, rect.bottom.toFloat(), r, paint) // 下中
            drawCircle(left, top + rect.height() / 2f, r, paint) // 左中
            drawCircle(rect.right.toFloat(), top + rect.height() / 2f, r, paint) // 右中

            // 拖动缩放的过程中隐藏按钮
            if (hasPassedSlop) {
                return
            }

            val buttonRegion = buttonsRegion
            // startX and startY are the center of the left slot, one spacing plus one radius in
            // from the strip's top-left. With buttonSize 36, radius 18 and spacing 18 px, a strip
            // at left L puts the cancel center at L + 36 and the done center at L + 36 + 36 + 18 =
            // L + 90; the done button's right edge at L + 108 leaves one spacing inside the 126 px
            // strip.
            val startX = buttonRegion.left + buttonSpacing + buttonRadius
            val startY = buttonRegion.top + buttonSpacing + buttonRadius

            // 第一个按钮是完成
            val doneCenterX = startX + buttonSize + buttonSpacing
            val doneCenterY = startY
            // dispatchButtonClick tests these bounds. They change only when a frame reaches this
            // point, so while the buttons are hidden they keep their last drawn position, and
            // before any such frame they are the empty (-1, -1, -1, -1) regions. buttonSize / 2 is
            // integer division.
            doneRegion.set(
                (doneCenterX - buttonSize / 2).toInt(),
                (doneCenterY - buttonSize / 2).toInt(),
                (doneCenterX + buttonSize / 2).toInt(),
                (doneCenterY + buttonSize / 2).toInt()
            )
            // 第二个按钮是取消
            val cancelCenterX = startX
            val cancelCenterY = startY
            cancelRegion.set(
                (cancelCenterX - buttonSize / 2).toInt(),
                (cancelCenterY - buttonSize / 2).toInt(),
                (cancelCenterX + buttonSize / 2).toInt(),
                (cancelCenterY + buttonSize / 2).toInt()
            )
            // Each button is a circle filled with its own color, followed by a white ring of width
            // dp_1 on top.
            paintBtn.style = Paint.Style.FILL_AND_STROKE
            paintBtn.color = doneButtonColor
            drawCircle(doneCenterX, doneCenterY, buttonRadius, paintBtn)

            paintBtn.color = cancelButtonColor
            drawCircle(cancelCenterX, cancelCenterY, buttonRadius, paintBtn)
            paintBtn.style = Paint.Style.STROKE
            paintBtn.color = resources.getColor(R.color.whitePrimary)
            paintBtn.strokeWidth = resources.getDimension(R.dimen.dp_1)
            drawCircle(doneCenterX, doneCenterY, buttonRadius, paintBtn)
            drawCircle(cancelCenterX, cancelCenterY, buttonRadius, paintBtn)
            // Reset so the paint begins the next frame in fill mode with no stroke.
            paintBtn.style = Paint.Style.FILL
            paintBtn.strokeWidth = 0f

            // Both icons are drawn into iconSize squares centered on the button centers, scaled
            // from the bitmap's intrinsic size; with iconSize 18 and a center at L + 36, the
            // cancel icon spans L + 27 to L + 45.
            val iconLeft = cancelCenterX - iconSize / 2f // 计算取消图标的左边距
            val iconTop = startY - iconSize / 2f   // 计算图标的上边距
            val iconRight = iconLeft + iconSize
            val iconBottom = iconTop + iconSize
            drawBitmap(
                bitmapDone,
                null,
                RectF(
                    doneCenterX - iconSize / 2f, // 计算保存按钮的左边距
                    iconTop,
                    doneCenterX + iconSize / 2f, // 计算保存按钮的右边距
                    startY + iconSize / 2f
                ),
                paintBtn
            )
            drawBitmap(
                bitmapCancel,
                null,
                RectF(
                    iconLeft,
                    iconTop,
                    iconRight,
                    iconBottom
                ),
                paintBtn
            )
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Coordinates are truncated to whole pixels. Until the first gesture ends, isSelectionMode
        // is false and the gesture draws the first rectangle; after that, each gesture drags a
        // handle, moves the rectangle or starts a new one.
        val x = event.x.toInt()
        val y = event.y.toInt()

        if (!isSelectionMode) {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // While the first rectangle is being dragged, its area is painted with
                    // maskColor over the dim layer instead of being cleared; CLEAR is restored on
                    // release.
                    markPaint.apply {
                        color = maskColor
                        xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_OVER)
                    }
                    // All four edges start at the touch point, so the rectangle has zero size and
                    // nothing is drawn until the finger moves.
                    markLeft = x
                    markTop = y
                    markRight = x
                    markBottom = y
                    downX = x
                    downY = y
                }

                // The anchor stays at the DOWN point and only the right and bottom edges follow
                // the finger, even before the slop is passed, so the rectangle can grow in any
                // direction and may be unsorted.
                MotionEvent.ACTION_MOVE -> {
                    // 拖动阈值判断
                    if (!hasPassedSlop && (abs(x - downX) > touchSlop || abs(y - downY) > touchSlop)) {
                        // 通知外界拖拽开始
                        onDragStartListener?.invoke()
                        // Set once per gesture, so the listener fires at most once per drag; the
                        // flag also hides handles and buttons in onDraw.
                        hasPassedSlop = true
                    }
                    // 动态缩放选框
                    markRight = x
                    markBottom = y
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    // A release that never passed the slop counts as a tap on the buttons; a
                    // CANCEL never does.
                    if (!hasPassedSlop && event.action == MotionEvent.ACTION_UP) {
                        dispatchButtonClick(x, y)
                    }
                    markPaint.apply {
                        color = maskClearColor // 擦除背景
                        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
                    }
                    markRight = x
                    markBottom = y
                    // lastMarkRect is sorted but unclamped, and the next DOWN uses it to check
                    // whether the touch began inside the selection. A tap without movement still
                    // enters selection mode with a zero-size rectangle, so nothing is drawn and
                    // lastMarkRect is empty. A later drag then starts a new selection unless it
                    // begins on a handle region built around that point.
                    lastMarkRect = normalizeRect(markLeft, markTop, x, y)
                    isSelectionMode = true
                    hasPassedSlop = false
                }

            }
        } else {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // Hit regions are built from markRect's clamped, unsorted edges, so region 0
                    // always sits at markLeft/markTop, and the MOVE switch moves exactly the edges
                    // each region was built from. Each region is a square of side 2 × hitPadding =
                    // 8 × controlPointRadius; with a 7 px radius that is 56 px.
                    val left = markRect.left
                    val top = markRect.top
                    val right = markRect.right
                    val bottom = markRect.bottom
                    // List order is the handle index used in MOVE: 0 left-top, 1 left-bottom, 2
                    // right-bottom, 3 right-top, 4 top middle, 5 bottom middle, 6 left middle, 7
                    // right middle. The four corner regions are clamped to the view; the four
                    // middle ones are not.
                    val regionList = mutableListOf<Region>()

                    // 左上
                    regionList.add(
                        Region(
                            (left - hitPadding).coerceIn(0, viewWidth),
                            (top - hitPadding).coerceIn(0, viewHeight),
                            (left + hitPadding).coerceIn(0, viewWidth),
                            (top + hitPadding).coerceIn(0, viewHeight)
                        )
                    )
                    // 左下
                    regionList.add(
                        Region(
                            (left - hitPadding).coerceIn(0, viewWidth),
                            (bottom - hitPadding).coerceIn(0, viewHeight),
                            (left + hitPadding).coerceIn(0, viewWidth),
                            (bottom + hitPadding).coerceIn(0, viewHeight)
                        )
                    )
                    // 右下
                    regionList.add(
                        Region(
                            (right - hitPadding).coerceIn(0, viewWidth),
                            (bottom - hitPadding).coerceIn(0, viewHeight),
                            (right + hitPadding).coerceIn(0, viewWidth),
                            (bottom + hitPadding).coerceIn(0, viewHeight)
                        )
                    )
                    // 右上
                    regionList.add(
                        Region(
                            (right - hitPadding).coerceIn(0, viewWidth),
                            (top - hitPadding).coerceIn(0, viewHeight),
                            (right + hitPadding).coerceIn(0, viewWidth),
                            (top + hitPadding).coerceIn(0, viewHeight)
                        )
                    )
                    // 中上
                    regionList.add(
                        Region(
                            ((left + markRect.width() / 2f) - hitPadding).toInt(),
                            markRect.top - hitPadding,
                            (left + markRect.width() / 2f + hitPadding).toInt(),
                            markRect.top + hitPadding
                        )
                    )
                    // 中下
                    regionList.add(
                        Region(
                            (left + markRect.width() / 2f - hitPadding).toInt(),
                            markRect.bottom - hitPadding,
                            (left + markRect.width() / 2f + hitPadding).toInt(),
                            markRect.bottom + hitPadding
                        )
                    )
                    // 中左
                    regionList.add(
                        Region(
                            markRect.left - hitPadding,
                            (top + markRect.height() / 2f - hitPadding).toInt(),
                            markRect.left + hitPadding,
                            (top + markRect.height() / 2f + hitPadding).toInt()
                        )
                    )
                    // 中右
                    regionList.add(
                        Region(
                            markRect.right - hitPadding,
                            (top + markRect.height() / 2f - hitPadding).toInt(),
                            markRect.right + hitPadding,
                            (top + markRect.height() / 2f + hitPadding).toInt()
                        )
                    )
                    // firstOrNull takes the first region containing the point, so where regions
                    // overlap on a small selection, corners win over middles and earlier corners
                    // win over later ones; -1 means no handle was hit.
                    activeHandle =
                        regionList.firstOrNull { region -> region.contains(x, y) }?.let {
                            regionList.indexOf(it)
                        } ?: -1
                    // The press time and position decide in MOVE whether a drag moves the
                    // selection or draws a new one.
                    touchDownTime = System.currentTimeMillis()
                    // lastMarkRect is non-null here because the first gesture's UP sets it before
                    // isSelectionMode becomes true.
                    touchStartedInMark = lastMarkRect!!.contains(x, y)
                    dragStartX = x
                    dragStartY = y
                    downX = x
                    downY = y
                }

                MotionEvent.ACTION_MOVE -> {
                    // 拖动阈值判断
                    if (!hasPassedSlop && (abs(x - downX) > touchSlop || abs(y - downY) > touchSlop)) {
                        hasPassedSlop = true
                        // 通知外界拖拽开始
                        onDragStartListener?.invoke()
                    }
                    // A handle drag shifts only that handle's edges by the delta since the
                    // previous MOVE. Edges may cross; markRect then yields an unsorted rectangle,
                    // and normalizeRect sorts it into lastMarkRect on UP.
                    if (activeHandle != -1) {
                        val dx = x - dragStartX
                        val dy = y - dragStartY

                        when (activeHandle) {
                            0 -> {
                                markLeft += dx
                                markTop += dy
                            }           // 左上
                            1 -> {
                                markLeft += dx
                                markBottom += dy
                            }        // 左下
                            2 -> {
                                markRight += dx
                                markBottom += dy
                            }       // 右下
                            3 -> {
                                markRight += dx
                                markTop += dy
                            }          // 右上
                            4 -> markTop += dy                                          // 上
                            5 -> markBottom += dy                                       // 下
                            6 -> markLeft += dx                                         // 左
                            7 -> markRight += dx                                        // 右
                        }

                        dragStartX = x
                        dragStartY = y
                    } else if (!hasMoved) {
                        // 如果当前还没有超过Touch slop 的最小距离限制
                        val dx = abs(x - downX)
                        val dy = abs(y - downY)
                        // 检测当前的Touch Event为移动还是重新框选
                        val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
                        // This branch runs until hasMoved is set and decides once per gesture what
                        // a drag outside the handles means, using the same scaledTouchSlop as the
                        // check above.
                        if (dx > touchSlop || dy > touchSlop) {
                            // A drag that passes the slop within longPressTimeout (100 ms) of
                            // DOWN, or that began outside the last selection, starts a new
                            // selection at the current point rather than at the DOWN point.
                            // Example: press inside, hold 150 ms, then drag, and the selection
                            // moves; press inside and drag after 50 ms, and a new rectangle
                            // starts.
                            if (System.currentTimeMillis() - touchDownTime < longPressTimeout || !touchStartedInMark) {
                                // 长按触发时间未到,或者Touch事件未开始于选区则认为该操作为重新框选选区
                                markLeft = x
                                markTop = y
                                markRight = x
                                markBottom = y
                                // isResizing makes later MOVEs extend the right and bottom edges
                                // and tells UP to restore CLEAR; markPaint switches to SRC_OVER
                                // just as in the first gesture.
                                isResizing = true
                                markPaint.apply {
                                    color = maskColor
                                    xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_OVER)
                                }
                            } else {
                                // Move mode starts translating from this point, so the distance
                                // covered before the slop was passed is never applied to the
                                // selection.
                                dragStartX = x
                                dragStartY = y
                                isResizing = false
                            }
                            hasMoved = true
                        }
                    } else if (isResizing) {
                        // 缩放选区
                        markRight = x
                        markBottom = y
                    } else {
                        // 移动选区(记录偏移量，顶点坐标都变动一个偏移量的大小)
                        val dx = x - dragStartX
                        val dy = y - dragStartY
                        // All four raw edges shift together, keeping the size. If the result
                        // leaves the view, markRect clamps the drawn rectangle so it shrinks at
                        // the border while the raw edges keep their spacing.
                        markLeft += dx
                        markTop += dy
                        markRight += dx
                        markBottom += dy
                    }
                    // Updated after every MOVE, so each branch above sees only the delta since the
                    // previous event.
                    dragStartX = x
                    dragStartY = y
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    // Only a new-rectangle drag switches markPaint to SRC_OVER, so CLEAR is
                    // restored only in that case.
                    if (isResizing) {
                        markPaint.apply {
                            color = maskClearColor
                            xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
                        }
                    }
                    // This uses the button regions from the last frame that drew the buttons.
                    if (!hasPassedSlop && event.action == MotionEvent.ACTION_UP) {
                        dispatchButtonClick(x, y)
                    }
                    // Per-gesture flags are cleared so the next DOWN starts fresh, and
                    // lastMarkRect is rebuilt from the raw, unclamped edges.
                    hasMoved = false
                    isResizing = false
                    hasPassedSlop = false
                    // 重置点击区域
                    lastMarkRect = normalizeRect(markLeft, markTop, markRight, markBottom)
                }
            }
        }
        // 触发View的重绘
        postInvalidate()
        // Returning true consumes every event, which keeps the rest of each gesture coming to this
        // view.
        return true
    }

    /**
     * 根据点击位置判断用户点击的是完成还是按钮取消按钮
     */
    fun dispatchButtonClick(x: Int, y: Int) {
        // The two regions sit side by side without overlapping, so at most one of them fires. The
        // Rect sent with DONE is markRectBuffer itself, which the next markRect read overwrites; a
        // receiver that keeps it should copy it, as getOriginalSelectRect does.
        if (doneRegion.contains(x, y)) {
            // 完成按钮
            onCropCallback?.invoke(ButtonAction.DONE, markRect)
            imageDataSupplier?.invoke()
        }
        if (cancelRegion.contains(x, y)) {
            // CANCEL runs only the two callbacks; the selection and both modes stay as they are.
            onCropCallback?.invoke(ButtonAction.CANCEL, null)
            callback?.invoke()
        }
    }

    /** Called when the selection is confirmed (done); the screen reads it with [getOriginalSelectRect]. */
    var imageDataSupplier: (() -> Unit)? = null

    /** Called when the selection is cancelled. */
    var callback: (() -> Unit)? = null

    /** The selection in view pixels (clamped to the view), as a copy. */
    fun getOriginalSelectRect(): Rect = Rect(markRect)

    /**
     * 获取当前选区(限制在视图范围内)
     */
    private val markRect: Rect
        get() {
            // Each read clamps the raw edges into the view and writes them into the one shared
            // buffer, so every caller gets the same Rect instance. Edges are not sorted: with
            // viewWidth 1080, markLeft 900 and markRight -40, the result has left 900 and right 0.
            return markRectBuffer.apply {
                set(
                    markLeft.coerceIn(0, viewWidth),
                    markTop.coerceIn(0, viewHeight),
                    markRight.coerceIn(0, viewWidth),
                    markBottom.coerceIn(0, viewHeight)
                )
            }
        }

    /**
     * 获取选区操作按钮的区域大小
     */
    private val buttonsRegion: RectF
        get() {
            // 第一种情况：按钮区出现在右下角
            // 取决于视图右边与选区右边距
            // 和视图底部与选区底部间距
            val markWidth = buttonSize * 2 + 3 * buttonSpacing
            // markWidth × markHeight is the size of the button strip: two buttons and three
            // spacings wide, one button and two spacings tall. With buttonSize 36 and spacing 18,
            // that is 126 × 72.
            val markHeight = buttonSize + buttonSpacing * 2
            val locationBottom = viewHeight - markRect.maxVertical
            // locationBottom is viewHeight minus markRect.maxVertical, and locationRight is
            // markRect.maxHorizontal; each is compared with the strip size. Whenever locationRight
            // is below markWidth, the strip goes right of maxHorizontal, bottom-aligned at
            // maxVertical, whatever locationBottom is. When both are large enough, it hangs below
            // maxVertical, right-aligned. None of the results is clamped to the view.
            val locationRight = markRect.maxHorizontal
            // 左边 距离与控制按钮大小
            // 与下边 距离与控制按钮大小
            return if (locationRight >= markWidth && locationBottom < markHeight) {
                // With enough locationRight but too little locationBottom, the strip goes, in this
                // order: inside the selection's maxHorizontal/maxVertical corner, if the selection
                // is more than twice the strip's height and at least twice its width; else outside
                // to the right; else above minVertical; else left of the smaller of left and
                // right, top-aligned at minVertical.
                if (markRect.absHeight > markHeight * 2 && abs(markRect.width().toFloat()) >= markWidth * 2) {
                    // 在垂直放下会超出选区，检测是否能从内部右下角放下
                    return RectF(
                        markRect.maxHorizontal - markWidth,
                        markRect.maxVertical - markHeight,
                        markRect.maxHorizontal,
                        markRect.maxVertical
                    )
                } else if (viewWidth - markRect.maxHorizontal >= markWidth) {
                    // 选区右侧有位置可以水平放下
                    return RectF(
                        markRect.maxHorizontal,
                        markRect.maxVertical - markHeight,
                        markRect.maxHorizontal + markWidth,
                        markRect.maxVertical
                    )
                } else if (markRect.minVertical >= markHeight) {
                    // 选区上方有位置则放在选区外部顶部
                    return RectF(
                        markRect.maxHorizontal - markWidth,
                        markRect.minVertical - markHeight,
                        markRect.maxHorizontal,
                        markRect.minVertical
                    )
                } else {
                    // 如果三个位置都不足以容纳，放在选区左侧顶部
                    return RectF(
                        minOf(markRect.left, markRect.right).toFloat() - markWidth,
                        markRect.minVertical,
                        minOf(markRect.left, markRect.right).toFloat(),
                        markRect.minVertical + markHeight
                    )
                }
            } else if (locationRight < markWidth && locationBottom < markHeight) {
                // 放在选区右侧底部
                return RectF(
                    markRect.maxHorizontal,
                    markRect.maxVertical - markHeight,
                    markRect.maxHorizontal + markWidth,
                    markRect.maxVertical
                )
            } else if (locationRight < markWidth && locationBottom >= markHeight) {
                // 同样放在选区右侧底部
                return RectF(
                    markRect.maxHorizontal,
                    markRect.maxVertical - markHeight,
                    markRect.maxHorizontal + markWidth,
                    markRect.maxVertical
                )
            } else {
                // 第四种情况：放在选区外部底部
                return RectF(
                    markRect.maxHorizontal - markWidth,
                    markRect.maxVertical,
                    markRect.maxHorizontal,
                    markRect.maxVertical + markHeight
                )
            }
        }

}
