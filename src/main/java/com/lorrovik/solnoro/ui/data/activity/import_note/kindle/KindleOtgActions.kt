package com.lorrovik.solnoro.ui.data.activity.import_note.kindle

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import com.lorrovik.solnoro.ui.compose.theme.AppTheme
import com.lorrovik.solnoro.ui.compose.theme.appColors

// Written from ImportGuideScreen's and ImportActions' calls.

/** The actions named ..._WITH_MANUAL show the manual link beside the main button. */
val KindleImportActionType.hasManualAction: Boolean
    get() = name.endsWith("_WITH_MANUAL")

/** The action row's main button for the screen's state. */
fun importActionOf(state: KindleOtgUiState): KindleImportActionType = when (state) {
    OtgIdle -> KindleImportActionType.MANUAL_ONLY
    is UsbPermissionRequired ->
        if (state.wasDenied) KindleImportActionType.ALLOW_AGAIN_WITH_MANUAL else KindleImportActionType.ALLOW_WITH_MANUAL
    is DirectoryPermissionRequiredError -> KindleImportActionType.CHOOSE_DIRECTORY_WITH_MANUAL
    is DirectorySelectionError, is DirectoryPermissionPersistError -> KindleImportActionType.CHOOSE_DIRECTORY_AGAIN_WITH_MANUAL
    is Ready -> KindleImportActionType.IMPORT_ONLY
    is FileMissingError, is FileTooLargeError, is InsufficientStorage, is AccessError -> KindleImportActionType.RETRY_WITH_MANUAL
    else -> KindleImportActionType.NONE
}

/** The card that holds a state's authorization note. */
@Composable
fun AuthorizationNoteCard(modifier: Modifier, content: @Composable () -> Unit) {
    Box(
        modifier = modifier
            .background(appColors().secondaryContainer, AppTheme.itemShape)
            .padding(dimensionResource(2131165416)),
    ) {
        content()
    }
}
