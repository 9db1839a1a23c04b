/*
 * Request body holding a list of Long ids; the list keeps the order it was sent in.
 */
package com.lorrovik.web.dto

import com.lorrovik.common.serialization.GsonContract

@GsonContract
data class GroupBookOrderRequest(val ids: List<Long>)
