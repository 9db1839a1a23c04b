package util

import androidx.room.util.appendPlaceholders as appendRoomPlaceholders

/** Outlined string steps of the DAOs: the IN (...) placeholder list and a message built from two parts. */
object StringOutlines {

    /** Appends one "?" per element of [list] and then [suffix]; [message] names the step only. */
    @JvmStatic
    fun appendPlaceholders(list: List<*>, builder: StringBuilder, suffix: String, message: String): String {
        appendRoomPlaceholders(builder, list.size)
        builder.append(suffix)
        return builder.toString()
    }

    @JvmStatic
    fun concat(text: String, value: Any?): String = text + value
}
