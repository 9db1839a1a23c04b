package com.lorrovik.data.repository

import com.lorrovik.common.model.vo.BookReadStatusRecord
import com.lorrovik.common.model.vo.ReadTimeRecord
import com.lorrovik.solnoro.service.DesktopWebMdnsPublisher
import kotlin.jvm.internal.Wwwwwwww_2
import org.xbill.DNS.Illlllllllllllllllll_2
import java.io.Serializable
import java.net.InetAddress
import java.net.MulticastSocket
import java.net.SocketException

// Members of MdnsPublishTask that nothing calls; they need library internals or names that no file declares, and stay out of the build.
internal object MdnsPublishTaskUnused {
    // The constructor of MdnsPublishTask for the read-record job (state 0); nothing calls it.
    class ReadRecordJob {
    val stateKind: Int
    val repeatCount: Int
    val publisher: Any
    val sessionId: Long
    val socket: Any
    val message: Serializable
    val address: Serializable

    constructor(
        repository: ReadStatisticsRepository,
        record: ReadTimeRecord,
        bookId: Long,
        readStatus: Wwwwwwww_2,
        schoolCategoryId: Int,
        count: BookReadStatusRecord
    ) {
        stateKind = 0
        publisher = repository
        socket = record
        sessionId = bookId
        message = readStatus
        repeatCount = schoolCategoryId
        address = count
    }

    }

    fun case0(stateKind: Int, repeatCount: Int, publisher: Any, sessionId: Long, socket: Any, message: java.io.Serializable, address: java.io.Serializable): Any? {
        when (stateKind) {
            0 -> {
                ReadStatusUpdateAction.updateReadRecord(
                    publisher as ReadStatisticsRepository,
                    socket as ReadTimeRecord,
                    sessionId,
                    message as Wwwwwwww_2,
                    repeatCount,
                    address as BookReadStatusRecord
                )
            }
        }
        return null
    }

}
