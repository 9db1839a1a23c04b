package com.lorrovik.data.repository

import analytics.AnalyticsTracker as EventParams
import android.app.Activity
import android.content.Context
import android.widget.TextView
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.viewModelScope
import com.umeng.commonsdk.utils.UMUtils as ChannelReader
import codec.Base64Bytes
import com.lorrovik.App
import com.lorrovik.common.model.vo.BackgroundImageVo
import com.lorrovik.common.model.vo.BookVo
import com.lorrovik.common.model.vo.CategoryContentVo
import com.lorrovik.common.model.vo.CategoryVo
import com.lorrovik.common.model.vo.ChapterVo
import com.lorrovik.common.model.vo.NoteGroupVo
import com.lorrovik.common.model.vo.ReviewVo
import com.lorrovik.common.model.vo.TagVo
import com.lorrovik.common.utils.PathUtils
import com.lorrovik.common.utils.extensions.cropImage
import com.lorrovik.data.dao.CategoryDaoLambda
import com.lorrovik.solnoro.helper.DialogCallbacks
import com.lorrovik.solnoro.helper.DialogHelper
import com.lorrovik.solnoro.helper.PremiumHelper as MembershipHelper
import com.lorrovik.solnoro.helper.content.edit.ReviewEditSessionDraft
import com.lorrovik.solnoro.mvp.presenter.book.EditCollectionBookPresenter
import com.lorrovik.solnoro.mvp.presenter.book.EditOrAddBookPresenter
import com.lorrovik.solnoro.mvp.presenter.book.ReviewEditPresenter
import com.lorrovik.solnoro.mvp.presenter.data.DataPresenterAction
import com.lorrovik.solnoro.mvp.presenter.note.NoteReviewPresenter
import com.lorrovik.solnoro.mvp.presenter.main.statistics.StatisticsPresenter
import com.lorrovik.solnoro.mvp.presenter.time.TimeRecordPresenter
import com.lorrovik.solnoro.ui.AgreeAction
import com.lorrovik.solnoro.ui.BookGridState
import com.lorrovik.solnoro.ui.ListItemContent
import com.lorrovik.solnoro.ui.OnBoardingActivity
import com.lorrovik.solnoro.ui.OnBoardingItemContent
import com.lorrovik.solnoro.ui.SplashActivity
import com.lorrovik.solnoro.ui.SplashStartBlock
import com.lorrovik.solnoro.ui.StatelessUiLambda
import com.lorrovik.solnoro.ui.book.activity.BatchScanActivity
import com.lorrovik.solnoro.ui.book.activity.EditCollectionBookActivity
import com.lorrovik.solnoro.ui.book.activity.EditOrAddBookActivity
import com.lorrovik.solnoro.ui.book.activity.reading_detail.BookReadingDetailActivity
import com.lorrovik.solnoro.ui.book.author.AuthorEditActivity
import com.lorrovik.solnoro.ui.book.author.SearchResultItemContent
import com.lorrovik.solnoro.ui.book.bottom_sheet.BookSearchUiState
import com.lorrovik.solnoro.viewmodel.book.BookSearchViewModel
import com.lorrovik.solnoro.ui.book.bottom_sheet.FanqieVerification
import com.lorrovik.solnoro.ui.book.bottom_sheet.LocalSearchBlock
import com.lorrovik.solnoro.ui.book.press.PressEditActivity
import com.lorrovik.solnoro.ui.chapter.compose.ChapterAction
import com.lorrovik.solnoro.ui.chapter.compose.ChapterListRow
import com.lorrovik.solnoro.ui.chapter.compose.ChapterMenuCallbacks
import com.lorrovik.solnoro.ui.chapter.compose.ChapterMenuEntry
import com.lorrovik.solnoro.ui.chapter.compose.ChapterScrollTarget
import com.lorrovik.solnoro.ui.chapter.compose.PendingChapterAction
import com.lorrovik.solnoro.ui.common.dialog.ItemSelectorDialog
import com.lorrovik.solnoro.ui.compose.bottomsheet.BackgroundPickerSheetState
import com.lorrovik.solnoro.ui.compose.bottomsheet.BatchScanSheetType
import com.lorrovik.solnoro.ui.compose.bottomsheet.ReadingDetailSheetType
import com.lorrovik.solnoro.ui.main.fragment.note.NoteReviewFragment
import com.lorrovik.solnoro.ui.note.fragment.ReviewEditActivity
import com.lorrovik.solnoro.viewmodel.author.UpdateAuthorNameBlock
import com.lorrovik.solnoro.viewmodel.press.UpdatePressNameBlock
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.umeng.umcrash.UMCrash
import composable.TrackedComposableLambda
import converter.CategoryContentConverter
import converter.CategoryConverter
import dialogbutton.DialogButtons
import errors.FallbackMessageException
import gridcontent.GridHeaderContent
import lazykeys.ItemKeyLambda
import lazytypes.ItemTypeLambda
import io.reactivex.android.schedulers.AndroidSchedulers
import outline.StringOutlines
import prefs.SpManager
import io.reactivex.Maybe as ReactiveMaybe
import schedulers.BackgroundSchedulers
import search.SearchSourceType
import stats.ReadingDurationRecord
import java.io.File
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import com.afollestad.materialdialogs.customview.customView
import kotlinx.coroutines.launch

