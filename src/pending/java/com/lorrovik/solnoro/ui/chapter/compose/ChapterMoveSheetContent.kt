/*
 * Renders one of two Compose layouts from a single object: the chapter move bottom sheet body or
 * the note batch overlay. Each secondary constructor fills only the fields its layout reads,
 * stores a kind tag, and sets every other field to null or false. When called, invoke switches on
 * that tag and runs MoveSheetContent in a ColumnScope or NoteBatchContent in a
 * BoxWithConstraintsScope. Neither layout keeps state of its own: the move sheet reads and writes
 * caller-owned MutableState objects, and the batch overlay forwards its callbacks unchanged to the
 * header and action bar.
 */
package com.lorrovik.solnoro.ui.chapter.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import backdrop.BackdropState
import common.VerticalSpacer
import com.lorrovik.solnoro.helper.limitTo
import com.lorrovik.solnoro.ui.compose.components.ScrollbarBox
import com.lorrovik.solnoro.ui.compose.components.SearchInputField
import com.lorrovik.solnoro.ui.main.activity.note.NoteBatchHost
import com.lorrovik.solnoro.viewmodel.chapter.ChapterMoveTargetUiModel
import com.lorrovik.solnoro.viewmodel.chapter.ChapterMoveWorkspaceState
import com.lorrovik.solnoro.viewmodel.chapter.ChapterState
import com.lorrovik.solnoro.ui.compose.theme.appColors
import typography.captionStyle
import widget.EmptyHint
import widget.SearchEmptyHint

/** 迁移章节 bottom sheet 的内容，以及笔记批量操作层的内容；由 [kind] 决定渲染哪一种。 */
class ChapterMoveSheetContent {
    /**
     * Set to 0 by the move-sheet constructor and to 1 by the batch constructor; invoke treats any
     * value other than 0 as the batch layout.
     */
    private val kind: Int

    /** 迁移 bottom sheet 的宿主快照，提供目标摘要的计数。 */
    private val moveWorkspace: ChapterMoveWorkspaceState?

    /** bottom sheet 内部搜索词 state；输入变化直接写回。 */
    private val searchQuery: MutableState<String>?

    /** 为 true 时不显示“全选”栏。 */
    private val hasCheckedTargets: Boolean

    /** 当前 sheet 内被打勾的迁移目标集合；为空时不显示“全选”栏。 */
    private val checkedIds: Set<Long>?

    /** 当前是否已全选，供“全选”栏切换。 */
    private val isAllSelected: Boolean

    /** 章节管理状态，忙碌时禁用“全选”栏。 */
    private val state: ChapterState?
    private val checkedTargetState: MutableState<*>?
    private val expandedTargetState: MutableState<*>?
    private val currentParentState: MutableState<*>?

    /** 为 false 时列表区域只显示空态。 */
    private val showTargetList: Boolean
    /**
     * Shared with the scrollbar and the target list, which are drawn only when showTargetList is
     * true.
     */
    private val listState: LazyListState?
    private val targetUiModel: ChapterMoveTargetUiModel?
    private val actions: ChapterMoveActions?
    private val targetEntries: androidx.compose.runtime.Sssssss_2?

    private val isBatchMode: Boolean
    /**
     * The fields from here down are read only by NoteBatchContent and are null or false in a kind
     * 0 instance.
     */
    private val titleText: String?
    private val subtitleText: String?
    private val countText: String?
    private val showSelectAll: Boolean
    private val onHeaderAction: (() -> Unit)?
    private val backdropState: BackdropState?
    private val tagLabel: String?
    private val hasSelection: Boolean
    private val onTagClick: (() -> Unit)?
    private val deleteLabel: String?
    private val onDeleteClick: (() -> Unit)?
    private val host: NoteBatchHost?
    private val headerText: String?

    constructor(
        moveWorkspace: ChapterMoveWorkspaceState,
        searchQuery: MutableState<String>,
        hasCheckedTargets: Boolean,
        checkedIds: Set<Long>,
        isAllSelected: Boolean,
        state: ChapterState,
        checkedTargetState: MutableState<*>,
        expandedTargetState: MutableState<*>,
        currentParentState: MutableState<*>,
        showTargetList: Boolean,
        listState: LazyListState,
        targetUiModel: ChapterMoveTargetUiModel,
        actions: ChapterMoveActions,
        targetEntries: androidx.compose.runtime.Sssssss_2,
    ) {
        // Kind 0 means invoke expects a ColumnScope receiver.
        kind = 0
        this.moveWorkspace = moveWorkspace
        this.searchQuery = searchQuery
        this.hasCheckedTargets = hasCheckedTargets
        this.checkedIds = checkedIds
        this.isAllSelected = isAllSelected
        this.state = state
        this.checkedTargetState = checkedTargetState
        this.expandedTargetState = expandedTargetState
        this.currentParentState = currentParentState
        this.showTargetList = showTargetList
        this.listState = listState
        this.targetUiModel = targetUiModel
        this.actions = actions
        this.targetEntries = targetEntries
        // Every val must be definitely assigned in each constructor, so fields that belong to the
        // batch layout get null or false here.
        isBatchMode = false
        titleText = null
        subtitleText = null
        countText = null
        showSelectAll = false
        onHeaderAction = null
        backdropState = null
        tagLabel = null
        hasSelection = false
        onTagClick = null
        deleteLabel = null
        onDeleteClick = null
        host = null
        headerText = null
    }

