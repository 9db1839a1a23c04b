package androidx.fragment.app

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import chapters.ChapterMapper
import chapters.toChapter
import chaptertree.ChapterTrees
import com.facebook.imagepipeline.nativecode.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
import com.lorrovik.common.model.config.CosConfig
import com.lorrovik.common.model.vo.BookItem
import com.lorrovik.common.model.vo.Category
import com.lorrovik.common.model.vo.CategoryContent
import com.lorrovik.common.model.vo.Chapter
import app.model2.ReadStatusRecord
import com.lorrovik.common.model.vo.Review
import com.lorrovik.common.model.vo.SyncConfig
import com.lorrovik.data.dao.CategoryContentWrite
import com.lorrovik.data.dao.CategoryImageDao
import com.lorrovik.data.dao.OrderUpdateStatement
import com.lorrovik.data.dao.ReviewImageDao
import com.lorrovik.data.dao.ReviewWrite
import com.lorrovik.data.repository.AnnualReadRepository
import com.lorrovik.data.repository.BookGroupRepository
import com.lorrovik.data.repository.BookGroupUpdates
import com.lorrovik.data.repository.BookRepository2
import com.lorrovik.data.repository.ChapterDeleteAction
import com.lorrovik.data.repository.ChapterOrganizationChange
import com.lorrovik.web.repository.ChapterRepository
import com.lorrovik.data.repository.ChapterTreeDraftChange
import com.lorrovik.data.repository.ConnectionStateCache
import com.lorrovik.data.repository.CosConfigRepository
import com.lorrovik.data.repository.NoteDeleter
import com.lorrovik.data.repository.NoteRepository3
import com.lorrovik.data.repository.NoteRepository5
import com.lorrovik.data.repository.NotionConnectionAttempt
import com.lorrovik.data.repository.ReviewRepository
import com.lorrovik.data.repository.SortComparator
import com.lorrovik.data.repository.SyncConfigRepository
import com.lorrovik.web.service.NotionConnectionLauncher
import com.lorrovik.web.service.WebFileStore
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.helper.ProgressDialogHelper
import com.lorrovik.solnoro.mvp.presenter.data.export.DataExportPresenter
import com.lorrovik.solnoro.mvp.presenter.data.export.ExportProgressDispatcher
import com.lorrovik.solnoro.mvp.presenter.data.export.NoteExportPresenter
import com.lorrovik.solnoro.mvp.presenter.main.MainPresenter
import com.lorrovik.solnoro.ui.book.activity.EditOrAddBookActivity
import com.lorrovik.solnoro.ui.book.fragment.BookSearchFragment
import com.lorrovik.solnoro.ui.common.dialog.ChapterSelectorDialog
import com.lorrovik.solnoro.ui.data.activity.export.NoteBatchExportActivity
import com.lorrovik.solnoro.ui.data.common.ExportProgress
import com.lorrovik.solnoro.ui.main.HomeIdleHandler
import com.lorrovik.solnoro.ui.main.HomeRequest
import com.lorrovik.solnoro.ui.main.container.BookContainerFragment
import com.lorrovik.solnoro.ui.main.container.ChipColors
import com.lorrovik.solnoro.ui.main.container.NoteContainerFragment
import com.lorrovik.solnoro.ui.main.container.PersonalContainerFragment
import com.lorrovik.solnoro.ui.note.fragment.RelevantEditActivity
import com.lorrovik.solnoro.ui.read_calendar.compose.CalendarCallbacks
import com.lorrovik.solnoro.ui.read_calendar.compose.CalendarPage
import com.lorrovik.solnoro.ui.read_calendar.compose.ReadCalendarController
import com.lorrovik.solnoro.viewmodel.main.home.HomeLoadState
import comparators.ComparatorAdapter
import com.example.app.data.mapper.category.CategoryContentMapper
import app.model2.BookEntity
import entity.ReadStatusRecordEntity
import app.model2.ReviewImageEntity
import androidx.compose.foundation.layout.InsetsValues
import reviews.ReviewMapper
import settings.BookPreferences
import util.IdSets
import java.io.File

// Members of DataTaskRunnable that nothing calls; they need library internals or names that no file declares, and stay out of the build.
internal object DataTaskRunnableUnused {
    /**
     * Only the view and colors are stored, and the fragment argument is dropped. Code 26 builds
     * the chip background from them.
     */
    constructor(view: TextView, fragment: PersonalContainerFragment, colors: ChipColors) : this(26, view, colors)

