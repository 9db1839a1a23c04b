/*
 * Each call returns a new Paint that fills shapes without stroking.
 */
package app.readcalendar.listener

/**
 * 抗锯齿的填充画笔
 */
val Placeholder: () -> android.graphics.Paint = {
    android.graphics.Paint().apply {
        isAntiAlias = true
        style = android.graphics.Paint.Style.FILL
    }
}
