package com.lorrovik.solnoro.ui.main.activity.note

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import app.ui3.BaseActivity
import colors.resolveColor
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.App
import com.lorrovik.common.model.vo.Note
import com.lorrovik.common.utils.extensions.formatDate
import com.lorrovik.common.utils.extensions.toDisplayText
import com.lorrovik.solnoro.ui.compose.components.ImageWall
import com.lorrovik.solnoro.ui.compose.components.TagChips
import com.lorrovik.solnoro.ui.compose.components.TextRole
import com.lorrovik.solnoro.ui.compose.components.selectionBackground
import com.lorrovik.solnoro.ui.note.compose.BodyText
import menu.ContextMenuHost
import menu.contextMenuAnchor
import menu.rememberContextMenuState
import res.colorOf
import res.dimenOf
import com.lorrovik.solnoro.ui.compose.theme.AppTheme
import typography.captionTextStyle
import java.util.Date

/**
 * Lists the notes that carry one tag.
 */
class TagNoteListActivity : BaseActivity() {

    /**
     * 笔记卡片中的“摘录 / 想法 / 图片 / 标签”四个区块。
     */
    enum class ContentTab {
        CONTENT,
        IDEA,
        IMAGE_WALL,
        TAG_LIST,
    }

    /**
     * 列表的显示模式。
     */
    enum class ListMode {
        Normal,
        Search,
        MultiSelect,
    }

