/*
 * Carries a background color, a text color and their ResolveState together as one immutable value.
 */
package com.lorrovik.data.repository

import app.calendar2.ResolveState

data class ReadCalendarResolvedBookColor(
    val backgroundColor: Int,
    val textColor: Int,
    val colorState: ResolveState,
)
