/*
 * Wraps a TagNoteListAdapter in a two-argument Kotlin function that opens ImageViewActivity for a
 * position and a list of strings. Callers holding it as a raw Function2 reach the untyped invoke,
 * which casts both arguments and forwards them to the typed invoke. The typed invoke hands the
 * adapter's activity, the position and the list to ImageViewActivity.start. The adapter is the
 * only state and is fixed at construction.
 */
package com.lorrovik.solnoro.ui.main.container.listener;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import com.lorrovik.solnoro.ui.data.activity.ImageViewActivity;
import com.lorrovik.solnoro.ui.main.adapter.note.TagNoteListAdapter;

import java.util.List;

/**
 * Extending Lambda and implementing Function2 lets Kotlin code store and call this object as a
 * function value of two arguments.
 */
public final class Book extends Lambda implements Function2 {
    /**
     * Read on each typed invoke for its activity field, which is passed to
     * ImageViewActivity.start.
     */
    public final TagNoteListAdapter adapter;

    public Book(TagNoteListAdapter tagNoteListAdapter) {
        // Passes 2 as the arity recorded by Lambda, matching the two parameters of
        // Function2.invoke.
        super(2);
        this.adapter = tagNoteListAdapter;
    }

    /**
     * Bridges the erased Function2 signature to the typed overload below, and its only return
     * value is Unit.INSTANCE.
     */
    @Override
    public Object invoke(Object p1, Object p2) {
        // Steps through hashed state strings until the terminal state returns.
        String state = "\u06df\u06e6\u06e6\u06e8\u06e0\u06d8\u06d6\u06da\u06d8\u06e4\u06e2\u06df\u06e6\u06e2\u06e8\u06d8\u06e7\u06da\u06e2\u06df\u06e8\u06ec\u06e0\u06dc\u06d8\u06da\u06ec\u06e6\u06e1\u06ec\u06d8\u06d8\u06da\u06e1\u06d9\u06d8\u06e7\u06d7\u06e2\u06e1\u06d8\u06d8\u06d6\u06e0\u06d6\u06d8";
        while (true) {
            // Each pass hashes the current state with String.hashCode, XORs it with four constants
            // and switches on the result; a matching case either assigns the next state and loops,
            // forwards to the typed invoke, or returns.
            switch (((state.hashCode() ^ 798) ^ 944) ^ 0xc5 ^ 0x3c1ee4a5) {
                case -2005795114:
                    state = "\u06d6\u06eb\u06d6\u06e4\u06eb\u06db\u06d7\u06db\u06dc\u06eb\u06e6\u06dc\u06e2\u06eb\u06e6\u06d9\u06db\u06d6\u06e0\u06da\u06d8\u06eb\u06eb\u06d6\u06d9\u06e4\u06e5\u06d8\u06e1\u06dc\u06da\u06e6\u06d9\u06e1\u06df\u06d8\u06dc\u06dc\u06e1\u06e7\u06da\u06e2\u06e2\u06db\u06db\u06ec\u06d6\u06e8\u06d6\u06d6\u06df\u06d6\u06d8\u06e7\u06da\u06db";
                    break;
                case -1678464271:
                    // The only exit from the loop; returning Unit.INSTANCE gives Kotlin callers
                    // the usual result of a function that yields no value.
                    return Unit.INSTANCE;
                case -994006580:
                    state = "\u06da\u06d8\u06e1\u06e2\u06da\u06dc\u06d8\u06e2\u06db\u06df\u06e1\u06e7\u06d8\u06e6\u06db\u06e6\u06eb\u06dc\u06e6\u06d8\u06dc\u06e1\u06e5\u06eb\u06e0\u06d9\u06da\u06d7\u06e6\u06dc\u06da\u06d8\u06db\u06e7\u06d8\u06ec\u06d7\u06d6\u06d8";
                    break;
                case 1388394653:
                    // p1 must be a non-null Number narrowed with intValue, so Integer or Long both
                    // work, null throws NullPointerException and any other type throws
                    // ClassCastException; the cast of p2 to List<String> is unchecked, so element
                    // types are not verified here.
                    invoke(((Number)((Object) p1)).intValue(), (List<String>)((Object) p2));
                    state = "\u06e0\u06e7\u06e6\u06d8\u06db\u06d8\u06e0\u06d8\u06db\u06e4\u06e4\u06ec\u06e1\u06e2\u06d6\u06df\u06eb\u06e5\u06dc\u06e7\u06d8\u06db\u06eb\u06e1\u06d7\u06eb\u06da\u06dc\u06e1\u06dc\u06d6\u06d9\u06da\u06e4\u06df\u06d7\u06ec\u06d9\u06d6\u06da\u06d8\u06d6\u06d8\u06e2\u06d6\u06e6\u06e7\u06dc\u06da";
                    break;
                case 1570177628:
                    state = "\u06e2\u06d9\u06e4\u06dc\u06e0\u06e1\u06d8\u06e7\u06e2\u06db\u06d7\u06e0\u06d8\u06d8\u06e4\u06dc\u06e5\u06da\u06d9\u06d9\u06e0\u06d9\u06d9\u06e1\u06e2\u06e4\u06d7\u06d8\u06e6\u06e6\u06d6\u06d6\u06df\u06dc\u06e0\u06d9\u06da\u06ec\u06e7\u06d7\u06d9\u06d6\u06e7\u06e6\u06d8\u06e1\u06e4\u06d7\u06e1\u06e0\u06d9";
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Typed overload that does the work; p and realUrls reach ImageViewActivity.start unchanged.
     */
    public final void invoke(int p, List<String> realUrls) {
        String state = "\u06e0\u06d7\u06e0\u06e2\u06db\u06d8\u06d8\u06d9\u06ec\u06eb\u06dc\u06d8\u06d8\u06d6\u06d6\u06e6\u06d8\u06e5\u06e6\u06e0\u06d8\u06e7\u06d7\u06e4\u06e0\u06d6\u06df\u06dc\u06e5\u06d8\u06e2\u06e1\u06e6\u06d8\u06d9\u06d8\u06eb\u06e0\u06e6\u06dc\u06d8";
        while (true) {
            // Same dispatch scheme as the untyped invoke with its own constants; the method ends
            // only at the plain return case.
            switch (((state.hashCode() ^ 0x1be) ^ 0x6d) ^ 0x6d ^ 0x2bcfa94) {
                case -1892615778:
                    state = "\u06e7\u06db\u06db\u06e6\u06e7\u06d7\u06eb\u06db\u06e1\u06db\u06dc\u06d6\u06d8\u06e6\u06e1\u06e8\u06e2\u06d7\u06e5\u06d6\u06e8\u06e4\u06e6\u06e0\u06e2\u06db\u06e8\u06d8\u06e0\u06e1\u06e8\u06d6\u06e4\u06e2\u06e4\u06db\u06e5";
                    break;
                case -1236989951:
                    return;
                case -1120697385:
                    // The adapter field must be non-null here, or reading its activity throws
                    // NullPointerException.
                    ImageViewActivity.start(this.adapter.activity, p, realUrls);
                    state = "\u06d9\u06e0\u06d6\u06d8\u06d7\u06eb\u06d9\u06ec\u06db\u06e0\u06e0\u06d6\u06e2\u06dc\u06ec\u06df\u06dc\u06da\u06d9\u06ec\u06d8\u06eb\u06e7\u06df\u06df\u06d7\u06d8\u06df\u06e2\u06e4\u06e0\u06e4\u06e5\u06dc\u06d8\u06eb\u06d9\u06e4\u06e5\u06da\u06eb\u06e1\u06d7\u06dc\u06ec\u06db\u06d6\u06e6\u06d9\u06e7";
                    break;
                case -918748482:
                    state = "\u06d6\u06e8\u06e0\u06e6\u06d7\u06eb\u06e5\u06d6\u06d6\u06d8\u06e4\u06e2\u06e1\u06d8\u06e8\u06e1\u06e6\u06da\u06da\u06d9\u06eb\u06e8\u06d8\u06d8\u06d6\u06eb\u06df\u06e8\u06df\u06d9\u06dc\u06e1\u06df\u06e7\u06da\u06d8\u06d8\u06e1\u06ec\u06ec\u06e4\u06d7\u06e1\u06da\u06e8\u06e6\u06e7\u06e4\u06e4\u06e1\u06d7\u06d9";
                    break;
                case 866204837:
                    state = "\u06e0\u06e2\u06d8\u06d8\u06d9\u06d7\u06d8\u06d8\u06df\u06e8\u06e6\u06e2\u06d7\u06df\u06eb\u06e1\u06d8\u06d8\u06d7\u06db\u06d6\u06d8\u06e6\u06d8\u06e8\u06da\u06e2\u06e1\u06d8\u06e1\u06e2\u06da\u06e0\u06e7\u06e7";
                    break;
                case 887413625:
                    state = "\u06db\u06e4\u06d8\u06d8\u06d9\u06d7\u06eb\u06e1\u06df\u06e5\u06d8\u06e6\u06eb\u06dc\u06e4\u06e4\u06dc\u06d8\u06e7\u06e6\u06e8\u06df\u06eb\u06d8\u06d8\u06e7\u06da\u06e0\u06e1\u06d8\u06d6\u06df\u06d9\u06d6\u06e7\u06e0\u06d9\u06d6\u06e6\u06dc\u06e0\u06e0\u06d8\u06d8\u06d8\u06dc\u06e0";
                    break;
                default:
                    break;
            }
        }
    }
}
