package com.lorrovik.common.model.vo

/**
 * An entry of a book list. The boot start ([com.lorrovik.solnoro.receiver.BootStartServiceAction])
 * takes a list of them and reads no member, so none is written here yet.
 */
open class BookItem
