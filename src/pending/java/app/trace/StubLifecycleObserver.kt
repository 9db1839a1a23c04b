/*
 * Forwards onClosed and onReady to the owner TraceSession, which must be set first; onCancel does
 * nothing.
 */
package app.trace

class StubLifecycleObserver : app.ui.util3.ComposeHelpers() {
    var owner: TraceSession? = null

    override fun onCancel() {
    }

    override fun onClosed(status: Int, reason: String, result: String) {
        this.owner!!.close(status, reason, result)
    }

    override fun onReady() {
        this.owner!!.ready()
    }
}
