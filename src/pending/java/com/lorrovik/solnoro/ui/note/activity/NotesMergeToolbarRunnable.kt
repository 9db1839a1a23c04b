/*
 * Runs one fixed UI step on the activity's binding, chosen by caseId. The steps set which toolbar
 * actions are hidden, depending on the isUseSingleOcr setting and on editor focus, move focus to
 * the title editor, or give a panel a rounded background in the default colour. Any caseId other
 * than 0 to 8 hides the toolbar menus.
 */
package com.lorrovik.solnoro.ui.note.activity

import android.graphics.drawable.GradientDrawable
import com.lorrovik.common.widget.TextEditToolbarView
import com.lorrovik.solnoro.R

/**
 * caseId is fixed when the object is built, so each run of the same instance repeats the same
 * step.
 */
class NotesMergeToolbarRunnable(
    val activity: NotesMergeActivity,
    val caseId: Int,
) : Runnable {
    override fun run() {
        when (caseId) {
            0 -> {
                // With single OCR on, only the OCR action is hidden and the other menus stay. With
                // it off, all menus are hidden at once.
                if (activity.settingsViewModel.isUseSingleOcr) {
                    activity.binding.toolbarView.setActionHidden(
                        TextEditToolbarView.ToolbarAction.OCR,
                    )
                } else {
                    activity.binding.toolbarView.hideMenusInstant()
                }
            }
            1 -> {
                activity.binding.titleEditor.requestFocus()
            }
            2 -> {
                // Image choice is always hidden here. OCR is also hidden when single OCR is on.
                if (activity.settingsViewModel.isUseSingleOcr) {
                    activity.binding.toolbarView.setActionHidden(
                        TextEditToolbarView.ToolbarAction.CHOICE_IMAGE,
                        TextEditToolbarView.ToolbarAction.OCR,
                    )
                } else {
                    activity.binding.toolbarView.setActionHidden(
                        TextEditToolbarView.ToolbarAction.CHOICE_IMAGE,
                    )
                }
            }
            3 -> {
                // The save button is relabelled first. The focus test then picks the title rule,
                // which matches case 0, or the other rule, which hides the same actions as case 2.
                activity.binding.toolbarView.setSaveBtnText(activity.getString(R.string.app_close))
                if (activity.binding.titleEditor.hasFocus()) {
                    if (activity.settingsViewModel.isUseSingleOcr) {
                        activity.binding.toolbarView.setActionHidden(
                            TextEditToolbarView.ToolbarAction.OCR,
                        )
                    } else {
                        activity.binding.toolbarView.hideMenusInstant()
                    }
                } else {
                    if (activity.settingsViewModel.isUseSingleOcr) {
                        activity.binding.toolbarView.setActionHidden(
                            TextEditToolbarView.ToolbarAction.OCR,
                            TextEditToolbarView.ToolbarAction.CHOICE_IMAGE,
                        )
                    } else {
                        activity.binding.toolbarView.setActionHidden(
                            TextEditToolbarView.ToolbarAction.CHOICE_IMAGE,
                        )
                    }
                }
            }
            4 -> {
                // Cases 4 to 7 differ only in the target view. Each run builds a new
                // GradientDrawable, so these views never share one drawable.
                val mView = activity.binding.styleLayout
                val color = activity.getColor(R.color.defaultBg)
                // getDimension gives the radius in pixels as a float, which is what cornerRadius
                // expects.
                val radius = activity.resources.getDimension(R.dimen.defaultCardRadius)
                val bg = GradientDrawable()
                bg.cornerRadius = radius
                bg.setColor(color)
                mView.background = bg
            }
            5 -> {
                val mView = activity.binding.formatLayout
                val color = activity.getColor(R.color.defaultBg)
                val radius = activity.resources.getDimension(R.dimen.defaultCardRadius)
                val bg = GradientDrawable()
                bg.cornerRadius = radius
                bg.setColor(color)
                mView.background = bg
            }
            6 -> {
                val mView = activity.binding.leftPanel
                val color = activity.getColor(R.color.defaultBg)
                val radius = activity.resources.getDimension(R.dimen.defaultCardRadius)
                val bg = GradientDrawable()
                bg.cornerRadius = radius
                bg.setColor(color)
                mView.background = bg
            }
            7 -> {
                val mView = activity.binding.cardSecond
                val color = activity.getColor(R.color.defaultBg)
                val radius = activity.resources.getDimension(R.dimen.defaultCardRadius)
                val bg = GradientDrawable()
                bg.cornerRadius = radius
                bg.setColor(color)
                mView.background = bg
            }
            8 -> {
                // Unlike case 0, this hides only OCR, whatever the isUseSingleOcr setting is.
                activity.binding.toolbarView.setActionHidden(
                    TextEditToolbarView.ToolbarAction.OCR,
                )
            }
            else -> {
                // Reached by caseId 9 or higher and by negative values.
                activity.binding.toolbarView.hideMenusInstant()
            }
        }
    }
}
