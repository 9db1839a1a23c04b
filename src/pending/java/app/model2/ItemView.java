/*
 * View contract whose two operations show or hide items.
 */
package app.model2;

import app.mvp.base.BaseView;

public interface ItemView extends BaseView {

    void showItems();
    
    void hideItems();
}
