/*
 * Copies the text of an edit field into the total page number of the read plan held by the
 * activity's view model. afterTextChanged reaches that plan through activity.viewModel.readPlan
 * and reads the plan's position type. It tests whether the text is blank and compares the position
 * type with 1 and 2, and its cases store either the parsed integer or zero. Every method runs as a
 * loop over a switch whose selector is a state string's hash code XORed with constants; most cases
 * do one step and assign the next state string, and a return case ends the loop. beforeTextChanged
 * and onTextChanged have the same loop shape but only move between state strings before returning,
 * so the plan object inside the view model is the only shared state this listener changes.
 */
package app.reminder.readplan.edit.watcher;

import android.text.Editable;
import android.text.TextWatcher;

import app.reading.model.ReadPlan;
import app.reminder.readplan.viewmodel.plan.ReadPlanEditViewModel;
import com.lorrovik.solnoro.ui.reminder.ReadPlanEditActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Implements all three TextWatcher callbacks. Android calls beforeTextChanged, onTextChanged and
 * afterTextChanged in that order for one edit, and of the three only afterTextChanged writes
 * anything to the plan.
 */
public final class NoteEntry implements TextWatcher {
    /**
     * Activity whose viewModel field supplies the plan being edited. The view model is looked up
     * from here inside afterTextChanged rather than stored in the watcher, so the watcher can
     * exist before the activity's view model is set up.
     */
    public final ReadPlanEditActivity activity;

    /**
     * Only keeps the activity reference; no view model access happens at construction time, so
     * creating the watcher early does not require the plan to exist yet.
     */
    public NoteEntry(ReadPlanEditActivity activity) {
        this.activity = activity;
    }