    /**
     * Code 29 has no branch of its own, so it runs the else branch. The callbacks and key
     * arguments are not stored.
     */
    constructor(
        controller: ReadCalendarController,
        page: CalendarPage,
        callbacks: CalendarCallbacks,
        key: String
    ) : this(29, controller, page)

            0 -> {
                first as Fragment
                val outState = second as Bundle
                first.onSaveInstanceState(outState)
            }
            1 -> {
                val configList = first as List<SyncConfig>
                val syncConfigRepository = second as SyncConfigRepository
                configList.forEach {
                    val syncConfigDao = syncConfigRepository.syncConfigDao
                    val id = it.id
                    val using = if (it.isUsing) 1 else 0
                    // Each config gets its own write, with the isUsing flag stored as 1 or 0.
                    performBlocking(syncConfigDao.db, false, true, DaoStatement(using, id, 0))
                }
            }
            2 -> {
                // 按设置把书放到排序的最前或最后
                first as BookRepository2
                second as BookEntity
                // Placement 0 puts the book before all others: a minimum order of 5 gives 4. Any
                // other placement puts it after all others: a maximum of 9 gives 10.
                val minPosition = if ((first.preferences as BookPreferences).newBookPlacement() == 0) {
                    first.getMinOrder(0L) - 1
                } else {
                    first.getMaxOrder(0L) + 1
                }
                second.progress = 0
                second.readStatus = 2
                // Each timestamp below is read separately, so they can differ by a few
                // milliseconds.
                second.statusChangedDate = System.currentTimeMillis()
                second.order = minPosition
                second.updateTime = System.currentTimeMillis()
                second.addedTime = System.currentTimeMillis()
                first.bookDao().update(second)
                // 记录阅读状态的变更
                first.readStatusRecordDao().run {
                    val record = ReadStatusRecord().also { v ->
                        v.bookId = second.id
                        v.statusId = second.readStatus
                        v.changedDate = second.statusChangedDate
                    }
                    ReadStatusRecordEntity().apply {
                        this.id = record.id
                        this.bookId = record.bookId
                        this.statusId = record.statusId
                        this.changedDate = record.changedDate
                        // An id of 0 marks a new record, so createdTime is set to now. Otherwise
                        // the record's own creation time is kept and updateTime is set.
                        if (this.id != 0L) {
                            this.createdTime = record.createdDateTime
                            this.updateTime = System.currentTimeMillis()
                        } else {
                            this.createdTime = System.currentTimeMillis()
                        }
                        this.isDeleted = record.isDeleted
                    }.let(::insert)
                }
            }
            3 -> {
                first as ChapterRepository
                val item = second as Chapter
                val bookId = item.bookId
                first.beginUpdate(IdSets.of(item.id), bookId)
                val chapterDao = first.chapterDao
                val existing = chapterDao.getById(item.id)
                val entity = ChapterMapper.toEntity(item)
                // Tree position, order and deletion state come only from the stored row. Saving an
                // edited chapter cannot move it or undo its deletion. A chapter not yet stored
                // keeps its mapped values.
                if (existing != null) {
                    // 保留数据库中已有的这些字段
                    entity.updatedAt = existing.updatedAt
                    entity.deletedAt = existing.deletedAt
                    entity.parentChapterId = existing.parentChapterId
                    entity.order = existing.order
                    entity.isDeleted = existing.isDeleted
                }
                chapterDao.upsert(entity)
                first.finishUpdate(item.bookId)
            }
            4 -> {
                first as ChapterRepository
                second as ChapterTreeDraftChange
                val bookId = second.bookId
                val deletedChapterIds = second.deletedChapterIds
                first.beginUpdate(null, bookId)
                val allChapters = first.chapterDao
                    .getByBookId(bookId)
                    .map { it.toChapter() }
                val allChapterTree = allChapters.associateBy { it.id }
                // 把草稿树展开成平铺列表
                val draftChapterTree = ArrayList<Chapter>()
                second.chapters.forEach { chapter ->
                    ChapterTrees.collect(chapter, draftChapterTree)
                }
                require(draftChapterTree.all { it.bookId == bookId }) { "只能在同一本书内整理章节" }
                val draftChapterIds = draftChapterTree
                    .map { it.id }
                    .filter {
                        it > 0L
                    }
                // Only ids above zero are checked for duplicates and existence. Draft chapters
                // with id 0 or less pass these checks as new entries.
                require(draftChapterIds.distinct().size == draftChapterIds.size) { "整理章节顺序不合法" }
                require(draftChapterIds.all { allChapterTree.containsKey(it) }) { "整理章节不存在" }
                // Every node in the flattened draft, new or existing, must sit at level 1 to 5.
                require(draftChapterTree.all { it.level in 1..5 }) { "章节层级不能超过 5 层" }

                // 不在草稿中的已有章节：列入待删除的删除，其余解除关联
                val draftChapterIdSet = draftChapterIds.toSet()
                // An existing chapter missing from the draft is either deleted or detached, and
                // deletedChapterIds may only name such chapters. Example: stored 1, 2, 3, draft
                // holds 1, deleted {2}, so 2 is deleted and 3 is detached.
                val removedChapterIds = allChapters.map { it.id }.filter { it !in draftChapterIdSet }
                if (removedChapterIds.isNotEmpty()) {
                    require(deletedChapterIds.all { it > 0L && removedChapterIds.contains(it) }) { "待删除书摘的章节范围不合法" }
                    val deletedRootIds = deletedChapterIds.intersect(removedChapterIds.toSet())
                    val detachedIds = removedChapterIds.filter { it !in deletedRootIds }
                    first.deleteChapters(detachedIds, ChapterDeleteAction.Detach)
                    first.deleteChapters(deletedRootIds, ChapterDeleteAction.Delete)
                } else {
                    // When nothing was removed, any requested deletion is rejected.
                    require(deletedChapterIds.isEmpty()) { "待删除书摘的章节范围不合法" }
                }

                ChapterRepository.saveTree(
                    LinkedHashMap(),
                    first,
                    allChapterTree,
                    second,
                    second.chapters,
                    0L,
                    emptyList()
                )
                first.finishUpdate(bookId)
            }
            5 -> {
                first as ChapterRepository
                second as ChapterOrganizationChange
                val bookId = second.bookId
                val targetChapterIds = second.targetChapterIds
                first.beginUpdate(null, bookId)
                // Zero ids are dropped and repeats collapsed before any check runs.
                val movedChapterIds = second.movedChapterIds.filter { it != 0L }.distinct()
                val targetParentChapterId = second.targetParentChapterId
                // A null target is allowed only for pure reordering, with nothing moved.
                require(
                    movedChapterIds.isEmpty() || targetParentChapterId != null
                ) { "移动章节需要指定目标目录" }

                val allChapters = first.chapterDao
                    .getByBookId(bookId)
                    .map { it.toChapter() }
                val allChapterTreeMap = allChapters.associateBy { it.id }
                val movedChapters = movedChapterIds.map { chapterId ->
                    allChapterTreeMap[chapterId] ?: error("整理章节不存在")
                }
                require(movedChapters.all { it.bookId == bookId }) { "只能在同一本书内整理章节" }
                // A target of 0 skips the existence, cycle and depth checks. Any other target must
                // be a chapter of the same book.
                if (targetParentChapterId != null && targetParentChapterId != 0L) {
                    val targetChapter = allChapterTreeMap[targetParentChapterId]
                    require(targetChapter != null && targetChapter.bookId == bookId) { "目标章节不存在" }
                    require(
                        !ChapterTrees.isSelfOrDescendant(allChapters, movedChapterIds, targetParentChapterId)
                    ) { "不能移动到自身或自身子章节下" }
                    require(
                        !ChapterTrees.exceedsMaxDepth(allChapters, movedChapterIds, targetParentChapterId)
                    ) {
                        "章节层级不能超过 5 层"
                    }
                }

                val movedChapterIdSet = movedChapterIds.toSet()
                // These are the parents whose child lists get rewritten: those given an explicit
                // order, each moved chapter's old parent, and the target. The LinkedHashSet keeps
                // that order without repeats.
                val affectedParentIdSet = LinkedHashSet<Long>().apply {
                    addAll(targetChapterIds.keys)
                    addAll(movedChapters.map { it.parentChapterId })
                    if (targetParentChapterId != null) {
                        add(targetParentChapterId)
                    }
                }
                affectedParentIdSet.forEach { parentId ->
                    val currentChildIds = allChapters
                        .filter { it.parentChapterId == parentId }
                        .sortedWith(ComparatorAdapter(11, SortComparator(4)))
                        .map { it.id }
                    val explicitOrder = targetChapterIds[parentId]
                    var normalizedOrder = when {
                        // In an explicit order, repeated ids and ids unknown to this book are
                        // dropped before validation.
                        explicitOrder != null -> explicitOrder.distinct().filter { allChapterTreeMap.containsKey(it) }
                        parentId != targetParentChapterId || movedChapterIds.isEmpty() -> currentChildIds
                        // 目标目录没有给出顺序时，把移动的章节补到末尾
                        else -> currentChildIds.filter { it !in movedChapterIdSet } + movedChapterIds
                    }
                    // Moved chapters are stripped from every list except the target's, so each
                    // ends up under exactly one parent.
                    if (movedChapterIds.isNotEmpty() && parentId != targetParentChapterId) {
                        normalizedOrder = normalizedOrder.filter { it !in movedChapterIdSet }
                    }
                    val allowedChildIdSet = buildSet {
                        addAll(currentChildIds)
                        if (parentId == targetParentChapterId) {
                            addAll(movedChapterIds)
                        }
                    }
                    // A list may hold only the parent's current children, plus the moved chapters
                    // when this parent is the target.
                    require(normalizedOrder.all { it in allowedChildIdSet }) { "整理章节顺序不合法" }
                    // When the target has an explicit order, every moved chapter must appear in
                    // it. Without an explicit order they were appended above.
                    if (parentId == targetParentChapterId && movedChapterIds.isNotEmpty() && explicitOrder != null) {
                        require(movedChapterIdSet.all { it in normalizedOrder }) { "移动章节未包含在目标目录中" }
                    }
                    // Current children that the order left out are appended in their stored sort
                    // order, so no child is lost. Example: old parent has [a, b, c], b moves to T
                    // with [x], and no orders are given. The old parent is saved as [a, c] and T
                    // as [x, b].
                    val missingChildIds = currentChildIds.filter {
                        it !in normalizedOrder && it !in movedChapterIdSet
                    }
                    val resolvedChapterIds = (normalizedOrder + missingChildIds).distinct()

                    first.saveChildren(
                        parentId,
                        resolvedChapterIds.map { chapterId ->
                            allChapterTreeMap.getValue(chapterId)
                        }
                    )
                }
                first.finishUpdate(bookId)
            }
            6 -> {
                val groupIds = first as List<Long>
                val annualReadRepository = second as AnnualReadRepository

                // Each call passes the group's list position with its id and must report exactly
                // one changed row. Otherwise check throws, naming that group, and later groups are
                // not processed.
                groupIds.forEachIndexed { index, groupId ->
                    val rows = performBlocking(
                        annualReadRepository.annualReadDao.db,
                        false,
                        true,
                        DaoStatement(index, groupId, 3)
                    ) as Number
                    check(rows.toInt() == 1) {
                        "书单不存在或已被删除: $groupId"
                    }
                }
            }
            7 -> {
                // 更新云存储配置的启用状态
                val configList = first as List<CosConfig>
                val cosConfigRepository = second as CosConfigRepository
                configList.forEach {
                    val cosConfigDao = cosConfigRepository.cosConfigDao
                    val id = it.id
                    val using = if (it.isUsing) 1 else 0
                    performBlocking(cosConfigDao.db, false, true, DaoStatement(using, id, 4))
                }
            }
            8 -> {
                val transform = second as BookGroupRepository
                BookGroupUpdates.saveAll(first as List<Nothing>, transform)
            }
            9 -> {
                val deleteRepository = first as NoteRepository3
                val noteIdList = second as ArrayList<Long>
                val deleter = deleteRepository.noteDeleter.value as NoteDeleter
                NoteDeleter.deleteNotes(deleter, noteIdList)
            }
            10 -> {
                // 更新分类排序
                val newCategoryList = first as List<Category>
                val noteRepository = second as NoteRepository5
                // Orders are rewritten from the list position, starting at 0. The Category objects
                // in the list get the new order too.
                newCategoryList.forEachIndexed { index, category ->
                    category.order = index
                    val categoryDao = noteRepository.categoryDao
                    val id = category.id
                    val order = category.order.toLong()
                    val currentTimeMillis = System.currentTimeMillis()
                    performBlocking(categoryDao.db, false, true, OrderUpdateStatement(currentTimeMillis, order, id, 2))
                }
            }
            11 -> {
                val content = first as CategoryContent
                val noteRepository = second as NoteRepository5
                val contentEntity = CategoryContentMapper.toEntity(content)
                val categoryContentDao = noteRepository.categoryContentDao
                (performBlocking(
                    categoryContentDao.db,
                    false,
                    true,
                    CategoryContentWrite(categoryContentDao, contentEntity, 1)
                ) as Number).toInt()
                // 先移除已有图片，再以新图片重新插入
                val categoryImageDao = noteRepository.categoryImageDao
                // Clearing by content id first means images dropped from the list disappear.
                // Resetting each id to 0 makes every image a new row.
                CategoryImageDao.deleteByContentId(categoryImageDao, contentEntity.id)
                Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Kkkkkkkkk(content.images).forEach { item ->
                    item.id = 0L
                    item.contentId = contentEntity.id
                    performBlocking(
                        categoryImageDao.db,
                        false,
                        true,
                        Wwwwwwwwwwwwwwwww_2(15, categoryImageDao, item)
                    )
                }
            }
            12 -> {
                val reviewRepository = first as ReviewRepository
                val reviewInfo = second as Review
                val reviewDao = reviewRepository.reviewDao
                val reviewItem = ReviewMapper.toEntity(reviewInfo)
                (performBlocking(reviewDao.db, false, true, ReviewWrite(reviewDao, reviewItem, 1)) as Number).toInt()
                // 新增或者更新书评关联的图片
                val reviewImageDao = reviewRepository.reviewImageDao
                // All stored images of the review are removed first. Each image is then inserted
                // as a new row with id 0, and its order equals its list position.
                ReviewImageDao.deleteByReviewId(reviewImageDao, reviewInfo.id)
                reviewInfo.images.forEachIndexed { index, reviewImage ->
                    reviewImage.reviewId = reviewInfo.id
                    reviewImage.id = 0L
                    reviewImage.order = index
                    val imageEntity = ReviewImageEntity(0).also { oo ->
                        oo.id = reviewImage.id
                        oo.reviewId = reviewImage.reviewId
                        oo.image = reviewImage.image
                        oo.order = reviewImage.order
                        oo.updateTime = System.currentTimeMillis()
                    }
                    performBlocking(
                        reviewImageDao.db,
                        false,
                        true,
                        Wwwwwwwwwwwwwwwww_2(23, reviewImageDao, imageEntity)
                    )
                }
            }
            15 -> {
                val localFile = first as File
                val serverPath = second as String
                // Any failure while saving is caught and discarded, and nothing reports it.
                runCatching {
                    WebFileStore.save(localFile, serverPath)
                }
            }
            16 -> {
                first as NotionConnectionAttempt
                (second as Context).apply {
                    val requestId = first.requestId
                    val cachedState = ConnectionStateCache.get(requestId)
                    // The launch happens only while the cached state for this request still reads
                    // "launch_requested". A missing cache entry does nothing.
                    if (cachedState?.status == "launch_requested") {
                        NotionConnectionLauncher.launch(
                            applicationContext,
                            requestId
                        )
                    }
                }
            }
            17 -> {
                first as NoteExportPresenter
                second as ExportProgress
                val view = first.view
                // Progress updates are dropped while the presenter has no view.
                if (view != null) {
                    view as NoteBatchExportActivity
                    ProgressDialogHelper.updateProgress(view, view.progressDialog, second)
                }
            }
            18 -> {
                first as DataExportPresenter
                ExportProgressDispatcher.dispatch(first, second as ExportProgress)
            }
            19 -> {
                first as EditOrAddBookActivity
                second as InsetsValues
                val layoutParams = first.binding().coverContainer
                    .layoutParams as FrameLayout.LayoutParams
                // The cover is pushed below the title bar and the top inset. Example: a 56 px bar
                // and a 24 px inset give an 80 px top margin. This relies on the title bar already
                // being measured.
                layoutParams.setMargins(
                    0,
                    first.binding().titleBar.measuredHeight + second.top,
                    0,
                    0
                )
                first.binding().coverContainer.layoutParams = layoutParams
            }
            20 -> {
                first as BookSearchFragment
                val searchHistoryLayout = second as View
                // In search mode the history layout is left as it is.
                if (!first.isSearchMode) {
                    searchHistoryLayout.visibility = View.INVISIBLE
                    searchHistoryLayout.alpha = 0f
                    searchHistoryLayout.translationY = 0f
                }
            }
            21 -> {
                val needRestoreList = first as List<*>
                second as BookSearchFragment
                needRestoreList.indexOfFirst { item ->
                    item is BookItem &&
                            item.id == second.viewModel.selectedBookId
                }.let {
                    // indexOfFirst gives -1 when the selected book is not in the list, and then no
                    // scroll happens.
                    if (it != -1) {
                        second.binding().recyclerView.scrollToPosition(it)
                    }
                }
            }
            22 -> {
                // 滚动到最后一项
                val chapterList = first as List<*>
                val chapterSelector = second as ChapterSelectorDialog
                // Guard against an empty list, which would give position -1.
                if (chapterList.isNotEmpty()) {
                    val last = chapterList.size - 1
                    chapterSelector.binding().recyclerView.scrollToPosition(last)
                }
            }
            23 -> {
                first as MainActivity
                second as HomeRequest

                // Acts only for the request still pending. Clearing it makes a repeat run for the
                // same request stop here.
                if (first.pendingIdleRequest != second) return
                first.pendingIdleRequest = null

                // The home screen must still be visible and still showing this same request.
                if (!first.isHomeVisible) return
                if (first.currentHomeRequest() != second) return

                // While the startup overlay is up, the request is parked in deferredRequest
                // instead of being confirmed.
                if (first.startupOverlay != null) {
                    first.deferredRequest = second
                    (first.presenter as MainPresenter).pendingTask?.Wwwwwwwwwwwwwwwwwwwwwwwww(null)
                    return
                }

                if (first.homeLoadCoordinator.pendingResult() != null) return
                val loadState = first.homeLoadCoordinator.loader.stateHolder.state.value as HomeLoadState
                if (loadState.confirmedRequest != null) return

                // Checked again after reading the load state, so a request replaced meanwhile is
                // not confirmed.
                if (first.currentHomeRequest() != second) return

                // When the view model is ready the request is confirmed at once. Otherwise
                // confirmation waits for an idle handler.
                if (first.viewModel.isReady) {
                    first.homeLoadCoordinator.confirm(
                        second.tabIndex,
                        second.pageIndex,
                        second.token
                    )
                    return
                }

                if (first.startupOverlay != null) return
                // Only one idle handler is added per request.
                if (first.scheduledRequest == second) return

                first.scheduledRequest = second
                Looper.myQueue().addIdleHandler(
                    HomeIdleHandler(
                        first,
                        second
                    )
                )
            }
            24 -> {
                first as BookContainerFragment
                second as LinearLayout
                // Acts only on the fragment's current root view, so a callback for a replaced view
                // does nothing. This branch reports tab group 1; the note branch reports 2 and the
                // statistics branch 0.
                if (first.view === second) {
                    if (first.tabState.isActive) {
                        val currentTabIndex = first.binding().viewPager.currentItem
                        first.tabState.restore(currentTabIndex)
                        first.swipeBack = false

                        val activity = first.hostActivity as? MainActivity
                        activity?.onTabBackHandled()
                        first.mainViewModel?.bookTabIndex = currentTabIndex
                        activity?.onTabChanged(1, currentTabIndex)

                        first.viewModel
                    }
                }
            }
            25 -> {
                first as NoteContainerFragment
                second as LinearLayout
                if (first.view === second) {
                    if (first.tabState.isActive) {
                        val curTabIndex = first.binding().viewPager.currentItem
                        first.tabState.restore(curTabIndex)
                        first.swipeBack = false
                        val activity = first.hostActivity as? MainActivity
                        activity?.onTabBackHandled()
                        first.mainViewModel.noteTabIndex = curTabIndex
                        activity?.onTabChanged(2, curTabIndex)
                    }
                }
            }
            26 -> {
                first as TextView
                second as ChipColors
                first.run {
                    // A radius of half the height gives rounded pill ends, and a height of 0 gives
                    // square corners. The 1 dp stroke is converted to pixels and truncated:
                    // density 2.75 gives 2 px.
                    val radius = height / 2f
                    val gradientDrawable = GradientDrawable().apply {
                        cornerRadius = radius
                        setColor(second.backgroundColor)
                        setStroke((1 * Resources.getSystem().displayMetrics.density).toInt(), second.strokeColor)
                    }
                    background = RippleDrawable(
                        ColorStateList.valueOf(second.rippleColor),
                        gradientDrawable,
                        null
                    )
                }
            }
            28 -> {
                first as RelevantEditActivity
                second as Category
                first.run {
                    binding().categoryView.text = second.title
                    val bgColor = context.getColor(R.color.common_chip_bg_color)
                    // The radius is half the view's current height, so the chip gets pill ends
                    // once the view has been laid out.
                    val radius =
                        binding().categoryView.height / 2f
                    val gradientDrawable = GradientDrawable().apply {
                        cornerRadius = radius
                        setColor(bgColor)
                    }
                    binding().categoryView.background =
                        gradientDrawable
                }
            }
            else -> {
                first as ReadCalendarController
                second as CalendarPage
                // pendingPage is cleared before the page is shown.
                first.pendingPage = null
                first.showPage(second)
            }
}
