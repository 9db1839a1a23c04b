package app.velvitor

/** The main screen's book item: whether it shows. */
data class BookItemInfo(val show: Boolean)
