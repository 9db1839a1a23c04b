package com.lorrovik.solnoro.ui.main.fragment.statistics

import androidx.lifecycle.lifecycleScope
import app.ai.UiStateHolder

// Branches of TimelineComposeLambda that no caller constructs; they need names no file declares and stay out of the build.
internal object TimelineComposeLambdaUnused {
    fun case1(label: Int, arg1: Any?, arg2: Any?, p1: Any?): Any? {
        when (label) {
            1 -> {
                // 跳转到笔记编辑页面
                val aiExplain = p1 as String
                val n = p2 as Note
                // viewLifecycleOwner throws if the fragment has no view, and the launched work is
                // cancelled when the view is destroyed.
                timelineFragment.viewLifecycleOwner.lifecycleScope.launch {
                    timelineFragment.getTheNoteContinuationToEditPage(n, aiExplain)
                }
                timelineFragment.aiExplainViewModel.inputEditText.uiState.value = UiStateHolder.Idle
            }
        }
        return Unit
    }

}
