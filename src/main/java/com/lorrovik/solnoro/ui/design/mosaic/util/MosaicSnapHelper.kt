/*
 * Works out snap guides for a sticker being moved in a mosaic by finding which other stickers sit
 * on each side of it and which edges or center lines, of other stickers or of the canvas, lie
 * within a threshold distance. findNearestNeighbors reduces a list of stickers to at most one per
 * side, and its NearestNeighbors result is what addNeighborAlignments takes as input.
 * collectAlignedLines compares against every candidate whose center is near the sticker's center,
 * and alignToCanvas compares against the canvas borders and midlines. Each of these three builds
 * its own list through addLineIfClose, either directly or through addEdgeLines, and then passes
 * the list to selectBestAlignments. That step keeps one winner per type and sorts the result. The
 * object holds no mutable state.
 */
package com.lorrovik.solnoro.ui.design.mosaic.util

import com.lorrovik.solnoro.helper.book.SortComparator
import app.network2.AppUtils
import kotlin.math.abs

object MosaicSnapHelper {

    /**
     * Five angles in 90-degree steps; both 0 and 360 are included.
     */
    val ROTATION_ANGLES = kotlin.collections.listOf(0f, 90f, 180f, 270f, 360f)

    /**
     * 搜索四个方向最近的邻居贴纸，使用双重过滤策略：
     * 1. 位置过滤：只考虑位于对应方向一侧（允许 20 的重叠）的贴纸
     * 2. 距离过滤：只保留水平与垂直间隙之和不超过阈值的贴纸
     */
    fun findNearestNeighbors(sticker: StickerBounds, others: List<StickerBounds>): NearestNeighbors {
        // These hold the best candidate so far for each side. A single other sticker can win two
        // sides at once, for example both left and top when it sits diagonally.
        var leftNeighbor: SnapCandidate? = null
        var rightNeighbor: SnapCandidate? = null
        var topNeighbor: SnapCandidate? = null
        var bottomNeighbor: SnapCandidate? = null

        // 缓存属性访问
        val stickerCenterX = sticker.centerX
        val stickerCenterY = sticker.centerY
        val stickerLeft = sticker.left
        val stickerRight = sticker.right
        val stickerTop = sticker.top
        val stickerBottom = sticker.bottom

        // 距离过滤阈值
        val distanceThreshold = 150f

        // If others contains the sticker itself, it is never picked, because every side test
        // compares centers strictly.
        for (other in others) {
            val otherLeft = other.left
            val otherRight = other.right
            val otherTop = other.top
            val otherBottom = other.bottom
            val otherCenterX = other.centerX
            val otherCenterY = other.centerY

            // 计算水平与垂直间隙之和（用于距离过滤和排序）
            val horizontalDist = when {
                // Example: sticker left is 100 and other right is 70, so the horizontal gap is 30.
                // If the spans overlap or touch on an axis, that axis contributes 0.
                otherRight <= stickerLeft -> stickerLeft - otherRight
                otherLeft >= stickerRight -> otherLeft - stickerRight
                else -> 0f
            }
            val verticalDist = when {
                otherBottom <= stickerTop -> stickerTop - otherBottom
                otherTop >= stickerBottom -> otherTop - stickerBottom
                else -> 0f
            }
            // Two stickers that overlap on both axes get a sum of 0, which ranks them ahead of any
            // separated sticker.
            val euclideanDist = horizontalDist + verticalDist

            // 左邻居：位置过滤（右边缘在左或接近左边缘）+ 距离过滤
            if (otherRight <= stickerLeft + 20f && otherCenterX < stickerCenterX) {
                // Example: sticker left is 100 and other right is 110. That is 10 of overlap,
                // within the 20 allowance, so dist is 10 through abs. Ranking uses the summed gap,
                // not dist.
                val dist = abs(stickerLeft - otherRight)
                if (euclideanDist <= distanceThreshold) {
                    // The comparison is strict, so on equal sums the sticker that comes earlier in
                    // others keeps the slot.
                    if (leftNeighbor == null || euclideanDist < leftNeighbor.totalDist) {
                        leftNeighbor = SnapCandidate(other, dist, euclideanDist)
                    }
                }
            }

            // 右邻居：位置过滤（左边缘在右或接近右边缘）+ 距离过滤
            if (otherLeft >= stickerRight - 20f && otherCenterX > stickerCenterX) {
                val dist = abs(otherLeft - stickerRight)
                if (euclideanDist <= distanceThreshold) {
                    if (rightNeighbor == null || euclideanDist < rightNeighbor.totalDist) {
                        rightNeighbor = SnapCandidate(other, dist, euclideanDist)
                    }
                }
            }

            // 上邻居：位置过滤（底边缘在上或接近上边缘）+ 距离过滤
            if (otherBottom <= stickerTop + 20f && otherCenterY < stickerCenterY) {
                val dist = abs(stickerTop - otherBottom)
                if (euclideanDist <= distanceThreshold) {
                    if (topNeighbor == null || euclideanDist < topNeighbor.totalDist) {
                        topNeighbor = SnapCandidate(other, dist, euclideanDist)
                    }
                }
            }

            // 下邻居：位置过滤（顶边缘在下或接近下边缘）+ 距离过滤
            if (otherTop >= stickerBottom - 20f && otherCenterY > stickerCenterY) {
                val dist = abs(otherTop - stickerBottom)
                if (euclideanDist <= distanceThreshold) {
                    if (bottomNeighbor == null || euclideanDist < bottomNeighbor.totalDist) {
                        bottomNeighbor = SnapCandidate(other, dist, euclideanDist)
                    }
                }
            }
        }

        // Only the bounds leave this method; the distances in each SnapCandidate are dropped.
        return NearestNeighbors(
            left = leftNeighbor?.bounds,
            right = rightNeighbor?.bounds,
            top = topNeighbor?.bounds,
            bottom = bottomNeighbor?.bounds
        )
    }

