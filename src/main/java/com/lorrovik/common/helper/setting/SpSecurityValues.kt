package com.lorrovik.common.helper.setting

import kc.SpPreferences

// Steps of the secure settings store. hex2Str is the hidden-string decoder, a stand-in that decodes nothing: it hands
// back the text as written, so a hidden key stays as written. decoded and decodedBoolean read the value stored under
// this key through the encrypted store.

fun String.hex2Str(): String = this

fun String.decoded(sp: SpPreferences, defValue: String?): String? = sp.getString(this, defValue)

fun String.decodedBoolean(sp: SpPreferences, defValue: Boolean): Boolean = sp.getBoolean(this, defValue)
