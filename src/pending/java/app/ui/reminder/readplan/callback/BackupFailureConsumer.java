/*
 * Turns a one-argument Kotlin function call into a flag update on the edit activity's view model.
 * Kotlin callers reach the untyped invoke through Function1; it casts the argument to IBookDao,
 * passes it to the typed invoke and returns Unit.INSTANCE. The typed invoke copies the activity's
 * viewModel field into a local, checks it for null and sets isReady to true on it. Both methods
 * run as string-keyed dispatch loops: each switch case does one step and assigns the next state
 * string, and only a return or a throw leaves a loop.
 */
package app.ui.reminder.readplan.callback;

import app.data.dao.IBookDao;
import app.ui.reminder.viewmodel.plan.BatchAddChapterViewModel;
import com.lorrovik.solnoro.ui.reminder.ReadPlanEditActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Callback used by ReadPlanEditActivity that updates the activity's view model.
 */
public final class BackupFailureConsumer extends Lambda implements Function1 {
    /**
     * The typed invoke reads this activity's viewModel field on every call. The field is final and
     * set once in the constructor, so the callback stays tied to this one activity.
     */
    public final ReadPlanEditActivity activity;

    /**
     * No null check is made here, so a null activity fails only later, when invoke reads its
     * viewModel field.
     */
    public BackupFailureConsumer(ReadPlanEditActivity activity) {
        // The arity 1 passed to Lambda matches the single parameter of Function1.
        super(1);
        this.activity = activity;
    }

