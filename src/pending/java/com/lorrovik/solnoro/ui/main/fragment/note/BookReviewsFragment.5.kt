package com.lorrovik.solnoro.ui.main.fragment.note

import androidx.activity.result.ActivityResult
import androidx.compose.runtime.Composable
import com.lorrovik.common.base.fragment.SimpleFragment
import resulthost.AppActivityResultHost

class BookReviewsFragment : SimpleFragment() {

    // Shows the result host and forwards each result to onResult.
    @Composable
    fun BottomSheet(onResult: (ActivityResult) -> Unit) {
        // Section titles come from NoteTabs.sectionTitles, so the sheet shows the same headings as
        // the note tabs.
        AppActivityResultHost(
            onResult = { onResult(it) },
            sectionTitles = NoteTabs.sectionTitles
        )
    }
}
