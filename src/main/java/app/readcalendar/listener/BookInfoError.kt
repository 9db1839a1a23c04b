/*
 * Each call of this lambda builds a new TextPaint, so callers get independent paint objects.
 */
package app.readcalendar.listener

import android.graphics.Paint
import android.text.TextPaint

/**
 * 抗锯齿、粗体、左对齐的文字画笔
 */
val BookInfoError: () -> TextPaint = {
    TextPaint().apply {
        isAntiAlias = true
        isFakeBoldText = true
        textAlign = Paint.Align.LEFT
    }
}
