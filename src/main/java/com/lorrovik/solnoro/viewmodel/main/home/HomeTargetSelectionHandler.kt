package com.lorrovik.solnoro.viewmodel.main.home

class HomeTargetSelectionHandler(
    private val dispatcher: HomeLifecycleDispatcher,
    private val caseIndex: Int,
) : Function2<Any, Any, Unit>, Function1<Any, Unit> {
    override fun invoke(p1: Any, p2: Any) {
        // Any caseIndex other than 0 maps to BOOK, same as 1. Both arguments are ignored.
        when (caseIndex) {
            0 -> dispatcher.pipeline(HomeSection.RELEVANT)
            1 -> dispatcher.pipeline(HomeSection.BOOK)
            else -> dispatcher.pipeline(HomeSection.BOOK)
        }
    }

    /** One-value events (author edited, press info changed): the arguments are ignored alike. */
    override fun invoke(p1: Any) = invoke(p1, Unit)
}
