/*
 * Renders one search result as a full-width column holding the content text, then the title with
 * keyword highlight ranges, then the meta row; the footer is emitted after the column node closes.
 * invoke creates or reuses the layout node and gives it the measure policy, composition locals,
 * key hash and modifier. Each optional section opens its own replace group, so the group structure
 * stays stable when content or title switches between blank and non-blank. Callbacks, displayFlags
 * and stateKey go unchanged to child composables.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package com.lorrovik.solnoro.ui.search.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import com.lorrovik.solnoro.ui.compose.components.TextRole
import com.lorrovik.solnoro.ui.note.compose.ExpandableText
import highlight.keywordRanges
import reading.Review
import com.lorrovik.solnoro.ui.compose.theme.AppTheme

/**
 * 搜索内容项的 Compose 渲染内容。
 */
internal class SearchContentItemComposable(
    val item: Review,
    val keyword: String,
    val highlighted: Boolean,
    val onClick: () -> Unit,
    val onLongClick: () -> Unit,
    val onMoreClick: (String) -> Unit,
    val onTitleDoubleClick: (String) -> Unit,
    val displayFlags: Int,
    val stateKey: (Int) -> Unit
) : Function3<ColumnScope, Composer, Int, Unit> {
    /**
     * 渲染搜索内容项。
     */
    override fun invoke(
        scope: ColumnScope,
        composer: Composer,
        changed: Int,
    ) {
        // Unless the changed flags permit skipping, the column and its sections are rebuilt;
        // otherwise skipToGroupEnd keeps the prior output.
        if (composer.shouldExecute(changed and 0x11 != 16, changed and 1)) {
            val modifier = Modifier.fillMaxWidth(1.0f)
            // Children are stacked from the start edge, with the theme's item spacing between
            // them.
            val measurePolicy = columnMeasurePolicy(
                Arrangement.spacedBy(AppTheme.itemSpacing(composer)),
                Alignment.Start,
                composer,
                0
            )
            val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val materialized = composer.materializeModifier(modifier)
            // The first composition creates the layout node and later passes reuse it; each
            // Updater set below writes its value only when it differs from the stored one.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(app.compose.internal.NodeCalls.constructor())
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(measurePolicy, app.compose.internal.NodeCalls.setMeasurePolicy())
            Updater<ComposeUiNode>(composer).set(localMap, app.compose.internal.NodeCalls.setResolvedCompositionLocals())
            Updater<ComposeUiNode>(composer).set(compositeKeyHash, app.compose.internal.NodeCalls.setCompositeKeyHash())
            Updater<ComposeUiNode>(composer).reconcile(app.compose.internal.NodeCalls.applyOnDeactivatedNodeAssertion())
            Updater<ComposeUiNode>(composer).set(materialized, app.compose.internal.NodeCalls.setModifier())
            val content = item.content
            val subtitle = item.title
            // A blank content string, including one of only whitespace, renders nothing, but each
            // branch still opens its own replace group so the slot layout stays consistent.
            if (!content.isBlank()) {
                composer.startReplaceGroup(1763527597)
                XmActionListItem(0, 0, 12, composer, null, item.content, keyword)
            } else {
                composer.startReplaceGroup(-1165190509)
            }
            composer.endReplaceGroup()
            if (!subtitle.isBlank()) {
                composer.startReplaceGroup(-1165109661)
                val text = item.title
                // The non-short-circuit or makes both changed calls run every time, so the
                // composer records the title and keyword in their slots in a fixed order.
                val invalid = composer.changed(text) or composer.changed(keyword)
                var ranges = composer.rememberedValue()
                // 关键字位置只在文本或关键字变化时重新计算
                if (invalid || ranges === Composer.Empty) {
                    ranges = keywordRanges(subtitle, keyword)
                    composer.updateRememberedValue(ranges)
                }
                val list = ranges as List<Pair<Int, Int>>
                ExpandableText(text, keyword, TextRole.Body, 0, 4, highlighted, onClick, onLongClick, onMoreClick, onTitleDoubleClick, false, list, composer, 24960, 0, 1032)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-1164496109)
                composer.endReplaceGroup()
            }
            SearchContentItemMeta(item.meta, displayFlags, stateKey, composer, 0)
            // Closing the node here makes the footer a sibling placed after the column rather than
            // a spaced child, while the meta row stays inside the column.
            composer.endNode()
            SearchContentItemFooter(item, composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
