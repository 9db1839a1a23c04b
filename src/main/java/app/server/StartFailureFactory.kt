/*
 * Turns a throwable raised while starting the local server into a LocalServerStartFailure. create
 * walks a chain of throwables beginning with the given one and classifies it in kindOf from
 * exception types and the joined messages. It then records the last throwable's class name and its
 * cleaned message. fromThrowable is create with the current time as occurredAt.
 */
package app.server

import app.chapter.FunctionDispatcher
import app.network2.AppUtils
import java.net.BindException
import java.net.SocketException

internal object StartFailureFactory {

    private val addressInUseMessages = kotlin.collections.listOf("EADDRINUSE", "Address already in use")

    private val whitespace = Regex("\\s+")

    fun fromThrowable(requestedPort: Int, throwable: Throwable): LocalServerStartFailure =
        create(throwable = throwable, requestedPort = requestedPort, occurredAt = System.currentTimeMillis())

    fun create(
        throwable: Throwable,
        requestedPort: Int,
        occurredAt: Long,
    ): LocalServerStartFailure {
        // Each step applies FunctionDispatcher(21) to the previous throwable, and the sequence
        // ends at the first null, so the list always holds at least the original throwable.
        val chain = generateSequence(throwable) { FunctionDispatcher(21)(it) as Throwable? }.toList()
        val chainMessages = chain.mapNotNull { it.message }
        val combinedMessages = chainMessages.joinToString(
            " ",
        )
        val kind = kindOf(chain, combinedMessages)
        val terminal = chain.last()
        return LocalServerStartFailure(
            kind = kind,
            port = requestedPort,
            exceptionClass = terminal.javaClass.name,
            technicalMessage = terminal.message
                ?.replace(whitespace, " ")
                ?.trim()
                ?.take(240)
                ?.takeIf { it.isNotEmpty() },
            occurredAt = occurredAt,
        )
    }

    private fun kindOf(
        chain: List<Throwable>,
        combinedMessages: String,
    ): ServerErrorKind {
        // Branches are tested in order, so a port-in-use match wins over a socket error: a
        // SocketException whose message contains EADDRINUSE yields PORT_IN_USE, not SOCKET_BIND.
        return when {
            chain.any { it is BindException } -> ServerErrorKind.PORT_IN_USE

            // Every non-null message in the chain is searched,
            // case-insensitively.
            addressInUseMessages.any {
                combinedMessages.contains(
                    it,
                    ignoreCase = true,
                )
            } -> ServerErrorKind.PORT_IN_USE

            chain.any { it is SocketException } -> ServerErrorKind.SOCKET_BIND

            chain.any {
                it is SecurityException ||
                        it is ReflectiveOperationException ||
                        it is IllegalStateException ||
                        it is IllegalArgumentException
            } -> ServerErrorKind.INITIALIZATION

            else -> ServerErrorKind.UNKNOWN
        }
    }
}
