/*
 * Supplies the live data holder that NoteViewModel's repository field exposes: a shared
 * no-argument Kotlin lambda that, when invoked, returns a new empty MutableLiveData for a list of
 * TimelineItem. NoteViewModel passes INSTANCE to LazyKt.lazy, so invoke runs when the repository
 * value is first read, and invoke delegates to createLiveData. Each method picks its step by
 * switching on a key derived from a string's hash.
 */
package app.core.ui.feature.note;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.core.common.model.entity.TimelineItem;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

public final class GroupListSupplier extends Lambda implements Function0 {
    /**
     * One shared instance serves every caller; the class has no fields, so nothing carries over
     * between calls.
     */
    public static final GroupListSupplier INSTANCE;

    static {
        GroupListSupplier instance = null;
        // Steps through hash-keyed states until the shared instance is created.
        String s = "\u06e1\u06df\u06e0\u06eb\u06e8\u06e8\u06d8\u06d6\u06df\u06e0\u06dc\u06d6\u06e1\u06d8\u06e8\u06dc\u06e1\u06d8\u06d9\u06ec\u06d9\u06e4\u06e6\u06db\u06e4\u06dc\u06e0\u06e2\u06e1\u06e6\u06e6\u06e7\u06dc\u06e7\u06d8\u06e6\u06d8\u06e2\u06e1\u06ec\u06e4\u06df\u06d6\u06d8\u06dc\u06e1\u06e1";
        while (true) {
            // Each pass recomputes the key from the current string's hash XORed with fixed
            // constants, so the case taken depends only on the value held in s.
            switch ((((s.hashCode() ^ 0x385) ^ 0x3d2) ^ 0x105) ^ 0xdfb0b9a6) {
                case 195243054:
                    // The object is built inside the loop, and INSTANCE is assigned once after the
                    // loop ends, which keeps the final field set in a single place.
                    instance = new GroupListSupplier();
                    s = "\u06e8\u06dc\u06d6\u06d8\u06df\u06eb\u06d9\u06e2\u06d6\u06db\u06d6\u06e2\u06eb\u06eb\u06eb\u06e5\u06d8\u06d9\u06e4\u06d8\u06df\u06d7\u06e1\u06e6\u06e2\u06d9\u06e0\u06e8\u06dc\u06d6\u06dc";
                    continue;
                case 891186767:
                    break;
                default:
                    continue;
            }
            break;
        }
        INSTANCE = instance;
    }

    public GroupListSupplier() {
        // Arity 0 tells the Kotlin Lambda base class that this function takes no arguments,
        // matching Function0.
        super(0);
    }

    /**
     * Each call returns a fresh MutableLiveData with no value set; nothing is cached here, so any
     * reuse comes from the Lazy wrapper that holds the result.
     */
    public final MutableLiveData<List<TimelineItem>> createLiveData() {
        String s = "\u06e4\u06d6\u06d9\u06da\u06da\u06e4\u06d6\u06e4\u06e2\u06e6\u06e5\u06d6\u06e5\u06d9\u06db\u06e4\u06e7\u06d6\u06e4\u06ec\u06df\u06da\u06e8\u06d8\u06e6\u06da\u06db\u06da\u06e7\u06da\u06db\u06db\u06e7\u06d9\u06d8\u06df\u06e0\u06e4\u06e8\u06d8\u06e4\u06d9\u06d9\u06e0\u06da\u06d6\u06db\u06d8\u06d8\u06db\u06e1\u06ec\u06eb\u06eb\u06e0";
        while (true) {
            switch ((((s.hashCode() ^ 0x2b4) ^ 0x16c) ^ 0x3b7) ^ 0x410cef7d) {
                case 1460572185:
                    // Replacing s changes the hash-derived key, so the next pass reaches a
                    // different case.
                    s = "\u06e7\u06d9\u06d8\u06d7\u06e4\u06e8\u06d8\u06e0\u06ec\u06e7\u06e7\u06e2\u06eb\u06d8\u06d7\u06e6\u06d8\u06d9\u06db\u06e1\u06d8\u06da\u06dc\u06e4\u06d8\u06e6\u06db\u06d7\u06e1\u06d7\u06ec\u06e6\u06e1\u06e5\u06d6\u06e5\u06d8\u06e2\u06e5\u06d9\u06e8\u06e6\u06e7\u06ec\u06e4\u06e2";
                    continue;
                case 2085720094:
                    return new MutableLiveData<>();
                default:
                    continue;
            }
        }
    }

    @Override
    public Object invoke() {
        // Called through Function0 by the Lazy in NoteViewModel; the result comes back as a plain
        // Object, so readers of that Lazy cast it to MutableLiveData.
        String s = "\u06e6\u06e0\u06ec\u06d6\u06df\u06e1\u06e2\u06d9\u06e6\u06d8\u06e2\u06e1\u06ec\u06e0\u06e8\u06d7\u06da\u06e6\u06d6\u06e8\u06d7\u06e7\u06df\u06dc\u06e7\u06d8\u06ec\u06e8\u06db\u06d8\u06e2\u06dc\u06e7\u06db\u06e2\u06e7\u06d6\u06db\u06e0\u06e8\u06e6\u06eb\u06df\u06dc\u06e6\u06e8\u06e8\u06e6\u06d7\u06e6";
        while (true) {
            switch ((((s.hashCode() ^ 0x2bc) ^ 0xc) ^ 0x13) ^ 0x87317666) {
                case -502375470:
                    s = "\u06db\u06d8\u06e1\u06d6\u06df\u06dc\u06dc\u06e5\u06d6\u06d8\u06d9\u06e7\u06e2\u06df\u06d7\u06e5\u06d8\u06e2\u06e6\u06e5\u06d8\u06e0\u06eb\u06dc\u06d8\u06e0\u06e0\u06e7\u06dc\u06dc\u06ec\u06d6\u06e8\u06e6";
                    continue;
                case 490738441:
                    return createLiveData();
                default:
                    continue;
            }
        }
    }
}