// Members of SuspendActionLambda that nothing calls; they need library internals or names that no file declares, and stay out of the build.
internal object SuspendActionLambdaUnused {
    // The constructor of SuspendActionLambda that built label 1; nothing calls it.
    class Label1(label: Int, firstArg: Any?, secondArg: Any?) {
    constructor(content: CategoryContentVo, repository: CategoryRepository) : this(1, repository, content)
    }

    fun case0(firstArg: Any?, secondArg: Any?, value: Any?): Any? {
                val repository = firstArg as CategoryRepository
                val category = secondArg as CategoryVo
                val exists = value as Boolean
                val result = if (!exists) {
                    val dao = repository.cateDao
                    val entity = CategoryConverter.toEntity(category)
                    val database = dao.db
                    val insertCall = CategoryDaoLambda(dao, entity, 0)
                    val queryContext = database.Wwwwwwwwwwwwwwwwwwwwwwwww()
                    val jobKey = kotlinx.coroutines.Wwwwwwwwww_2.Illllllllll
                    val context = queryContext.minusKey(jobKey)
                    val transactionBlock = androidx.room.PerformSuspendingBlock(database, false, true, insertCall, null)
                    if (context.get(jobKey) != null) {
                        throw IllegalArgumentException(
                            "Maybe context cannot contain job in it.Its lifecycle should be managed via Disposable handle. Had $context"
                        )
                    }
                    val source = MaybeCoroutineSource(context, transactionBlock, 1)
                    io.reactivex.internal.operators.maybe.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(source)
                        .subscribeOn(BackgroundSchedulers.IO)
                        .observeOn(AndroidSchedulers.mainThread())
                } else {
                    val error = Throwable("要添加的类别已经存在")
                    io.reactivex.internal.operators.maybe.Wwwwwwwwwwwwwwwwwwwwwwwwwww_2(0, error)
                }
                return result
    }

    fun case2(firstArg: Any?, secondArg: Any?, value: Any?): Any? {
                val zoneId = firstArg as ZoneId
                val durationByDate = secondArg as LinkedHashMap<LocalDate, Long>
                val records = value as List<ReadingDurationRecord>
                for (record in records) {
                    val date = Instant.ofEpochMilli(record.timestamp).atZone(zoneId).toLocalDate()
                    val current = durationByDate[date] ?: 0L
                    durationByDate[date] = record.duration + current
                }
                return Unit
    }

    fun case4(firstArg: Any?, secondArg: Any?, value: Any?): Any? {
                val activity = firstArg as Activity
                val presenter = secondArg as EditCollectionBookPresenter
                val file = value as File?
                val outputFile = PathUtils.getUploadDir(activity, null, "png", 2)
                cropImage(activity, file!!, outputFile, null, null)
                val view = presenter.attachedView
                if (view != null) {
                    (view as EditCollectionBookActivity).loadingDialog.dismiss()
                }
                return Unit
    }

    fun case5(firstArg: Any?, secondArg: Any?, value: Any?): Any? {
                val presenter = firstArg as EditOrAddBookPresenter
                val tag = secondArg as TagVo
                val exists = value as Boolean
                if (exists) {
                    throw FallbackMessageException()
                }
                return presenter.tagRepository.insertTag(tag)
    }

