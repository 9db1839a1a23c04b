/*
 * Supplies the live data holder behind TimelineViewModel's repository field: a shared no-argument
 * Kotlin lambda whose invoke returns a new empty MutableLiveData for a list of BookDao.
 * TimelineViewModel hands INSTANCE to LazyKt.lazy, so invoke runs on first access to the
 * repository value and then calls createLiveData. Each method selects its step by switching on a
 * key computed from a string's hash.
 */
package app.core.ui.feature.timeline;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.core.common.model.entity.BookDao;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

public final class TimelineListSupplier extends Lambda implements Function0 {
    /**
     * Shared by every TimelineViewModel; the class keeps no fields, so one instance can serve all
     * of them.
     */
    public static final TimelineListSupplier INSTANCE;

    static {
        TimelineListSupplier instance = null;
        // Steps through hash-keyed states until the shared instance is created.
        String s = "\u06e4\u06d6\u06e8\u06d8\u06da\u06e2\u06e1\u06e0\u06d7\u06da\u06e1\u06e5\u06e1\u06d6\u06ec\u06e8\u06da\u06d8\u06e8\u06d8\u06e6\u06e8\u06eb\u06e0\u06ec\u06ec\u06ec\u06d6\u06e2\u06e8\u06ec\u06eb\u06ec\u06e8\u06e8\u06e0\u06dc\u06d8\u06e0\u06d9\u06e6\u06d8\u06e4\u06dc\u06eb\u06d6\u06d7\u06df\u06e1\u06d8\u06d6";
        while (true) {
            // The key is the current string's hash XORed with four fixed constants; a case that
            // assigns s a new string moves the loop to another key on its next pass.
            switch ((((s.hashCode() ^ 0x7b) ^ 0x105) ^ 0x397) ^ 0xc01edb7c) {
                case -1920407439:
                    // The object is created inside the loop, but INSTANCE receives it only after
                    // the loop exits, so the final field is assigned exactly once.
                    instance = new TimelineListSupplier();
                    s = "\u06e6\u06e4\u06d8\u06d8\u06e1\u06d9\u06d6\u06e2\u06e4\u06dc\u06db\u06d6\u06e1\u06d8\u06ec\u06df\u06e5\u06d9\u06d8\u06e8\u06e0\u06e7\u06e5\u06d9\u06da\u06ec\u06da\u06d8\u06e2\u06da\u06df\u06dc\u06e2\u06d6\u06e8\u06e5\u06e5\u06d8\u06e5\u06d6\u06e1\u06d8\u06da\u06e8\u06d8\u06d8\u06e8\u06eb\u06e8\u06e0\u06d9\u06e6\u06d8\u06d6\u06d9\u06ec\u06df\u06e4\u06e5\u06d8";
                    continue;
                case 538600507:
                    break;
                default:
                    continue;
            }
            break;
        }
        INSTANCE = instance;
    }

    public TimelineListSupplier() {
        // Arity 0 tells the Kotlin Lambda base class that invoke takes no arguments, matching
        // Function0.
        super(0);
    }

    /**
     * Returns a new MutableLiveData with no value each time it is called; it does not cache, so a
     * single holder per view model depends on the Lazy that calls it.
     */
    public final MutableLiveData<List<BookDao>> createLiveData() {
        String s = "\u06e0\u06e6\u06e8\u06dc\u06d6\u06d6\u06d8\u06d6\u06e1\u06e1\u06e6\u06d6\u06db\u06eb\u06df\u06eb\u06d8\u06e1\u06e1\u06d8\u06d7\u06e6\u06e8\u06e1\u06ec\u06d8\u06d8\u06ec\u06df\u06e6\u06d8\u06e1\u06d8\u06dc\u06d8\u06e8\u06e8\u06dc\u06d8\u06e0\u06d7\u06e1\u06df\u06e8\u06d8\u06e1\u06e5\u06d8\u06d7\u06eb\u06e6\u06e8\u06e8\u06da";
        while (true) {
            switch ((((s.hashCode() ^ 0x264) ^ 0x3d1) ^ 0xfc) ^ 0x8350a26a) {
                case -1932157106:
                    return new MutableLiveData<>();
                case -1563677856:
                    // The new string yields a different hash-derived key for the next pass.
                    s = "\u06e0\u06e5\u06d8\u06e0\u06d7\u06e1\u06d8\u06d9\u06eb\u06e2\u06e0\u06d8\u06d7\u06d8\u06eb\u06e6\u06d8\u06e5\u06d8\u06e7\u06d8\u06da\u06e8\u06d7\u06da\u06e2\u06e0\u06dc\u06eb\u06e4\u06e0\u06da\u06e5\u06d8\u06e0\u06e2\u06e6\u06d7";
                    continue;
                default:
                    continue;
            }
        }
    }

    @Override
    public Object invoke() {
        // Called through Function0 by the Lazy in TimelineViewModel; the return type is Object, so
        // callers cast the Lazy's value to MutableLiveData.
        String s = "\u06db\u06ec\u06eb\u06db\u06e8\u06dc\u06dc\u06e6\u06e7\u06d8\u06e0\u06e2\u06e7\u06dc\u06ec\u06d6\u06e7\u06df\u06e1\u06d8\u06ec\u06e4\u06d6\u06d8\u06ec\u06e5\u06e4\u06db\u06dc\u06e8\u06da\u06e6\u06e5\u06e8\u06e1\u06e8\u06d8\u06ec\u06e7\u06e0\u06db\u06e4\u06da\u06ec\u06e1\u06dc\u06d8\u06e4\u06e4\u06e1\u06da\u06d7";
        while (true) {
            switch ((((s.hashCode() ^ 0x33d) ^ 0x6e) ^ 0x120) ^ 0x84b71e59) {
                case -428073921:
                    s = "\u06d9\u06e1\u06d6\u06d8\u06e5\u06d9\u06ec\u06e7\u06e5\u06d7\u06df\u06d7\u06d6\u06e0\u06e0\u06e0\u06e1\u06e0\u06d8\u06d7\u06eb\u06db\u06d8\u06eb\u06eb\u06e1\u06e6\u06e5\u06d9\u06e2\u06ec\u06df\u06e6\u06e6\u06e2\u06da\u06e5\u06e4\u06e6\u06eb\u06d9\u06e8\u06e7\u06d8\u06d8\u06e0\u06dc\u06d8\u06db\u06dc\u06d6";
                    continue;
                case 163338588:
                    return createLiveData();
                default:
                    continue;
            }
        }
    }
}
