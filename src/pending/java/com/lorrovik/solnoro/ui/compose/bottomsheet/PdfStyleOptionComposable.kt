/*
 * Draws one section of a PDF export style sheet, chosen by index: either the themed content, or a
 * pair of option rows for reading status, layout mode or page-break mode. Each row is marked
 * selected when the value in selectedStyle equals one enum constant. Each row's click handler is a
 * ComposeSheetScaffoldLambda built from its own integer plus the shared selectedStyle state and
 * onStyleChange callback. Every row reads the same MutableState, so a change to its value
 * recomposes the rows and moves the selection mark.
 */
package com.lorrovik.solnoro.ui.compose.bottomsheet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.lorrovik.common.helper.export.content.pdf.PdfLayoutMode
import com.lorrovik.common.helper.export.content.pdf.PdfPageBreakMode
import com.lorrovik.common.helper.export.content.pdf.ReadingStatus
import com.lorrovik.solnoro.ui.ComposeSheetScaffoldLambda
import components.PdfStyleOptionDivider
import components.PdfStyleOptionItem
import resource.stringResource
import app.compose.internal.AppBottomSheetScope
import com.lorrovik.solnoro.ui.compose.theme.AppTheme

// Body of the PDF style sheet: index 0 is the sheet content, the others are the option groups.
class PdfStyleOptionComposable(
    val index: Int,
    val selectedStyle: MutableState<Any?>,
    val onStyleChange: (Any) -> Unit
) {

    /**
     * Callers invoke the instance directly. For example, PdfStyleOptionComposable(1, state,
     * cb)(scope) draws the reading-status pair.
     */
    @Composable
    operator fun invoke(
        scope: AppBottomSheetScope
    ) {
        // Any index other than 0, 1 or 2, including a negative one, falls to the else branch. For
        // example, index 5 shows the KEEP_ITEM_TOGETHER and CONTINUOUS rows.
        when (index) {
            0 -> {
                // Only this branch wraps its content in AppTheme; the option rows below take
                // whatever theme encloses them.
                AppTheme {
                    PdfStyleOptionContent(
                        selectedStyle = selectedStyle,
                        onStyleChange = onStyleChange
                    )
                }
            }

            // Selection is a plain equality test on selectedStyle.value. If the value is null or
            // belongs to another group, such as a PdfLayoutMode while this reading-status pair is
            // shown, neither row is marked.
            1 -> {
                // remember is keyed on selectedStyle and onStyleChange, so the handler survives
                // recomposition and is rebuilt only when either key changes.
                PdfStyleOptionItem(
                    title = stringResource(2131888285),
                    description = stringResource(2131888286),
                    selected = selectedStyle.value == ReadingStatus.READING,
                    onClick = remember(selectedStyle, onStyleChange) {
                        // The integer is the only argument that differs between handlers. The six
                        // rows pass 10, 5, 6, 7, 8 and 9 in turn.
                        ComposeSheetScaffoldLambda(
                            10,
                            selectedStyle,
                            onStyleChange
                        )
                    }
                )
                // Every branch after index 0 has the same row, divider, row shape.
                PdfStyleOptionDivider()
                PdfStyleOptionItem(
                    title = stringResource(2131888282),
                    description = stringResource(2131888283),
                    selected = selectedStyle.value == ReadingStatus.COMPLETE,
                    onClick = remember(selectedStyle, onStyleChange) {
                        ComposeSheetScaffoldLambda(
                            5,
                            selectedStyle,
                            onStyleChange
                        )
                    }
                )
            }

            2 -> {
                PdfStyleOptionItem(
                    title = stringResource(2131888288),
                    description = stringResource(2131888289),
                    selected = selectedStyle.value == PdfLayoutMode.BOOK_LAYOUT,
                    onClick = remember(selectedStyle, onStyleChange) {
                        ComposeSheetScaffoldLambda(
                            6,
                            selectedStyle,
                            onStyleChange
                        )
                    }
                )
                PdfStyleOptionDivider()
                PdfStyleOptionItem(
                    title = stringResource(2131888291),
                    description = stringResource(2131888292),
                    selected = selectedStyle.value == PdfLayoutMode.SYSTEM,
                    onClick = remember(selectedStyle, onStyleChange) {
                        ComposeSheetScaffoldLambda(
                            7,
                            selectedStyle,
                            onStyleChange
                        )
                    }
                )
            }

            else -> {
                PdfStyleOptionItem(
                    title = stringResource(2131888295),
                    description = stringResource(2131888296),
                    selected = selectedStyle.value == PdfPageBreakMode.KEEP_ITEM_TOGETHER,
                    onClick = remember(selectedStyle, onStyleChange) {
                        ComposeSheetScaffoldLambda(
                            8,
                            selectedStyle,
                            onStyleChange
                        )
                    }
                )
                PdfStyleOptionDivider()
                PdfStyleOptionItem(
                    title = stringResource(2131888293),
                    description = stringResource(2131888294),
                    selected = selectedStyle.value == PdfPageBreakMode.CONTINUOUS,
                    onClick = remember(selectedStyle, onStyleChange) {
                        ComposeSheetScaffoldLambda(
                            9,
                            selectedStyle,
                            onStyleChange
                        )
                    }
                )
            }
        }
    }
}
