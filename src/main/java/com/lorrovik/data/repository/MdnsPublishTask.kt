/*
 * Repeatedly sends one mDNS announcement through a publisher's multicast socket, as a Runnable
 * meant to run on its own thread. Each send happens while holding the publisher's lock, and only
 * if the task still belongs to the publisher's current announce generation and socket. A send that
 * fails with a SocketException makes the publisher close that socket. A one-second pause separates
 * sends, and an interrupt stops the loop.
 */
package com.lorrovik.data.repository

import com.lorrovik.solnoro.service.DesktopWebMdnsPublisher
import org.xbill.DNS.Name
import java.io.Serializable
import java.net.InetAddress
import java.net.MulticastSocket
import java.net.SocketException

class MdnsPublishTask : Runnable {

    val stateKind: Int
    val repeatCount: Int
    val publisher: Any
    val sessionId: Long
    val socket: Any
    val message: Serializable
    val address: Serializable

    constructor(
        repeat: Int,
        publisher: DesktopWebMdnsPublisher,
        generation: Long,
        socket: MulticastSocket,
        payload: Name,
        address: InetAddress,
        type: String
    ) {
        // The only constructor sets kind 1, so run always takes its else branch.
        stateKind = 1
        repeatCount = repeat
        this.publisher = publisher
        sessionId = generation
        this.socket = socket
        message = payload
        this.address = address
    }

    override fun run() {
        when (stateKind) {
            // The read-record job (state 0) and its constructor, which nothing calls, wait in
            // MdnsPublishTaskUnused.
            else -> {
                val state = publisher as DesktopWebMdnsPublisher
                val nativeSocket = socket as MulticastSocket
                val packet = message as Name
                val interfaceAddress = address as InetAddress
                // Example: with repeatCount 3, the task sends at about 0s, 1s and 2s, with no
                // sleep after the last send.
                repeat(repeatCount) { index ->
                    if (Thread.currentThread().isInterrupted) {
                        return
                    }
                    val failure = runCatching {
                        // runCatching is inline, so this return leaves run itself and ends all
                        // remaining repeats once a newer generation or a different socket takes
                        // over.
                        synchronized(state) {
                            if (
                                sessionId != state.announceGeneration ||
                                nativeSocket != state.socket ||
                                nativeSocket.isClosed ||
                                Thread.currentThread().isInterrupted
                            ) {
                                return
                            }
                            DesktopWebMdnsPublisher.sendAnnouncement(
                                nativeSocket,
                                packet,
                                interfaceAddress
                            )
                        }
                    }.exceptionOrNull()
                    if (failure != null) {
                        if (!nativeSocket.isClosed) failure.message
                        // Only a SocketException closes the socket; other failures are skipped,
                        // and the loop goes on to the next repeat.
                        if (failure is SocketException) {
                            state.closeSocket(nativeSocket)
                        }
                    }
                    if (index < repeatCount - 1) {
                        try {
                            Thread.sleep(1000L)
                        } catch (_: InterruptedException) {
                            return
                        }
                    }
                }
            }
        }
    }
}
