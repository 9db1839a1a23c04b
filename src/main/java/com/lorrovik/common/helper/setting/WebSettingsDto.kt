/*
 * Groups display, appearance, shell, book, bookshelf, notes and statistics settings into one
 * object, each section defaulting to a fresh instance.
 */
package com.lorrovik.common.helper.setting

import com.lorrovik.common.serialization.GsonContract

/**
 * Since every parameter has a default, Kotlin also generates a no-argument constructor.
 */
@GsonContract
data class WebSettingsDto(
    val display: WebDisplaySettingsDto = WebDisplaySettingsDto(),
    val appearance: WebAppearanceSettingsDto = WebAppearanceSettingsDto(),
    val shell: WebShellSettingsDto = WebShellSettingsDto(),
    val book: WebBookSettingsDto = WebBookSettingsDto(),
    val bookshelf: WebBookshelfSettingsDto = WebBookshelfSettingsDto(),
    val notes: WebNotesSettingsDto = WebNotesSettingsDto(),
    val statistics: WebStatisticsSettingsDto = WebStatisticsSettingsDto()
)
