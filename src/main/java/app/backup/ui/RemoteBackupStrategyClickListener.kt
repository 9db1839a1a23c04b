/*
 * Handles taps on the remote backup strategy screen, and the mode given at construction picks the
 * action. Mode 0 opens a cascade popup anchored at the end edge of the tapped view, with one item
 * for each entry in activity.intervalValues, labelled with formatHourMinute. Modes 1 and 2, and
 * any other value, each toggle a single view model flag by passing the negation of its current
 * value to the matching setter.
 */
package app.backup.ui

import android.view.Gravity
import android.view.View
import androidx.compose.foundation.lazy.layout.MultiplexLongObjectFunction
import app.util5.CommonUtils
import com.lorrovik.common.utils.extensions.formatHourMinute
import com.lorrovik.solnoro.ui.backup.activity.RemoteBackupStrategyActivity
import me.saket.cascade.CascadePopupMenu

internal class RemoteBackupStrategyClickListener(
    private val activity: RemoteBackupStrategyActivity,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(
        v: View?
    ) {
        when (mode) {
            // Shows a popup listing the selectable backup intervals
            0 -> {
                val createCascadeLayout = CommonUtils.createCascadeLayout(activity.activity)
                // The cast throws when onClick receives a null view, so mode 0 needs a real view
                // to anchor the popup.
                val menu = CascadePopupMenu(activity.activity, v as View, Gravity.END, createCascadeLayout)
                for (option in activity.intervalValues) {
                    // Each interval entry must be a Number; any other type throws here.
                    val longValue = (option as Number).toLong()
                    val formatHourMinute = formatHourMinute(longValue)
                    // Each menu item gets its own handler built from the activity and that item's
                    // own value.
                    val f = MultiplexLongObjectFunction(activity, longValue, 8)
                    CommonUtils.addMenuItem(menu.menu, formatHourMinute, f)
                }
                menu.show()
            }

            1 -> {
                activity.viewModel.setAutoBackup(!activity.viewModel.autoBackup)
            }

            2 -> {
                activity.viewModel.setBackupWhenAppExit(!activity.viewModel.backupWhenAppExit)
            }

            else -> {
                // Every mode other than 0, 1 and 2 ends up here.
                activity.viewModel.setBackupOnlyInWifiEnv(!activity.viewModel.backupOnlyInWifiEnv)
            }
        }
    }
}
