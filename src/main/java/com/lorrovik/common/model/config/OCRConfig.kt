/*
 * Holds an OCR apiKey and secretKey, both defaulting to empty strings.
 */
package com.lorrovik.common.model.config

import com.lorrovik.common.serialization.GsonContract

@GsonContract
class OCRConfig {

    var apiKey: String = ""
    var secretKey: String = ""
}
