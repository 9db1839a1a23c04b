// Stand-in for the older screens' Evernote helper (a sign-in service, not rebuilt): nobody is signed in,
// sign-in opens nothing and an export fails with that message.
package com.lorrovik.common.helper;

import android.app.Activity;
import android.content.Context;

import com.lorrovik.common.model.vo.Book;

import io.reactivex.Completable;

public final class EvernoteHelper {

    private static EvernoteHelper instance;

    private EvernoteHelper() {
    }

    public static synchronized EvernoteHelper getInstance(Context context) {
        if (instance == null) {
            instance = new EvernoteHelper();
        }
        return instance;
    }

    /** Whether Evernote is signed in: never, here. */
    public boolean getAuthStatus() {
        return false;
    }

    /** Evernote's sign-in is not rebuilt: nothing opens. */
    public void authenticate(Activity activity) {
    }

    public Completable exportNotes(Book book) {
        return Completable.error(new IllegalStateException("Evernote is not signed in"));
    }
}
