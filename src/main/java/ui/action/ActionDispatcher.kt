/*
 * Routes back-press handling for several screens through one BrowserNavState. Each constructor
 * stores an integer actionId and a target, and execute switches on actionId, casts the target and
 * runs that screen's branch. Each constructor passes a starting needHandle flag to the superclass.
 * Several branches then call updateBackState to set or clear that flag, so later presses behave
 * differently. The alternate, callback and result hooks only forward to a Node target when
 * actionId is 1; any other id ignores them.
 */
package ui.action

import android.widget.Toast
import androidx.navigation.NavController
import app.importer.task.BrowserNavEvent
import app.importer.task.BrowserNavState
import app.loader.Node
import com.afollestad.materialdialogs.MaterialDialog
import com.lorrovik.common.helper.TimerState
import com.lorrovik.common.utils.StringUtils
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.helper.DialogHelper
import com.lorrovik.solnoro.mvp.presenter.note.NoteEditPresenter
import com.lorrovik.solnoro.ui.data.activity.browser.DoubanBookPageActivity
import com.lorrovik.solnoro.ui.data.activity.export.BookExportSettingActivity
import com.lorrovik.solnoro.ui.note.activity.NoteListOfChapterActivity
import com.lorrovik.solnoro.ui.note.activity.NoteManagerActivity
import com.lorrovik.solnoro.ui.note.fragment.RelevantEditActivity
import com.lorrovik.solnoro.ui.note.fragment.RelevantEditFunction0
import com.lorrovik.solnoro.ui.time.activity.ReadTimeRecordActivity
import com.lorrovik.solnoro.ui.time.activity.ReadTimingActivity
import com.lorrovik.solnoro.ui.time.activity.TimeRecordClickHandler
import com.lorrovik.solnoro.ui.time.fragment.ReadTimingFragment
import com.lorrovik.solnoro.ui.time.fragment.ReadTimingFragmentCallback

/**
 * 返回动作的分发：按 [actionId] 选择对应页面的返回处理，[target] 是该分支所用的
 * 导航控制器、页面或闭包。运行时类型不匹配时强转会抛 ClassCastException。
 */
class ActionDispatcher : BrowserNavState {

  val actionId: Int
  val target: Any

  constructor(actionId: Int, target: Any) : super(needHandle = false) {
    this.actionId = actionId
    this.target = target
  }

  /**
   * 让一段闭包充当返回处理。
   */
  constructor(block: (ActionDispatcher) -> Unit) : super(needHandle = true) {
    // Id 2 makes execute call the stored block and pass this dispatcher to it, so the block can
    // call updateBackState itself.
    this.actionId = 2
    this.target = block
  }

  constructor(context: NoteListOfChapterActivity, needCommitChange: Boolean)
    : super(needHandle = needCommitChange) {
    // Handling starts enabled only when needCommitChange is true; execute then takes the id 8
    // branch and toggles select mode.
    this.actionId = 8
    this.target = context
  }

  final override fun execute() {
    when (actionId) {
      0 -> (target as NavController).popBackStack()
      1 -> (target as Node).onExecute()
      2 -> {
        @Suppress("UNCHECKED_CAST")
        (target as (ActionDispatcher) -> Unit)(this)
      }
      3 -> onAdvanceBrowserPage(target as DoubanBookPageActivity)
      6 -> onCompleteEdit(target as BookExportSettingActivity)
      8 -> {
        val act = target as NoteListOfChapterActivity
        // A null selectMode value counts as not true, so null becomes true and true becomes false.
        // Afterwards needHandle is cleared for the presses that follow.
        act.noteViewModel.setSelectMode(act.noteViewModel.selectMode.value != true)
        updateBackState(needHandle = false)
      }

      9 -> {
        val act = target as NoteManagerActivity
        val viewModel = act.viewModel

        // The state changes only while selecting is true, and then it ends up false. When nothing
        // is being selected, the press changes nothing and needHandle is left as it is.
        if (viewModel.selecting) {
          viewModel.selecting = !viewModel.selecting
          updateBackState(needHandle = false)
        }
      }

      10 -> onReleventExitAndSaveNote(target as RelevantEditActivity)
      12 -> onReadTimingExitAndSaveTime(target as ReadTimeRecordActivity)
      else -> {
        // Every id not matched above, such as 4, 5 or 7, lands here. The fragment is looked up by
        // its class name used as the tag and cast without a null check.
        val act = target as ReadTimingActivity
        val fragment = act.supportFragmentManager.findFragmentByTag(ReadTimingFragment::class.java.name) as ReadTimingFragment
        // When there is no timing service, the state is treated as PREPARE, so no dialog is shown.
        val timerState = fragment.timingService?.state ?: TimerState.PREPARE

        // 计时尚未开始时不拦截返回
        if (timerState != TimerState.PREPARE) {
          val dialog = MaterialDialog(fragment.context)
          dialog.title(R.string.app_tip_title)
          dialog.message(R.string.tip_whether_save_read_time_record)
          dialog.negativeButton(R.string.common_text_cancel, null, ReadTimingFragmentCallback(fragment, 9))
          dialog.positiveButton(2131887612)
          dialog.show()
        }
      }
    }
  }

