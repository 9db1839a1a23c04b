/*
 * Renders one press as a card in a list: a row of equally wide cover slots filled from the
 * collection's books, a thin divider, and a clickable header with logo, highlighted name,
 * more-menu and book count. invoke picks one of two nearly identical layouts by switchIndex, and
 * both read the search keyword and display mode from the fragment's view model. Taps on covers go
 * to onBookClick, while taps on the header or on empty slots go to onItemClick. A long press on
 * the header sets the shared selectionState, which opens the more-menu, and dismissing the menu
 * clears it again.
 */
package com.lorrovik.solnoro.ui.main.fragment.book

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import components.HighlightText
import booklist.PressMoreMenu
import components.maxLinesOf as titleMaxLines
import components.titleDisplayMode as titleStyle
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.BookCollection
import com.lorrovik.common.model.vo.TitleStyle
import com.lorrovik.solnoro.ui.compose.components.ThinDivider
import compose.highlightKeyword
import images.CoverImage
import util.buildImageRequest as coverModel
import common.cardShadow as coverShadow
import theme.CaptionTextSize
import theme.TitleTextSize
import com.lorrovik.solnoro.ui.compose.theme.appColors
import theme.coverCornerRadius

/**
 * Card of one press: a row of [bookCount] cover slots, a divider and a header with the logo,
 * the highlighted name, a more-menu and the number of books.
 * [switchIndex] picks the layout variant; only variant 0 leaves a gap after empty cover slots.
 */
