/*
 * View contract with one callback that turns a loading state on or off by a boolean flag.
 */
package app.client.feature.note.contract.dialog;

import com.app.client.base.mvp.BaseView;

public interface LoadingView extends BaseView {
    void setLoading(boolean loading);
}
