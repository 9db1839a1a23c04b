package analytics

/**
 * Stand-in for the app's analytics helper (README: it records nothing). The callers send their
 * events through Umeng's MobclickAgent themselves and take the event properties from here; the
 * track/log calls name an event by its source (platform, import source) or by the call alone.
 */
object AnalyticsTracker {

    /** A layout inflation the dialogs count; recorded nowhere, like every event here. */
    @JvmStatic fun trackInflate() {}
    /** Sets a menu item's title (the chapter notes page's edit item shows the current operation). */
    @JvmStatic fun setMenuTitle(item: android.view.MenuItem, title: CharSequence) {
        item.title = title
    }
    /** Event properties handed to MobclickAgent.onEventObject; the stand-in adds none. */
    @JvmStatic fun eventParams(): MutableMap<String, Any> = HashMap()
    @JvmStatic fun defaultParams(): MutableMap<String, Any> = eventParams()
    @JvmStatic fun relevantEditParams(): MutableMap<String, Any> = eventParams()
    @JvmStatic fun searchEventParams(): MutableMap<String, Any> = eventParams()
    @JvmStatic fun sessionParams(): MutableMap<String, Any> = eventParams()
    @JvmStatic fun sessionId(): MutableMap<String, Any> = eventParams()
    @JvmStatic fun ratingParams(): MutableMap<String, Any> = eventParams()
    @JvmStatic fun eventProperties(): MutableMap<String, Any> = eventParams()
    @JvmStatic fun getParams(): MutableMap<String, Any> = eventParams()
    @JvmStatic fun getShuffleParams(): MutableMap<String, Any> = eventParams()
    @JvmStatic fun shuffleNotesParams(): MutableMap<String, Any> = eventParams()
    @JvmStatic fun getDeviceInfo(): MutableMap<String, Any> = eventParams()
    @JvmStatic fun deviceInfo(): MutableMap<String, Any> = eventParams()
    @JvmStatic fun emptyParams(): MutableMap<String, Any> = eventParams()
    @JvmStatic fun trackParams(): MutableMap<String, Any> = eventParams()
    @JvmStatic fun empty(): MutableMap<String, Any> = eventParams()
    @JvmStatic fun commonParams(): MutableMap<String, Any> = eventParams()
    @JvmStatic fun transmitAddCategoryEvent(): MutableMap<String, Any> = eventParams()
    @JvmStatic val source: MutableMap<String, Any> get() = eventParams()

    @JvmStatic @JvmOverloads fun trackEvent(source: String? = null) {}
    @JvmStatic @JvmOverloads fun track(source: String? = null) {}
    @JvmStatic fun logEvent(source: String) {}
    @JvmStatic fun post(source: String) {}
    @JvmStatic fun trackImport(source: String) {}
    @JvmStatic fun trackImportSource(source: String) {}
    @JvmStatic fun record(source: String) {}
    @JvmStatic fun trackSearch(platform: Int) {}
    @JvmStatic fun trackSearchPlatform(platform: Int) {}
    @JvmStatic fun trackReadRecordSaved() {}
    @JvmStatic fun trackReadAmountUpdate() {}
    @JvmStatic fun trackReadAmountSaved() {}
    @JvmStatic fun trackPremiumDialog() {}
    @JvmStatic fun trackEmpty() {}
    @JvmStatic fun trackDialogOpened() {}
    @JvmStatic fun trackCheckIn() {}
    @JvmStatic fun onPremiumLocked() {}
    @JvmStatic fun trackPremiumLocked() {}
    @JvmStatic fun trackPremiumLockedDialog() {}
    @JvmStatic fun transmitPremiumFeatureEvent() {}
    @JvmStatic fun onCoverUpdated() {}
    @JvmStatic fun logDialogOpen() {}
    @JvmStatic fun flush() {}
    /** Whether the membership screen was opened from a premium-locked dialog; the stand-in keeps nothing. */
    @JvmStatic fun setOpenedFromPremiumLock(opened: Boolean) {}
}
