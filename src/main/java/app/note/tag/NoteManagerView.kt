/*
 * Callback taking a position and image list, passing both to ImageViewActivity.launch from the
 * adapter's context.
 */
package app.note.tag

import com.lorrovik.solnoro.ui.main.adapter.note.NoteCardStackAdapter
import com.lorrovik.solnoro.ui.data.activity.ImageViewActivity
import android.app.Activity

class NoteManagerView(private val adapter: NoteCardStackAdapter) : Function2<Int, List<String>, Unit> {
    // Opens the image viewer at the tapped position.
    override fun invoke(position: Int, images: List<String>) {
        // The adapter's context must be an Activity, or this cast throws ClassCastException.
        ImageViewActivity.launch(adapter.context as Activity, position, images)
    }
}
