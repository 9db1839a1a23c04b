/*
 * Builds one row of a note import list with Contour: an app icon on the left, a title beside it
 * and a drag handle on the right, all over a transparent rounded card. The icon, title and handle
 * each take their vertical position from ImportRowMeasures.rowHeight, so their centers share one
 * line. The card reaches from the top down to ImportRowMeasures.lowestBottom plus the vertical
 * spacing. Callers fill the row through setTitle, which also picks the icon from the title text.
 */
package com.lorrovik.solnoro.ui.data.activity.view.item

import android.content.Context
import android.content.res.ColorStateList
import android.support.v4.media.session.ImportRowMeasures
import android.widget.ImageView
import com.google.android.material.card.MaterialCardView
import com.lorrovik.solnoro.R
import com.squareup.contour.ContourLayout
import com.squareup.contour.XInt
import com.squareup.contour.YInt
import views.createCardView
import views.createMediumTextView
import views.textColor

class NoteImportItemView(context: Context) : ContourLayout(context) {

    private val dragHandleSize = resources.getDimensionPixelSize(R.dimen.drag_handle_size)
    private val appIconSize = resources.getDimensionPixelSize(R.dimen.app_icon_size)
    /**
     * Converted from dp to pixels by screen density and truncated, so at density 2.75 this is 44
     * px and the vertical spacing below is 33 px.
     */
    private val spaceContentHorizontal by lazy { (16 * context.resources.displayMetrics.density).toInt() }
    private val spaceContentVertical by lazy { (12 * context.resources.displayMetrics.density).toInt() }

    private val iconMap: Map<String, Int> by lazy {
        // Keyed by the localized app name, and both Kindle names share one drawable; if two names
        // resolve to the same text, mapOf keeps the later entry.
        mapOf(
            context.getString(R.string.app_name_kindle) to R.drawable.img_thrid_party_kindle,
            context.getString(R.string.app_name_kindle_cn) to R.drawable.img_thrid_party_kindle,
            context.getString(R.string.app_name_wxread) to R.drawable.img_thrid_party_wxread,
        )
    }

    val ivDragHandle = ImageView(context).apply {
        setImageResource(R.drawable.icon_drag_handle_vertical_24px)
        val padding = resources.getDimensionPixelSize(2131165722)
        setPadding(padding, padding, padding, padding)
        imageTintList = ColorStateList.valueOf(context.getColor(R.color.desc_color))
        scaleType = ImageView.ScaleType.CENTER_INSIDE
    }


    val ivAppIcon = ImageView(context).apply {
        scaleType = ImageView.ScaleType.CENTER_INSIDE
    }

    val tvTitle = createMediumTextView(context).apply {
        textColor = context.getColor(R.color.text_secondary_color)
    }

    val bgView: MaterialCardView = createCardView(
        backgroundColor = R.color.transparent,
        radius = R.dimen.note_import_item_view_radius,
        context
    )

    init {
        // Height follows the children's bottoms, so the card's bottom constraint decides how tall
        // the row is.
        contourHeightWrapContent()
        bgView.layoutBy(
            x = matchParentX(),
            y = topTo { parent.top() }.bottomTo {
                // spaceContentVertical is added below the value from lowestBottom, which leaves
                // space under the content inside the card.
                YInt(
                    ImportRowMeasures.lowestBottom(
                        this@NoteImportItemView,
                        parent.padding().top,
                        ivDragHandle,
                        tvTitle,
                        ivAppIcon
                    ) + spaceContentVertical
                )
            }
        )
        // 在三个子 View 中最高者的范围内垂直居中
        ivAppIcon.layoutBy(
            x = leftTo { XInt(parent.padding().left + spaceContentHorizontal) }
                .widthOf { XInt(appIconSize) },
            y = topTo {
                val top = parent.padding().top + spaceContentVertical
                // Puts the icon's center at top plus half of rowHeight: with top 33, rowHeight 48
                // and a 24 px icon, 33 + 24 - 12 = 45.
                YInt(
                    ImportRowMeasures.rowHeight(
                        this@NoteImportItemView, ivDragHandle, tvTitle, ivAppIcon
                    ) / 2 + top - ivAppIcon.height().value / 2
                )
            }.heightOf { YInt(appIconSize) }
        )
        // No width is given here, so the title starts one horizontal spacing to the right of the
        // icon and keeps its measured width.
        tvTitle.layoutBy(
            x = leftTo { XInt(ivAppIcon.right().value + spaceContentHorizontal) },
            y = topTo {
                val top = parent.padding().top + spaceContentVertical
                YInt(
                    ImportRowMeasures.rowHeight(
                        this@NoteImportItemView, ivDragHandle, tvTitle, ivAppIcon
                    ) / 2 + top - tvTitle.height().value / 2
                )
            }
        )
        ivDragHandle.layoutBy(
            x = rightTo { XInt(parent.right().value - spaceContentHorizontal) }
                .widthOf { XInt(dragHandleSize) },
            y = topTo {
                val top = parent.padding().top + spaceContentVertical
                YInt(
                    ImportRowMeasures.rowHeight(
                        this@NoteImportItemView, ivDragHandle, tvTitle, ivAppIcon
                    ) / 2 + top - ivDragHandle.height().value / 2
                )
            }.heightOf { YInt(dragHandleSize) }
        )
    }

    fun setTitle(title: String) {
        tvTitle.text = title
        // The title must equal one of iconMap's keys; any other text makes !! throw a
        // NullPointerException, and by then the text has already been set.
        ivAppIcon.setImageResource(iconMap[title]!!)
    }

}
