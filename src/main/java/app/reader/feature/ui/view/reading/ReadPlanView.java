/*
 * ReadPlan view callbacks for a loading message, display, close, error, notices of a deleted or
 * updated plan, refresh and an empty state.
 */
package app.reader.feature.ui.view.reading;

import app.reading.model.ReadPlan;
import presenter.BaseView;

public interface ReadPlanView extends BaseView {

    void onLoad(String loadingMessage);

    void onShow(ReadPlan readPlan);

    void onClose();

    void onError(String errorMessage);

    void onReadPlanDeleted(ReadPlan readPlan);

    void onReadPlanUpdated(ReadPlan readPlan);

    void onRefresh();

    void onEmpty();
}
