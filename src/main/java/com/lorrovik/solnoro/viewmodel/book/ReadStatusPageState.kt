package com.lorrovik.solnoro.viewmodel.book

import com.lorrovik.common.model.vo.Group

/** What the read-status shelf shows: its groups once loaded, or the error the load ended with. */
sealed class ReadStatusPageState {
    data class Content(val groups: List<Group>) : ReadStatusPageState()
    data class Error(val exception: Exception) : ReadStatusPageState()
}