    fun case6(firstArg: Any?, secondArg: Any?, value: Any?): Any? {
                val presenter = firstArg as EditOrAddBookPresenter
                val context = secondArg as Context
                val file = value as File?
                val activity = presenter.activity
                cropImage(activity, file!!, PathUtils.getUploadDir(context, null, "png", 2), null, null)
                val view = presenter.attachedView
                if (view != null) {
                    (view as EditOrAddBookActivity).loadingDialog?.dismiss()
                }
                return Unit
    }

    fun case7(firstArg: Any?, secondArg: Any?, value: Any?): Any? {
                val presenter = firstArg as ReviewEditPresenter
                val draft = secondArg as ReviewEditSessionDraft?
                val review = value as ReviewVo?
                val viewModel = presenter.viewModel
                viewModel.originalReview = review!!
                presenter.viewModel.editingReview = presenter.viewModel.originalReview.clone()
                if (draft != null) {
                    presenter.viewModel.restoreDraft(draft)
                }
                presenter.viewModel.isDataLoaded = true
                val view = presenter.attachedView
                if (view != null) {
                    (view as ReviewEditActivity).showReview(presenter.viewModel.editingReview)
                }
                return Unit
    }

    fun case8(firstArg: Any?, secondArg: Any?, value: Any?): Any? {
                val presenter = firstArg as NoteReviewPresenter
                val group = secondArg as NoteGroupVo
                val tags = value as List<TagVo>?
                val viewModel = presenter.viewModel
                val fragment = presenter.fragment
                val selectedId = viewModel.currentGroupId
                val id = group.id
                // Only applies the result while the same group is still selected and the fragment is shown.
                if (selectedId != null && selectedId == id && fragment.isAdded && fragment.view != null) {
                    val currentViewModel = presenter.viewModel
                    val loadedTags = tags!!
                    val allTags = currentViewModel.tags
                    allTags.clear()
                    allTags.addAll(loadedTags)
                    val selectorItems = currentViewModel.tagSelectorItems
                    selectorItems.clear()
                    selectorItems.addAll(loadedTags.map { it.toSelectorItem() })
                    val view = presenter.attachedView
                    if (view != null) {
                        (view as NoteReviewFragment).showTagFilter(
                            presenter.viewModel.tagSelectorItems,
                            presenter.viewModel.selectedTagKey,
                            null
                        )
                    }
                }
                return Unit
    }

    fun case9(firstArg: Any?, secondArg: Any?, value: Any?): Any? {
                val presenter = firstArg as NoteReviewPresenter
                val tag = secondArg as TagVo
                val exists = value as Boolean
                if (exists) {
                    throw FallbackMessageException()
                }
                return presenter.tagRepository.insertTag(tag)
    }

    fun case10(firstArg: Any?, secondArg: Any?, value: Any?): Any? {
                val selectedTags = firstArg as kotlin.jvm.internal.Wwwwwwww_2<Any?>
                val presenter = secondArg as NoteReviewPresenter
                val tags = value as List<TagVo>
                selectedTags.element = tags.toMutableList()
                return presenter.tagRepository.queryTags(1)
    }

    fun case11(firstArg: Any?, secondArg: Any?, value: Any?): Any? {
                val presenter = firstArg as StatisticsPresenter
                val tag = secondArg as TagVo
                val exists = value as Boolean
                if (exists) {
                    throw FallbackMessageException()
                }
                return presenter.tagRepository.insertTag(tag)
    }

    fun case12(firstArg: Any?, secondArg: Any?, value: Any?): Any? {
                val selectedTags = firstArg as kotlin.jvm.internal.Wwwwwwww_2<Any?>
                val presenter = secondArg as StatisticsPresenter
                val tags = value as List<TagVo>
                selectedTags.element = tags.toMutableList()
                return presenter.tagRepository.queryTags(1)
    }

