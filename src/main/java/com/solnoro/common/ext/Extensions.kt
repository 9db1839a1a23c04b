package com.solnoro.common.ext

import android.widget.EditText

/** The text of [editText] (the tag page's tag editor reads it; [receiverName] names the receiver in the compiled call). */
fun getTextString(editText: EditText, receiverName: String): String = editText.text.toString()

/** The characters of [text] from [startIndex] to [endIndex] (inclusive when [inclusive] is 1), as a string. */
fun subSequenceToString(endIndex: Int, inclusive: Int, text: String, startIndex: Int): String =
    text.subSequence(startIndex, endIndex + inclusive).toString()
