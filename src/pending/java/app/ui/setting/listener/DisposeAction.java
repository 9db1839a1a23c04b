/*
 * Acts as a Kotlin one-argument lambda that disposes the held BackupParams when invoked with an
 * Item. The generic invoke(Object) casts its argument to Item, calls the typed invoke, and returns
 * Unit.INSTANCE. The typed invoke null-checks the argument through Kotlin intrinsics and calls
 * dispose on the stored field. Both methods run loops keyed on a hash of a local string, where a
 * branch does its step, swaps the string and repeats until a branch returns.
 */
package app.ui.setting.listener;

import app.ui.attach.Item;
import core.backup.task.BackupParams;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class DisposeAction extends Lambda implements Function1 {
    /**
     * Captured by the constructor and reused on each invocation; the Item passed to invoke is only
     * null-checked and otherwise unused, so what gets disposed depends on this field alone.
     */
    public final BackupParams disposable;

    public DisposeAction(BackupParams disposable) {
        // Arity 1 tells the Kotlin Lambda base class that this function takes one argument,
        // matching Function1.
        super(1);

        this.disposable = disposable;
    }

    @Override
    public Object invoke(Object o) {
        String s = "\u06ec\u06d6\u06d6\u06d8\u06d8\u06e0\u06e1\u06d8\u06ec\u06d9\u06d8\u06da\u06d8\u06d8\u06d8\u06d7\u06df\u06d8\u06d8\u06dc\u06d8\u06e0\u06e7\u06d7\u06da\u06e4\u06e0\u06ec\u06e1\u06d8\u06d6\u06df\u06e5\u06e0\u06d8\u06e7\u06e8\u06ec\u06dc\u06d8\u06e1\u06ec\u06e1\u06e5\u06db\u06e8\u06e5\u06e2\u06eb\u06e1\u06ec\u06d8";

        // 由字符串哈希值驱动的状态机
        while (true) {

            // The branch key is the string's hashCode XORed with four constants; these constants
            // fix which case each string value selects.
            int nextInt = ((((s.hashCode() ^ 0x2f9)) ^ 0x382) ^ 0x348) ^ 0x36e53066;
            switch (nextInt) {
                case -1121183702:
                    s = "\u06e5\u06d8\u06e5\u06eb\u06ec\u06e5\u06d6\u06d6\u06dc\u06d8\u06ec\u06e8\u06d8\u06d8\u06d9\u06e7\u06eb\u06db\u06eb\u06e8\u06df\u06d9\u06eb\u06ec\u06d6\u06d8\u06e4\u06df\u06e5\u06d8\u06db\u06ec\u06e6\u06e5\u06e0\u06d7\u06eb\u06e0\u06df\u06e1\u06e0\u06dc\u06d8\u06eb\u06e8\u06e0\u06d9\u06e5\u06d7\u06d9\u06d9\u06e6";
                    continue;
                case 67364750:
                    // Unit.INSTANCE is the value Kotlin expects from a function whose declared
                    // result is Unit.
                    return Unit.INSTANCE;
                case 268223333:
                    // The cast throws ClassCastException if the argument is not an Item; a null
                    // argument passes the cast and is then rejected by the typed overload's null
                    // check.
                    invoke((Item) o);
                    s = "\u06e5\u06e1\u06e5\u06e4\u06ec\u06e5\u06da\u06ec\u06dc\u06e4\u06eb\u06e5\u06eb\u06d6\u06dc\u06e1\u06e1\u06d6\u06d6\u06df\u06e8\u06e7\u06e5\u06ec\u06d9\u06d8\u06da\u06e7\u06ec\u06eb\u06dc\u06e5\u06e6\u06d8\u06da\u06e7\u06e6\u06df\u06e6\u06d8\u06e1\u06eb\u06e1\u06ec\u06d7\u06dc\u06e0\u06e7";
                    continue;
                case 796763452:
                    s = "\u06e6\u06e8\u06d7\u06da\u06da\u06ec\u06e8\u06ec\u06db\u06db\u06d8\u06e5\u06d8\u06d7\u06db\u06dc\u06e0\u06dc\u06d6\u06d8\u06e2\u06d8\u06d9\u06e2\u06dc\u06d6\u06d7\u06d9\u06e6\u06d8\u06d6\u06e2";
                    continue;
                default:
                    continue;
            }
        }
    }

    public final void invoke(Item it) {
        String s = "\u06e5\u06eb\u06e4\u06eb\u06d7\u06e1\u06e1\u06db\u06d8\u06d8\u06e8\u06d8\u06e0\u06d6\u06eb\u06ec\u06db\u06e1\u06d7\u06da\u06e6\u06e4\u06df\u06e7\u06d8\u06d8\u06ec\u06da\u06e7\u06dc\u06ec\u06df\u06e7\u06d6\u06e4\u06e8\u06eb\u06e6\u06eb\u06db\u06e8\u06e4\u06e4\u06d8";

        // 由字符串哈希值驱动的状态机
        for (; ; ) {
            switch (((((s.hashCode() ^ 0x335) ^ 0x32a) ^ 0x27a) ^ 0x26f1c58)) {
                case 454089757:
                    // Releases the stored params; a second invocation of this lambda calls dispose
                    // again on the same object.
                    disposable.dispose();
                    s = "\u06e0\u06e4\u06e2\u06e0\u06eb\u06dc\u06eb\u06db\u06da\u06e4\u06dc\u06e4\u06e4\u06da\u06e1\u06d8\u06e6\u06e8\u06e5\u06d8\u06e2\u06d6\u06eb\u06e0\u06e4\u06e4\u06d6\u06db\u06e6\u06ec\u06e4\u06df\u06db\u06d8\u06e1\u06d8\u06e5\u06d8\u06d7\u06db\u06e0\u06eb\u06d9\u06e5\u06d8\u06d8\u06d7\u06e2\u06dc\u06dc\u06e6\u06db";
                    continue;
                case 854733686:
                    s = "\u06e1\u06d6\u06d6\u06df\u06e7\u06e2\u06e0\u06e5\u06e0\u06e7\u06e0\u06e5\u06e2\u06e0\u06db\u06e2\u06e5\u06dc\u06d8\u06eb\u06d8\u06d8\u06d6\u06e0\u06d6\u06df\u06e5\u06e0\u06d9\u06df\u06d8";
                    continue;
                case 1256581845:
                    return;
                case 1834339731:
                    // Throws if it is null, naming the parameter "it" in the message.
                    Intrinsics.checkNotNullParameter(it, "it");
                    s = "\u06da\u06e5\u06dc\u06d8\u06e4\u06d8\u06db\u06ec\u06e5\u06d6\u06d8\u06e6\u06e4\u06db\u06e7\u06e6\u06dc\u06e6\u06e7\u06d9\u06df\u06e4\u06e8\u06d8\u06d6\u06e0\u06e5\u06dc\u06d7\u06db\u06db\u06d9\u06dc\u06df\u06da\u06e4\u06e1\u06e5\u06e5\u06d8\u06e1\u06e8\u06e5\u06dc\u06e0\u06d8\u06db\u06df\u06e7\u06ec\u06d8";
                    continue;
                case 2104210102:
                    s = "\u06e0\u06d7\u06d6\u06d8\u06e1\u06d9\u06e0\u06d9\u06e5\u06e8\u06dc\u06e1\u06df\u06d7\u06d7\u06e8\u06d8\u06db\u06e7\u06e8\u06df\u06d9\u06da\u06db\u06e1\u06df\u06ec\u06df\u06d6\u06d8\u06e0\u06e4\u06e7\u06e7\u06d6\u06e2\u06e7\u06ec\u06e8\u06e5\u06e7\u06df\u06e4\u06e6\u06dc\u06d8\u06e0\u06ec\u06d8\u06e8\u06db\u06e6\u06d8\u06db\u06e6\u06e6\u06d8\u06db\u06db\u06e7";
                    continue;
                default:
                    continue;

            }
        }

    }


}
