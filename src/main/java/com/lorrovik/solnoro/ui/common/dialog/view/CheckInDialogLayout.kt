/*
 * Builds a rounded check-in dialog body entirely in code with Contour constraints: a title, a
 * tappable book card, four read-amount rows and a cancel/done button pair. The constructor creates
 * the views, chains their positions and wires clicks. A tap on a row sets the matching radio
 * button and reports the value from readAmounts at the same index to the CheckInListener set
 * through setListener. setBook, setTitle and setReadAmount fill in content. onMeasure rebuilds a
 * rounded clip path, and dispatchDraw uses it so children never draw past the rounded corners.
 */
package com.lorrovik.solnoro.ui.common.dialog.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import checkin.CheckInListener
import com.google.android.material.card.MaterialCardView
import com.lorrovik.common.model.vo.Book
import com.lorrovik.solnoro.R
import com.squareup.contour.ContourLayout
import com.squareup.contour.XInt
import com.squareup.contour.YInt
import app.image.transform.ResourceKind
import app.image.transform.ScaleType as ImageScaleType
import imageloader.ViewFinder.loadImage
import palette.getSquareColors
import views.createBoldTextView
import views.createCardView
import views.createDivider
import views.createMediumTextView
import views.textColor

/**
 * Only a single-Context constructor exists, so the view is built from code and cannot be inflated
 * from XML, which needs a constructor that also takes an AttributeSet.
 */
class CheckInDialogLayout : ContourLayout {

  /**
   * Stays null until setListener is called; taps made before that still move the radio selection
   * but notify nobody.
   */
  private var listener: CheckInListener? = null

