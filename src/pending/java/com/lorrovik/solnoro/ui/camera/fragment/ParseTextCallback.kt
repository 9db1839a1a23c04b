/*
 * Ignores the received event and stores the fragment's parse result in parsedText, using the
 * language read from the parse_lang string resource.
 */
package com.lorrovik.solnoro.ui.camera.fragment

import ai.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
import com.lorrovik.solnoro.R

class ParseTextCallback(private val fragment: ImageParseFragment) :
    (Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2?) -> Unit {
    override fun invoke(event: Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2?) {
        val lang = fragment.getString(R.string.parse_lang)
        fragment.run {
            parsedText = this.parseText(lang)
        }
    }
}
