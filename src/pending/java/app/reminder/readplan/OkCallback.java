/*
 * Wraps a no-argument Kotlin callback as a one-argument Function1 that takes a
 * BatchAddChapterViewModel. The generic invoke(Object) casts its argument and passes it to the
 * typed invoke, which returns Unit.INSTANCE to Kotlin callers. The typed invoke checks that its
 * argument is non-null and runs the stored $ok. The argument is only checked, never read further.
 * Both methods step through a switch loop keyed on string hashes, so the order of these steps is
 * set by each string in turn.
 */
package app.reminder.readplan;

import app.database.model.BatchAddChapterViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OkCallback extends Lambda implements Function1 {
    /**
     * This is the callback run by the typed invoke. The argument given to this Function1 is never
     * passed on to it.
     */
    public final Function0<Unit> $ok;

    public OkCallback(Function0<Unit> function0) {
        // super(1) records an arity of 1 in Lambda, which matches the Function1 interface this
        // class implements.
        super(1);
        this.$ok = function0;
    }

    /**
     * This is the generic entry point that Kotlin callers use. It yields Unit.INSTANCE from its
     * returning case, and every other case continues the loop.
     */
    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        String str = "\u06ec\u06df\u06db\u06e2\u06e2\u06d9\u06da\u06e4\u06e6\u06d8\u06db\u06df\u06e6\u06d9\u06db\u06eb\u06d8\u06d8\u06e8\u06e5\u06d6\u06d8\u06d8\u06d9\u06e6\u06db\u06db\u06e5\u06dc\u06e0\u06e7\u06e0\u06db\u06e8\u06e6\u06ec\u06d9\u06d8\u06d8\u06da\u06d9\u06e0\u06e0\u06d6\u06d8\u06e1\u06ec\u06df\u06da\u06e7\u06ec\u06e4\u06e7\u06d9\u06e8\u06ec\u06ec";
        while (true) {
            switch ((((str.hashCode() ^ 313) ^ 235) ^ 535) ^ -1518602105) {
                case 229272026:
                    // The cast throws ClassCastException before the typed overload runs if obj is
                    // some other type. A null obj passes the cast and is then rejected by the
                    // typed overload's null check.
                    invoke((BatchAddChapterViewModel) obj);
                    str = "\u06eb\u06e2\u06df\u06e0\u06e8\u06df\u06e6\u06e7\u06d7\u06e5\u06db\u06d6\u06d8\u06e1\u06d7\u06e4\u06e2\u06dc\u06e8\u06e7\u06d8\u06e0\u06d6\u06dc\u06dc\u06d8\u06eb\u06e0\u06dc\u06d8\u06d8\u06d8\u06df\u06db\u06eb\u06e6\u06d8\u06da\u06e0\u06e0\u06e0\u06d6\u06d8\u06d8\u06e6\u06e5\u06e7\u06d8\u06e4\u06dc\u06e7\u06df\u06ec\u06e5\u06d8\u06e7\u06d6\u06e5\u06e0\u06e5\u06eb";
                    continue;
                case 1201612566:
                    str = "\u06eb\u06e1\u06ec\u06d8\u06db\u06e1\u06dc\u06e4\u06dc\u06d8\u06e7\u06e5\u06e0\u06e1\u06da\u06d7\u06d8\u06e7\u06eb\u06da\u06d7\u06e2\u06d9\u06ec\u06d8\u06eb\u06eb\u06d8\u06d8\u06d6\u06e6\u06e2\u06df\u06db\u06e2\u06d7\u06db\u06dc\u06d8\u06e0\u06df\u06e1\u06d8\u06d9\u06df\u06da\u06d7\u06eb\u06e6\u06eb\u06e1\u06dc";
                    continue;
                case 1233623400:
                    str = "\u06e1\u06d7\u06e5\u06d8\u06eb\u06d9\u06e7\u06d9\u06e5\u06d8\u06ec\u06e6\u06d8\u06e7\u06e5\u06dc\u06e8\u06db\u06e7\u06eb\u06df\u06d6\u06e4\u06db\u06e2\u06e1\u06d8\u06d9\u06d6\u06ec\u06e1\u06d8\u06eb\u06eb\u06e2\u06e0\u06d9\u06e5\u06d9\u06e4\u06d6\u06d8\u06ec\u06e4\u06e5\u06df\u06eb\u06e5\u06e5\u06e4\u06eb\u06d7\u06d9\u06dc\u06d8\u06ec\u06e0\u06e5";
                    continue;
                case 1842956927:
                    return Unit.INSTANCE;
                default:
                    continue;
            }
        }
    }

    /**
     * The null check and the call to $ok are separate cases. Which of them runs before the method
     * returns is decided by the sequence of strings.
     */
    public final void invoke(BatchAddChapterViewModel batchAddChapterViewModel) {
        String str = "\u06d6\u06d7\u06dc\u06db\u06ec\u06d6\u06d8\u06e1\u06d6\u06e1\u06ec\u06e1\u06e1\u06d8\u06eb\u06e1\u06e5\u06e8\u06e1\u06e7\u06d8\u06ec\u06e1\u06e1\u06db\u06eb\u06e8\u06d8\u06e8\u06d8\u06e5\u06d8\u06dc\u06e6\u06e7\u06e0\u06e2\u06e8\u06d7\u06d9\u06e8\u06df\u06e8\u06e0\u06e8\u06d6\u06d8\u06e6\u06e6\u06da\u06e7\u06e1\u06d6\u06e4\u06e5\u06e1\u06d8\u06e7\u06d9\u06db";
        while (true) {
            switch ((((str.hashCode() ^ 374) ^ 229) ^ 592) ^ -82702447) {
                case -806002266:
                    return;
                case 1033064333:
                    str = "\u06da\u06df\u06e7\u06d8\u06e1\u06e6\u06dc\u06e1\u06e7\u06d8\u06e1\u06d6\u06e0\u06e5\u06e0\u06e8\u06d8\u06e0\u06e7\u06e0\u06e4\u06d6\u06e6\u06d8\u06e6\u06e2\u06df\u06e4\u06eb\u06e5\u06e0\u06ec\u06d8\u06d8";
                    continue;
                case 1149150678:
                    // This throws, naming the parameter "it", when the argument is null. On null
                    // input this case therefore never goes on to run $ok.
                    Intrinsics.checkNotNullParameter(batchAddChapterViewModel, "it");
                    str = "\u06df\u06df\u06ec\u06da\u06e4\u06db\u06eb\u06e6\u06e1\u06db\u06e1\u06da\u06d6\u06d8\u06ec\u06ec\u06e5\u06d8\u06e6\u06e2\u06db\u06d8\u06e5\u06e6\u06d8\u06e8\u06e6\u06e7\u06d8\u06e8\u06d6\u06e4\u06db\u06e7\u06e7\u06db\u06dc\u06e8\u06d8\u06ec\u06db\u06ec\u06db\u06e7\u06d7\u06e0\u06e5\u06d7\u06d6\u06dc\u06d8";
                    continue;
                case 1477927085:
                    str = "\u06e0\u06e1\u06db\u06e1\u06e4\u06e2\u06e5\u06e5\u06e1\u06eb\u06e0\u06dc\u06ec\u06e8\u06d7\u06e8\u06e2\u06d6\u06d8\u06e4\u06e1\u06e2\u06da\u06d9\u06d8\u06d8\u06ec\u06db\u06e0\u06e5\u06ec\u06e7\u06e7\u06e2\u06db\u06da\u06da\u06e1\u06d8\u06e8\u06db\u06e8\u06d8\u06db\u06db\u06d7";
                    continue;
                case 2065955323:
                    // Any exception thrown by $ok propagates out of both invoke methods, since
                    // neither of them catches it.
                    $ok.invoke();
                    str = "\u06d6\u06e6\u06dc\u06e4\u06e4\u06dc\u06da\u06e0\u06d8\u06d8\u06da\u06d9\u06e0\u06e0\u06d9\u06da\u06e6\u06d9\u06e6\u06d8\u06d9\u06e1\u06e8\u06e7\u06d7\u06e7\u06e2\u06e8\u06dc\u06d8\u06e2\u06e4\u06df\u06e0\u06d6\u06db\u06ec\u06e1\u06e5";
                    continue;
                default:
                    continue;
            }
        }
    }
}
