package contract

import com.lorrovik.common.model.dto.EventDto
import com.lorrovik.common.model.dto.pay.LatestVersionDto

/** The main screen and its presenter. */
interface MainContract {
    interface Presenter

    /** The events going on now, as the server lists them (MainPresenter.fetchOnGoingEvents). */
    fun showEvents(events: MutableList<EventDto.Event>)

    /** The latest release the server names, or null when it names none; [isSuccess] as the request gave it. */
    fun showLatestVersion(isSuccess: Boolean, apk: LatestVersionDto.Apk?)
}
