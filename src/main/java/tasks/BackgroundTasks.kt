package tasks

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The screens' throttled start-up task (the other screens launch it through SharedHelpers.launch
 * with no block): a coroutine in the screen's scope.
 */
object BackgroundTasks {
    @JvmStatic
    fun start(scope: CoroutineScope): Job = scope.launch { }
}
