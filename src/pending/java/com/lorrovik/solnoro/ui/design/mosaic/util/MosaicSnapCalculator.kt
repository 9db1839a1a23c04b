/*
 * Computes where a selected mosaic rectangle should snap, using only plain arithmetic on
 * rectangles and with no UI dependency. findSnap picks at most one nearby neighbour per side.
 * computeSnapLines turns those neighbours into candidate alignment lines, while canvasLines and
 * collectAlignedLines build candidates from the canvas edges and centre, or from every rectangle
 * whose centre lies near the selection. Each candidate goes through addLineIfWithin, which keeps
 * only edges within a threshold, and each line builder ends in groupAndPickBest, which keeps one
 * line per FilterClause. The object holds no state, and computeSnapLines expects the SnapResult
 * that findSnap produced for the same rect.
 */
package com.lorrovik.solnoro.ui.design.mosaic.util

import kotlin.math.abs

/**
 * 马赛克吸附几何计算器，纯计算、无 Compose 依赖。
 */
object MosaicSnapCalculator {

    /** 90° 网格吸附角度 */
    val SNAP_ANGLES: List<Float> = listOf(
        0f, 90f, 180f, 270f, 360f
    )

    /**
     * 根据当前选中矩形与其他贴纸的边界，计算每个方向（左/右/上/下）上最近的邻居。
     *
     * 规则：
     * - 左吸附：other.right <= rect.left + 20，且 other 的中心 X < 当前中心 X
     * - 右吸附：other.left >= rect.right - 20，且 other 的中心 X > 当前中心 X
     * - 上吸附：other.bottom <= rect.top + 20，且 other 的中心 Y < 当前中心 Y
     * - 下吸附：other.top >= rect.bottom - 20，且 other 的中心 Y > 当前中心 Y
     * - 最大吸附距离：150px，同方向取 totalDist 最小的那个
     */
    fun findSnap(
        rect: MosaicRect,
        others: List<MosaicRect>,
    ): SnapResult {
        // The 20px slack lets a neighbour overlap the selected edge by up to 20 and still count
        // for that side. The centre comparison stops the same rectangle from counting on the
        // opposite side. For example, rect.left = 100 with other.right = 115 passes the left test
        // when other.centerX < rect.centerX.
        val snapThreshold = 20f
        val maxSnapDist = 150f

        var bestLeft: Candidate? = null
        var bestRight: Candidate? = null
        var bestTop: Candidate? = null
        var bestBottom: Candidate? = null

        for (other in others) {
            // 两矩形在水平/垂直方向上的间隙，重叠时为 0
            val hDist = when {
                other.right <= rect.left -> rect.left - other.right
                other.left >= rect.right -> other.left - rect.right
                else -> 0f
            }
            val vDist = when {
                other.bottom <= rect.top -> rect.top - other.bottom
                other.top >= rect.bottom -> other.top - rect.bottom
                else -> 0f
            }
            // This is the sum of the horizontal and vertical gaps, and it is 0 when the boxes
            // overlap on both axes. For rect [100,200]×[100,200] and other with right = 80 and
            // bottom = 90, hDist = 20, vDist = 10 and totalDist = 30. Ranking and the 150px cap
            // use this total, not the single-side gap.
            val totalDist = hDist + vDist

            if (other.right <= rect.left + snapThreshold && other.centerX < rect.centerX) {
                val dist = abs(rect.left - other.right)
                // The strict < means that on a tie the rectangle met first in others is kept.
                if (totalDist <= maxSnapDist && (bestLeft == null || totalDist < bestLeft.totalDist)) {
                    bestLeft = Candidate(other, dist, totalDist)
                }
            }
            if (other.left >= rect.right - snapThreshold && other.centerX > rect.centerX) {
                val dist = abs(other.left - rect.right)
                if (totalDist <= maxSnapDist && (bestRight == null || totalDist < bestRight.totalDist)) {
                    bestRight = Candidate(other, dist, totalDist)
                }
            }
            if (other.bottom <= rect.top + snapThreshold && other.centerY < rect.centerY) {
                val dist = abs(rect.top - other.bottom)
                if (totalDist <= maxSnapDist && (bestTop == null || totalDist < bestTop.totalDist)) {
                    bestTop = Candidate(other, dist, totalDist)
                }
            }
            if (other.top >= rect.bottom - snapThreshold && other.centerY > rect.centerY) {
                val dist = abs(other.top - rect.bottom)
                if (totalDist <= maxSnapDist && (bestBottom == null || totalDist < bestBottom.totalDist)) {
                    bestBottom = Candidate(other, dist, totalDist)
                }
            }
        }

        // A side is null when no rectangle qualified for it, and one rectangle can be the best on
        // two sides, for example a diagonal neighbour.
        return SnapResult(
            left = bestLeft?.bounds,
            right = bestRight?.bounds,
            top = bestTop?.bounds,
            bottom = bestBottom?.bounds,
        )
    }

