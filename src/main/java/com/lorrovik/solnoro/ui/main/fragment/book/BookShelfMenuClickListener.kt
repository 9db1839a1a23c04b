/*
 * Handles clicks on book shelf controls; the action code given to the constructor picks what a
 * click does. Action 0 turns the clicked view's id into a shelf type index and stores it on the
 * fragment's component. It then resolves the index into a selection and passes that selection to
 * the page navigator, to the activity or the event stream, and to the home view model. Action 1
 * builds a cascade popup menu whose entries depend on the type index action 0 last stored, each
 * entry wrapping a BookShelfMenuAction with its own code. Any other action closes the search
 * field.
 */
package com.lorrovik.solnoro.ui.main.fragment.book

import android.content.res.ColorStateList
import android.text.Editable
import android.view.Gravity
import android.view.View
import androidx.appcompat.view.menu.MenuItemImpl
import app.util5.CommonUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.solnoro.ui.main.MainActivity
import com.lorrovik.solnoro.viewmodel.main.home.BookShelfSelection
import me.saket.cascade.CascadePopupMenu
import booktype.BookTypes as BookTypeResolver
import app.network2.StringResources
import app.ui.support.AppUtils

/**
 * Holds the fragment it works on and a fixed action code that is never reassigned, so a given
 * listener always runs the same branch of onClick.
 */
