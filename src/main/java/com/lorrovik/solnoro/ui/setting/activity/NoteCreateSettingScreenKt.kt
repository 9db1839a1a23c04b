@file:JvmName("NoteCreateSettingScreenKt")

package com.lorrovik.solnoro.ui.setting.activity

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.compose.components.SettingCard
import com.lorrovik.solnoro.ui.compose.components.SettingItem
import com.lorrovik.solnoro.ui.compose.components.SettingPage
import widget.AppSwitch

/** The note-create setting screen: one switch for creating a note at once. */
@Composable
fun NoteCreateSettingScreen(quickCreateNote: Boolean, onBack: () -> Unit, onQuickCreateNoteChange: (Boolean) -> Unit) {
    SettingPage(title = stringResource(R.string.title_note_create_setting), onBackPressed = onBack) {
        SettingCard(modifier = Modifier.padding(16.dp)) {
            SettingItem(
                title = stringResource(R.string.setting_quick_create_note),
                summary = stringResource(R.string.setting_quick_create_note_summary),
                trailing = { AppSwitch(quickCreateNote, onQuickCreateNoteChange) },
                onClick = { onQuickCreateNoteChange(!quickCreateNote) },
            )
        }
    }
}
