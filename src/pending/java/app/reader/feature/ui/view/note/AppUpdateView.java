package app.reader.feature.ui.view.note;

import com.lorrovik.common.model.dto.pay.LatestVersionDto;
import app.reader.core.mvp.base.BaseView;

/**
 * Receives only the Android apk entry of LatestVersionDto, not the whole version response.
 */
public interface AppUpdateView extends BaseView {
    void showUpdateDialog(LatestVersionDto.Apk androidApk);
}
