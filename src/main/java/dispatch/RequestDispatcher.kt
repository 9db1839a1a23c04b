package dispatch

import app.server.LocalServerManager
import com.yanzhenjie.andserver.Server

/**
 * The import server's lifecycle listener: [kind] 25 is LocalServerManager's. It clears the manager's
 * starting and stopping flags under its lock, then, outside the lock, reports a start to the success
 * callback (or stops again when the start is no longer wanted), restarts after a stop when a start was
 * requested meanwhile, and hands a failure to the error callback.
 */
class RequestDispatcher(private val kind: Int, private val target: Any) : Server.ServerListener {

    override fun onStarted() {
        val manager = target as LocalServerManager
        val stillWanted: Boolean
        val onSuccess: Function0<*>?
        synchronized(manager.lock) {
            manager.starting = false
            stillWanted = manager.startRequested
            onSuccess = manager.onSuccessCallback
        }
        if (stillWanted) {
            onSuccess?.invoke()
        } else {
            manager.stop()
        }
    }

    override fun onStopped() {
        val manager = target as LocalServerManager
        val restart: Boolean
        synchronized(manager.lock) {
            manager.stopping = false
            restart = manager.startRequested
        }
        if (restart) {
            manager.startWithCallbacks(manager.onSuccessCallback, manager.onErrorCallback)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onException(e: Exception) {
        val manager = target as LocalServerManager
        val onError: kotlin.jvm.functions.Function1<Throwable, *>?
        synchronized(manager.lock) {
            manager.starting = false
            manager.stopping = false
            onError = manager.onErrorCallback as kotlin.jvm.functions.Function1<Throwable, *>?
        }
        onError?.invoke(e)
    }
}
