package app.ssf.parse

import com.lorrovik.solnoro.mvp.presenter.data.ImportSSFPresenter

/**
 * Runs the presenter's import of [source] with [parser] and returns its result.
 */
class ParseSuspendFunction(private val presenter:ImportSSFPresenter, private val source:Any, private val parser:Any) {
    /**
     * The operator form lets callers write instance() but only inside a coroutine.
     */
    suspend operator fun invoke():List<Int>{
        return presenter.importSsfSuspend(source,parser)
    }
}
