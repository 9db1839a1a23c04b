package settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lorrovik.App
import com.lorrovik.common.model.vo.TitleStyle

/**
 * The book list settings the source list reads (SourceBookListFragment): how book titles show,
 * whether a source's cover shows its book count, and the change events that reload the list.
 */
class BookListSettingViewModel : ViewModel() {

    /** The app-wide title display mode, as the book lists' TitleStyle. */
    fun bookTitleDisplayMode(): TitleStyle = TitleStyle.values()[App.getSetting().getBookTitleDisplayMode().ordinal]

    /** No setting stores this; the count shows (the plainest value). */
    fun showBookCount(): Boolean = true

    /** Posted when a list display setting changes (the settings' own event). */
    val settingChanged: LiveData<Any?> get() = App.getSetting().settingLiveData

    /** The list's sort changed; no screen of the component posts it yet. */
    val sortChanged = MutableLiveData<Unit>()
}
