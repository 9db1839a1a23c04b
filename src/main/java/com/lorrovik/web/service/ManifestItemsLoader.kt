/*
 * Delegates to BookshelfService.buildManifest and returns its list of bookshelf-visible manifest
 * items as is.
 */
package com.lorrovik.web.service

import com.lorrovik.web.dto.WebBookshelfManifestItem

/**
 * 负责加载书架可见项目的 Manifest。
 */
internal class ManifestItemsLoader {

    /**
     * 加载书架可见项目的 Manifest。
     *
     * @return 书架可见项目列表
     */
    suspend fun load(): List<WebBookshelfManifestItem> {
        return BookshelfService.buildManifest()
    }
}
