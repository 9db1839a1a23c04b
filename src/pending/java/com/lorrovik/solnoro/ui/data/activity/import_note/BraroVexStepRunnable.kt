/*
 * Performs one of several UI changes on a BraroVexActivity, chosen by an integer step fixed at
 * construction, so the same Runnable class can be posted once per stage. Steps 0 to 5 either
 * dismiss the activity's current dialog or set one panel's height. Any other step builds a new
 * MaterialDialog, stores it in the activity's dialog field and passes it to
 * DatabaseProvider.runWithDialog with a BraroVexAction of step 14. That shared field links the
 * steps: step 0 dismisses whatever dialog the field holds at that moment, such as one stored by
 * the else branch.
 */
package com.lorrovik.solnoro.ui.data.activity.import_note

import android.widget.LinearLayout
import android.widget.TextView
import com.lorrovik.solnoro.mvp.presenter.main.statistics.ChapterStateHolder
import com.afollestad.materialdialogs.MaterialDialog
import app.util7.AppHelpers
import kq.DatabaseProvider

/**
 * Runs one UI step of [BraroVexActivity], selected by [step]: dismissing the dialog,
 * resizing one of the panels, or showing a new dialog.
 */
class BraroVexStepRunnable(
    private val activity: BraroVexActivity,
    private val step: Int,
) : Runnable {
    /**
     * Every value is read through activity when run executes, so it uses the activity's current
     * binding and dialog rather than those present at construction.
     */
    override fun run() {
        when (step) {
            0 -> activity.dialog.dismiss()

            1 -> {
                // The cast assumes the panel sits in a LinearLayout, and any other params type
                // throws ClassCastException. Assigning layoutParams back, not only mutating
                // height, makes the view request a new layout. getDimension returns pixels as a
                // float and toInt truncates, so 48.7 becomes 48.
                activity.binding.basicInfoPanel.layoutParams = (activity.binding.basicInfoPanel.layoutParams as LinearLayout.LayoutParams).apply {
                    height = activity.resources.getDimension(2131165561).toInt()
                }
            }


            // Steps 1 to 5 all read the same dimension resource, so every panel ends up with the
            // same height.
            2 -> {
                activity.binding.timePanel.layoutParams = (activity.binding.timePanel.layoutParams as LinearLayout.LayoutParams).apply {
                    height = activity.resources.getDimension(2131165561).toInt()
                }
            }

            3 -> {
                activity.binding.detailPanel.layoutParams = (activity.binding.detailPanel.layoutParams as LinearLayout.LayoutParams).apply {
                    height = activity.resources.getDimension(2131165561).toInt()
                }
            }

            4 -> {
                activity.binding.extraPanel.layoutParams = (activity.binding.extraPanel.layoutParams as LinearLayout.LayoutParams).apply {
                    height = activity.resources.getDimension(2131165561).toInt()
                }

            }

            5 -> {
                activity.binding.tagPanel.layoutParams = (activity.binding.tagPanel.layoutParams as LinearLayout.LayoutParams).apply {
                    height = activity.resources.getDimension(2131165561).toInt()
                }
            }

            else -> {
                // Any step outside 0 to 5, including negative values, reaches this branch.
                val context = activity.context
                val text = activity.getString(2131888280)
                val dialog = MaterialDialog(context)
                // Inflate the custom layout into the dialog and put the message into its text view
                ChapterStateHolder.customView(2131493013, dialog, null, 46, false)
                (AppHelpers.getCustomView(dialog).findViewById(2131298097) as TextView).text = text
                // The dialog is stored before runWithDialog is called, so a later step-0 runnable
                // dismisses this dialog.
                activity.dialog = dialog
                DatabaseProvider.runWithDialog(dialog, BraroVexAction(activity, 14))
            }
        }
    }
}
