package util.thread

import java.util.concurrent.ThreadFactory

/**
 * A [ThreadFactory] implementation that creates named threads with the given daemon flag.
 */
class NamedDaemonThreadFactory(
  val threadName: String,
  val daemon: Boolean,
) : ThreadFactory {
  override fun newThread(runnable: Runnable): Thread {
    // Every thread shares one name, so names cannot tell these threads apart.
    return Thread(runnable, threadName).apply {
      isDaemon = daemon
    }
  }
}
