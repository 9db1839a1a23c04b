/*
 * Gson maps this record to JSON, writing id under the booklist_id key and the other fields under
 * their own names.
 */
package com.lorrovik.web.model.agent

import com.google.gson.annotations.SerializedName
import com.lorrovik.common.serialization.GsonContract

@GsonContract
data class AgentBooklistMembershipDto(
    @SerializedName("booklist_id") val id: String,
    val title: String,
    val recommendation: String,
)
