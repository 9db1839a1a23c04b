/*
 * Holds the annual-mode flag and time zone for home data.
 */
package com.lorrovik.solnoro.viewmodel.book

import java.time.ZoneId

data class HomeInput(
    val annual: Boolean,
    val zone: ZoneId
)
