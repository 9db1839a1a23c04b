package com.lorrovik.solnoro.mvp.presenter.note;

import kotlin.jvm.internal.Intrinsics;
import com.lorrovik.solnoro.mvp.presenter.note.NoteManagerContract;
import common.util.data.model.tuple.pair.ValuePair;
import com.lorrovik.common.base.RxPresenter;

public final class RelevantEditPresenter extends RxPresenter<RelevantEditView>
        implements NoteManagerContract {

    // Combines the two values into one pair.
    public static final ValuePair newInstance(RelevantEditItem view,
            BookDaoImpl bookDao) {
        String s = "\u06e0\u06dc\u06dc\u06d8\u06eb\u06df\u06e8\u06d8\u06e4\u06d6\u06e7\u06d8\u06e6\u06d8\u06e8\u06d8\u06e7\u06db\u06eb\u06da\u06e7\u06d8\u06eb\u06d7\u06d6\u06d8\u06eb\u06e8\u06e4\u06e7\u06db\u06d6\u06e8\u06e7\u06e8\u06d8\u06e2\u06df\u06d7\u06e5\u06d8\u06dc\u06e4\u06d7\u06e8\u06e5\u06d9\u06e5\u06da\u06eb\u06eb\u06e1\u06dc\u06e1\u06ec\u06ec\u06ec\u06d6\u06e8\u06df";
        // The loop is a state machine: each pass hashes s to pick a case, which either replaces s
        // and continues or returns the pair. If s hashes to no case label, default leaves it
        // unchanged and the loop never ends.
        while (true) {
            // Changing any XOR constant, case label or string changes which case each state
            // reaches.
            switch (s.hashCode() ^ 0x2ec ^ 0x3c2 ^ 0xf5 ^ 0x464d2d94) {
                case -1456834262:
                    // This is the method's only exit; view goes first in the pair, bookDao second.
                    return new ValuePair<>(view, bookDao);
                case -1149105501:
                    s = "\u06e4\u06e7\u06d9\u06d9\u06df\u06e1\u06db\u06df\u06da\u06e7\u06e5\u06dc\u06e5\u06db\u06e7\u06d6\u06e5\u06d9\u06e5\u06e8\u06d6\u06e8\u06d8\u06d7\u06d8\u06e4\u06d7\u06e7\u06e6\u06d8\u06d6\u06e0\u06e4\u06e2\u06e6\u06e8\u06d8\u06e4\u06e8\u06d9\u06db\u06eb\u06e1";
                    continue;
                case -148936979:
                    // A null argument makes checkNotNullParameter throw, reported under the name
                    // t1 here or t2 below.
                    Intrinsics.checkNotNullParameter(view, "t1");
                    s = "\u06eb\u06df\u06d8\u06e2\u06ec\u06d8\u06e6\u06e5\u06d9\u06e0\u06dc\u06e2\u06e7\u06d6\u06db\u06eb\u06e8\u06d8\u06e6\u06eb\u06db\u06d8\u06e1\u06d6\u06d8\u06e7\u06e2\u06e5\u06e8\u06e1\u06e5\u06d8";
                    continue;
                case 342477738:
                    s = "\u06eb\u06db\u06d6\u06d8\u06d8\u06db\u06df\u06e7\u06d9\u06ec\u06db\u06dc\u06dc\u06d8\u06e2\u06e4\u06eb\u06e2\u06e5\u06e8\u06d8\u06e6\u06dc\u06d7\u06df\u06e2\u06e1\u06d8\u06eb\u06d7\u06dc\u06d8\u06d6\u06da\u06e8\u06df\u06e8\u06e6\u06d8\u06e0\u06d7\u06e6\u06d8\u06d9\u06e5\u06e1\u06d6\u06e1\u06d8";
                    continue;
                case 712095221:
                    Intrinsics.checkNotNullParameter(bookDao, "t2");
                    s = "\u06df\u06d9\u06e5\u06d8\u06d9\u06e6\u06e1\u06d9\u06e4\u06e6\u06e8\u06d8\u06e6\u06ec\u06dc\u06d8\u06e1\u06df\u06db\u06da\u06e0\u06e5\u06d9\u06e4\u06d6\u06eb\u06e6\u06e6\u06dc\u06db\u06e6\u06d8\u06ec\u06d9\u06e2\u06d6\u06df";
                    continue;
                default:
                    continue;
            }
        }
    }
}
