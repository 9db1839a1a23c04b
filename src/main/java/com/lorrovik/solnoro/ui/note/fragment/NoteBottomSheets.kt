@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.lorrovik.solnoro.ui.note.fragment

import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.card.Card
import com.lorrovik.common.model.vo.FontItem
import com.lorrovik.common.model.vo.SelectableItems

/** The share settings sheet as compiled sheet content calls it: the composer and its change flags passed by hand. */
object NoteBottomSheets {
    /** Runs [ShareSettingSheet] for [uiState] with the five option callbacks and the dismiss request. */
    @Suppress("UNCHECKED_CAST")
    fun NoteBottomSheet(
        uiState: ShareSettingSheetUiState?,
        sheetState: SheetState,
        onSubjectClick: Function1<*, *>,
        onCardClick: Function1<*, *>,
        onTypefaceClick: Function1<*, *>,
        onIdeaChanged: Function1<*, *>,
        onQrCodeChanged: Function1<*, *>,
        onDismissRequest: Function0<*>,
        composer: Composer,
        changed: Int,
    ) {
        val state = uiState ?: return
        val content: @Composable () -> Unit = {
            ShareSettingSheet(
                state,
                sheetState,
                onSubjectClick as (SelectableItems<Card>) -> Unit,
                onCardClick as (Card) -> Unit,
                onTypefaceClick as (FontItem) -> Unit,
                onIdeaChanged as (Boolean) -> Unit,
                onQrCodeChanged as (Boolean) -> Unit,
                onDismissRequest as () -> Unit,
            )
        }
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
