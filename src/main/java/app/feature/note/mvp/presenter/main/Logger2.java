/*
 * Implements an RxJava Consumer that prints the stack trace of each error it receives, and keeps a
 * single shared instance. The static initializer runs its own string-keyed loop, and one of its
 * branches creates the instance stored in INSTANCE. The private constructor stops other classes
 * from making more instances. accept casts its argument to Throwable and calls printStackTrace
 * inside a similar loop, which ends at a return branch.
 */
package app.feature.note.mvp.presenter.main;


public final class Logger2
implements io.reactivex.functions.Consumer{
    /**
     * Public and not final, so code outside the class can reassign it. It holds an instance once
     * the static block's creating branch has run.
     */
    public static Logger2 INSTANCE;

    static {
        // Runs once, when the class is initialized, before other code can read INSTANCE through
        // the class.
        String state = "\u06ec\u06ec\u06db\u06d8\u06df\u06dc\u06d8\u06e7\u06e6\u06d9\u06d7\u06d8\u06db\u06ec\u06dc\u06db\u06e1\u06da\u06d7\u06d6\u06e7\u06d6\u06e0\u06e4\u06d7\u06e1\u06e2\u06d6\u06d8\u06eb\u06da\u06e5\u06e2\u06db\u06e6\u06d8\u06e2\u06dc\u06e8\u06d8\u06e1\u06e4\u06e0\u06eb\u06d6\u06d7\u06eb\u06d6\u06d6\u06d8\u06d6\u06ec\u06d8\u06d8\u06ec\u06e4\u06dc\u06d8\u06e6\u06d6\u06e5\u06d8";
        // state machine: each step is picked by the hash of the current state string
        do {
            // The XOR chain collapses to a single mask applied to the hash, picking which label
            // the current state matches.
            switch (state.hashCode() ^ 0x152 ^ 0x352 ^ 0x2d8 ^ 0xc5ed5ea4) {
                default: {
                    continue;
                }
                case 1853128454: {
                    // This break leaves only the switch. The break after the switch then ends the
                    // do-while and the initializer.
                    break;
                }
                case 539748558: {
                    // Creating the instance is followed by a state change, not an exit. The
                    // initializer therefore ends only through the branch that breaks out of the
                    // switch.
                    INSTANCE = new Logger2();
                    state = "\u06e7\u06d7\u06d6\u06d8\u06e1\u06e2\u06df\u06d9\u06e1\u06e7\u06df\u06e0\u06db\u06eb\u06d6\u06e5\u06d8\u06df\u06d9\u06e8\u06d8\u06d8\u06e2\u06d8\u06d8\u06ec\u06d7\u06d6\u06d7\u06d7\u06d8\u06d8\u06d9\u06df\u06d9\u06db\u06d8\u06e7\u06e7\u06db\u06e5\u06e6\u06e1\u06e1\u06d8\u06e4\u06e8\u06d8";
                    continue;
                }
            }
            // Reached only from the break branch, because every other branch ends with continue
            // and skips this line.
            break;
        } while (true);
    }

    /**
     * Private, so other classes must use INSTANCE instead of calling new Logger2().
     */
    private Logger2() {
    }

    @Override
    public final void accept(Object error) {
        String state = "\u06dc\u06e6\u06d6\u06d8\u06e0\u06d9\u06e7\u06e0\u06dc\u06dc\u06d8\u06d9\u06e8\u06d6\u06d8\u06e6\u06d7\u06d7\u06e7\u06e6\u06df\u06db\u06d6\u06e0\u06d8\u06e2\u06dc\u06d8\u06df\u06e8\u06eb\u06e7\u06d7\u06e2\u06e4\u06ec\u06d8\u06d8\u06d6\u06d6\u06d8\u06db\u06e5\u06d7\u06eb\u06e1\u06eb";
        // state machine: each step is picked by the hash of the current state string
        do {
            switch (state.hashCode() ^ 0x29f ^ 0x1e3 ^ 0x14a ^ 0x1fe22d72) {
                default: {
                    continue;
                }
                case 53160425: {
                    // Pass-through branch that only sets the next state.
                    state = "\u06e0\u06dc\u06eb\u06ec\u06e7\u06dc\u06d8\u06eb\u06d6\u06dc\u06da\u06df\u06da\u06e4\u06e8\u06e7\u06ec\u06d9\u06d8\u06e5\u06e0\u06dc\u06e1\u06df\u06e4\u06eb\u06db\u06e1\u06d8\u06e5\u06d7\u06e5\u06e1\u06db\u06eb\u06ec\u06e1\u06e8\u06d8\u06e7\u06ec\u06e1\u06d7\u06eb\u06e8\u06d8\u06e0\u06da\u06e5\u06d8\u06dc\u06e6\u06e5\u06d8\u06ec\u06e5\u06d8\u06d8\u06d6\u06e1\u06d8";
                    continue;
                }
                // Writes the trace to standard error, then sets a new state instead of returning.
                case -1437264465: {
                    ((Throwable)error).printStackTrace();
                    state = "\u06e5\u06da\u06d7\u06da\u06ec\u06eb\u06e5\u06e7\u06e6\u06d8\u06df\u06d6\u06e6\u06ec\u06df\u06e6\u06d8\u06db\u06e8\u06e6\u06e4\u06e0\u06dc\u06d8\u06e4\u06d7\u06d6\u06d9\u06e6\u06d8\u06d8\u06db\u06da\u06e5\u06e8\u06d7\u06e8\u06d8\u06d8\u06d8\u06e6\u06e1\u06e0\u06e2\u06ec\u06d9\u06e8\u06d8";
                    continue;
                }
                case -1322576909: {
                    // The normal exit from accept.
                    return;
                }
                case -1100423002: {
                    // Pass-through branch with no effect other than changing state.
                    state = "\u06db\u06e5\u06ec\u06e0\u06e5\u06eb\u06e1\u06e6\u06e5\u06df\u06d8\u06e8\u06ec\u06e2\u06e1\u06dc\u06d6\u06d8\u06db\u06d9\u06dc\u06e0\u06e7\u06da\u06e5\u06e5\u06df\u06df\u06e1\u06ec\u06e8\u06e0\u06e4\u06e4\u06e8\u06d8\u06e4\u06e2\u06e8\u06d8\u06e7\u06dc\u06d7\u06db\u06db\u06e6\u06d6\u06e1\u06d8";
                    continue;
                }
            }
        } while (true);
    }
}
