/*
 * Bundles seven optional web setting sections into one request; each section is nullable and
 * defaults to null, so a caller may supply any subset of them.
 */
package com.lorrovik.common.helper.setting

import com.lorrovik.common.serialization.GsonContract

@GsonContract
data class UpdateWebSettingsRequest(
    val display: UpdateWebDisplaySettingsRequest? = null,
    val appearance: UpdateWebAppearanceSettingsRequest? = null,
    val shell: UpdateWebShellSettingsRequest? = null,
    val book: UpdateWebBookSettingsRequest? = null,
    val bookshelf: UpdateWebBookshelfSettingsRequest? = null,
    val notes: UpdateWebNotesSettingsRequest? = null,
    val statistics: UpdateWebStatisticsSettingsRequest? = null
)