    fun case15(firstArg: Any?, secondArg: Any?, value: Any?): Any? {
                val gridState = firstArg as BookGridState
                val onAction = secondArg as () -> Unit
                val scope = value as androidx.compose.foundation.lazy.grid.Wwwwwwwwwwwwwwwwwwwwwwwww_2
                val headerSpan = StatelessUiLambda(6)
                val headerContent = GridHeaderContent(4, gridState, onAction)
                androidx.compose.foundation.lazy.grid.Wwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwww(
                    scope,
                    headerSpan,
                    TrackedComposableLambda(headerContent, true, -1022107823)
                )
                if (gridState.books.isEmpty()) {
                    val emptySpan = StatelessUiLambda(7)
                    val emptyContent =
                        androidx.compose.foundation.text.input.internal.MultiplexFunction3(6, gridState)
                    androidx.compose.foundation.lazy.grid.Wwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwww(
                        scope,
                        emptySpan,
                        TrackedComposableLambda(emptyContent, true, 2019822166)
                    )
                } else {
                    val books = gridState.books
                    val keySelector = StatelessUiLambda(8)
                    val size = books.size
                    val itemKey = ItemKeyLambda(11, keySelector, books)
                    val itemType = ItemTypeLambda(books, 5)
                    val itemContent = ListItemContent(1, books)
                    scope.Wwwwwwwwwwwwwwwww(
                        size,
                        itemKey,
                        itemType,
                        TrackedComposableLambda(itemContent, true, -1117249557)
                    )
                }
                return Unit
    }

    fun case17(firstArg: Any?, secondArg: Any?, value: Any?): Any? {
                val sheetState = firstArg as androidx.compose.material3.Zzzzzzz_2
                val activity = secondArg as BatchScanActivity
                if (!sheetState.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()) {
                    val viewModel = activity.viewModel
                    val sheetType = BatchScanSheetType.NONE
                    viewModel.sheetType.value = sheetType
                }
                return Unit
    }

    fun case18(firstArg: Any?, secondArg: Any?, value: Any?): Any? {
                val activity = firstArg as EditOrAddBookActivity
                val onShown = secondArg as (() -> Unit)?
                val dialog = value as ItemSelectorDialog
                activity.viewModelFlag = dialog
                val viewModel = activity.viewModel
                viewModel.hasSelectorDialog = true
                if (onShown != null) {
                    onShown.invoke()
                }
                return Unit
    }

    fun case19(firstArg: Any?, secondArg: Any?, value: Any?): Any? {
                val sheetState = firstArg as androidx.compose.material3.Zzzzzzz_2
                val activity = secondArg as BookReadingDetailActivity
                if (!sheetState.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()) {
                    val sheetController = activity.viewModel.sheetController
                    val sheetType = ReadingDetailSheetType.NONE
                    sheetController.sheetType.value = sheetType
                }
                return Unit
    }

