package app.cache2;

/**
 * A screen that signs in to the reading site in a web view, told by the web view client and the
 * QR code bridge how the sign-in goes.
 */
public interface Cacheable {
    /** The login page is loading. */
    void markLoginLoading();

    /** The page or the QR code could not be loaded. */
    void markLoadError();

    /** The QR code on the login page has expired. */
    void markQrExpired();

    /** The login page shows this QR code to scan. */
    void showQrCode(android.graphics.Bitmap qrCode);

    /** Signed in: the site's cookie and the user id in it. */
    void markLoggedIn(kotlin.Pair<String, String> login);

    /** The sign-in was lost. */
    void markLoggedOut();
}
