/*
 * Wraps a Kotlin no-argument lambda around a NotesOfTagActivity and a Note, so that calling invoke
 * hands the note to that activity. invoke runs a loop that dispatches on a hash of a local string.
 * One branch calls invoke_2 and another returns Unit.INSTANCE. invoke_2 uses the same kind of loop
 * to copy the captured note and activity into locals, read the activity's viewModel, test it for
 * null, set its note field and call handleNote. Both captured fields are final, so each instance
 * always acts on the same activity and note.
 */
package com.lorrovik.solnoro.ui.main.activity.note;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.lorrovik.common.model.vo.Note;
import app.ui.main.note.tag.viewmodel.NotesOfTagViewModel;

/**
 * Extends kotlin.jvm.internal.Lambda and implements Function0, so Kotlin code can hold it as a ()
 * -> Unit value and run it by calling invoke with no arguments.
 */
public final class NoteViewModelInitializer extends Lambda implements Function0 {
    /**
     * Activity whose viewModel field and handleNote method invoke_2 uses; being final, it cannot
     * be swapped after construction.
     */
    public final NotesOfTagActivity activity;
    /**
     * Note that invoke_2 writes into the view model and passes to handleNote; no case in this
     * class tests it for null, so a null note is passed along as is.
     */
    public final Note note;

    /**
     * Only stores its two arguments and runs nothing. The activity's viewModel is read when
     * invoke_2 runs, not here, so a view model assigned after construction is still seen.
     */
    public NoteViewModelInitializer(NotesOfTagActivity notesOfTagActivity,
            Note note) {
        // Arity 0 given to Lambda matches Function0, whose invoke takes no arguments.
        super(0);
        this.activity = notesOfTagActivity;
        this.note = note;
    }

    @Override
    public Object invoke() {
        // Control moves between cases by replacing str. Each pass hashes it, XORs the hash with
        // the fixed constants and runs the case with that result. The loop is left only through
        // the case that returns, or if invoke_2 throws.
        String str = "\u06e2\u06e6\u06e7\u06db\u06e8\u06e4\u06d7\u06e0\u06ec\u06e7\u06d9\u06e6\u06d9\u06eb\u06dc\u06d8\u06e5\u06eb\u06d8\u06e5\u06e6\u06dc\u06d6\u06e8\u06da\u06e1\u06e1\u06e0\u06e7\u06dc\u06d8";
        while (true) {
            switch (str.hashCode() ^ 0x2db ^ 0x11a ^ 0x38f ^ 0x9e1fa642) {
                case -1554604943:
                    // The real work is delegated to invoke_2. Replacing str afterwards selects
                    // which case the next pass runs.
                    invoke_2();
                    str = "\u06d7\u06d7\u06e5\u06dc\u06e6\u06d8\u06df\u06d6\u06e6\u06df\u06d8\u06e1\u06e8\u06da\u06d8\u06db\u06df\u06d8\u06d6\u06d9\u06eb\u06df\u06d8\u06dc\u06d8\u06e6\u06d8\u06e1\u06d8\u06d7\u06e6\u06e1\u06e7\u06dc\u06e6\u06d8\u06ec\u06ec";
                    break;
                case -1098959965:
                    str = "\u06e7\u06d7\u06dc\u06d8\u06eb\u06da\u06eb\u06e4\u06d7\u06e6\u06ec\u06d6\u06ec\u06eb\u06d7\u06e2\u06db\u06e8\u06e2\u06e2\u06e8\u06d8\u06db\u06eb\u06e5\u06e5\u06da\u06e8\u06d8\u06e5\u06d9\u06df\u06e6\u06da\u06e1\u06e5";
                    break;
                case -171441201:
                    // Function0 must return an Object, and Unit.INSTANCE is Kotlin's value for a
                    // lambda with no result. Any normal return from invoke therefore yields Unit.
                    return Unit.INSTANCE;
            }
        }
    }

