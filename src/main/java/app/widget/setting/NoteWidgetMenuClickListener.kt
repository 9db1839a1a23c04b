/*
 * Turns a click on a note widget setting row into an action picked by menuType, which is fixed
 * when the listener is built. Most values anchor a cascade popup at the clicked view's end edge,
 * add one item per option and hand each item's click to a separate handler that holds the
 * activity. Values 2 and 4 start presenter work in a coroutine tied to the activity's lifecycle.
 * Values 3 and 5 empty the book or tag selection and redraw the matching summary. Any value other
 * than 0 to 8 falls through to the widget-list menu.
 */
package app.widget.setting

import android.view.Gravity
import android.view.View
import androidx.compose.runtime.snapshots.BackgroundPatternPick
import androidx.lifecycle.lifecycleScope
import app.util5.CommonUtils
import app.ui.support.AppUtils
import com.lorrovik.data.repository.ChapterUtils
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.mvp.presenter.widget.BookSyncContinuation
import com.lorrovik.solnoro.mvp.presenter.widget.NoteWidgetSettingPresenter
import com.lorrovik.solnoro.mvp.presenter.widget.loadWidgetBookList
import com.lorrovik.solnoro.ui.appwidgets.setting.NoteWidgetSettingActivity
import kotlinx.coroutines.launch
import me.saket.cascade.CascadePopupMenu
import widgetsetting.MenuOptionHandler as ChoiceMenuItemListener

/**
 * Each row needs its own instance, because menuType alone decides the branch taken in onClick and
 * never changes after construction.
 */
class NoteWidgetMenuClickListener(
    private val settingActivity: NoteWidgetSettingActivity,
    private val menuType: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (menuType) {
            0 -> {
                // v must be non-null here, or the !! throws before any menu is built; the view and
                // Gravity.END place the popup at the clicked row's end edge.
                val cascadePopupMenu = CascadePopupMenu(
                    settingActivity.activity, v!!, Gravity.END,
                    CommonUtils.createCascadeLayout(settingActivity.activity)
                )
                // Each option is pair-like: its first part becomes the item label and the whole
                // option goes to the handler, tagged 3 to set it apart from the 0, 2 and 1 tags
                // used by the other option menus.
                settingActivity.styleLazy.value.forEach {
                    AppUtils.addMenuItem(
                        cascadePopupMenu.menu,
                        it.first,
                        ChoiceMenuItemListener(settingActivity, it, 3)
                    )
                }
                cascadePopupMenu.show()
            }

            1 -> {
                // Unlike the option menus, labels come from each pattern's name, and the handler
                // gets the index plus a fixed 15 rather than the pattern itself.
                val cascadePopupMenu = CascadePopupMenu(
                    settingActivity.activity,
                    v!!,
                    Gravity.END,
                    CommonUtils.createCascadeLayout(settingActivity.activity)
                )
                // One entry per default background, identified by its position
                ChapterUtils.defaultBackgrounds().forEachIndexed { index, pattern ->
                    AppUtils.addMenuItem(
                        cascadePopupMenu.menu,
                        pattern.name,
                        BackgroundPatternPick(settingActivity, index, 15)
                    )
                }
                cascadePopupMenu.show()
            }

            2 -> {
                // The cast throws if the activity holds any other presenter type; the launched
                // load is cancelled along with the activity's lifecycle scope.
                val presenter = settingActivity.presenter as NoteWidgetSettingPresenter
                settingActivity.lifecycleScope.launch { presenter.loadWidgetBookList() }
            }

            3 -> {
                // bookIds must be a mutable list at runtime or the cast fails; the stored ids and
                // the shown itemList are both emptied before the summary is redrawn, so the model
                // and the screen stay in step.
                settingActivity.viewModel.apply {
                    (editModel.bookIds as MutableList<Long>).clear()
                    itemList.clear()
                    settingActivity.updateBookSummary(ArrayList())
                }
            }

            4 -> {
                val presenter = settingActivity.presenter as NoteWidgetSettingPresenter
                // The BookSyncContinuation object itself serves as the coroutine body, built from
                // the presenter and a null second argument.
                settingActivity.lifecycleScope.launch(
                    block = BookSyncContinuation(presenter, null)
                )
            }

            5 -> {
                // Mirrors the book reset: the tagIds cast has the same mutability precondition,
                // and both tagIds and selectedIds are emptied before the tag summary is redrawn.
                settingActivity.viewModel.apply {
                    (editModel.tagIds as MutableList<Long>).clear()
                    selectedIds.clear()
                    settingActivity.updateTagSummary(ArrayList())
                }
            }

            6 -> {
                val cascadePopupMenu = CascadePopupMenu(
                    settingActivity.activity,
                    v!!,
                    Gravity.END,
                    CommonUtils.createCascadeLayout(settingActivity.activity)
                )
                // Only two fixed items with string-resource labels; NoteWidgetSettingHandler
                // receives 5 or 6 to tell them apart.
                AppUtils.addMenuItem(
                    cascadePopupMenu.menu,
                    settingActivity.getString(R.string.tag_manual_select_please_hint),
                    NoteWidgetSettingHandler(settingActivity, 5)
                )
                AppUtils.addMenuItem(
                    cascadePopupMenu.menu,
                    settingActivity.getString(R.string.auto_select_please_hint),
                    NoteWidgetSettingHandler(settingActivity, 6)
                )
                cascadePopupMenu.show()
            }

            7 -> {
                val cascadePopupMenu = CascadePopupMenu(
                    settingActivity.activity,
                    v!!,
                    Gravity.END,
                    CommonUtils.createCascadeLayout(settingActivity.activity)
                )
                // Same pattern as the first menu, with options from sizeLazy and tag 0.
                settingActivity.sizeLazy.value.forEach {
                    AppUtils.addMenuItem(
                        cascadePopupMenu.menu,
                        it.first,
                        ChoiceMenuItemListener(settingActivity, it, 0)
                    )
                }
                cascadePopupMenu.show()
            }

            8 -> {
                val cascadePopupMenu = CascadePopupMenu(
                    settingActivity.activity,
                    v!!,
                    Gravity.END,
                    CommonUtils.createCascadeLayout(settingActivity.activity)
                )
                // Same pattern, with options from listenerLazy and tag 2.
                settingActivity.listenerLazy.value.forEach {
                    AppUtils.addMenuItem(
                        cascadePopupMenu.menu,
                        it.first,
                        ChoiceMenuItemListener(
                            settingActivity,
                            it,
                            2
                        )
                    )
                }
                cascadePopupMenu.show()
            }

            else -> {
                val cascadePopupMenu = CascadePopupMenu(
                    settingActivity.activity,
                    v!!,
                    Gravity.END,
                    CommonUtils.createCascadeLayout(settingActivity.activity)
                )
                // Reached for every menuType not matched above, with options from widgetLazy and
                // tag 1.
                settingActivity.widgetLazy.value.forEach {
                    AppUtils.addMenuItem(
                        cascadePopupMenu.menu,
                        it.first,
                        ChoiceMenuItemListener(
                            settingActivity,
                            it,
                            1
                        )
                    )
                }
                cascadePopupMenu.show()
            }
        }
    }
}
