package com.lorrovik.common.model.vo

/** A book's read status as the read-status sheet picks it: the status and the date it changed. */
class ReadStatus {
    var statusId: Int = 0
    var changedDate: Long = 0
}
