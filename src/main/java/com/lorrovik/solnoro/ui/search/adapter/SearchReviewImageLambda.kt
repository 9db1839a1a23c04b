/*
 * Opens ImageViewActivity with the given image list, starting at the given position, from the
 * review list adapter's screen.
 */
package com.lorrovik.solnoro.ui.search.adapter

import androidx.fragment.app.FragmentActivity
import com.lorrovik.solnoro.ui.data.activity.ImageViewActivity
import kotlin.jvm.internal.Lambda

internal class SearchReviewImageLambda(val adapter: SearchReviewListAdapter) : Lambda<Unit>(2), (Int, List<String>) -> Unit {
    override fun invoke(position: Int, imageList: List<String>) {
        // Throws ClassCastException unless the adapter's context is a FragmentActivity.
        ImageViewActivity.start(adapter.context as FragmentActivity, position, imageList)
    }
}
