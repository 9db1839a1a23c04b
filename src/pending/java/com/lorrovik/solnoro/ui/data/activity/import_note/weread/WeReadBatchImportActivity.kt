package com.lorrovik.solnoro.ui.data.activity.import_note.weread

import androidx.activity.viewModels
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui3.BaseActivity
import com.lorrovik.solnoro.viewmodel.data.BaseViewModelData
import com.lorrovik.solnoro.viewmodel.data.RepositoryViewModel

class WeReadBatchImportActivity : BaseActivity() {

    /**
     * viewModels() scopes the instance to this activity, so it survives configuration changes.
     */
    val viewModel by viewModels<RepositoryViewModel>()


    @Composable
    fun WeReadImportContent(
        modifier: Modifier,
        state: BaseViewModelData,
        importList: List<WeReadNoteBookCover>,
        onImport: (WeReadNoteBookCover) -> Unit,
    ) {
        Box(modifier = modifier) {
            // Crossfade fades between contents whenever state changes by equality; this content
            // doesn't read the faded value, so every state draws the same menu.
            Crossfade(targetState = state) {
                BookActionMenuContent(
                    importList,
                    this@WeReadBatchImportActivity,
                    onImport,
                    scanLoading = false
                )

            }
        }
    }


}
