/*
 * Builds the body of a bottom sheet where a reading status is chosen for a book, with a date
 * section and save and remove buttons. The class is itself a composable lambda on ColumnScope, so
 * it can be handed over as sheet content, and Compose runs invoke to draw it. The caller owns
 * every value: the list, the selection and the int states are snapshot objects passed in, so
 * writes to them elsewhere recompose this content. Each status row and the two buttons hand these
 * objects and the constructor's scope, book, repository, record and callbacks to
 * selectReadingStatus, saveReadingStatus and removeReadingStatus.
 */
package com.lorrovik.solnoro.ui.compose.bottomsheet

import IIl.Wwwwwwwwwwwwwwwwwwwwwww
import Kkkkkkkkkkkk.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lorrovik.solnoro.R
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.BookReadStatusRecord
import com.lorrovik.data.repository.BookRepository2
import com.lorrovik.solnoro.ui.compose.components.AppDivider
import com.lorrovik.solnoro.ui.compose.components.SheetButton
import com.lorrovik.solnoro.ui.compose.components.SheetTitle
import kotlinx.coroutines.CoroutineScope
import modifier.themedBorder
import com.lorrovik.solnoro.ui.compose.theme.AppTheme

/**
 * The class has no state of its own. Only selectedItem.value is read directly during composition,
 * so setting it to or from null recomposes the sheet and shows or hides the date section.
 */
class AppBottomSheetContent(
    val items: SnapshotStateList<ReadingStatus>,
    val selectedItem: MutableState<ReadingStatus?>,
    val dateState: MutableIntState,
    val pickerDateState: MutableIntState,
    val optionState: Illlllllllllllllllllllll_2,
    val scope: CoroutineScope,
    val onItemSelected: (ReadingStatus) -> Unit,
    val pageModel: Book,
    val repository: BookRepository2,
    val sheetData: BookReadStatusRecord,
    val onDismiss: (Boolean) -> Unit,
    val showFooter: Boolean,
) : @Composable ColumnScope.() -> Unit {

    /**
     * Lays out three parts from top to bottom: a title, a list area that can scroll, and a button
     * area.
     */
    @Composable
    override fun invoke(columnScope: ColumnScope) {
        // The horizontal padding uses the same dimension resource as the gap under the title, so
        // changing that resource changes both.
        Column(
            modifier = Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwww(
                Modifier.padding(horizontal = dimensionResource(2131165483))
            ),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            SheetTitle(text = stringResource(2131887105), horizontalPadding = 0.dp)
            Spacer(Modifier.height(dimensionResource(2131165483)))
            Column(Modifier.fillMaxWidth()) {
                // weight(1f, fill = false) measures this area after its siblings, so the buttons
                // keep their space. The list gets only the height that is left and scrolls inside
                // it, and when its content is short it shrinks to fit instead of filling the
                // space.
                Column(
                    Modifier
                        .fillMaxWidth()
                        .weight(1f, fill = false)
                        .verticalScroll(rememberScrollState())
                ) {
                    // The clip comes before the background, so the fill is cut to the same rounded
                    // shape that the border draws.
                    Column(
                        Modifier
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(AppTheme.cornerRadius))
                            .themedBorder(RoundedCornerShape(AppTheme.cornerRadius))
                            .background(colorResource(2131099865), RectangleShape)
                    ) {
                        Column(Modifier.fillMaxWidth()) {
                            // Each row gets a remembered callback that captures only the list
                            // object and takes the tapped status as an argument. Because of this,
                            // the lambda stored for a row position stays correct even if the
                            // list's contents or length change.
                            items.forEachIndexed { index, item ->
                                ReadingStatusContent(
                                    Modifier.fillMaxWidth(),
                                    item,
                                    remember { { status: ReadingStatus -> selectReadingStatus(items, status) } },
                                )
                                // Dividers go only between rows: three items give dividers after
                                // index 0 and index 1, a single item gives none, and an empty list
                                // draws nothing.
                                if (index < items.size - 1) {
                                    AppDivider(0.5.dp)
                                }
                            }
                        }
                    }

                    // Further options are shown once a status has been selected
                    AnimatedVisibility(
                        visible = selectedItem.value != null,
                        enter = fadeIn() + expandVertically(),
                        exit = fadeOut() + shrinkVertically(),
                    ) {
                        // The dateState and optionState edited here are the same objects the save
                        // button passes on. pickerDateState is used only inside this item.
                        ReadingDateItem(selectedItem, dateState, pickerDateState, optionState)
                    }
                }
                // The same dimension resource sets this gap and the gap at the bottom, so the
                // button area stays evenly spaced.
                Spacer(Modifier.height(dimensionResource(2131165552)))
                Column(Modifier.fillMaxWidth()) {
                    SheetButton(
                        modifier = Modifier.fillMaxWidth(),
                        text = stringResource(2131887406),
                        textColor = colorResource(2131100563),
                        backgroundColor = colorResource(2131099769),
                        fontSize = 16.sp,
                        fontWeight = Wwwwwwwwwwwwwwwwwwwwwww.Illlllll,
                        horizontalPadding = 0.dp,
                        verticalPadding = 16.dp,
                        onClick = remember(scope, onItemSelected, pageModel, repository, sheetData, onDismiss) {
                            {
                                // The remember keys cover only constructor values. selectedItem,
                                // optionState and dateState are passed as holders, not as their
                                // values, so the save call reads whatever they contain at click
                                // time without needing them as keys.
                                saveReadingStatus(
                                    scope,
                                    onItemSelected,
                                    pageModel,
                                    repository,
                                    sheetData,
                                    onDismiss,
                                    selectedItem,
                                    optionState,
                                    dateState,
                                )
                            }
                        },
                    )

                    // When showFooter is false, only the save button is shown.
                    if (showFooter) {
                        Spacer(Modifier.height(12.dp))
                        SheetButton(
                            modifier = Modifier.fillMaxWidth(),
                            text = stringResource(2131887515),
                            textColor = colorResource(R.color.white),
                            backgroundColor = colorResource(2131100018),
                            fontSize = 16.sp,
                            fontWeight = Wwwwwwwwwwwwwwwwwwwwwww.Illlllll,
                            horizontalPadding = 0.dp,
                            verticalPadding = 14.dp,
                            onClick = remember(scope, pageModel, repository, onDismiss, sheetData, onItemSelected) {
                                {
                                    // Removal does not use the selection, date or option states.
                                    // It relies only on the book, the record, the repository, the
                                    // scope and the two callbacks.
                                    removeReadingStatus(
                                        scope,
                                        pageModel,
                                        repository,
                                        onDismiss,
                                        sheetData,
                                        onItemSelected,
                                    )
                                }
                            },
                        )
                    }
                }
                // Matches the gap above the buttons, so the sheet ends with the same spacing.
                Spacer(Modifier.height(dimensionResource(2131165552)))
            }
        }
    }
}
