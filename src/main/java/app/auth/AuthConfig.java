package app.auth;

import com.microsoft.identity.client.ISingleAccountPublicClientApplication;

public abstract class AuthConfig {

    /**
     * Null until something assigns a client; callers must check before use.
     */
    public static ISingleAccountPublicClientApplication singleAccountClient = null;

    public static final String[] notesScopes = {
            "notes.read",
            "notes.read.all",
            "notes.create",
            "notes.readwrite",
            "notes.readwrite.all"
    };
}
