/*
 * Provides one shared no-argument Kotlin function object; invoking it builds a new MutableLiveData
 * meant to hold a list of TagItem values. The singleton is created in the static initializer, and
 * invoke delegates to createTagsLiveData. The static initializer and both methods step through a
 * hash-driven state loop, where each pass mixes the current state string's hash with fixed
 * constants and the matching case does one step or finishes.
 */
package app.review.feature.note.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.review.common.model.vo.TagItem;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * 延迟创建标签列表 LiveData 的 lambda。
 */
public final class BookNoteViewModelFactory extends Lambda implements Function0 {
    /**
     * Shared instance; it stays null unless the construction case ran while the class was
     * initialised.
     */
    public static final BookNoteViewModelFactory INSTANCE;
    static {
        BookNoteViewModelFactory instance = null;
        String s = "\u06e4\u06e5\u06d9\u06e7\u06e5\u06e8\u06d8\u06d9\u06d7\u06e2\u06e6\u06e4\u06d9\u06e0\u06e2\u06e5\u06e0\u06e7\u06d6\u06d8\u06dc\u06da\u06df\u06d9\u06e8\u06e7\u06e0\u06d9\u06e4\u06e0\u06ec\u06da\u06d6\u06e4\u06d6\u06d8\u06db\u06e0\u06ec\u06e1\u06e8\u06e0\u06ec\u06d6\u06e6\u06d8\u06d7\u06d8\u06d6\u06da\u06df\u06e5\u06d8\u06da\u06e5\u06d8\u06e1\u06e5\u06d6\u06d8";
        while (true) {
            // The construction case replaces the state string and continues the loop, the empty
            // case's break only leaves the switch, and any other hash continues with the state
            // unchanged.
            switch (s.hashCode() ^ 975 ^ 682 ^ 922 ^ 0xf7587fdc) {
                case -210310514:
                    instance = new BookNoteViewModelFactory();
                    s = "\u06e1\u06da\u06d6\u06e5\u06d6\u06db\u06d9\u06db\u06e7\u06e6\u06e1\u06e1\u06e8\u06e8\u06d8\u06df\u06db\u06e0\u06d7\u06e1\u06db\u06e7\u06e6\u06e2\u06e7\u06d9\u06db\u06e5\u06da\u06db\u06da\u06e6\u06d9\u06e8\u06dc\u06da\u06e1\u06d8\u06e4\u06db\u06da";
                    continue;
                case 275236329:
                    break;
                default:
                    continue;
            }
            // Reached only after the switch-level break; every continue above skips it, so this is
            // the single way out of the loop.
            break;
        }
        INSTANCE = instance;
    }

    public BookNoteViewModelFactory() {
        // Arity 0 matches Function0, the no-argument function type.
        super(0);
    }

    /**
     * Each call returns a new MutableLiveData with no value set, so observers receive nothing
     * until a list is set or posted; nothing is cached between calls.
     */
    public final MutableLiveData<List<TagItem>> createTagsLiveData() {
        String s = "\u06e1\u06e4\u06e0\u06d6\u06eb\u06d8\u06e6\u06d9\u06e5\u06eb\u06d7\u06dc\u06d8\u06e1\u06da\u06d9\u06d8\u06e7\u06e8\u06e8\u06e4\u06eb\u06e5\u06e7\u06ec\u06d8\u06e8\u06e6\u06d8\u06e8\u06da\u06eb\u06eb\u06eb\u06eb\u06e1\u06df\u06e0\u06e2\u06e8\u06d7\u06e1\u06db";
        while (true) {
            switch (s.hashCode() ^ 486 ^ 362 ^ 398 ^ 0x32928a6e) {
                case 232756617:
                    s = "\u06e0\u06e2\u06d7\u06e7\u06e8\u06dc\u06d8\u06eb\u06e6\u06d8\u06d8\u06d9\u06e5\u06e2\u06e5\u06e7\u06dc\u06d8\u06e5\u06d7\u06e0\u06d7\u06d7\u06e8\u06eb\u06ec\u06d6\u06d9\u06d9\u06d8\u06e6\u06da";
                    break;
                case -957836492:
                    return new MutableLiveData<>();
            }
        }
    }

    /**
     * Raw Function0 entry point: the Object it returns is the LiveData from createTagsLiveData, so
     * every invocation yields a separate LiveData.
     */
    @Override
    public Object invoke() {
        String s = "\u06d8\u06e5\u06e0\u06da\u06e7\u06d6\u06e6\u06e5\u06db\u06e0\u06e1\u06e8\u06d7\u06e1\u06d8\u06d8\u06d7\u06e5\u06d8\u06e1\u06e8\u06df\u06e0\u06e2\u06eb\u06d8\u06e2\u06db\u06e7\u06eb\u06e8\u06e4\u06d8\u06e6\u06d8\u06e2\u06da\u06e5\u06dc\u06e1\u06d6\u06e6\u06e8\u06e8\u06d8";
        while (true) {
            switch (s.hashCode() ^ 498 ^ 692 ^ 69 ^ 0xd91965ea) {
                case 1266562827:
                    return createTagsLiveData();
                case -1097026250:
                    s = "\u06e1\u06ec\u06e1\u06d8\u06eb\u06db\u06df\u06e2\u06d8\u06e8\u06d8\u06dc\u06eb\u06db\u06e2\u06eb\u06dc\u06e8\u06db\u06dc\u06d8\u06d9\u06e7\u06d8\u06d8\u06e7\u06df\u06ec\u06e8\u06d6\u06e2\u06e2\u06e7\u06ec\u06e5\u06e1\u06d8\u06d8\u06d6\u06ec";
            }
        }
    }
}
