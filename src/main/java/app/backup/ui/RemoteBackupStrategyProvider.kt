/*
 * Returns one of several values for the remote backup strategy page, picked by a number fixed at
 * construction. For kind 0, it inflates a settings layout and checks a fixed list of child views
 * in order. It builds a SettingsBinding if every one is present, and throws, naming the first
 * missing one, otherwise. Kinds 1 to 3 read the page's deferredLazy value as a worker manager and
 * call it, and kind 4 looks up the toolbar inside the page's divider view. Every other kind builds
 * a new worker manager from the page's context on each call, so nothing here caches it.
 */
package app.backup.ui

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import ui.binding.SettingsBinding
import com.google.android.material.button.MaterialButton
import com.kyleduo.switchbutton.SwitchButton
import com.lorrovik.common.widget.DotView
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.service.work.RemoteBackupWorkerManager
import com.lorrovik.solnoro.ui.backup.activity.RemoteBackupStrategyActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
// kind selects which of the activity's lazily built values this provider returns
class RemoteBackupStrategyProvider(val activity: RemoteBackupStrategyActivity, val kind: Int) : () -> Any? {
    /**
     * Returns the value for this kind. Kind 1 (auto-backup turned on) keeps the periodic backup,
     * kinds 2 and 3 (the network rule or the interval changed) replace it with the stored choice;
     * they return Unit, and unknown kinds fall through to the else branch.
     */
    override fun invoke(): Any? {
        // Each branch's last expression is the result, except kind 0, which either returns the
        // binding from deep inside or throws.
        return when (kind) {
            0 -> {
                with(activity) {
                    // A null parent with attachToRoot false leaves the inflated view detached, so
                    // the caller must add it to a hierarchy itself.
                    val view = layoutInflater.inflate(2131492942, null, false)
                    // id of the view currently looked up, reported when it is missing
                    var missingId = 2131296591
                    // Every lookup first stores its id in missingId, so when a check fails,
                    // missingId names the view that was absent. For example, if the button is
                    // found but the dot view is not, the exception reports the second id.
                    val button = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, 2131296591) as MaterialButton?
                    if (button != null) {
                        missingId = 2131296774
                        val dotView = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, 2131296774) as DotView?
                        if (dotView != null) {
                            missingId = 2131297141
                            // This view and the five checked last are required but not passed to
                            // the binding; their absence still throws.
                            if (androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, 2131297141) as ImageView? != null) {
                                missingId = 2131297620
                                val layout = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, 2131297620) as RelativeLayout?
                                if (layout != null) {
                                    missingId = 2131297621
                                    val layout1 = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, 2131297621) as RelativeLayout?
                                    if (layout1 != null) {
                                        missingId = 2131297622
                                        val layout2 = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, 2131297622) as RelativeLayout?
                                        if (layout2 != null) {
                                            // The refresh layout is looked up the same way and
                                            // must be present before the switches are checked.
                                            missingId = 2131297789
                                            val refreshLayout =
                                                androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, 2131297789) as SmartRefreshLayout?
                                            if (refreshLayout != null) {
                                                missingId = 2131297826
                                                val switchButton =
                                                    androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, 2131297826) as SwitchButton?
                                                if (switchButton != null) {
                                                    missingId = 2131297827
                                                    val switchButton1 =
                                                        androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, 2131297827) as SwitchButton?
                                                    if (switchButton1 != null) {
                                                        missingId = 2131297914
                                                        val childView =
                                                            androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, 2131297914) as View?
                                                        if (childView != null) {
                                                            missingId = 2131297950
                                                            val textView =
                                                                androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, 2131297950) as TextView?
                                                            if (textView != null) {
                                                                missingId = 2131297954
                                                                val textView1 =
                                                                    androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, 2131297954) as TextView?
                                                                if (textView1 != null) {
                                                                    missingId = 2131297955
                                                                    if (androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, 2131297955) as TextView? != null) {
                                                                        missingId = 2131297956
                                                                        if (androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, 2131297956) as TextView? != null) {
                                                                            missingId = 2131297959
                                                                            if (androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, 2131297959) as TextView? != null) {
                                                                                missingId = 2131297960
                                                                                if (androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, 2131297960) as TextView? != null) {
                                                                                    missingId = 2131298333
                                                                                    if (androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, 2131298333) as View? != null) {
                                                                                        // The binding expects a LinearLayout root; any other
                                                                                        // root type makes this cast throw
                                                                                        // ClassCastException.
                                                                                        val rootLayout = view as LinearLayout
                                                                                        // The arguments are positional, so their order must
                                                                                        // match SettingsBinding's constructor: the root
                                                                                        // first, then the eleven views in the order they
                                                                                        // were checked.
                                                                                        return SettingsBinding(
                                                                                            rootLayout, button,
                                                                                            dotView, layout, layout1, layout2,
                                                                                            refreshLayout, switchButton, switchButton1,
                                                                                            childView, textView, textView1
                                                                                        )
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Reached only when some lookup returned null. getResourceName turns the
                    // stored id into its full resource name for the message, and it throws
                    // Resources.NotFoundException if the id is not known to the page's resources.
                    throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(missingId)
                    )
                }
            }
            1 -> {
                with(activity) {
                    // Throws ClassCastException if deferredLazy holds anything other than a
                    // RemoteBackupWorkerManager.
                    val workerManager =
                        deferredLazy.value as RemoteBackupWorkerManager
                    // The same lookup and cast as in kinds 2 and 3, but this kind keeps the
                    // periodic backup instead of replacing it.
                    workerManager.keepPeriodicBackup()
                }
                // Unit is returned explicitly, so the provider's result for these kinds carries no
                // value from the manager call.
                Unit
            }
            2 -> {
                with(activity) {
                    val workerManager =
                        deferredLazy.value as RemoteBackupWorkerManager
                    workerManager.replacePeriodicBackup()
                }
                Unit
            }
            // Identical to kind 2, so both kinds replace the periodic backup.
            3 -> {
                with(activity) {
                    val workerManager =
                        deferredLazy.value as RemoteBackupWorkerManager
                    workerManager.replacePeriodicBackup()
                }
                Unit
            }
            // Returns the Toolbar found under the divider view by its id. If no such view exists,
            // findViewById returns null, and that null passes through as the result.
            4 -> {
                with(activity) {
                    binding.divider.findViewById<Toolbar>(
                        R.id.toolbar
                    )
                }

            }
            else -> {
                // Each call here constructs a fresh manager, so two calls with this kind yield two
                // separate instances.
                with(activity) {
                    RemoteBackupWorkerManager(context)
                }
            }
        }

    }
}
