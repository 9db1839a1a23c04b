package com.lorrovik.solnoro.ui.note.activity

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.AssistChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The note editor's tags still to choose from: each tag not on the note as a chip; a tap puts the
 * tag on the note (and into the list of its tags above).
 */
@Composable
fun NoteEditActivity.NoteEditTagPickerPanel() {
    val version = remember { mutableIntStateOf(0) }
    if (!viewModel.isDataLoaded()) return
    val candidates = viewModel.tagList.filter { !it.isChecked }
    version.intValue
    if (candidates.isEmpty()) return
    Row(
        modifier = Modifier.horizontalScroll(rememberScrollState()).padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        candidates.forEach { tag ->
            AssistChip(
                onClick = {
                    tag.isChecked = true
                    saveCheckedTags()
                    tagListAdapter.notifyDataSetChanged()
                    version.intValue++
                },
                label = { Text(tag.name) },
            )
        }
    }
}
