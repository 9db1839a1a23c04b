/*
 * Sets toolbar views' translation or background from their measured width or height, reading those
 * sizes when run rather than when built.
 */
package app.ui

import com.lorrovik.common.utils.PathUtils
import com.lorrovik.common.widget.TextEditToolbarView

// mode 0 places the menus container, 1 the text action and color bars, anything else styles the save button
class ToolbarAnimator(
    val toolbar: TextEditToolbarView,
    val mode: Int,
) : Runnable {
    override fun run() {
        when (mode) {
            0 -> with(toolbar) {
                if (menusVisible) {
                    menusContainer.translationX = 0f
                } else {
                    // Hidden menus shift right by their full width; for example, a width of 240
                    // gives translationX 240.
                    menusContainer.translationX = menusContainer.width.toFloat()
                }
            }

            1 -> with(toolbar) {
                if (textToolbarShown) {
                    llTextActionBar.translationY = 0f
                    llColorSelectBar.translationY = 0f
                } else {
                    llTextActionBar.translationY = -1f * llTextActionBar.height
                    // Both bars shift up by the text action bar's height; for example, a height of
                    // 96 gives -96 for each.
                    llColorSelectBar.translationY = -1f * llTextActionBar.height
                }
            }

            else -> with(toolbar) {
                // The radius is half the button height, so the ripple has fully rounded ends.
                tvSave.background = PathUtils.createRippleDrawable(
                    context,
                    color = context.getColor(
                        2131100607
                    ),
                    radius = tvSave.height / 2f
                )
            }
        }
    }
}
