package com.lorrovik.solnoro.ui.data.activity.import_note.weread

import android.os.Bundle
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import appbar.AppTopBar
import app.ui3.BaseActivity
import com.lorrovik.solnoro.helper.ModifierHelper
import com.lorrovik.solnoro.ui.compose.components.MessageDialog
import com.lorrovik.solnoro.ui.compose.model.MessageDialogState
import kotlinx.coroutines.launch
import resource.ResourceUtils
import app.network2.StringResources
import app.theme4.TextSizes

// Compose content of the WeRead batch import screen and the start of the import.
class WeReadBatchImportActivity : BaseActivity() {

    @Composable
    override fun Content() {
        val context = LocalContext.current
        val dialogHost = viewModel.state.dialogHost()
        // Keyed on the host, so attach runs again only when a different host instance is returned.
        LaunchedEffect(dialogHost) {
            dialogHost.attach(this@WeReadBatchImportActivity)
        }
        // Keyed on Unit, so one collector runs for as long as Content stays in composition.
        LaunchedEffect(Unit) {
            viewModel.state.toastMessages.collect { message ->
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
            }
        }
        if (viewModel.state.messageDialogState.value is MessageDialogState.Show) {
            val show = viewModel.state.messageDialogState.value as MessageDialogState.Show
            MessageDialog(
                onDismissRequest = { viewModel.state.dismissMessageDialog() },
                title = show.title,
                message = show.message,
                confirmText = ResourceUtils.getString(2131887892),
                onConfirm = { viewModel.state.dismissMessageDialog() },
                cancelText = ""
            )
        }
        Column(
            modifier = Modifier
                .background(ResourceUtils.getColor(2131100840), RectangleShape)
                .fillMaxSize()
                .systemBarsPadding()
        ) {
            AppTopBar(
                title = androidx.compose.ui.res.stringResource(2131886357),
                onBack = { finish() }
            )
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(horizontal = ResourceUtils.getDimension(2131166162))
            ) {
                // One value serves both the list's top spacing and the spacer below it, so the two
                // gaps stay equal.
                val spacing = 24.dp
                renderBatchList(
                    ModifierHelper.topSpacing(Modifier, spacing, Modifier, 1f),
                    viewModel.state.books
                )
                Spacer(modifier = Modifier.height(spacing))
                Text(
                    text = androidx.compose.ui.res.stringResource(2131886147),
                    color = ResourceUtils.getColor(2131100757),
                    fontSize = TextSizes.title,
                    fontWeight = FontWeight.Medium
                )
                WeReadImportContent(
                    ModifierHelper.topSpacing(Modifier, 12.dp, Modifier, 1f).weight(1f),
                    viewModel.state.loadState.value,
                    viewModel.state.books
                ) { book ->
                    viewModel.toggleSelection(book)
                }
            }
            // Placed outside the padded, weighted column, so it spans the full width and stays
            // below the list area.
            renderImportContent(Modifier.fillMaxWidth())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getStringExtra returns null when the extra is missing, and that null is passed on
        // unchanged.
        val token = intent.getStringExtra("key_import_book_ids_token")
        val model = viewModel
        // The import is started only once per view model
        if (model.importStarted) {
            return
        }
        // The flag is set before the launch, so a recreation while loading is still running cannot
        // start a second load.
        model.importStarted = true
        model.viewModelScope.launch {
            model.loadBooks(token, 100)
        }
    }

}
