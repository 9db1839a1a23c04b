/*
 * Supplies the initializer for the view model's count holder: one shared instance whose invoke
 * builds a MutableLiveData<Integer> holding 0. BatchExportViewModel passes INSTANCE to
 * LazyKt.lazy, so invoke runs when a view model's count is first read. The factory object is
 * shared, yet each view model gets its own holder.
 */
package app.feature.note.ui.exporting.viewmodel;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * A zero-argument Kotlin function object, usable wherever Function0 is expected.
 */
@SuppressWarnings("ALL")
public final class CountLiveDataFactory extends Lambda implements Function0 {
    /**
     * Assigned once in the static block below; the class has no other state.
     */
    public static final CountLiveDataFactory INSTANCE;

    static {
        // Local that collects the instance inside the loop, since a static final field must be
        // assigned exactly once, after the loop ends.
        CountLiveDataFactory instance = null;
        String stateName = "\u06e2\u06dc\u06e6\u06d8\u06eb\u06e7\u06d6\u06d8\u06e2\u06d6\u06e1\u06e7\u06e8\u06d6\u06e8\u06e6\u06d8\u06db\u06d8\u06e5\u06e6\u06e5\u06e2\u06db\u06d7\u06d6\u06d6\u06e5\u06e8\u06d8\u06da\u06da\u06e4\u06eb\u06e8\u06dc\u06d7\u06e7\u06dc";
        while (true) {
            switch (stateName.hashCode() ^ 0x1ff ^ 0x333 ^ 0x1ee ^ 0x4055767f) {
                case -1086821178:
                    instance = new CountLiveDataFactory();
                    stateName = "\u06d7\u06e7\u06d6\u06d7\u06e5\u06d8\u06d7\u06e2\u06df\u06eb\u06d8\u06e6\u06d8\u06db\u06db\u06da\u06dc\u06d8\u06e5\u06d8\u06d7\u06e2\u06e7\u06e6\u06d8\u06e5\u06db\u06ec\u06e5\u06d6\u06d7\u06e0\u06ec\u06e7\u06d9\u06e4\u06d8\u06e1\u06e6\u06e6\u06d7\u06db\u06dc\u06d8\u06e6\u06e8\u06ec\u06e4\u06e4\u06e2";
                    continue;
                case 808275262:
                    // Leaves the switch; the break after it then leaves the loop.
                    break;
                default:
                    continue;
            }
            break;
        }
        INSTANCE = instance;
    }

    public CountLiveDataFactory() {
        // Arity 0 matches Function0, which takes no arguments.
        super(0);
    }

    @Override
    public Object invoke() {
        String stateName = "\u06e0\u06d6\u06dc\u06e7\u06e7\u06d6\u06e7\u06e8\u06dc\u06d8\u06e2\u06d9\u06dc\u06e2\u06da\u06e1\u06da\u06d8\u06dc\u06d6\u06d8\u06e5\u06e0\u06df\u06e1\u06eb\u06e2\u06e8\u06d8";
        while (true) {
            switch (stateName.hashCode() ^ 0xfa ^ 0x141 ^ 3 ^ 0xd608dd0d) {
                case -1443255008:
                    return createLiveData();
                case 2105793446:
                    stateName = "\u06e8\u06eb\u06e0\u06e0\u06ec\u06d6\u06e0\u06d6\u06d9\u06d7\u06e0\u06e7\u06e2\u06d8\u06e1\u06d8\u06e7\u06d9\u06e8\u06d8\u06eb\u06ec\u06d7\u06db\u06dc\u06d9\u06eb\u06e2\u06db\u06db\u06e6\u06eb";
                    continue;
                default:
                    continue;
            }
        }
    }

    public final MutableLiveData<Integer> createLiveData() {
        String stateName = "\u06e1\u06e5\u06df\u06ec\u06df\u06e8\u06e2\u06db\u06d6\u06eb\u06eb\u06eb\u06e6\u06e0\u06e5\u06d8\u06e7\u06eb\u06ec\u06d9\u06e0\u06e5\u06dc\u06d6\u06ec\u06e8\u06d9\u06e1\u06d8\u06d9\u06e8\u06d8\u06d8\u06dc\u06e4\u06d6\u06d8\u06db\u06d8\u06e4\u06df\u06d9\u06da\u06e0\u06e6\u06e6\u06e6\u06db\u06e5\u06d8\u06dc\u06eb\u06ec\u06eb\u06e5\u06e0\u06db\u06d7";
        while (true) {
            switch (stateName.hashCode() ^ 0x73 ^ 0x5c ^ 0x30d ^ 0xfce5de54) {
                case -1997708678:
                    stateName = "\u06e4\u06d7\u06d6\u06d8\u06db\u06e1\u06e8\u06d8\u06da\u06e7\u06eb\u06dc\u06d7\u06e1\u06e4\u06d7\u06e8\u06d9\u06e6\u06e5\u06d6\u06e7\u06df\u06ec\u06df\u06d7\u06dc\u06da\u06d8\u06e7\u06db\u06da\u06da\u06e4\u06e4\u06e0\u06d8\u06e0\u06e1\u06d8\u06ec\u06e5\u06e7\u06d8";
                    continue;
                case 1251612561:
                    // A new holder per call, seeded with 0 so an observer gets 0 as soon as it
                    // starts observing.
                    return new MutableLiveData<>(Integer.valueOf(0));
                default:
                    continue;
            }
        }
    }
}
