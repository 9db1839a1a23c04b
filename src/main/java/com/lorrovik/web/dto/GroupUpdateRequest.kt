/*
 * Request body carrying one name string; this class does no validation on it.
 */
package com.lorrovik.web.dto

import com.lorrovik.common.serialization.GsonContract

@GsonContract
data class GroupUpdateRequest(val name: String)
