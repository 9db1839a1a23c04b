/*
 * Handles view clicks for BackupActivity: index 0 shows WebDavRemindFragment as a dialog, and
 * every other index launches an app through LaunchUtils.
 */
package com.lorrovik.solnoro.ui.backup.activity

import android.view.View
import com.lorrovik.common.utils.LaunchUtils
import com.lorrovik.solnoro.ui.setting.fragment.WebDavRemindFragment

class BackupClickListener(val target: BackupActivity, private val index: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (index) {
            0 -> {//打开了解WebDAV备份页面
                target.apply {
                    // The fragment's canonical class name serves as its tag in the fragment
                    // manager.
                    WebDavRemindFragment().show(supportFragmentManager, WebDavRemindFragment::class.java.canonicalName)
                }
            }
            else -> {
                target.apply { LaunchUtils.launchApp(this) }
            }
        }
    }
}
