package com.lorrovik.web.service

import com.lorrovik.common.serialization.GsonContract
import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * updatedAt defaults to createdAt, so a new record reads as unchanged until a later write sets it.
 */
@GsonContract
data class NoteImageUploadTicketRecord(
  @field:JsonFieldName("ticketId") val ticketId: String,
  @field:JsonFieldName("accountKey") val accountKey: String,
  @field:JsonFieldName("cosConfigId") val cosConfigId: Long,
  @field:JsonFieldName("status") var status: String,
  @field:JsonFieldName("createdAt") val createdAt: Long,
  @field:JsonFieldName("expiresAt") var expiresAt: Long,
  @field:JsonFieldName("uploadedUrl") var uploadedUrl: String? = null,
  @field:JsonFieldName("objectKey") var objectKey: String? = null,
  @field:JsonFieldName("updatedAt") var updatedAt: Long = createdAt
) {
  fun belongsTo(subject: UploadSubject): Boolean {
    // Both account and config must match; the same account under another config fails.
    return this.accountKey == subject.accountKey && this.cosConfigId == subject.cosConfigId
  }
}
