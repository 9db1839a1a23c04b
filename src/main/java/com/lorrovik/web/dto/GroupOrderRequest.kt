/*
 * Request body holding a list of Long ids; nothing here rejects duplicates or an empty list.
 */
package com.lorrovik.web.dto

import com.lorrovik.common.serialization.GsonContract

@GsonContract
data class GroupOrderRequest(val ids: List<Long>)
