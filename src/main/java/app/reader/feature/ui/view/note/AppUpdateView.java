/*
 * View contract whose single method displays an update dialog for the supplied
 * LatestVersionDto.Apk.
 */
package app.reader.feature.ui.view.note;

import com.lorrovik.common.model.dto.pay.LatestVersionDto;
import presenter.BaseView;

public interface AppUpdateView extends BaseView {
    void showUpdateDialog(LatestVersionDto.Apk androidApk);
}
