/*
 * Records a position picked in a ChoiceDialog into an integer holder that is passed in from
 * outside. The untyped Function3 invoke casts its three arguments and forwards them to the typed
 * invoke. The typed invoke null-checks the dialog and text and stores the int in the holder's
 * element. Because the holder is the very object the creator passed in, any code keeping that same
 * IntRef sees each stored value.
 */
package app.chapter.batch;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import app.ui.dialog.ChoiceDialog;

public final class BackupErrorConsumer2 extends Lambda implements Function3 {

    /**
     * The holder comes from the constructor argument and is kept by reference, so writes to
     * element here and reads elsewhere act on one object.
     */
    public final Ref.IntRef $selectedIndex;

    /**
     * Arity 3 is given to Lambda so the function reports three parameters, matching Function3.
     */
    public BackupErrorConsumer2(Ref.IntRef selectedIndex) {
        super(3);
        this.$selectedIndex = selectedIndex;
    }

    @Override // kotlin.jvm.functions.Function3
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // Same dispatch scheme: a key from the string's hash code xor-ed with constants picks a
        // case. The method leaves only through the case that returns Unit.INSTANCE, Kotlin's value
        // for a function with no result.
        String s = "\u06d7\u06e7\u06d9\u06ec\u06d9\u06d8\u06db\u06db\u06ec\u06eb\u06e6\u06e1\u06e1\u06d7\u06d9\u06da\u06d6\u06dc\u06df\u06e2\u06e1\u06e0\u06eb\u06e2\u06e4\u06dc\u06d8\u06ec\u06e1\u06da\u06e2\u06e8\u06e7\u06dc\u06d7\u06e0\u06dc\u06d6\u06e6\u06d8\u06e8\u06d8\u06d8\u06d8";
        while (true) {
            switch (s.hashCode() ^ 0x3d ^ 0x322 ^ 0x199 ^ 0xe865bd26) {
                case -1727994504:
                    return Unit.INSTANCE;
                case -1584967534:
                    s = "\u06e1\u06e7\u06d6\u06eb\u06e4\u06e6\u06d8\u06d9\u06e2\u06e7\u06e4\u06e7\u06d6\u06db\u06d8\u06df\u06e7\u06eb\u06d8\u06dc\u06e6\u06d8\u06d8\u06e5\u06e7\u06e6\u06e6\u06e2\u06d8\u06e6\u06d8\u06d8\u06ec\u06eb\u06e0\u06dc\u06ec\u06e2\u06d7\u06e6\u06d9\u06e6\u06d8\u06d8\u06d8\u06d8\u06d8\u06d9\u06e8\u06d6\u06e4\u06d8\u06d8\u06d8\u06df\u06e4\u06d6\u06d8";
                    break;
                case -1564184871:
                    s = "\u06e2\u06e0\u06e6\u06d8\u06e7\u06e1\u06e6\u06e1\u06dc\u06dc\u06e1\u06d8\u06e6\u06d8\u06da\u06d8\u06da\u06d9\u06df\u06e1\u06e4\u06e8\u06dc\u06d8\u06dc\u06d8\u06e7\u06e1\u06d9\u06d7\u06d6\u06e1\u06db\u06d9\u06e5\u06d8\u06e1\u06d8\u06da\u06e0\u06eb\u06e2\u06e6\u06e7\u06e1\u06d8\u06e7\u06e1\u06e5\u06e8\u06d9\u06e1\u06ec\u06da\u06eb\u06e6\u06d7\u06e1";
                    break;
                case -1045335145:
                    s = "\u06e6\u06ec\u06ec\u06db\u06e0\u06dc\u06e6\u06d7\u06e8\u06d8\u06e6\u06e0\u06dc\u06d8\u06e6\u06ec\u06d8\u06d8\u06ec\u06dc\u06d8\u06d8\u06d8\u06e4\u06e8\u06d8\u06dc\u06e0\u06e8\u06d8\u06db\u06d8\u06e5\u06d7\u06d7\u06e7\u06d9\u06df\u06ec\u06db\u06df\u06e7\u06e5\u06d8\u06d8\u06d9\u06dc\u06e7\u06d8";
                    break;
                case 817808737:
                    // Each argument is cast to the typed invoke's parameter type, and a wrong type
                    // throws ClassCastException. The index goes through Number.intValue, so a Long
                    // of 4294967296 would arrive as 0.
                    invoke((ChoiceDialog) obj, ((Number) obj2).intValue(), (CharSequence) obj3);
                    s = "\u06ec\u06d7\u06e1\u06df\u06e1\u06d6\u06ec\u06e5\u06da\u06e0\u06db\u06d9\u06db\u06db\u06df\u06d7\u06ec\u06e6\u06d8\u06e0\u06e7\u06e4\u06db\u06e5\u06e7\u06e2\u06e7\u06ec\u06ec\u06e1\u06e1\u06d8\u06e7\u06e2\u06e4\u06d9";
                    break;
                case 1916938287:
                    s = "\u06df\u06d7\u06e5\u06e5\u06dc\u06dc\u06e4\u06d7\u06df\u06d8\u06e2\u06eb\u06d8\u06e6\u06e8\u06e1\u06d8\u06eb\u06db\u06df\u06e5\u06d8\u06df\u06db\u06d9\u06d6\u06eb\u06d8\u06df\u06df\u06e6\u06d8\u06da\u06e2\u06df\u06da\u06d8\u06e5\u06d8";
                    break;
            }
        }
    }

    // Stores the chosen position in the captured index.
    public final void invoke(ChoiceDialog dialog, int element, CharSequence charSequence) {
        // Apart from the null checks, the dialog and text arguments are not used. The int is
        // stored as given with no range check, so -1 or a value past the number of choices is kept
        // unchanged.
        String s = "\u06e5\u06db\u06d6\u06d8\u06e1\u06df\u06e1\u06eb\u06ec\u06e6\u06d8\u06d6\u06eb\u06e4\u06e7\u06ec\u06e1\u06d8\u06d8\u06e2\u06e2\u06d8\u06e8\u06d8\u06d8\u06da\u06e1\u06e2\u06d7\u06d7\u06db\u06e5\u06eb\u06e8\u06d8\u06e1\u06eb\u06eb\u06d7\u06d8\u06d6\u06d8\u06e0\u06e2\u06e0\u06ec\u06e5\u06e1\u06d9\u06db\u06e1";
        while (true) {
            switch (s.hashCode() ^ 0x119 ^ 0x29d ^ 0x1c6 ^ 0xfdcc47ba) {
                case -820572797:
                    // A null text argument makes this check throw, so the call ends with an
                    // exception instead of a normal return.
                    Intrinsics.checkNotNullParameter(charSequence, "<anonymous parameter 2>");
                    s = "\u06e7\u06e6\u06e1\u06e6\u06dc\u06e6\u06d8\u06d7\u06e7\u06d6\u06e8\u06d8\u06dc\u06d8\u06e6\u06df\u06d6\u06df\u06e8\u06e6\u06ec\u06df\u06d8\u06e0\u06e0\u06dc\u06e4\u06e1\u06d7\u06e5\u06e4\u06e6";
                    break;
                case -540245444:
                    s = "\u06e5\u06e7\u06e7\u06eb\u06d8\u06da\u06d8\u06e0\u06d8\u06e4\u06d6\u06df\u06e8\u06dc\u06df\u06eb\u06d9\u06eb\u06d9\u06d8\u06e6\u06e7\u06d6\u06e6\u06e8\u06e4\u06df\u06e6\u06e5\u06e8\u06eb\u06d6\u06d7\u06d9\u06d6\u06e5\u06d8\u06e0\u06d7\u06d8\u06d9\u06e1\u06ec";
                    break;
                case 778364170:
                    Intrinsics.checkNotNullParameter(dialog, "<anonymous parameter 0>");
                    s = "\u06e5\u06d8\u06e8\u06d8\u06d6\u06e4\u06d6\u06d8\u06e0\u06d7\u06d7\u06da\u06d8\u06e7\u06d8\u06e0\u06dc\u06d8\u06e6\u06e5\u06e6\u06d9\u06d9\u06e8\u06d8\u06d8\u06da\u06d8\u06d8\u06da\u06e2\u06e2\u06db\u06e0\u06df\u06d7\u06e1\u06e0\u06e8\u06e6";
                    break;
                case 848672250:
                    s = "\u06e0\u06d9\u06e0\u06dc\u06d7\u06d6\u06d8\u06e4\u06e4\u06e8\u06ec\u06e6\u06d6\u06e6\u06e1\u06d8\u06eb\u06e5\u06e1\u06d8\u06ec\u06eb\u06d8\u06df\u06d9\u06ec\u06ec\u06e5\u06e0\u06eb\u06db\u06d8\u06d8\u06e1\u06e8\u06da\u06e7\u06da\u06eb\u06e2\u06dc\u06e4\u06e6\u06df\u06dc";
                    break;
                case 984874324:
                    // Each call overwrites the previous value. Selecting 2 and then 5 leaves 5 in
                    // the holder.
                    this.$selectedIndex.element = element;
                    s = "\u06e1\u06eb\u06d6\u06d8\u06eb\u06db\u06d6\u06d8\u06ec\u06e7\u06d8\u06d8\u06db\u06dc\u06e6\u06e6\u06d7\u06e1\u06d8\u06db\u06d6\u06eb\u06e7\u06e8\u06e7\u06d9\u06e7\u06df\u06d7\u06d8\u06e6\u06ec\u06d7\u06d8\u06d8";
                    break;
                case 1160626104:
                    s = "\u06e4\u06e8\u06e0\u06db\u06e1\u06d8\u06da\u06d6\u06df\u06d9\u06e8\u06dc\u06d8\u06df\u06e5\u06d6\u06ec\u06e4\u06e2\u06e7\u06e2\u06e4\u06df\u06e6\u06e0\u06ec\u06d9\u06e8\u06db\u06e2\u06df\u06d8\u06e8\u06e8\u06da\u06db\u06d8\u06e0\u06e0\u06e5\u06d8\u06d6\u06e1\u06e0";
                    break;
                case 1810300126:
                    s = "\u06e4\u06e6\u06d9\u06e4\u06db\u06da\u06e2\u06db\u06e1\u06dc\u06d8\u06d9\u06e1\u06dc\u06eb\u06db\u06eb\u06dc\u06d8\u06e5\u06e6\u06da\u06dc\u06e2\u06d6\u06dc\u06e1\u06da\u06e4\u06ec\u06e8\u06eb\u06d9\u06d9\u06e7\u06d9\u06d8\u06d8";
                    break;
                case 2136398129:
                    return;
            }
        }
    }
}
