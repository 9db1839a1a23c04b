/*
 * Serves as a two-argument callback for the search activity, with behaviour chosen by tag. Tag 0
 * opens the image viewer for an image list and a position, and tag 1 redraws SearchScreen with the
 * given Composer. Any other tag retries the latest remote search.
 */
package com.lorrovik.solnoro.ui.search.activity

import android.content.Intent
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.db.TypeFactory
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.solnoro.ui.data.activity.ImageViewActivity

class SearchPreviewHandler : Function2<Any?, Any?, Unit> {
    @JvmField
    val tag: Int

    @JvmField
    val activity: SearchActivity

    // This form always builds the recomposition callback; the int is not used.
    constructor(activity: SearchActivity, i: Int) {
        tag = 1
        this.activity = activity
    }

    constructor(activity: SearchActivity, i: Int, b: Byte) {
        tag = i
        this.activity = activity
    }

    override fun invoke(o: Any?, o1: Any?) {
        when (tag) {
            0 -> {
                val list = o as List<*>
                val integer = o1 as Int
                // The posted Pair puts the position first and the list second, the reverse of the
                // argument order.
                LiveEventBus.get<Any>("preview_images")
                    .post(Pair(integer, list))
                activity.startActivity(Intent(activity, ImageViewActivity::class.java))
                TypeFactory.overridePendingEnterAnimation(activity)
            }

            1 -> activity.SearchScreen(o as Composer, updateChangedFlags(1))

            else -> activity.viewModel.`retryLatestRemoteSearch`()
        }
    }
}
