/*
 * Supplies the initializer for the view model's selected-id holder: one shared instance whose
 * invoke builds an empty MutableLiveData<List<Long>>. BatchExportViewModel passes INSTANCE to
 * LazyKt.lazy, so invoke runs when updateSelection first reaches the holder. The factory object is
 * shared, yet each view model gets its own holder.
 */
package app.feature.note.ui.exporting.viewmodel;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.List;

/**
 * A zero-argument Kotlin function object, usable wherever Function0 is expected.
 */
@SuppressWarnings("ALL")
public final class SelectedIdsLiveDataFactory extends Lambda implements Function0 {
    /**
     * Assigned once in the static block below and passed to LazyKt.lazy by the view model.
     */
    public static final SelectedIdsLiveDataFactory INSTANCE;

    static {
        // Collects the instance inside the loop so the static final field is assigned exactly
        // once, after the loop ends.
        SelectedIdsLiveDataFactory instance = null;
        String stateName = "\u06e1\u06e6\u06ec\u06e6\u06e0\u06db\u06da\u06d7\u06dc\u06e2\u06e7\u06db\u06e0\u06d6\u06e8\u06d8\u06df\u06e6\u06d6\u06e0\u06e2\u06e4\u06db\u06eb\u06d6\u06d8\u06d7\u06dc\u06e0\u06e7\u06e6\u06e7";
        while (true) {
            switch (stateName.hashCode() ^ 0x36 ^ 0x349 ^ 0x203 ^ 0xf7ad439d) {
                case -1545807864:
                    instance = new SelectedIdsLiveDataFactory();
                    stateName = "\u06dc\u06df\u06db\u06e1\u06e1\u06e1\u06d7\u06da\u06e4\u06e0\u06d9\u06e4\u06e8\u06dc\u06e4\u06e1\u06e2\u06e4\u06e4\u06df\u06dc\u06e8\u06da\u06d6\u06e6\u06e8\u06ec\u06e1\u06e1\u06df\u06e4\u06e2\u06e0\u06df\u06db";
                    continue;
                case 2014173633:
                    // Leaves the switch; the break after it then leaves the loop.
                    break;
                default:
                    continue;
            }
            break;
        }
        INSTANCE = instance;
    }

    public SelectedIdsLiveDataFactory() {
        // Arity 0 matches Function0, which takes no arguments.
        super(0);
    }

    @Override
    public Object invoke() {
        String stateName = "\u06d8\u06e1\u06d9\u06df\u06ec\u06e6\u06d8\u06ec\u06e2\u06e1\u06e5\u06dc\u06e6\u06d8\u06e6\u06e4\u06e6\u06e7\u06e4\u06d8\u06d8\u06e4\u06e4\u06dc\u06e8\u06e0\u06eb\u06e6\u06e1\u06dc\u06dc\u06e4\u06e0\u06e7\u06e5\u06e7\u06eb\u06e8\u06d8\u06e2\u06d8\u06dc\u06d8\u06dc\u06da\u06ec\u06eb\u06e0\u06d7\u06eb\u06df\u06d8";
        while (true) {
            switch (stateName.hashCode() ^ 0xe1 ^ 0x2f3 ^ 0x3db ^ 0x8dfa995c) {
                case -945804792:
                    return createLiveData();
                case -460645717:
                    stateName = "\u06e4\u06db\u06e2\u06e8\u06d9\u06e4\u06db\u06da\u06e2\u06eb\u06d7\u06eb\u06d8\u06e0\u06db\u06e4\u06e1\u06d8\u06d8\u06d6\u06ec\u06dc\u06d8\u06e1\u06e0\u06df\u06e6\u06da\u06d7\u06e2\u06d8\u06e6\u06dc\u06e7\u06d7\u06e2\u06e2\u06e1\u06e1\u06da\u06e0\u06eb\u06e5";
                    continue;
                default:
                    continue;
            }
        }
    }

    public final MutableLiveData<List<Long>> createLiveData() {
        String stateName = "\u06d9\u06e7\u06e6\u06d8\u06ec\u06ec\u06e1\u06e5\u06db\u06e1\u06d8\u06e1\u06d6\u06ec\u06d8\u06d6\u06d8\u06d9\u06e7\u06e5\u06ec\u06d9\u06d6\u06da\u06eb\u06d6\u06e7\u06d6\u06e7\u06ec\u06e2\u06e1\u06ec\u06e1\u06eb\u06db\u06eb\u06d6\u06da\u06d9\u06d8\u06d8\u06dc\u06d8\u06e1\u06e4\u06ec\u06e5\u06d8\u06df\u06d7\u06e2";
        while (true) {
            switch (stateName.hashCode() ^ 0x2ab ^ 0x3e7 ^ 0x325 ^ 0x52c0ab44) {
                case -1386424231:
                    // No initial value, unlike the count holder: getValue returns null and
                    // observers are not called until updateSelection first sets the list.
                    return new MutableLiveData<>();
                case 1587370307:
                    stateName = "\u06e2\u06e7\u06e2\u06da\u06d7\u06e6\u06e8\u06e0\u06d6\u06d8\u06db\u06ec\u06df\u06dc\u06d8\u06e8\u06e4\u06ec\u06d8\u06e5\u06e8\u06df\u06e7\u06e1\u06e6\u06da\u06e8\u06dc\u06e2\u06e4\u06d9\u06d9\u06da\u06e5\u06d7\u06e4\u06e0";
                    continue;
                default:
                    continue;
            }
        }
    }
}
