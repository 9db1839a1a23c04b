package com.lorrovik.solnoro.viewmodel.book

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.lorrovik.App
import com.lorrovik.common.model.vo.SelectableTextItem
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.helper.DoubanCookieUtils
import com.lorrovik.solnoro.ui.book.bottom_sheet.BookSearchSheetFragment
import reading2.SourceNames

class BookSearchViewModel : ViewModel() {

    enum class LoginState(val labelResId: Int) {
        LoggedIn(R.string.book_source_login_status_logged_in),
        LoggedOut(R.string.book_source_login_status_logged_out),
    }

    /**
     * Read once at construction; setQuickChangeSearchSource keeps this, the preference and the
     * shared LiveData in step.
     */
    @JvmField
    val quickChangeSearchSource: MutableState<Boolean> =
        mutableStateOf(App.setting.preferences.getBoolean("quickChangeSearchSource", true))
    val isSourceSelectorVisible: MutableState<Boolean> = mutableStateOf(false)
    val selectedSource: MutableState<SelectableTextItem> =
        mutableStateOf(SourceNames.BOOK_SEARCH_SOURCE_LIST.first())
    @JvmField
    val searchLoading: MutableState<Boolean> = mutableStateOf(false)
    val searchPageCount: MutableState<Int?> = mutableStateOf(null)
    @JvmField
    val autoBackHomePage: MutableState<Boolean> =
        mutableStateOf(App.setting.preferences.getBoolean("autoBackHomePage", false))
    val loginState: MutableState<LoginState> = mutableStateOf(LoginState.LoggedOut)
    val isSearching: MutableState<Boolean> = mutableStateOf(false)
    @JvmField
    val isSearchSettingVisible: MutableState<Boolean> = mutableStateOf(false)

    /** The book search sheet's request: its builder, kept here so a re-created sheet keeps it. */
    var builderState = BookSearchSheetFragment.Builder()

    /** The books picked in the sheet's multiple selection. */
    val selectedBooks = ArrayList<Any>()

    init {
        val setting = App.setting
        // Throws if no source has the stored position; that preference defaults to 0, so the list
        // must contain position 0.
        val currentSource = SourceNames.BOOK_SEARCH_SOURCE_LIST.firstOrNull {
            it.position == setting.preferences.getInt("currBookSearchSource", 0)
        }!!
        selectedSource.value = currentSource
        // Must follow the selection above so the page count matches the restored source, not the
        // first in the list.
        setPageCountForSource(currentSource.position)
        updateLoginState()
    }

    fun setSearchPageCount(pageCount: Int?) {
        searchPageCount.value = pageCount
    }

    /**
     * Re-reads the cookie state on every call, so call again after a login or logout.
     */
    fun updateLoginState() {
        loginState.value = if (DoubanCookieUtils.isLoggedIn()) {
            LoginState.LoggedIn
        } else {
            LoginState.LoggedOut
        }
    }

    fun setPageCountForSource(sourceId: Int) {
        val setting = App.setting
        // Source ids that have a stored page count; all others have none
        when (sourceId) {
            // Unset preferences fall back to 2 pages, or 1 for id 6.
            1 -> setSearchPageCount(setting.preferences.getInt("searchQiDianBookPageCount", 2))
            2 -> setSearchPageCount(setting.preferences.getInt("searchZongHengBookPageCount", 2))
            5 -> setSearchPageCount(setting.preferences.getInt("searchCPBookPageCount", 2))
            6 -> setSearchPageCount(setting.preferences.getInt("searchDoubanBookPageCount", 1))
            else -> setSearchPageCount(null)
        }
    }

    /**
     * The online search setting's platform pick: stored as the source the book search uses (SpSettingHelper's
     * setCurrSearchSource), with the platform's page count read again.
     */
    fun setSearchSource(position: Int) {
        App.setting.setCurrSearchSource(position)
        selectedSource.value = SourceNames.BOOK_SEARCH_SOURCE_LIST.first { it.position == position }
        setPageCountForSource(position)
    }

    /**
     * The chosen platform's page count, stored under the key that setPageCountForSource reads; a count below 1 removes
     * it, so the platform's default applies again. A platform with no page count keeps none.
     */
    fun setPage(count: Int) {
        val position = selectedSource.value.position
        val key = when (position) {
            1 -> "searchQiDianBookPageCount"
            2 -> "searchZongHengBookPageCount"
            5 -> "searchCPBookPageCount"
            6 -> "searchDoubanBookPageCount"
            else -> return
        }
        val editor = App.setting.preferences.edit()
        if (count < 1) editor.remove(key) else editor.putInt(key, count)
        editor.commit()
        setPageCountForSource(position)
    }

    fun setQuickChangeSearchSource(enabled: Boolean) {
        val setting = App.setting
        setting.quickChangeSearchSource = enabled
        setting.quickChangeBookSearchSourceEnableLiveData.postValue(enabled)
        quickChangeSearchSource.value = enabled
    }

    /** The search settings screen's explanation and logout dialogs. */
    @JvmField
    val showInfoDialog: MutableState<Boolean> = mutableStateOf(false)
    @JvmField
    val showLogoutDialog: MutableState<Boolean> = mutableStateOf(false)

    /** Reads the search settings (the auto-back-home switch) and the Douban sign-in state again. */
    fun loadSearchSettings() {
        autoBackHomePage.value = App.setting.preferences.getBoolean("autoBackHomePage", false)
        updateLoginState()
    }

    /** Signs out of Douban: its cookies are removed. */
    fun logout() {
        val cookieManager = android.webkit.CookieManager.getInstance()
        DoubanCookieUtils.DOUBAN_URLS.forEach { url ->
            cookieManager.getCookie(url)?.split(";")?.forEach { pair ->
                val name = pair.substringBefore("=").trim()
                if (name.isNotEmpty()) cookieManager.setCookie(url, "$name=; Max-Age=0")
            }
        }
        cookieManager.flush()
        updateLoginState()
    }

    /** Opens the Douban sign-in page. */
    fun startLogin() {
        val app = App.instance
        app.startActivity(
            android.content.Intent()
                .setClassName(app, "com.lorrovik.solnoro.ui.setting.activity.GetDoubanCookieActivity")
                .addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}
