/*
 * Publishes an mDNS A record for the fixed name solnoro.local. on one Wi-Fi interface, pointing at
 * a caller-supplied local address. start() acquires a non-counted Wi-Fi multicast lock, joins the
 * mDNS group on the interface that owns the address, and starts daemon threads for responding,
 * announcing and maintenance; each thread is built from a runnable that receives this publisher.
 * The companion's static methods build and send the DNS messages: query answers, unsolicited
 * announcements, and the TTL-zero goodbye that stop() sends before leaving the group. The
 * synchronized methods share the socket, interface, address, threads and counters; stop() clears
 * them all, so isHealthy() stays false until the next successful start().
 */
package com.lorrovik.solnoro.service

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.WifiManager
import app.dispatch3.DispatchRunnable
import com.lorrovik.data.repository.BookTaskRunnable
import com.lorrovik.data.repository.MdnsPublishTask
import java.io.IOException
import java.net.DatagramPacket
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.MulticastSocket
import java.net.NetworkInterface
import org.xbill.DNS.ARecord
import org.xbill.DNS.DClass
import org.xbill.DNS.Flags
import org.xbill.DNS.Message
import org.xbill.DNS.Name
import org.xbill.DNS.Section
import org.xbill.DNS.Type

class DesktopWebMdnsPublisher(context: Context) {

    val appContext = context.applicationContext
    /**
     * Stays the current socket even after closeSocket() closes it, so isHealthy() detects the
     * closed socket rather than a null one.
     */
    var socket: MulticastSocket? = null
    var groupAddress: InetSocketAddress? = null
    var networkInterface: NetworkInterface? = null
    var maintenanceThread: Thread? = null
    var responderThread: Thread? = null
    var announcerThread: Thread? = null

    // Generation counters handed to the background threads started for them.
    var maintenanceGeneration = 0L
    var announceGeneration = 0L
    var multicastLock: WifiManager.MulticastLock? = null
    var ip: String? = null
    var port: Int? = null
    /**
     * Handle of the Wi-Fi network that carried the address at start; compared by isHealthy() to
     * notice a switch to another network with the same IP.
     */
    var networkHandle: Long? = null

    /**
     * Returns true when publishing is running, either because the existing setup is still healthy
     * or because a full rebuild succeeded. Any exception during the rebuild tears everything down
     * again through stop() and yields false.
     */
    @Synchronized
    fun start(port: Int, ip: String, force: Boolean): Boolean {
        // The fast path only records the new port; it sends no fresh announcement.
        if (!force && isHealthy(ip)) {
            this.port = port
            return true
        }
        // Always clears the previous socket, threads and lock before rebuilding, so a restart
        // never leaves two sockets bound.
        stop()
        return runCatching {
            val wifiManager = appContext.getSystemService(Context.WIFI_SERVICE) as? WifiManager
            multicastLock = wifiManager?.createMulticastLock("SolnoRo:DesktopWebMdns")?.apply {
                // Without reference counting, the single release() in stop() frees the lock
                // however many times acquire() has run.
                setReferenceCounted(false)
                acquire()
            }
            val host = Name.fromString("solnoro.local.")
            val localAddress = InetAddress.getByName(ip)
            val localInterface = NetworkInterface.getByInetAddress(localAddress)
                ?: error("No network interface for $ip")
            val group = InetSocketAddress(InetAddress.getByName(MULTICAST_ADDRESS), MULTICAST_PORT)
            // The socket is created unbound so that reuseAddress can be set before bind; that lets
            // it share port 5353 with other mDNS listeners on the device.
            val multicastSocket = MulticastSocket(null).apply {
                reuseAddress = true
                bind(InetSocketAddress(MULTICAST_PORT))
                // mDNS packets are sent with TTL 255.
                timeToLive = 255
                // Sends outgoing multicast on the same interface the group was joined on, not on
                // the system default.
                networkInterface = localInterface
                joinGroup(group, localInterface)
            }
            socket = multicastSocket
            groupAddress = group
            networkInterface = localInterface
            this.ip = ip
            this.port = port
            // May be null when no Wi-Fi network carries this IP; isHealthy() then still matches as
            // long as findNetworkHandle keeps returning null.
            networkHandle = findNetworkHandle(ip)
            responderThread = Thread(
                DispatchRunnable(this, multicastSocket, host, localAddress, 12),
                "SolnoRo-mdns-responder",
            ).apply {
                isDaemon = true
                start()
            }
            // Runs only after the socket and fields are set, because the announcer thread is
            // handed this publisher and the live socket.
            announce(multicastSocket, host, localAddress, 2, "startup")
            maintenanceThread?.interrupt()
            maintenanceThread = null
            // stop() above already added 1, so a fresh start moves the counter from, for example,
            // 0 to 1 to 3. The value handed to the new thread is the current one, and every
            // earlier value differs from it.
            maintenanceGeneration += 2L
            val generation = maintenanceGeneration
            maintenanceThread = Thread(
                BookTaskRunnable(this, generation, 4),
                "SolnoRo-mdns-maintenance",
            ).apply {
                isDaemon = true
                start()
            }
            true
        }.onFailure { error ->
            error.message
            stop()
        }.getOrDefault(false)
    }

