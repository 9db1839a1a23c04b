/*
 * Casts the untyped Illlllllllllllllllllllllll to the screen that the integer
 * Illllllllllllllllllllllllll selects, so a mismatched pair fails with ClassCastException inside
 * run. Type 0 hands the target to Wwwwwwwwwwwwwwwwwwwwwwwww_2.Q0. Types 2 and 5 give a view a
 * capsule background, 3 resizes a layout and 4 hides a tip view. Any other value turns edit mode
 * off on a RelevantEditActivity.
 */
package androidx.activity

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.LinearLayout
import com.lorrovik.common.utils.DrawableUtils
import com.lorrovik.solnoro.ui.chapter.activity.BatchAddChapterActivity
import com.lorrovik.solnoro.ui.data.activity.import_note.BraroVexActivity
import com.lorrovik.solnoro.ui.main.container.PersonalContainerFragment
import com.lorrovik.solnoro.ui.note.activity.NoteViewActivity
import com.lorrovik.solnoro.ui.note.fragment.RelevantEditActivity

// 按任务类型分派延迟执行的界面操作。
class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(
    val Illllllllllllllllllllllllll: Int,
    val Illlllllllllllllllllllllll: Any
) : Runnable {
    override fun run() {
        val target = Illlllllllllllllllllllllll
        when (Illllllllllllllllllllllllll) {
            0 -> Wwwwwwwwwwwwwwwwwwwwwwwww_2.Q0(target as Wwwwwwwwwwwwwwwwwwwwwwwww_2)
            2 -> {
                val activity = target as BatchAddChapterActivity
                // Height is read when run executes: a 48 px view gets radius 24, and a view not
                // yet laid out has height 0 and gets square corners.
                val view = activity.getBinding().roundedView
                val context = activity.context
                // 圆角半径取视图高度的一半，形成胶囊形背景
                view.background = DrawableUtils.createRoundDrawable(
                    context,
                    context.getColor(2131100731),
                    activity.getBinding().roundedView.height / 2.0f,
                    null,
                    8
                )
            }
            3 -> {
                val activity = target as BraroVexActivity
                val params = activity.binding.contentLayout.layoutParams as LinearLayout.LayoutParams
                // getDimension returns pixels as a Float and toInt truncates, so 40.7 px becomes
                // 40.
                params.height = activity.resources.getDimension(2131165549).toInt()
                // Assigning layoutParams back makes the view request a new layout, and editing the
                // params object alone would not resize it.
                activity.binding.contentLayout.layoutParams = params
            }
            4 -> (target as PersonalContainerFragment).getBinding().layoutTop.tipView.visibility = View.GONE
            5 -> {
                val activity = target as NoteViewActivity
                val view = activity.getBinding().roundedView
                val color = activity.context.getColor(2131100731)
                val radius = activity.getBinding().roundedView.height / 2.0f
                // Unlike type 2, this case builds the drawable directly, with radius equal to half
                // the height, so a 60 px view gets 30 px corners.
                val drawable = GradientDrawable()
                drawable.cornerRadius = radius
                drawable.setColor(color)
                view.background = drawable
            }
            else -> (target as RelevantEditActivity).toggleEditMode(false)
        }
    }
}
