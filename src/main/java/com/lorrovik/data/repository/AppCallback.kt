package com.lorrovik.data.repository

import android.app.Application
import androidx.core.app.NotificationCompat

/**
 * Steps run on a notification's builder before it is posted; [index] picks the body.
 * 3: the screenshot OCR notification (read calendar's setting switch): the builder is posted as built, as the
 * main screen posts the same notification with no extra step.
 */
class AppCallback(
    private val app: Application,
    private val index: Int,
) : (NotificationCompat.Builder) -> Unit {

    override fun invoke(builder: NotificationCompat.Builder) {
        when (index) {
            3 -> Unit
        }
    }
}
