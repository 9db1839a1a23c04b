/*
 * Supplies a new MutableLiveData typed for a List<AppearanceSettingClickListener> through Kotlin's
 * Function0, so the shared INSTANCE can serve as a no-argument factory. invoke forwards to
 * loadTags, which only constructs the holder: no list is fetched or assigned, so its value starts
 * null. Both methods and the static initializer run a loop that switches on a hash of a local
 * state string, and only the methods return a result.
 */
package app.review.ui.screens.viewmodel;

import app.review.data.model.items.AppearanceSettingClickListener;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Lazy initializer that supplies an empty {@link MutableLiveData} holding a list of items.
 */
public final class TagsLambda extends Lambda implements Function0 {
    /**
     * Has no fields, so one shared instance is enough. It is built before the static block, as
     * static initializers run in source order.
     */
    public static final TagsLambda INSTANCE = new TagsLambda();

    public TagsLambda() {
        // Arity 0 declares the no-argument shape required by Function0.
        super(0);
    }

    @Override
    public Object invoke() {
        // The method can exit only through the case that calls loadTags. The other listed case
        // swaps in a new state string so the next hash differs.
        String state = "\u06ec\u06e7\u06eb\u06e2\u06e4\u06e4\u06e5\u06ec\u06d8\u06d8\u06e0\u06d7\u06e8\u06d8\u06db\u06da\u06e5\u06d8\u06e1\u06e7\u06e5\u06d8\u06d8\u06d6\u06d8\u06d8\u06d9\u06da\u06dc\u06d8\u06d9\u06e7\u06d6\u06d6\u06da\u06e0\u06df\u06e0\u06ec\u06e5\u06d9\u06e6\u06d8\u06da\u06e2\u06e6\u06e4\u06d8\u06d8\u06e0\u06da\u06d7\u06e4\u06e2\u06e4";
        while (true) {
            switch (state.hashCode() ^ 0x25c ^ 0x2aa ^ 0x382 ^ 0x25cc7d22) {
                case -1957050416:
                    state = "\u06e5\u06ec\u06e5\u06d8\u06e8\u06e7\u06dc\u06e2\u06eb\u06e6\u06d8\u06e7\u06e0\u06ec\u06d9\u06d6\u06ec\u06e8\u06ec\u06dc\u06d8\u06dc\u06d7\u06da\u06e0\u06dc\u06d7\u06d7\u06ec\u06e5\u06d8\u06e6\u06d7\u06e1\u06e2\u06e6\u06da\u06d7\u06e0\u06da\u06eb\u06da\u06d8\u06d6\u06e7\u06d8";
                    continue;
                case 1618663773:
                    return loadTags();
                default:
                    continue;
            }
        }
    }

    static {
        // Each state string's hash selects the next step; the loop ends on break or return.
        String state = "\u06e0\u06e2\u06da\u06e6\u06d8\u06ec\u06df\u06d7\u06e4\u06e0\u06e7\u06e5\u06d8\u06dc\u06e1\u06e7\u06d8\u06da\u06dc\u06e0\u06e4\u06e5\u06e6\u06d6\u06e5\u06e1\u06e4\u06db\u06e7\u06e2\u06e5\u06d8";
        while (true) {
            // XORing the hash with four constants gives the case key. Keys that match nothing
            // continue the loop without touching state.
            switch (state.hashCode() ^ 0x8d ^ 0x58 ^ 0xb3 ^ 0xeecb4d48) {
                case -1937614248:
                    state = "\u06e7\u06d6\u06d8\u06d6\u06d6\u06d9\u06ec\u06e5\u06e6\u06da\u06e0\u06e8\u06d8\u06df\u06d6\u06d6\u06e2\u06e6\u06d6\u06d8\u06ec\u06df\u06d6\u06d8\u06ec\u06db\u06e4\u06dc\u06db\u06e1\u06e8\u06d6\u06eb\u06e4\u06e6\u06d6\u06d8\u06da\u06dc\u06ec\u06e5\u06e0\u06dc\u06d8\u06eb\u06db\u06d6\u06d8\u06e7\u06d6\u06e6\u06e8\u06db\u06d8";
                    continue;
                case -1319783846:
                    break;
                default:
                    continue;
            }
            // The break inside the case exits just the switch, so this second break is what ends
            // the while loop.
            break;
        }
    }

    /**
     * Each call returns its own holder, so observers of one result never see values set on
     * another. Fill it with setValue or postValue once a list exists.
     */
    public final MutableLiveData<List<AppearanceSettingClickListener>> loadTags() {
        String state = "\u06e5\u06ec\u06d6\u06d8\u06e6\u06df\u06e4\u06da\u06d8\u06ec\u06e5\u06e4\u06dc\u06d8\u06e5\u06e1\u06e5\u06e6\u06db\u06e0\u06d6\u06dc\u06e6\u06eb\u06e6\u06d9\u06df\u06e5\u06db\u06d6\u06d6\u06df\u06e4\u06e4\u06e5\u06d8\u06e7\u06d8\u06df\u06e6\u06e1\u06d8\u06df\u06ec\u06eb\u06e2\u06da\u06e2\u06e5\u06e8\u06d7\u06d9\u06d9\u06e7\u06d8\u06dc\u06d6\u06d8";
        while (true) {
            switch (state.hashCode() ^ 0x204 ^ 0x2ee ^ 0x1ba ^ 0x48d01bdb) {
                case -1364648237:
                    state = "\u06eb\u06d8\u06ec\u06dc\u06e4\u06d6\u06d8\u06df\u06e6\u06dc\u06d8\u06db\u06e1\u06d9\u06d6\u06e8\u06e1\u06d8\u06d9\u06e2\u06e7\u06d8\u06dc\u06e8\u06db\u06e1\u06d8\u06e6\u06d7\u06dc\u06e5\u06dc\u06e0\u06eb\u06e1\u06e8\u06d8\u06e5\u06e2\u06db\u06e5\u06e2\u06e0\u06d7\u06e6\u06d7\u06d7\u06d7\u06e6\u06d8\u06d6\u06e5\u06ec\u06d6\u06dc\u06e5\u06d8\u06d7\u06e5\u06e5";
                    continue;
                case 986555229:
                    return new MutableLiveData<>();
                default:
                    continue;
            }
        }
    }
}
