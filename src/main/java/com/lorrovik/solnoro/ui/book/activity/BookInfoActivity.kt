/*
 * Shows a book's details screen. initData reads a book id and an add-to-read flag from the
 * launching intent, puts the flag into the view model's UI state and asks the view model to load
 * the book. Content reads that state: it shows a dialog whenever a new message appears, and
 * renders a title bar, then BookInfoContent once a book is present. BookInfoContent stacks only
 * the sections that have data (attributes, summary, author intro, chapters) in a scrolling column,
 * separated by dividers, with an animated add-to-read button pinned below. Chapters turns a nested
 * chapter tree into indented lines.
 */
package com.lorrovik.solnoro.ui.book.activity

import android.content.Context
import androidx.activity.viewModels
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lorrovik.common.model.vo.Chapter
import com.lorrovik.solnoro.ui.compose.components.AddToReadButton
import com.lorrovik.solnoro.ui.compose.components.AppDivider
import com.lorrovik.solnoro.ui.compose.components.EdgePosition
import com.lorrovik.solnoro.ui.compose.components.ExpandToggle
import com.lorrovik.solnoro.ui.compose.components.ExpandableText
import com.lorrovik.solnoro.viewmodel.book.BookDetailViewModel2
import util.ResUtils
import app.ui3.BaseActivity
import tg.BookAttribute
import x4.verticalScrollWithScrollbar
import ui.appbar.NavigationTitle

class BookInfoActivity : BaseActivity() {

    /**
     * viewModels() scopes the view model to this activity, so the loaded state is kept across
     * configuration changes rather than reloaded by a new instance.
     */
    val viewModel: BookDetailViewModel2 by viewModels()

    override fun initData() {
        // A missing id extra gives 0L, which is passed to loadBookInfo as is.
        val bookId = intent.getLongExtra("key_book_id", 0L)
        val uiState = viewModel.uiState
        // The flag is written into UI state before loading and then read back as the argument to
        // loadBookInfo. A missing extra means false, which keeps the add-to-read button hidden.
        uiState.addToReadEnabled.value = intent.getBooleanExtra("key_add_to_read_enabled", false)
        viewModel.loadBookInfo(bookId, viewModel.uiState.addToReadEnabled.value)
    }

    @Composable
    override fun Content() {
        val dialogMessage = viewModel.uiState.dialogMessage
        // The effect is keyed on the message, so it restarts only when the message changes. Each
        // new non-null message opens one dialog, a null message does nothing, and an unchanged
        // message is not shown again.
        LaunchedEffect(dialogMessage) {
            dialogMessage?.let { showDialogMessage(it) }
        }
        Column(
            Modifier
                .background(ResUtils.getColor(2131100840))
                .fillMaxSize()
                .systemBarsPadding()
        ) {
            // While the book is still null, the title bar shows an empty title.
            val title = viewModel.uiState.book?.name?.trim() ?: ""
            NavigationTitle(
                title = title,
                onBackPressed = { finish() }
            )
            // Until the book loads, only the title bar is drawn.
            if (viewModel.uiState.book != null) {
                // This modifier, including its weight, is applied to the scrolling column inside
                // BookInfoContent, not to that method's outer column.
                BookInfoContent(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                        .padding(horizontal = dimensionResource(2131165483)),
                    bookId = viewModel.uiState.book!!.id,
                    addToReadEnabled = viewModel.uiState.addToReadEnabled.value,
                    bookSummary = viewModel.uiState.book!!.summary,
                    authorIntro = viewModel.uiState.book!!.authorIntro,
                    attributes = viewModel.uiState.attributes,
                    chapters = viewModel.uiState.chapters
                )
            }
        }
    }