    /**
     * Entry point for Kotlin callers that hold a Function1. The erased Object parameter must be
     * narrowed before the typed overload can run.
     */
    @Override
    public Object invoke(Object p1) {
        // Starting state. Its hash, combined with the constants below, picks the first case, and
        // each later case picks the next one by reassigning s.
        String s = "\u06d8\u06d7\u06d9\u06da\u06ec\u06e6\u06e7\u06e6\u06e6\u06d8\u06df\u06e8\u06eb\u06e1\u06d6\u06e7\u06dc\u06d7\u06ec\u06dc\u06e8\u06e5\u06d8\u06e1\u06d8\u06dc\u06d8\u06da\u06e5\u06e6\u06e7\u06dc\u06d8\u06d8\u06d6\u06d8\u06e6\u06d8\u06db\u06d8\u06e2";
        while (true) {
            // The XOR with fixed constants means the case labels are not the raw string hashes.
            // Changing any constant or any state string changes which step runs next.
            switch (s.hashCode() ^ 0xc5 ^ 0x317 ^ 0x2fb ^ 0xa86bd34e) {
                case -478030180:
                    // Kotlin code that calls a Unit-returning Function1 expects Unit.INSTANCE here
                    // rather than null.
                    return Unit.INSTANCE;
                case -10555041:
                    s = "\u06ec\u06e0\u06e6\u06d8\u06e7\u06d7\u06e6\u06dc\u06db\u06e6\u06d8\u06d6\u06df\u06d6\u06ec\u06d9\u06da\u06e5\u06d7\u06e5\u06e0\u06e4\u06d6\u06d9\u06e8\u06e8\u06e0\u06d8\u06d8\u06d6\u06e2\u06df\u06e8\u06d6\u06e1\u06d8\u06e7\u06e1\u06db\u06e0\u06e7\u06e5\u06d8\u06df\u06e1\u06da\u06d7\u06dc\u06e7\u06eb\u06d8\u06e4";
                    continue;
                case 1454657732:
                    // The cast throws ClassCastException when the argument is not an IBookDao,
                    // before any view model change. Because the static type is now IBookDao, the
                    // call resolves to the typed overload and does not recurse into this method.
                    this.invoke((IBookDao) p1);
                    s = "\u06e2\u06e6\u06e2\u06df\u06df\u06ec\u06e5\u06eb\u06d6\u06ec\u06eb\u06e8\u06d8\u06e6\u06d6\u06e0\u06e8\u06d7\u06df\u06ec\u06e2\u06e5\u06d8\u06dc\u06e8\u06d7\u06e7\u06eb\u06e5\u06d8\u06e7\u06e6\u06e8\u06d8\u06e4\u06e7\u06e6\u06eb\u06e5\u06e6\u06d8\u06e0\u06e0\u06da\u06e0\u06e4\u06dc\u06d8\u06e2\u06db\u06d8\u06d9\u06d7";
                    continue;
                case 2106244078:
                    s = "\u06db\u06d9\u06e5\u06d8\u06d7\u06df\u06e0\u06eb\u06e0\u06e0\u06d8\u06e1\u06da\u06e8\u06dc\u06d8\u06db\u06e1\u06e7\u06eb\u06e5\u06e6\u06e0\u06d9\u06d8\u06eb\u06e6\u06e4\u06db\u06e7\u06ec\u06e2\u06eb\u06dc\u06d8\u06e7\u06dc\u06e1\u06d8\u06ec\u06d8\u06d7\u06e6\u06d8";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Does the actual update: loads the activity's view model, fails with Kotlin's
     * uninitialized-property error when it is null, and otherwise marks it ready. The shown steps
     * do not read the IBookDao argument.
     */
    public final void invoke(IBookDao it) {
        String s = "\u06e7\u06e7\u06d6\u06e5\u06e1\u06e7\u06e8\u06e8\u06dc\u06d8\u06e8\u06d6\u06d8\u06e0\u06dc\u06d8\u06db\u06dc\u06e6\u06d8\u06eb\u06e8\u06da\u06d6\u06db\u06e6\u06d8\u06e4\u06d7\u06d6\u06d8\u06e6\u06eb\u06e6\u06d8\u06e8\u06eb\u06eb\u06e2\u06e1\u06e4\u06d9\u06e8\u06db\u06dc\u06df\u06e7\u06ec\u06e8\u06e8\u06e6\u06e8\u06e5\u06d8";
        // Starts as null and holds the copy of activity.viewModel once the load step has run. The
        // null test inside the nested dispatch checks this copy.
        BatchAddChapterViewModel viewModel = null;
        l1:
        while (true) {
            // Outer dispatch. The nested loops inside one of its cases come back here only through
            // continue l1, each time with a new value in s.
            switch (s.hashCode() ^ 0x87 ^ 0x3fd ^ 0xf0 ^ 0xb1f31459) {
                case -1442615162:
                    return;
                case -270582185:
                    // The only write this callback makes: isReady is set on the activity's own
                    // view model object, not on a copy, so the change is visible wherever that
                    // object is referenced.
                    viewModel.isReady = true;
                    s = "\u06e5\u06e7\u06d6\u06e5\u06d8\u06d7\u06e5\u06d8\u06e7\u06d8\u06e6\u06e1\u06e5\u06d8\u06e1\u06e8\u06e4\u06e0\u06da\u06e4\u06ec\u06dc\u06e6\u06e5\u06d6\u06dc\u06e5\u06d8\u06e2\u06da\u06df\u06e1\u06e0\u06ec\u06e5\u06d8\u06e2\u06e1\u06df\u06db\u06e1\u06e8\u06e7";
                    continue;
                case -191615407:
                    s = "\u06e5\u06d7\u06e8\u06d8\u06d6\u06d6\u06e7\u06d8\u06d8\u06e6\u06d8\u06d8\u06eb\u06df\u06e4\u06da\u06d9\u06da\u06e5\u06d9\u06dc\u06d8\u06e1\u06e2\u06e2\u06db\u06db\u06dc\u06d8\u06df\u06e1\u06e7\u06e0\u06d8\u06d8\u06d8\u06e4\u06dc\u06e1\u06e5\u06e6\u06d8\u06e4\u06ec\u06dc\u06e1\u06da\u06d6\u06d8\u06e0\u06df\u06e2\u06d7\u06ec\u06da";
                    continue;
                case 410891102:
                    // Throws Kotlin's UninitializedPropertyAccessException naming viewModel, the
                    // same error as reading a lateinit property before it is assigned. The call
                    // does not return, so the state assignment after it does not run.
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    s = "\u06db\u06d9\u06df\u06ec\u06d8\u06e0\u06e2\u06e1\u06d6\u06d8\u06ec\u06da\u06ec\u06d9\u06ec\u06d7\u06d6\u06e0\u06e6\u06d8\u06e6\u06e4\u06ec\u06e4\u06d8\u06da\u06e1\u06d6\u06d8\u06e2\u06e8\u06e7";
                    continue;
                case 591926864:
                    {
                        // Nested dispatch around the null check. Its loops have no break, so
                        // control leaves only through labeled continues and never falls through
                        // into the case that follows the block.
                        String s1 = "\u06e7\u06e5\u06ec\u06e1\u06e6\u06e0\u06dc\u06e5\u06ec\u06e2\u06e2\u06d6\u06d8\u06da\u06dc\u06da\u06d6\u06e0\u06eb\u06db\u06d7\u06da\u06eb\u06e1\u06e8\u06dc\u06e1\u06e0\u06e0\u06db\u06e5\u06eb\u06dc\u06d6\u06d6\u06e7\u06d8\u06e5\u06db\u06da\u06e0\u06d6\u06e4\u06dc\u06dc\u06d9\u06d6\u06e5\u06dc";
                        l2:
                        while (true) {
                            // Second-level dispatch keyed on s1. A plain continue re-dispatches
                            // here with the new s1, continue l2 from the inner loop does the same,
                            // and continue l1 hands a new s back to the outer loop.
                            switch (s1.hashCode() ^ 0x4dc55b2c) {
                                case -1502852094:
                                    s = "\u06da\u06e4\u06e5\u06dc\u06e0\u06da\u06eb\u06da\u06da\u06d7\u06e8\u06e7\u06d8\u06ec\u06df\u06d8\u06d8\u06d8\u06d6\u06e8\u06d8\u06db\u06e0\u06df\u06d9\u06da\u06e4\u06e2\u06e0\u06d6\u06d8\u06dc\u06e1\u06df\u06d9\u06d9\u06e6\u06dc\u06d8\u06e1\u06d6\u06dc\u06d8\u06d8\u06df\u06d8\u06e0";
                                    // Leaves both nested loops at once and resumes the outer
                                    // dispatch with the s just assigned.
                                    continue l1;
                                case -269390237:
                                    s1 = "\u06eb\u06d8\u06e8\u06d8\u06d7\u06d8\u06d8\u06d8\u06e7\u06e2\u06e5\u06d8\u06df\u06e1\u06d9\u06d7\u06e2\u06eb\u06dc\u06df\u06ec\u06e0\u06dc\u06d8\u06e6\u06dc\u06e4\u06e6\u06d8\u06dc\u06d9\u06e2\u06df\u06dc\u06d7\u06e6\u06e4\u06ec\u06ec\u06ec\u06ec\u06d6\u06d8\u06dc\u06e1\u06db\u06df\u06e5\u06e6\u06e4\u06d9\u06e2\u06e4\u06ec\u06d9\u06db\u06e8\u06d6";
                                    continue;
                                case -266465912:
                                    {
                                        // Innermost state. The first step it matches evaluates the
                                        // null test on the local copy and chooses the next s2 from
                                        // the result.
                                        String s2 = "\u06dc\u06d9\u06ec\u06ec\u06d7\u06d6\u06d8\u06e5\u06df\u06d6\u06e6\u06e0\u06d8\u06d8\u06e8\u06e7\u06e6\u06d8\u06d8\u06d6\u06d7\u06db\u06e5\u06e5\u06e1\u06e2\u06ec\u06e8\u06e5\u06d6\u06d9\u06e1\u06e4\u06d7\u06e2\u06db\u06e5\u06d6\u06df\u06d6\u06e2\u06eb\u06e2\u06d6\u06e2";
                                        while (true) {
                                            switch (s2.hashCode() ^ 0x3e1cab76) {
                                                case -2065352264:
                                                    // Branch on whether the activity's view model was initialized
                                                    s2 = viewModel != null
                                                            ? "\u06e8\u06d9\u06db\u06da\u06d9\u06e1\u06d8\u06e4\u06e5\u06e7\u06d7\u06db\u06e5\u06d7\u06e0\u06d7\u06d9\u06e5\u06d8\u06d8\u06e2\u06dc\u06db\u06eb\u06e0\u06eb\u06db\u06dc\u06d7\u06e6\u06d7\u06d6\u06df\u06eb\u06df\u06e8\u06d9\u06da\u06d7\u06e2\u06e8\u06e2\u06e2\u06e5"
                                                            : "\u06e8\u06e7\u06e5\u06d7\u06eb\u06dc\u06dc\u06e8\u06d8\u06d8\u06d7\u06e8\u06d8\u06d6\u06d9\u06d9\u06e4\u06d6\u06d8\u06e8\u06da\u06e8\u06e5\u06e8\u06df\u06e6\u06e5\u06ec\u06e8\u06e6\u06e8\u06d8\u06e6\u06d6\u06d7\u06d9\u06d7\u06d7\u06db\u06e8\u06eb\u06dc\u06ec\u06d8\u06d8";
                                                    continue;
                                                case -1432960788:
                                                    s1 = "\u06da\u06db\u06d8\u06d8\u06e1\u06ec\u06d7\u06e8\u06d8\u06e8\u06d8\u06ec\u06dc\u06e5\u06d8\u06e7\u06da\u06e1\u06db\u06d6\u06d6\u06d8\u06e8\u06db\u06dc\u06d8\u06dc\u06d9\u06ec\u06e2\u06e8\u06df\u06d6\u06d9\u06d8\u06d8\u06ec\u06e8\u06e5\u06e7\u06e6";
                                                    // Goes back to the middle loop with a new s1 instead
                                                    // of returning to the outer loop, so the result of
                                                    // the null test passes through another dispatch step
                                                    // first.
                                                    continue l2;
                                                case 794713655:
                                                    s2 = "\u06e7\u06dc\u06d9\u06d6\u06e1\u06db\u06eb\u06d8\u06e8\u06da\u06e5\u06e0\u06e0\u06dc\u06e0\u06d6\u06da\u06eb\u06d7\u06d9\u06db\u06ec\u06e4\u06e1\u06db\u06d8\u06d9\u06e0\u06e6\u06da\u06e5\u06e0\u06e1\u06da\u06e1\u06e5\u06db\u06e6\u06da\u06ec\u06d6\u06dc\u06d8\u06e1\u06d8\u06e1\u06d8\u06dc\u06eb\u06df\u06da\u06dc\u06d8\u06d8\u06db\u06db\u06d6\u06d8";
                                                    continue;
                                                case 1884811558:
                                                    s1 = "\u06e8\u06ec\u06e6\u06e6\u06eb\u06da\u06e6\u06d9\u06e5\u06d8\u06d6\u06e4\u06ec\u06e2\u06df\u06db\u06e4\u06d8\u06e1\u06d9\u06da\u06df\u06d9\u06e1\u06db\u06e0\u06e7\u06e4\u06e1\u06db\u06e1\u06d8\u06e7\u06d9\u06ec\u06eb\u06d6\u06e2\u06e0\u06d7\u06e5\u06d8\u06eb\u06d8\u06e5\u06d8\u06e2\u06d8\u06e6\u06d8\u06d8\u06d7\u06e6\u06d8";
                                                    continue l2;
                                                default:
                                                    continue;
                                            }
                                        }
                                    }
                                // This case is reached only when s1 dispatches here, not by
                                // falling through from the block above, whose loops never end
                                // normally.
                                case -106570263:
                                    s = "\u06e6\u06e4\u06d9\u06dc\u06e6\u06e2\u06e5\u06dc\u06e7\u06ec\u06e0\u06da\u06d6\u06d7\u06dc\u06e4\u06d7\u06e6\u06d6\u06db\u06e7\u06eb\u06db\u06df\u06e4\u06d9\u06eb\u06da\u06dc\u06d8\u06e1\u06e4\u06e8\u06d8\u06d9\u06df\u06dc\u06d8";
                                    continue l1;
                                default:
                                    continue;
                            }
                        }
                    }
                case 794407680:
                    s = "\u06dc\u06d8\u06e7\u06d8\u06e4\u06e1\u06e1\u06e4\u06e0\u06e1\u06d8\u06e8\u06e7\u06d6\u06d8\u06e5\u06da\u06e2\u06db\u06e0\u06ec\u06da\u06d6\u06e4\u06e0\u06dc\u06e6\u06d8\u06da\u06d8\u06e7\u06d8\u06e7\u06ec\u06db\u06df\u06e8\u06eb\u06e2\u06ec\u06d7\u06e1\u06d8\u06d9\u06db";
                    continue;
                case 1508807316:
                    s = "\u06d9\u06e8\u06e5\u06d8\u06e5\u06df\u06e7\u06d8\u06df\u06e4\u06e6\u06db\u06e5\u06d8\u06ec\u06e2\u06ec\u06e5\u06e0\u06e8\u06df\u06e6\u06e8\u06d8\u06dc\u06e5\u06e8\u06e5\u06e1\u06da\u06eb\u06d7";
                    continue;
                case 1514316649:
                    // Reads the activity's field once into the local. Later steps use this copy,
                    // so a reassignment of the activity's field during the call is not seen by the
                    // null test or the isReady write.
                    viewModel = this.activity.viewModel;
                    s = "\u06d8\u06dc\u06e7\u06d8\u06dc\u06df\u06da\u06df\u06ec\u06e7\u06e6\u06e1\u06df\u06d8\u06da\u06e8\u06d8\u06eb\u06d9\u06e6\u06d8\u06d7\u06ec\u06e1\u06d8\u06e1\u06df\u06d8\u06d7\u06e6\u06e5\u06d8\u06e5\u06ec\u06dc";
                    continue;
                case 1710078719:
                    // Throwing a null reference makes Java raise a NullPointerException at this
                    // point.
                    throw null;
                default:
                    continue;
            }
        }
    }
}