    /**
     * 单条笔记卡片：依次显示摘录、想法、图片和标签区块，底部为书名与创建时间，
     * 长按时弹出菜单（多选模式下改为切换选中）。
     */
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    fun NoteListContent(
        modifier: Modifier,
        note: Note,
        keyword: String,
        maxLines: Int,
        imageColumnCount: Int,
        menuItemIds: ArrayList<Int>,
        menuResId: Int,
        inMultiSelectMode: Boolean,
        isSelected: Boolean,
        isContentExpanded: Boolean,
        onContentExpandedChange: (Boolean) -> Unit,
        isIdeaExpanded: Boolean,
        onIdeaExpandedChange: (Boolean) -> Unit,
        onOpenUrl: (String) -> Unit,
        onOpenBook: (Note) -> Unit,
        onClick: (Note) -> Unit,
        onToggleSelection: () -> Unit,
        onPrepareMenu: (Note) -> Unit,
        onClickMenu: (Int, Note) -> Unit,
    ) {
        val context = LocalContext.current
        val menuExpanded = remember { mutableStateOf(false) }
        val menuState = rememberContextMenuState()
        // Only non-empty sections are listed, always in the order CONTENT, IDEA, IMAGE_WALL,
        // TAG_LIST. Text is checked after toDisplayText, so content that renders blank gets no
        // section. If every check fails, the card shows only the footer.
        val tabs = buildList {
            if (toDisplayText(context, note.content).isNotBlank()) add(ContentTab.CONTENT)
            if (toDisplayText(context, note.idea).isNotBlank()) add(ContentTab.IDEA)
            if (note.attachImages.isNotEmpty()) add(ContentTab.IMAGE_WALL)
            if (note.tags.isNotEmpty()) add(ContentTab.TAG_LIST)
        }
        // The selected state is exposed to accessibility services only while in multi-select mode.
        val selectionModifier = if (inMultiSelectMode) {
            Modifier.semantics(mergeDescendants = false) { selected = isSelected }
        } else {
            Modifier
        }
        Box(modifier = modifier.then(selectionModifier)) {
            Column(modifier = Modifier.fillMaxWidth()) {
                val selectedColor = resolveColor(AppTheme.selectedItemColor)
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .selectionBackground(inMultiSelectMode && isSelected, selectedColor)
                        .contextMenuAnchor(menuState)
                        .combinedClickable(
                            onLongClick = {
                                if (inMultiSelectMode) {
                                    onToggleSelection()
                                } else {
                                    // Runs before the menu expands, so it is prepared for this
                                    // note.
                                    onPrepareMenu(note)
                                    menuExpanded.value = true
                                }
                            },
                            onClick = { onClick(note) },
                        )
                        .padding(
                            horizontal = AppTheme.dimens.itemHorizontalPadding,
                            vertical = AppTheme.dimens.itemVerticalPadding,
                        ),
                ) {
                    tabs.forEachIndexed { index, tab ->
                        when (tab) {
                            ContentTab.CONTENT -> BodyText(
                                text = note.content,
                                keyword = keyword,
                                role = TextRole.Body,
                                maxLines = maxLines,
                                expanded = isContentExpanded,
                                onExpandedChange = { onContentExpandedChange(it) },
                                onUrlClick = { url ->
                                    if (inMultiSelectMode) onToggleSelection() else onOpenUrl(url)
                                },
                            )

                            ContentTab.IDEA -> BodyText(
                                text = note.idea,
                                keyword = keyword,
                                role = TextRole.Secondary,
                                maxLines = maxLines,
                                expanded = isIdeaExpanded,
                                onExpandedChange = { onIdeaExpandedChange(it) },
                                onUrlClick = { url ->
                                    if (inMultiSelectMode) onToggleSelection() else onOpenUrl(url)
                                },
                                isIdea = true,
                            )

                            ContentTab.IMAGE_WALL -> ImageWall(
                                modifier = Modifier.fillMaxWidth(),
                                imageUrls = note.attachImages.map { it.imageUrl },
                                // 只有一张图时单列铺满
                                columnCount = if (note.attachImages.size == 1) 1 else imageColumnCount,
                                onImageClick = { position, imageUrls ->
                                    if (inMultiSelectMode) {
                                        // In multi-select mode, tapping an image toggles selection
                                        // and does not open the preview.
                                        onToggleSelection()
                                    } else {
                                        previewImages(context, imageUrls, position)
                                    }
                                },
                            )

                            ContentTab.TAG_LIST -> TagChips(
                                note.tags.map { it.name },
                                modifier = Modifier.fillMaxWidth(),
                            )
                        }
                        // Spacing goes only between sections, never after the last one.
                        if (index != tabs.lastIndex) {
                            Spacer(Modifier.height(AppTheme.dimens.sectionSpacing))
                        }
                    }
                }
                Spacer(Modifier.height(AppTheme.dimens.footerSpacing))
                // The footer row reacts to taps only in multi-select mode, where it toggles
                // selection. The book title below reacts only outside that mode. Together, a
                // footer tap is handled by one or the other depending on the mode. Neither shows a
                // ripple.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            enabled = inMultiSelectMode,
                            onClick = onToggleSelection,
                        ),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The title is wrapped in 《》. If it overflows one line, it scrolls repeatedly
                    // after a 3000 ms delay.
                    Text(
                        text = "《" + note.bookTitle + "》",
                        modifier = Modifier
                            .weight(1f)
                            .basicMarquee(iterations = Int.MAX_VALUE, initialDelayMillis = 3000)
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null,
                                enabled = !inMultiSelectMode,
                                onClick = { onOpenBook(note) },
                            ),
                        color = colorOf(2131100764),
                        fontSize = AppTheme.dimens.footerTextSize,
                        maxLines = 1,
                        style = captionTextStyle(),
                    )
                    Spacer(Modifier.width(dimenOf(2131165416)))
                    Text(
                        text = formatDate(Date(note.createdDateTime), false, true),
                        color = colorOf(2131100764),
                        fontSize = AppTheme.dimens.footerTextSize,
                        maxLines = 1,
                        style = captionTextStyle(),
                    )
                }
            }
            ContextMenuHost(menuState) {
                NoteItemMenu(
                    expanded = menuExpanded.value && !inMultiSelectMode,
                    menuResId = menuResId,
                    menuItemIds = menuItemIds,
                    onDismiss = { menuExpanded.value = false },
                    onItemClick = { itemId ->
                        menuExpanded.value = false
                        onClickMenu(itemId, note)
                    },
                )
            }
        }
    }

    override fun initView() {

        // A changed note goes through editTag rather than a full reload.
        LiveEventBus.get<Any>(
            "action_note_changed"
        ).observe(this) { _ ->
            getNoteViewModel().editTag()
        }

        // Batch tag changes reload the whole list with loadData(true).
        LiveEventBus.get<Any>(
            "action_batch_tag_changed"
        ).observe(this) { _ ->
            getNoteViewModel().loadData(true)
        }

        // Once the tag is deleted, this screen closes.
        LiveEventBus.get<Any>(
            "action_tag_deleted"
        ).observe(this) { _ ->
            finish()
        }

        // Every emission from getAll reloads the list with loadData(true).
        App.appComponent
            .getAll()
            .observe(this) { _ ->
                getNoteViewModel().loadData(true)
            }
    }

    override fun initData() {
        // If the intent has no KEY_TAG_ID, the id is 0, and it is still passed to loadByTag.
        val tagId = intent.getLongExtra("KEY_TAG_ID", 0L)

        getNoteViewModel().loadByTag(tagId)
    }

}