    /**
     * 基于吸附邻居的边界生成候选吸附线，再按对齐方向合并去重。
     *
     * 候选来源：
     * - 与邻居相对边对齐（左-右/右-左/上-下/下-上）：阈值为调用方传入的动态阈值
     * - 与邻居同侧边对齐（左-左/右-右/上-上/下-下）：阈值为动态阈值的 60%
     *
     * @param dynamicThreshold 动态阈值（px）
     */
    fun computeSnapLines(
        rect: MosaicRect,
        snap: SnapResult,
        dynamicThreshold: Float,
    ): List<SnapLine> {
        val candidates = ArrayList<SnapLine>()

        // Opposite edges are paired here: rect.left with the neighbour's right, and so on. The
        // line sits at the neighbour's edge, so snapping moves the rect onto it.
        snap.left?.let { n ->
            addLineIfWithin(
                candidates,
                rect.left,
                n.right,
                FilterClause.LEFT,
                LineSource.STICKER_EDGE,
                dynamicThreshold,
            )
        }
        snap.right?.let { n ->
            addLineIfWithin(
                candidates,
                rect.right,
                n.left,
                FilterClause.RIGHT,
                LineSource.STICKER_EDGE,
                dynamicThreshold,
            )
        }
        snap.top?.let { n ->
            addLineIfWithin(
                candidates,
                rect.top,
                n.bottom,
                FilterClause.TOP,
                LineSource.STICKER_EDGE,
                dynamicThreshold,
            )
        }
        snap.bottom?.let { n ->
            addLineIfWithin(
                candidates,
                rect.bottom,
                n.top,
                FilterClause.BOTTOM,
                LineSource.STICKER_EDGE,
                dynamicThreshold,
            )
        }

        // Same-side edges get a tighter window: with a threshold of 10, they must be within 6px.
        // Each neighbour is checked on all four sides, so a left neighbour can add a TOP line. A
        // rectangle that is best on two sides is checked twice, and grouping merges the
        // duplicates.
        val neighborThreshold = dynamicThreshold * 0.6f
        val neighbors = listOfNotNull(snap.left, snap.right, snap.top, snap.bottom)
        for (n in neighbors) {
            addEdgeLines(candidates, rect, n, neighborThreshold, LineSource.STICKER_EDGE)
        }

        return groupAndPickBest(candidates)
    }

    /**
     * 生成画布边与画布中心的候选吸附线。
     */
    fun canvasLines(
        rect: MosaicRect,
        canvasW: Float,
        canvasH: Float,
        dynamicThreshold: Float,
    ): List<SnapLine> {
        val candidates = ArrayList<SnapLine>()

        // Canvas edges are taken as 0 and canvasW/canvasH, so the canvas is assumed to start at
        // the origin.
        addLineIfWithin(candidates, rect.left, 0f, FilterClause.LEFT, LineSource.CANVAS_EDGE, dynamicThreshold)
        addLineIfWithin(candidates, rect.right, canvasW, FilterClause.RIGHT, LineSource.CANVAS_EDGE, dynamicThreshold)
        addLineIfWithin(candidates, rect.top, 0f, FilterClause.TOP, LineSource.CANVAS_EDGE, dynamicThreshold)
        addLineIfWithin(candidates, rect.bottom, canvasH, FilterClause.BOTTOM, LineSource.CANVAS_EDGE, dynamicThreshold)

        // Centre lines compare the rect's centre, not an edge, with the canvas midpoint. They are
        // tagged CANVAS_CENTER, so they are ranked apart from the edge candidates.
        addLineIfWithin(
            candidates,
            rect.centerX,
            canvasW / 2f,
            FilterClause.CENTER_H,
            LineSource.CANVAS_CENTER,
            dynamicThreshold,
        )
        addLineIfWithin(
            candidates,
            rect.centerY,
            canvasH / 2f,
            FilterClause.CENTER_V,
            LineSource.CANVAS_CENTER,
            dynamicThreshold,
        )

        return groupAndPickBest(candidates)
    }

