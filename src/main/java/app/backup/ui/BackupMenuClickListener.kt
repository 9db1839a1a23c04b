/*
 * Routes one click to a backup-screen operation chosen by the integer action fixed at
 * construction. Codes 0, 1, 3, 7, 8 and 11 go to the activity's presenter, cast to
 * BackupPresenter, so any other presenter type throws ClassCastException. Codes 2 and 10 start
 * other activities, 4 opens a help page, 5 adds a fragment, 6 shows a dialog and 9 builds a popup
 * menu. Any other code restarts the app.
 */
package app.backup.ui

import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.View
import androidx.fragment.app.commit
import com.lorrovik.common.utils.AppUtils
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.mvp.presenter.backup.BackupPresenter
import com.lorrovik.solnoro.ui.backup.activity.BackupActivity
import com.lorrovik.solnoro.ui.backup.activity.RemoteBackupStrategyActivity
import com.lorrovik.solnoro.ui.backup.activity.WebDavServerManagerActivity
import com.lorrovik.solnoro.ui.setting.fragment.WebDavRemindFragment
import app.backup.BackupAction
import app.ui.util2.TextViewUtils
import app.util5.CommonUtils
import me.saket.cascade.CascadePopupMenu

/**
 * The code is set once per instance, so each control gets its own listener and runs the same
 * branch on every click.
 */
class BackupMenuClickListener(private val activity: BackupActivity, private val action: Int) : View.OnClickListener {


    /**
     * The view is only dereferenced in case 9, where it anchors the popup, so a null view there
     * throws NullPointerException.
     */
    override fun onClick(view: View?) {
        when (action) {
            //刷新备份列表
            0 -> {
                (activity.presenter as BackupPresenter).refreshBackupList()
            }
            //执行备份
            1 -> {
                (activity.presenter as BackupPresenter).executeBackup()
            }
            //设置备份计划
            2 -> {
                val context: Context = activity.activity
                context.startActivity(Intent(context, RemoteBackupStrategyActivity::class.java))
            }
            //登录到当前目录
            3 -> {
                (activity.presenter as BackupPresenter).login()
            }
            //查看 webdav 的帮助文档
            4 -> {
                AppUtils.openUrl(activity.activity, "https://docs.app.example/#/backup/guide?id=%e2%98%81%ef%b8%8f-%e4%ba%91%e5%a4%87%e4%bb%bd%ef%bc%88%e5%9f%ba%e4%ba%8e-webdav-%e5%8d%8f%e8%ae%ae%e5%ae%9e%e7%8e%b0%ef%bc%89")
            }
            // 打开 webDav 账号配置提醒
            5 -> {
                val pageName = WebDavRemindFragment::class.java.canonicalName
                val fragment = WebDavRemindFragment()
                // allowStateLoss lets the commit proceed after the activity state is saved. The
                // fragment has no container and is tagged with its canonical class name. No lookup
                // by that tag happens first, so each click adds its own instance.
                activity.supportFragmentManager.commit(allowStateLoss = true) {
                    add(fragment, pageName)
                }
            }
            //重命名远程备份文件
            6 -> {
                // The activity owns the rename dialog and what follows from it.
                activity.showFileNameDialog()
            }
            //开始删除所选文件
            7 -> {
                (activity.presenter as BackupPresenter).startBackup(BackupAction.REMOVE)
            }
            //开始恢复数据
            8 -> {
                (activity.presenter as BackupPresenter).startBackup(BackupAction.RESTORE)
            }
            //选择备份服务
            9 -> {
                // The popup is anchored at the end edge of the clicked view.
                val cascadePopupMenu = CascadePopupMenu(activity.activity, view!!, Gravity.END, CommonUtils.createCascadeLayout(activity.activity))

                // Both items share 0 as group, id and order. Each is told apart only by the code,
                // 0 or 1, given to its own BackupServiceMenuListener.
                val index = 0
                cascadePopupMenu.menu.add(index, index, index, activity.getString(R.string.text_tencent_cos)).apply {
                    setIcon(R.drawable.ic_webdav_send)
                    setOnMenuItemClickListener(BackupServiceMenuListener(activity, 0))
                }

                cascadePopupMenu.menu.add(index, index, index, activity.getString(R.string.text_webdav)).apply {
                    setIcon(R.drawable.ic_cloud_sky)
                    setOnMenuItemClickListener(BackupServiceMenuListener(activity, 1))
                }
                cascadePopupMenu.show()
            }
            // 登录到备份服务器的账号管理
            10 -> {
                // This uses the same context pattern as case 2, but opens server account
                // management.
                val context: Context = activity.activity
                context.startActivity(Intent(context, WebDavServerManagerActivity::class.java))
            }
            //加载WebDav目录列表
            11 -> {
                (activity.presenter as BackupPresenter).loadBackupList()
            }
            else -> {
                // 重启App
                TextViewUtils.restartApp(activity)
            }
        }

    }


}
