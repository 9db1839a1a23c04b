/*
 * Reads and writes user settings through PreferenceStore and NoteExportService and returns each
 * result as an ApiResponse JSON string. Methods that need the Android context take it from
 * DatabaseProvider and throw IllegalStateException when it is null, so DatabaseProvider must be
 * set up before those calls. Web display values are read raw and normalized here. The export and
 * web update methods catch any exception and answer with error code 40001 instead of throwing.
 */
package com.lorrovik.web.controller

import app.settings.PreferenceStore

import com.lorrovik.common.helper.export.content.pdf.ReadingStatus
import com.lorrovik.common.helper.export.content.pdf.PdfPageBreakMode
import com.lorrovik.common.helper.setting.UpdateWebSettingsRequest
import com.lorrovik.common.helper.setting.WebDisplaySettingsDto
import com.lorrovik.common.helper.setting.WebSettingsDto
import com.lorrovik.web.dto.MembershipCapabilityDto
import com.lorrovik.web.dto.NoteExportSettingsDto
import com.lorrovik.web.dto.UpdateNoteExportSettingsRequest
import com.lorrovik.web.model.ApiResponse
import com.lorrovik.web.service.ReviewUploadHelper
import com.lorrovik.web.service.NoteExportService

import provider.DatabaseProvider

class SettingsController {

    /**
     * Shared store lookup. The null check throws here, so a null context is never passed on to
     * PreferenceStore.
     */
    private fun setting(): PreferenceStore {
        val context = DatabaseProvider.context
            ?: throw IllegalStateException("DatabaseProvider not initialized")
        return PreferenceStore.getInstance(context)
    }

    fun getAccessAuthSettings(): String {
        val context = DatabaseProvider.context
            ?: throw IllegalStateException("DatabaseProvider not initialized")
        // Only the on/off flag comes from storage. The header name returned beside it is a fixed
        // constant, not a stored setting.
        val enabled = PreferenceStore.getInstance(context).isDesktopWebAccessAuthEnabled()
        return ApiResponse.success(
            mapOf(
                "enabled" to enabled,
                "headerName" to "X-SolnoRo-Access-Code"
            )
        ).toJson()
    }

    fun getExportSettings(): String {
        val service = NoteExportService
        val db = service.getDatabase()
        val preferences = db.preferences
        // Stored target id, matched against NoteExportService.exportTypeIds when lastTarget is
        // built below.
        val lastExportTarget = db.noteLastExportTarget
        // The datetime, page, tag and book-info flags are stored as exclusions and inverted here,
        // e.g. noteExcludeDatetime true gives includeDateTime false. The PDF modes are read as
        // saveExportSettings stores them. If no type id matches the last target, the type falls
        // back to "markdown".
        val settingsDto = NoteExportSettingsDto(
            exportNote = db.isExportNote,
            exportRelevant = db.isExportRelevant,
            exportReview = db.isExportReview,
            includeDateTime = !db.noteExcludeDatetime,
            includePage = !db.getNoteExcludePage(),
            includeTag = !db.getNoteExcludeTag(),
            includeBookInfo = !db.excludeBookInfo,
            pdfContentMode = preferences.getString("pdfContentMode", ReadingStatus.READING.value).orEmpty(),
            pdfFontMode = preferences.getString("pdfFontMode", "").orEmpty(),
            pdfPaginationMode = preferences.getString("pdfPaginationMode", PdfPageBreakMode.KEEP_ITEM_TOGETHER.value).orEmpty(),
            yuqueToken = db.yuQueToken,
            siyuanIp = db.siYuanIpAddress,
            siyuanPort = db.siYuanPortAddress,
            siyuanToken = db.siYuanApiToken,
            siyuanNotebookId = db.lastExportSuYuanNotebookId,
            obsidianIp = db.getObsidianIpAddress(),
            obsidianApiKey = db.obsidianApiKey,
            obsidianDirName = db.lastExportObsidianDirName,
            obsidianExportTags = db.getObsidianIsExportTags(),
            // Map the stored export target id back to its type name
            lastTarget = NoteExportService.exportTypeIds.entries
                .firstOrNull { it.value == lastExportTarget }?.key ?: "markdown"
        )
        return ApiResponse.success(settingsDto).toJson()
    }

