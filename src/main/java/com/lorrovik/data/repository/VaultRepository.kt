/*
 * Talks to an Obsidian REST endpoint over HTTPS, listing the vault's top-level folders and
 * uploading markdown notes. Both calls build their URLs from getBaseUrl. Both send the stored API
 * key as a Bearer token through the shared AppUtils client.
 */
package com.lorrovik.data.repository

import android.app.Application
import app.book.storage.dao.DatabaseHolder
import app.network2.AppUtils
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.HttpException

class VaultRepository(application: Application) : DatabaseHolder(application) {

    // 获取Obsidian Vault文件列表
    suspend fun listVaultFiles(): List<String> {
        val vaultUrl = getBaseUrl() + "vault/"
        try {
            val response = AppUtils.getSingletonInstance()
                .getVault(vaultUrl, "Bearer ${preferenceStore.obsidianApiKey}")
            // Only entries containing a slash are kept and every slash is removed, so "notes/"
            // becomes "notes" and plain files are dropped.
            return response.files.filter { it.contains("/") }.map {
                it.replace("/", "")
            }
        } catch (e: HttpException) {
            // A missing-directory status yields an empty list; any other HTTP error is rethrown to
            // the caller.
            if (e.code() == ResultCode.DIRECTORY_DOES_NOT_EXIST.code) {
                return emptyList()
            }
            throw e
        }
    }

    // Base URL
    fun getBaseUrl(): String {
        // Host comes from the Obsidian IP address setting; port 27124 is fixed.
        return "https://" + preferenceStore.getObsidianIpAddress() + ":27124/"
    }

    // 上传文件到Obsidian Vault
    suspend fun uploadVaultFile(markdown: String, folder: String, fileName: String) {
        // A blank folder puts the note at the vault root, e.g. vault/a.md; otherwise
        // vault/folder/a.md.
        val postUrl = if (folder.isBlank()) {
            getBaseUrl() + "vault/" + fileName
        } else {
            getBaseUrl() + "vault/" + folder + "/" + fileName
        }
        // The markdown goes as a text/plain body, and any network error propagates to the caller.
        AppUtils.getSingletonInstance().createNote(
            postUrl,
            "Bearer ${preferenceStore.obsidianApiKey}",
            markdown.toRequestBody("text/plain".toMediaTypeOrNull())
        )
    }

}
