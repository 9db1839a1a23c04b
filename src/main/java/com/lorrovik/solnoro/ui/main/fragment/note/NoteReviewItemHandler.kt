/*
 * Handles one of three callbacks, chosen by caseIndex when it is constructed, and every branch
 * returns Unit. Case 0 opens a menu dialog for a note card. Case 1 draws the AI chat sheet for the
 * current card. Any other index wraps a remembered case-1 handler in appTheme. The sheet's dismiss
 * and reach-bottom callbacks are NoteReviewSetupAction cases 7 and 8.
 */
package com.lorrovik.solnoro.ui.main.fragment.note

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.compose.runtime.Composer
import androidx.lifecycle.lifecycleScope
import com.afollestad.materialdialogs.MaterialDialog
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrovik.common.model.vo.Note
import com.lorrovik.solnoro.R
import com.afollestad.materialdialogs.customview.customView
import kotlinx.coroutines.launch
import app.ui.ClickHandler as ReviewClickListener
import com.lorrovik.solnoro.ui.compose.bottomsheet.aiChatSheet
import app.ui.util3.ComposeHelpers
import lambdas.ComposableLambdas
import app.ai.DefaultSettingsState
import app.compose.internal.ContentCalls.appTheme

/**
 * 绑定列表项与 Compose 回调。
 */
class NoteReviewItemHandler(
    private val fragment: NoteReviewFragment,
    private val caseIndex: Int,
) : (Any?, Any?) -> Any {
    /**
     * Case 0 takes a view holder and a note: the card's menu, opened by a long press on the card. The other cases
     * take a Composer and its changed flags (the card's AI chat sheet).
     */
    override fun invoke(firstArg: Any?, secondArg: Any?): Any = when (caseIndex) {
        0 -> {
            val helper = firstArg as BaseViewHolder
            val note = secondArg as Note
            // No menu opens while fragment.isCardDragging is true. None opens for a note other
            // than the view model's current note (compared by id), and none opens when the current
            // note is null.
            if (!fragment.isCardDragging) {
                val currentNote = fragment.viewModel.currentNote
                if (currentNote != null && note.id == currentNote.id) {
                    val view = helper.itemView
                    // The menu is inflated with a null parent because MaterialDialog.customView
                    // attaches the view itself.
                    val menuView = LayoutInflater.from(fragment.context).inflate(R.layout.menu_weread_switch_card, null)
                    val tvEditSync = menuView.findViewById<TextView>(R.id.tv_edit_sync)
                    val weReadSwitch = menuView.findViewById<View>(R.id.weread_sync_switch)
                    // Edit-sync gets ClickHandler case 7 with the item view, and the sync switch
                    // gets case 8 with the note.
                    tvEditSync.setOnClickListener(
                        ReviewClickListener(7, fragment, view),
                    )
                    weReadSwitch.setOnClickListener(
                        ReviewClickListener(8, fragment, note),
                    )
                    val materialDialog = MaterialDialog(
                        fragment.requireContext(),
                    )
                    materialDialog.customView(
                        null,
                        menuView,
                    )
                    materialDialog.show()
                    // The dialog is kept on the fragment after show(), replacing any dialog the
                    // fragment held before.
                    fragment.materialDialog = materialDialog
                    // The switch's visibility is set in a coroutine on the view lifecycle scope,
                    // so that work is cancelled if the fragment's view is destroyed. The dialog is
                    // already showing by then.
                    fragment.viewLifecycleOwner.lifecycleScope.launch(
                        block = { fragment.updateWeReadVisibility(note, weReadSwitch) },
                    )
                }
            }
            Unit
        }
        1 -> {
            val composer = firstArg as Composer
            val changed = secondArg as Int
            // With changed = 2 the first argument is false and the composer may skip, which takes
            // the skipToGroupEnd branch. With 0, 1 or 3 the body always runs.
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                // The sheet is drawn only when the current card's chat state is
                // DefaultSettingsState. Any other state composes the empty group below.
                if (fragment.getCurrentCardData().chatState is DefaultSettingsState) {
                    composer.startReplaceGroup(-1066406436)
                    val label = ComposeHelpers.stringResource(composer, R.string.module_ai_chat_prepare_content_title)
                    val data = fragment.getCurrentCardData().label
                    val openAiSdk = fragment.getCurrentCardData().openAiSdk
                    // 回调按 fragment 实例缓存，实例不变时复用
                    val dismissChanged = composer.changedInstance(fragment)
                    var onDismissRequest = composer.rememberedValue()
                    if (dismissChanged || onDismissRequest === Composer.Empty) {
                        onDismissRequest = NoteReviewSetupAction(fragment, 7)
                        composer.updateRememberedValue(onDismissRequest)
                    }
                    // Remembered values are read back by position, so this second read must keep
                    // following the first one on every composition.
                    val reachBottomChanged = composer.changedInstance(fragment)
                    var onReachBottom = composer.rememberedValue()
                    if (reachBottomChanged || onReachBottom === Composer.Empty) {
                        onReachBottom = NoteReviewSetupAction(fragment, 8)
                        composer.updateRememberedValue(onReachBottom)
                    }
                    // The casts turn the remembered Any values into callbacks. Both are
                    // NoteReviewSetupAction instances, which are () -> Any.
                    aiChatSheet(
                        null,
                        label,
                        data,
                        openAiSdk,
                        onDismissRequest as () -> Any,
                        onReachBottom as () -> Any,
                        composer,
                        0,
                        1,
                    )
                    composer.endReplaceGroup()
                } else {
                    // An empty group with its own key keeps this path's group structure separate
                    // from the sheet's.
                    composer.startReplaceGroup(-1065709711)
                    composer.endReplaceGroup()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        else -> {
            val composer = firstArg as Composer
            val changed = secondArg as Int
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                // The themed content is a remembered case-1 handler, so the AI chat sheet is drawn
                // inside appTheme.
                appTheme(
                    false,
                    ComposableLambdas.rememberLambda(-664082639, NoteReviewItemHandler(fragment, 1), composer),
                    composer,
                    48,
                    1,
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
    }
}
