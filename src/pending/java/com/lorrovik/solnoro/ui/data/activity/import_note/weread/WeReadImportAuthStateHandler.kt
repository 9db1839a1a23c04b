/*
 * Applies state changes on the WeRead import auth screen, and the constructor index decides what
 * kind of value invoke expects. Index 0 takes a Boolean that shows or hides the usage tips, saving
 * it to settings and to the view model. Index 1 clears the loading flag. Index 2 takes an
 * ImportState and restyles the status text, loading overlay and status bar, then animates the root
 * layout. Any other index takes a nullable Int and updates the recent-count label. Each argument
 * is cast without checking, so a value of the wrong type for the index throws.
 */
package com.lorrovik.solnoro.ui.data.activity.import_note.weread

import android.transition.AutoTransition
import android.transition.TransitionManager
import android.view.View
import android.view.animation.DecelerateInterpolator
import com.lorrovik.solnoro.R
import com.lorrovik.App

/**
 * 微信读书导入授权相关状态处理
 */
class WeReadImportAuthStateHandler(
    private val activity: WeReadImportAuthActivity,
    private val index: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?): Unit {
        when (index) {
            0 -> {
                // A null or non-Boolean argument throws here, before settings or the view model
                // change.
                val state = p1 as Boolean
                App.setting {
                    // The saved flag is the opposite of the shown state, so showing the tips
                    // (true) saves false.
                    putBoolean("weReadImportUsageTips", !state)
                }
                activity.viewModel().usageTipsState.value = state
            }

            1 -> {
                // The argument is ignored, so any value just turns loading off.
                activity.viewModel().loadingState.value = false
            }

            2 -> {
                val state = p1 as WeReadImportAuthActivity.ImportState
                val binding = activity.binding
                binding.apply {
                    when (state) {
                        WeReadImportAuthActivity.ImportState.FAILED -> {
                            statusText.apply {
                                text = context.getString(2131889535)
                                paint.isFakeBoldText = true
                                setTextColor(activity.getColor(R.color.white))
                            }
                            // FAILED and INVALIDATE give the same layout, with the overlay
                            // visible, the spinner hidden and the icon shown. Only their text
                            // differs.
                            loadingContainer.visibility = View.VISIBLE
                            progressBar.visibility = View.GONE
                            statusIcon.visibility = View.VISIBLE
                            activity.setStatusBar(statusBarColor = activity.context.getColor(2131100026), isDarkFont = false)
                        }

                        WeReadImportAuthActivity.ImportState.INVALIDATE -> {
                            statusText.apply {
                                text = context.getString(2131889534)
                                paint.isFakeBoldText = true
                                setTextColor(activity.getColor(R.color.white))
                            }
                            activity.setStatusBar(statusBarColor = activity.context.getColor(2131100026), isDarkFont = false)
                            loadingContainer.visibility = View.VISIBLE
                            progressBar.visibility = View.GONE
                            statusIcon.visibility = View.VISIBLE
                        }

                        WeReadImportAuthActivity.ImportState.LOADING -> {
                            statusText.apply {
                                text = context.getString(2131889536)
                                paint.isFakeBoldText = true
                                setTextColor(activity.getColor(R.color.white))
                            }
                            // LOADING is the only state that shows the spinner and hides the icon,
                            // and it uses its own status bar colour.
                            activity.setStatusBar(statusBarColor = activity.context.getColor(2131100173), isDarkFont = false)
                            loadingContainer.visibility = View.VISIBLE
                            progressBar.visibility = View.VISIBLE
                            statusIcon.visibility = View.GONE
                        }


                        WeReadImportAuthActivity.ImportState.COMPLETED -> {

                            statusText.apply {
                                text = context.getString(2131888856)
                                paint.isFakeBoldText = true
                                setTextColor(activity.getColor(2131100566))
                            }
                            // COMPLETED and IMPORT hide the whole overlay but leave progressBar
                            // and statusIcon as the last state set them.
                            loadingContainer.visibility = View.GONE
                            activity.setStatusBar(statusBarColor = activity.context.getColor(2131100722), isDarkFont = false)

                        }

                        WeReadImportAuthActivity.ImportState.IMPORT -> {
                            statusText.apply {
                                text = "开始导入"
                                paint.isFakeBoldText = true
                                setTextColor(activity.getColor(2131100566))
                            }
                            loadingContainer.visibility = View.GONE
                            activity.setStatusBar(statusBarColor = activity.context.getColor(2131100722), isDarkFont = false)
                        }
                    }
                    // This runs for every ImportState and applies a 200 ms decelerating
                    // AutoTransition to rootLayout.
                    TransitionManager.beginDelayedTransition(
                        rootLayout,
                        AutoTransition().setInterpolator(DecelerateInterpolator()).setDuration(200L)
                    )
                }
            }

            else -> {
                // The cast allows null. Only -1 maps to the string-resource label, which matches
                // the -1 entry that the menu provider pairs with it.
                val state = p1 as Int?
                val binding = activity.binding
                // 更新选择图书数量
                if (state == -1) {
                    binding.recentCount.text = activity.getString(2131886840)
                } else {
                    // Every other value is formatted into the text, so 20 becomes "最近 20 本", the
                    // same label as the provider's entry for 20.
                    binding.recentCount.text = "最近 $state 本"
                }

            }

        }

    }
}
