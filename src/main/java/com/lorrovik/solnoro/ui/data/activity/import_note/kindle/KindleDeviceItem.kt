package com.lorrovik.solnoro.ui.data.activity.import_note.kindle

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.lorrovik.solnoro.ui.compose.components.BottomSheetContainer

/** One entry of the Kindle sheet (kindleImportSheetContent): its icon, title and subtitle; a click calls onClick. */
@Composable
fun KindleDeviceItem(iconRes: Int, title: String, subtitle: String, testTag: String, onClick: () -> Unit) =
    BottomSheetContainer.AppBottomSheetIconAction(Modifier.testTag(testTag), title, subtitle, onClick, iconRes)
