/*
 * Keeps a step's views, player and item list in a StepHolder and finds the item after the current
 * one by its list position; state, items and item must be set before nextItem is read.
 */
package app.time.listener

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.audio.fade.VolumeFadePlayer
import com.dinuscxj.progressbar.CircleProgressBar

class BackupStepConsumer {
    var active: Boolean = false
    lateinit var state: StepHolder

    private fun <T : Throwable> rethrow(thrown: Throwable): RuntimeException = throw thrown as T
    class StepHolder {
        lateinit var fragment: Fragment
        lateinit var container: LinearLayout
        lateinit var player: VolumeFadePlayer
        lateinit var icon: ImageView
        lateinit var label: TextView
        lateinit var progress: CircleProgressBar
        lateinit var items: List<ApiImportLongClickListener>
        lateinit var item: ApiImportLongClickListener
    }

    // The item after the current one, or null when the current one is the last.
    val nextItem: ApiImportLongClickListener?
        get() {
            // indexOf matches by equals and takes the first match, and a missing item gives -1, so
            // the first item is returned.
            val index = state.items.indexOf(state.item)
            val nextIndex = index + 1

            // With three items at index 2, nextIndex 3 exceeds 2 and null results, and an empty
            // list also gives null.
            return if (nextIndex <= state.items.size - 1) {
                state.items[nextIndex]
            } else {
                null
            }
        }

}
