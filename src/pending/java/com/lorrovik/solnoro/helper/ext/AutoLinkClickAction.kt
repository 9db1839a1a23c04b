/*
 * Opens a tapped auto-link item through LinkUtils.openLink with the activity given at
 * construction, so it can serve as a click callback.
 */
package com.lorrovik.solnoro.helper.ext

import android.app.Activity
import com.lorrovik.common.utils.LinkUtils
import fh.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2

class AutoLinkClickAction(private val activity: Activity) : (Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) -> Unit {

    override fun invoke(autoLinkItem: Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) {
        LinkUtils.openLink(activity,
            autoLinkItem.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww)
    }
}
