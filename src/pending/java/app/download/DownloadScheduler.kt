/*
 * Ties an AsyncDispatcher to a client and, while being built, creates a ThreadPoolExecutor and
 * then a PerThreadFactory that is handed this scheduler.
 */
package app.download

import app.dispatch7.AsyncDispatcher
import app.threads.PerThreadFactory
import com.mivano.databox.opensdk.Wwwwwwwwwwwwwwwwwwwwwwwwwww_2
import java.util.concurrent.ThreadPoolExecutor

class DownloadScheduler(
    client: Wwwwwwwwwwwwwwwwwwwwwwwwwww_2,
    val groupName: String
) : AsyncDispatcher(client) {
    val executor: ThreadPoolExecutor

    val dispatcher: PerThreadFactory

    init {
        this.executor = createExecutor(2, "download-group")
        // Runs after executor is assigned, so the factory never receives a scheduler whose
        // executor is unset.
        this.dispatcher = PerThreadFactory(this)
    }
}
