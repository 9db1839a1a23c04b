/*
 * Runs one of thirteen fixed actions for the note export screen, chosen by the index given when
 * the class is built, and is called as a zero-argument function returning Any. Most branches only
 * change state: they flip the view model's dialog flags, open a dialog when a view model condition
 * holds, start the connection screen or cancel the presenter's export job. These branches then
 * return Unit. Other branches return an object: a newly inflated and bound edit form, the
 * presenter's export view model, the toolbar, or a NotionTokenDialogHelper. That helper is given a
 * new instance with index 4, which opens the connection screen when invoked.
 */
package com.lorrovik.solnoro.ui.data.activity.export

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import ui.binding.EditFormBinding
import com.google.android.material.button.MaterialButton
import com.lorrovik.common.widget.TagsView
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.mvp.presenter.data.export.NoteExportPresenter
import com.lorrovik.solnoro.ui.data.common.NotionTokenDialogHelper
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import kotlin.Function0 as Provider
import views.ViewLookup

/**
 *@description: 笔记导出界面的函数引用
 */
class NoteExportLambda(private val activity: NoteExportActivity, private val caseIndex: Int) : Provider<Any> {

    /**
     * Nothing is cached between calls, so each call of index 5 inflates a new layout and each call
     * of index 12 builds a new helper.
     */
    override fun invoke(): Any {
        when (caseIndex) {
            0 -> {
                // This only sets the flag in the view model and shows nothing by itself.
                activity.viewModel.isDialogShowing = true
            }

            1 -> {
                // Closing also clears the stored key, so any later read of apiKey sees the cleared
                // value until it is set again.
                activity.viewModel.isDialogShowing = false
                activity.viewModel.apiKey = ""
            }

            2 -> {
                // When notebook export is off, nothing happens and the call returns Unit.
                if (activity.viewModel.isNoteBookExporting) {
                    activity.showNotebookNameDialog(activity.viewModel.currentNotebook)
                }
            }

            3 -> {
                // The key dialog opens only while every directory is selected; otherwise the call
                // returns Unit.
                if (activity.viewModel.isDirSelectAll) {
                    activity.showApiKeyDialog()
                }
            }

            4 -> {
                // The flag is passed as a boolean extra under the key returnOnConnected.
                activity.startActivity(
                    Intent(activity, NotionConnectionActivity::class.java)
                        .putExtra("returnOnConnected", true)
                )
            }

            5 -> {
                // The layout is inflated with no parent and is not attached, so the caller must
                // place the returned root in a view tree.
                val root = activity.layoutInflater.inflate(R.layout.view_edit_form, null, false)
                // id of the view looked up last, reported when a required view is missing
                var missingId = 0
                // The id is recorded before the lookup, so when a lookup returns null, missingId
                // holds that exact id for the error message.
                fun findView(id: Int): View? {
                    missingId = id
                    return ViewLookup.findChildView(id, root)
                }
                // Each failed lookup leaves this labeled block through return@bind and falls
                // through to the throw. If every lookup succeeds, the return inside exits invoke
                // itself.
                run bind@{
                    val button = findView(2131296549) as MaterialButton? ?: return@bind
                    val firstEdit = findView(2131296839) as EditText? ?: return@bind
                    val secondEdit = findView(2131296841) as EditText? ?: return@bind
                    val thirdEdit = findView(2131296855) as EditText? ?: return@bind
                    val fourthEdit = findView(2131296856) as EditText? ?: return@bind
                    val fifthEdit = findView(2131296857) as EditText? ?: return@bind
                    val sixthEdit = findView(2131296870) as EditText? ?: return@bind
                    // These views are looked up but not kept. They are still required, because a
                    // missing one ends the binding like any other.
                    findView(2131297086) as ImageView? ?: return@bind
                    findView(2131297125) as ImageView? ?: return@bind
                    findView(2131297149) as ImageView? ?: return@bind
                    val firstLayout = findView(2131297288) as LinearLayout? ?: return@bind
                    val secondLayout = findView(2131297289) as LinearLayout? ?: return@bind
                    val thirdLayout = findView(2131297292) as LinearLayout? ?: return@bind
                    val fourthLayout = findView(2131297293) as LinearLayout? ?: return@bind
                    // The root is cast rather than looked up. If the layout root is not a
                    // LinearLayout, this throws ClassCastException instead of the
                    // NullPointerException below.
                    val rootLayout = root as LinearLayout
                    val fifthLayout = findView(2131297304) as LinearLayout? ?: return@bind
                    findView(2131297305) as LinearLayout? ?: return@bind
                    val sixthLayout = findView(2131297306) as LinearLayout? ?: return@bind
                    val seventhLayout = findView(2131297323) as LinearLayout? ?: return@bind
                    val eighthLayout = findView(2131297336) as LinearLayout? ?: return@bind
                    val ninthLayout = findView(2131297529) as LinearLayout? ?: return@bind
                    val tenthLayout = findView(2131297624) as LinearLayout? ?: return@bind
                    findView(2131297642) as RelativeLayout? ?: return@bind
                    val firstRelative = findView(2131297643) as RelativeLayout? ?: return@bind
                    val secondRelative = findView(2131297656) as RelativeLayout? ?: return@bind
                    val thirdRelative = findView(2131297657) as RelativeLayout? ?: return@bind
                    val fourthRelative = findView(2131297659) as RelativeLayout? ?: return@bind
                    val refreshLayout = findView(2131297789) as SmartRefreshLayout? ?: return@bind
                    val switchView = findView(2131297831) as SwitchCompat? ?: return@bind
                    val tagsView = findView(2131297857) as TagsView? ?: return@bind
                    // No cast is applied here, so a view of any type satisfies this lookup.
                    val plainView = findView(2131297914) ?: return@bind
                    val firstText = findView(2131297989) as TextView? ?: return@bind
                    val secondText = findView(2131298045) as TextView? ?: return@bind
                    findView(2131298046) as TextView? ?: return@bind
                    val thirdText = findView(2131298116) as TextView? ?: return@bind
                    findView(2131298117) as TextView? ?: return@bind
                    val fourthText = findView(2131298121) as TextView? ?: return@bind
                    val fifthText = findView(2131298122) as TextView? ?: return@bind
                    findView(2131298129) as TextView? ?: return@bind
                    val sixthText = findView(2131298197) as TextView? ?: return@bind
                    // The arguments are positional, so their order must match the EditFormBinding
                    // constructor.
                    return EditFormBinding(
                        rootLayout, button,
                        firstEdit, secondEdit, thirdEdit, fourthEdit, fifthEdit, sixthEdit,
                        firstLayout, secondLayout, thirdLayout, fourthLayout,
                        rootLayout, fifthLayout, sixthLayout, seventhLayout,
                        eighthLayout, ninthLayout, tenthLayout, firstRelative,
                        secondRelative, thirdRelative, fourthRelative, refreshLayout,
                        switchView, tagsView, plainView, firstText, secondText,
                        thirdText, fourthText, fifthText, sixthText
                    )
                }
                // This line is reached only after a null lookup. getResourceName converts the
                // failed id into its full resource name, or it throws Resources.NotFoundException
                // if the id is unknown.
                val resourceName = root.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }

            6 -> {
                // The cast throws ClassCastException if the presenter is not a
                // NoteExportPresenter.
                return (activity.presenter as NoteExportPresenter).exportViewModel
            }

            7 -> {
                activity.viewModel.isDialogShowing = true
            }

            8 -> {
                activity.viewModel.isDialogShowing = false
                activity.viewModel.apiKey = ""
            }

            9 -> {
                // The lookup starts from the binding's root and returns null when no view has that
                // id.
                return activity.binding.root.findViewById<Toolbar>(R.id.tool_bar)
            }

            // The safe call skips cancelling when no export job exists, and cancel(null) supplies
            // no cause.
            10 -> {
                (activity.presenter as NoteExportPresenter).exportJob?.cancel(null)
            }

            11 -> {
                activity.viewModel.isDialogShowing = true
            }

            12 -> {
                // The helper receives the info text and the connect button from the activity
                // binding, along with a new lambda that starts the connection screen.
                return NotionTokenDialogHelper(
                    activity,
                    activity.binding.exportInfoText,
                    activity.binding.connectButton,
                    NoteExportLambda(activity, 4)
                )
            }

            else -> {
                // Every index outside 0 to 12, including a negative one, ends here and behaves
                // like indexes 1 and 8.
                activity.viewModel.isDialogShowing = false
                activity.viewModel.apiKey = ""
            }
        }
        // Every branch that does not return a value reaches this line, so callers receive Unit for
        // the actions that only cause side effects.
        return Unit
    }

}
