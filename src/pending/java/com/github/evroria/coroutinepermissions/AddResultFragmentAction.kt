/*
 * Adds the request fragment to the activity without a container view, under a fixed tag.
 */
package com.github.evroria.coroutinepermissions

import androidx.fragment.app.FragmentActivity

/**
 * 往activity添加结果请求的Fragment
 */
internal fun PermissionRequestState.addResultFragment(activity: FragmentActivity, requestPermissionFragment: RequestPermissionFragment) {
    val fragmentManager = activity.supportFragmentManager
    // commit() only schedules the add, so the fragment is not yet attached when this returns.
    fragmentManager.beginTransaction().add(requestPermissionFragment, "ACTIVITY_RESULT_FRAGMENT_WEEEEE").commit()
}
