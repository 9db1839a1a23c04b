/*
 * Holds one note image upload ticket, serialized by Gson under the listed keys, and checks which
 * subject owns it.
 */
package com.lorrovik.web.service

import com.lorrovik.common.serialization.GsonContract
import com.google.gson.annotations.SerializedName

/**
 * In the constructor, updatedAt defaults to createdAt, while status, expiry, URL, object key and
 * updatedAt stay mutable.
 */
@GsonContract
data class NoteImageUploadTicketRecord(
  @field:SerializedName("ticketId") val ticketId: String,
  @field:SerializedName("accountKey") val accountKey: String,
  @field:SerializedName("cosConfigId") val cosConfigId: Long,
  @field:SerializedName("status") var status: String,
  @field:SerializedName("createdAt") val createdAt: Long,
  @field:SerializedName("expiresAt") var expiresAt: Long,
  @field:SerializedName("uploadedUrl") var uploadedUrl: String? = null,
  @field:SerializedName("objectKey") var objectKey: String? = null,
  @field:SerializedName("updatedAt") var updatedAt: Long = createdAt
) {
  /**
   * Both the account key and cosConfigId must be equal.
   */
  internal fun belongsTo(subject: UploadSubject): Boolean {
    return this.accountKey == subject.accountKey && this.cosConfigId == subject.cosConfigId
  }
}