class BookShelfMenuClickListener constructor(
    val bookShelfFragment: BookShelfFragment,
    val action: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        val targetBookShelfFragment = bookShelfFragment
        // The branch depends only on the action code; the clicked view supplies the id and the tab
        // to highlight for action 0 and the popup anchor for action 1, and other codes ignore it.
        when (action) {
            0 -> {
                // 根据点击的视图 id 确定书架类型
                val bookType = when (view.id) {
                    2131296544 -> 0
                    2131296570 -> 1
                    2131296521 -> 5
                    2131296589 -> 2
                    2131296580 -> 4
                    2131296586 -> 3
                    else -> 6
                }
                val homeSelectionStore = targetBookShelfFragment.pageNavigator.viewModel
                // The raw index is stored first, so later reads through getCurrSelectBookType,
                // such as when action 1 builds its menu, see the new type.
                targetBookShelfFragment.component.setCurrSelectBookType(bookType)
                val readStatusId = BookTypeResolver.getType(bookType)
                // The fragment keeps the resolved id, while the component and the display setting
                // lookup keep the raw index; for a click mapped to 5, setCurrSelectBookType gets 5
                // and currentBookType gets getType(5).
                targetBookShelfFragment.currentBookType = readStatusId
                val selection = BookShelfSelection(readStatusId)
                // The shelf binds the chosen type's page first, so that the selection's load reaches it
                // (as the note collection's tabs dispatch theirs).
                targetBookShelfFragment.pageNavigator.dispatch(selection)
                // The as? cast yields null when the host is not a MainActivity, and the selection
                // then goes to the event stream instead, so exactly one of the two paths receives
                // it.
                val activity = targetBookShelfFragment.mActivity as? MainActivity
                if (activity != null) {
                    activity.onHomeSelectionChanged(selection)
                } else {
                    homeSelectionStore.selectionEvents().post(selection)
                }
                // The stored selection is updated after either notification path, so it is set
                // whichever way the selection was announced.
                homeSelectionStore.updateSelection(selection)
                // The clicked view itself is passed, so the highlighted tab is the one whose id
                // chose the type.
                targetBookShelfFragment.highlightTab(view)
                // The display setting is reloaded for the new type, so it matches the tab
                // just highlighted.
                targetBookShelfFragment.bookShelfViewModel.displaySettingState.displaySetting.value =
                    targetBookShelfFragment.component.getBookShelfDisplaySetting(bookType)
            }

            // Menu entries are added in the order below, so for type 5 the popup gets the entries
            // for actions 4, 5, 6 and then 3.
            1 -> {
                // 显示书架弹出菜单
                CascadePopupMenu(
                    targetBookShelfFragment.context,
                    view,
                    Gravity.END,
                    CommonUtils.createCascadeLayout(targetBookShelfFragment.context)
                ).apply {
                    // Entries for actions 4 and 3 are added for every type; the ones between them
                    // depend on the stored type index.
                    menu.apply {
                        // Only type 0 gets the action 0 entry, ahead of the shared ones; type 0
                        // also falls to the else branch below and so gets action 2 as well.
                        if (targetBookShelfFragment.component.getCurrSelectBookType() == 0) {
                            // Each result is cast to MenuItemImpl before its icon and tint are
                            // set; if addMenuItem returned another MenuItem type, the cast would
                            // throw ClassCastException.
                            val item = AppUtils.addMenuItem(
                                this,
                                StringResources.getString(2131888272),
                                BookShelfMenuAction(bookShelfFragment, 0)
                            ) as MenuItemImpl
                            item.setIcon(2131231203)
                            item.iconTintList = ColorStateList.valueOf(
                                targetBookShelfFragment.context.getColor(2131100096)
                            )
                        }

                        val item4 = AppUtils.addMenuItem(
                            this,
                            StringResources.getString(2131887119),
                            BookShelfMenuAction(bookShelfFragment, 4)
                        ) as MenuItemImpl
                        item4.setIcon(2131231365)
                        item4.iconTintList = ColorStateList.valueOf(
                            targetBookShelfFragment.context.getColor(2131100096)
                        )
                        // Types 2 to 6 add their own one or two entries, while 0 and any index
                        // outside 1 to 6 fall to else.
                        when (targetBookShelfFragment.component.getCurrSelectBookType()) {
                            1 -> {

                            }

                            // Type 2 adds actions 12 and 1; the first entry of each branch uses
                            // the same icon, while each second entry has its own.
                            2 -> {
                                val item = AppUtils.addMenuItem(
                                    this,
                                    StringResources.getString(2131888899),
                                    BookShelfMenuAction(bookShelfFragment, 12)
                                ) as MenuItemImpl
                                item.setIcon(2131231335)
                                item.iconTintList = ColorStateList.valueOf(
                                    targetBookShelfFragment.context.getColor(2131100096)
                                )
                                val item2 = AppUtils.addMenuItem(
                                    this,
                                    StringResources.getString(2131889188),
                                    BookShelfMenuAction(bookShelfFragment, 1)
                                ) as MenuItemImpl
                                item2.setIcon(2131231373)
                                item2.iconTintList = ColorStateList.valueOf(
                                    targetBookShelfFragment.context.getColor(2131100096)
                                )
                            }

                            // Type 3 adds actions 9 and 10.
                            3 -> {
                                val item = AppUtils.addMenuItem(
                                    this,
                                    StringResources.getString(2131888897),
                                    BookShelfMenuAction(bookShelfFragment, 9)
                                ) as MenuItemImpl
                                item.setIcon(2131231335)
                                item.iconTintList = ColorStateList.valueOf(
                                    targetBookShelfFragment.context.getColor(2131100096)
                                )
                                val item2 = AppUtils.addMenuItem(
                                    this,
                                    StringResources.getString(2131889117),
                                    BookShelfMenuAction(bookShelfFragment, 10)
                                ) as MenuItemImpl
                                item2.setIcon(2131231140)
                                item2.iconTintList = ColorStateList.valueOf(
                                    targetBookShelfFragment.context.getColor(2131100096)
                                )
                            }

                            // Type 4 adds only action 11.
                            4 -> {
                                val item = AppUtils.addMenuItem(
                                    this,
                                    StringResources.getString(2131888891),
                                    BookShelfMenuAction(bookShelfFragment, 11)
                                ) as MenuItemImpl
                                item.setIcon(2131231335)
                                item.iconTintList = ColorStateList.valueOf(
                                    targetBookShelfFragment.context.getColor(2131100096)
                                )
                            }

                            // Type 5 adds actions 5 and 6.
                            5 -> {
                                val item = AppUtils.addMenuItem(
                                    this,
                                    StringResources.getString(2131888876),
                                    BookShelfMenuAction(bookShelfFragment, 5)
                                ) as MenuItemImpl
                                item.setIcon(2131231335)
                                item.iconTintList = ColorStateList.valueOf(
                                    targetBookShelfFragment.context.getColor(2131100096)
                                )
                                val item2 = AppUtils.addMenuItem(
                                    this,
                                    StringResources.getString(2131886931),
                                    BookShelfMenuAction(bookShelfFragment, 6)
                                ) as MenuItemImpl
                                item2.setIcon(2131231409)
                                item2.iconTintList = ColorStateList.valueOf(
                                    targetBookShelfFragment.context.getColor(2131100096)
                                )
                            }

                            // Type 6, which action 0 also assigns for unmatched view ids, adds
                            // actions 7 and 8.
                            6 -> {
                                val item = AppUtils.addMenuItem(
                                    this,
                                    StringResources.getString(2131888889),
                                    BookShelfMenuAction(bookShelfFragment, 7)
                                ) as MenuItemImpl
                                item.setIcon(2131231335)
                                item.iconTintList = ColorStateList.valueOf(
                                    targetBookShelfFragment.context.getColor(2131100096)
                                )
                                val item2 = AppUtils.addMenuItem(
                                    this,
                                    StringResources.getString(2131888384),
                                    BookShelfMenuAction(bookShelfFragment, 8)
                                ) as MenuItemImpl
                                item2.setIcon(2131231009)
                                item2.iconTintList = ColorStateList.valueOf(
                                    targetBookShelfFragment.context.getColor(2131100096)
                                )
                            }

                            else -> {
                                // Reached for type 0 and any index outside 1 to 6; adds action 2.
                                val item = AppUtils.addMenuItem(
                                    this,
                                    StringResources.getString(2131888878),
                                    BookShelfMenuAction(bookShelfFragment, 2)
                                ) as MenuItemImpl
                                item.setIcon(2131231335)
                                item.iconTintList = ColorStateList.valueOf(
                                    targetBookShelfFragment.context.getColor(2131100096)
                                )
                            }

                        }
                        // The action 3 entry comes after any type-specific entries, for every
                        // type.
                        val item5 = AppUtils.addMenuItem(
                            this,
                            StringResources.getString(2131887785),
                            BookShelfMenuAction(bookShelfFragment, 3)
                        ) as MenuItemImpl
                        item5.setIcon(2131231170)
                        item5.iconTintList = ColorStateList.valueOf(
                            targetBookShelfFragment.context.getColor(2131100096)
                        )


                    }
                    // Setting a listener, even an empty one, makes the content view clickable, so
                    // taps on its own area are consumed there.
                    popup.contentView.setOnClickListener { }
                }.show()
            }

            else -> {
                // The text is cleared first, then the keyboard is hidden, and only then do the
                // view model and the search-visibility event hide the search bar.
                val editor = targetBookShelfFragment.binding.searchField.editText
                // A new empty Editable replaces the text instead of the old one being edited in
                // place.
                editor.text = Editable.Factory.getInstance().newEditable("")
                AppUtils.hideSoftKeyboard(targetBookShelfFragment.binding.searchField)
                targetBookShelfFragment.bookShelfViewModel.setBadgeVisible(false)
                // The key is a plain string, so an observer must subscribe with the same key and a
                // Boolean type to receive this false.
                LiveEventBus.get<Boolean>("action_book_shelf_search_visibility").post(false)
            }
        }

    }

}
