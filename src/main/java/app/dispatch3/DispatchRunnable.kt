/*
 * Answers multicast DNS queries on a background thread, choosing its work by an integer task code.
 * Only code 12 does anything: it casts its four untyped arguments, then loops receiving datagrams
 * and handing each to the publisher's static responder. Any other code returns at once.
 */
package app.dispatch3

import com.lorrovik.solnoro.service.DesktopWebMdnsPublisher
import java.io.IOException
import java.net.DatagramPacket
import java.net.InetAddress
import java.net.MulticastSocket
import java.net.SocketException
import org.xbill.DNS.Name

/**
 * For task 12 the arguments must be, in order, the publisher, an open MulticastSocket, the Name to
 * answer with, and the group InetAddress; otherwise the casts throw ClassCastException.
 */
class DispatchRunnable(
    @JvmField val firstArg: Any?,
    @JvmField val secondArg: Any?,
    @JvmField val thirdArg: Any?,
    @JvmField val fourthArg: Any?,
    @JvmField val taskType: Int,
) : Runnable {

    override fun run() {
        when (taskType) {
            12 -> {
                val publisher = firstArg as DesktopWebMdnsPublisher
                val socket = secondArg as MulticastSocket
                val response = thirdArg as Name
                val groupAddress = fourthArg as InetAddress

                // Receives packets until the socket closes or the thread is interrupted
                val buffer = ByteArray(9000)
                while (!socket.isClosed && !Thread.currentThread().isInterrupted) {
                    val packet = DatagramPacket(buffer, 9000)
                    try {
                        socket.receive(packet)
                        DesktopWebMdnsPublisher.respondToQuery(socket, packet, response, groupAddress)
                        continue
                    } catch (e: SocketException) {
                        // A SocketException on a still-open socket makes the publisher close it;
                        // either way the loop then breaks.
                        if (!socket.isClosed) {
                            e.message
                            publisher.closeSocket(socket)
                        }
                    } catch (e: IOException) {
                        e.message
                        continue
                    } catch (e: RuntimeException) {
                        e.message
                        continue
                    }
                    break
                }
            }
        }
    }

    companion object {
        private const val TAG = "TextureViewImpl"
    }
}