  override fun executeAlternate() {
    when (actionId) {
      1 -> (target as Node).onAlternate()
    }
  }

  override fun handleCallback(callback: BrowserNavEvent) {
    when (actionId) {
      1 -> (target as Node).onCallback(callback)
    }
  }

  override fun handleResult(result: BrowserNavEvent) {
    when (actionId) {
      1 -> (target as Node).onResult()
    }
  }

  // region 各页面的返回处理

  private fun onAdvanceBrowserPage(activity: DoubanBookPageActivity) {
    val agentWeb = activity.agentWeb
    agentWeb.back()
    // After stepping the web view back, needHandle follows whether history remains. For example,
    // from two pages deep one press returns to the first page, canGoBack becomes false and
    // needHandle is cleared.
    val canGoBack = activity.agentWeb.webCreator.webView.canGoBack()
    updateBackState(needHandle = canGoBack)
  }

  private fun onCompleteEdit(activity: BookExportSettingActivity) {
    val msg = activity.getString(R.string.tip_data_empty)
    // The toast appears only when the resource string resolves to non-empty text.
    if (StringUtils.isNotEmpty(msg)) {
      Toast.makeText(activity.applicationContext, msg, Toast.LENGTH_SHORT).show()
    }
  }

  private fun onReleventExitAndSaveNote(activity: RelevantEditActivity) {
    val presenter = activity.lifecycleObserver as NoteEditPresenter
    // If the note has not changed, the page closes through hideKeyboardAndSave without saving
    // data. If it has changed, a confirmation dialog is shown whose two actions are
    // RelevantEditFunction0 objects with codes 3 and 4.
    val hasChanged = presenter.hasChanged()

    if (!hasChanged) {
      RelevantEditActivity.hideKeyboardAndSave(activity, isSaveData = false)
    } else {
      val invoker1 = RelevantEditFunction0(activity, 3)
      val invoker2 = RelevantEditFunction0(activity, 4)
      DialogHelper.showConfirmDialog(activity.context, invoker1, invoker2)
    }
  }

  private fun onReadTimingExitAndSaveTime(activity: ReadTimeRecordActivity) {
    val viewModel = activity.viewModel
    val status = viewModel.readTimeRecord.status
    // Status 3 finishes the page at once, before the start time is checked.
    if (status == 3) {
      activity.finish()
      return
    }
    val viewModel2 = activity.viewModel
    val startTime = viewModel2.readTimeRecord.startTime
    when (startTime == 0L) {
      true -> {
        // 开始时间等于0表示没有进行计时，没有计时任何时间点击返回按钮后直接退出页面不做提示。
        activity.finish()
      }

      false -> {
        val dialog = MaterialDialog(activity)
        dialog.title(R.string.app_tip_title)

        dialog.message(R.string.tip_whether_save_read_time_record)

        // The dialog is reached only when startTime is non-zero. Confirm goes to
        // TimeRecordClickHandler with code 9 and cancel with code 10.
        dialog.positiveButton(
          R.string.common_text_confirm,
          null,
          TimeRecordClickHandler(activity, 9)
        )

        dialog.negativeButton(
          R.string.common_text_cancel,
          null,
          TimeRecordClickHandler(activity, 10)
        )

        // 在计时的情况下提示用户是否保存计时信息
        dialog.show()
      }
    }
  }

  // endregion

}
