/*
 * Holds one request's state: lists of granted, denied and rationale permissions, a helper given
 * this object, and the activity.
 */
package com.github.evroria.coroutinepermissions

import androidx.fragment.app.FragmentActivity
import java.lang.ref.WeakReference
import com.yanzhenjie.andserver.util.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2

class PermissionRequestState(activity: FragmentActivity) {
    val grantedPermissions = arrayListOf<Any>()
    val deniedPermissions = arrayListOf<Any>()
    val rationalePermissions = arrayListOf<Any>()
    val requestHelper = Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(13, this)
    /**
     * Held weakly, so keeping this state does not keep the activity from being garbage-collected.
     */
    val activityRef = WeakReference<FragmentActivity>(activity)
}
