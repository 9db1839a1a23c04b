/*
 * Checks that the Obsidian address and API key are set, then lists vault file names as export
 * options.
 */
package com.lorrovik.web.service

import com.lorrovik.data.repository.VaultRepository
import com.lorrovik.web.dto.ExportPlatformOptionDto

suspend fun loadExportPlatformOptions(): List<ExportPlatformOptionDto> {
    val database = NoteExportService.getDatabase()
    if (database.getObsidianIpAddress().trim().isBlank()) {
        throw IllegalArgumentException("缺少 Obsidian IP 地址，请先到设置中填写")
    }
    if (database.obsidianApiKey.trim().isBlank()) {
        throw IllegalArgumentException("缺少 Obsidian API Key，请先到设置中填写")
    }
    val vaultRepository = VaultRepository(StatisticsRepositoryProvider.application)
    val vaultFiles = vaultRepository.listVaultFiles()
    // Blank names are dropped, duplicates removed and the rest sorted ignoring case, so "b", "A",
    // "b" become A, b; each name serves as both id and label.
    return vaultFiles
        .filter { it.isNotBlank() }
        .distinct()
        .sortedWith { f1, f2 -> f1.compareTo(f2, ignoreCase = true) }
        .map { fileName -> ExportPlatformOptionDto(id = fileName, name = fileName) }
}
