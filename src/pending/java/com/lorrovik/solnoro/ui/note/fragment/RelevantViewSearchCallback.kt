/*
 * Runs one of five actions, chosen by a fixed index, each given a single untyped argument. Index 0
 * and the fallback both turn the argument into the question of a WordLookup and pass it to the
 * presenter's askQuestion. They differ only in whether the draft's content or its title fills
 * bookName. Index 1 asks the repository to regenerate all answers for the draft and subscribes
 * with result and error handlers. Indices 2 and 3 set and clear the unsaved-changes flag.
 */
package com.lorrovik.solnoro.ui.note.fragment

import app.ai.WordLookup
import com.afollestad.materialdialogs.MaterialDialog
import com.lorrovik.solnoro.mvp.presenter.note.RelevantPresenter
import com.lorrovik.solnoro.mvp.presenter.note.RelevantStep
import com.lorrovik.solnoro.mvp.presenter.note.ReviewTaskDispatcher

class RelevantViewSearchCallback(@JvmField val activity: RelevantViewActivity, @JvmField val index: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (index) {
            0 -> {
                val relevantData = activity.viewModel.draft
                // p1 must be a String on this path; any other type throws a ClassCastException.
                val wordLookup = WordLookup(
                    question = p1 as String,
                    bookName = relevantData.content,
                    bookAuthor = ""
                )
                (activity.presenter as RelevantPresenter).askQuestion(wordLookup)
            }

            1 -> {
                val dialog = p1 as MaterialDialog
                val presenter = activity.presenter as RelevantPresenter
                // The draft is read from the presenter's view model here, not from the activity's
                // view model as the other branches do.
                val answers = presenter.repository.regenerateAllAnswer(presenter.viewModel.draft)
                // Results and errors are routed back to the presenter; the subscription is tracked for disposal
                presenter.addDisposable(
                    answers.subscribe(
                        ReviewTaskDispatcher(7, RelevantStep(presenter, 0)),
                        ReviewTaskDispatcher(8, RelevantStep(presenter, 1))
                    )
                )
            }

            2 -> {
                activity.viewModel.hasUnsavedChanges = true
            }

            3 -> {
                activity.viewModel.hasUnsavedChanges = false
            }

            else -> {
                // Any index outside 0 to 3 lands here, e.g. index 4 asks about the draft's title
                // instead of its content.
                val relevantData = activity.viewModel.draft
                val wordLookup = WordLookup(
                    question = p1 as String,
                    bookName = relevantData.title,
                    bookAuthor = ""
                )
                (activity.presenter as RelevantPresenter).askQuestion(wordLookup)
            }
        }
    }
}
