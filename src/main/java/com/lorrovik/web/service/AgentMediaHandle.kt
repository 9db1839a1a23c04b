/*
 * Links a media token to its source id, expiry and generation.
 */
package com.lorrovik.web.service

internal data class AgentMediaHandle(val sourceMediaId: String, val expiresAt: Long, val generation: Long)
