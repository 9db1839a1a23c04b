/*
 * Keeps publish requests keyed by host and has the publisher announce only the one with the
 * highest sequence number. register stores a new request and restarts the publisher with it. If
 * the publisher refuses, register puts back the host's previous entry and re-announces the newest
 * remaining request, or stops the publisher. unregister re-announces only when the removed request
 * was the newest. Both methods are synchronized, so the counter and the map change together. Only
 * the holder constructor supplies the publisher and map they use.
 */
package app.mdns

import com.lorrovik.solnoro.service.DesktopWebMdnsPublisher
import com.lorrovik.solnoro.service.PublishRequest
import shared.PageResult2

internal class MdnsServiceRegistry {

    /**
     * Goes up by one on each register, so a later request outranks every earlier one.
     */
    private var sequence = 0L

    // Holds the publisher holder, or the x-axis tracker, depending on the constructor used.
    private var first: Any? = null

    // Holds a name, the registered requests, or the y-axis tracker, depending on the constructor used.
    private val second: Any?

    private val publisher: DesktopWebMdnsPublisher
        get() = (first as PageResult2).delegate as DesktopWebMdnsPublisher

    @Suppress("UNCHECKED_CAST")
    private val services: LinkedHashMap<String, PublishRequest>
        get() = second as LinkedHashMap<String, PublishRequest>

    constructor(name: String) {
        second = name
    }

    constructor(holder: PageResult2) {
        first = holder
        second = LinkedHashMap<String, PublishRequest>()
    }

    @Synchronized
    fun register(port: Int, host: String, ip: String, allowRandomHostFallback: Boolean): Boolean {
        val previousRequest = services[host]
        val request = PublishRequest(
            sequence = ++sequence,
            owner = host,
            port = port,
            ip = ip
        )
        services[host] = request
        // The request just added always has the top sequence, so it is the one started here.
        val activeRequest = findNewest(null, services.values) ?: return false
        if (publisher.start(activeRequest.port, activeRequest.ip, allowRandomHostFallback)) {
            return true
        }
        // Rolls the map back so a failed start leaves the earlier state in place.
        if (previousRequest != null) {
            services[host] = previousRequest
        } else {
            services.remove(host)
        }
        // Without forcing, start the newest request that remains, or stop when none is left.
        findNewest(null, services.values)?.let {
            publisher.start(it.port, it.ip, force = false)
        } ?: publisher.stop()
        return false
    }

    @Synchronized
    fun unregister(host: String) {
        val request = services.remove(host) ?: return
        // Only the newest request is announced, so nothing changes unless it was the one removed.
        if (request != findNewest(request, services.values)) return
        findNewest(null, services.values)?.let {
            publisher.start(it.port, it.ip, force = false)
        } ?: publisher.stop()
    }

    companion object {
        @JvmStatic
        fun findNewest(override: PublishRequest?, requests: Collection<PublishRequest>): PublishRequest? {
            // The override joins the candidates, so with requests of sequence 3 and 5 plus an
            // override of 7, the override wins. The result is null only when both are empty.
            return (requests.asSequence() + listOfNotNull(override)).maxByOrNull { it.sequence }
        }
    }
}
