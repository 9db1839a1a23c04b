/*
 * Handles clicks on statistics views by a fixed index set at construction. Indices 0 to 9 open a
 * help dialog with a chosen text, and 10 opens a popup menu of entries taken from the fragment.
 * Every other index opens the chart setting screen. The fragment supplies the view model, the
 * context and the menu data, so it must be attached when a click arrives.
 */
package com.lorrovik.solnoro.ui.main.fragment.statistics

import android.content.Intent
import android.view.Gravity
import android.view.View
import com.lorrovik.solnoro.ui.chapter.compose.bottomsheet.BottomSheetActionLambda
import com.lorrovik.solnoro.ui.main.activity.statistics.StatisticsChartSettingActivity
import me.saket.cascade.CascadePopupMenu
import menus.addMenuItem
import app.util5.CommonUtils

class StatisticsClickListener(
    private val fragment: StatisticsFragment,
    private val index: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // the numbers are string resource ids of the help texts
        when (index) {
            // Index 0 is the only help entry whose text depends on state. It picks the text from
            // the view model's current rangeType, and any value other than 1, 2 or 4 falls back to
            // the else text.
            0 -> fragment.showHelpDialog(
                when (fragment.viewModel.rangeType) {
                    1 -> 2131889158
                    2 -> 2131889159
                    4 -> 2131889157
                    else -> 2131889156
                }
            )
            // Indices 1 through 9 each map to one fixed help text, whatever the current range is.
            1 -> fragment.showHelpDialog(2131889155)
            2 -> fragment.showHelpDialog(2131889151)

            3 -> fragment.showHelpDialog(2131889152)

            4 -> fragment.showHelpDialog(2131889153)

            5 -> fragment.showHelpDialog(2131889154)

            6 -> fragment.showHelpDialog(2131889149)

            7 -> fragment.showHelpDialog(2131889147)

            8 -> fragment.showHelpDialog(2131889148)

            9 -> fragment.showHelpDialog(2131889150)

            10 -> {
                // Builds a cascade popup anchored at the end edge of the clicked view, with one
                // item per pair in reservedDelegate. Each pair's first element becomes the item
                // title, and the whole pair goes to the menu action that handles the choice.
                CascadePopupMenu(
                    context = fragment.context,
                    anchor = v!!,
                    gravity = Gravity.END,
                    styler = CommonUtils.createCascadeLayout(fragment.context)
                ).also { popup ->
                    (fragment.reservedDelegate.value as List<Pair<*, *>>).forEach { pair ->
                        popup.menu.addMenuItem(
                            pair.first as CharSequence,
                            StatisticsRangeMenuAction(29, fragment, pair)
                        )
                    }
                }.show()
            }

            else -> {
                // Reached for any index outside 0 to 10, including negative ones. It starts the
                // chart setting activity from the fragment's context.
                fragment.context.startActivity(
                    Intent(
                        fragment.context,
                        StatisticsChartSettingActivity::class.java
                    )
                )
            }
        }
    }
}
