/*
 * Declares the callbacks a view implements, on top of BaseView, to receive an event's start, stop
 * and updates, plus whether an update is available.
 */
package app.core.ui.main.home.contract;

import com.lorrovik.common.base.BaseView;

import com.lorrovik.common.model.dto.EventDto;
import com.lorrovik.common.model.dto.pay.LatestVersionDto;

public interface EventView  extends BaseView {

    void onEventStart(EventDto.Event event);

    void onEventStop(EventDto.Event event);

    void onEvent(EventDto.Event event);

    /**
     * The flag and the APK description arrive together in one call.
     */
    void showUpdate(boolean isLatest, LatestVersionDto.Apk apk);
}
