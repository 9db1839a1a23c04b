/*
 * Supplies new, empty MutableLiveData lists of NoteEntry as a zero-argument Kotlin function, so it
 * can feed a lazy initializer. invoke loops over string-keyed branches, and its only return hands
 * back what createLiveData gives. createLiveData loops in the same way until its only return
 * builds a fresh MutableLiveData. The shared INSTANCE has no fields, so callers can reuse it.
 */
package app.feature.note.screen.viewmodel;

import app.feature.common.data.model.NoteEntry;


import androidx.lifecycle.MutableLiveData;

import java.util.List;

public final class GroupListSupplier extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    /**
     * Single field-less instance that TimelineView passes to LazyKt.lazy.
     */
    public static final GroupListSupplier INSTANCE = new GroupListSupplier();

    public GroupListSupplier() {
        // Arity zero matches Function0, whose invoke takes no arguments.
        super(0);
    }

    @Override
    public Object invoke() {
        // Flattened control flow: the hash of the current step string selects the next branch.
        String step = "\u06e4\u06e7\u06eb\u06d9\u06e6\u06d8\u06da\u06e2\u06dc\u06d8\u06e4\u06e4\u06d6\u06d7\u06ec\u06d8\u06d8\u06e4\u06e5\u06d6\u06da\u06eb\u06d9\u06da\u06e5\u06e8\u06df\u06d7\u06da\u06e1\u06dc\u06e5";
        while (true) {
            // Each pass hashes step and mixes in the constants; a branch that does not return
            // replaces step and loops again.
            switch (step.hashCode() ^ 0x1F4 ^ 0x291 ^ 0x2AF ^ 0xE7043CC2) {
                case -903899731:
                    // The plain Object return of Function0 carries a MutableLiveData here.
                    return createLiveData();
                case 191767942:
                    step = "\u06da\u06e4\u06e8\u06ec\u06dc\u06db\u06da\u06db\u06dc\u06d7\u06d6\u06e2\u06e5\u06df\u06d8\u06d8\u06db\u06d9\u06d9\u06da\u06e7\u06d8\u06e0\u06db\u06d8\u06e8\u06da\u06d6\u06d7\u06e4\u06e6\u06d8";
                    break;
            }
        }
    }

    public final MutableLiveData<List<NoteEntry>> createLiveData() {
        // Flattened control flow: the hash of the current step string selects the next branch.
        String step = "\u06e0\u06e2\u06e5\u06d8\u06db\u06d9\u06d6\u06eb\u06e8\u06da\u06e8\u06d8\u06d6\u06d8\u06d7\u06d7\u06e8\u06d8\u06e0\u06e5\u06d6\u06e5\u06d8\u06e8\u06dc\u06db\u06e4\u06d8\u06e8\u06e5\u06d8\u06da\u06e5\u06e5\u06d8\u06d6\u06e7\u06d8\u06d8\u06dc\u06d8\u06e6\u06d8\u06ec\u06e8\u06e5\u06d9\u06df\u06ec\u06e1\u06e5\u06d6\u06d8\u06da\u06e1\u06d6\u06d8\u06e4\u06e2\u06eb\u06db\u06e1\u06d6\u06d8";
        while (true) {
            switch (step.hashCode() ^ 0xE6 ^ 0x2F8 ^ 0x324 ^ 0x4CD4648E) {
                case 10303184:
                    step = "\u06eb\u06df\u06d6\u06ec\u06e0\u06df\u06db\u06e6\u06e6\u06dc\u06e5\u06e4\u06d7\u06da\u06eb\u06da\u06e6\u06d8\u06e5\u06ec\u06d8\u06d8\u06d9\u06e4\u06e4\u06ec\u06df\u06d8\u06dc\u06e7\u06d8\u06d8";
                    break;
                case 557465983:
                    return new MutableLiveData<>();
            }
        }
    }
}
