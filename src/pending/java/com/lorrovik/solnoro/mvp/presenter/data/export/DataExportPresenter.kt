/*
 * Checks the export settings the user entered and, when they pass, starts a coroutine in the
 * activity's lifecycle scope. startExport first reads exportState, which is built from
 * SpSettingHelper values on first access, then runs target-specific checks that stop at the first
 * failure and report its message through mView. It next requires at least one of the three content
 * flags from SpSettingHelper before launching. The lazy holders defer creating their lists, map,
 * state and file helper until first read.
 */
package com.lorrovik.solnoro.mvp.presenter.data.export

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope

import com.lorrovik.common.base.RxPresenter
import com.lorrovik.App
import com.lorrovik.common.helper.setting.SpSettingHelper
import com.lorrovik.common.model.vo.ExportItem
import com.lorrovik.common.utils.ExportFileHelper
import contract.DataExportView
import contract.IDataExportPresenter
import state.DataExportState

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class DataExportPresenter(
  @JvmField val activity: FragmentActivity
) : RxPresenter<DataExportView>(), IDataExportPresenter {
  /**
   * Holds the job from the most recent successful startExport call; each such call replaces it,
   * and it stays null until the first one.
   */
  @JvmField
  var exportJob: Job? = null
  /**
   * The lambda runs once, on first read, so spSettingHelper (declared further down) is already set
   * if that read happens after construction, and the settings are read only at that moment.
   */
  @JvmField
  val exportStateLazy = lazy {
    DataExportState(
      context = activity,
      exportNotes = spSettingHelper.isExportNote,
      exportRelevant = spSettingHelper.isExportRelevant,
      exportReview = spSettingHelper.isExportReview,
      exportMode = spSettingHelper.exportMode,
    )
  }
  @JvmField
  val noteItemsLazy = lazy { mutableListOf<Any>() }
  @JvmField
  val relevantItemsLazy = lazy { mutableListOf<Any>() }
  @JvmField
  val reviewItemsLazy = lazy { mutableListOf<Any>() }
  @JvmField
  val bookItemsLazy = lazy { mutableListOf<Any>() }
  @JvmField
  val settingsLazy = lazy { mutableMapOf<String, Any>() }
  @JvmField
  val fileHelperLazy = lazy { ExportFileHelper() }

  @JvmField
  val spSettingHelper: SpSettingHelper = SpSettingHelper.getInstance(App.context)

  val exportState: DataExportState
    get() = exportStateLazy.value

  val exportFileHelper: ExportFileHelper
    get() = fileHelperLazy.value

  /**
   * An empty list yields a one-element list holding just the base tag; otherwise each item gives
   * the base tag, a slash and its name, so items named A and B give two entries ending in /A and
   * /B. Capacity is preset to the item count.
   */
  private fun buildExportTitles(bookItems: List<ExportItem>): ArrayList<String> {
    if (bookItems.isEmpty()) {
      return arrayListOf("#\u7eb8\u95f4\u4e66\u6458")
    }
    return bookItems.map { "#\u7eb8\u95f4\u4e66\u6458/${it.name}" }.toCollection(ArrayList(bookItems.size))
  }

  fun startExport() {
    val state = exportState
    // Validate the connection settings of the selected export target; the second value is the error message.
    val checkResult: Pair<Boolean, String> = run {
      // Targets 0, 2, 4 and 5 each have their own required fields; any other target value falls
      // straight through to success.
      if (state.exportTarget.value == 0 && state.accessToken.isBlank()) {
        return@run Pair(false, "\u5bfc\u51fa\u524d\u8bf7\u5148\u586b\u5199 access token ")
      }
      if (state.exportTarget.value == 2) {
        if (state.integrationToken.isBlank()) {
          return@run Pair(false, "\u5bfc\u51fa\u524d\u8bf7\u5148\u586b\u5199 integration token")
        }
        if (state.pageId.isBlank()) {
          return@run Pair(false, "\u5bfc\u51fa\u524d\u8bf7\u5148\u586b\u5199 page id")
        }
      }
      if (state.exportTarget.value == 4) {
        if (!Regex("^([01]?\\d\\d?|2[0-4]\\d|25[0-5])\\.([01]?\\d\\d?|2[0-4]\\d|25[0-5])\\.([01]?\\d\\d?|2[0-4]\\d|25[0-5])\\.([01]?\\d\\d?|2[0-4]\\d|25[0-5])$")
            .matches(state.siYuanIpAddress)) {
          return@run Pair(false, "\u4f60\u8f93\u5165\u7684 IP \u5730\u5740\u6709\u8bef\uff0c\u8bf7\u68c0\u67e5\u5e76\u91cd\u65b0\u8f93\u5165")
        }
        if (state.siYuanPort.isBlank()) {
          return@run Pair(false, "\u8bf7\u8f93\u5165\u7aef\u53e3\u53f7\uff0c\u601d\u6e90\u9ed8\u8ba4\u7aef\u53e3\u4e3a\uff1a6806")
        }
        // A non-numeric port such as abc yields null and 70000 falls outside 1..65535, so both are
        // rejected; 6806 passes.
        val port = state.siYuanPort.toIntOrNull()
        if (port == null || port !in 1..65535) {
          return@run Pair(false, "\u4f60\u8f93\u5165\u7684\u7aef\u53e3\u53f7\u6709\u8bef\uff0c\u8bf7\u68c0\u67e5\u5e76\u91cd\u65b0\u8f93\u5165")
        }
        // Only the loopback address may leave the API token blank.
        if (state.siYuanIpAddress != "127.0.0.1" && state.siYuanApiToken.isBlank()) {
          return@run Pair(false, "API token \u4e3a\u7a7a\uff0c\u5bfc\u51fa\u524d\u8bf7\u5148\u8bbe\u7f6e\u8bbf\u95ee\u6388\u6743\u7801")
        }
      }
      if (state.exportTarget.value == 5) {
        if (!Regex("^([01]?\\d\\d?|2[0-4]\\d|25[0-5])\\.([01]?\\d\\d?|2[0-4]\\d|25[0-5])\\.([01]?\\d\\d?|2[0-4]\\d|25[0-5])\\.([01]?\\d\\d?|2[0-4]\\d|25[0-5])$")
            .matches(state.serverIpAddress)) {
          return@run Pair(false, "\u4f60\u8f93\u5165\u7684 IP \u5730\u5740\u6709\u8bef\uff0c\u8bf7\u68c0\u67e5\u5e76\u91cd\u65b0\u8f93\u5165")
        }
        if (state.apiKey.isBlank()) {
          return@run Pair(false, "API Key \u4e0d\u80fd\u4e3a\u7a7a\uff0c\u8bf7\u68c0\u67e5\u5e76\u91cd\u65b0\u8f93\u5165")
        }
      }
      // Reached only when no check above returned early.
      Pair(true, "")
    }
    // The toast carries the first failing check's message, and nothing is launched.
    if (!checkResult.first) {
      mView?.showToast(checkResult.second)
      return
    }
    val helper = spSettingHelper
    // Runs after the connection checks, so a connection error is reported before a missing content
    // choice; it reads SpSettingHelper directly rather than the flags cached in exportState.
    if (!helper.isExportNote && !helper.isExportRelevant && !helper.isExportReview) {
      mView?.showToast("\u5bfc\u51fa\u5185\u5bb9\u8bf7\u81f3\u5c11\u9009\u62e9\u4e00\u9879")
      return
    }
    // The coroutine is tied to the activity's lifecycle and is cancelled when that lifecycle is
    // destroyed.
    exportJob = activity.lifecycleScope.launch {
    }
  }
}
