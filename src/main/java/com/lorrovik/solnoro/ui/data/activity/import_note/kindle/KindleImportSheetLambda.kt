package com.lorrovik.solnoro.ui.data.activity.import_note.kindle

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.compose.internal.AppBottomSheetScope
import com.lorrovik.solnoro.helper.HelperUtils

// Sheet content listing the two ways to import Kindle notes.
fun kindleImportSheetContent(
    onConnect: () -> Unit,
    onChooseFile: () -> Unit
): @Composable AppBottomSheetScope.() -> Unit = {
    KindleDeviceItem(
        iconRes = 2131231408,
        title = stringResource(2131888001),
        subtitle = stringResource(2131888002),
        testTag = "kindle_import_connected",
        onClick = onConnect
    )
    HelperUtils.applyComposeInsets(2131165393, Modifier)
    KindleDeviceItem(
        iconRes = 2131231125,
        title = stringResource(2131887999),
        subtitle = stringResource(2131888000),
        testTag = "kindle_import_choose_file",
        onClick = onChooseFile
    )
}