    /**
     * Returns false when nothing has been started. If the setup is unhealthy, it falls back to a
     * full rebuild. Re-entering the synchronized start() is allowed because the monitor is
     * reentrant.
     */
    @Synchronized
    fun reannounce(): Boolean {
        val currentIp = ip ?: return false
        val currentPort = port ?: return false
        // start() with force = false repeats the health check, finds it failing, and rebuilds.
        if (!isHealthy(currentIp)) {
            return start(currentPort, currentIp, force = false)
        }
        val currentSocket = socket ?: return false
        announce(currentSocket, Name.fromString("solnoro.local."), InetAddress.getByName(currentIp), 1, "reannounce")
        return true
    }

    /**
     * Ignores sockets from an earlier start(), so a late call from an old thread cannot close the
     * current socket. The socket field is left set, which makes isHealthy() report false.
     */
    @Synchronized
    fun closeSocket(socketToClose: MulticastSocket) {
        if (socketToClose == socket && !socketToClose.isClosed) {
            runCatching { socketToClose.close() }.onFailure { error -> error.message }
            responderThread?.interrupt()
            responderThread = null
        }
    }

    /**
     * Safe to call with nothing running: each step checks for null, and failures during leave,
     * close and lock release are caught.
     */
    @Synchronized
    fun stop() {
        // The fields are copied first because they are cleared further down, after the goodbye and
        // close steps have used them.
        val activeSocket = socket
        val address = groupAddress
        val activeInterface = networkInterface
        val activeIp = ip
        maintenanceThread?.interrupt()
        maintenanceThread = null
        maintenanceGeneration += 1L
        announcerThread?.interrupt()
        announcerThread = null
        announceGeneration += 1L
        // The goodbye must go out before leaveGroup and close, while the socket can still send.
        if (activeSocket != null && !activeSocket.isClosed && activeIp != null) {
            sendGoodbye(activeSocket, Name.fromString("solnoro.local."), InetAddress.getByName(activeIp))
        }
        if (activeSocket != null && address != null && activeInterface != null) {
            runCatching { activeSocket.leaveGroup(address, activeInterface) }
                .onFailure { error -> error.message }
        }
        runCatching { activeSocket?.close() }.onFailure { error -> error.message }
        responderThread?.interrupt()
        responderThread = null
        socket = null
        groupAddress = null
        networkInterface = null
        ip = null
        networkHandle = null
        port = null
        runCatching {
            multicastLock?.takeIf { it.isHeld }?.release()
        }.onFailure { error -> error.message }
        multicastLock = null
    }

    /**
     * Called only from synchronized start() and reannounce() in this class, so replacing
     * announcerThread happens under the instance lock. Interrupting the previous announcer keeps
     * at most one referenced here.
     */
    fun announce(
        targetSocket: MulticastSocket,
        host: Name,
        localAddress: InetAddress,
        repeatCount: Int,
        stateKind: String,
    ) {
        announcerThread?.interrupt()
        announcerThread = null
        // Steps by 2, while stop() steps by 1. Each new announcer therefore gets a value no
        // earlier announcer saw.
        announceGeneration += 2L
        val generation = announceGeneration
        announcerThread = Thread(
            MdnsPublishTask(repeatCount, this, generation, targetSocket, host, localAddress, stateKind),
            "SolnoRo-mdns-announcer",
        ).apply {
            isDaemon = true
            start()
        }
    }

    /**
     * All six conditions must hold, including the same Wi-Fi network handle. For example, a live
     * socket with the right IP is still reported unhealthy after the multicast lock has been
     * released.
     */
    fun isHealthy(expectedIp: String): Boolean {
        val currentIp = ip
        val currentSocket = socket
        val currentThread = responderThread
        val currentNetworkHandle = networkHandle
        val expectedNetworkHandle = findNetworkHandle(expectedIp)
        return currentIp == expectedIp &&
            currentSocket != null &&
            !currentSocket.isClosed &&
            currentThread?.isAlive == true &&
            multicastLock?.isHeld == true &&
            currentNetworkHandle == expectedNetworkHandle
    }

    /**
     * Checks the active network first, then all others, and returns the handle of the first one
     * that has Wi-Fi transport and a link address whose text form equals expectedIp exactly.
     * Returns null when no ConnectivityManager is available or nothing matches.
     */
    fun findNetworkHandle(expectedIp: String): Long? {
        val connectivityManager = appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            ?: return null
        val activeNetwork = connectivityManager.activeNetwork
        val candidates = buildList {
            activeNetwork?.let(::add)
            connectivityManager.allNetworks.filterNot { it == activeNetwork }.forEach(::add)
        }
        return candidates.firstOrNull { network ->
            val capabilities = connectivityManager.getNetworkCapabilities(network)
            val hasRequestedIp = connectivityManager.getLinkProperties(network)
                ?.linkAddresses
                ?.any { linkAddress -> linkAddress.address.hostAddress == expectedIp } == true
            capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true && hasRequestedIp
        }?.networkHandle
    }

