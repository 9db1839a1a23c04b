package app.auth;

import com.microsoft.identity.client.ISingleAccountPublicClientApplication;

public abstract class AuthConfig {

    /**
     * Null until something assigns a client; callers must check before use.
     */
    public static ISingleAccountPublicClientApplication singleAccountClient = null;
    /** The application the single-account client was created for; set by whoever creates it. */
    public static android.app.Application singleAccountApp = null;

    public static final String[] notesScopes = {
            "notes.read",
            "notes.read.all",
            "notes.create",
            "notes.readwrite",
            "notes.readwrite.all"
    };
}
