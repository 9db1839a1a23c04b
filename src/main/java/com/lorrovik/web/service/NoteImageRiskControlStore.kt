/*
 * Groups upload tickets, cleanup tasks and per-key rate-limit hit lists into one Gson-serialized
 * store.
 */
package com.lorrovik.web.service

import com.google.gson.annotations.SerializedName
import com.lorrovik.common.serialization.GsonContract

/**
 * Each field defaults to an empty mutable collection, and the maps keep insertion order.
 */
@GsonContract
data class NoteImageRiskControlStore(
    @SerializedName("tickets")
    val tickets: MutableMap<String, NoteImageUploadTicketRecord> = linkedMapOf(),
    @SerializedName("cleanupTasks")
    val cleanupTasks: MutableList<PendingCleanupTaskRecord> = mutableListOf(),
    @SerializedName("rateLimitHits")
    val rateLimitHits: MutableMap<String, MutableList<Long>> = linkedMapOf()
)
