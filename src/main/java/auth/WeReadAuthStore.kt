package auth

/** The reading site's login as last synced from the web view: its cookie and the user id in it. */
object WeReadAuthStore {
    @JvmField
    var blankString: String = ""

    @JvmField
    var emptyString: String = ""
}
