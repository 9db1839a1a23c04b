package com.lorrovik.common.utils.extensions

import android.text.TextUtils

/**
 * Plain text as the HTML the rich editors load: special characters escaped, line breaks as <br>. Text that holds
 * HTML already (a note the editor saved) is loaded as it is.
 */
fun String.toHtmlText(): String =
    if (HTML_TAG.containsMatchIn(this)) this else TextUtils.htmlEncode(this).replace("\n", "<br>")

private val HTML_TAG = Regex("</?[a-zA-Z][a-zA-Z0-9]*(\\s[^<>]*)?/?>")
