package com.lorrovik.solnoro.viewmodel.main.home

class HomeBookNoteHandler(
    private val dispatcher: HomeLifecycleDispatcher,
    private val caseIndex: Int,
) : Function3<Any, Any, Any, Unit>, Function1<Any, Unit> {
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

    /** The bus hands the event's Triple (book added, note changed) as one value: its parts are the three arguments. */
    override fun invoke(p1: Any) {
        val (first, second, third) = p1 as? Triple<*, *, *> ?: Triple(p1, Unit, Unit)
        invoke(first ?: Unit, second ?: Unit, third ?: Unit)
    }
}
