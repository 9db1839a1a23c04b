/*
 * Acts as a click callback that opens the image viewer at the clicked position, passing the whole
 * image list.
 */
package app.search.image

import androidx.fragment.app.FragmentActivity
import com.lorrovik.solnoro.ui.data.activity.ImageViewActivity
import com.lorrovik.solnoro.ui.search.adapter.SearchNoteListAdapter

class ImageListClickListener(private val adapter: SearchNoteListAdapter) :
    (Int, List<String>) -> Unit {
    override fun invoke(position: Int, imageList: List<String>) {
        // The cast throws ClassCastException unless the adapter's context is a FragmentActivity.
        ImageViewActivity.start(adapter.context as FragmentActivity, position, imageList)
    }
}
