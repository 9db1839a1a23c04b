package com.facebook.imagepipeline.nativecode

import android.content.Context
import android.widget.Toast
import com.lorrovik.solnoro.R

/** The limits on a note's attached images. */
object NoteUtils {
    /** A note holds at most this many images (the picker's title says so too). */
    const val MAX_IMAGES = 9

    /**
     * The [picked] image paths that still fit beside the [current] images of the note, in order;
     * when some must be dropped the user is told the limit.
     */
    @JvmStatic
    fun trimToLimit(context: Context, current: List<*>, picked: List<String>): List<String> {
        val room = (MAX_IMAGES - current.size).coerceAtLeast(0)
        if (picked.size > room) {
            Toast.makeText(context, context.getString(R.string.title_dialog_choice_image_pipe_vertical_line_max_9), Toast.LENGTH_SHORT).show()
        }
        return picked.take(room)
    }

    /** Whether the note can take another image; when it is full the user is told the limit. */
    @JvmStatic
    fun canAddImages(context: Context, current: List<*>): Boolean {
        if (current.size < MAX_IMAGES) return true
        Toast.makeText(context, context.getString(R.string.title_dialog_choice_image_pipe_vertical_line_max_9), Toast.LENGTH_SHORT).show()
        return false
    }
}
