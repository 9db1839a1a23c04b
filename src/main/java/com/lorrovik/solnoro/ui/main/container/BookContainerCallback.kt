package com.lorrovik.solnoro.ui.main.container

import com.lorrovik.solnoro.ui.main.MainActivity

/**
 * The books tab's callbacks; the index picks the body. 0: a tab was selected (the page is the
 * argument) and the main screen takes the page; 1: the main screen's action came, and the
 * current page is announced again so it loads anew.
 */
class BookContainerCallback(
    private val fragment: BookContainerFragment,
    private val index: Int,
) : (Int) -> Unit, () -> Unit {

    override fun invoke(page: Int) {
        ContainerPageSelectAction(fragment, page, fragment.activity as? MainActivity, 0)()
    }

    override fun invoke() {
        if (!fragment.isAdded) return
        ContainerPageSelectAction(fragment, fragment.binding.viewPager.currentItem, fragment.activity as? MainActivity, 0)()
    }
}
