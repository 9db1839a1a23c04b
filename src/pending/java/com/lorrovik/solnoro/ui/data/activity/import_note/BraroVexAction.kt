/*
 * Runs one of sixteen dialog or view actions, chosen by the integer actionId given at
 * construction, each time the object is invoked as a callback. Each branch first casts the
 * argument to the type it expects (a String for id 2, otherwise a MaterialDialog) and then changes
 * activity state: it flips a view-model flag, writes a preference, launches the file picker,
 * cancels a load, or rebuilds the sort layout. Ids come in pairs, such as 0/1 for showHelp, 3/4,
 * 8/9 and 12/13 for loading, and 5/6 for finished.
 */
package com.lorrovik.solnoro.ui.data.activity.import_note

import android.transition.AutoTransition
import android.transition.TransitionManager
import android.view.animation.DecelerateInterpolator
import androidx.core.view.children
import reading2.ImportSource
import app.brarovex.RefreshableChild
import com.afollestad.materialdialogs.MaterialDialog
import com.lorrovik.solnoro.mvp.presenter.data.BraroVexPresenter
import kotlinx.coroutines.Job

/**
 * The activity and actionId are fixed for the life of this object, so every invoke on it runs the
 * same branch.
 */
class BraroVexAction(val activity: BraroVexActivity, val actionId: Int) :
    (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (actionId) {
            0 -> {
                // The dialog is only cast, never used; an argument of another type throws
                // ClassCastException here.
                p1 as MaterialDialog
                activity.viewModel.showHelp = true
            }

            1 -> {
                p1 as MaterialDialog
                activity.viewModel.showHelp = false
            }

            2 -> {
                // The string value is not read after this cast.
                p1 as String
                activity.layout.run {
                    // 为布局执行过渡动画
                    TransitionManager.beginDelayedTransition(
                        this,
                        AutoTransition()
                            .setInterpolator(DecelerateInterpolator())
                            .setDuration(300)
                    )
                    // This runs after beginDelayedTransition, so the view changes it makes are
                    // animated over the 300 ms transition.
                    sortItemLayout.setupViews()

                    // 刷新各子视图
                    sortItemLayout.children.forEach {
                        // Children that do not implement RefreshableChild are skipped.
                        if (it is RefreshableChild) {
                            it.refresh()
                        }
                    }
                    requestLayout()
                }
            }

            3 -> {
                p1 as MaterialDialog
                activity.viewModel.loading = true
            }

            4 -> {
                p1 as MaterialDialog
                activity.viewModel.loading = false
            }

            5 -> {
                p1 as MaterialDialog
                activity.viewModel.finished = true
            }

            6 -> {
                p1 as MaterialDialog
                activity.viewModel.finished = false
            }

            7 -> {
                p1 as MaterialDialog
                // apply() saves the change in the background, so a failed write is not reported to
                // this code.
                val editor = activity.preferenceStore.sp.edit()
                editor.putBoolean("remindDangDangImportTip", false)
                editor.apply()
            }

            8 -> {
                p1 as MaterialDialog
                activity.viewModel.loading = true
            }

            9 -> {
                p1 as MaterialDialog
                activity.viewModel.loading = false
            }

            10 -> {
                p1 as MaterialDialog
                // This value is stored before the picker opens.
                activity.lastRefreshTime = ImportSource.BOOX
                // Only files with a text MIME type are offered, and the null argument passes no
                // launch options.
                activity.pickFileLauncher.launch(
                    arrayOf("text/*"), null
                )
            }

            11 -> {
                p1 as MaterialDialog
                val editor = activity.preferenceStore.sp.edit()
                editor.putBoolean("remindBooxImportTip", false)
                editor.apply()
            }

            12 -> {
                p1 as MaterialDialog
                activity.viewModel.loading = true
            }

            13 -> {
                p1 as MaterialDialog
                activity.viewModel.loading = false
            }

            14 -> {
                p1 as MaterialDialog
                // Throws if the presenter is not a BraroVexPresenter. loadJob is null when no
                // load exists, and then nothing is cancelled.
                val job: Job? = (activity.presenter as BraroVexPresenter).loadJob
                job?.cancel()
            }

            15 -> {
                p1 as MaterialDialog
                activity.viewModel.confirmed = true
            }

            else -> {
                // Any id outside 0 to 15, including negative ids, lands here and sets confirmed to
                // false.
                p1 as MaterialDialog
                activity.viewModel.confirmed = false
            }
        }
    }
}
