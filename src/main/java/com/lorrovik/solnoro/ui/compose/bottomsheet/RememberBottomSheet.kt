package com.lorrovik.solnoro.ui.compose.bottomsheet

import android.app.Activity
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.cache2.MenuItem2
import com.lorrovik.common.widget.DataEntryMenuHelper

/** How far the screen behind the menu sheet is dimmed. */
private const val SHEET_DIM_AMOUNT = 0.5f

/**
 * Shows the menu that [fragment] was launched with (SheetMenuLauncher's arguments: title, rows,
 * what, cancelable) as a bottom sheet over [activity]. [operationsLambda] gives the row action and
 * [selectedLambda] the sheet's dialog; when the sheet closes, the fragment is removed.
 */
fun rememberBottomSheet(
    activity: Activity,
    fragment: Fragment,
    operationsLambda: () -> (Int, Int) -> Unit,
    selectedLambda: (Activity, (Int, Int) -> Unit, Float) -> DataEntryMenuHelper.SelectMenu,
): BottomSheetController {
    val arguments = fragment.arguments
    @Suppress("UNCHECKED_CAST")
    val menus = (arguments?.getSerializable("arg_menus") as? List<MenuItem2>).orEmpty()
    val what = arguments?.getInt("arg_what") ?: 0
    val menu = selectedLambda(activity, operationsLambda(), SHEET_DIM_AMOUNT)
    val content = LinearLayout(activity).apply { orientation = LinearLayout.VERTICAL }
    if (arguments?.getBoolean("arg_is_show_title") == true) {
        content.addView(TextView(activity).apply { text = arguments.getString("arg_title").orEmpty() })
    }
    val list = ListView(activity)
    list.adapter = ArrayAdapter(activity, android.R.layout.simple_list_item_1, menus.map { it.menuTitle })
    list.setOnItemClickListener { _, _, position, _ -> menu.select(what, position) }
    content.addView(list, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    menu.dialog.setContentView(content)
    menu.dialog.setCancelable(arguments?.getBoolean("arg_cancelable") ?: false)
    menu.dialog.setOnDismissListener {
        if (fragment.isAdded) {
            fragment.parentFragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
        }
    }
    menu.dialog.show()
    return BottomSheetController { _, afterDismiss ->
        menu.dialog.dismiss()
        afterDismiss?.invoke()
    }
}
