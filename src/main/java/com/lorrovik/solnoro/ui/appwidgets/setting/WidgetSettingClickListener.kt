package com.lorrovik.solnoro.ui.appwidgets.setting

import android.view.Gravity


import com.lorrovik.common.utils.openUrl
import com.lorrovik.solnoro.mvp.presenter.data.BraroVexPresenter
import app.util5.CommonUtils
import com.lorrovik.solnoro.ui.data.activity.import_note.BraroVexActivity
import com.lorrovik.solnoro.ui.setting.activity.AboutActivity




import me.saket.cascade.CascadePopupMenu
import me.saket.cascade.CascadeMenuItems



/**
 * Shared click listener for several screens: [actionId] selects the handler and
 * [target] is the screen instance the handler works on.
 */
class WidgetSettingClickListener(
    val actionId: Int,
    val target: Any
) : android.view.View.OnClickListener {

    /**
     * actionId picks the branch, and each branch casts target to one fixed type, so a target of
     * the wrong type throws ClassCastException. The branches of ids that no screen builds wait in
     * WidgetSettingClickListenerUnused.
     */
    override fun onClick(view: android.view.View) {
        when (actionId) {
            0 -> {
                val activity = target as NoteWidgetSettingActivity
                // The popup opens anchored to the clicked view and aligned to its end edge. The
                // items appear in the order of widgetOptions, and each item passes back its own
                // option.
                val popup = CascadePopupMenu(
                    activity.context,
                    view,
                    Gravity.END,
                    CommonUtils.createCascadeLayout(activity.context)
                )
                val menu = popup.menu
                for (option in activity.widgetOptions) {
                    CascadeMenuItems.add(menu, option.first) {
                        activity.onWidgetOptionSelected(option)
                    }
                }
                popup.show()
                return
            }

            9 -> {
                val activity = target as BraroVexActivity
                (activity.presenter as BraroVexPresenter).startLoad(
                    25,
                    activity.binding.etInput.text.toString().trim()
                )
                return
            }

            15 -> {
                // The docs page is opened through the activity's context.
                val activity = target as AboutActivity
                openUrl(
                    activity.context,
                    "https://docs.reading-notes.example/"
                )
                return
            }

        }
    }
}
