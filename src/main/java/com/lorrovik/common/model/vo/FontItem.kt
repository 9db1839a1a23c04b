/*
 * Holds a font's display name, its optional StorageFile source and a mutable enabled flag.
 */
package com.lorrovik.common.model.vo

import com.lorrovik.common.helper.StorageFile

class FontItem(
        val name: String,
        val source: StorageFile?,
        var enabled: Boolean,
)