  /**
   * Rebuilt in onMeasure from clipRect and cornerRadii, and read by dispatchDraw on every draw
   * pass.
   */
  private val clipPath = Path()
  private val clipRect = RectF()
  /**
   * Eight values because Path.addRoundRect takes an x and a y radius for each of the four corners;
   * all use the same dimension as the background drawable's corner radius, so the clip follows the
   * curve the background draws.
   */
  private val cornerRadii =
    floatArrayOf(
      resources.getDimension(R.dimen.dp_13),
      resources.getDimension(R.dimen.dp_13),
      resources.getDimension(R.dimen.dp_13),
      resources.getDimension(R.dimen.dp_13),
      resources.getDimension(R.dimen.dp_13),
      resources.getDimension(R.dimen.dp_13),
      resources.getDimension(R.dimen.dp_13),
      resources.getDimension(R.dimen.dp_13)
    )
  /**
   * Used both as the side inset of the title, cards and heading and as the width and height of
   * each option dot.
   */
  private val indicatorSize = resources.getDimensionPixelSize(R.dimen.dp_18)
  /**
   * The vertical gap between title, cover card, heading and button row, and also the cover image's
   * inset from the top of its card.
   */
  private val indicatorPadding = resources.getDimensionPixelSize(R.dimen.dp_19)
  /**
   * The left offset of each option label inside the option card, which leaves room for the dot
   * placed at horizontalPadding.
   */
  private val dialogMargin = resources.getDimensionPixelSize(R.dimen.dp_47)
  private val horizontalPadding = resources.getDimensionPixelSize(R.dimen.dp_24)
  /**
   * Lazy, but first read while dotOption1 is being initialised during construction, so
   * getSquareColors must return at least four colours, one for each dot at indexes 0 to 3.
   */
  private val squareColors: List<Int> by lazy {
    getSquareColors(context)
  }
  private val tvTitle: TextView = TextView(context).apply {
    includeFontPadding = false
    setTextColor(context.getColor(R.color.common_primary_text_color))
    setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.sp_18))
  }
  private val ivCover = ImageView(context).apply {
    scaleType = ImageView.ScaleType.CENTER_CROP
  }
  /**
   * A TextView marquee only scrolls while the view is selected, hence isSelected; a
   * marqueeRepeatLimit of -1 repeats without end. setBook replaces the placeholder text.
   */
  private val tvBookName: TextView = createMediumTextView(context).apply {
    text = context.getString(R.string.string_title_checked)
    ellipsize = TextUtils.TruncateAt.MARQUEE
    marqueeRepeatLimit = -1
    isSingleLine = true
    isFocusable = true
    isSelected = true
    setTextColor(context.getColor(R.color.common_primary_text_color))
  }
  private val ivCheckIcon: ImageView = ImageView(context).apply {
    scaleType = ImageView.ScaleType.CENTER_INSIDE
    setImageResource(R.drawable.ic_dialog_check_icon_24px)
    imageTintList =
      ColorStateList.valueOf(context.getColor(R.color.design_dark_default_color_on_secondary))
  }
  /**
   * Frames the cover, book name and check icon; the constructor routes its taps to onBookClick.
   */
  private val cardCover: MaterialCardView = createCardView(
    R.color.common_card_background_color,
    R.dimen.dp_9,
    context
  )
  /**
   * Serves as the background of the four option rows; its bottom edge is tied to the last option
   * label, so it wraps all the rows.
   */
  private val cardPositiveButton: MaterialCardView = createCardView(
    R.color.common_card_background_color,
    R.dimen.dp_9,
    context
  )
  private val tvReadAmountTitle = createBoldTextView(context).apply {
    text = context.getString(R.string.string_other)
    textColor = context.getColor(R.color.common_primary_text_color)
  }

  /**
   * 选项布局
   */
  private val verticalPadding = resources.getDimensionPixelSize(R.dimen.dp_10)

  /**
   * Each option row is built from the same pieces: a coloured dot, a label and a radio button,
   * plus a divider under each of the first three rows. The rows differ only in colour index and
   * string.
   */
  private val dotOption1 = View(context).apply {
    background = GradientDrawable().apply {
      cornerRadius = resources.getDimension(R.dimen.dp_7)
      setColor(squareColors[0])
      setStroke(
        resources.getDimensionPixelSize(R.dimen.dp_1),
        context.getColor(R.color.app_dark_third_background)
      )
    }
  }
  private val tvOption1Label = createMediumTextView(context).apply {
    text = context.getString(R.string.string_book_checked_option_1)
    textColor = context.getColor(R.color.common_primary_text_color)
    setPadding(0, verticalPadding, 0, verticalPadding)
  }
  /**
   * Made non-clickable and non-focusable so it works only as an indicator. Taps fall through to
   * the transparent option area underneath, and only the shared click handler changes isChecked.
   */
  private val radioOption1 = RadioButton(context).apply {
    isClickable = false
    isFocusable = false
    isFocusableInTouchMode = false
  }
  private val dotOption2 = View(context).apply {
    background = GradientDrawable().apply {
      cornerRadius = resources.getDimension(R.dimen.dp_7)
      setColor(squareColors[1])
      setStroke(resources.getDimensionPixelSize(R.dimen.dp_1), context.getColor(R.color.app_dark_third_background))
    }
  }
  private val tvOption2Label = createMediumTextView(context).apply {
    text = context.getString(R.string.string_book_checked_option_2)
    textColor = context.getColor(R.color.common_primary_text_color)
    setPadding(0, verticalPadding, 0, verticalPadding)
  }
  private val radioOption2 = RadioButton(context).apply {
    isClickable = false
    isFocusable = false
    isFocusableInTouchMode = false
  }
  private val dotOption3 = View(context).apply {
    background = GradientDrawable().apply {
      cornerRadius = resources.getDimension(R.dimen.dp_7)
      setColor(squareColors[2])
      setStroke(resources.getDimensionPixelSize(R.dimen.dp_1), context.getColor(R.color.app_dark_third_background))
    }
  }
  private val tvOption3Label = createMediumTextView(context).apply {
    text = context.getString(R.string.string_book_checked_option_3)
    textColor = context.getColor(R.color.common_primary_text_color)
    setPadding(0, verticalPadding, 0, verticalPadding)
  }
  private val radioOption3 = RadioButton(context).apply {
    isClickable = false
    isFocusable = false
    isFocusableInTouchMode = false
  }
  private val dotOption4 = View(context).apply {
    background = GradientDrawable().apply {
      cornerRadius = resources.getDimension(R.dimen.dp_7)
      setColor(squareColors[3])
      setStroke(resources.getDimensionPixelSize(R.dimen.dp_1), context.getColor(R.color.app_dark_third_background))
    }
  }
  private val tvOption4Label = createMediumTextView(context).apply {
    text = context.getString(R.string.string_checked_other)
    textColor = context.getColor(R.color.common_primary_text_color)
    setPadding(0, verticalPadding, 0, verticalPadding)
  }
  private val radioOption4 = RadioButton(context).apply {
    isClickable = false
    isFocusable = false
    isFocusableInTouchMode = false
  }
  @JvmField
  val tvNegativeButton: TextView = createMediumTextView(context).apply {
    setTextColor(context.getColor(R.color.common_text_second_level))
    text = context.getString(R.string.string_cancel)
    setPadding(
      resources.getDimensionPixelSize(R.dimen.dp_24),
      0,
      resources.getDimensionPixelSize(R.dimen.dp_24),
      0
    )
    gravity = Gravity.CENTER
  }
  @JvmField
  val tvPositiveButton: TextView = createMediumTextView(context).apply {
    setTextColor(context.getColor(R.color.common_emphasize))
    text = context.getString(R.string.string_done)
    setPadding(
      resources.getDimensionPixelSize(R.dimen.dp_24),
      0,
      resources.getDimensionPixelSize(R.dimen.dp_24),
      0
    )
    gravity = Gravity.CENTER
  }
  /**
   * Parallel to radioButtons: index i of each array belongs to the same row. For example, the
   * third row reports 3, and setReadAmount(3) checks the third button.
   */
  private val readAmounts = arrayListOf(1, 2, 3, 4,)
  private val radioButtons = arrayOf(radioOption1, radioOption2, radioOption3, radioOption4)

  constructor(context: Context) : super(context) {
    // Uses the same corner radius as cornerRadii, so the background and the child clip share one
    // outline.
    background = GradientDrawable().apply {
      cornerRadius = resources.getDimension(R.dimen.dp_13)
      setColor(context.getColor(R.color.common_background_color))
    }
    // Lets the dialog's height follow its children, so it ends at the button row instead of
    // filling the parent.
    contourHeightWrapContent()

    // 每个选项上覆盖一个透明的点击区域，tag 为对应的单选按钮
    val option1Area = View(context).apply { tag = radioOption1 }
    val option2Area = View(context).apply { tag = radioOption2 }
    val option3Area = View(context).apply { tag = radioOption3 }
    val option4Area = View(context).apply { tag = radioOption4 }
    // One handler serves all four areas. Tapping option3Area checks only radioOption3 by identity,
    // then indexOf finds it at index 2, and readAmounts[2] = 3 is passed to onReadAmountClick.
    val click = View.OnClickListener { view ->
      radioButtons.forEach { it.isChecked = it === view.tag }
      // Each area's tag is one of the four buttons in radioButtons, so the index is always 0 to 3.
      listener?.onReadAmountClick(readAmounts[radioButtons.indexOf(view.tag)])
    }
    option1Area.setOnClickListener(click)
    option2Area.setOnClickListener(click)
    option3Area.setOnClickListener(click)
    option4Area.setOnClickListener(click)
    cardCover.setOnClickListener { listener?.onBookClick() }

    // Spans the width minus indicatorSize on each side, starting indicatorPadding below the top.
    tvTitle.applyLayout(
      matchParentX(indicatorSize, indicatorSize),
      topTo { parent.top() + indicatorPadding }
    )
    // The card's height comes from the cover image. The image starts indicatorPadding below the
    // card top, and the card ends indicatorPadding below the image, so a 47px image with 19px
    // padding gives an 85px card.
    cardCover.applyLayout(
      leftTo { parent.left() + indicatorSize }.rightTo { parent.right() - indicatorSize },
      topTo { tvTitle.bottom() + indicatorPadding }.bottomTo { ivCover.bottom() + indicatorPadding }
    )
    ivCover.applyLayout(
      leftTo { cardCover.left() + horizontalPadding }
        .widthOf { XInt(resources.getDimensionPixelSize(R.dimen.dp_47)) },
      topTo { cardCover.top() + indicatorPadding }
        .heightOf { YInt(resources.getDimensionPixelSize(R.dimen.dp_47)) }
    )
    // Fills the space between the cover and the check icon, so a long name scrolls as a marquee
    // instead of overlapping the icon.
    tvBookName.applyLayout(
      leftTo { ivCover.right() + horizontalPadding }.rightTo { ivCheckIcon.left() - horizontalPadding },
      centerVerticallyTo { ivCover.centerY() }
    )
    ivCheckIcon.applyLayout(
      rightTo { cardCover.right() - horizontalPadding }
        .widthOf { XInt(resources.getDimensionPixelSize(R.dimen.dp_24)) },
      centerVerticallyTo { cardCover.centerY() }
        .heightOf { YInt(resources.getDimensionPixelSize(R.dimen.dp_24)) }
    )
    tvReadAmountTitle.applyLayout(
      matchParentX(indicatorSize, indicatorSize),
      topTo { cardCover.bottom() + indicatorPadding }
    )
    // The top follows the heading and the bottom follows the last label, so the card grows with
    // the labels' text and padding.
    cardPositiveButton.applyLayout(
      matchParentX(indicatorSize, indicatorSize),
      topTo { tvReadAmountTitle.bottom() + verticalPadding }.bottomTo { tvOption4Label.bottom() }
    )

    // 先添加点击区域使其位于选项内容之下，分割线创建后再更新其位置
    option1Area.applyLayout(
      leftTo { parent.left() }.widthOf { cardPositiveButton.width() },
      topTo { parent.top() }.heightOf { cardPositiveButton.height() }
    )
    dotOption1.applyLayout(
      leftTo { cardPositiveButton.left() + horizontalPadding }.widthOf { XInt(indicatorSize) },
      centerVerticallyTo { tvOption1Label.centerY() }.heightOf { YInt(indicatorSize) }
    )
    // The first row starts at the card's top; its height comes from the label's own vertical
    // padding.
    tvOption1Label.applyLayout(
      leftTo { cardPositiveButton.left() + dialogMargin }.rightTo { radioOption1.left() },
      topTo { cardPositiveButton.top() }
    )
    radioOption1.applyLayout(
      rightTo { cardPositiveButton.right() - horizontalPadding },
      centerVerticallyTo { tvOption1Label.centerY() }
    )
    // Starts at the label's left edge, so the line does not run under the dot, and reaches the
    // card's right edge.
    val divider1 = createDivider(context)
    divider1.applyLayout(
      leftTo { tvOption1Label.left() }.rightTo { cardPositiveButton.right() },
      topTo { tvOption1Label.bottom() }
        .heightOf { YInt(resources.getDimensionPixelSize(R.dimen.dp_1)) }
    )
    // Now that divider1 exists, replaces the area's temporary parent-origin constraints so the
    // area covers the row from the card top down through the divider.
    option1Area.updateLayoutBy(
      leftTo { cardPositiveButton.left() }.rightTo { cardPositiveButton.right() },
      topTo { cardPositiveButton.top() }.bottomTo { divider1.bottom() }
    )

    option2Area.applyLayout(
      leftTo { parent.left() }.widthOf { cardPositiveButton.width() },
      topTo { parent.top() }.heightOf { cardPositiveButton.height() }
    )
    dotOption2.applyLayout(
      leftTo { cardPositiveButton.left() + horizontalPadding }.widthOf { XInt(indicatorSize) },
      centerVerticallyTo { tvOption2Label.centerY() }.heightOf { YInt(indicatorSize) }
    )
    // Each later row starts at the previous divider's bottom, so the rows stack in a chain and
    // moving one row shifts every row below it.
    tvOption2Label.applyLayout(
      leftTo { cardPositiveButton.left() + dialogMargin }.rightTo { radioOption2.left() },
      topTo { divider1.bottom() }
    )
    radioOption2.applyLayout(
      rightTo { cardPositiveButton.right() - horizontalPadding },
      centerVerticallyTo { tvOption2Label.centerY() }
    )
    val divider2 = createDivider(context)
    divider2.applyLayout(
      leftTo { tvOption2Label.left() }.rightTo { cardPositiveButton.right() },
      topTo { tvOption2Label.bottom() }
        .heightOf { YInt(resources.getDimensionPixelSize(R.dimen.dp_1)) }
    )
    // Same re-anchoring as row one: the area covers the strip between divider1 and divider2.
    option2Area.updateLayoutBy(
      leftTo { cardPositiveButton.left() }.rightTo { cardPositiveButton.right() },
      topTo { divider1.bottom() }.bottomTo { divider2.bottom() }
    )

    option3Area.applyLayout(
      leftTo { parent.left() }.widthOf { cardPositiveButton.width() },
      topTo { parent.top() }.heightOf { cardPositiveButton.height() }
    )
    dotOption3.applyLayout(
      leftTo { cardPositiveButton.left() + horizontalPadding }.widthOf { XInt(indicatorSize) },
      centerVerticallyTo { tvOption3Label.centerY() }.heightOf { YInt(indicatorSize) }
    )
    tvOption3Label.applyLayout(
      leftTo { cardPositiveButton.left() + dialogMargin }.rightTo { radioOption3.left() },
      topTo { divider2.bottom() }
    )
    radioOption3.applyLayout(
      rightTo { cardPositiveButton.right() - horizontalPadding },
      centerVerticallyTo { tvOption3Label.centerY() }
    )
    val divider3 = createDivider(context)
    divider3.applyLayout(
      leftTo { tvOption3Label.left() }.rightTo { cardPositiveButton.right() },
      topTo { tvOption3Label.bottom() }
        .heightOf { YInt(resources.getDimensionPixelSize(R.dimen.dp_1)) }
    )
    // Covers the strip between divider2 and divider3.
    option3Area.updateLayoutBy(
      leftTo { cardPositiveButton.left() }.rightTo { cardPositiveButton.right() },
      topTo { divider2.bottom() }.bottomTo { divider3.bottom() }
    )

    // The last row has no divider after it, so its area is laid out in one step and ends at the
    // label's bottom, the same edge as the card.
    option4Area.applyLayout(
      leftTo { cardPositiveButton.left() }.rightTo { cardPositiveButton.right() },
      topTo { divider3.bottom() }.bottomTo { tvOption4Label.bottom() }
    )
    dotOption4.applyLayout(
      leftTo { cardPositiveButton.left() + horizontalPadding }.widthOf { XInt(indicatorSize) },
      centerVerticallyTo { tvOption4Label.centerY() }.heightOf { YInt(indicatorSize) }
    )
    tvOption4Label.applyLayout(
      leftTo { cardPositiveButton.left() + dialogMargin }.rightTo { radioOption4.left() },
      topTo { divider3.bottom() }
    )
    radioOption4.applyLayout(
      rightTo { cardPositiveButton.right() - horizontalPadding },
      centerVerticallyTo { tvOption4Label.centerY() }
    )

    // Anchored to the parent's right edge with a fixed height; the cancel button lines up to its
    // left on the same top.
    tvPositiveButton.applyLayout(
      rightTo { parent.right() },
      topTo { cardPositiveButton.bottom() + indicatorPadding }
        .heightOf { YInt(resources.getDimensionPixelSize(R.dimen.dp_47)) }
    )
    tvNegativeButton.applyLayout(
      rightTo { tvPositiveButton.left() },
      topTo { tvPositiveButton.top() }
        .heightOf { YInt(resources.getDimensionPixelSize(R.dimen.dp_47)) }
    )
  }

  /**
   * View.draw paints the background before calling dispatchDraw, so this clip affects only the
   * children; the background is rounded by its own GradientDrawable.
   */
  override fun dispatchDraw(canvas: Canvas) {
    if (cornerRadii.isNotEmpty()) {
      canvas.clipPath(clipPath)
    }
    super.dispatchDraw(canvas)
  }

  /**
   * The path is built after super.onMeasure so it uses the final measured size, and it is ready
   * before the next draw pass reads it.
   */
  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    // 外圆角裁剪
    if (cornerRadii.isNotEmpty()) {
      clipRect.set(0f, 0f, measuredWidth.toFloat(), measuredHeight.toFloat())
      // Without the reset, each measure pass would add another rounded rectangle to the same path.
      clipPath.reset()
      clipPath.addRoundRect(clipRect, cornerRadii, Path.Direction.CW)
    }
  }

  /**
   * 设置要渲染的书籍
   */
  fun setBook(book: Book) {
    // Loads book.cover into ivCover using the BOOK resource kind with centre-crop scaling.
    loadImage(
      book.cover,
      ivCover,
      ResourceKind.BOOK,
      ImageScaleType.CENTER_CROP,
      resources.getDimensionPixelSize(R.dimen.dp_7)
    )
    // Wraps the name in book-title brackets, so a name "X" is shown as 《X》.
    tvBookName.text = "《${book.name}》"
  }

  /**
   * 设置监听
   */
  fun setListener(listener: CheckInListener) {
    this.listener = listener
  }

  /**
   * 设置打卡标题
   */
  fun setTitle(title: String) {
    tvTitle.text = title
  }

  /**
   * Replaces the default done text set in the field initialiser.
   */
  fun setPositiveTitle(positiveTitle: String) {
    tvPositiveButton.text = positiveTitle
  }

  fun getTvPositiveButton(): TextView {
    return tvPositiveButton
  }

  fun getTvNegativeButton(): TextView {
    return tvNegativeButton
  }

  /**
   * 设置书籍阅读率
   */
  fun setReadAmount(percent: Int) {
    // Checks only the button whose index matches the value in readAmounts and does not notify the
    // listener. setReadAmount(2) checks radioOption2; a value not in the list, such as 50, gives
    // index -1 and clears all four.
    radioButtons.forEachIndexed { index, radioButton ->
      radioButton.isChecked = index == readAmounts.indexOf(percent)
    }
  }

  companion object {
    private const val initialIndex = 0
  }
}
