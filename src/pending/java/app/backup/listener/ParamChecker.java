/*
 * Observes changes and passes each emitted value, cast to List, to
 * WebDavServerManagerActivity.handleListUpdate together with the activity captured at
 * construction. onChanged loops over a state string whose hash, XORed with four constants, picks a
 * case; cases swap the state, make the call, or return.
 */
package app.backup.listener;

import androidx.lifecycle.Observer;

import com.lorrovik.solnoro.ui.backup.activity.WebDavServerManagerActivity;

import java.util.List;

/**
 * <p>
 * WebDavServerManagerActivity 列表观察者
 */
public final class ParamChecker implements Observer {
    /**
     * Holds the activity despite its name; it is set once by the constructor and used as the
     * handler's first argument.
     */
    public final WebDavServerManagerActivity database;

    public ParamChecker(WebDavServerManagerActivity webDavServerManagerActivity) {
        database = webDavServerManagerActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        // Starting state for the loop; only its hashCode matters for case selection.
        String state = "\u06db\u06d7\u06dc\u06e2\u06df\u06da\u06db\u06e8\u06e1\u06d8\u06e8\u06da\u06e5\u06da\u06e2\u06e6\u06e4\u06e5\u06e6\u06d8\u06dc\u06e4\u06d8\u06eb\u06d9\u06e1\u06e2\u06e6\u06e6\u06d8\u06d8\u06df\u06e4\u06e7\u06e1\u06d8\u06d8\u06dc\u06e8\u06e6\u06d8\u06e2\u06dc\u06e4\u06e4\u06e0\u06e6\u06dc\u06da\u06dc\u06e4\u06e1\u06e5";
        while (true) {
            // The XOR with zero leaves the value unchanged, so only the other three constants mix
            // the hash.
            switch (state.hashCode() ^ 0x1eb ^ 0 ^ 0x2d7 ^ 0xa245e8a1) {
                case -1973501222:
                    state = "\u06d9\u06e1\u06ec\u06e7\u06e2\u06dc\u06d8\u06dc\u06e6\u06d8\u06d6\u06e0\u06ec\u06d8\u06ec\u06e1\u06e5\u06dc\u06e1\u06d8\u06d6\u06e4\u06d6\u06d8\u06d7\u06db\u06d8\u06d8\u06eb\u06e2\u06e5\u06e5\u06e1\u06e5\u06e8\u06eb\u06e6\u06d8\u06e8\u06e4\u06da";
                    break;
                case -1500845256:
                    // The cast is to the raw List type, so element types are not checked here; a
                    // non-List value throws ClassCastException, while null passes the cast.
                    WebDavServerManagerActivity.handleListUpdate(this.database, (List) obj);
                    state = "\u06e1\u06ec\u06e7\u06d7\u06eb\u06e6\u06ec\u06e4\u06ec\u06d6\u06d8\u06d7\u06e6\u06e2\u06d6\u06e6\u06e1\u06dc\u06e2\u06db\u06e0\u06e8\u06d9\u06e5\u06e4\u06db\u06dc\u06d8\u06d7\u06e8\u06e6\u06d8";
                    break;
                case -395973572:
                    // Single exit from the loop; onChanged returns nothing.
                    return;
                case 1581098803:
                    state = "\u06da\u06e5\u06e7\u06e4\u06d7\u06e6\u06d8\u06eb\u06dc\u06d8\u06db\u06d8\u06d6\u06d8\u06e8\u06e4\u06d6\u06ec\u06e2\u06e0\u06eb\u06e5\u06e4\u06e2\u06e8\u06da\u06d7\u06db\u06e0\u06e0\u06d8\u06e8\u06d8";
                    break;
            }
        }
    }
}
