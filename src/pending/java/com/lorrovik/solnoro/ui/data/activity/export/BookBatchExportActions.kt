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
import functions.Provider
import room.ViewFinder

/** 书籍批量导出页的各个回调，按 action 序号分派。 */
class BookBatchExportActions(
    val activity: BookBatchExportActivity,
    val action: Int,
) : Provider {

    /**
     * Any action number without its own branch, including negatives, falls to the last branch and
     * only clears isDialogShowing.
     */
    override fun invoke(): Any? {
        val activity = activity
        return when (action) {
            0 -> {
                // The layout is inflated with no parent, so its root is later cast to LinearLayout
                // and becomes the binding root.
                val view = activity.layoutInflater.inflate(2131492898, null, false)
                // 记录当前查找的控件 ID，缺失时用于拼接异常信息。
                var id = 2131296549
                // id is updated before each lookup, so when one comes back null the early return
                // leaves id naming that missing view.
                run bind@{
                    // A view of the wrong type throws ClassCastException from the cast rather than
                    // returning from this block.
                    val button = ViewFinder.findChild(2131296549, view) as MaterialButton? ?: return@bind
                    id = 2131296827
                    val text = ViewFinder.findChild(2131296827, view) as EditText? ?: return@bind
                    id = 2131297099
                    val view1 = ViewFinder.findChild(2131297099, view) as ImageView? ?: return@bind
                    id = 2131297286
                    val layout = ViewFinder.findChild(2131297286, view) as LinearLayout? ?: return@bind
                    id = 2131297304
                    val layout1 = ViewFinder.findChild(2131297304, view) as LinearLayout? ?: return@bind
                    id = 2131297305
                    val layout2 = ViewFinder.findChild(2131297305, view) as LinearLayout? ?: return@bind
                    id = 2131297624
                    val layout3 = ViewFinder.findChild(2131297624, view) as LinearLayout? ?: return@bind
                    id = 2131297643
                    val layout4 = ViewFinder.findChild(2131297643, view) as RelativeLayout? ?: return@bind
                    id = 2131297656
                    val layout5 = ViewFinder.findChild(2131297656, view) as RelativeLayout? ?: return@bind
                    id = 2131297657
                    val layout6 = ViewFinder.findChild(2131297657, view) as RelativeLayout? ?: return@bind
                    id = 2131297789
                    val layout7 = ViewFinder.findChild(2131297789, view) as SmartRefreshLayout? ?: return@bind
                    id = 2131297914
                    val view2: View = ViewFinder.findChild(2131297914, view) ?: return@bind
                    id = 2131297976
                    val view3 = ViewFinder.findChild(2131297976, view) as TextView? ?: return@bind
                    id = 2131297989
                    // This view is only checked for presence and is not passed to the binding.
                    ViewFinder.findChild(2131297989, view) as TextView? ?: return@bind
                    id = 2131298044
                    val view4 = ViewFinder.findChild(2131298044, view) as TextView? ?: return@bind
                    id = 2131298045
                    val view5 = ViewFinder.findChild(2131298045, view) as TextView? ?: return@bind
                    id = 2131298116
                    val view6 = ViewFinder.findChild(2131298116, view) as TextView? ?: return@bind
                    id = 2131298121
                    val view7 = ViewFinder.findChild(2131298121, view) as TextView? ?: return@bind
                    id = 2131298122
                    val view8 = ViewFinder.findChild(2131298122, view) as TextView? ?: return@bind
                    id = 2131298247
                    ViewFinder.findChild(2131298247, view) as TextView? ?: return@bind
                    return ActivityBookBatchExportBinding(
                        view as LinearLayout,
                        button, text, view1, layout, layout1,
                        layout2, layout3, layout4, layout5,
                        layout6, layout7, view2, view3, view4,
                        view5, view6, view7, view8,
                    )
                }
                // Reached only after a lookup returned null.
                val resourceName = view.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
            // Action 5 is passed as the callback, so it opens NotionConnectionActivity.
            1 -> NotionTokenDialogHelper(
                activity,
                activity.binding.notionTokenInput,
                activity.binding.notionTokenLayout,
                BookBatchExportActions(activity, 5),
            )
            2 -> activity.binding.toolbarLayout.findViewById<Toolbar>(2131297913)
            3 -> {
                activity.viewModel.isDialogShowing = true
                Unit
            }
            4 -> {
                activity.viewModel.isDialogShowing = false
                // Unlike actions 8 and the last branch, closing here also clears the typed input.
                activity.viewModel.dialogInput = ""
                Unit
            }
            5 -> {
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
                activity.viewModel.isDialogShowing = false
                Unit
            }
        }
    }
}
