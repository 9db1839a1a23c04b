/*
 * Builds a single row with a drag-handle icon on the left, a title beside it and a right-arrow
 * icon at the far end, all drawn over a card background. Positions are set once in init as
 * ContourLayout constraint lambdas, which are evaluated during layout, so they read the children's
 * current sizes. The three foreground children share one vertical centre derived from
 * ImportRowMeasures.rowHeight. The card's bottom follows ImportRowMeasures.lowestBottom over the
 * same children plus spaceVerticalEdge. After construction, callers only need setTitle.
 */
package com.lorrovik.solnoro.ui.data.activity.view.item

import android.content.Context
import android.content.res.ColorStateList
import android.support.v4.media.session.ImportRowMeasures
import android.widget.ImageView
import com.lorrovik.solnoro.R
import com.squareup.contour.ContourLayout
import com.squareup.contour.toXInt
import com.squareup.contour.toYInt
import views.createCardView
import views.createMediumTextView
import views.textColor

class NoteImportTypeItemView(context: Context) : ContourLayout(context) {
    /**
     * 水平方向上的边缘宽度
     */
    private val spaceHorizontalEdge by lazy {
        context.resources.getDimensionPixelSize(R.dimen.space_horizontal_edge)
    }

    /**
     * 垂直方向上的边缘宽度
     */
    private val spaceVerticalEdge by lazy {
        context.resources.getDimensionPixelSize(R.dimen.space_vertical_edge)
    }

    val calendarPadding = resources.getDimensionPixelSize(R.dimen.radius_img_calendar_padding)
    /**
     * Equal padding on all sides is part of the size that preferredWidth and preferredHeight
     * report, and CENTER_INSIDE keeps the icon centred in that padded box without enlarging it.
     */
    val ivDragHandle = ImageView(context).apply {
        setImageResource(R.drawable.ic_action_handle)
        val padding = resources.getDimensionPixelSize(R.dimen.padding_medium)
        setPadding(padding, padding, padding, padding)
        imageTintList = ColorStateList.valueOf(context.getColor(R.color.common_Secondary_Top))
        scaleType = ImageView.ScaleType.CENTER_INSIDE
    }
    val ivRightArrow = ImageView(context).apply {
        setImageResource(R.drawable.ic_action_arrow_right)
        val padding = resources.getDimensionPixelSize(R.dimen.dp_16)
        setPadding(padding, padding, padding, padding)
        imageTintList = ColorStateList.valueOf(context.getColor(R.color.common_Secondary_Top))
        scaleType = ImageView.ScaleType.CENTER_INSIDE
    }
    val tvTitle = createMediumTextView(context = context).apply {
        textColor = context.getColor(R.color.common_Primary_Top)
    }

    /**
     * The card is laid out first, so it sits behind the other children and stretches across the
     * full width.
     */
    val bgView = createCardView(2131099865, R.dimen.padding_X11, context)

    init {
        // With wrap-content height, the row is as tall as its laid-out children, so the card's
        // bottom constraint decides the final height.
        contourHeightWrapContent()
        bgView.layoutBy(
            x = matchParentX(0, 0),
            y = topTo { parent.top() }.bottomTo {
                (ImportRowMeasures.lowestBottom(
                    this@NoteImportTypeItemView,
                    parent.padding().top, ivDragHandle, tvTitle, ivRightArrow
                ) + spaceVerticalEdge).toYInt()
            }
        )
        // The left edge is spaceHorizontalEdge inside the left padding. For example, with padding
        // 0, an edge of 16 and a preferred width of 40, it spans x 16 to 56.
        ivDragHandle.layoutBy(
            x = leftTo {
                (parent.padding().left + spaceHorizontalEdge).toXInt()
            }.widthOf { ivDragHandle.preferredWidth() },
            // 在整行高度内垂直居中
            y = topTo {
                (parent.padding().top + spaceVerticalEdge + ImportRowMeasures.rowHeight(
                    this@NoteImportTypeItemView,
                    ivDragHandle,
                    tvTitle, ivRightArrow
                ) / 2 - ivDragHandle.height().value / 2).toYInt()
            }.heightOf { ivDragHandle.preferredHeight() }
        )
        // The title has no width constraint, so it takes its measured width, starting at the
        // handle's right edge.
        tvTitle.layoutBy(
            x = leftTo { ivDragHandle.right() },
            // 在整行高度内垂直居中
            y = topTo {
                (parent.padding().top + spaceVerticalEdge + ImportRowMeasures.rowHeight(
                    this@NoteImportTypeItemView,
                    ivDragHandle,
                    tvTitle, ivRightArrow
                ) / 2 - tvTitle.height().value / 2).toYInt()
            }
        )
        ivRightArrow.layoutBy(
            x = rightTo {
                (parent.right().value - spaceHorizontalEdge).toXInt()
            }.widthOf { ivRightArrow.preferredWidth() },
            // 在整行高度内垂直居中
            y = topTo {
                (parent.padding().top + spaceVerticalEdge + ImportRowMeasures.rowHeight(
                    this@NoteImportTypeItemView,
                    ivDragHandle,
                    tvTitle, ivRightArrow
                ) / 2 - ivRightArrow.height().value / 2).toYInt()
            }.heightOf { ivRightArrow.preferredHeight() }
        )
    }

    /**
     * This is the only mutator. The title's measured height feeds the shared centring expressions
     * on the next layout.
     */
    fun setTitle(title: String) {
        tvTitle.text = title
    }

}
