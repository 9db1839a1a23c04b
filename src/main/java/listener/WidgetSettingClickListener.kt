/*
 * Routes a click on the widget setting screen by the fixed index given at construction. Most
 * indices build a cascade popup anchored on the clicked view, fill it from one of the activity's
 * item lists or from the default background patterns, and show it. Indices 3 and 5 ask the
 * presenter to load books or notes, and indices 4 and 6 clear the book or tag selection and redraw
 * it empty. The listener holds no state of its own: everything it reads or changes lives on the
 * activity.
 */
package listener

import android.view.Gravity
import android.view.View
import com.lorrovik.data.repository.ChapterUtils
import com.lorrovik.solnoro.mvp.presenter.widget.UnProtectedNoteWidgetPresenter
import com.lorrovik.solnoro.ui.appwidgets.setting.UnProtectedNoteWidgetSettingActivity
import me.saket.cascade.CascadePopupMenu
import app.util5.CommonUtils.createCascadeLayout
import app.ui.support.AppUtils
import app.widget.setting.WidgetSettingHandler
import app.widget.setting.WidgetSettingMenuClickHandler

/**
 * Shared click listener of the widget setting screen; [index] tells which control was clicked.
 */
class WidgetSettingClickListener(
    val activity: UnProtectedNoteWidgetSettingActivity, val index: Int
) : View.OnClickListener {

    /**
     * The popup branches force-unwrap v and throw if the view is null. Branches 3 to 6 never touch
     * v.
     */
    override fun onClick(v: View?) {
        when (index) {
            0 -> {
                val mPopupMenu: CascadePopupMenu = run {
                    val mBuilder = createCascadeLayout(activity.context)
                    CascadePopupMenu(activity.context, v!!, Gravity.END, mBuilder)
                }
                // Each pair's first element is the menu label, and the whole pair goes to the
                // handler with mode 2. The index-to-mode mapping is not the identity: index 0 uses
                // 2, index 1 uses 0, and the else branch uses 1.
                for (d in activity.firstItems.value) {
                    AppUtils.addMenuItem(
                        mPopupMenu.menu,
                        d.first,
                        WidgetSettingMenuClickHandler(activity, d, 2)
                    )
                }
                mPopupMenu.show()
            }

            1 -> {
                val mPopupMenu: CascadePopupMenu = run {
                    val mBuilder = createCascadeLayout(activity.context)
                    CascadePopupMenu(activity.context, v!!, Gravity.END, mBuilder)
                }
                for (d in activity.secondItems.value) {
                    AppUtils.addMenuItem(
                        mPopupMenu.menu,
                        d.first,
                        WidgetSettingMenuClickHandler(activity, d, 0)
                    )
                }
                mPopupMenu.show()
            }

            2 -> {
                val mPopupMenu: CascadePopupMenu = run {
                    val mBuilder = createCascadeLayout(activity.context)
                    CascadePopupMenu(activity.context, v!!, Gravity.END, mBuilder)
                }
                var patternIndex = 0
                for (pattern in ChapterUtils.defaultBackgrounds()) {
                    // Copies the counter into a fresh val so each lambda keeps its own position.
                    // For example, the third pattern calls updateBackgroundPattern(2), not the
                    // counter's final value.
                    val position: Int = patternIndex++
                    AppUtils.addMenuItem(mPopupMenu.menu, pattern.name, {
                        activity.updateBackgroundPattern(position)
                    })
                }
                mPopupMenu.show()
            }

            3 -> {
                // The cast throws ClassCastException if the activity's presenter is any other
                // type.
                val presenter = activity.presenter as UnProtectedNoteWidgetPresenter
                presenter.requestBooks()
            }

            4 -> {
                val viewModel = activity.viewModel
                // Clears both the stored config ids and the live selection, then redraws with an
                // empty list so the screen matches.
                viewModel.config.bookIds = ArrayList()
                viewModel.selectedIds.clear()
                activity.showSelectedBooks(ArrayList())
            }

            5 -> {
                val presenter = activity.presenter as UnProtectedNoteWidgetPresenter
                presenter.requestNotes()
            }

            6 -> {
                val viewModel = activity.viewModel
                // Mirrors branch 4 for tags: clears the config ids, the selected tags and the
                // shown list.
                viewModel.config.tagIds = ArrayList()
                viewModel.tags.clear()
                activity.showSelectedTags(ArrayList())
            }

            7 -> {

                val mPopupMenu: CascadePopupMenu = run {
                    val mBuilder = createCascadeLayout(activity.context)
                    CascadePopupMenu(activity.context, v!!, Gravity.END, mBuilder)
                }

                // Offers two fixed entries whose labels come from string resources, handled by
                // WidgetSettingHandler in modes 0 and 1.
                AppUtils.addMenuItem(
                    mPopupMenu.menu,
                    activity.getString(2131888269),
                    WidgetSettingHandler(activity, 0)
                )
                AppUtils.addMenuItem(
                    mPopupMenu.menu,
                    activity.getString(2131886851),
                    WidgetSettingHandler(activity, 1)
                )

                mPopupMenu.show()
            }

            else -> {

                // Catches every index not matched above, including negative ones, and shows the
                // third item list.
                val mPopupMenu: CascadePopupMenu = run {
                    val mBuilder = createCascadeLayout(activity.context)
                    CascadePopupMenu(activity.context, v!!, Gravity.END, mBuilder)
                }

                for (d in activity.thirdItems.value) {
                    AppUtils.addMenuItem(
                        mPopupMenu.menu,
                        d.first,
                        WidgetSettingMenuClickHandler(activity, d, 1)
                    )
                }
                mPopupMenu.show()
            }
        }
    }
}
