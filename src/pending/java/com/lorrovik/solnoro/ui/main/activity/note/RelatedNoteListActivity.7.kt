package com.lorrovik.solnoro.ui.main.activity.note

import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.ui3.BaseActivity
import com.lorrovik.solnoro.ui.compose.bottomsheet.OptionBottomSheet
import com.lorrovik.solnoro.ui.compose.components.ConfirmDialog
import com.lorrovik.solnoro.viewmodel.note.RelatedNoteListViewModel
import kotlinx.coroutines.launch
import resource.colorOf
import resource.dimenToDp

class RelatedNoteListActivity : BaseActivity() {

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    override fun Content() {
        val scope = rememberCoroutineScope()
        val contentListState = rememberLazyListState()
        // Each content list keeps its own scroll state, so switching between them does not share a
        // position.
        val flowLazyListState = rememberLazyListState()
        val context: Context = LocalContext.current
        // With partial expansion skipped, show() opens the sheet fully expanded.
        val scaffoldState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        // 多选状态下返回键先退出多选。
        BackHandler(enabled = relatedNoteViewModel.isSelectMode()) {
            relatedNoteViewModel.exitSelectMode()
        }
        // 一次性 UI 消息，交给 Compose 副作用统一消费。
        LaunchedEffect(relatedNoteViewModel.messageState()) {
            relatedNoteViewModel.messageState()?.let { message -> showMessage(message) }
        }
        // key 变化时让列表回到顶部。
        LaunchedEffect(relatedNoteViewModel.scrollToTopKey()) {
            // Only the note list is reset. The related-note content keeps its position.
            contentListState.scrollToItem(0)
        }
        if (relatedNoteViewModel.isOptionSheetVisible()) {
            OptionBottomSheet(
                title = stringResource(2131889113),
                selectedIndex = relatedNoteViewModel.selectedOptionIndex(),
                options = relatedNoteViewModel.optionList(),
                sheetState = scaffoldState,
                onDismissRequest = {
                    scope.launch { scaffoldState.hide() }.invokeOnCompletion {
                        relatedNoteViewModel.hideOptionSheet()
                    }
                },
                onOptionSelected = { option ->
                    scope.launch { scaffoldState.hide() }.invokeOnCompletion {
                        relatedNoteViewModel.hideOptionSheet()
                    }
                    relatedNoteViewModel.onOptionSelected(context, option)
                },
            )
        }

        // 删除前先弹窗确认。
        if (relatedNoteViewModel.deleteConfirmDialogState() is RelatedNoteListViewModel.DeleteConfirmDialogState.Show) {
            // Reading the state again needs an explicit cast, because a function result cannot be
            // smart-cast.
            val dialogState =
                relatedNoteViewModel.deleteConfirmDialogState() as RelatedNoteListViewModel.DeleteConfirmDialogState.Show
            ConfirmDialog(
                onDismissRequest = { relatedNoteViewModel.dismissDeleteConfirmDialog() },
                title = stringResource(2131887653),
                message = dialogState.message,
                positiveText = stringResource(2131887406),
                positiveColor = colorOf(2131100018),
                onPositiveClick = { relatedNoteViewModel.removeRelatedNote(dialogState) },
                negativeText = stringResource(2131887181),
                negativeColor = colorOf(2131100764),
                onNegativeClick = { relatedNoteViewModel.dismissDeleteConfirmDialog() },
            )
        }

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .statusBarsPadding()
                .navigationBarsPadding()
        ) {
            // The row keeps its fixed height when the toolbar is hidden, so the content below does
            // not jump.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(dimenToDp(2131165718)),
                contentAlignment = Alignment.CenterStart
            ) {
                AnimatedVisibility(visible = relatedNoteViewModel.isSelectMode()) {
                    RelatedNoteToolBar(
                        onClickClose = { relatedNoteViewModel.exitSelectMode() },
                        onClickBackToTop = { scope.launch { contentListState.animateScrollToItem(0) } },
                        onClickMore = {
                            relatedNoteViewModel.showOptionSheet()
                            scope.launch { scaffoldState.show() }
                        },
                    )
                }
            }

            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
            ) {
                // 标题为空时展示笔记列表，否则展示关联笔记内容。
                if (relatedNoteViewModel.title().isBlank()) {
                    NoteListContent(
                        relatedNoteViewModel.noteList(),
                        relatedNoteViewModel.noteListTitle(),
                        contentListState,
                        relatedNoteViewModel.selection()
                    )
                } else {
                    RelatedNoteContent(
                        relatedNoteViewModel.list(),
                        relatedNoteViewModel.title(),
                        relatedNoteViewModel.count(),
                        flowLazyListState,
                        relatedNoteViewModel.selection()
                    )
                }
            }
        }
    }

    enum class BlockType { TITLE, CONTENT, IMAGE_WALL, CATEGORY_TAG }
}
