/*
 * Runs one of nine fragment actions, picked by caseIndex when it is constructed, with any index
 * above 7 taking the last branch. Some cases build and return an object (the card binding, a
 * CardStackLayoutManager or a GestureDetector). Others act and return Unit or the called method's
 * result. Cases 7 and 8 serve as the AI chat sheet's dismiss and reach-bottom callbacks in
 * NoteReviewItemHandler.
 */
package com.lorrovik.solnoro.ui.main.fragment.note

import android.view.GestureDetector
import ui.binding.CardReviewBinding
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.mvp.presenter.main.note.NotePresenter
import com.lorrovik.solnoro.ui.setting.activity.AIConfigurationActivity
import com.yuyakaido.android.cardstackview.CardStackLayoutManager
import state.ChatRequestState

/**
 * 初始化卡片结构、FAB 与手势。
 */
class NoteReviewSetupAction(
    private val fragment: NoteReviewFragment,
    private val caseIndex: Int,
) : () -> Any {
    override fun invoke(): Any = when (caseIndex) {
        0 -> fragment.requestRootFocus()
        // The card is inflated with no parent and attachToRoot set to false, so the caller must
        // add the root view itself.
        1 -> CardReviewBinding.bind(fragment.layoutInflater.inflate(R.layout.card_review, null, false))
        2 -> CardStackLayoutManager(fragment.context, fragment)
        3 -> {
            val presenter = fragment.mPresenter as NotePresenter
            // The presenter's pending spec is cancelled and cleared before the view model is asked
            // to refresh.
            presenter.spec?.cancel(null)
            presenter.spec = null
            fragment.viewModel.onRefreshRequested()
            Unit
        }
        4 -> GestureDetector(fragment.requireContext(), TouchGestureListener(0, fragment))
        5 -> fragment.updateFabState()
        6 -> {
            // Before the data has loaded, this case does nothing and returns Unit.
            if (fragment.viewModel.dataLoaded) {
                val emptyTag = fragment.viewModel.getEmptyTag()
                fragment.showTagEditDialog(emptyTag)
            }
            Unit
        }
        7 -> {
            AIConfigurationActivity.requestConfigureAi(fragment.requireActivity())
            Unit
        }
        else -> {
            val aiChatCardData = fragment.getCurrentCardData()
            // The card's selected option becomes ChatRequestState before the presenter's
            // requestChat runs.
            aiChatCardData.selectedOptionState.value = ChatRequestState
            (fragment.mPresenter as NotePresenter).requestChat()
            Unit
        }
    }
}
