/*
 * A dialog container that stacks a title, a search field, a selector list and a bottom action bar
 * from top to bottom, clips itself and its children to a rounded rectangle, and draws a line where
 * the list meets the bottom bar. onFinishInflate looks up the four children, and
 * onAttachedToWindow records the display height. onMeasure gives the title, search field and
 * bottom bar their natural heights, offers the list whatever height remains, and rebuilds the clip
 * path from the final size. onLayout then places the children in that same order using their
 * measured heights.
 */
package com.lorrovik.solnoro.ui.common.dialog.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Point
import android.graphics.RectF
import android.util.AttributeSet
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.lorrovik.common.widget.SearchField
import com.lorrovik.solnoro.R

/**
 * @desc : 书籍选择器
 */
class DialogBookSelectorLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
  /**
   * Display height in pixels, -1 until onAttachedToWindow runs; onMeasure derives its height cap
   * from it.
   */
  var screenHeight = -1
  /**
   * Bounds of the rounded clip, set in onMeasure to the measured width and height.
   */
  private val clipRect = RectF()
  /**
   * Rounded-rectangle path that dispatchDraw clips to; it is rebuilt whenever the size or the
   * radii change.
   */
  private val clipPath = Path()
  /**
   * Space between the search field and the list, counted both in measuring and in layout.
   */
  private val verticalGap = resources.getDimension(2131165379)
  /**
   * Inset applied on each side of the search field only.
   */
  private val horizontalMargin = resources.getDimension(2131165382)

  private var titleView: TextView? = null
  var itemSelectorLayout: DialogItemSelectorRvsLayout? = null


  var bottomLayout: RelativeLayout? = null

  // 弹出对话框型页面存在子View超出圆角的问题:圆角被"截断"处理,比如这里的顶部标题TextView和SearchField
  var cornerRadii: FloatArray = resources.getDimension(2131165309).let { radius ->
    floatArrayOf(radius, radius, radius, radius, radius, radius, radius, radius)
  }
    /**
     * 应用圆角效果,radii为8个元素的单精度浮点型数组，每两个数值表示一个角的横向和纵向的圆角半径大小，指定至下列四个角：
     *
     * [top-left-x, top-left-y, top-right-x, top-right-y, bottom-right-x, bottom-right-y, bottom-left-x, bottom-left-y]
     */
    set(value) {
      // The path is built from whatever bounds clipRect holds from the last onMeasure. An empty
      // array leaves the path reset, so dispatchDraw skips clipping.
      field = value
      clipPath.reset()
      if (value.isNotEmpty()) {
        clipPath.addRoundRect(clipRect, value, Path.Direction.CW)
      }
      invalidate()
    }

  private var searchField: SearchField? = null
  /**
   * Stroke paint for the divider line; onDraw reassigns its color on each draw.
   */
  private val borderPaint = Paint().apply {
    style = Paint.Style.STROKE
    strokeWidth = resources.getDimension(2131165381)
    isAntiAlias = true
    color = context.getColor(2131100212)
  }

  constructor(context: Context) : this(context, null)


  override fun dispatchDraw(canvas: Canvas) {
    // 应用圆角裁剪, 保证子View拥有同样的圆角效果.
    if (cornerRadii.isNotEmpty()) {
      canvas.clipPath(clipPath)
    }
    super.dispatchDraw(canvas)
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // The full display size is read here, so the next onMeasure caps the dialog against the whole
    // screen height.
    val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    Point().also {
      windowManager.defaultDisplay.getSize(it)
      screenHeight = it.y
    }
  }

  override fun onDraw(canvas: Canvas) {
    super.onDraw(canvas)
    val accentColor = context.getColor(2131100212)
    borderPaint.color = accentColor
    // onLayout puts the bottom bar directly under the list, so this full-width line marks their
    // boundary.
    canvas.drawLine(
      0f,
      bottomLayout!!.top.toFloat(),
      this.measuredWidth.toFloat(),
      bottomLayout!!.top.toFloat(),
      borderPaint
    )
  }

  override fun onFinishInflate() {
    super.onFinishInflate()
    titleView = findViewById(R.id.tv_title)
    itemSelectorLayout = findViewById(R.id.item_selector_layout)
    bottomLayout = findViewById(R.id.rl_bottom_action)
    searchField = findViewById(R.id.search_field)
  }

  /**
   * Children are placed relative to this view's own origin, and each child's top is the previous
   * child's bottom. For example, with title 100, search 120, gap 16 and list 600, the search field
   * spans 100–220, the list 236–836, and the bar starts at 836.
   */
  override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
    val parentWidth = measuredWidth
    var cTop = 0
    var cLeft = 0
    var cRight: Int
    var cBottom: Int
    // 分别布局, 标题文字 -> SearchView -> RV for Selector -> BottomLayout.
    cTop = 0
    cBottom = titleView!!.measuredHeight
    titleView!!.layout(cLeft, cTop, parentWidth, cBottom)

    cTop = cBottom
    // Only the search field is inset; the other children span the full width.
    cLeft = horizontalMargin.toInt()
    cRight = (parentWidth - horizontalMargin).toInt()
    cBottom = cTop + searchField!!.measuredHeight
    searchField!!.layout(cLeft, cTop, cRight, cBottom)

    // 布局书籍选择列表元素
    cTop = (searchField!!.bottom + verticalGap).toInt()
    cLeft = 0
    cRight = parentWidth
    cBottom = cTop + itemSelectorLayout!!.measuredHeight
    itemSelectorLayout!!.layout(cLeft, cTop, cRight, cBottom)

    // 布局底部操作栏
    cTop = itemSelectorLayout!!.bottom
    cLeft = 0
    cRight = parentWidth
    cBottom = cTop + bottomLayout!!.measuredHeight
    bottomLayout!!.layout(cLeft, cTop, cRight, cBottom)

  }

  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    val measureWidth = MeasureSpec.getSize(widthMeasureSpec)
    // The incoming height spec is ignored, and the cap is the display height minus twice a margin
    // dimension. For example, a screen of 2000 with a margin of 100 gives 1800.
    val measureHeight = screenHeight - resources.getDimension(2131165726).toInt() * 2

    // 测量标题
    titleView?.measure(
      MeasureSpec.makeMeasureSpec(measureWidth, MeasureSpec.EXACTLY),
      MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
    )
    // 测量搜索建议
    searchField?.measure(
      MeasureSpec.makeMeasureSpec((measureWidth - horizontalMargin * 2).toInt(), MeasureSpec.EXACTLY),
      MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
    )
    // 测量底部按钮
    bottomLayout?.measure(
      MeasureSpec.makeMeasureSpec(measureWidth, MeasureSpec.EXACTLY),
      MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
    )
    // 剩余的高度分配给书籍选择器元素列表
    val restHeightForRv =
      ((measureHeight - titleView!!.measuredHeight - bottomLayout!!.measuredHeight
        - searchField!!.measuredHeight) - verticalGap).toInt()

    // AT_MOST lets the list be shorter than the remaining space. With a cap of 1800, title 100,
    // search 120, bar 150 and gap 16, the list gets at most 1414.
    itemSelectorLayout?.measure(
      MeasureSpec.makeMeasureSpec(measureWidth, MeasureSpec.EXACTLY),
      MeasureSpec.makeMeasureSpec(restHeightForRv, MeasureSpec.AT_MOST)
    )
    // When the list is shorter than its limit, this sum is smaller than the cap, so the dialog
    // shrinks to fit its content.
    val wrapHeight = (titleView!!.measuredHeight + searchField!!.measuredHeight +
      itemSelectorLayout!!.measuredHeight + bottomLayout!!.measuredHeight +
      verticalGap).toInt()
    setMeasuredDimension(measureWidth, if (wrapHeight < measureHeight) wrapHeight else measureHeight)

    // The path is rebuilt here because the final size is only known now.
    if (cornerRadii.isNotEmpty()) {
      clipRect.run {
        left = 0f
        top = 0f
        right = measuredWidth.toFloat()
        bottom = measuredHeight.toFloat()
        clipPath.reset()
        clipPath.addRoundRect(this, cornerRadii, Path.Direction.CW)
      }
    }

  }

}
