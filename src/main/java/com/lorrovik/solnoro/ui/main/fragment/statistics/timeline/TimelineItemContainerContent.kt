/*
 * Draws a note's body inside a timeline item container, in this order: content, then idea, then
 * attached images. Each text part appears only when its trimmed plain text is not blank. The two
 * text parts have separate expanded flags and toggles but share maxLines and the click handler.
 */
package com.lorrovik.solnoro.ui.main.fragment.statistics.timeline

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.lorrovik.common.model.vo.Note
import com.lorrovik.common.utils.extensions.getTrimmedPlainText
import com.lorrovik.solnoro.ui.compose.components.TextRole

/**
 * TimelineItemContainer 的内容：正文、想法与图片。
 */
class TimelineItemContainerContent(
    val item: Note,
    val maxLines: Int,
    val contentExpanded: Boolean,
    val onContentExpandToggle: () -> Unit,
    val onTextClick: () -> Unit,
    val ideaExpanded: Boolean,
    val onIdeaExpandToggle: () -> Unit,
    val imageColumns: Int,
) : @Composable (TimelineItemComposables.TimelineItemContainerScope) -> Unit {

    @Composable
    override fun invoke(containerScope: TimelineItemComposables.TimelineItemContainerScope) {
        // 纯文本为空白时不显示正文
        val content = item.content
        if (getTrimmedPlainText(LocalContext.current, content).isNotBlank()) {
            TextBottomSheet(item.content, TextRole.Body, maxLines, contentExpanded, onContentExpandToggle, onTextClick)
        }
        // 纯文本为空白时不显示想法
        val idea = item.idea
        if (getTrimmedPlainText(LocalContext.current, idea).isNotBlank()) {
            // The idea uses the secondary text role and passes one extra true flag that the
            // content call leaves out.
            TextBottomSheet(item.idea, TextRole.Secondary, maxLines, ideaExpanded, onIdeaExpandToggle, onTextClick, true)
        }
        // Without attachments, no grid is drawn. Otherwise only the image URLs are passed. For
        // example, 4 images with imageColumns 3 give 3 columns.
        if (item.attachImages.isNotEmpty()) {
            // 只有一张图片时按一列显示
            ItemGrid(item.attachImages.map { it.imageUrl }, if (item.attachImages.size != 1) imageColumns else 1)
        }
    }
}
