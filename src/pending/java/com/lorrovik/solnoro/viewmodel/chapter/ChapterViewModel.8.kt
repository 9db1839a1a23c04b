package com.lorrovik.solnoro.viewmodel.chapter

import androidx.lifecycle.ViewModel
import com.lorrovik.App
import com.lorrovik.common.model.vo.Chapter
import com.lorrovik.solnoro.R

class ChapterViewModel : ViewModel() {

    /**
     * Shared by every instance of this view model, so it outlives any single one.
     */
    companion object {
        /**
         * 是否已经加载过数据
         */
        var isLoading = false
    }

    // 写租约序号，每次开启写入模式时递增
    var operationSeq = 0L

    val chapterState = ChapterState()

    /**
     * 构造移动目标条目列表
     *
     * 首项为根节点，其余为章节树展开后的各章节，
     * 禁用节点附带对应的禁用原因文案。
     *
     * @param list 当前选中的待移动章节列表
     * @return 带禁用状态的移动目标条目列表
     */
    fun buildChapterItems(list: List<Chapter>): List<ChapterMoveTargetUiModel> {
        // 任一章节不在根级时根节点可用；全部位于根级时标记为同父级
        val depthFlag = if (list.any { it.parentChapterId != 0L }) null else ChapterDepthFlag.SameParent

        // 全部位于根级时，根节点附带同父级禁用文案
        val sameParentReason = if (depthFlag != null) {
            // An empty selection also lands here, because any() is false, so the root is disabled.
            App.getContext().getString(R.string.chapter_move_disabled_same_parent)
        } else null

        val rootItem = ChapterMoveTargetUiModel(
            id = "root",
            title = App.getContext().getString(R.string.chapter_move_root_title),
            subtitle = App.getContext().getString(R.string.chapter_move_root_subtitle),
            disabledReason = sameParentReason
        )

        // 展开章节树，逐项判定禁用状态
        val chapterRoots = chapterState.getChapterRoots()
        val allBranchIds = list.map { chapter -> chapter.id }.toSet()
        val selectedBranches = ChapterIdCollector.collectSelectedSubtrees(chapterRoots, allBranchIds)
        // With no matching branches, only the root item is returned.
        val chapterItems = if (selectedBranches.isEmpty()) {
            // 无选中分支时不提供章节目标
            emptyList<MoveTargetCandidate>()
        } else {
            val selectedBranchIds = selectedBranches.flatMap { ChapterIdCollector.collectIds(it) }.toSet()
            val branchHeight = selectedBranches.maxOf { ChapterIdCollector.depthOf(it) }
            ChapterIdCollector.flatten(chapterRoots).map { chapter: Chapter ->
                val flag = when {
                    // Checked first, so a chapter inside a branch being moved is always reported
                    // as part of the selection rather than as a depth or parent case.
                    selectedBranchIds.contains(chapter.id) -> ChapterDepthFlag.SelectedSubtree
                    // Checked after the subtree rule: a target that is already the parent of every
                    // selected branch would leave them in place. Branches with different parents
                    // never get this flag.
                    selectedBranches.all { it.parentChapterId == chapter.id } -> ChapterDepthFlag.SameParent
                    else -> {
                        // The tallest selected branch plus the value below the target must stay
                        // within 5 levels. For example, 3 + 3 = 6 disables the target, while 2 + 3
                        // = 5 stays allowed.
                        val resultingBranchHeight = branchHeight + ChapterIdCollector.maxDepthBelow(chapter, 1)
                        // 最大层级为 5
                        if (resultingBranchHeight > 5) {
                            ChapterDepthFlag.ExceedsMaxDepth
                        } else {
                            null
                        }
                    }
                }
                MoveTargetCandidate(chapter, flag)
            }
        }.map { candidate: MoveTargetCandidate ->
            val chapter = candidate.chapter
            val flag = candidate.disabledReason
            ChapterMoveTargetUiModel(
                id = "chapter_${chapter.id}",
                title = chapter.title,
                subtitle = App.getContext().getString(R.string.chapter_move_level_option),
                level = if (chapter.level <= 0) 1 else chapter.level,
                chapter = chapter,
                disabledReason = flag?.let { getMoveErrorMessage(it) }
            )
        }

        return listOf(rootItem) + chapterItems
    }

    /**
     * 构造移动工作台单层子节点列表
     *
     * 未选中章节时直接返回父节点下的单层子节点；
     * 否则排除已选章节后构造父节点下的子节点。
     *
     * @param parentChapterId 当前浏览的父章节 ID，0 表示根节点
     * @param selectedChapters 当前已选中的分支章节
     * @return 当前父节点下的单层子节点。
     */
    fun buildTreeNodes(parentChapterId: Long, selectedChapters: List<Chapter>): List<MoveWorkspaceChildCandidate> {
        if (selectedChapters.isEmpty()) {
            return ChapterIdCollector.childrenOf(
                parentId = parentChapterId,
                roots = getChapterList()
            ).map { MoveWorkspaceChildCandidate(it, null) }
        }
        return ChapterIdCollector.buildTree(
            parentId = parentChapterId,
            roots = getChapterList(),
            skippedIds = selectedChapters.map { it.id }.toSet()
        )
    }

    /**
     * 开启写入模式并重置相关状态。
     * @param updateKind 本次写入的更新类型
     * @return 已处于写入状态时返回 null，否则返回新的写租约
     */
    fun addChapter(updateKind: ChapterUpdateKind): WriteLease? {
        val state = chapterState
        // No sequence number is used up when a write is already open.
        if (state.managerWriteState != null) {
            return null
        }
        // Incremented before use, so the first lease id is 1.
        operationSeq++
        val leaseId = operationSeq
        val lease = WriteLease(id = leaseId, updateKind = updateKind)
        state.managerWriteState = checkNotNull(
            if (state.managerWriteState != null) null
            else ChapterManagerWriteState(leaseId = leaseId, updateKind = updateKind)
        )
        state.labelMap = null
        state.visibleSet = emptyList()
        state.tagFilter.value = emptyList()
        state.labelList.value = emptyList()
        return lease
    }

}
