package com.lorrovik.solnoro.ui.main.fragment.note

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.afollestad.materialdialogs.MaterialDialog
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrovik.common.model.vo.Note
import com.lorrovik.solnoro.R
import com.afollestad.materialdialogs.customview.customView
import kotlinx.coroutines.launch
import app.ui.note.review.ReviewClickListener

/**
 * 绑定列表项与 Compose 回调。
 */
class NoteReviewItemHandler(
    private val fragment: NoteReviewFragment,
    private val caseIndex: Int,
) : (Any?, Any?) -> Any {
    /**
     * Case 0 takes a view holder and a note: the card's menu, opened by a long press on the card. The other cases
     * (the card's AI chat sheet) wait in NoteReviewItemHandlerUnused.
     */
    override fun invoke(firstArg: Any?, secondArg: Any?): Any = when (caseIndex) {
        0 -> {
            val helper = firstArg as BaseViewHolder
            val note = secondArg as Note
            // The menu opens only when no card is being dragged and the note is the current card.
            if (!fragment.isCardDragging) {
                val currentNote = fragment.viewModel.currentNote
                if (currentNote != null && note.id == currentNote.id) {
                    val view = helper.itemView
                    val menuView = LayoutInflater.from(fragment.context).inflate(R.layout.menu_weread_switch_card, null)
                    val tvEditSync = menuView.findViewById<TextView>(R.id.tv_edit_sync)
                    val weReadSwitch = menuView.findViewById<View>(R.id.weread_sync_switch)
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
                    // Keep the dialog on the fragment so it can still be reached after this
                    // handler returns.
                    fragment.materialDialog = materialDialog
                    // lifecycleScope ties the coroutine to the view lifecycle, so it is cancelled
                    // when the view is destroyed.
                    fragment.viewLifecycleOwner.lifecycleScope.launch(
                        block = { fragment.updateWeReadVisibility(note, weReadSwitch) },
                    )
                }
            }
            Unit
        }
        else -> Unit
    }
}
