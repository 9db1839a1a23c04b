/*
 * View contract for a note menu, with calls to load, show and hide it.
 */
package app.reader.feature.ui.view.menu;

import presenter.BaseView;

public interface NoteMenuView extends BaseView {
    void loadMenu();

    void showMenu();

    void hideMenu();
}