    /**
     * 按对齐方向分组，每组保留得分（优先级 × 1000 + 距离）最低的结果，再排序返回。
     */
    fun selectBestAlignments(bestAlignments: ArrayList<AlignmentResult>): List<AlignmentResult> {
        // Grouping is by alignment direction, so one result survives for each edge or center line.
        val groupedByTarget = bestAlignments.groupBy { it.type }
        // This local shadows the parameter. Its capacity is the number of distinct types.
        val bestAlignments = ArrayList<AlignmentResult>(groupedByTarget.size)
        for ((_, filtered) in groupedByTarget) {
            // Example: priority 1 at distance 5 scores 1005 and beats priority 2 at distance 0,
            // which scores 2000. The !! cannot fail, because groupBy never produces an empty
            // group.
            bestAlignments.add(filtered.minByOrNull { it.source.priority * 1000 + it.distance }!!)
        }
        // The order of the output comes from SortComparator(25), not from the scores.
        return bestAlignments.sortedWith(SortComparator(25))
    }

    fun addNeighborAlignments(
        sticker: StickerBounds,
        neighbors: NearestNeighbors,
        threshold: Float
    ): List<AlignmentResult> {
        val bottom = neighbors.bottom
        val top = neighbors.top
        val right = neighbors.right
        val left = neighbors.left
        val bestAlignments = ArrayList<AlignmentResult>()
        // Opposite-edge and same-side matches share this tag and the same Alignment values, so
        // they compete against each other in selectBestAlignments.
        val stickerEdge = SnapTarget.STICKER_EDGE

        // 左邻居对齐
        if (left != null) {
            // An opposite-edge match (sticker left against the neighbor's right) uses the full
            // threshold.
            addLineIfClose(bestAlignments, sticker.left, left.right, Alignment.LEFT, stickerEdge, threshold)
        }

        // 右邻居对齐
        if (right != null) {
            addLineIfClose(bestAlignments, sticker.right, right.left, Alignment.RIGHT, stickerEdge, threshold)
        }

        // 上邻居对齐
        if (top != null) {
            addLineIfClose(bestAlignments, sticker.top, top.bottom, Alignment.TOP, stickerEdge, threshold)
        }

        // 下邻居对齐
        if (bottom != null) {
            addLineIfClose(bestAlignments, sticker.bottom, bottom.top, Alignment.BOTTOM, stickerEdge, threshold)
        }

        // 为所有邻居添加同侧边缘对齐线（使用阈值的 60%）
        val neighborThreshold = threshold * 0.6f
        // Example: threshold 10 gives a same-side threshold of 6. If one sticker fills two sides,
        // it is compared twice. The duplicate results are harmless because selection keeps only
        // one per type.
        val neighbors = arrayOf(left, right, top, bottom).filterNotNull()
        for (neighbor in neighbors) {
            addEdgeLines(bestAlignments, sticker, neighbor, neighborThreshold, stickerEdge)
        }

        // The local neighbors list shadows the parameter from here on.
        return selectBestAlignments(bestAlignments)
    }

