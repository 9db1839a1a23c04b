/*
 * View contract with two operations: starting a load and cancelling it.
 */
package app.model2;

import app.mvp.base.BaseView;

public interface Loader extends BaseView {

    void load();
    
    void cancel();
}
