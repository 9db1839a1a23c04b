/*
 * Acts as one of several export-screen callbacks, with caseIndex choosing the behaviour each time
 * the single-argument function is invoked. Every branch works on the owning NoteExportActivity:
 * its binding for panel visibility, its viewModel for keywords and selector state, its destroyed
 * flag, and its presenter cast to NoteExportPresenter. Export-target choices are saved to
 * preferences and switch the option panels. Dialog show and dismiss callbacks set or clear
 * selector state, and case 9 starts an export coroutine whose job case 7 cancels. Each branch
 * casts value to the type it expects, so a wrong argument type throws ClassCastException.
 */
package com.lorrovik.solnoro.ui.data.activity.export

import android.transition.AutoTransition
import android.transition.TransitionManager
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.lifecycle.lifecycleScope
import com.lorrovik.solnoro.mvp.presenter.data.export.NoteExportPresenter
import com.lorrovik.solnoro.ui.common.dialog.BookSelectorDialog
import com.lorrovik.solnoro.ui.common.dialog.ItemSelectorDialog
import notes.model.NoteSourceType
import kotlinx.coroutines.launch

// 导出页面的各个回调，由 caseIndex 区分
class ExportOptionLambda(
    val activity: NoteExportActivity,
    val caseIndex: Int,
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (caseIndex) {
            0 -> {
                // The chosen target id is saved under lastNoteExportTarget in its converted form,
                // while the raw id drives the label and panel checks below.
                val id2 = value as Int
                activity.repository.preferences.edit()
                    .putInt(
                        "lastNoteExportTarget",
                        NoteSourceType.toPersistedId(id2),
                    )
                    .apply()
                // The label comes from the exportTargets entry whose id matches; when no entry
                // matches, the text falls back to Markdown.
                activity.binding.tvExportTarget.text =
                    activity.viewModel.exportTargets.value.find { it.id.toInt() == id2 }
                        ?.menuTitle
                        ?: "Markdown"
                activity.binding.pdfPanel.visibility = if (id2 == NoteSourceType.PDF.persistedId) View.VISIBLE else View.GONE
                // Started before the panel switches so that those visibility changes animate over
                // 200 ms with a decelerating curve.
                TransitionManager.beginDelayedTransition(
                    activity.binding.optionRoot,
                    AutoTransition()
                        .setInterpolator(DecelerateInterpolator())
                        .setDuration(200)
                )
                when (id2) {
                    NoteSourceType.YUQUE.persistedId -> {
                        activity.binding.yuquePanel.visibility = View.VISIBLE
                        activity.binding.notionPanel.visibility = View.GONE
                        activity.binding.siyuanPanel.visibility = View.GONE
                        activity.binding.obsidianPanel.visibility = View.GONE
                        activity.binding.tokenHint.visibility = View.INVISIBLE
                    }

                    NoteSourceType.NOTION.persistedId -> {
                        activity.binding.notionPanel.visibility = View.VISIBLE
                        activity.binding.yuquePanel.visibility = View.GONE
                        activity.binding.siyuanPanel.visibility = View.GONE
                        activity.binding.obsidianPanel.visibility = View.GONE
                        activity.binding.tokenHint.visibility = View.INVISIBLE
                    }

                    NoteSourceType.ONENOTE.persistedId -> {
                        // OneNote is configured through a dialog rather than a panel; unlike the
                        // other branches, tokenHint keeps whatever visibility it already had.
                        activity.showOneNoteDialog()
                        // OneNote 通过对话框配置，其余面板全部隐藏
                        activity.binding.yuquePanel.visibility = View.GONE
                        activity.binding.notionPanel.visibility = View.GONE
                        activity.binding.siyuanPanel.visibility = View.GONE
                        activity.binding.obsidianPanel.visibility = View.GONE
                    }

                    NoteSourceType.SIYUAN.persistedId -> {
                        activity.binding.siyuanPanel.visibility = View.VISIBLE
                        activity.binding.notionPanel.visibility = View.GONE
                        activity.binding.yuquePanel.visibility = View.GONE
                        activity.binding.obsidianPanel.visibility = View.GONE
                        activity.binding.tokenHint.visibility = View.INVISIBLE
                    }

                    NoteSourceType.OBSIDIAN.persistedId -> {
                        activity.binding.obsidianPanel.visibility = View.VISIBLE
                        activity.binding.siyuanPanel.visibility = View.GONE
                        activity.binding.notionPanel.visibility = View.GONE
                        activity.binding.yuquePanel.visibility = View.GONE
                        activity.binding.tokenHint.visibility = View.INVISIBLE
                    }

                    else -> {
                        // Any target without its own branch hides all four panels and the token
                        // hint.
                        activity.binding.yuquePanel.visibility = View.GONE
                        activity.binding.notionPanel.visibility = View.GONE
                        activity.binding.siyuanPanel.visibility = View.GONE
                        activity.binding.obsidianPanel.visibility = View.GONE
                        activity.binding.tokenHint.visibility = View.INVISIBLE
                    }
                }
            }

            1 -> activity.viewModel.bookSearchKeyword = value as String
            2 -> {
                value as BookSelectorDialog
                // Opening the book selector clears destroyed, so the dismiss callback in case 3
                // will reset state afterwards.
                activity.destroyed = false
                activity.viewModel.bookSelectorShown = true
            }

            3 -> {
                value as BookSelectorDialog
                // The reset is skipped while the activity is marked destroyed, leaving the keyword
                // and shown flag as they were.
                if (!activity.destroyed) {
                    activity.viewModel.bookSearchKeyword = ""
                    activity.viewModel.bookSelectorShown = false
                }
            }

            4 -> activity.viewModel.itemKeyword = value as String
            5 -> {
                value as ItemSelectorDialog
                // The notebook passed to the name dialog comes from viewModel.selectedNoteBook,
                // not from the dialog argument.
                activity.showNotebookNameDialog(activity.viewModel.selectedNoteBook)
            }
            6 -> {
                value as ItemSelectorDialog
                if (!activity.destroyed) {
                    activity.viewModel.itemKeyword = ""
                    activity.viewModel.itemSelectorShown = false
                    activity.viewModel.selectedIndices = intArrayOf()
                }
            }

            // Cancels the job launched in case 9 and does nothing when exportJob is null.
            7 -> (activity.presenter as NoteExportPresenter).exportJob?.cancel()
            8 -> activity.viewModel.tagKeyword = value as String
            9 -> {
                // The target directory is the last selected tag: for tagIndices [2, 5] the name is
                // dirNames[5], and with no selection it is an empty string.
                val name = if (activity.viewModel.tagIndices.isNotEmpty()) {
                    activity.viewModel.dirNames[activity.viewModel.tagIndices.last()]
                } else {
                    ""
                }
                val presenter = activity.presenter as NoteExportPresenter
                val bookId = activity.viewModel.currentBook.id
                // The job is stored on the presenter so case 7 can cancel it. It runs in the
                // lifecycle owner's scope, so it is also cancelled when that owner is destroyed.
                // The dialog is dismissed right after the launch, without waiting for the export
                // to finish.
                presenter.exportJob =
                    presenter.lifecycleOwner.lifecycleScope.launch {
                        presenter.exportBookNotes(name, bookId)
                    }
                (value as ItemSelectorDialog).dismiss()
            }

            10 -> {
                value as ItemSelectorDialog
                activity.showApiKeyDialog()
            }
            else -> {
                value as ItemSelectorDialog
                // Any caseIndex outside 0 to 10 handles tag selector dismissal, clearing the
                // keyword, the shown flag and the selected tags unless the activity is marked
                // destroyed.
                if (!activity.destroyed) {
                    activity.viewModel.tagKeyword = ""
                    activity.viewModel.tagSelectorShown = false
                    activity.viewModel.tagIndices = intArrayOf()
                }
            }
        }
    }
}
