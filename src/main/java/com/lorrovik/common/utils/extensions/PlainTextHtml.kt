package com.lorrovik.common.utils.extensions

import android.text.TextUtils

/** Plain text as the HTML the rich editors load: special characters escaped, line breaks as <br>. */
fun String.toHtmlText(): String = TextUtils.htmlEncode(this).replace("\n", "<br>")