    fun case20(firstArg: Any?, secondArg: Any?, value: Any?): Any? {
                val activity = firstArg as AuthorEditActivity
                val context = secondArg as Context
                val name = value as String
                val viewModel = activity.viewModel
                viewModel.viewModelScope.launch(block = UpdateAuthorNameBlock(viewModel, name, context, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
                return Unit
    }

    fun case21(firstArg: Any?, secondArg: Any?, value: Any?): Any? {
                val uiState = firstArg as BookSearchUiState
                val onItemClick = secondArg as (Any?) -> Any?
                val scope = value as androidx.compose.foundation.lazy.Wwwwwwwwwwwwwwwwwwwwwwwww_2
                val results = uiState.results
                val keySelector = StatelessUiLambda(17)
                val size = results.size
                val itemKey = ItemKeyLambda(17, keySelector, results)
                val itemType = ItemTypeLambda(results, 8)
                val itemContent = SearchResultItemContent(results, uiState, onItemClick, 1)
                scope.Wwwwwwwwwwwwwwwww(
                    size,
                    itemKey,
                    itemType,
                    TrackedComposableLambda(itemContent, true, 802480018)
                )
                return Unit
    }

    fun case24(firstArg: Any?, secondArg: Any?, value: Any?): Any? {
                val activity = firstArg as PressEditActivity
                val context = secondArg as Context
                val name = value as String
                val viewModel = activity.viewModel
                viewModel.viewModelScope.launch(block = UpdatePressNameBlock(viewModel, name, context, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
                return Unit
    }

    fun case25(firstArg: Any?, secondArg: Any?, value: Any?): Any? {
                val callbacks = firstArg as ChapterMenuCallbacks
                val menuExpanded = secondArg as androidx.compose.runtime.MutableState<Boolean>
                val entry = value as ChapterMenuEntry
                menuExpanded.value = false
                callbacks.onChapterClick.invoke(entry.chapter.id)
                return Unit
    }

    fun case27(firstArg: Any?, secondArg: Any?, value: Any?): Any? {
                val rowsByKey = firstArg as LinkedHashMap<String?, ChapterListRow>
                val excludedIds = secondArg as Set<Long>
                val info = value as androidx.compose.foundation.lazy.Wwwwwwwwwwwwwwwwwwwwwwww_2
                val itemInfo = info as androidx.compose.foundation.lazy.Wwwwwwwwwwwwwww_2
                val key = itemInfo.Wwwwwwwwwwwwwwwwwwwwwwww
                val row = rowsByKey[key as? String]
                if (row != null) {
                    val id = row.entry.chapter.id
                    val candidate: Long? = if (excludedIds.contains(id)) null else id
                    if (candidate != null) {
                        return ChapterScrollTarget(candidate, itemInfo.Wwwwwwwwwwwwwwwwwwww)
                    }
                }
                return null
    }

    fun case28(firstArg: Any?, secondArg: Any?, value: Any?): Any? {
                val confirmedRef = firstArg as kotlin.jvm.internal.Wwwwwwwwwwww_2
                val guardState = secondArg as androidx.compose.runtime.MutableState<Boolean>
                val targetValue = value as androidx.compose.material3.Zzzzzz
                return targetValue != androidx.compose.material3.Zzzzzz.Hidden ||
                    confirmedRef.element ||
                    !guardState.value
    }

    fun caseElse(firstArg: Any?, secondArg: Any?, value: Any?): Any? {
                val fragment = firstArg as androidx.fragment.app.Fragment
                val sheetState = secondArg as BackgroundPickerSheetState
                val image = value as BackgroundImageVo
                MobclickAgent.onEventObject(App.instance, "set_timing_bg", EventParams.empty())
                if (image.pro) {
                    val context = fragment.requireContext()

                    // Each byte below is decoded from two hex characters of the literal.
                    val messageBytes = ByteArray(72)
                    for (i in 0..143 step 2) {
                        messageBytes[i / 2] = StringOutlines.combineHexDigits(
                            "364b2b6c3559716636494f39354c6936366175593537716e35346d49357032443535754b3737794d3562794136594361355a434f3559327a35592b76354c322f3535536f34344343",
                            i, 1, 16, 16,
                            StringOutlines.hexDigitAt(
                                i, 16, 16,
                                "364b2b6c3559716636494f39354c6936366175593537716e35346d49357032443535754b3737794d3562794136594361355a434f3559327a35592b76354c322f3535536f34344343"
                            ) shl 4
                        ).toByte()
                    }
                    val encodedMessage = String(
                        messageBytes,
                        kotlin.text.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                    )
                    val dialogMessage = StringOutlines.bytesToString(
                        "defaultCharset(...)",
                        StringOutlines.decodeBase64(Base64Bytes.Companion, encodedMessage)
                    )

                    val flagStore = App.getAppConfig().kv
                    val flagKeyBytes = ByteArray(28)
                    for (i in 0..55 step 2) {
                        flagKeyBytes[i / 2] = StringOutlines.combineHexDigits(
                            "61584e4259335270646d46305a554a3551574e6a6233567564413d3d",
                            i, 1, 16, 16,
                            StringOutlines.hexDigitAt(
                                i, 16, 16,
                                "61584e4259335270646d46305a554a3551574e6a6233567564413d3d"
                            ) shl 4
                        ).toByte()
                    }
                    val encodedFlagKey = String(
                        flagKeyBytes,
                        kotlin.text.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                    )
                    val storedTextsPresent: Boolean
                    if (StringOutlines.readBoolean(
                            "defaultCharset(...)",
                            StringOutlines.decodeBase64(Base64Bytes.Companion, encodedFlagKey),
                            flagStore,
                            false
                        )
                    ) {
                        val firstTextStore = App.getAppConfig().kv
                        val firstTextKeyBytes = ByteArray(12)
                        for (i in 0..23 step 2) {
                            firstTextKeyBytes[i / 2] = StringOutlines.combineHexDigits(
                                "59574e6a6233567564413d3d",
                                i, 1, 16, 16,
                                StringOutlines.hexDigitAt(i, 16, 16, "59574e6a6233567564413d3d") shl 4
                            ).toByte()
                        }
                        val encodedFirstTextKey = String(
                            firstTextKeyBytes,
                            kotlin.text.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                        )
                        val firstText = StringOutlines.readString(
                            "defaultCharset(...)",
                            StringOutlines.decodeBase64(Base64Bytes.Companion, encodedFirstTextKey),
                            firstTextStore,
                            ""
                        )
                        if (!(firstText ?: "").isBlank()) {
                            val secondTextStore = App.getAppConfig().kv
                            val secondTextKeyBytes = ByteArray(16)
                            for (i in 0..31 step 2) {
                                secondTextKeyBytes[i / 2] = StringOutlines.combineHexDigits(
                                    "636d566d636d567a6146527661325675",
                                    i, 1, 16, 16,
                                    StringOutlines.hexDigitAt(i, 16, 16, "636d566d636d567a6146527661325675") shl 4
                                ).toByte()
                            }
                            val encodedSecondTextKey = String(
                                secondTextKeyBytes,
                                kotlin.text.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                            )
                            val secondText = StringOutlines.readString(
                                "defaultCharset(...)",
                                StringOutlines.decodeBase64(Base64Bytes.Companion, encodedSecondTextKey),
                                secondTextStore,
                                ""
                            )
                            if (!(secondText ?: "").isBlank()) {
                                val thirdTextStore = App.getAppConfig().kv
                                val thirdTextKeyBytes = ByteArray(16)
                                for (i in 0..31 step 2) {
                                    thirdTextKeyBytes[i / 2] = StringOutlines.combineHexDigits(
                                        "59574e6a5a584e7a564739725a57343d",
                                        i, 1, 16, 16,
                                        StringOutlines.hexDigitAt(i, 16, 16, "59574e6a5a584e7a564739725a57343d") shl 4
                                    ).toByte()
                                }
                                val encodedThirdTextKey = String(
                                    thirdTextKeyBytes,
                                    kotlin.text.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                                )
                                val thirdText = StringOutlines.readString(
                                    "defaultCharset(...)",
                                    StringOutlines.decodeBase64(Base64Bytes.Companion, encodedThirdTextKey),
                                    thirdTextStore,
                                    ""
                                )
                                storedTextsPresent = !(thirdText ?: "").isBlank()
                            } else {
                                storedTextsPresent = false
                            }
                        } else {
                            storedTextsPresent = false
                        }
                    } else {
                        storedTextsPresent = false
                    }

                    val valueStore = App.getAppConfig().kv
                    val valueKeyBytes = ByteArray(4)
                    for (i in 0..7 step 2) {
                        valueKeyBytes[i / 2] = StringOutlines.combineHexDigits(
                            "61325635",
                            i, 1, 16, 16,
                            StringOutlines.hexDigitAt(i, 16, 16, "61325635") shl 4
                        ).toByte()
                    }
                    val encodedValueKey = String(
                        valueKeyBytes,
                        kotlin.text.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                    )
                    val storedValue = StringOutlines.readString(
                        "defaultCharset(...)",
                        StringOutlines.decodeBase64(Base64Bytes.Companion, encodedValueKey),
                        valueStore,
                        ""
                    )
                    var checkedValue = ""
                    if (storedValue != null) {
                        checkedValue = storedValue
                    }
                    val valueFlagSet: Boolean
                    if (!checkedValue.isBlank() && checkedValue.length == 10) {
                        val secondFlagStore = App.getAppConfig().kv
                        val secondFlagKeyBytes = ByteArray(16)
                        for (i in 0..31 step 2) {
                            secondFlagKeyBytes[i / 2] = StringOutlines.combineHexDigits(
                                "61584e4259335270646d46305a513d3d",
                                i, 1, 16, 16,
                                StringOutlines.hexDigitAt(i, 16, 16, "61584e4259335270646d46305a513d3d") shl 4
                            ).toByte()
                        }
                        val encodedSecondFlagKey = String(
                            secondFlagKeyBytes,
                            kotlin.text.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                        )
                        valueFlagSet = StringOutlines.readBoolean(
                            "defaultCharset(...)",
                            StringOutlines.decodeBase64(Base64Bytes.Companion, encodedSecondFlagKey),
                            secondFlagStore,
                            false
                        )
                    } else {
                        valueFlagSet = false
                    }

                    val proEnabled = storedTextsPresent || valueFlagSet
                    MembershipHelper.getProStatus().value = proEnabled
                    if (proEnabled) {
                        sheetState.hideThen(DataPresenterAction(19, image))
                    } else {
                        val dialogView = androidx.compose.ui.input.pointer.SharedSnippets.inflateTracked(
                            2131493015,
                            context,
                            null
                        )
                        val dialog = androidx.compose.ui.input.pointer.SharedSnippets.highlightKeywordDialog(
                            context,
                            dialogMessage,
                            dialogView.findViewById<TextView>(2131298097),
                            context
                        )
                        val titleBytes = ByteArray(20)
                        for (i in 0..39 step 2) {
                            titleBytes[i / 2] = StringOutlines.combineHexDigits(
                                "3562794136594361366175593537716e35346d49",
                                i, 1, 16, 16,
                                StringOutlines.hexDigitAt(i, 16, 16, "3562794136594361366175593537716e35346d49") shl 4
                            ).toByte()
                        }
                        val encodedTitle = String(
                            titleBytes,
                            kotlin.text.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                        )
                        DialogHelper.setTitle(
                            "defaultCharset(...)",
                            StringOutlines.decodeBase64(Base64Bytes.Companion, encodedTitle),
                            dialog,
                            null,
                            1
                        )
                        dialog.customView(null, dialogView)
                        val positiveBytes = ByteArray(12)
                        for (i in 0..23 step 2) {
                            positiveBytes[i / 2] = StringOutlines.combineHexDigits(
                                "355936373562794136594361",
                                i, 1, 16, 16,
                                StringOutlines.hexDigitAt(i, 16, 16, "355936373562794136594361") shl 4
                            ).toByte()
                        }
                        val encodedPositiveText = String(
                            positiveBytes,
                            kotlin.text.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                        )
                        DialogHelper.setPositiveButton(
                            context,
                            dialog,
                            null,
                            StringOutlines.bytesToString(
                                "defaultCharset(...)",
                                StringOutlines.decodeBase64(Base64Bytes.Companion, encodedPositiveText)
                            ),
                            1
                        )
                        val negativeBytes = ByteArray(8)
                        for (i in 0..15 step 2) {
                            negativeBytes[i / 2] = StringOutlines.combineHexDigits(
                                "3536694e355a434f",
                                i, 1, 16, 16,
                                StringOutlines.hexDigitAt(i, 16, 16, "3536694e355a434f") shl 4
                            ).toByte()
                        }
                        val encodedNegativeText = String(
                            negativeBytes,
                            kotlin.text.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                        )
                        com.afollestad.materialdialogs.Wwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                            dialog,
                            null,
                            StringOutlines.bytesToString(
                                "defaultCharset(...)",
                                StringOutlines.decodeBase64(Base64Bytes.Companion, encodedNegativeText)
                            ),
                            DialogCallbacks.DISMISS,
                            1
                        )
                        DialogHelper.setButtonColor(
                            context,
                            2131100764,
                            DialogButtons.getButton(
                                dialog,
                                com.afollestad.materialdialogs.Wwwwwwwwwwwwwwwwwwwww_2.NEGATIVE
                            ),
                            dialog
                        )
                    }
                } else {
                    sheetState.hideThen(DataPresenterAction(19, image))
                }
                return Unit
    }

    fun case1(label: Int, firstArg: Any?, secondArg: Any?, value: Any?): Any? {
        when (label) {
            1 -> {
                val content = secondArg as CategoryContentVo
                val repository = firstArg as CategoryRepository
                val bookId = value as Long
                content.contentBookId = bookId
                return ReactiveMaybe.just(
                    repository.categoryContentDao.insert(CategoryContentConverter.toEntity(content))
                )
            }
        }
        return null
    }

    fun case13(firstArg: Any?, secondArg: Any?, value: Any?): Any? {
                val presenter = firstArg as TimeRecordPresenter
                val book = secondArg as BookVo
                val exists = value as Boolean
                if (exists) {
                    throw FallbackMessageException("要添加的书籍已经存在了")
                }
                return presenter.bookRepository.addBook(presenter.accountRepository.getCurrentAccount(), book)
    }

    fun case16(firstArg: Any?, secondArg: Any?, value: Any?): Any? {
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

    fun case22(firstArg: Any?, secondArg: Any?, value: Any?): Any? {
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

    fun case23(firstArg: Any?, secondArg: Any?, value: Any?): Any? {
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

    fun case26(firstArg: Any?, secondArg: Any?, value: Any?): Any? {
                val chapter = firstArg as ChapterVo
                val pendingAction = secondArg as androidx.compose.runtime.MutableState<Any?>
                val action = value as ChapterAction
                pendingAction.value = PendingChapterAction(chapter, action)
                return Unit
    }

}
