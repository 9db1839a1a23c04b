/*
 * Bundles a cached file, its metadata file, parsed metadata and size.
 */
package com.lorrovik.web.service

import java.io.File

internal data class CacheEntry(
    val file: File,
    val metaFile: File,
    val meta: BookCoverProxyService.CacheMeta,
    val size: Long
)
