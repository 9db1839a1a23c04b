/*
 * A zero-argument Kotlin function object whose invoke returns the result of tagsLiveData, so each
 * call yields a separate MutableLiveData with no value set. Both methods choose their step by
 * mixing the hash of a state string with fixed constants, then switch on it. Each case either
 * swaps in a new string and loops again or returns.
 */
package app.model2;

import common.model.vo.TagItem;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies a new, empty live data holder for the tag list.
 */
public final class TagsState extends Lambda implements Function0 {
    /**
     * The class has no fields, so this one instance can serve every caller.
     */
    public static final TagsState INSTANCE = new TagsState();

    public TagsState() {
        // Arity 0 tells the Kotlin Lambda base class that invoke takes no arguments.
        super(0);
    }

    public final MutableLiveData<List<TagItem>> tagsLiveData() {
        String s = "\u06df\u06e8\u06d9\u06df\u06dc\u06e1\u06d7\u06df\u06dc\u06d8\u06df\u06e6\u06e6\u06d8\u06e8\u06e6\u06e7\u06d8\u06e7\u06d9\u06dc\u06d8\u06d6\u06d9\u06e4\u06d9\u06e6\u06d8\u06e6\u06dc\u06e5\u06db\u06d6\u06e6\u06d8\u06e0\u06eb\u06e8\u06e7\u06e2\u06da\u06e4\u06e5\u06eb\u06db\u06d8\u06d8\u06da\u06d9\u06e7\u06e7\u06e6\u06e8\u06e5\u06e5\u06ec\u06e4\u06e1";
        while (true) {
            // With no default case, a hash that matches neither label leaves s unchanged and the
            // loop repeats, so the method ends only through the return.
            switch (s.hashCode() ^ 0x15 ^ 0x2df ^ 0x256 ^ 0xdc4341f9) {
                case -284428561:
                    // A new holder on every call, so two callers never share values or observers
                    // through this method.
                    return new MutableLiveData<>();
                case -1671593644:
                    s = "\u06ec\u06e4\u06df\u06e1\u06e5\u06df\u06e5\u06eb\u06df\u06e5\u06db\u06e0\u06e6\u06eb\u06d8\u06d8\u06df\u06ec\u06e4\u06e7\u06eb\u06e1\u06d8\u06d6\u06d8\u06d8\u06d8\u06d6\u06db\u06e7\u06e6\u06ec\u06d8\u06d6\u06dc\u06ec\u06da\u06e6\u06d9\u06db\u06df\u06e0\u06d9\u06e4\u06db\u06ec\u06db\u06dc\u06d8\u06e2\u06dc\u06e8\u06d8";
                    break;
            }
        }
    }

    @Override
    public Object invoke() {
        String s = "\u06e7\u06e8\u06e6\u06df\u06db\u06d7\u06eb\u06dc\u06da\u06e7\u06e1\u06d8\u06e0\u06d9\u06eb\u06e4\u06ec\u06dc\u06d8\u06ec\u06d6\u06e2\u06e1\u06e8\u06e6\u06dc\u06e4\u06e5\u06db\u06db\u06d9\u06eb\u06ec\u06d6\u06d8\u06e5\u06df\u06e7\u06d9\u06ec\u06e8\u06d8\u06eb\u06da\u06e5\u06d8\u06dc\u06db\u06e4\u06e0\u06e1\u06df";
        while (true) {
            switch (s.hashCode() ^ 0xf0 ^ 0x68 ^ 0x2ea ^ 0x328bef0d) {
                case 1091105381:
                    // Returned as Object because the raw Function0 signature requires it.
                    return tagsLiveData();
                case -1815139643:
                    s = "\u06d6\u06db\u06e1\u06d8\u06da\u06e0\u06db\u06da\u06eb\u06d7\u06df\u06db\u06e5\u06d6\u06e2\u06e6\u06d8\u06dc\u06d9\u06e6\u06d8\u06e6\u06d6\u06e0\u06da\u06ec\u06e6\u06e2\u06db\u06d6\u06d8\u06dc\u06d7\u06d6\u06e6\u06e7\u06df\u06d8\u06e7";
                    break;
            }
        }
    }
}
