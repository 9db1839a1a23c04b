/*
 * Routes one event to the dispatcher's pipeline: the caseIndex fixed at construction picks the
 * home section, any index outside 0 to 5 falls to CHAPTER, and cases 1 and 3 act only when the
 * value is true.
 */
package com.lorrovik.solnoro.viewmodel.main.home

class HomeReviewActionHandler(
    private val dispatcher: HomeLifecycleDispatcher,
    private val caseIndex: Int,
) : Function1<Any, Unit> {
    override fun invoke(p1: Any) {
        when (caseIndex) {
            0 -> dispatcher.pipeline(HomeSection.BACKUP)
            1 -> {
                // A non-Boolean value makes this cast throw ClassCastException.
                if (p1 as Boolean) {
                    dispatcher.pipeline(HomeSection.HEAT_QUERY)
                }
            }
            2 -> dispatcher.pipeline(HomeSection.REVIEW)
            3 -> {
                if (p1 as Boolean) {
                    dispatcher.pipeline(HomeSection.REVIEW_QUERY)
                }
            }
            4 -> dispatcher.pipeline(HomeSection.BOOK)
            5 -> dispatcher.pipeline(HomeSection.TAG)
            else -> dispatcher.pipeline(HomeSection.CHAPTER)
        }
    }
}
