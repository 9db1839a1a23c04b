/*
 * Opens the image viewer at the tapped position with the given image list, using the adapter's
 * context as the host activity.
 */
package app.search.image

import androidx.fragment.app.FragmentActivity
import com.lorrovik.solnoro.ui.data.activity.ImageViewActivity
import com.lorrovik.solnoro.ui.search.adapter.SearchReviewListAdapter

class Logger2(private val adapter: SearchReviewListAdapter) : Function2<Int, List<String>, Unit> {
    override fun invoke(clickPosition: Int, imageList: List<String>) {
        // The adapter's context must be a FragmentActivity, or this cast throws
        // ClassCastException.
        ImageViewActivity.start(adapter.context as FragmentActivity, clickPosition, imageList)
    }
}
