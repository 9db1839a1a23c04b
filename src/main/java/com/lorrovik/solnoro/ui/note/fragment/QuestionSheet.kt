package com.lorrovik.solnoro.ui.note.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import app.ai.WordLookup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.mvp.presenter.note.RelevantPresenter

/**
 * The excerpt page's sheet for asking the AI a first question about the excerpt: the question, with
 * the excerpt as its context and the book's name, goes to the page presenter's askQuestion, and the
 * sheet closes.
 */
class QuestionSheet : BottomSheetDialogFragment() {

    fun show(activity: FragmentActivity, tag: String) {
        show(activity.supportFragmentManager, tag)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val input = EditText(context)
        val send = Button(context)
        send.setText(R.string.confirm)
        send.setOnClickListener {
            val question = input.text.toString()
            val page = activity as? RelevantViewActivity
            val presenter = page?.lifecycleObserver as? RelevantPresenter
            if (question.isNotBlank() && page != null && presenter != null) {
                presenter.askQuestion(WordLookup(question, page.viewModel.draft.content, page.book.name))
            }
            dismiss()
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(input)
            addView(send)
        }
    }
}
