/*
 * Request body carrying one name string; this class does no length or blank check.
 */
package com.lorrovik.web.dto

import com.lorrovik.common.serialization.GsonContract

@GsonContract
data class GroupCreateRequest(val name: String)
