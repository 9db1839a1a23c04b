/*
 * Runs one of several deferred actions against an untyped target, chosen by a case index. Each
 * case casts the target to the type it expects, so an index paired with the wrong target fails
 * with a ClassCastException when run. The cases cover a dialog helper, reapplying a task's state,
 * running a callback task, performing a deferred action, completing a pending handle once, and
 * sizing or rounding views in two fragments.
 */
package androidx.activity

import android.widget.LinearLayout
import callbacks.CompletionHandle
import com.lorrovik.common.utils.ShapeUtils
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.main.container.NoteContainerFragment
import com.lorrovik.solnoro.ui.main.container.PersonalContainerFragment
import handlers.DeferredAction
import tasks.CallbackTask
import tasks.StateTask

class Wwwwwwwwwwwwwwwwwww_2(
    @JvmField val Illllllllllllllllllllllllll: Int,
    @JvmField val Illlllllllllllllllllllllll: Any,
) : Runnable {
    override fun run() {
        val obj = Illlllllllllllllllllllllll
        // Any index of 6 or above, and any negative index, reaches the PersonalContainerFragment
        // case.
        when (Illllllllllllllllllllllllll) {
            0 -> ComponentDialog.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(obj as ComponentDialog)
            1 -> {
                val task = obj as StateTask
                // The task's current state is passed back into applyState.
                task.applyState(task.state.current)
            }

            2 -> {
                val task = obj as CallbackTask
                task.execute(task)
            }

            3 -> (obj as DeferredAction).perform()
            4 -> {
                val controller = obj as androidx.camera.view.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
                val pending = controller.Wwwwwwwwwwwwwwwwwwwwwwwwwwww
                // The handle is completed and then cleared, so later runs of this case do nothing.
                if (pending != null) {
                    (pending as CompletionHandle).complete()
                    controller.Wwwwwwwwwwwwwwwwwwwwwwwwwwww = null
                }
            }

            5 -> {
                val frag = obj as NoteContainerFragment
                val params = frag.getBinding().headerSpace.layoutParams as LinearLayout.LayoutParams
                val vm = frag.mainViewModel
                // The header spacer takes its height from the view model's headerHeight.
                params.height = vm.headerHeight
                frag.getBinding().headerSpace.layoutParams = params
            }

            else -> {
                val frag = obj as PersonalContainerFragment
                val view = frag.getBinding().topContainer
                val context = frag.context
                // The corner radius is half the container's current height, so ends are fully
                // rounded; for example, height 80 gives radius 40.
                view.background = ShapeUtils.createShapeDrawable(
                    context,
                    context.getColor(R.color.personalTopContainerBackgroundColor),
                    frag.getBinding().topContainer.height / 2f
                )
            }
        }
    }
}
