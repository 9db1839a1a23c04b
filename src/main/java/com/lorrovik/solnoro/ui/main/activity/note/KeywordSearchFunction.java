/*
 * Stores a search keyword on the activity's notes-of-tag view model, exposed as a one-argument
 * Kotlin function object that is constructed with the activity it writes to. The generic invoke
 * casts its argument to String, hands it to the typed invoke and returns Unit.INSTANCE. The typed
 * invoke null-checks the keyword, reads the activity's viewModel field, branches on whether that
 * value is null, and assigns the keyword field. Both methods run as state machines: a state string
 * is hashed, the hash picks a switch case, and each case does one step, sets the next state and
 * loops until a case returns or throws.
 */
package com.lorrovik.solnoro.ui.main.activity.note;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.main.note.tag.viewmodel.NotesOfTagViewModel;

public final class KeywordSearchFunction
extends Lambda
implements kotlin.jvm.functions.Function1 {
    /**
     * The activity whose viewModel field the typed invoke reads on each call; it is not cached, so
     * the keyword goes to whatever view model the activity holds at that moment.
     */
    public final NotesOfTagActivity this$0;

    public KeywordSearchFunction(NotesOfTagActivity activity) {
        // Arity 1 for the Lambda base, matching the single parameter that Function1 declares.
        super(1);
        this.this$0 = activity;
    }

    @Override
    public Object invoke(Object argument) {
        // Flattened control flow: the next step is chosen by the hash of the state string.
        String state = "\u06d7\u06e5\u06e8\u06d8\u06d8\u06ec\u06dc\u06e1\u06d7\u06d6\u06d8\u06d8\u06e7\u06df\u06db\u06e0\u06d8\u06e5\u06e6\u06df\u06e5\u06eb\u06d6\u06d8\u06da\u06e6\u06eb\u06e5\u06da\u06e7\u06e5\u06d6\u06e4\u06e2\u06da\u06db\u06e2\u06eb\u06e4\u06e0\u06db\u06e4\u06df\u06d7\u06da\u06e1\u06e1\u06da\u06da\u06ec\u06e8";
        block0 : while (true) {
            // The switch key is the state string's hashCode combined by XOR with fixed constants,
            // so a state string selects a case only through that computed value.
            switch (((String)state).hashCode() ^ 100 ^ 534 ^ 489 ^ 0x77e1a11f) {
                default: {
                    // A key matching no case leaves state unchanged, so the dispatch relies on
                    // every string assigned to state hashing to one of the listed cases.
                    continue block0;
                }
                case 140225576: {
                    state = "\u06eb\u06e2\u06d8\u06e5\u06e7\u06e2\u06df\u06e0\u06e4\u06db\u06d8\u06d7\u06df\u06e5\u06da\u06df\u06d9\u06e8\u06d8\u06e4\u06e2\u06ec\u06da\u06eb\u06e4\u06e6\u06d6\u06e8\u06db\u06d7\u06ec";
                    continue block0;
                }
                case -422183394: {
                    // Function1 must return an object, and the typed invoke returns nothing, so
                    // Unit.INSTANCE is the result handed back to the caller.
                    return Unit.INSTANCE;
                }
                case -1666976447: {
                    state = "\u06df\u06dc\u06da\u06dc\u06e7\u06d6\u06e1\u06d8\u06df\u06df\u06e1\u06e7\u06e5\u06da\u06d6\u06d6\u06d6\u06e8\u06e4\u06dc\u06d8\u06d7\u06d9\u06d8\u06d8\u06db\u06e4\u06d8\u06d8\u06e8\u06df\u06e8\u06d8\u06eb\u06db\u06d6\u06d8\u06d9\u06e0\u06d6\u06e4\u06e8\u06ec\u06e6\u06d8\u06e4\u06d6\u06e1\u06d8\u06e5\u06e7\u06e0";
                    continue block0;
                }
                case -1670597540: {
                    // The cast throws ClassCastException for an argument that is not a String; a
                    // null argument passes the cast and is rejected by the typed invoke's
                    // parameter checks.
                    this.invoke((String)argument);
                    state = "\u06dc\u06ec\u06e8\u06ec\u06e6\u06e1\u06dc\u06d9\u06d8\u06e4\u06e5\u06db\u06e7\u06e1\u06d8\u06e8\u06dc\u06e5\u06d8\u06e6\u06e4\u06e1\u06e8\u06d9\u06e5\u06d8\u06dc\u06e5\u06db\u06df\u06dc\u06da\u06e8\u06d8\u06dc\u06d8\u06df\u06e4\u06da\u06db\u06e0\u06e8\u06dc\u06d7\u06e4\u06db\u06e1\u06d8\u06d8\u06d9\u06d6\u06d8\u06e5\u06d9\u06e0\u06eb\u06ec\u06e6";
                    continue block0;
                }
            }
        }
    }

    /** Stores the keyword on the activity's view model. */
    public final void invoke(String keyword) {
        String state = "\u06e8\u06eb\u06d8\u06e1\u06e7\u06da\u06d8\u06e5\u06ec\u06e2\u06ec\u06e8\u06d8\u06e7\u06e8\u06e7\u06dc\u06d6\u06e6\u06d9\u06d6\u06d8\u06df\u06d7\u06e0\u06e6\u06e4\u06dc\u06e0\u06d8\u06e1\u06d9\u06e0\u06e8\u06d8\u06e8\u06e7\u06d8\u06eb\u06e7\u06d8\u06d8\u06e2\u06eb\u06e6\u06d8\u06d7\u06da\u06eb\u06db\u06da\u06e8\u06d8\u06eb\u06df\u06df\u06e7\u06eb\u06da";
        // Starts as null and is filled only by the case that reads the activity's field; the
        // nested branch tests this local, not the field.
        NotesOfTagViewModel viewModel = null;
        block0 : while (true) {
            switch (((String)state).hashCode() ^ 456 ^ 71 ^ 485 ^ 0x6dc551da) {
                default: {
                    continue block0;
                }
                case 1557544066: {
                    // The normal exit of the typed invoke.
                    return;
                }
                case 1309964556: {
                    // Reads the activity's field at call time, so it reflects the current view
                    // model rather than one captured when this function was built.
                    viewModel = this.this$0.viewModel;
                    state = "\u06e5\u06ec\u06e5\u06d8\u06db\u06e1\u06e8\u06d8\u06d6\u06e1\u06df\u06e1\u06e2\u06e5\u06dc\u06d7\u06dc\u06e7\u06e1\u06e5\u06e7\u06dc\u06eb\u06d7\u06da\u06d6\u06d8\u06da\u06d6\u06e6\u06d8\u06e8\u06e0\u06eb\u06e7\u06e5\u06d6\u06d7\u06e2\u06d8\u06d8";
                    continue block0;
                }
                case 1043665065: {
                    state = "\u06e6\u06ec\u06d9\u06e1\u06d9\u06d9\u06e8\u06e2\u06d6\u06d8\u06dc\u06db\u06e6\u06d8\u06db\u06e0\u06d6\u06d8\u06df\u06e8\u06d6\u06df\u06e7\u06dc\u06d8\u06e2\u06e0\u06d7\u06e4\u06da\u06e0\u06d6\u06ec";
                    continue block0;
                }
                case -2097847940: {
                    // In Java, throwing null raises a NullPointerException.
                    throw null;
                }
                case -1927616365: {
                    // A second null check on the same value, reported under the parameter name
                    // Kotlin gives to a property setter.
                    Intrinsics.checkNotNullParameter(keyword, "<set-?>");
                    state = "\u06ec\u06e2\u06e1\u06d7\u06d6\u06d7\u06e2\u06e7\u06e8\u06d8\u06d7\u06e1\u06eb\u06dc\u06db\u06e1\u06e2\u06d9\u06e6\u06e6\u06d7\u06e8\u06d8\u06d8\u06dc\u06df\u06e5\u06e5\u06dc\u06ec\u06eb\u06e2";
                    continue block0;
                }
                case -742460955: {
                    // Writes the field directly; the local must be non-null when this case runs,
                    // or the assignment throws NullPointerException.
                    viewModel.keyword = keyword;
                    state = "\u06eb\u06e7\u06d8\u06ec\u06e2\u06dc\u06d8\u06d7\u06ec\u06d7\u06eb\u06e1\u06da\u06e7\u06dc\u06ec\u06d8\u06e1\u06eb\u06e5\u06e5\u06da\u06d8\u06d9\u06eb\u06e1\u06e7\u06e6\u06d8\u06ec\u06e7\u06e6\u06e0\u06e8\u06db\u06d8\u06eb\u06e6\u06d8\u06e6\u06d9\u06e4\u06d9\u06dc\u06e1\u06d8\u06da\u06e7\u06da\u06d8\u06da\u06e6";
                    continue block0;
                }
                case -532686191: {
                    state = "\u06df\u06ec\u06e6\u06d8\u06e8\u06df\u06e1\u06d8\u06e5\u06da\u06e1\u06e6\u06db\u06e8\u06e7\u06d8\u06d8\u06da\u06e8\u06d6\u06eb\u06e5\u06eb\u06e1\u06e5\u06d8\u06d9\u06e5\u06da\u06e8\u06e5\u06da\u06e1\u06df\u06d6\u06e0\u06e4\u06d8\u06e1\u06e6\u06e6\u06df\u06ec\u06e4";
                    continue block0;
                }
                case -240586522: {
                    // Rejects a null keyword and names the parameter "keyword" in the resulting
                    // exception message.
                    Intrinsics.checkNotNullParameter(keyword, "keyword");
                    state = "\u06e4\u06dc\u06e0\u06e4\u06d8\u06e4\u06eb\u06e5\u06e6\u06d8\u06df\u06d9\u06e5\u06d8\u06df\u06d7\u06e2\u06d6\u06e8\u06e5\u06e6\u06e6\u06db\u06e4\u06e1\u06d8\u06da\u06dc\u06eb\u06e6\u06eb\u06e8\u06d8\u06e0\u06e7\u06dc\u06d8\u06d6\u06d6\u06e2\u06da\u06e0\u06d8\u06d7\u06eb\u06d7";
                    continue block0;
                }
                case -233999799: {
                    // Throws UninitializedPropertyAccessException naming viewModel, the error
                    // Kotlin raises when a lateinit property is read before it has been set.
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    state = "\u06d6\u06ec\u06dc\u06e5\u06e6\u06d6\u06d9\u06d9\u06dc\u06e2\u06d6\u06e5\u06df\u06e8\u06e8\u06eb\u06e4\u06e7\u06e5\u06e7\u06e0\u06d7\u06e2\u06db\u06e0\u06d9\u06e8\u06e6\u06e8\u06e5\u06d8\u06e6\u06df\u06da\u06d9\u06e1\u06d6";
                    continue block0;
                }
                case 2963935: {
                    // Picks the next step depending on whether the view model is set.
                    String innerState = "\u06dc\u06d9\u06e7\u06e2\u06e2\u06dc\u06d6\u06d6\u06e1\u06d8\u06da\u06e1\u06d9\u06df\u06e5\u06d8\u06d8\u06d6\u06e6\u06eb\u06d7\u06d6\u06dc\u06d9\u06e1\u06e8\u06d8\u06e0\u06e5\u06db\u06e4\u06e1\u06d8\u06d9\u06ec\u06d8\u06d8\u06d6\u06e0\u06d8\u06e8\u06db\u06d8\u06eb\u06e1\u06d9\u06d6\u06db\u06e2\u06e5\u06d6\u06e7\u06d8";
                    // An inner state machine with its own key, the hash XORed with one constant;
                    // it either moves to another inner state or leaves by setting the outer state
                    // and continuing the outer loop.
                    block2 : while (true) {
                        switch (((String)innerState).hashCode() ^ 0x57a23425) {
                            default: {
                                continue block2;
                            }
                            case -1243301433: {
                                state = "\u06da\u06db\u06dc\u06d8\u06e4\u06dc\u06e6\u06d8\u06db\u06eb\u06e4\u06e4\u06e6\u06df\u06df\u06e5\u06e5\u06db\u06e4\u06d7\u06d8\u06d9\u06e4\u06eb\u06eb\u06e5\u06e1\u06eb\u06dc\u06d8\u06ec\u06e4\u06d8";
                                // Leaves the inner loop by giving the outer machine its next
                                // state.
                                continue block0;
                            }
                            case -1116571823: {
                                String branchState = "\u06e6\u06e1\u06e1\u06d8\u06d9\u06e0\u06e5\u06d8\u06d8\u06df\u06d6\u06d8\u06eb\u06e0\u06df\u06e7\u06d7\u06e8\u06e5\u06e5\u06e5\u06e8\u06da\u06e7\u06e8\u06e8\u06d8\u06d7\u06df\u06d7\u06e7\u06d9\u06d9";
                                // A third-level state machine nested in the inner one; its cases
                                // move between its own states or set the inner state and continue
                                // the inner loop.
                                block3 : while (true) {
                                    switch (((String)branchState).hashCode() ^ 0x23f86680) {
                                        default: {
                                            continue block3;
                                        }
                                        case -376331801: {
                                            innerState = "\u06e2\u06dc\u06e0\u06d6\u06d6\u06e7\u06d8\u06e6\u06e4\u06e6\u06d8\u06dc\u06df\u06e1\u06d8\u06da\u06e5\u06e7\u06d8\u06db\u06e4\u06ec\u06df\u06d8\u06e6\u06ec\u06df\u06e1\u06d8\u06d6\u06e7\u06d9\u06dc\u06d8\u06e6\u06d8\u06db\u06e2\u06db\u06d7\u06e7\u06e4\u06e5\u06d6\u06d6\u06d8\u06e2\u06dc\u06e0";
                                            continue block2;
                                        }
                                        case -163313146: {
                                            innerState = "\u06e7\u06e7\u06e5\u06e2\u06eb\u06e8\u06d8\u06dc\u06e0\u06e1\u06d7\u06e8\u06e6\u06d9\u06eb\u06df\u06d9\u06ec\u06d8\u06da\u06e5\u06dc\u06d7\u06d9\u06e6\u06eb\u06eb\u06e5\u06d8\u06e5\u06e0\u06dc\u06d8\u06e5\u06e2\u06d8\u06e8\u06e8\u06d8\u06e6\u06e1\u06e2\u06e2\u06e8\u06e7";
                                            continue block2;
                                        }
                                        case 552560925: {
                                            // The only data-dependent choice in the method: a
                                            // non-null view model local and a null one yield
                                            // different branch states, which later lead to
                                            // different outer steps.
                                            branchState = viewModel != null ? "\u06df\u06e7\u06e5\u06d8\u06d6\u06e5\u06e6\u06d6\u06e6\u06e1\u06df\u06d8\u06d9\u06d7\u06d8\u06e7\u06d9\u06e7\u06d7\u06d8\u06e4\u06e8\u06d8\u06e2\u06e1\u06e8\u06d6\u06e7\u06df\u06e0\u06d7\u06e6" : "\u06d7\u06d8\u06d6\u06d8\u06d6\u06e7\u06e1\u06df\u06e2\u06e7\u06e0\u06d6\u06e8\u06e6\u06df\u06db\u06e1\u06d7\u06e8\u06eb\u06e8\u06ec\u06e7\u06d8\u06d7\u06eb\u06e2\u06e1\u06d8\u06e6\u06dc";
                                            continue block3;
                                        }
                                        case 71389472: {
                                            // An unconditional move to another branch state, with
                                            // no test of any value.
                                            branchState = "\u06ec\u06d6\u06ec\u06e2\u06dc\u06d6\u06ec\u06d6\u06e1\u06d6\u06d8\u06e2\u06e7\u06e2\u06db\u06df\u06e0\u06e1\u06d8\u06e4\u06eb\u06e0\u06e8\u06db\u06d7\u06e7\u06e6\u06df\u06e0\u06ec\u06e5\u06eb\u06d8\u06d9\u06e7\u06d7\u06da\u06e5\u06e2\u06eb\u06e8\u06e4\u06e5\u06d8\u06e5\u06d8\u06e0\u06d8\u06d8";
                                            continue block3;
                                        }
                                    }
                                }
                            }
                            case -1113202900: {
                                state = "\u06e2\u06e4\u06db\u06df\u06df\u06d6\u06d8\u06e0\u06d9\u06e0\u06dc\u06d7\u06e0\u06e4\u06e4\u06e1\u06ec\u06df\u06e8\u06d8\u06e6\u06da\u06e8\u06e8\u06e0\u06dc\u06d8\u06e7\u06e1\u06e2\u06d9\u06e0\u06da\u06e1\u06e1\u06d6\u06e1\u06e8\u06d8";
                                // Another exit from the inner loop to the outer machine.
                                continue block0;
                            }
                            case 1301619243: {
                                innerState = "\u06e2\u06e4\u06e5\u06d8\u06d8\u06db\u06e6\u06d8\u06e7\u06da\u06e2\u06e6\u06e1\u06e1\u06da\u06d6\u06e7\u06d8\u06db\u06e8\u06d6\u06d8\u06e5\u06eb\u06df\u06e0\u06d6\u06dc\u06d9\u06e6\u06eb\u06db\u06dc\u06e8\u06e0\u06e1\u06e1\u06e8\u06e4";
                                // Advances the inner machine without any test, before a later case
                                // makes the null decision.
                                continue block2;
                            }
                        }
                    }
                }
            }
        }
    }
}