    @Composable
    fun BookInfoContent(
        modifier: Modifier,
        bookId: Long,
        addToReadEnabled: Boolean,
        bookSummary: String,
        authorIntro: String,
        attributes: List<BookAttribute>,
        chapters: List<Chapter>
    ) {
        // The context is captured during composition because the attribute click lambda runs
        // later, outside composition, and must hand it to attribute.onClick.
        val context = LocalContext.current
        // Sections are gathered as lambdas first so the loop below knows which one is last. The
        // list is rebuilt on every recomposition. Example: attributes and chapters present,
        // summary and intro blank gives two sections with one divider between them.
        val sections = ArrayList<@Composable () -> Unit>()
        if (attributes.isNotEmpty()) {
            sections.add {
                Attributes(attributes, onClick = { _, attribute -> attribute.onClick(context) })
            }
        }
        if (bookSummary.isNotBlank()) {
            sections.add { BookSummary(bookSummary) }
        }
        if (authorIntro.isNotBlank()) {
            sections.add { AuthorIntro(authorIntro) }
        }
        if (chapters.isNotEmpty()) {
            sections.add { Chapters(chapters) }
        }
        Column(Modifier.fillMaxSize()) {
            Column(
                modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .verticalScrollWithScrollbar()
            ) {
                sections.forEachIndexed { index, section ->
                    section()
                    // separator between sections, none after the last one
                    if (index != sections.lastIndex) {
                        Spacer(Modifier.height(dimensionResource(2131165483)))
                        AppDivider()
                    }
                }
            }
            // The button sits outside the scrolling column, so it stays visible while the sections
            // scroll. AnimatedVisibility animates it in or out when addToReadEnabled changes.
            AnimatedVisibility(visible = addToReadEnabled) {
                AddToReadButton(onClick = { viewModel.addToRead(bookId) })
            }
        }
    }

    @Composable
    fun Attributes(attributes: List<BookAttribute>, onClick: (Context, BookAttribute) -> Unit) {
        // Density converts the measured pixel widths to dp.
        val density = LocalDensity.current
        val textMeasurer = rememberTextMeasurer()
        val context = LocalContext.current
        // width of the widest label, so that all values start in the same column
        val labelWidth = remember(attributes) {
            // maxOf throws on an empty list; BookInfoContent adds this section only when
            // attributes is non-empty. Each label is measured at 16 sp, the size the label Text
            // uses. Example: labels of 120 px and 180 px at density 2 give a 90 dp label column.
            // The value is remembered until the attributes list changes.
            attributes.maxOf { attribute ->
                with(density) {
                    textMeasurer.measure(
                        attribute.label,
                        TextStyle(
                            fontSize = 16.sp,
                            platformStyle = PlatformTextStyle(includeFontPadding = true)
                        )
                    ).size.width.toDp()
                }
            }
        }
        Column(Modifier.fillMaxWidth()) {
            Text(
                text = stringResource(2131886367),
                modifier = Modifier.padding(vertical = dimensionResource(2131165483)),
                color = ResUtils.getColor(2131100757),
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold
            )
            Spacer(Modifier.height(dimensionResource(2131165416)))
            // Selection lets the user copy labels and values, while each row stays clickable as a
            // whole.
            SelectionContainer(Modifier.fillMaxWidth()) {
                Column {
                    attributes.forEach { attribute ->
                        Row(
                            Modifier
                                .fillMaxWidth()
                                .clickable { onClick(context, attribute) }
                        ) {
                            Text(
                                text = attribute.label,
                                modifier = Modifier.width(labelWidth),
                                fontSize = 16.sp
                            )
                            Text(text = attribute.value, fontSize = 16.sp)
                        }
                    }
                }
            }
        }
    }