    companion object {

        private const val MULTICAST_ADDRESS = "224.0.0.251"
        private const val MULTICAST_PORT = 5353
        private const val TTL_SECONDS = 120

        // Class IN with the mDNS cache-flush bit set.
        private const val IN_CACHE_FLUSH = 0x8001

        @JvmStatic
        @Throws(IOException::class)
        fun respondToQuery(
            targetSocket: MulticastSocket,
            packet: DatagramPacket,
            host: Name,
            localAddress: InetAddress,
        ) {
            // Parses only the received bytes, because the packet's buffer can be larger than the
            // datagram. Malformed input throws out of this method.
            val message = Message(
                packet.data.copyOfRange(packet.offset, packet.offset + packet.length),
            )
            // Responses from other hosts are ignored; only queries are answered.
            if (!message.header.getFlag(Flags.QR.toInt())) {
                val questions = message.getSectionArray(Section.QUESTION)
                val matchingQuestions = questions.filter { question ->
                    question.getName() == host &&
                        (question.getType() == Type.A || question.getType() == Type.ANY)
                }
                if (matchingQuestions.isNotEmpty()) {
                    // A query that did not come from port 5353 is treated as a one-shot unicast
                    // query. It always gets a direct reply that echoes its ID and questions, with
                    // a 10-second TTL and no cache-flush bit.
                    val unicastQuery = packet.port != MULTICAST_PORT
                    // The top bit of a question's class asks for a unicast reply.
                    val requestedUnicast = matchingQuestions.any { record -> record.getDClass().and(0x8000) != 0 } ||
                        unicastQuery
                    // Example: a query from port 49152 takes this branch and goes straight back to
                    // the sender. A query from 5353 with class 0x8001 takes the multicast-style
                    // form below, but is still sent to the sender's address and port because of
                    // the unicast bit.
                    val responsePacket = if (unicastQuery) {
                        val requestedId = message.header.getID()
                        Message().apply {
                            header.setID(requestedId)
                            header.setFlag(Flags.QR.toInt())
                            header.setFlag(Flags.AA.toInt())
                            // Copies every question from the query, including ones that did not
                            // match the host.
                            questions.forEach { question -> addRecord(question, Section.QUESTION) }
                            addRecord(
                                ARecord(host, DClass.IN, 10L, localAddress),
                                Section.ANSWER,
                            )
                        }
                    } else {
                        Message().apply {
                            header.setID(0)
                            header.setFlag(Flags.QR.toInt())
                            header.setFlag(Flags.AA.toInt())
                            addRecord(
                                ARecord(host, IN_CACHE_FLUSH, TTL_SECONDS.toLong(), localAddress),
                                Section.ANSWER,
                            )
                        }
                    }
                    val responseBytes = responsePacket.toWire()
                    // Without the unicast bit, and with the query coming from port 5353, the
                    // answer goes to the whole group on 5353.
                    val targetAddress = if (requestedUnicast) packet.address else InetAddress.getByName(MULTICAST_ADDRESS)
                    val targetPort = if (requestedUnicast) packet.port else MULTICAST_PORT
                    targetSocket.send(
                        DatagramPacket(
                            responseBytes,
                            responseBytes.size,
                            targetAddress,
                            targetPort,
                        ),
                    )
                }
            }
        }

        /**
         * Sends the same cache-flush A record with a 120-second TTL as a multicast answer,
         * unsolicited. Send failures propagate to the caller.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun sendAnnouncement(
            targetSocket: MulticastSocket,
            host: Name,
            localAddress: InetAddress,
        ) {
            val announcement = Message().apply {
                header.setID(0)
                header.setFlag(Flags.QR.toInt())
                header.setFlag(Flags.AA.toInt())
                addRecord(
                    ARecord(host, IN_CACHE_FLUSH, TTL_SECONDS.toLong(), localAddress),
                    Section.ANSWER,
                )
            }
            val bytes = announcement.toWire()
            targetSocket.send(
                DatagramPacket(
                    bytes,
                    bytes.size,
                    InetAddress.getByName(MULTICAST_ADDRESS),
                    MULTICAST_PORT,
                ),
            )
        }

        // A record with TTL 0 tells listeners to drop the cached address.
        @JvmStatic
        fun sendGoodbye(
            targetSocket: MulticastSocket,
            host: Name,
            localAddress: InetAddress,
        ) {
            // Failures are caught here so that stop() always goes on to leave the group and close
            // the socket.
            runCatching {
                val goodbye = Message().apply {
                    header.setID(0)
                    header.setFlag(Flags.QR.toInt())
                    header.setFlag(Flags.AA.toInt())
                    addRecord(
                        ARecord(host, IN_CACHE_FLUSH, 0L, localAddress),
                        Section.ANSWER,
                    )
                }
                val bytes = goodbye.toWire()
                targetSocket.send(
                    DatagramPacket(
                        bytes,
                        bytes.size,
                        InetAddress.getByName(MULTICAST_ADDRESS),
                        MULTICAST_PORT,
                    ),
                )
            }.onFailure { error ->
                if (!targetSocket.isClosed) {
                    error.message
                }
            }
        }
    }
}
