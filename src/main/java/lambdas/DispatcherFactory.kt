package lambdas

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** Merged factory lambda (the int picks the body); 22 is FileDownloadHelper's download dispatcher, the IO pool. */
class DispatcherFactory(private val kind: Int) : () -> CoroutineDispatcher {
    override fun invoke(): CoroutineDispatcher = when (kind) {
        22 -> Dispatchers.IO
        else -> throw IllegalArgumentException("DispatcherFactory($kind)")
    }
}
