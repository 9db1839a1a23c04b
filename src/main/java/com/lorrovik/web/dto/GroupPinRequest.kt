/*
 * Request body carrying a single Boolean pinned flag and no other fields.
 */
package com.lorrovik.web.dto

import com.lorrovik.common.serialization.GsonContract

@GsonContract
data class GroupPinRequest(val pinned: Boolean)
