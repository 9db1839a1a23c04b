/*
 * Handles a click according to switchIndex. Index 0 hides the content and puts the crop view into
 * selection mode with the whole view selected. Index 1 shows a cascade popup listing the language
 * names. Any other index routes through the back dispatcher.
 */
package com.lorrovik.solnoro.ui.note.activity

import android.view.Gravity
import android.view.View
import com.lorrovik.common.widget.CropScreenView
import me.saket.cascade.CascadePopupMenu
import popup.addMenuItem
import reading2.SourceNames
import theme.createCascadeStyler

class ScreenShootClickHandler(
    @JvmField val activity: ScreenShootActivity,
    @JvmField val switchIndex: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (switchIndex) {
            0 -> {
                activity.binding.contentLayout.visibility = View.GONE
                // 开启裁剪时默认选中整个裁剪视图区域
                val cropView = activity.binding.cropView
                // The selection starts as the full view: a 1080x1920 crop view gives marks (0, 0,
                // 1080, 1920).
                val left = 0
                val top = 0
                val right = cropView.viewWidth
                val bottom = cropView.viewHeight
                cropView.apply {
                    markLeft = left
                    markTop = top
                    markRight = right
                    markBottom = bottom
                    isSelectionMode = true
                    // The normalized rectangle is stored together with the raw marks so the crop
                    // view keeps a record of the current selection.
                    lastMarkRect = CropScreenView.normalizeRect(left, top, right, bottom)
                    // postInvalidate queues a redraw, so the new selection appears on the next
                    // frame.
                    postInvalidate()
                }
            }

            1 -> {
                val popupMenu = CascadePopupMenu(
                    activity.context,
                    v,
                    Gravity.END,
                    createCascadeStyler(activity.context)
                )
                // Each item's position in LANGUAGE_NAMES is passed to onLanguageSelected, so the
                // order of the list defines the index each language gets.
                SourceNames.LANGUAGE_NAMES.forEachIndexed { index, nameRes ->
                    val title = activity.getString(nameRes)
                    addMenuItem(popupMenu.menu, title) { activity.onLanguageSelected(index) }
                }
                popupMenu.show()

            }

            else -> {
                // Going through the dispatcher lets any registered back callbacks run before the
                // default back behaviour.
                activity.onBackPressedDispatcher.onBackPressed()
            }
        }
    }
}
