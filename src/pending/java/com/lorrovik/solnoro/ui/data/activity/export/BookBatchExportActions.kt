/*
 * Holds the zero-argument callbacks for the book batch export screen; each instance runs the
 * branch picked by its action number and returns the result as Any?. Action 0 inflates the screen
 * layout and builds ActivityBookBatchExportBinding, throwing when a required child view is absent.
 * Action 1 creates a NotionTokenDialogHelper whose callback is another instance with action 5,
 * which opens NotionConnectionActivity. The other actions look up the toolbar, set the viewModel's
 * isDialogShowing flag and dialogInput text, or cancel the presenter's exportJob. Actions 1 and 2
 * read activity.binding, so they rely on it being usable when invoked.
 */
package com.lorrovik.solnoro.ui.data.activity.export

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.google.android.material.button.MaterialButton
import com.lorrovik.solnoro.mvp.presenter.data.export.BookBatchExportPresenter
import com.lorrovik.solnoro.ui.data.common.NotionTokenDialogHelper
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import databinding.ActivityBookBatchExportBinding
import kotlin.Function0 as Provider
/** 书籍批量导出页的各个回调，按 action 序号分派。 */
class BookBatchExportActions(
    val activity: BookBatchExportActivity,
    val action: Int,
) : Provider<Any?> {

    override fun invoke(): Any? {
        val activity = activity
        return when (action) {
            0 -> {
                // The layout is inflated with no parent and without attaching, so the returned
                // view is the layout root itself; it is later cast to LinearLayout.
                val view = activity.layoutInflater.inflate(2131492898, null, false)
                // 记录当前查找的控件 ID，缺失时用于拼接异常信息。
                var id = 2131296549
                // Each lookup first stores its ID in id, so if findChildViewById returns null,
                // return@bind leaves the block with id naming the first missing view and the rest
                // are not searched. A view that exists but has another type throws
                // ClassCastException from the cast instead.
                run bind@{
                    val button = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, 2131296549) as MaterialButton? ?: return@bind
                    id = 2131296827
                    val text = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, 2131296827) as EditText? ?: return@bind
                    id = 2131297099
                    val view1 = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, 2131297099) as ImageView? ?: return@bind
                    id = 2131297286
                    val layout = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, 2131297286) as LinearLayout? ?: return@bind
                    id = 2131297304
                    val layout1 = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, 2131297304) as LinearLayout? ?: return@bind
                    id = 2131297305
                    val layout2 = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, 2131297305) as LinearLayout? ?: return@bind
                    id = 2131297624
                    val layout3 = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, 2131297624) as LinearLayout? ?: return@bind
                    id = 2131297643
                    val layout4 = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, 2131297643) as RelativeLayout? ?: return@bind
                    id = 2131297656
                    val layout5 = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, 2131297656) as RelativeLayout? ?: return@bind
                    id = 2131297657
                    val layout6 = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, 2131297657) as RelativeLayout? ?: return@bind
                    id = 2131297789
                    val layout7 = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, 2131297789) as SmartRefreshLayout? ?: return@bind
                    id = 2131297914
                    // This child is kept as a plain View with no cast, so any view type passes.
                    val view2: View = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, 2131297914) ?: return@bind
                    id = 2131297976
                    val view3 = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, 2131297976) as TextView? ?: return@bind
                    id = 2131297989
                    androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, 2131297989) as TextView? ?: return@bind
                    id = 2131298044
                    val view4 = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, 2131298044) as TextView? ?: return@bind
                    id = 2131298045
                    val view5 = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, 2131298045) as TextView? ?: return@bind
                    id = 2131298116
                    val view6 = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, 2131298116) as TextView? ?: return@bind
                    id = 2131298121
                    val view7 = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, 2131298121) as TextView? ?: return@bind
                    id = 2131298122
                    val view8 = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, 2131298122) as TextView? ?: return@bind
                    id = 2131298247
                    androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, 2131298247) as TextView? ?: return@bind
                    // This returns from invoke itself, not just the block, so the throw below runs
                    // only when some lookup failed; the arguments must follow the binding
                    // constructor's order.
                    return ActivityBookBatchExportBinding(
                        view as LinearLayout,
                        button, text, view1, layout, layout1,
                        layout2, layout3, layout4, layout5,
                        layout6, layout7, view2, view3, view4,
                        view5, view6, view7, view8,
                    )
                }
                // The stored ID is turned into its resource name so the message shows which view
                // is missing.
                val resourceName = view.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
            // The helper gets the token input and layout from the current binding, plus a fresh
            // action 5 instance as its callback.
            1 -> NotionTokenDialogHelper(
                activity,
                activity.binding.notionTokenInput,
                activity.binding.notionTokenLayout,
                BookBatchExportActions(activity, 5),
            )
            // Returns null when toolbarLayout has no child with this ID.
            2 -> activity.binding.toolbarLayout.findViewById<Toolbar>(2131297913)
            3 -> {
                // Actions 3, 7 and 9 do the same thing: mark the dialog as shown.
                activity.viewModel.isDialogShowing = true
                Unit
            }
            4 -> {
                activity.viewModel.isDialogShowing = false
                // Besides hiding the dialog, action 4 also resets the stored input to an empty
                // string.
                activity.viewModel.dialogInput = ""
                Unit
            }
            5 -> {
                // The extra returnOnConnected is set to true on the intent.
                val intent = Intent(activity, NotionConnectionActivity::class.java)
                    .putExtra("returnOnConnected", true)
                activity.startActivity(intent)
                Unit
            }
            6 -> {
                (activity.presenter as BookBatchExportPresenter).exportJob?.cancel(null)
                Unit
            }
            7 -> {
                activity.viewModel.isDialogShowing = true
                Unit
            }
            8 -> {
                activity.viewModel.isDialogShowing = false
                Unit
            }
            9 -> {
                activity.viewModel.isDialogShowing = true
                Unit
            }
            else -> {
                // Action 8 and every number not matched above, such as 10 or -1, end here and hide
                // the dialog.
                activity.viewModel.isDialogShowing = false
                Unit
            }
        }
    }
}
