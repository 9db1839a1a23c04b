/*
 * Draws a reading-status card inside an animated visibility scope and draws nothing while the
 * observed status is null. The card shows an animated category block, then a status sheet. The
 * sheet gets a label looked up from the status code and a long value from the shared
 * MutableLongState. It writes changes back to that same state, which recomposes the card.
 */
package app.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import com.lorrovik.solnoro.ui.compose.bottomsheet.ReadingStatus
import com.lorrovik.solnoro.ui.compose.bottomsheet.ReadingStatusSheet
import constant.ReadStatusConstant
import com.lorrovik.solnoro.ui.compose.theme.AppTheme
import util.colorOf
import util.dimen
import modifier.themedBorder

/**
 * Content of an animated visibility scope that draws the reading-status sheet.
 */
class BottomSheetVisibilityContent(
    val selectedMode: Int?,
    val bookCategory: Any?,
    val state: State<ReadingStatus?>,
    val notesImportPresenter: MutableLongState
) {
    /**
     * Because this is an operator extension on AnimatedVisibilityScope, an instance can be called
     * like a function inside that scope, although the body never uses the scope.
     */
    @Composable
    operator fun AnimatedVisibilityScope.invoke() {
        // Reading state.value here subscribes this composition to status changes.
        val readingStatus = state.value
        if (readingStatus != null) {
            // The outer animateContentSize smooths height changes when the inner block expands or
            // shrinks.
            Column(modifier = Modifier.animateContentSize()) {
                Spacer(modifier = Modifier.height(dimen(2131165416)))
                // Clip comes before background, so the rectangular background is cut to the
                // rounded corners.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(AppTheme.cornerRadius))
                        .themedBorder(RoundedCornerShape(AppTheme.cornerRadius))
                        .background(colorOf(2131099865), RectangleShape)
                        .padding(
                            start = dimen(2131166161),
                            top = dimen(2131165722),
                            end = dimen(2131166161),
                            bottom = dimen(2131166161)
                        )
                        .animateContentSize()
                ) {
                    // Extra content only shows for status code 3 when a mode is selected
                    val visible = readingStatus.code == 3 && selectedMode != null
                    // For example, code 3 with selectedMode 1 fades and expands the block in,
                    // while code 3 with a null mode keeps it hidden.
                    AnimatedVisibility(
                        visible = visible,
                        enter = fadeIn() + expandVertically(),
                        exit = fadeOut() + shrinkVertically()
                    ) {
                        BookCategoryContent(bookCategory)
                    }
                    val selectedStatus = state.value!!
                    val selectedCode = selectedStatus.code
                        .minus(1)
                    // Subtracting one turns the one-based code into a zero-based index, so code 3
                    // reads entry 2.
                    val selectedLabel = ReadStatusConstant.STATUS_NAMES[selectedCode]
                    // Reading longValue during composition makes this scope recompose when the
                    // sheet writes a new value.
                    val activityId = notesImportPresenter.longValue
                    // remember with no keys keeps the first lambda for every recomposition, so the
                    // sheet always gets the same callback.
                    val onValueChange = remember {
                        { value: Long -> notesImportPresenter.longValue = value }
                    }
                    ReadingStatusSheet(
                        selectedLabel,
                        activityId,
                        onValueChange
                    )
                }
            }
        }
    }
}
