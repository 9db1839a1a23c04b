/*
 * Returns true only for a non-null string with at least one character.
 */
package com.lorrovik.solnoro.ui.camera.fragment

import android.text.TextUtils

/**
 * 非空字符串过滤器
 */
object NonEmptyStringPredicate : (String?) -> Boolean {
    override fun invoke(text: String?): Boolean {
        return !TextUtils.isEmpty(text)
    }
}
