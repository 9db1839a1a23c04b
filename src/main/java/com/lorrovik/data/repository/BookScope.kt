package com.lorrovik.data.repository

/**
 * Where a note can be sent from the note review page: the one service set up for it, several of
 * them (the page then offers a choice), or none.
 */
enum class BookScope {
    NONE,
    FLOMO,
    WRITEATHON,
    INBOX,
    MORE_THAN_ONE;

    companion object {
        /** The scope for the services set up: [flomo], [writeathon] and [inbox] tell which are. */
        @JvmStatic
        fun of(flomo: Boolean, writeathon: Boolean, inbox: Boolean): BookScope =
            when (listOf(flomo, writeathon, inbox).count { it }) {
                0 -> NONE
                1 -> if (flomo) FLOMO else if (writeathon) WRITEATHON else INBOX
                else -> MORE_THAN_ONE
            }
    }
}
