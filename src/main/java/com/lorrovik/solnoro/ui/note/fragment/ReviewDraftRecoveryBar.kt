package com.lorrovik.solnoro.ui.note.fragment

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.compose.theme.AppColors
import com.lorrovik.solnoro.viewmodel.book.ReviewEditViewModel

/**
 * The review editor's draft bar: while a draft of this review is saved, it says so and offers to start
 * the session over from the review as loaded, without the draft ([onRestartSession] gets false).
 */
@Composable
internal fun ReviewDraftRecoveryBar(
    viewModel: ReviewEditViewModel,
    onRestartSession: (Boolean) -> Unit,
) {
    if (viewModel.draftSavedAtState.longValue == 0L) return
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(R.string.dialog_title_draft),
            color = AppColors.current().textSecondary,
            modifier = Modifier.weight(1f),
        )
        TextButton(onClick = { onRestartSession(false) }) {
            Text(stringResource(R.string.btn_not_use_draft))
        }
    }
}
