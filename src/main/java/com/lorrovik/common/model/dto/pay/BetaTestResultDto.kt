/*
 * Pairs a numeric code with a text message; both fields are mutable.
 */
package com.lorrovik.common.model.dto.pay

data class BetaTestResultDto(var code: Int, var message: String)
