package com.lorrovik.data.repository

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.viewModelScope
import com.umeng.commonsdk.utils.UMUtils as ChannelReader
import com.lorrovik.App
import com.lorrovik.common.model.vo.BookVo
import com.lorrovik.common.model.vo.CategoryContentVo
import com.lorrovik.common.model.vo.ChapterVo
import com.lorrovik.solnoro.mvp.presenter.time.TimeRecordPresenter
import com.lorrovik.solnoro.ui.AgreeAction
import com.lorrovik.solnoro.ui.OnBoardingActivity
import com.lorrovik.solnoro.ui.OnBoardingItemContent
import com.lorrovik.solnoro.ui.SplashActivity
import com.lorrovik.solnoro.ui.SplashStartBlock
import com.lorrovik.solnoro.viewmodel.book.BookSearchViewModel
import com.lorrovik.solnoro.ui.book.bottom_sheet.FanqieVerification
import com.lorrovik.solnoro.ui.book.bottom_sheet.LocalSearchBlock
import com.lorrovik.solnoro.ui.chapter.compose.ChapterAction
import com.lorrovik.solnoro.ui.chapter.compose.PendingChapterAction
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.umeng.umcrash.UMCrash
import errors.FallbackMessageException
import com.lorrovik.common.helper.setting.SpSettingHelper as SpManager
import search.SearchSourceType
import kotlinx.coroutines.launch

/**
 * Several one-argument callbacks sharing one class; [label] selects the body that runs.
 */
class SuspendActionLambda(
    @JvmField val label: Int,
    @JvmField val firstArg: Any?,
    @JvmField val secondArg: Any?,
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        when (label) {
            3 -> {
                val start = firstArg as Long?
                val end = secondArg as Long?
                val expression = value as String
                return if (start != null && end != null) {
                    " AND $expression >= $start AND $expression < $end"
                } else {
                    ""
                }
            }

            13 -> {
                val presenter = firstArg as TimeRecordPresenter
                val book = secondArg as BookVo
                val exists = value as Boolean
                if (exists) {
                    throw FallbackMessageException("要添加的书籍已经存在了")
                }
                return presenter.bookRepository.addBook(presenter.accountRepository.getCurrentAccount(), book)
            }

            14 -> {
                val pages = firstArg as SnapshotStateList<*>
                val activity = secondArg as OnBoardingActivity
                val scope = value as androidx.compose.foundation.lazy.LazyListScope
                val pageContent = OnBoardingItemContent(0, pages, activity)
                scope.items(
                    Int.MAX_VALUE,
                    null,
                ) { index -> pageContent(this, index, androidx.compose.runtime.currentComposer, 0) }
                return Unit
            }

            16 -> {
                val agreeAction = firstArg as AgreeAction
                val activity = secondArg as SplashActivity
                val dialog = value as com.afollestad.materialdialogs.MaterialDialog
                val spManager = SpManager.getInstance(App.instance)
                val preferences = spManager.sp
                val editor = preferences.edit()
                editor.putInt("agreeTermsOfServiceVersion", 1)
                editor.apply()
                val app = App.instance
                MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)
                UMCrash.enableLogBackup(true)
                UMConfigure.init(app, "YOUR_UMENG_APP_KEY", ChannelReader.getChannel(app), 1, "")
                App.initAfterAgreement()
                val startBlock = SplashStartBlock(activity, null)
                kotlinx.coroutines.GlobalScope.launch(block = startBlock as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
                agreeAction.invoke()
                dialog.dismiss()
                return Unit
            }

            22 -> {
                val activity = firstArg as androidx.fragment.app.FragmentActivity
                val verification = secondArg as FanqieVerification
                val dialog = value as com.afollestad.materialdialogs.MaterialDialog
                android.support.v4.media.session.AppUtils.startVerification(
                    activity,
                    verification.url,
                    verification.title
                )
                dialog.dismiss()
                return Unit
            }

            23 -> {
                val viewModel = firstArg as BookSearchViewModel
                val activity = secondArg as androidx.fragment.app.FragmentActivity
                val keyword = value as String
                viewModel.cancelSearch()
                viewModel.updateUiState(viewModel.uiState.copy(keyword = keyword))
                if (viewModel.uiState.source.type == SearchSourceType.LOCAL) {
                    val runningJob = viewModel.searchJob
                    if (runningJob != null) {
                        runningJob.cancel(null)
                    }
                    viewModel.searchJob = viewModel.viewModelScope.launch(block = LocalSearchBlock(viewModel, activity, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
                }
                return Unit
            }

            26 -> {
                val chapter = firstArg as ChapterVo
                val pendingAction = secondArg as androidx.compose.runtime.MutableState<Any?>
                val action = value as ChapterAction
                pendingAction.value = PendingChapterAction(chapter, action)
                return Unit
            }

        }
        // The other branches wait in SuspendActionLambdaUnused; nothing builds them.
        return Unit
    }
}