    fun getMembershipSettings(): String {
        val context = DatabaseProvider.context
            ?: throw IllegalStateException("DatabaseProvider not initialized")
        // The !! throws NullPointerException if the context returns no application context.
        val appContext = context.applicationContext!!
        val isActivated = ReviewUploadHelper.isActivated(appContext)
        // isPremium, canWriteCoreData and upgrade-free access all follow the activation state: a
        // non-activated user gets desktopReadOnly true and the other two false.
        val disableSwitch = !isActivated
        // The intent is only built to test whether an activity in this package resolves it. It is
        // never started here.
        val intent = android.content.Intent("com.lorrovik.solnoro.action.OPEN_VIP_UPGRADE").apply {
            setPackage(appContext.packageName)
            addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        val packageManager = appContext.packageManager
        // False when the package manager is null or nothing handles the intent. In either case
        // upgradeActionAvailable is reported as false.
        val canOpenVipUpgrade = packageManager != null && intent.resolveActivity(packageManager) != null
        return ApiResponse.success(
            MembershipCapabilityDto(
                isPremium = isActivated,
                desktopReadOnly = disableSwitch,
                canWriteCoreData = isActivated,
                upgradeActionAvailable = canOpenVipUpgrade
            )
        ).toJson()
    }

    fun getWebSettings(): String {
        val store = setting()
        val preferences = store.preferences
        // Missing keys fall back to defaults. These are 6 lines, a "balanced" scale that the store
        // then normalizes, an "all" heatmap filter and an empty chart config.
        val noteMaxLines = preferences.getInt("web_note_max_lines", 6)
        val noteTextScale = PreferenceStore.normalizeDisplayMode(preferences.getString("web_note_text_scale", "balanced") ?: "balanced")
        val heatmapFilterType = preferences.getString("web_heatmap_filter_type", "all") ?: "all"
        val chartConfig = preferences.getString("web_chart_config", "").orEmpty()
        // Only "square" in any case is kept. For example, "SQUARE" gives "square" and "grid" gives
        // "ratio".
        val imageWallMode = (preferences.getString("web_note_image_wall_mode", "ratio") ?: "ratio")
            .let { if (it.equals("square", ignoreCase = true)) "square" else "ratio" }
        // Either "auto" or a column count between 2 and 8
        val imageWallColumns = (preferences.getString("web_note_image_wall_columns", "auto") ?: "auto")
            .let {
                if (it.equals("auto", ignoreCase = true)) {
                    "auto"
                } else {
                    // A non-number such as "x" or an out-of-range count such as "9" falls back to
                    // "auto", while "4" gives the Int 4. The field therefore holds either a String
                    // or an Int.
                    it.toIntOrNull()?.takeIf { count -> count in 2..8 } ?: "auto"
                }
            }
        // Only "compact" in any case is kept. Every other value, including a missing one, becomes
        // "comfortable".
        val imageWallMaxWidth = (preferences.getString("web_note_image_wall_max_width", "comfortable") ?: "comfortable")
            .let { if (it.equals("compact", ignoreCase = true)) "compact" else "comfortable" }
        val displaySettings = WebDisplaySettingsDto(
            noteMaxLines = noteMaxLines,
            noteTextScale = noteTextScale,
            heatmapFilterType = heatmapFilterType,
            chartConfig = chartConfig,
            noteImageWallMode = imageWallMode,
            noteImageWallColumns = imageWallColumns,
            noteImageWallMaxWidth = imageWallMaxWidth
        )
        // The other sections come as the store reads them; only the display section is built here.
        val settingsDto = store.webSettings.copy(display = displaySettings)
        return ApiResponse.success(settingsDto).toJson()
    }

    fun updateExportSettings(request: UpdateNoteExportSettingsRequest): String {
        // Any exception from saving becomes error 40001 with a fixed message, and the cause is not
        // included in the response.
        return try {
            val service = NoteExportService
            service.saveExportSettings(request)
            ApiResponse.success(null).toJson()
        } catch (e: Exception) {
            ApiResponse.error(40001, "导出设置更新失败").toJson()
        }
    }

    fun updateWebSettings(request: UpdateWebSettingsRequest): String {
        // setting() is called inside the try, so a missing DatabaseProvider context also ends as
        // error 40001 rather than a thrown exception.
        return try {
            setting().updateWebSettings(request)
            ApiResponse.success(null).toJson()
        } catch (e: Exception) {
            ApiResponse.error(40001, "设置更新失败").toJson()
        }
    }
}
