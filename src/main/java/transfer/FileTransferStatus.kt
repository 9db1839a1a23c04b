package transfer

/** A file upload's state, stored in drafts as its value. */
enum class FileTransferStatus(val value: Int) {
    WAITING(0),
    TRANSFERRING(1),
    SUCCESS(2),
    FAILED(3);

    fun toInt(): Int = value

    companion object {
        /** The status stored as value; an unknown value throws. */
        @JvmStatic
        fun fromValue(value: Int): FileTransferStatus =
            entries.firstOrNull { it.value == value } ?: throw IllegalArgumentException("FileTransferStatus $value")
    }
}