class PressBookListContent(
    val hapticFeedback: HapticFeedback,
    val onItemClick: (BookCollection) -> Unit,
    val bookCollection: BookCollection,
    val bookCount: Int,
    val onBookClick: (Book) -> Unit,
    val fragment: PressBookListFragment,
    val selectionState: MutableState<Boolean>,
    val bookTag: TitleStyle,
    val onPrimaryAction: (BookCollection) -> Unit,
    val onSecondaryAction: (BookCollection) -> Unit,
    val switchIndex: Int
) {

    /**
     * Builds the card when the instance is called like a function. All shown values come from the
     * constructor fields and the fragment's view model, and requireContext below means the
     * fragment must be attached while this composes.
     */
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    operator fun invoke() {
        // Only 0 selects the first layout; any other value, negative ones included, falls to the
        // else branch.
        when (switchIndex) {
            0 -> {
                Column(modifier = Modifier.fillMaxWidth()) {
                    // Each slot has weight 1f, so the bookCount slots split the width left after
                    // the 12dp padding and the spacers equally. With bookCount 0 or less the loop
                    // never runs and the row stays empty.
                    Row(modifier = Modifier.padding(12.dp).fillMaxWidth()) {
                        for (i in 0 until bookCount) {
                            // getOrNull turns indices past the end of books into null. A press
                            // with 1 book and bookCount 3 shows one cover and two empty slots, and
                            // books beyond bookCount are not drawn at all.
                            val book = bookCollection.books.getOrNull(i)
                            if (book == null) {
                                // Empty slot keeps the row aligned and still opens the press
                                val interactionSource = remember { MutableInteractionSource() }
                                // Uses the same 0.68 ratio as covers so empty slots match their
                                // height: a slot 68dp wide is 100dp tall. indication null means a
                                // tap here shows no ripple but still opens the press.
                                Box(
                                    modifier = Modifier
                                        .clickable(interactionSource, indication = null) { onItemClick(bookCollection) }
                                        .weight(1f)
                                        .aspectRatio(0.68f)
                                )
                                // The last slot gets no gap, so with bookCount 3 this variant
                                // always places exactly two 6dp gaps, whether the slots hold
                                // covers or not.
                                if (i != bookCount - 1) {
                                    Spacer(modifier = Modifier.width(6.dp))
                                }
                            } else {
                                Box(modifier = Modifier.weight(1f)) {
                                    // shadow and clip use the same rounded shape so the shadow
                                    // follows the clipped corners, and Crop fills the 0.68 frame
                                    // by cutting off whatever part of the image does not fit.
                                    CoverImage(
                                        modifier = Modifier
                                            .clickable { onBookClick(book) }
                                            .fillMaxWidth()
                                            .coverShadow(RoundedCornerShape(coverCornerRadius()))
                                            .clip(RoundedCornerShape(coverCornerRadius()))
                                            .aspectRatio(0.68f),
                                        model = coverModel(fragment.requireContext(), book.cover),
                                        contentScale = ContentScale.Crop
                                    )
                                }
                                if (i != bookCount - 1) {
                                    Spacer(modifier = Modifier.width(6.dp))
                                }
                            }
                        }
                    }
                    ThinDivider(thickness = 0.4.dp)
                    // A tap opens the press. A long press gives haptic feedback and sets
                    // selectionState to true, which the more-menu reads as expanded. Padding comes
                    // after combinedClickable, so the padded area is part of the touch target.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .combinedClickable(
                                onLongClick = {
                                    hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
                                    selectionState.value = true
                                },
                                onClick = { onItemClick(bookCollection) }
                            )
                            .padding(horizontal = 12.dp, vertical = 12.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The logo is drawn by a composable member of the fragment, so its look is
                        // defined there rather than in this card.
                        fragment.PressLogo(bookCollection.logoUrl)
                        Spacer(modifier = Modifier.width(12.dp))
                        // weight 1f gives the text column all the width left after the logo and
                        // its 12dp spacer.
                        Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.Center) {
                            Box(modifier = Modifier.fillMaxWidth()) {
                                // The same bookTag drives both the title modifier and maxLines,
                                // keeping line limit and style in step. lineHeight is 1.4 times
                                // the text size, so 16sp text would get 22.4sp lines.
                                HighlightText(
                                    modifier = Modifier.fillMaxWidth().titleStyle(bookTag),
                                    text = highlightKeyword(
                                        appColors().highlight,
                                        bookCollection.name,
                                        fragment.viewModel.searchState.keyword()
                                    ),
                                    fontSize = TitleTextSize,
                                    lineHeight = TitleTextSize * 1.4f,
                                    color = appColors().primaryText,
                                    fontWeight = FontWeight.Medium,
                                    maxLines = titleMaxLines(bookTag)
                                )
                                // The menu sits in the same Box as the title, so it is placed over
                                // the title area. Because expanded reads selectionState.value, a
                                // long press recomposes it open, and onDismiss sets it back to
                                // false.
                                PressMoreMenu(
                                    displayMode = fragment.viewModel.searchState.displayMode,
                                    onPrimaryClick = { onPrimaryAction(bookCollection) },
                                    onSecondaryClick = { onSecondaryAction(bookCollection) },
                                    onDismiss = { selectionState.value = false },
                                    expanded = selectionState.value
                                )
                            }
                            Spacer(modifier = Modifier.height(6.dp))
                            // The count uses books.size rather than bookCount. A press with 7
                            // books and bookCount 3 shows three covers but the number 7, followed
                            // by a fixed suffix character.
                            Text(
                                text = "${bookCollection.books.size} \u672c",
                                color = appColors().secondaryText,
                                fontSize = CaptionTextSize
                            )
                        }
                    }
                }
            }
            else -> {
                // Same structure as variant 0, so any change to covers, gestures or header has to
                // be made in both branches.
                Column(modifier = Modifier.fillMaxWidth()) {
                    Row(modifier = Modifier.padding(12.dp).fillMaxWidth()) {
                        for (i in 0 until bookCount) {
                            val book = bookCollection.books.getOrNull(i)
                            if (book == null) {
                                // Empty slot without a following gap in this variant
                                val interactionSource = remember { MutableInteractionSource() }
                                // No gap follows an empty slot here. With bookCount 3 and 1 book,
                                // this variant has one 6dp gap against two in variant 0, so each
                                // slot gets (width minus 6dp) divided by 3 instead of (width minus
                                // 12dp) divided by 3.
                                Box(
                                    modifier = Modifier
                                        .clickable(interactionSource, indication = null) { onItemClick(bookCollection) }
                                        .weight(1f)
                                        .aspectRatio(0.68f)
                                )
                            } else {
                                Box(modifier = Modifier.weight(1f)) {
                                    CoverImage(
                                        modifier = Modifier
                                            .clickable { onBookClick(book) }
                                            .fillMaxWidth()
                                            .coverShadow(RoundedCornerShape(coverCornerRadius()))
                                            .clip(RoundedCornerShape(coverCornerRadius()))
                                            .aspectRatio(0.68f),
                                        model = coverModel(fragment.requireContext(), book.cover),
                                        contentScale = ContentScale.Crop
                                    )
                                }
                                // Only covers add a gap. A cover followed by empty slots still
                                // keeps its 6dp, and the last slot never has one.
                                if (i != bookCount - 1) {
                                    Spacer(modifier = Modifier.width(6.dp))
                                }
                            }
                        }
                    }
                    ThinDivider(thickness = 0.4.dp)
                    // Same tap and long-press handling as variant 0, writing to the same
                    // selectionState.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .combinedClickable(
                                onLongClick = {
                                    hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
                                    selectionState.value = true
                                },
                                onClick = { onItemClick(bookCollection) }
                            )
                            .padding(horizontal = 12.dp, vertical = 12.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        fragment.PressLogo(bookCollection.logoUrl)
                        Spacer(modifier = Modifier.width(12.dp))
                        Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.Center) {
                            Box(modifier = Modifier.fillMaxWidth()) {
                                HighlightText(
                                    modifier = Modifier.fillMaxWidth().titleStyle(bookTag),
                                    text = highlightKeyword(
                                        appColors().highlight,
                                        bookCollection.name,
                                        fragment.viewModel.searchState.keyword()
                                    ),
                                    fontSize = TitleTextSize,
                                    lineHeight = TitleTextSize * 1.4f,
                                    color = appColors().primaryText,
                                    fontWeight = FontWeight.Medium,
                                    maxLines = titleMaxLines(bookTag)
                                )
                                // Shares selectionState with the long press above, so the menu is
                                // open exactly while that state is true.
                                PressMoreMenu(
                                    displayMode = fragment.viewModel.searchState.displayMode,
                                    onPrimaryClick = { onPrimaryAction(bookCollection) },
                                    onSecondaryClick = { onSecondaryAction(bookCollection) },
                                    onDismiss = { selectionState.value = false },
                                    expanded = selectionState.value
                                )
                            }
                            Spacer(modifier = Modifier.height(6.dp))
                            // Like variant 0, this shows the full size of books and not the number
                            // of slots drawn above.
                            Text(
                                text = "${bookCollection.books.size} \u672c",
                                color = appColors().secondaryText,
                                fontSize = CaptionTextSize
                            )
                        }
                    }
                }
            }
        }
    }
}
