/*
 * Serves the backup page in two roles that share the page and one number fixed at construction. As
 * a menu click listener, it switches the stored backup service type. It then updates the view
 * model's LiveData and posts the new type on a LiveEventBus channel, and it skips all three when
 * that type is already selected. As a one-argument function, it acts as a page callback: the same
 * number picks which views to update or which action to run, and the argument's expected type
 * changes with it. Because the number never changes, one instance always takes the same branch in
 * each role.
 */
package app.backup.ui

import android.view.MenuItem
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.App
import com.lorrovik.solnoro.ui.backup.activity.BackupActivity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.transition.AutoTransition
import android.transition.TransitionManager
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.Toast
import com.afollestad.materialdialogs.MaterialDialog
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.mvp.presenter.backup.BackupPresenter

// kind 0 selects backup service 1, any other kind selects backup service 0
class BackupServiceMenuListener(val backupActivity: BackupActivity, val kind: Int) : MenuItem.OnMenuItemClickListener, (Any?) -> Unit {
    /** The page and the index, under the names that the page's state function below reads. */
    private val activity get() = backupActivity
    private val index get() = kind

    /**
     * Always returns true, so the click counts as handled whether or not anything changed.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean {
        return when (kind) {
            0 -> {
                with(backupActivity) {
                    val serviceType: Int = 1
                    val value = viewModel.backupService.value
                    // A LiveData that holds no value yet counts as a change, so the first
                    // selection is always saved and announced, while a repeated tap on the current
                    // service does nothing.
                    if (value == null || value != serviceType) {
                        // The choice is persisted first, then the LiveData is set so the page's
                        // observers see it, then the new type is posted on the bus for other
                        // subscribers.
                        App.getSetting()
                            .setBackupServiceType(serviceType)
                        viewModel.backupService.value =
                            serviceType
                        LiveEventBus.get<Int>("ACTION_BACKUP_SERVICE_CHANGED")
                            .post(serviceType)
                    }
                    true
                }
            }
            else -> {
                // Same steps as the branch above, but writing type 0, so kind 1 or any other
                // non-zero kind all select the same service.
                with(backupActivity) {
                    val serviceType: Int =
                        0
                    val value = viewModel.backupService.value
                    if (value == null || value != serviceType) {
                        App.getSetting()
                            .setBackupServiceType(serviceType)
                        viewModel.backupService.value =
                            serviceType
                        LiveEventBus.get<Int>("ACTION_BACKUP_SERVICE_CHANGED")
                            .post(serviceType)
                    }
                    true
                }
            }

        }
    }

    /**
     * The argument must match the branch: a nullable String for 0 and 3, a non-null Boolean for 1
     * and 2 (a null fails the cast), a nullable Boolean for 4, an Int for 5 and a MaterialDialog
     * for every other index.
     */
    override fun invoke(p1: Any?) {
        when (index) {
            0 -> {
                // A null argument shows empty status text.
                activity.binding.statusText.text = p1 as String?
            }
            1 -> {
                val result = p1 as Boolean
                // Starting a delayed transition on the card before the visibility changes below
                // makes them animate over 200 ms with a decelerating curve; changes made before
                // this call would not animate.
                androidx.transition.TransitionManager.beginDelayedTransition(activity.binding.backupCard, androidx.transition.AutoTransition().apply {
                    setInterpolator(DecelerateInterpolator())
                    setDuration(200L)
                })
                activity.binding.loading.visibility = View.GONE
                // True shows the local panel and the cloud hint and hides the cloud panel; false
                // is the exact reverse. In both cases the spinner is hidden.
                if (result) {
                    activity.binding.cloudPanel.visibility = View.GONE
                    activity.binding.localPanel.visibility = View.VISIBLE
                    activity.binding.cloudHint.visibility = View.VISIBLE
                } else {
                    activity.binding.cloudPanel.visibility = View.VISIBLE
                    activity.binding.localPanel.visibility = View.GONE
                    activity.binding.cloudHint.visibility = View.GONE

                }
            }
            2 -> {
                val result = p1 as Boolean
                activity.binding.backupCard.run {
                    TransitionManager.beginDelayedTransition(this, AutoTransition().setInterpolator(DecelerateInterpolator()).setDuration(200L))
                }
                // INVISIBLE keeps the cloud panel's space in the layout while the spinner shows,
                // whereas the local panel is fully removed with GONE.
                activity.binding.cloudPanel.visibility = View.INVISIBLE
                activity.binding.loading.visibility = View.VISIBLE
                activity.binding.localPanel.visibility = View.GONE
                // Only the hint follows the argument here; the other three views are set the same
                // way either way.
                if (result) {
                    activity.binding.cloudHint.visibility = View.VISIBLE
                } else {
                    activity.binding.cloudHint.visibility = View.GONE
                }
            }
            3 -> {
                // Showing the message also hides the fail view, so the two are never left visible
                // together by this branch.
                activity.binding.message.visibility = View.VISIBLE
                activity.binding.failView.visibility = View.GONE
                activity.binding.message.text = p1 as String?
            }
            4 -> {
                // Null leaves the dot colour and label as they were.
                when (p1 as Boolean?) {
                    true -> {
                        activity.binding.statusDot.setDotColor(activity.getColor(R.color.md_green_accent_a700))
                        activity.binding.statusLabel.text = activity.getString(R.string.text_backup_normal)
                    }
                    false -> {
                        activity.binding.statusDot.setDotColor(activity.getColor(R.color.md_red_accent_a700))
                        activity.binding.statusLabel.text = activity.getString(R.string.text_backup_failed)
                    }
                    null -> {
                    }
                }
            }
            // The cast assumes the page's presenter is a BackupPresenter; the Int is passed
            // through unchanged.
            5 -> {
                (activity.presenter as BackupPresenter).setBackupState(p1 as Int)
            }
            else -> {
                // Reached by any index above 5 or below 0.
                val materialDialog = p1 as MaterialDialog
                val uri = Uri.parse("market://details?id=" + activity.packageName)
                val goToMarket = Intent(Intent.ACTION_VIEW, uri)
                // The intent carries the new-task flag.
                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // If no installed app handles the market link, the failure is caught and a short
                // toast is shown instead.
                try {
                    activity.startActivity(goToMarket)
                } catch (e: ActivityNotFoundException) {
                    Toast.makeText(activity, R.string.text_msg_backup_not_work, Toast.LENGTH_SHORT)
                            .show()
                }
                // The dialog is dismissed whether the link opened or not.
                materialDialog.dismiss()
            }
        }
    }

}