    /**
     * Batch-overlay constructor; the move-sheet fields are left null or false, so only
     * NoteBatchContent may run on this instance.
     */
    constructor(
        isBatchMode: Boolean,
        titleText: String,
        subtitleText: String,
        countText: String,
        showSelectAll: Boolean,
        onHeaderAction: () -> Unit,
        backdropState: BackdropState,
        tagLabel: String,
        hasSelection: Boolean,
        onTagClick: () -> Unit,
        deleteLabel: String,
        onDeleteClick: () -> Unit,
        host: NoteBatchHost,
        headerText: String,
    ) {
        kind = 1
        this.isBatchMode = isBatchMode
        this.titleText = titleText
        this.subtitleText = subtitleText
        this.countText = countText
        this.showSelectAll = showSelectAll
        this.onHeaderAction = onHeaderAction
        this.backdropState = backdropState
        this.tagLabel = tagLabel
        this.hasSelection = hasSelection
        this.onTagClick = onTagClick
        this.deleteLabel = deleteLabel
        this.onDeleteClick = onDeleteClick
        this.host = host
        this.headerText = headerText
        // Null defaults for the move-sheet fields; MoveSheetContent would fail on its first !! if
        // called on this instance.
        moveWorkspace = null
        searchQuery = null
        hasCheckedTargets = false
        checkedIds = null
        isAllSelected = false
        state = null
        checkedTargetState = null
        expandedTargetState = null
        currentParentState = null
        showTargetList = false
        listState = null
        targetUiModel = null
        actions = null
        targetEntries = null
    }

    /**
     * kind 0 时 [receiver] 为 AppBottomSheetScaffold 的 ColumnScope，kind 1 时为 BoxWithConstraintsScope。
     */
    @Composable
    operator fun invoke(receiver: Any) {
        // The receiver's type must match kind; passing the wrong scope throws ClassCastException
        // at the cast.
        when (kind) {
            0 -> (receiver as ColumnScope).MoveSheetContent()
            else -> (receiver as BoxWithConstraintsScope).NoteBatchContent()
        }
    }

