package com.lorrovik.solnoro.viewmodel.main.home

class HomeBookNoteHandler(
    private val dispatcher: HomeLifecycleDispatcher,
    private val caseIndex: Int,
) : Function3<Any, Any, Any, Unit> {
    override fun invoke(p1: Any, p2: Any, p3: Any) {
        when (caseIndex) {
            0 -> {
                // Only an Int 1 matches here. Other values, including Long 1L, refresh nothing.
                if (p3 == 1) {
                    dispatcher.pipeline(HomeSection.BOOK)
                }
            }
            else -> dispatcher.pipeline(HomeSection.NOTE)
        }
    }
}
