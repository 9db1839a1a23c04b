/*
 * Import callbacks for start, an error message, success with the resulting ReadPlan, finish, and a
 * separate export callback.
 */
package app.reader.feature.ui.view.reading;

import app.reading.model.ReadPlan;
import presenter.BaseView;

public interface ImportView extends BaseView {

    void onImportStart();

    void onImportError(String errorMessage);

    void onImportSuccess(ReadPlan readPlan);

    void onImportFinish();

    void onExport();

}