    // Writes the entered text into the read plan's total page number, depending on its position type.
    @Override
    public void afterTextChanged(Editable editable) {
        // Starting state of the dispatch loop. The switch below turns this string's hash code into
        // a case label, so this literal decides which step runs first on every call.
        String str = "\u06e4\u06da\u06e7\u06e5\u06d6\u06e2\u06e5\u06e7\u06ec\u06eb\u06e2\u06dc\u06df\u06ec\u06d7\u06d9\u06df\u06e2\u06d6\u06d8\u06e4\u06ec\u06e8\u06d8\u06d9\u06e4\u06e1\u06d6\u06e1\u06eb\u06d9\u06e5\u06ec\u06d8\u06dc\u06ec";
        // Holds the value returned by getPositionType once that case has run in this call, and 0
        // before then; the nested blocks compare it with 1 and 2.
        int positionType = 0;
        // Local reference to the view model's plan, filled by the case that reads
        // viewModel.readPlan. The getPositionType and setTotalPageNumber cases act on it, so they
        // rely on that case having filled it first.
        ReadPlan readPlan = null;
        // Local copy of activity.viewModel, filled by its own case and then used both for the null
        // test and for reading the plan.
        ReadPlanEditViewModel viewModel = null;
        // Label that lets the nested state loops jump straight back to this loop with continue
        // outer once they have chosen the next top-level state string.
        outer:
        while (true) {
            // String.hashCode is fixed for a given string, and XOR with fixed constants keeps
            // that, so each state string always leads to the same case label.
            switch (str.hashCode() ^ 0x2b5 ^ 0x58 ^ 0x45 ^ 0x4e8469f2) {
                // One of two cases that store the typed number. Which of them runs depends on the
                // state strings produced by the blank test and the position-type tests.
                case -2049267645:
                    // Integer.parseInt accepts only an optional sign followed by decimal digits
                    // within int range. For example, "120" stores 120, while " 12", "1.5" or
                    // "3000000000" throw NumberFormatException before setTotalPageNumber is
                    // reached, leaving the plan's previous total in place.
                    readPlan.setTotalPageNumber(Integer.parseInt(String.valueOf(editable)));
                    // Reassigning str and continuing is how every step hands control to the next
                    // one; without the reassignment the same case would be selected again.
                    str = "\u06d6\u06e7\u06d8\u06d8\u06d7\u06e5\u06d7\u06e0\u06e1\u06e2\u06e5\u06eb\u06e6\u06e5\u06e5\u06dc\u06db\u06e5\u06e4\u06d8\u06d9\u06d7\u06e4\u06db\u06e5\u06d8\u06e0\u06da\u06d6\u06e5\u06df\u06e8\u06d8";
                    continue;
                // Copies the view model out of the activity into the local used by the null test
                // and by the plan lookup below.
                case -1803695509:
                    viewModel = this.activity.viewModel;
                    str = "\u06d6\u06d7\u06e4\u06da\u06d9\u06ec\u06e7\u06e8\u06e1\u06d8\u06eb\u06d9\u06e0\u06dc\u06e0\u06e7\u06da\u06eb\u06e6\u06e4\u06e5\u06da\u06d7\u06dc\u06e4\u06ec\u06df\u06dc\u06d8\u06df\u06df\u06e8\u06d8\u06e8\u06d6\u06dc\u06ec\u06da\u06d9\u06d7\u06e6\u06e2\u06e2\u06d6\u06e6";
                    continue;
                // Nested state loop around the blank test. It drives its own inner state strings
                // and leaves by assigning the outer state and jumping with continue outer.
                case -1512578454: {
                    String str2 = "\u06e2\u06da\u06d6\u06d8\u06e5\u06ec\u06e5\u06d8\u06da\u06db\u06dc\u06db\u06e5\u06e5\u06d8\u06da\u06df\u06db\u06dc\u06e5\u06d7\u06e6\u06e8\u06e1\u06d9\u06df\u06e8\u06d8\u06d9\u06ec\u06eb\u06d6\u06e8\u06d6\u06d8\u06e4\u06eb\u06d9\u06df\u06e8\u06dc\u06e7\u06e8\u06d6\u06d8\u06e0\u06ec\u06d8\u06d8\u06e2\u06ec\u06d7\u06db\u06d9\u06e2";
                    inner:
                    while (true) {
                        // The inner selector uses its own XOR constant, so inner state strings are
                        // matched only against this switch's labels and never against the outer
                        // ones.
                        switch (str2.hashCode() ^ 0x170362c7) {
                            case -3718600:
                                str = "\u06e0\u06e4\u06e8\u06d7\u06e4\u06dc\u06da\u06ec\u06e4\u06dc\u06df\u06e6\u06d8\u06e8\u06df\u06d6\u06da\u06e5\u06ec\u06e7\u06d8\u06d8\u06e4\u06e0\u06e0\u06ec\u06eb\u06e1\u06ec\u06e8\u06dc";
                                // continue outer leaves this inner loop and resumes the top-level
                                // switch with the str just assigned.
                                continue outer;
                            case 451472765: {
                                // The innermost loop holds the actual blank decision; its two
                                // outcomes set different middle-level states, which in turn choose
                                // different outer states.
                                String str3 = "\u06e4\u06d8\u06d9\u06e1\u06d7\u06e1\u06da\u06d8\u06eb\u06e0\u06da\u06dc\u06d8\u06e2\u06e2\u06dc\u06d8\u06e8\u06e5\u06e6\u06ec\u06d7\u06da\u06da\u06e8\u06e7\u06d8\u06db\u06e8\u06d8\u06eb\u06df\u06db\u06d8\u06e1\u06eb\u06e0\u06e4\u06d7\u06dc\u06e6\u06d8\u06e1\u06e2\u06e1\u06d8\u06e2\u06d7\u06d8\u06d8\u06db\u06e8\u06df\u06e4\u06d7\u06db\u06d8\u06e6\u06d9";
                                while (true) {
                                    switch (str3.hashCode() ^ 0x458c4115) {
                                        case -1430354858:
                                            str2 = "\u06d8\u06eb\u06eb\u06dc\u06db\u06e1\u06db\u06e7\u06e5\u06d8\u06da\u06dc\u06ec\u06e7\u06e1\u06e7\u06d8\u06e5\u06d9\u06e8\u06d8\u06e7\u06e7\u06df\u06e1\u06e6\u06db\u06df\u06df\u06ec\u06e7\u06eb\u06e4";
                                            // continue inner quits the innermost loop and restarts
                                            // the middle loop with the new str2.
                                            continue inner;
                                        case -1230643071:
                                            str2 = "\u06e1\u06df\u06e2\u06e4\u06e5\u06db\u06eb\u06e0\u06e8\u06d8\u06d8\u06db\u06d8\u06d7\u06db\u06e7\u06e1\u06d6\u06e8\u06e2\u06eb\u06da\u06d9\u06ec\u06da\u06dc\u06e5\u06d9\u06d9\u06e8";
                                            continue inner;
                                        case -708388660:
                                            str3 = "\u06dc\u06d6\u06e0\u06ec\u06e1\u06d8\u06e4\u06e8\u06db\u06e2\u06e2\u06e1\u06d8\u06e0\u06e1\u06e6\u06d8\u06e5\u06eb\u06e5\u06df\u06df\u06e1\u06e6\u06e2\u06dc\u06d8\u06e5\u06ec\u06e8\u06eb\u06e7\u06db\u06e4\u06d9\u06da\u06e6\u06db\u06d6\u06da\u06ec\u06e8\u06e2\u06e1\u06e1\u06d8\u06e2\u06d7\u06e6\u06eb\u06db\u06e0\u06e4\u06e7\u06da\u06e7\u06d8\u06d8";
                                            continue;
                                        case 2131161040:
                                            // StringsKt.isBlank is true for empty text and for
                                            // whitespace-only text such as "   ", and false for
                                            // "12". String.valueOf turns a null Editable into the
                                            // four-letter text "null", which is not blank.
                                            str3 = StringsKt.isBlank(String.valueOf(editable))
                                                    ? "\u06da\u06d6\u06e6\u06e4\u06e7\u06e2\u06e4\u06e0\u06e2\u06d7\u06e8\u06e5\u06d8\u06eb\u06da\u06e6\u06e6\u06e2\u06e0\u06d9\u06d8\u06e4\u06e5\u06e4\u06e6\u06d8\u06e5\u06d9\u06df\u06d8\u06e7\u06e1\u06d8\u06e6\u06eb\u06d6\u06e0\u06dc\u06d6\u06d8\u06e4\u06d6\u06e4\u06dc\u06ec\u06db\u06e8\u06e8\u06e0\u06d9\u06d7\u06e2\u06ec\u06e8\u06d8\u06e5\u06da\u06db"
                                                    : "\u06e4\u06e0\u06d6\u06d8\u06d8\u06dc\u06df\u06dc\u06e1\u06e2\u06d8\u06d6\u06d7\u06df\u06d8\u06eb\u06e0\u06e8\u06db\u06dc\u06e8\u06db\u06e2\u06eb\u06e5\u06d9\u06ec\u06e8\u06e7\u06dc\u06d6\u06e4\u06e0\u06d6\u06db\u06e5\u06d8\u06d8\u06ec\u06dc\u06d8\u06d8\u06e5\u06e8\u06d8";
                                            continue;
                                        default:
                                            continue;
                                    }
                                }
                            }
                            // Second exit of the blank-test block; it picks a different outer
                            // state than the other exit, so the two blank outcomes continue along
                            // separate paths.
                            case 474579862:
                                str = "\u06e4\u06e6\u06e6\u06d8\u06d7\u06e1\u06e7\u06d8\u06ec\u06dc\u06e7\u06e7\u06d8\u06dc\u06e0\u06e1\u06e5\u06db\u06da\u06e0\u06e0\u06e2\u06e8\u06d8\u06e2\u06e4\u06e4\u06db\u06db\u06e2\u06da\u06e1\u06e6\u06df\u06e8\u06d6\u06e4\u06d8\u06d6\u06d8\u06d8\u06db\u06db\u06eb\u06ec\u06e7\u06eb\u06e4\u06d7\u06db\u06df\u06e8\u06e7\u06d8\u06da\u06d8\u06dc";
                                continue outer;
                            case 966454492:
                                // Pure move between inner states; nothing is read or written here.
                                str2 = "\u06d8\u06d9\u06dc\u06d9\u06db\u06db\u06e7\u06e0\u06df\u06df\u06d8\u06d7\u06d6\u06e1\u06dc\u06d8\u06e7\u06e5\u06d8\u06e8\u06d6\u06d8\u06e2\u06da\u06e6\u06d7\u06eb\u06e8\u06d8\u06db\u06e0\u06e2\u06d8\u06e5\u06e6\u06d8\u06ec\u06e6\u06e1\u06d8\u06e5\u06e2\u06d6\u06e7\u06d9\u06da\u06e8\u06e0\u06d7\u06d9\u06d8\u06d8";
                                continue;
                            default:
                                continue;
                        }
                    }
                }
                // Transition step only: it changes the state without touching the plan, the view
                // model or the text.
                case -1470858077:
                    str = "\u06e1\u06e6\u06d9\u06d8\u06eb\u06d6\u06d8\u06dc\u06e2\u06eb\u06e8\u06e0\u06e1\u06df\u06d8\u06e5\u06d8\u06e1\u06dc\u06e7\u06e8\u06d9\u06dc\u06d8\u06e8\u06e1\u06dc\u06d8\u06e4\u06ec\u06e2\u06ec\u06e5\u06d8\u06d8";
                    continue;
                case -1293704637:
                    // Second parse-and-store case, with the same input rule as the first: "45"
                    // stores 45, and non-numeric text throws before the setter runs.
                    readPlan.setTotalPageNumber(Integer.parseInt(String.valueOf(editable)));
                    str = "\u06e0\u06df\u06e6\u06d8\u06e0\u06e8\u06e5\u06eb\u06db\u06e2\u06eb\u06e7\u06d7\u06d6\u06e4\u06e6\u06df\u06dc\u06eb\u06e8\u06e8\u06d9\u06d7\u06e6\u06d8\u06d8\u06d6\u06e7\u06e8\u06e2\u06d6\u06d6\u06df\u06e4\u06e7\u06d6\u06da\u06d6";
                    continue;
                // Nested state loop for comparing the position type with 2; like the blank-test
                // block it exits only through continue outer.
                case -821174884: {
                    String str4 = "\u06e6\u06df\u06d9\u06d9\u06df\u06e5\u06d8\u06da\u06e8\u06d8\u06d9\u06db\u06d8\u06e5\u06db\u06e1\u06d8\u06e6\u06e6\u06e8\u06dc\u06dc\u06d8\u06ec\u06ec\u06e4\u06eb\u06e6\u06e8\u06d7\u06e6\u06d9\u06e2\u06d8\u06e6\u06dc\u06e0";
                    inner:
                    while (true) {
                        // Selector for this block, with its own XOR constant separating its labels
                        // from those of the other nested blocks.
                        switch (str4.hashCode() ^ 0x82d98e08) {
                            case -1916030812:
                                str = "\u06db\u06e7\u06d7\u06db\u06d6\u06d8\u06d8\u06e5\u06df\u06ec\u06db\u06e6\u06e1\u06d8\u06e4\u06e6\u06e1\u06d8\u06db\u06d6\u06e6\u06eb\u06e6\u06d8\u06e0\u06e4\u06d8\u06d9\u06d8\u06da\u06e5\u06d7\u06e8\u06e4\u06eb\u06e6\u06e6\u06e0\u06e7";
                                continue outer;
                            case -984845699: {
                                // Innermost loop holding the comparison with 2; its two results
                                // lead to different middle-level states.
                                String str5 = "\u06da\u06e0\u06e5\u06df\u06e1\u06e6\u06e7\u06d7\u06e5\u06e2\u06ec\u06e6\u06d8\u06e0\u06da\u06d6\u06d8\u06eb\u06e1\u06e4\u06d8\u06e2\u06e0\u06d6\u06da\u06d8\u06e1\u06e0\u06d7\u06e4\u06e0\u06e6";
                                while (true) {
                                    switch (str5.hashCode() ^ 0xd0c1302e) {
                                        case -242955442:
                                            str4 = "\u06d8\u06e4\u06dc\u06df\u06e4\u06e8\u06df\u06e2\u06da\u06e6\u06e8\u06d8\u06d9\u06dc\u06ec\u06ec\u06d6\u06df\u06d7\u06e7\u06d7\u06e8\u06e6\u06e8\u06d7\u06d7\u06db\u06e6\u06d8\u06dc\u06dc\u06eb\u06e8\u06eb\u06e4\u06d7\u06e7\u06e0\u06e2\u06e6\u06d8\u06e1\u06d7\u06e5\u06d8\u06e2\u06e0\u06d6\u06d8\u06e8\u06d6\u06d8\u06e1\u06d9\u06d7";
                                            continue inner;
                                        case -159411719:
                                            str4 = "\u06df\u06d9\u06df\u06d6\u06db\u06db\u06e0\u06e7\u06e4\u06d6\u06e7\u06dc\u06e6\u06dc\u06d8\u06d8\u06d8\u06d6\u06e7\u06d8\u06d7\u06d9\u06ec\u06e7\u06e8\u06e5\u06dc\u06db\u06e5\u06dc\u06e8\u06d8\u06e6\u06e5\u06df\u06d8\u06e1\u06eb\u06df\u06e6\u06e6\u06e5\u06e8\u06e2\u06da\u06e5\u06d9\u06d6\u06df\u06e1";
                                            continue inner;
                                        case 329508760:
                                            // Reads the positionType local, so the comparison sees
                                            // the plan's value only if the getPositionType case
                                            // has already run in this call, and 0 otherwise.
                                            str5 = positionType != 2
                                                    ? "\u06e2\u06d9\u06e6\u06e6\u06e6\u06e0\u06d9\u06dc\u06d8\u06df\u06e8\u06d6\u06e5\u06e6\u06d8\u06e7\u06d9\u06e0\u06eb\u06e2\u06eb\u06e5\u06d9\u06e4\u06d7\u06df\u06eb\u06d6\u06d8"
                                                    : "\u06e0\u06e7\u06d6\u06d8\u06e5\u06da\u06df\u06e4\u06e4\u06e0\u06d7\u06e2\u06e8\u06e8\u06d8\u06e7\u06dc\u06e4\u06d7\u06e8\u06d9\u06e4\u06d8\u06e5\u06d8\u06ec\u06da\u06e8\u06e6\u06d8\u06d8\u06e4\u06db\u06e2\u06e7\u06e2\u06e1\u06e7\u06da\u06d6\u06d8\u06d6\u06e6\u06e7\u06d8\u06d6\u06d7\u06e2\u06e7\u06d9\u06df\u06ec\u06e2\u06e5\u06d8\u06e2\u06e6\u06db";
                                            continue;
                                        case 1614842791:
                                            str5 = "\u06e4\u06e2\u06e1\u06d8\u06d7\u06ec\u06e4\u06d9\u06e2\u06e6\u06df\u06d8\u06e6\u06d8\u06da\u06d8\u06d6\u06db\u06e0\u06e7\u06e5\u06e1\u06e4\u06df\u06e7\u06db\u06eb\u06d8\u06df\u06eb\u06eb\u06e5\u06d8\u06d8\u06e4\u06d6\u06d8\u06e2\u06d8\u06e6";
                                            continue;
                                        default:
                                            continue;
                                    }
                                }
                            }
                            // Pure move inside this block; the state changes without reading the
                            // position type.
                            case -960022292:
                                str4 = "\u06e4\u06d6\u06da\u06e7\u06df\u06e5\u06d8\u06d6\u06e1\u06e1\u06d8\u06e0\u06e8\u06e6\u06d8\u06ec\u06d8\u06d7\u06e1\u06df\u06e8\u06d8\u06e8\u06e8\u06e4\u06e1\u06e5\u06d9\u06eb\u06d9\u06e8\u06e0\u06ec\u06e2\u06e6\u06d8\u06d6\u06d6\u06e7\u06d8\u06d8\u06dc\u06e1\u06e5\u06d8\u06e4\u06e6\u06df\u06ec\u06da\u06df\u06d7\u06e6\u06e5\u06d8";
                                continue;
                            // Exit of this block that sets the outer state, after which control
                            // returns to the top-level switch.
                            case -242838984:
                                str = "\u06e0\u06e7\u06d8\u06d8\u06db\u06e2\u06e4\u06ec\u06eb\u06e6\u06e8\u06e1\u06df\u06ec\u06da\u06dc\u06e7\u06e0\u06d6\u06d8\u06e7\u06dc\u06db\u06e0\u06e0\u06db\u06e8\u06e5\u06d8\u06d8\u06d8\u06dc\u06d8\u06d8\u06da\u06e4\u06db\u06e4\u06e6\u06e5\u06e1\u06d9\u06dc\u06d7\u06d8\u06d9\u06dc\u06dc\u06da\u06eb\u06db\u06e6\u06e2\u06db\u06db\u06e1\u06e0";
                                continue outer;
                            default:
                                continue;
                        }
                    }
                }
                case -528121052:
                    str = "\u06d9\u06e0\u06d9\u06ec\u06d8\u06d9\u06e2\u06e7\u06db\u06e1\u06e1\u06e7\u06d7\u06dc\u06d6\u06d8\u06eb\u06d8\u06eb\u06eb\u06e6\u06e8\u06d8\u06d7\u06e2\u06e8\u06dc\u06ec\u06e2\u06e2\u06e8";
                    continue;
                // Nested state loop for comparing the position type with 1. Together with the
                // block that tests for 2, it lets type 1, type 2 and any other value lead to
                // different outer states.
                case -453074332: {
                    String str6 = "\u06dc\u06d6\u06e6\u06d8\u06e4\u06e6\u06dc\u06df\u06e6\u06e0\u06e8\u06d6\u06e4\u06e8\u06dc\u06e8\u06eb\u06d6\u06e7\u06d8\u06e1\u06d7\u06e6\u06e8\u06d7\u06e5\u06e7\u06e1\u06d8\u06d7\u06e4\u06e1\u06e2\u06e8\u06df\u06e2\u06e8\u06d8\u06e2\u06e2\u06dc\u06d8\u06e5\u06e6\u06d6\u06ec\u06eb\u06e2\u06eb\u06ec\u06d8\u06dc\u06e6\u06e5\u06d8\u06e8\u06e0\u06e7";
                    inner:
                    while (true) {
                        switch (str6.hashCode() ^ 0x933fa6a) {
                            // Both exits of this block set an outer state and leave through
                            // continue outer; which one runs is fixed by the inner state strings.
                            case -1640818897:
                                str = "\u06e5\u06e8\u06e6\u06d8\u06db\u06eb\u06e6\u06d8\u06d9\u06e1\u06e6\u06d8\u06d9\u06d7\u06e7\u06e6\u06e4\u06dc\u06d6\u06e7\u06dc\u06d9\u06e1\u06dc\u06d8\u06d6\u06e7\u06e4\u06d9\u06eb\u06e1\u06d8\u06e0\u06db\u06d6\u06d8\u06d7\u06e1\u06e6\u06d8\u06df\u06e0\u06d7\u06e8\u06e6\u06e5\u06d8\u06e1\u06eb\u06e1\u06d8\u06db\u06e4\u06df\u06d9\u06e4\u06eb";
                                continue outer;
                            case -283702368:
                                str = "\u06e5\u06df\u06db\u06e2\u06e0\u06e4\u06e5\u06e6\u06dc\u06d8\u06da\u06e5\u06ec\u06d7\u06df\u06ec\u06e0\u06df\u06da\u06d7\u06d6\u06dc\u06d9\u06d9\u06da\u06e5\u06e8\u06e6\u06e0\u06e6\u06e6";
                                continue outer;
                            case 1179586858:
                                str6 = "\u06d8\u06ec\u06e4\u06da\u06e1\u06eb\u06e2\u06d9\u06ec\u06da\u06eb\u06dc\u06e2\u06ec\u06e7\u06dc\u06d8\u06e6\u06d7\u06da\u06e7\u06e0\u06e2\u06d6\u06d8\u06e5\u06e2\u06e4\u06e8\u06d9\u06ec";
                                continue;
                            case 1411248661: {
                                String str7 = "\u06ec\u06df\u06e5\u06d8\u06e7\u06ec\u06d9\u06da\u06e1\u06d6\u06e4\u06e5\u06da\u06e2\u06e7\u06d8\u06e8\u06e8\u06e1\u06d8\u06dc\u06e7\u06e0\u06ec\u06e8\u06d7\u06e8\u06e8\u06d7\u06dc\u06db\u06d6\u06d9\u06dc\u06d9\u06ec\u06e0\u06e4\u06eb\u06db\u06da\u06ec\u06ec\u06d6";
                                while (true) {
                                    switch (str7.hashCode() ^ 0x529485e6) {
                                        case -1803263400:
                                            // Position type 1 and any other value set different
                                            // innermost states, which then select different
                                            // middle-level states.
                                            str7 = positionType != 1
                                                    ? "\u06d8\u06da\u06db\u06dc\u06db\u06e1\u06d8\u06d7\u06d7\u06dc\u06ec\u06df\u06eb\u06e2\u06d8\u06e7\u06d8\u06db\u06d8\u06e6\u06d8\u06e1\u06e6\u06d7\u06e5\u06dc\u06da\u06da\u06e2\u06e5\u06d8\u06e4\u06d6\u06e0\u06d6\u06dc\u06e2\u06e5\u06da\u06e1\u06df\u06e6\u06da\u06ec\u06e7"
                                                    : "\u06e6\u06ec\u06e1\u06ec\u06e0\u06ec\u06e1\u06da\u06df\u06d8\u06e0\u06e4\u06d7\u06df\u06ec\u06dc\u06d8\u06e7\u06ec\u06d8\u06d8\u06eb\u06e0\u06e5\u06e0\u06e1\u06d8\u06d8\u06e1\u06dc\u06db";
                                            continue;
                                        case -1788972537:
                                            str6 = "\u06e0\u06e5\u06e1\u06d8\u06db\u06e2\u06e4\u06e8\u06e7\u06d9\u06da\u06e8\u06dc\u06e8\u06e2\u06e6\u06d8\u06e6\u06ec\u06e1\u06e5\u06dc\u06ec\u06db\u06da\u06d7\u06e6\u06d8\u06ec\u06e7\u06e5\u06e5";
                                            continue inner;
                                        case 141386780:
                                            str6 = "\u06e8\u06db\u06d9\u06e7\u06e5\u06e6\u06d8\u06db\u06ec\u06ec\u06e4\u06e2\u06e8\u06d8\u06e4\u06ec\u06eb\u06db\u06d9\u06ec\u06e7\u06db\u06ec\u06e6\u06e7\u06dc\u06e8\u06e7\u06e2\u06e8\u06e6\u06d8\u06e5\u06e8\u06d9\u06d9\u06dc\u06d9\u06d9\u06e0\u06d6\u06d8\u06da\u06d7\u06d6\u06d8";
                                            continue inner;
                                        case 919319867:
                                            str7 = "\u06da\u06da\u06e8\u06da\u06df\u06e4\u06e0\u06e7\u06ec\u06e5\u06d9\u06eb\u06d6\u06e0\u06e1\u06d8\u06d7\u06ec\u06da\u06e1\u06e2\u06e6\u06d6\u06d6\u06e1\u06e7\u06dc\u06e1\u06d8\u06d9\u06e7\u06da\u06e7\u06d8\u06e1\u06d6\u06e6\u06e5\u06d6\u06dc\u06e5\u06e8\u06df\u06e6\u06d8";
                                            continue;
                                        default:
                                            continue;
                                    }
                                }
                            }
                            default:
                                continue;
                        }
                    }
                }
                // Second blank-test block, following the same rule as the first: empty or
                // whitespace-only text counts as blank.
                case -188716017: {
                    String str8 = "\u06e6\u06e6\u06da\u06ec\u06e8\u06dc\u06d8\u06e1\u06db\u06df\u06dc\u06eb\u06d8\u06d8\u06ec\u06ec\u06d9\u06e7\u06da\u06d8\u06d8\u06df\u06e2\u06df\u06ec\u06e5\u06e8\u06e6\u06e4\u06d9\u06e8\u06d8\u06db\u06e4\u06d6\u06da\u06e4\u06e4\u06db\u06d8\u06d6\u06d8\u06e1\u06e1\u06e7\u06e8\u06dc\u06da\u06df\u06df\u06d6\u06eb\u06ec\u06d6\u06d6\u06ec\u06e7";
                    inner:
                    while (true) {
                        switch (str8.hashCode() ^ 0xf2abe52c) {
                            case -2086873419: {
                                String str9 = "\u06e7\u06eb\u06d7\u06d7\u06eb\u06eb\u06e2\u06df\u06e1\u06d8\u06dc\u06d7\u06e5\u06d8\u06e2\u06eb\u06d7\u06da\u06d6\u06e6\u06d8\u06e2\u06ec\u06d7\u06df\u06e1\u06dc\u06d8\u06e0\u06da\u06e8\u06dc\u06ec\u06e1\u06d8";
                                while (true) {
                                    switch (str9.hashCode() ^ 0xe9ac358f) {
                                        case -1890521629:
                                            str9 = "\u06e2\u06dc\u06e1\u06df\u06e4\u06dc\u06d8\u06eb\u06e1\u06da\u06eb\u06e1\u06e8\u06d8\u06da\u06e0\u06e8\u06e6\u06eb\u06eb\u06d8\u06e4\u06e5\u06d8\u06dc\u06e4\u06e8\u06e0\u06ec\u06d8\u06e8\u06d7\u06da\u06e8\u06e0\u06e0\u06e0\u06e0\u06d8\u06eb\u06eb\u06e6\u06e8\u06e1\u06d6\u06d8";
                                            continue;
                                        case -1196483409:
                                            // For example, text consisting only of a tab or spaces
                                            // is blank, while "0" is not blank even though it
                                            // would parse to zero.
                                            str9 = StringsKt.isBlank(String.valueOf(editable))
                                                    ? "\u06e1\u06e1\u06d9\u06e5\u06d8\u06eb\u06e5\u06e6\u06e5\u06d8\u06df\u06d8\u06ec\u06db\u06d9\u06df\u06e1\u06e4\u06df\u06d8\u06e6\u06d8\u06d6\u06d9\u06e0\u06e0\u06d8\u06e7\u06e8\u06e8\u06d6\u06d7\u06e5\u06e5\u06d8\u06e2\u06ec\u06ec"
                                                    : "\u06e7\u06e5\u06e7\u06e1\u06eb\u06e2\u06da\u06db\u06e6\u06d8\u06d7\u06db\u06e5\u06d8\u06e7\u06e8\u06e7\u06e5\u06e8\u06d8\u06e4\u06dc\u06e6\u06d8\u06db\u06df\u06d6\u06e5\u06e1\u06e5\u06d8\u06e2\u06d8\u06e6\u06da\u06df\u06e7\u06d9\u06da\u06da\u06e4\u06db\u06d7\u06e4\u06eb\u06e5\u06d8";
                                            continue;
                                        case -378484723:
                                            // Each blank outcome sets its own middle-level state;
                                            // those states then choose between the two outer exits
                                            // of this block.
                                            str8 = "\u06dc\u06d7\u06e0\u06da\u06db\u06d8\u06d8\u06eb\u06d7\u06d8\u06d9\u06d6\u06df\u06e2\u06e6\u06df\u06e0\u06e1\u06d6\u06e4\u06e7\u06eb\u06e1\u06e7\u06d8\u06da\u06d8\u06e8\u06d8\u06d6\u06e8\u06eb\u06d8\u06e5\u06d8\u06eb\u06d9\u06e8";
                                            continue inner;
                                        case -345724008:
                                            str8 = "\u06d6\u06d8\u06e5\u06d8\u06d7\u06dc\u06dc\u06db\u06da\u06d6\u06d8\u06ec\u06df\u06e8\u06d8\u06e8\u06da\u06e4\u06d9\u06ec\u06e1\u06d8\u06d8\u06d6\u06d8\u06d8\u06ec\u06d7\u06db\u06eb\u06dc\u06e8\u06e6\u06e6\u06e5";
                                            continue inner;
                                        default:
                                            continue;
                                    }
                                }
                            }
                            case -1593159466:
                                str = "\u06e8\u06eb\u06dc\u06d8\u06df\u06d9\u06d8\u06df\u06e2\u06da\u06d7\u06df\u06d8\u06d8\u06e8\u06e0\u06e7\u06e5\u06e2\u06e5\u06d8\u06e7\u06e8\u06d8\u06e5\u06e0\u06e1\u06da\u06eb\u06e2\u06df\u06da\u06d8\u06e1\u06ec\u06e5\u06d9";
                                continue outer;
                            case 1251252262:
                                str8 = "\u06d6\u06eb\u06e1\u06d8\u06e2\u06eb\u06e5\u06da\u06e4\u06e8\u06d8\u06db\u06df\u06d8\u06d9\u06df\u06d7\u06eb\u06d7\u06e5\u06e8\u06d6\u06eb\u06d9\u06ec\u06e4\u06e0\u06ec\u06e5\u06d6\u06d6\u06e7\u06d9\u06ec\u06e1\u06df\u06d9\u06e2\u06eb\u06e5\u06d6\u06db\u06e4";
                                continue;
                            case 2060704571:
                                str = "\u06eb\u06e7\u06e4\u06d8\u06e8\u06da\u06e2\u06e1\u06d6\u06e5\u06da\u06d7\u06d9\u06db\u06e0\u06df\u06d9\u06d6\u06d8\u06d9\u06ec\u06d8\u06e8\u06e6\u06df\u06e5\u06db\u06db\u06eb\u06d8\u06e8\u06d8\u06e7\u06e5\u06e1\u06d8\u06d8\u06e8\u06ec";
                                continue outer;
                            default:
                                continue;
                        }
                    }
                }
                // In Java, throw null raises a NullPointerException, so reaching this case ends
                // afterTextChanged with that exception instead of returning.
                case 8261899:
                    throw null;
                // Stores the plan's position type in the local that the comparison blocks read.
                case 154108301:
                    positionType = readPlan.getPositionType();
                    str = "\u06da\u06d7\u06eb\u06db\u06dc\u06e7\u06db\u06e7\u06da\u06e0\u06e0\u06e1\u06d7\u06eb\u06d9\u06e5\u06e6\u06df\u06ec\u06dc\u06e6\u06d8\u06e0\u06e6\u06da\u06d9\u06e5\u06db\u06e0\u06d8\u06e5\u06d8\u06e2\u06d6\u06e8\u06e6\u06dc";
                    continue;
                // Four labels share one transition, so four different selector values all lead to
                // the same next state.
                case 234004232:
                case 778932925:
                case 1070266430:
                case 1248245570:
                    str = "\u06d6\u06e7\u06d8\u06d8\u06d7\u06e5\u06d7\u06e0\u06e1\u06e2\u06e5\u06eb\u06e6\u06e5\u06e5\u06dc\u06db\u06e5\u06e4\u06d8\u06d9\u06d7\u06e4\u06db\u06e5\u06d8\u06e0\u06da\u06d6\u06e5\u06df\u06e8\u06d8";
                    continue;
                // One of two cases that store 0 instead of a parsed number. No parsing happens
                // here, so no exception from the text can arise on this path.
                case 248337652:
                    readPlan.setTotalPageNumber(0);
                    str = "\u06d7\u06e4\u06e2\u06e4\u06db\u06d8\u06d8\u06e7\u06d9\u06d6\u06db\u06e5\u06e1\u06d9\u06e5\u06db\u06e1\u06e2\u06da\u06db\u06d7\u06d8\u06ec\u06ec\u06e6\u06d9\u06e4\u06d8\u06d8\u06d6\u06da\u06e7\u06ec\u06e0\u06d7\u06d9\u06e4\u06e7\u06e2\u06d8\u06e1\u06e7\u06ec\u06da\u06e5\u06d9\u06e1\u06d6\u06d8";
                    continue;
                case 478395545:
                    // Same write as the other zero case, reached from a different state; both
                    // leave the plan's total at 0.
                    readPlan.setTotalPageNumber(0);
                    str = "\u06e7\u06da\u06e2\u06e6\u06df\u06d8\u06d8\u06ec\u06dc\u06e0\u06d7\u06e5\u06da\u06df\u06e5\u06d9\u06e1\u06d6\u06da\u06d9\u06df\u06eb\u06e6\u06e0\u06d8\u06e2\u06e2\u06e4\u06e5\u06eb\u06e1\u06d8";
                    continue;
                // The only case in afterTextChanged that returns; every other case either
                // continues the loop or throws.
                case 699213281:
                    return;
                // Kotlin runtime helper that throws UninitializedPropertyAccessException,
                // reporting the viewModel property as read before being initialized.
                case 761909667:
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    str = "\u06d9\u06df\u06dc\u06e8\u06e1\u06e8\u06d8\u06e5\u06e4\u06dc\u06da\u06e5\u06df\u06e5\u06e1\u06e8\u06e4\u06e1\u06e2\u06dc\u06d6\u06e7\u06d7\u06e7\u06df\u06eb\u06e1\u06d8\u06e1\u06d6\u06e0\u06e5\u06e5\u06ec\u06e6\u06db\u06e6\u06d7\u06dc\u06d8\u06ec\u06e7\u06d6\u06d8";
                    continue;
                // Reads the plan reference from the view model. Because this copies a reference,
                // setTotalPageNumber later changes the view model's own plan object rather than a
                // separate one.
                case 1024511496:
                    readPlan = viewModel.readPlan;
                    str = "\u06d7\u06dc\u06ec\u06df\u06e1\u06e4\u06e8\u06e1\u06e6\u06e7\u06e0\u06e2\u06da\u06e8\u06d8\u06ec\u06dc\u06d7\u06e6\u06e8\u06eb\u06e7\u06d8\u06e7\u06e1\u06d7\u06d7\u06e7\u06d6\u06e6";
                    continue;
                // Nested state loop around the viewModel null test; its two results lead to
                // different outer states.
                case 1890617913: {
                    String str10 = "\u06dc\u06df\u06eb\u06e1\u06e4\u06ec\u06dc\u06df\u06e0\u06dc\u06e6\u06e6\u06d8\u06d8\u06e0\u06ec\u06d6\u06d7\u06d6\u06d6\u06e6\u06d6\u06d8\u06dc\u06d7\u06e1\u06e5\u06e7\u06e1\u06dc\u06e4\u06e6";
                    inner:
                    while (true) {
                        switch (str10.hashCode() ^ 0x274b60a3) {
                            case -2005881763:
                                str = "\u06e1\u06e1\u06e0\u06d7\u06e4\u06dc\u06d8\u06e2\u06d9\u06ec\u06e5\u06d8\u06e7\u06d8\u06e2\u06d9\u06da\u06d6\u06e5\u06ec\u06e0\u06e0\u06db\u06eb\u06e6\u06e7\u06e4\u06da\u06e8\u06d8\u06e7\u06e4\u06e8\u06ec\u06eb\u06d6\u06e6\u06e4\u06eb\u06d9\u06d9\u06d6\u06d8\u06db\u06df\u06d8";
                                continue outer;
                            case 498046082:
                                str10 = "\u06e5\u06e1\u06dc\u06db\u06df\u06e6\u06d8\u06d8\u06e5\u06e8\u06e5\u06eb\u06e8\u06d8\u06da\u06d6\u06eb\u06e4\u06e8\u06e2\u06e8\u06d7\u06d7\u06e2\u06da\u06e5\u06e8\u06da\u06d9\u06d9\u06e2\u06df";
                                continue;
                            case 572559465: {
                                String str11 = "\u06db\u06ec\u06e2\u06e0\u06df\u06e5\u06d8\u06e8\u06d9\u06e1\u06d8\u06db\u06e6\u06e4\u06e5\u06dc\u06e7\u06d8\u06df\u06e4\u06e5\u06d8\u06e6\u06d7\u06dc\u06ec\u06db\u06e1\u06db\u06e2\u06d9\u06e7\u06e7\u06e4\u06ec\u06da\u06e5\u06d8\u06e2\u06df\u06e6\u06d7\u06d8\u06e5\u06d8\u06ec\u06df\u06e5\u06df\u06dc\u06d6\u06da\u06d9\u06e6";
                                while (true) {
                                    switch (str11.hashCode() ^ 0x3f50744e) {
                                        case -2069932795:
                                            // Tests the local viewModel rather than the activity
                                            // field, so it is still null here unless the case that
                                            // copies activity.viewModel has already run in this
                                            // call.
                                            str11 = viewModel != null
                                                    ? "\u06d9\u06d8\u06e5\u06e0\u06da\u06e8\u06d8\u06e5\u06d7\u06e5\u06e2\u06e5\u06e8\u06e4\u06db\u06d6\u06d8\u06e2\u06d6\u06df\u06e7\u06dc\u06da\u06d7\u06df\u06e1\u06d9\u06e2\u06d8\u06d9\u06ec\u06e2\u06e5\u06da\u06e1\u06df\u06e8\u06d6\u06e1\u06d6\u06e8\u06d8\u06d8\u06e2\u06e0\u06e8\u06e4\u06df\u06e8\u06d7\u06d7\u06d6\u06e8\u06d6\u06d8\u06df\u06e5\u06e5\u06d8"
                                                    : "\u06d8\u06e1\u06e4\u06d6\u06e6\u06e6\u06e8\u06d6\u06d6\u06d8\u06d9\u06e6\u06d6\u06d8\u06eb\u06d7\u06e1\u06eb\u06e2\u06e1\u06d8\u06d7\u06db\u06dc\u06d8\u06e5\u06e6\u06e6\u06d9\u06d8\u06df\u06e1\u06df\u06e5\u06d8";
                                            continue;
                                        case 947438846:
                                            str10 = "\u06e8\u06e4\u06e5\u06e8\u06d7\u06e8\u06db\u06db\u06d8\u06db\u06e0\u06e0\u06e6\u06e7\u06eb\u06e4\u06e8\u06e6\u06d8\u06da\u06e6\u06e8\u06d8\u06e2\u06da\u06d8\u06da\u06e8\u06e4\u06d6\u06e7\u06e2\u06e4\u06e1\u06dc\u06d8\u06e6\u06da\u06e6\u06d8\u06e6\u06e6\u06e7\u06ec\u06e2\u06d9\u06d6\u06eb\u06eb\u06ec\u06ec\u06e8\u06d8\u06dc\u06e7\u06e1\u06dc\u06df\u06e1";
                                            continue inner;
                                        case 1424080923:
                                            str10 = "\u06da\u06d9\u06e6\u06dc\u06e1\u06e6\u06e2\u06df\u06e6\u06ec\u06df\u06e0\u06ec\u06df\u06d6\u06db\u06e0\u06e6\u06d8\u06e5\u06e5\u06d8\u06da\u06e2\u06e5\u06d8\u06eb\u06d9\u06da\u06dc\u06e7\u06e1\u06df\u06eb\u06da\u06df\u06e8\u06dc\u06da\u06db\u06d9\u06e7\u06e1\u06e4\u06df\u06e4\u06e5\u06e1\u06e1\u06d9\u06d8\u06e7\u06d8\u06db\u06e7\u06e8";
                                            continue inner;
                                        case 1458087536:
                                            str11 = "\u06dc\u06e5\u06df\u06d9\u06e7\u06e6\u06eb\u06e8\u06d9\u06d7\u06e6\u06e5\u06d8\u06d7\u06e7\u06e5\u06d8\u06e7\u06e1\u06e6\u06eb\u06e7\u06ec\u06e6\u06d8\u06d7\u06e7\u06e5\u06e7\u06d8\u06e6\u06d8\u06d8\u06e2\u06db\u06d7\u06da\u06e1";
                                            continue;
                                        default:
                                            continue;
                                    }
                                }
                            }
                            case 1336686343:
                                str = "\u06ec\u06da\u06dc\u06dc\u06d8\u06e4\u06e2\u06ec\u06d6\u06d7\u06db\u06d7\u06dc\u06df\u06e5\u06e6\u06d6\u06d6\u06d8\u06e8\u06d8\u06df\u06eb\u06e0\u06e8\u06d8\u06e7\u06dc\u06e6\u06dc\u06eb\u06d7\u06e0\u06d9\u06e0\u06eb\u06e1\u06e2\u06d6\u06db\u06e0\u06eb\u06e1\u06e6\u06d8\u06e0\u06d8\u06e1\u06d6\u06d9\u06e4\u06db\u06e6\u06e1\u06e1\u06db\u06eb";
                                continue outer;
                            default:
                                continue;
                        }
                    }
                }
                default:
                    continue;
            }
        }
    }