    /**
     * Draws, from top to bottom: handle, count summary, search field, an optional select-all bar,
     * a spacer, then a weighted region holding either an empty hint or the scrollable target list.
     */
    @Composable
    private fun ColumnScope.MoveSheetContent() {
        // These !! reads hold because the kind 0 constructor took non-null arguments for all four
        // fields.
        val workspace = moveWorkspace!!
        val query = searchQuery!!
        val ids = checkedIds!!
        val chapterState = state!!
        ChapterMoveSheetHandle()
        val summaryModifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = dimensionResource(2131165483))
            .testTag("chapter_move_target_summary")
        // 有子章节计数时摘要同时展示两项计数
        val summary = if (workspace.childCount > 0) {
            // A positive childCount picks the two-argument string; for example chapterCount 5 and
            // childCount 3 format both numbers.
            stringResource(2131887268, workspace.chapterCount, workspace.childCount)
        } else {
            // Used when childCount is 0 or below, so only chapterCount is formatted.
            stringResource(2131887267, workspace.chapterCount)
        }
        Text(
            text = summary,
            modifier = summaryModifier,
            color = appColors().secondaryText,
            fontSize = 12.sp,
            textAlign = TextAlign.Center,
            lineHeight = 18.sp,
            style = captionStyle(),
        )
        VerticalSpacer(2131165461, Modifier)
        val searchModifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = dimensionResource(2131165483))
            .testTag("chapter_move_target_search")
        SearchInputField(
            modifier = searchModifier,
            value = query.value,
            placeholder = stringResource(2131888881),
            fontSize = 14.sp,
            textColor = appColors().primaryText,
            placeholderColor = appColors().secondaryText,
            backgroundColor = appColors().searchBackground,
            autoFocus = false,
            onValueChange = { query.value = it },
        )
        // Also passed to ChapterMoveTargetList, so the list and the select-all bar read the same
        // flag.
        val targetsHidden = hasCheckedTargets
        // The bar needs hasCheckedTargets false and at least one checked id; with an empty set it
        // is not composed at all.
        if (!targetsHidden && ids.isNotEmpty()) {
            val allSelected = isAllSelected
            val checkedTargets = checkedTargetState!!
            val expandedTargets = expandedTargetState!!
            val currentParent = currentParentState!!
            // onToggleAll captures allSelected as read during this composition; a tap passes that
            // value, the ids and the three state holders to toggleAllTargets.
            ChapterMoveSelectAllBar(
                modifier = Modifier.padding(
                    start = dimensionResource(2131165483),
                    top = dimensionResource(2131165748),
                    end = dimensionResource(2131165483),
                ),
                enabled = !chapterState.isBusy,
                allSelected = allSelected,
                onToggleAll = {
                    toggleAllTargets(allSelected, ids, checkedTargets, expandedTargets, currentParent)
                },
            )
        }
        VerticalSpacer(2131165393, Modifier)
        // weight(1f) comes from ColumnScope and gives this region the height left over after the
        // fixed items above it.
        Box(
            modifier = Kkkkkkkkkkkk.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
                .Wwwwwwwwwwwwwwwwwwwwwwwwwww(Modifier.fillMaxWidth().weight(1f))
                .testTag("chapter_move_target_list_region"),
        ) {
            // With the list hidden, a blank query (including whitespace-only text such as "  ")
            // shows the general empty hint; any other query shows the search hint with the raw
            // text.
            if (!showTargetList) {
                if (query.value.isBlank()) {
                    EmptyHint(message = stringResource(2131887219))
                } else {
                    SearchEmptyHint(query = query.value)
                }
            } else {
                // All list inputs are unwrapped only on this branch, so a hidden list never reads
                // them.
                val list = listState!!
                val uiModel = targetUiModel!!
                val moveActions = actions!!
                val entries = targetEntries!!
                val checkedTargets = checkedTargetState!!
                val expandedTargets = expandedTargetState!!
                val currentParent = currentParentState!!
                // The scrollbar and ChapterMoveTargetList get the same LazyListState instance.
                ScrollbarBox(state = list) {
                    ChapterMoveTargetList(
                        list,
                        uiModel,
                        query,
                        chapterState,
                        moveActions,
                        entries,
                        targetsHidden,
                        checkedTargets,
                        expandedTargets,
                        currentParent,
                    )
                }
            }
        }
    }

    /**
     * Places the batch header at the top centre and the action bar at the bottom end of the same
     * box, using maxHeight from the constraints scope.
     */
    @Composable
    private fun BoxWithConstraintsScope.NoteBatchContent() {
        // 头部最大高度受容器可用高度约束
        val availableHeight = maxHeight - dimensionResource(2131165408) - dimensionResource(2131165748)
        // availableHeight subtracts two dimension resources from maxHeight; for a 600.dp container
        // with those at 56.dp and 8.dp it is 536.dp, and limitTo applies that figure to the header
        // dimension.
        val headerMaxHeight = dimensionResource(2131165707).limitTo(availableHeight)
        val batchMode = isBatchMode
        val batchHost = host!!
        val batchHeaderText = headerText!!
        val backdrop = backdropState!!
        // The select-all argument is batchMode && showSelectAll, so with batchMode false it is
        // false even when showSelectAll is true.
        NoteBatchHeader(
            batchMode,
            titleText!!,
            subtitleText!!,
            countText!!,
            batchMode && showSelectAll,
            onHeaderAction!!,
            backdrop,
            Modifier.align(Alignment.TopCenter).heightIn(max = headerMaxHeight),
        ) {
            // The header's slot content gets the host and header text unwrapped above.
            NoteBatchHeaderContent(batchHost, batchHeaderText)
        }
        // One flag drives both buttons: it is passed twice for the tag button and twice for the
        // delete button, and its negation is passed after the delete callback.
        val selected = hasSelection
        // TransformOrigin(1f, 1f) is the bottom-right corner, which matches the BottomEnd
        // alignment. The tag button uses the accent colour and the delete button the danger
        // colour, and the three string tags are the test tags for the bar and its two buttons.
        NoteBatchActionBar(
            batchMode,
            TransformOrigin(1f, 1f),
            2131231373,
            tagLabel!!,
            selected,
            selected,
            appColors().accent,
            onTagClick!!,
            2131231388,
            deleteLabel!!,
            selected,
            selected,
            appColors().danger,
            onDeleteClick!!,
            !selected,
            backdrop,
            "tag_note_batch_actions",
            "tag_note_batch_tag",
            "tag_note_batch_delete",
            Modifier.align(Alignment.BottomEnd),
        )
    }
}
