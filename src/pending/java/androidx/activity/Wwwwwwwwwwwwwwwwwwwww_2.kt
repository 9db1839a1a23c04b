/*
 * Runs one of fourteen UI or framework actions on an untyped target, chosen by a case index. Each
 * case casts the target to its own type, so index and target must be paired correctly or a
 * ClassCastException results. The actions include static helper calls, showing a progress bar,
 * profile installation, a one-shot callback, resetting translations, sizing a spacer, and rounding
 * backgrounds or buttons to half their height. Any index of 13 or above, and any negative index,
 * reaches the MatisseActivity case.
 */
package androidx.activity

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.LinearLayout
import androidx.core.widget.ContentLoadingProgressBar
import androidx.lifecycle.ComputableLiveData
import com.lorrovik.common.helper.CallbackHelper
import com.lorrovik.common.widget.TextEditToolbarView
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.book.activity.EditOrAddBookActivity
import com.lorrovik.solnoro.ui.camera.fragment.CameraFragment
import com.lorrovik.solnoro.ui.data.activity.export.NoteBatchExportActivity
import com.lorrovik.solnoro.ui.data.activity.export.NoteExportActivity
import com.lorrovik.solnoro.ui.main.fragment.note.NoteReviewFragment
import com.zhihu.matisse.ui.MatisseActivity
import installer.ProfileExecutor

class Wwwwwwwwwwwwwwwwwwwww_2(
    @JvmField val Illllllllllllllllllllllllll: Int,
    @JvmField val Illlllllllllllllllllllllll: Any,
) : Runnable {
    override fun run() {
        val obj = Illlllllllllllllllllllllll
        when (Illllllllllllllllllllllllll) {
            0 -> `Wwwwwwwwwwwwwwwwwwwwwwwww_2$Wwwwwwwwwwwwwwwwwwwwwwwww`.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                obj as Wwwwwwwwwwwwwwwwwwwwwwwww_2
            )

            1 -> androidx.compose.ui.window.Wwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(obj as () -> Unit)
            2 -> {
                val bar = obj as ContentLoadingProgressBar
                // The timestamp is read but not stored.
                System.currentTimeMillis()
                bar.visibility = View.VISIBLE
            }

            3 -> ComputableLiveData.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(obj as ComputableLiveData<*>)
            // The target must be a Context; it is passed with a new ProfileExecutor, a static
            // field of the same class and false.
            4 -> androidx.profileinstaller.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                obj as Context,
                ProfileExecutor(),
                androidx.profileinstaller.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww,
                false
            )

            5 -> {
                val helper = obj as CallbackHelper
                // The callback runs only if it is set, and the helper is disabled in every case,
                // even when the callback was null.
                helper.callback?.invoke()
                helper.enabled = false
            }

            // Clears any vertical offset so the view returns to its laid-out position.
            6 -> (obj as View).translationY = 0f

            7 -> {
                val toolbar = obj as TextEditToolbarView
                // Shown menus sit at offset 0, and hidden menus shift right by their full width;
                // for example, width 300 gives translationX 300.
                if (toolbar.menusShown) {
                    toolbar.menusContainer.translationX = 0f
                } else {
                    toolbar.menusContainer.translationX = toolbar.menusContainer.width.toFloat()
                }
            }

            8 -> {
                val activity = obj as EditOrAddBookActivity
                val params =
                    activity.getBinding().topSpace.layoutParams as LinearLayout.LayoutParams
                val vm = activity.viewModel
                // The top spacer takes its height from the view model's headerHeight.
                params.height = vm.headerHeight
                activity.getBinding().topSpace.layoutParams = params
            }

            9 -> {
                val frag = obj as CameraFragment
                val view = frag.getBinding().controlBar
                val context = frag.context
                val bgColor = context.getColor(R.color.camera_binding_bg_color)
                // 98% opaque version of the background colour.
                val alpha = (255 * 0.98f).toInt()
                // 255 * 0.98 is 249.9, which truncates to alpha 249, while the red, green and blue
                // channels are copied unchanged from the resource colour.
                val finalColor = Color.argb(
                    alpha,
                    Color.red(bgColor),
                    Color.green(bgColor),
                    Color.blue(bgColor)
                )
                val height = frag.getBinding().controlBar.height
                view.background = GradientDrawable().apply {
                    // A radius of half the bar's height gives pill-shaped ends.
                    this.cornerRadius = height / 2f
                    setColor(finalColor)
                }
            }

            10 -> {
                val activity = obj as NoteBatchExportActivity
                // This is integer division, so a button of height 45 gets radius 22.
                activity.getBinding().exportButton.setCornerRadius(activity.getBinding().exportButton.height / 2)
            }

            11 -> {
                val activity = obj as NoteExportActivity
                activity.getBinding().exportButton.setCornerRadius(activity.getBinding().exportButton.height / 2)
            }

            12 -> {
                (obj as NoteReviewFragment).refresh()
            }

            else -> (obj as MatisseActivity).Illllllllllllll.visibility = View.GONE
        }
    }
}
