package com.lorrovik.solnoro.ui.camera.fragment

/**
 * The steps the image parse page posts on its mask view, to run once that view is attached (the page
 * queues 0, then 1). Neither the page nor the code around the post shows what they do to the view,
 * so both run nothing.
 */
class ImageParseMaskRunnable(private val fragment: ImageParseFragment, private val index: Int) : Runnable {

    override fun run() {
        // Nothing shows a body for either index.
    }
}
