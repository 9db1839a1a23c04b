package ui.main.container.listener

import android.app.Activity
import com.lorrovik.solnoro.ui.data.activity.ImageViewActivity
import com.lorrovik.solnoro.ui.main.adapter.note.NoteCardStackAdapter

/**
 * Opens the image viewer at the clicked image of the adapter's note card.
 */
class BookDisplayItemClickListener(
    private val adapter: NoteCardStackAdapter
) : (Int, List<String>) -> Unit {

    /**
     * Position is the clicked image's index within images, passed through unchanged.
     */
    override fun invoke(position: Int, images: List<String>) {
        // The adapter's context must be an Activity, or this cast throws ClassCastException.
        ImageViewActivity.launch(adapter.mContext as Activity, position, images)
    }

}
