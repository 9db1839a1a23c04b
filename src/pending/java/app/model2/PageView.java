/*
 * View contract to show, reload or close a page.
 */
package app.model2;

import app.mvp.base.BaseView;

public interface PageView extends BaseView {
    
    void showPage();

    void reloadPage();
    
    void closePage();
}
