package asn1

import com.lorrovik.solnoro.mvp.presenter.main.statistics.TimelineInitialLoadRequest
import com.lorrovik.solnoro.mvp.presenter.main.statistics.TimelinePresenter

/**
 * Providers of a home load's input token, picked by [index] (the token a load request is made
 * with, as HomeSyncManager's token provider gives it).
 * 25: the timeline's load (HandleHomeLoadDirectiveFunction): the key of its query.
 */
class HomeLoadLambda(
    private val index: Int,
    private val presenter: TimelinePresenter,
    private val query: TimelineInitialLoadRequest,
) : () -> Any? {
    override fun invoke(): Any? = when (index) {
        25 -> query.toKey()
        else -> throw IllegalArgumentException("No provider $index")
    }
}
