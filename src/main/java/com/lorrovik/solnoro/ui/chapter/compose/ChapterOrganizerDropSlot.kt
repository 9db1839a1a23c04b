package com.lorrovik.solnoro.ui.chapter.compose

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource

// Empty slot of the chapter organizer that marks where a dragged chapter can be dropped.
@Composable
fun DropSlot(modifier: Modifier = Modifier) {
    // The caller's modifier goes first, then full width and a resource height; the test tag lets
    // UI tests find this empty slot.
    Spacer(
        modifier = modifier
            .fillMaxWidth()
            .height(dimensionResource(2131165748))
            .testTag("chapter_organizer_drop_slot"),
    )
}