    /**
     * 按对齐方向分组，每组保留 source.priority * 1000 + distance 最小的候选，
     * 再用 [SnapLinePriorityComparator] 排序。
     */
    fun groupAndPickBest(
        allCandidates: ArrayList<SnapLine>,
    ): List<SnapLine> {
        // An empty candidate list gives an empty result. minBy is never called on an empty group,
        // because groupBy only creates groups that have members.
        val groups = allCandidates.groupBy { it.align }
        // The score puts the source priority first and the distance second, as long as distances
        // stay under 1000 (they are capped by the threshold). For example, priority 1 at distance
        // 8 scores 1008, which beats priority 2 at distance 0, which scores 2000.
        val bestPerClause = groups.map { (_, lines) ->
            lines.minBy { it.source.priority * 1000 + it.distance }
        }
        // The final order comes from the comparator, not from the score used inside each group.
        return bestPerClause.sortedWith(SnapLinePriorityComparator())
    }

    /**
     * 在当前矩形附近的贴纸中收集边缘对齐线。
     *
     * 搜索范围为 max(100 + 阈值, 2 × 短边)，仅中心落在该范围内的贴纸参与。
     */
    fun collectAlignedLines(
        rect: MosaicRect,
        others: List<MosaicRect>,
        dynamicThreshold: Float,
    ): List<SnapLine> {
        val candidates = ArrayList<SnapLine>()

        // The search window grows with the rect's shorter side. With a threshold of 10, a 60×40
        // rect gives max(110, 80) = 110, while a 200×120 rect gives max(110, 240) = 240. The
        // window is a square centred on rect.
        val limit = maxOf(100f + dynamicThreshold, minOf(rect.right - rect.left, rect.bottom - rect.top) * 2f)
        val cxMinLimit = rect.centerX - limit
        val cxMaxLimit = rect.centerX + limit
        val cyMinLimit = rect.centerY - limit
        val cyMaxLimit = rect.centerY + limit

        for (n in others) {
            if (n.centerX < cxMinLimit || n.centerX > cxMaxLimit) continue
            if (n.centerY < cyMinLimit || n.centerY > cyMaxLimit) continue

            // Unlike computeSnapLines, the same-side edges here use the full threshold rather than
            // 60% of it.
            addEdgeLines(candidates, rect, n, dynamicThreshold, LineSource.STICKER_EDGE)
            addLineIfWithin(candidates, rect.left, n.right, FilterClause.LEFT, LineSource.STICKER_EDGE, dynamicThreshold)
            addLineIfWithin(candidates, rect.right, n.left, FilterClause.RIGHT, LineSource.STICKER_EDGE, dynamicThreshold)
            addLineIfWithin(candidates, rect.top, n.bottom, FilterClause.TOP, LineSource.STICKER_EDGE, dynamicThreshold)
            addLineIfWithin(candidates, rect.bottom, n.top, FilterClause.BOTTOM, LineSource.STICKER_EDGE, dynamicThreshold)
        }

        return groupAndPickBest(candidates)
    }

    fun addEdgeLines(
        out: ArrayList<SnapLine>,
        rect: MosaicRect,
        n: MosaicRect,
        threshold: Float,
        source: LineSource,
    ) {
        addLineIfWithin(out, rect.left, n.left, FilterClause.LEFT, source, threshold)
        addLineIfWithin(out, rect.right, n.right, FilterClause.RIGHT, source, threshold)
        addLineIfWithin(out, rect.top, n.top, FilterClause.TOP, source, threshold)
        addLineIfWithin(out, rect.bottom, n.bottom, FilterClause.BOTTOM, source, threshold)
    }

    /**
     * The check is inclusive. For example, rectEdge = 103, targetEdge = 100 and threshold = 5 give
     * dist = 3, so a line at 100 is added. A negative threshold adds nothing.
     */
    fun addLineIfWithin(
        out: ArrayList<SnapLine>,
        rectEdge: Float,
        targetEdge: Float,
        align: FilterClause,
        source: LineSource,
        threshold: Float,
    ) {
        val dist = abs(rectEdge - targetEdge)
        if (dist <= threshold) {
            out.add(SnapLine(align, targetEdge, dist, source))
        }
    }
}