    /**
     * Runs before the edit is applied. The loop only steps through state strings until it reaches
     * the return case, and makes no change to the plan or the activity.
     */
    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        String str = "\u06d8\u06e7\u06e0\u06e0\u06eb\u06df\u06dc\u06e2\u06d8\u06d8\u06d7\u06eb\u06d6\u06d8\u06ec\u06e1\u06e7\u06e4\u06e6\u06e5\u06d8\u06e4\u06ec\u06dc\u06d6\u06e5\u06d7\u06d6\u06da\u06d8\u06da\u06ec\u06d8\u06d8\u06d8\u06e4\u06d6\u06e2\u06e8\u06d9\u06e4\u06e8\u06db\u06e4\u06ec\u06e6\u06e2\u06e5\u06e2\u06d7\u06da\u06eb\u06d8\u06e4\u06e5\u06da\u06d6\u06ec";
        while (true) {
            // Uses the same selector scheme as afterTextChanged but with its own XOR constants, so
            // these state strings map only to this switch's labels.
            switch (str.hashCode() ^ 0x311 ^ 0x224 ^ 0x2d2 ^ 0xe48c8865) {
                case -2035072552:
                    str = "\u06d9\u06da\u06db\u06ec\u06d9\u06db\u06e6\u06ec\u06d7\u06e1\u06d9\u06da\u06e2\u06e4\u06e4\u06eb\u06e6\u06d8\u06e7\u06e0\u06e5\u06e7\u06e8\u06d8\u06e6\u06db\u06dc\u06d8\u06dc\u06d7\u06e8\u06d8\u06e6\u06e2\u06e1\u06db\u06e8\u06e7\u06d8";
                    continue;
                case -1442166018:
                    str = "\u06d9\u06e6\u06e8\u06e0\u06e6\u06d6\u06d8\u06d8\u06e1\u06da\u06da\u06e4\u06d8\u06d7\u06da\u06e4\u06d7\u06e6\u06e8\u06e1\u06d8\u06d9\u06e0\u06e5\u06e4\u06e7\u06dc\u06dc\u06e8\u06d8\u06e1\u06d6\u06d9\u06d9\u06e0\u06e2\u06ec\u06db\u06d8\u06d8\u06e6\u06e7\u06ec\u06eb\u06d6\u06e6\u06e7\u06e1\u06e4\u06e6\u06e7\u06db\u06e0\u06d8\u06e5\u06d8";
                    continue;
                // The only exit of this callback.
                case -1360485210:
                    return;
                case -383085230:
                    str = "\u06d7\u06da\u06d8\u06d8\u06e4\u06db\u06e8\u06df\u06db\u06d6\u06dc\u06df\u06e7\u06e6\u06ec\u06e1\u06e0\u06ec\u06ec\u06db\u06db\u06e6\u06d7\u06e5\u06e1\u06e0\u06d8\u06d8\u06da\u06e6\u06d9\u06d7\u06df\u06ec\u06e4";
                    continue;
                case -305671343:
                    str = "\u06e4\u06d7\u06e6\u06d8\u06e4\u06d6\u06dc\u06d8\u06e0\u06db\u06e6\u06e6\u06ec\u06eb\u06d8\u06db\u06e0\u06e0\u06e1\u06d8\u06d8\u06d7\u06e1\u06e0\u06e6\u06e8\u06db\u06e8\u06e5\u06db\u06e6\u06e5\u06d8\u06da\u06d7\u06e5\u06d8\u06e8\u06d8\u06e1\u06d8\u06da\u06eb\u06e4\u06df\u06d9\u06d7\u06db\u06d8\u06e7\u06d8\u06e2\u06eb\u06d7";
                    continue;
                case 1957089077:
                    str = "\u06e8\u06eb\u06db\u06d7\u06e2\u06e2\u06d6\u06db\u06e4\u06e6\u06e7\u06dc\u06d8\u06e1\u06e2\u06d9\u06dc\u06e6\u06d8\u06da\u06d9\u06dc\u06d8\u06d6\u06db\u06e8\u06d8\u06e4\u06d8\u06e5\u06da\u06e7\u06eb\u06eb\u06dc\u06e7\u06d8\u06e0\u06d7\u06d9\u06da\u06da\u06db\u06db\u06e4\u06d8";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Runs while the edit is applied. Like beforeTextChanged, it moves through state strings to
     * its return case and changes nothing on the plan or the activity.
     */
    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        String str = "\u06db\u06e5\u06dc\u06e4\u06d9\u06e8\u06d8\u06e5\u06df\u06e2\u06d8\u06e7\u06e7\u06e6\u06e4\u06ec\u06e0\u06e6\u06e8\u06e4\u06e1\u06dc\u06e4\u06e6\u06e5\u06ec\u06e5\u06d9\u06e1\u06e5";
        while (true) {
            // Uses its own XOR constants, separating this callback's state labels from those of
            // the other two methods.
            switch (str.hashCode() ^ 0xfb ^ 0x1b4 ^ 0xc1 ^ 0xf5eca6a3) {
                case -1669176565:
                    str = "\u06df\u06e8\u06e6\u06d6\u06e2\u06e5\u06d8\u06df\u06e1\u06d8\u06e1\u06ec\u06e6\u06da\u06eb\u06dc\u06ec\u06e5\u06e8\u06ec\u06e6\u06e0\u06e4\u06e8\u06ec\u06ec\u06db\u06d9\u06ec\u06db\u06dc\u06d8\u06e1\u06d6\u06e2\u06ec\u06d9\u06da\u06e8\u06d8\u06ec\u06df\u06e1\u06d8";
                    continue;
                case -550429479:
                    str = "\u06d6\u06e0\u06e1\u06d8\u06ec\u06e2\u06e1\u06d8\u06e4\u06e6\u06e8\u06d8\u06df\u06e7\u06e4\u06e2\u06ec\u06e1\u06d8\u06e7\u06e7\u06df\u06e1\u06e5\u06eb\u06d8\u06e0\u06e0\u06e6\u06e5\u06d9\u06eb\u06eb\u06d8\u06d8\u06e0\u06db\u06da\u06d6\u06da\u06df\u06eb\u06e7\u06dc\u06d8\u06eb\u06e8\u06e4\u06d9\u06e8\u06df\u06dc\u06e0\u06e1\u06e2\u06e5\u06d8\u06d7\u06e5\u06dc\u06d8";
                    continue;
                case -211968088:
                    str = "\u06e2\u06ec\u06e4\u06db\u06dc\u06e0\u06eb\u06e0\u06e0\u06d7\u06e7\u06e5\u06e0\u06df\u06d8\u06d8\u06d9\u06da\u06dc\u06e6\u06e6\u06d7\u06e2\u06e4\u06e8\u06d6\u06d7\u06e4\u06e6\u06e1\u06d8\u06e8\u06d6\u06eb\u06ec\u06eb\u06e8\u06db\u06d6\u06e5\u06d8\u06e5\u06e7\u06eb\u06d6\u06e8\u06da\u06d7\u06e2\u06e8\u06d8";
                    continue;
                case 573120817:
                    str = "\u06d6\u06e4\u06e5\u06d8\u06e2\u06ec\u06d8\u06e6\u06df\u06d6\u06e0\u06d9\u06e2\u06d8\u06d6\u06e6\u06da\u06e4\u06d6\u06d9\u06df\u06dc\u06d9\u06d8\u06d7\u06e1\u06d8\u06df\u06eb\u06d8\u06d8\u06d7\u06d8\u06d6\u06df\u06e6\u06e6\u06d8\u06e4\u06e5\u06e5\u06db\u06e0\u06df\u06ec\u06d8\u06d7\u06e2\u06e1\u06dc";
                    continue;
                // The only exit of this callback.
                case 673173637:
                    return;
                case 1243250855:
                    str = "\u06e8\u06eb\u06ec\u06d9\u06e0\u06e1\u06ec\u06e0\u06e6\u06d8\u06d6\u06d9\u06d6\u06d8\u06da\u06db\u06e0\u06d8\u06db\u06e8\u06d8\u06dc\u06e0\u06db\u06dc\u06eb\u06e1\u06d7\u06ec\u06df\u06e8\u06d7\u06e4";
                    continue;
                default:
                    continue;
            }
        }
    }
}