    @Composable
    fun BookSummary(text: String) {
        // expanded starts collapsed and is remembered per section, so the summary and author intro
        // toggle independently.
        var expanded by remember { mutableStateOf(false) }
        // textFits starts false, so the toggle is drawn until ExpandableText reports through
        // onFitChanged that the text fits.
        var textFits by remember { mutableStateOf(false) }
        Column(
            Modifier
                .fillMaxWidth()
                .animateContentSize()
        ) {
            Text(
                text = stringResource(2131886927),
                modifier = Modifier.padding(vertical = dimensionResource(2131165483)),
                color = ResUtils.getColor(2131100757),
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold
            )
            // Collapsed, the text is cut to 10 lines; expanded comes from the toggle below.
            ExpandableText(
                text = text,
                textColorRes = 2131100757,
                fontSize = 16f,
                maxLines = 10,
                expanded = expanded,
                lineSpacingMultiplier = 1.4f,
                onFitChanged = { textFits = it }
            )
            // the toggle is only needed while the text does not fit
            if (!textFits) {
                // The toggle flips expanded, and animateContentSize on the column animates the
                // resulting height change.
                ExpandToggle(
                    Modifier.padding(vertical = dimensionResource(2131165722)),
                    expanded,
                    { expanded = it },
                    ResUtils.getColor(2131100609),
                    12.sp,
                    FontWeight.Medium,
                    EdgePosition.END,
                    null
                )
            }
        }
    }

    @Composable
    fun AuthorIntro(text: String) {
        // Same state pattern as BookSummary, kept separate so expanding one section does not
        // expand the other.
        var expanded by remember { mutableStateOf(false) }
        var textFits by remember { mutableStateOf(false) }
        Column(
            Modifier
                .fillMaxWidth()
                .animateContentSize()
        ) {
            Text(
                text = stringResource(2131887133),
                modifier = Modifier.padding(vertical = dimensionResource(2131165483)),
                color = ResUtils.getColor(2131100757),
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold
            )
            // Shares BookSummary's limits: 10 collapsed lines, 16 sp, 1.4 line spacing.
            ExpandableText(
                text = text,
                textColorRes = 2131100757,
                fontSize = 16f,
                maxLines = 10,
                expanded = expanded,
                lineSpacingMultiplier = 1.4f,
                onFitChanged = { textFits = it }
            )
            // the toggle is only needed while the text does not fit
            if (!textFits) {
                ExpandToggle(
                    Modifier.padding(vertical = dimensionResource(2131165722)),
                    expanded,
                    { expanded = it },
                    ResUtils.getColor(2131100609),
                    12.sp,
                    FontWeight.Medium,
                    EdgePosition.END,
                    null
                )
            }
        }
    }

    @Composable
    fun Chapters(chapters: List<Chapter>) {
        // adds the chapter and all of its sub chapters, each with its nesting level;
        // a chapter's own positive level takes precedence over the computed one
        fun flattenChapters(list: ArrayList<Pair<Int, Chapter>>, chapter: Chapter, level: Int) {
            // Example: a chapter with level 0 called with level 2 is stored at 2; one with level 4
            // is stored at 4, and its sub chapters start from 5.
            val chapterLevel = chapter.level.takeIf { it > 0 } ?: level
            list.add(Pair(chapterLevel, chapter))
            for (subChapter in chapter.subChapterList) {
                flattenChapters(list, subChapter, chapterLevel + 1)
            }
        }

        // The tree is flattened depth-first, each chapter before its sub chapters, and only again
        // when the chapters list changes.
        val items = remember(chapters) {
            val list = ArrayList<Pair<Int, Chapter>>()
            for (chapter in chapters) {
                // Entries whose parentChapterId is 0 start at level 1, all others at level 2.
                // Example: a root at level 0 → 1, its child → 2, and a grandchild → 3, each
                // computed unless the chapter sets its own level.
                flattenChapters(list, chapter, if (chapter.parentChapterId == 0L) 1 else 2)
            }
            list
        }
        Column(Modifier.fillMaxWidth()) {
            Text(
                text = stringResource(2131886197),
                modifier = Modifier.padding(vertical = dimensionResource(2131165483)),
                color = ResUtils.getColor(2131100757),
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold
            )
            SelectionContainer(Modifier.fillMaxWidth()) {
                Column {
                    // Each level above 1 adds 16 dp of start padding. Example: levels 1, 2 and 3
                    // get 0, 16 and 32 dp.
                    items.forEach { (level, chapter) ->
                        Text(
                            text = chapter.title,
                            modifier = Modifier.padding(start = (16 * (level - 1)).dp)
                        )
                    }
                }
            }
        }
    }
}
