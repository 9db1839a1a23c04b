package com.lorrovik.solnoro.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.snapshots.SnapshotStateList

/**
 * One row of the onboarding picture list: the list has no end, so row [index] shows picture
 * index modulo the number of pictures, through [OnBoardingActivity.showImage]. [kind] is the body
 * (0, the only one).
 */
class OnBoardingItemContent(
    val kind: Int,
    val pages: SnapshotStateList<*>,
    val activity: OnBoardingActivity,
) : (LazyItemScope, Int, Composer, Int) -> Unit {

    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        val imageRes = pages[index % pages.size] as Int
        activity.showImage(imageRes, composer, 0)
    }
}
