/*
 * Lists the notebooks that notes can be exported to, as id and name options, after checking that
 * the saved address and port settings are filled in.
 */
package com.lorrovik.web.service

import com.lorrovik.data.repository.SiYuanRepository
import com.lorrovik.web.dto.ExportPlatformOptionDto

class NoteBookExportOptionsLoader {

    suspend operator fun invoke(): List<ExportPlatformOptionDto> {
        val preferences = NoteExportService.getDatabase()
        // A blank or whitespace-only value makes require throw IllegalArgumentException with this
        // message before the repository is created.
        require(preferences.siYuanIpAddress.trim().isNotBlank()) { "缺少思源 IP 地址，请先到设置中填写" }
        require(preferences.siYuanPortAddress.trim().isNotBlank()) { "缺少思源端口，请先到设置中填写" }
        val notebooks = SiYuanRepository(NoteExportService.getApplication()).listNotebooks()
        // Notebooks whose closed flag is false sort before those where it is true. A null or blank
        // name falls back to the notebook id.
        return notebooks
            .sortedBy { notebook -> notebook.closed }
            .map { notebook ->
                ExportPlatformOptionDto(
                    id = notebook.id,
                    name = notebook.name?.trim().takeUnless { it.isNullOrBlank() } ?: notebook.id
                )
            }
    }
}