    /**
     * Stores the note in the activity's view model and passes it on to the activity.
     */
    public final void invoke_2() {
        // Same dispatch scheme as invoke, with its own start string and XOR constants. The three
        // locals start as null and are each filled by a separate case, so a case that dereferences
        // one depends on the case that filled it having run on an earlier pass.
        String str = "\u06db\u06e4\u06db\u06db\u06ec\u06e7\u06ec\u06e5\u06e7\u06e7\u06e1\u06d8\u06e5\u06eb\u06dc\u06e5\u06e8\u06d8\u06d9\u06e7\u06e4\u06eb\u06dc\u06e1\u06d8\u06db\u06e4\u06e0\u06db\u06e2\u06e5\u06e6\u06e7\u06db\u06e7\u06e2\u06e5\u06d7\u06db\u06dc\u06d8\u06d7\u06df\u06d9\u06d7\u06e2\u06df\u06da\u06d8\u06eb";
        Note note = null;
        NotesOfTagViewModel viewModel = null;
        NotesOfTagActivity notesOfTagActivity = null;
        // Label used by the nested blocks below: after replacing str they jump straight back to
        // this outer dispatch with continue states.
        states:
        while (true) {
            switch (str.hashCode() ^ 0x2e0 ^ 0x3e1 ^ 0x2e2 ^ 0x93132606) {
                case -1956271578:
                    // Throwing a null reference raises NullPointerException, so reaching this case
                    // ends the method with that exception.
                    throw null;
                case -1936379685:
                    // Gives the activity the note held in the local; notesOfTagActivity must
                    // already have been loaded from this.activity for this call to reach the
                    // activity.
                    notesOfTagActivity.handleNote(note);
                    str = "\u06df\u06e5\u06ec\u06e7\u06da\u06e4\u06df\u06db\u06da\u06d8\u06da\u06df\u06d7\u06d9\u06e6\u06e4\u06e1\u06ec\u06e8\u06e7\u06d8\u06d8\u06ec\u06e0\u06e2\u06da\u06e1\u06db\u06db\u06db\u06e7\u06d6\u06ec\u06e8\u06e8";
                    break;
                case -1090571759:
                    // Copies the captured note into the local that both the view-model assignment
                    // and the handleNote call read.
                    note = this.note;
                    str = "\u06db\u06d7\u06d8\u06da\u06dc\u06d8\u06d8\u06ec\u06d9\u06e6\u06e5\u06d7\u06d7\u06e6\u06d7\u06e8\u06e5\u06d8\u06e0\u06d9\u06d7\u06e7\u06e0\u06d7\u06e5\u06e0\u06d7\u06d9\u06e7\u06db\u06d8\u06d8\u06e6\u06d6\u06e0\u06d7\u06d8\u06d8\u06d8\u06eb\u06ec\u06e1\u06ec\u06e0\u06d9\u06df\u06dc\u06e7\u06d8\u06d6\u06e4\u06e2\u06d8\u06d6\u06e1\u06eb\u06e2\u06e2";
                    break;
                case -439778138:
                    return;
                case -229937172:
                    // Writes straight into the view model's note field. viewModel must already
                    // hold the value read from the activity; otherwise this dereference fails.
                    viewModel.note = note;
                    str = "\u06eb\u06d8\u06e8\u06d8\u06ec\u06e0\u06e8\u06d8\u06e4\u06e0\u06e1\u06e5\u06d8\u06e8\u06d8\u06db\u06e6\u06e0\u06d7\u06d9\u06dc\u06e0\u06e1\u06d6\u06d8\u06eb\u06df\u06e1\u06da\u06e8\u06db\u06d7\u06da\u06d7\u06d7\u06eb\u06e2\u06df\u06d6\u06dc\u06e2\u06d7\u06ec\u06d8\u06d9\u06e0\u06d9\u06da\u06da\u06ec\u06df\u06e5\u06e4\u06e1\u06d9\u06da\u06e8\u06d6";
                    break;
                case -110530981:
                    // Loads the captured activity into the local that the viewModel read and the
                    // handleNote call both dereference.
                    notesOfTagActivity = this.activity;
                    str = "\u06dc\u06e0\u06e8\u06e7\u06ec\u06d9\u06eb\u06eb\u06dc\u06d8\u06e6\u06d7\u06d9\u06d8\u06e1\u06da\u06d6\u06df\u06d7\u06e5\u06e7\u06ec\u06dc\u06d9\u06eb\u06e8\u06db\u06d7\u06e8\u06dc\u06dc\u06e7\u06d8\u06d6\u06d8\u06e7\u06da\u06e1\u06e7\u06d8\u06eb\u06db\u06ec\u06ec\u06e8\u06d7\u06d6\u06e5\u06d6\u06d8\u06da\u06eb\u06d8\u06d8\u06eb\u06d8\u06db";
                    break;
                // Nested block with its own string and XOR key. Its innermost loop picks between
                // two strings with a viewModel != null test, so the path it takes back to the
                // outer dispatch depends on whether the view model is null.
                case -88412436: {
                    String str1 = "\u06ec\u06d8\u06d7\u06e6\u06e8\u06e4\u06e2\u06e8\u06db\u06e7\u06e5\u06df\u06d7\u06db\u06e0\u06eb\u06e4\u06e5\u06e4\u06d6\u06e6\u06ec\u06e8\u06e6\u06d8\u06eb\u06db\u06d8\u06dc\u06e4\u06d6\u06d9\u06df\u06e6\u06ec\u06da\u06e6\u06d8\u06d8\u06e8\u06da\u06df\u06e2\u06e4\u06e8\u06e0\u06e2\u06d9\u06e1\u06d6";
                    // Label for the middle loop; the innermost loop jumps back here with continue
                    // firstCheck once it has set str1.
                    firstCheck:
                    while (true) {
                        switch (str1.hashCode() ^ 0x685bffbb) {
                            case -534891099:
                                str = "\u06d7\u06e4\u06db\u06e8\u06e4\u06e4\u06e6\u06dc\u06d8\u06df\u06e8\u06e8\u06d8\u06e4\u06da\u06eb\u06e0\u06d8\u06df\u06dc\u06da\u06df\u06ec\u06eb\u06e8\u06d8\u06e6\u06e4\u06dc\u06e4\u06d6\u06df\u06e1\u06e0\u06d9\u06ec\u06e7\u06e7";
                                // Leaving this block sets str and resumes the outer dispatch
                                // rather than falling through into the next outer case.
                                continue states;
                            case -90307223:
                                str = "\u06e1\u06ec\u06d6\u06e2\u06ec\u06dc\u06d8\u06dc\u06d7\u06e6\u06e2\u06e4\u06e5\u06d8\u06d6\u06dc\u06e6\u06d8\u06df\u06e5\u06e5\u06d9\u06ec\u06d7\u06eb\u06df\u06e1\u06d8\u06dc\u06e2\u06e4\u06ec\u06df\u06d9\u06ec\u06dc\u06d6\u06db\u06e6\u06d8\u06e2\u06d6\u06e4\u06e8\u06e2\u06e4\u06e2\u06e4\u06dc\u06d8\u06e1\u06e1\u06e6";
                                continue states;
                            case -39656163: {
                                String str2 = "\u06d9\u06e4\u06d6\u06e6\u06e7\u06d6\u06d8\u06e6\u06e7\u06d9\u06ec\u06dc\u06df\u06d6\u06d8\u06e6\u06d8\u06d7\u06e5\u06e6\u06d8\u06e2\u06e4\u06d8\u06d8\u06e5\u06d8\u06d6\u06e7\u06d8\u06e7\u06e7\u06e7\u06da\u06e4\u06dc\u06d8\u06da\u06e1\u06e6\u06e5\u06db\u06e7\u06d8\u06db\u06d6\u06e2\u06e6\u06e1\u06d8\u06d7\u06e1\u06e1\u06d8";
                                while (true) {
                                    switch (str2.hashCode() ^ 0xc26bef45) {
                                        case -2106838724:
                                            str1 = "\u06e8\u06d6\u06d9\u06e4\u06e1\u06e7\u06d8\u06e4\u06da\u06e5\u06e6\u06e2\u06e1\u06dc\u06eb\u06d7\u06dc\u06d8\u06d9\u06eb\u06d8\u06d7\u06ec\u06ec\u06d6\u06d6\u06e6\u06d8\u06e4\u06e4\u06d8\u06da\u06d6\u06e1\u06d8\u06ec\u06eb\u06e8\u06d6\u06ec\u06eb\u06d6\u06e1\u06dc";
                                            continue firstCheck;
                                        case -1405379092:
                                            // The only value this block tests is whether the view
                                            // model read from the activity is null; everything
                                            // else here just moves between strings.
                                            str2 = viewModel != null ? "\u06e1\u06e6\u06e4\u06df\u06ec\u06d9\u06dc\u06ec\u06df\u06d9\u06eb\u06d6\u06d8\u06d9\u06d8\u06e8\u06d8\u06db\u06d9\u06d8\u06ec\u06e2\u06da\u06e8\u06d9\u06da\u06e8\u06e5\u06d7\u06e7\u06da\u06eb\u06d7\u06e1\u06d8\u06e6\u06e5\u06ec\u06e4\u06da\u06d8\u06d6\u06e4\u06ec\u06e1\u06e1\u06e4\u06d7\u06ec\u06e1" : "\u06e0\u06df\u06e4\u06e5\u06e5\u06d8\u06e0\u06e4\u06e6\u06d8\u06e0\u06d7\u06d6\u06db\u06e0\u06da\u06dc\u06e2\u06d6\u06d8\u06db\u06ec\u06e5\u06d8\u06e0\u06d9\u06d7\u06e6\u06e6\u06e6\u06e0\u06e4\u06e8\u06d8\u06df\u06e7\u06eb\u06d8\u06d7\u06e7\u06e1\u06eb\u06d8\u06d8\u06e1\u06e8\u06eb\u06e2\u06e8\u06db\u06e2\u06d9\u06d8\u06d8\u06d6\u06e7\u06df\u06df\u06e8";
                                            break;
                                        case 505268921:
                                            str1 = "\u06d9\u06e5\u06eb\u06db\u06df\u06e2\u06e5\u06d6\u06eb\u06d7\u06e0\u06d6\u06d8\u06d7\u06d9\u06db\u06d7\u06e0\u06e6\u06e1\u06d9\u06dc\u06db\u06e2\u06e8\u06db\u06e8\u06e8\u06d8\u06d8\u06d9";
                                            continue firstCheck;
                                        case 1890101118:
                                            str2 = "\u06e0\u06e4\u06e6\u06ec\u06e8\u06df\u06e7\u06eb\u06e0\u06d8\u06eb\u06ec\u06e4\u06e6\u06ec\u06e4\u06dc\u06d8\u06d8\u06e4\u06db\u06d7\u06e7\u06df\u06d7\u06e1\u06dc\u06e2\u06e7\u06e2\u06db";
                                            break;
                                    }
                                }
                            }
                            case 1079810590:
                                str1 = "\u06dc\u06d8\u06d9\u06e7\u06e2\u06da\u06dc\u06dc\u06dc\u06d8\u06db\u06d6\u06dc\u06d8\u06d7\u06e1\u06ec\u06e5\u06eb\u06e8\u06d8\u06e0\u06db\u06e8\u06e7\u06ec\u06eb\u06d8\u06d7\u06e2\u06d7\u06e6\u06e7\u06d8\u06e2\u06e2\u06da\u06d9\u06ec\u06db\u06db\u06e7\u06d6\u06d8\u06dc\u06da\u06df";
                                break;
                        }
                    }
                }
                // Second block of the same shape, with different strings and XOR keys. Like the
                // block above, it branches on viewModel != null before choosing which str to hand
                // back to the outer loop.
                case -51824330: {
                    String str1 = "\u06d8\u06e5\u06e5\u06d8\u06da\u06d7\u06df\u06e7\u06e1\u06e0\u06e0\u06df\u06e6\u06d8\u06ec\u06df\u06e0\u06e8\u06e4\u06ec\u06e7\u06e5\u06e6\u06d8\u06db\u06d8\u06d8\u06d8\u06dc\u06e4\u06db\u06d8\u06d9\u06e1\u06dc\u06df\u06dc\u06d8\u06dc\u06d6\u06ec\u06e1\u06db\u06d6\u06d8\u06dc\u06e1\u06e2\u06ec\u06e6\u06e0\u06d9\u06e6\u06d8";
                    secondCheck:
                    while (true) {
                        switch (str1.hashCode() ^ 0x35b76114) {
                            case -2075444687: {
                                String str2 = "\u06dc\u06e8\u06da\u06d7\u06e6\u06e1\u06d8\u06db\u06e2\u06e1\u06d9\u06d8\u06e8\u06d8\u06e8\u06db\u06e5\u06d8\u06df\u06db\u06e0\u06db\u06da\u06e6\u06e0\u06e7\u06dc\u06e4\u06e7\u06e6\u06e2\u06e8\u06e8\u06d6\u06e1\u06e0\u06db\u06ec\u06d9\u06ec\u06d8\u06d9\u06d7\u06ec\u06db";
                                while (true) {
                                    switch (str2.hashCode() ^ 0x91360260) {
                                        case -1263949424:
                                            str1 = "\u06da\u06dc\u06e6\u06e4\u06e4\u06d8\u06d8\u06ec\u06e7\u06d6\u06e6\u06e2\u06df\u06eb\u06dc\u06df\u06da\u06e4\u06e5\u06e7\u06e6\u06dc\u06d8\u06e0\u06e2\u06d8\u06d8\u06e0\u06dc\u06da\u06e0\u06e5\u06e5\u06d8\u06dc\u06e5\u06eb\u06dc\u06eb\u06dc\u06e1\u06d6\u06eb\u06da\u06e2\u06ec\u06d9\u06df\u06e8\u06d8\u06e6\u06d7\u06e4\u06ec\u06dc\u06d9\u06d8\u06d8";
                                            continue secondCheck;
                                        case -966582064:
                                            str1 = "\u06e2\u06eb\u06e1\u06d8\u06d8\u06e2\u06db\u06e5\u06dc\u06e4\u06e6\u06e2\u06e0\u06d8\u06eb\u06ec\u06e4\u06e4\u06e0\u06e1\u06dc\u06e2\u06e2\u06e4\u06d7\u06e1\u06d8\u06e5\u06e2\u06eb\u06db\u06db\u06d8\u06e8\u06eb\u06db\u06e2\u06d9\u06e2\u06df\u06e8\u06e5\u06d8";
                                            continue secondCheck;
                                        case -291894718:
                                            // Same null test as the first block. The two strings
                                            // it can pick lead to different continue secondCheck
                                            // exits and so to different outer cases.
                                            str2 = viewModel != null ? "\u06e7\u06e4\u06df\u06d8\u06db\u06e8\u06d8\u06e8\u06db\u06e0\u06e2\u06e0\u06d7\u06e6\u06e5\u06d9\u06e1\u06e5\u06d8\u06d6\u06d6\u06e6\u06d8\u06d6\u06e2\u06d7\u06d6\u06da\u06e6\u06e6\u06d6\u06e8\u06d8\u06e8\u06e6\u06d8\u06da\u06dc\u06e1\u06d8\u06e4\u06e6\u06e8\u06d8\u06e5\u06e6\u06eb" : "\u06db\u06e0\u06e6\u06d7\u06e2\u06e1\u06d8\u06df\u06e8\u06df\u06eb\u06e1\u06df\u06da\u06e4\u06d6\u06eb\u06e5\u06dc\u06d8\u06d8\u06e1\u06e5\u06e4\u06e6\u06e5\u06e2\u06e0\u06e1\u06e7\u06eb\u06e1\u06e5\u06e8\u06d8\u06d6\u06d8\u06db\u06e1\u06ec\u06da\u06ec\u06d8\u06ec\u06df\u06e6\u06e7\u06d8\u06e7\u06d9\u06dc";
                                            break;
                                        case -274310967:
                                            str2 = "\u06eb\u06e5\u06e5\u06d8\u06e7\u06d6\u06e0\u06d8\u06d8\u06da\u06eb\u06e1\u06e8\u06d8\u06dc\u06d7\u06e0\u06df\u06db\u06e5\u06d8\u06e4\u06e4\u06e8\u06e0\u06df\u06dc\u06da\u06d6\u06e0\u06e4\u06e5\u06d8\u06d6\u06eb\u06df\u06d8\u06e1\u06e7\u06d8\u06d9\u06eb\u06e4\u06e2\u06dc\u06e2\u06db\u06e8\u06e5\u06da\u06e7\u06db\u06d6\u06e0\u06e2\u06db\u06da\u06d7";
                                            break;
                                    }
                                }
                            }
                            case -1505310479:
                                // Sets the next outer state and jumps to it directly, skipping the
                                // remaining cases of this block.
                                str = "\u06e1\u06ec\u06e4\u06e5\u06da\u06e1\u06e4\u06ec\u06ec\u06e8\u06e8\u06d9\u06e2\u06e4\u06e7\u06eb\u06e7\u06e5\u06d8\u06db\u06df\u06e2\u06d8\u06e2\u06db\u06e0\u06e1\u06e8\u06e6\u06d6\u06e7\u06d8\u06dc\u06da\u06e8\u06d8\u06e2\u06d6\u06dc\u06dc\u06d8\u06d6\u06d8\u06e5\u06d9\u06e8";
                                continue states;
                            case 628028543:
                                str = "\u06e1\u06d7\u06e5\u06da\u06eb\u06d7\u06eb\u06e2\u06ec\u06e8\u06da\u06e5\u06d8\u06e4\u06da\u06e8\u06d8\u06e5\u06dc\u06dc\u06ec\u06db\u06d9\u06df\u06e7\u06dc\u06ec\u06d8\u06e7\u06da\u06dc\u06e6\u06d8\u06e6\u06d6\u06e5\u06e5\u06d6\u06e1\u06d8";
                                continue states;
                            case 1893943897:
                                str1 = "\u06e4\u06eb\u06e8\u06e1\u06db\u06e7\u06e0\u06dc\u06e5\u06eb\u06e8\u06e8\u06ec\u06da\u06e5\u06d8\u06d6\u06d9\u06e8\u06d8\u06eb\u06e5\u06d6\u06e0\u06e5\u06dc\u06e6\u06dc\u06e8\u06dc\u06e4\u06d9\u06d6\u06e1\u06e0\u06e4\u06db\u06e5\u06d8\u06da\u06df\u06d6\u06d8\u06da\u06ec\u06e6\u06d6\u06e2\u06e7\u06e6\u06e1\u06d7";
                                break;
                        }
                    }
                }
                case -25717817:
                    // Reads the activity's viewModel field at the moment this case runs.
                    // notesOfTagActivity must already have been set by the case that copies
                    // this.activity, since this read dereferences it.
                    viewModel = notesOfTagActivity.viewModel;
                    str = "\u06e8\u06e7\u06e4\u06df\u06da\u06e6\u06d6\u06d7\u06eb\u06eb\u06e0\u06dc\u06d8\u06eb\u06e0\u06d8\u06ec\u06e5\u06e1\u06db\u06d6\u06d9\u06d8\u06e4\u06da\u06d9\u06d6\u06db\u06e6\u06e4\u06e8\u06d8\u06eb\u06e8\u06d6\u06d8\u06e6\u06d8\u06df\u06dc\u06d8\u06d8\u06d9\u06e1\u06db\u06d8\u06d8\u06ec\u06e4\u06e7\u06e6\u06d9\u06d7\u06ec\u06e1\u06e0";
                    break;
                case 57939181:
                    // This Kotlin helper always throws UninitializedPropertyAccessException naming
                    // viewModel, the error Kotlin raises for reading a lateinit property before it
                    // is set. The str assignment after it therefore does not run.
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    str = "\u06e6\u06d7\u06db\u06ec\u06e7\u06e6\u06eb\u06ec\u06dc\u06d8\u06df\u06da\u06df\u06e4\u06eb\u06dc\u06e1\u06e1\u06d8\u06eb\u06db\u06eb\u06d6\u06e6\u06e1\u06d8\u06d6\u06da\u06e8\u06dc\u06d8\u06df\u06e1\u06d7\u06e5\u06d8\u06e7\u06d9\u06d6";
                    break;
                case 1110432032:
                    // A second case raising the same uninitialized viewModel error, so the
                    // assignment below it likewise does not run.
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    str = "\u06e7\u06eb\u06e5\u06e1\u06da\u06d7\u06e7\u06dc\u06e6\u06da\u06e6\u06e7\u06d7\u06df\u06e8\u06dc\u06eb\u06d7\u06ec\u06d6\u06d8\u06db\u06d7\u06d9\u06e5\u06d6\u06d7\u06ec\u06d7\u06e4\u06e1\u06e2\u06e8\u06e8\u06ec";
                    break;
                case 1525862783:
                    // Like the other null throw, reaching this case ends the method with a
                    // NullPointerException.
                    throw null;
                case 1885997709:
                    // Only replaces str, passing control to another case without reading or
                    // changing any of the three locals.
                    str = "\u06d9\u06da\u06e8\u06db\u06da\u06eb\u06e0\u06e8\u06e6\u06e5\u06e5\u06d8\u06e2\u06d8\u06d8\u06dc\u06e0\u06e2\u06d7\u06e7\u06dc\u06df\u06e6\u06e7\u06e8\u06e5\u06e6\u06e2\u06dc\u06e5\u06e7\u06e0\u06e5\u06d8\u06e7\u06db\u06ec\u06d6\u06d8\u06e2\u06eb\u06db\u06dc\u06d7\u06e1\u06e0\u06da\u06e5\u06d8";
                    break;
            }
        }
    }
}