    /**
     * 收集与附近候选贴纸的对齐线。
     */
    fun collectAlignedLines(
        sticker: StickerBounds,
        candidates: List<StickerBounds>,
        threshold: Float
    ): List<AlignmentResult> {
        val alignments = ArrayList<AlignmentResult>()
        val stickerEdge = SnapTarget.STICKER_EDGE

        // 动态计算位置过滤范围：
        // 基础范围 100 + 阈值，如果贴纸较大则扩展到较短边的 2 倍
        val stickerWidth = sticker.right - sticker.left
        val stickerHeight = sticker.bottom - sticker.top
        // Example with threshold 10: a 40×300 sticker gives max(110, 80) = 110, and a 200×300
        // sticker gives max(110, 400) = 400.
        val positionThreshold = maxOf(100f + threshold, minOf(stickerWidth, stickerHeight) * 2f)

        // 缓存贴纸中心点
        val stickerCenterX = sticker.centerX
        val stickerCenterY = sticker.centerY
        // The window is a square around the sticker's center. A candidate whose center lies
        // exactly on a bound is kept.
        val minX = stickerCenterX - positionThreshold
        val maxX = stickerCenterX + positionThreshold
        val minY = stickerCenterY - positionThreshold
        val maxY = stickerCenterY + positionThreshold

        for (candidate in candidates) {
            val candidateCenterX = candidate.centerX
            val candidateCenterY = candidate.centerY

            // 跳过中心点超出范围的候选贴纸
            if (candidateCenterX < minX || candidateCenterX > maxX) continue
            if (candidateCenterY < minY || candidateCenterY > maxY) continue

            // 同侧边缘对齐：左到左、右到右、上到上、下到下
            addEdgeLines(alignments, sticker, candidate, threshold, stickerEdge)

            // 相邻边缘对齐：左到右、右到左、上到下、下到上
            addLineIfClose(alignments, sticker.left, candidate.right, Alignment.LEFT, stickerEdge, threshold)
            // Unlike addNeighborAlignments, the same-side edges above use the full threshold here,
            // not 60% of it.
            addLineIfClose(alignments, sticker.right, candidate.left, Alignment.RIGHT, stickerEdge, threshold)
            addLineIfClose(alignments, sticker.top, candidate.bottom, Alignment.TOP, stickerEdge, threshold)
            addLineIfClose(alignments, sticker.bottom, candidate.top, Alignment.BOTTOM, stickerEdge, threshold)
        }

        // Candidates outside the window add nothing, so an empty candidate list or one with
        // nothing nearby returns an empty list.
        return selectBestAlignments(alignments)
    }

    fun alignToCanvas(
        sticker: StickerBounds,
        canvasWidth: Float,
        canvasHeight: Float,
        threshold: Float
    ): List<AlignmentResult> {
        val alignments = ArrayList<AlignmentResult>()
        val canvasCenter = SnapTarget.CANVAS_CENTER
        // The value 2 is a divisor, so the targets become the canvas midlines. Example: with width
        // 1080, centerX 535 and threshold 8, the diff is 5, which adds CENTER_H at 540.
        val half = 2f

        // 画布边缘对齐
        addLineIfClose(alignments, sticker.left, 0f, Alignment.LEFT, SnapTarget.CANVAS_EDGE, threshold)
        // The canvas edges are taken as 0 and the full width or height. The sticker is never
        // checked for lying inside the canvas.
        addLineIfClose(alignments, sticker.right, canvasWidth, Alignment.RIGHT, SnapTarget.CANVAS_EDGE, threshold)
        addLineIfClose(alignments, sticker.top, 0f, Alignment.TOP, SnapTarget.CANVAS_EDGE, threshold)
        addLineIfClose(alignments, sticker.bottom, canvasHeight, Alignment.BOTTOM, SnapTarget.CANVAS_EDGE, threshold)

        // 画布水平中心对齐
        addLineIfClose(
            alignments,
            sticker.centerX,
            canvasWidth / half,
            Alignment.CENTER_H,
            canvasCenter,
            threshold
        )

        // 画布垂直中心对齐
        addLineIfClose(
            alignments,
            sticker.centerY,
            canvasHeight / half,
            Alignment.CENTER_V,
            canvasCenter,
            threshold
        )

        return selectBestAlignments(alignments)
    }

    fun addEdgeLines(
        bestAlignments: ArrayList<AlignmentResult>,
        sticker: StickerBounds,
        neighbor: StickerBounds,
        threshold: Float,
        stickerEdge: SnapTarget
    ) {
        // Results are appended without removing duplicates; callers rely on selectBestAlignments
        // to keep one per type.
        addLineIfClose(bestAlignments, sticker.left, neighbor.left, Alignment.LEFT, stickerEdge, threshold)
        addLineIfClose(bestAlignments, sticker.right, neighbor.right, Alignment.RIGHT, stickerEdge, threshold)
        addLineIfClose(bestAlignments, sticker.top, neighbor.top, Alignment.TOP, stickerEdge, threshold)
        addLineIfClose(bestAlignments, sticker.bottom, neighbor.bottom, Alignment.BOTTOM, stickerEdge, threshold)
    }

    fun addLineIfClose(
        alignments: ArrayList<AlignmentResult>,
        value: Float,
        target: Float,
        alignment: Alignment,
        snapTarget: SnapTarget,
        threshold: Float
    ) {
        val diff = abs(value - target)
        // The bound is inclusive, so threshold 0 accepts only exact matches. A negative threshold
        // or a NaN coordinate adds nothing.
        if (diff <= threshold) {
            // The stored position is the target line, which is where the sticker should snap. The
            // diff is stored as the distance used in scoring.
            alignments.add(AlignmentResult(alignment, target, diff, snapTarget))
        }
    }
}
