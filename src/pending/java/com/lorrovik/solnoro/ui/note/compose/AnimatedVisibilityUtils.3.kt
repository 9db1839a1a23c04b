/*
 * Provides two composables for a note sheet: one holds all the sheet's remembered state, and the
 * other draws a single tappable row. NoteBottomSheet creates its state holders once per
 * composition and passes each one down to ChapterMapFilterSpecSheet. Because of this, the child
 * reads and writes the same instances, and they survive recomposition. The container animates
 * height changes using defaultSpec. NoteSheetItem is a self-contained row built on
 * SearchInputField and themed with appColors.
 */
package com.lorrovik.solnoro.ui.note.compose

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.compose.components.SearchInputField
import com.lorrovik.solnoro.ui.compose.theme.appColors

object AnimatedVisibilityUtils {

    /** 内容尺寸变化动画使用的缓动曲线。 */
    val defaultSpec: Easing = FastOutSlowInEasing

    /**
     * The state is created here and not inside the child. That keeps these holders across
     * recompositions of ChapterMapFilterSpecSheet. The caller supplies only the title, the
     * isSearchNote flag and the two click callbacks.
     */
    @Composable
    fun NoteBottomSheet(
        title: String,
        onItemLongClick: () -> Unit,
        isSearchNote: Boolean,
        onItemClick: () -> Unit,
    ) {
        val density = LocalDensity.current
        val filterSpec = rememberChapterMapFilterSpec()
        // Both size holders start at IntSize.Zero, which is 0 by 0, until something writes a
        // measured size into them.
        val scrollState = remember { mutableStateOf(IntSize.Zero) }
        val sheetHeightState = remember { mutableStateOf(IntSize.Zero) }
        // Each Animatable starts at 0f. Keeping it in remember means its current value is not
        // reset to 0 when this function recomposes.
        val actionBgColorAlphaState = remember { Animatable(0f) }
        val scrollAlphaState = remember { Animatable(0f) }
        val isExpandedState = remember { mutableStateOf(false) }
        val selectedItemState = remember { mutableStateOf<Any?>(null) }
        val isMenuShownState = remember { mutableStateOf(false) }
        val isDialogShownState = remember { mutableStateOf(false) }

        // When the child's content changes size, animateContentSize moves the box to the new size
        // over 220 ms with FastOutSlowInEasing, instead of jumping straight to it.
        BoxWithConstraints(
            modifier = Modifier
                .fillMaxWidth()
                .animateContentSize(
                    animationSpec = tween(durationMillis = 220, easing = defaultSpec)
                )
        ) {
            ChapterMapFilterSpecSheet(
                density = density,
                title = title,
                actionBgColorAlphaState = actionBgColorAlphaState,
                scrollAlphaState = scrollAlphaState,
                isSearchNote = isSearchNote,
                onItemClick = onItemClick,
                sheetHeightState = sheetHeightState,
                scrollState = scrollState,
                filterSpec = filterSpec,
                isMenuShownState = isMenuShownState,
                isExpandedState = isExpandedState,
                selectedItemState = selectedItemState,
                isDialogShownState = isDialogShownState,
                onItemLongClick = onItemLongClick,
            )
        }

    }


    @Composable
    fun NoteSheetItem(
        modifier: Modifier,
        title: String,
        onItemClick: () -> Unit,
        onMenuClick: (String) -> Unit,
    ) {
        // The caller's modifier sets this row's size and placement, and the field is pinned to the
        // top-left corner.
        Box(
            modifier = modifier,
            contentAlignment = Alignment.TopStart
        ) {
            // Passing isShowMenu = false asks the field to leave its menu hidden, but onMenuClick
            // is still passed through as given. The onClick lambda ignores its own context and
            // just calls onItemClick.
            SearchInputField(
                modifier = Modifier
                    .fillMaxWidth(),
                text = title,
                description = stringResource(R.string.desc_edit_sheet_menu),
                fontSize = TextUnit.Unspecified,
                textHorizontalPadding = 6.dp,
                textColor = appColors().primaryText,
                descriptionColor = appColors().secondaryText,
                backgroundColor = appColors().surface,
                isShowMenu = false,
                onMenuClick = onMenuClick,
                onClick = {
                    onItemClick()
                },
            )
        }
    }

}
