/*
 * Runs as a Kotlin zero-argument callback. When called, it takes the presenter from a captured
 * NotesOfTagActivity and launches a coroutine on that activity's lifecycle scope. The coroutine
 * runs a BookContainerAnimLambda built from the presenter and a captured Note. invoke() hands the
 * work to invoke_2() and returns Unit.INSTANCE. Both methods move between steps by reassigning a
 * string and switching on its hash, so the order of steps is set by the string each case stores,
 * not by where the case sits in the source.
 */
package com.lorrovik.solnoro.ui.main.activity.note;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.LifecycleOwnerKt;

import app.async.core.coroutine.builder.CoroutineBuilders;
import com.lorrovik.common.model.vo.Note;
import app.notes.data.task.tag.coroutine.launch.BookContainerAnimLambda;

import com.lorrovik.solnoro.mvp.presenter.main.note.NotesOfTagPresenter;

/**
 * Extends Kotlin's Lambda and implements Function0 so Kotlin code can call it with no arguments;
 * the values it captures sit in the two public final fields set by the constructor.
 */
public final class TagNoteAction extends Lambda implements Function0 {
    /**
     * Activity this callback belongs to. Its presenter is fetched through
     * NotesOfTagActivity.accessPresenter each time invoke_2 runs, not when the object is built.
     */
    public final NotesOfTagActivity this$0;
    /**
     * Note passed to the launched coroutine; invoke_2 copies it into a local and checks that it is
     * not null.
     */
    public final Note $note;

    public TagNoteAction(NotesOfTagActivity activity, Note note) {
        // An arity of 0 tells the Lambda base class that this function takes no parameters, which
        // matches Function0.
        super(0);
        this.this$0 = activity;
        this.$note = note;
    }

    @Override
    public Object invoke() {
        String str = "\u06e8\u06d7\u06e5\u06d8\u06eb\u06db\u06e4\u06eb\u06e7\u06e4\u06d9\u06e7\u06ec\u06db\u06e4\u06db\u06e1\u06db\u06d6\u06d6\u06df\u06e7\u06e0\u06dc\u06d8\u06dc\u06e4\u06d7\u06e8\u06e8\u06e1\u06d8\u06d9\u06d8\u06e5\u06e0\u06df\u06e5\u06d8\u06e8\u06e7\u06d7\u06dc\u06d8\u06d8\u06d9\u06da\u06eb\u06e8\u06e6\u06e7\u06db\u06d7\u06e6\u06d8\u06e4\u06e6\u06df";
        while (true) {
            // Each pass hashes the current string, XORs it with these constants and jumps to the
            // case with that value; the loop ends only at the return case.
            switch (str.hashCode() ^ 0x213 ^ 0x1a6 ^ 0x259 ^ 0xcdd0a587) {
                case -1182319563:
                    // Function0.invoke must return an Object, and a Kotlin lambda that returns
                    // Unit yields the Unit singleton.
                    return Unit.INSTANCE;
                case 619629915:
                    // The actual work happens here; afterwards the string is replaced so the loop
                    // moves on to another state.
                    invoke_2();
                    str = "\u06d6\u06e5\u06e5\u06d8\u06e1\u06e2\u06eb\u06e1\u06e6\u06e4\u06eb\u06e2\u06e1\u06e4\u06ec\u06e1\u06e0\u06e2\u06d9\u06d6\u06e8\u06db\u06e1\u06d7\u06e6\u06df\u06e5\u06e1\u06e6\u06e1\u06da\u06db\u06db\u06e7\u06df\u06db\u06e0\u06d6\u06e5\u06d6\u06e2\u06db\u06e1\u06d8";
                    break;
                case 1635557185:
                    // This case has no side effect; it only picks the next state.
                    str = "\u06e4\u06dc\u06e6\u06d8\u06e7\u06db\u06e1\u06d8\u06e5\u06db\u06e4\u06e1\u06e1\u06e5\u06e4\u06da\u06ec\u06e7\u06e5\u06e2\u06dc\u06da\u06d6\u06d8\u06d7\u06da\u06e0\u06e7\u06e7\u06da\u06e4\u06eb\u06e5\u06e7\u06db\u06ec\u06e0\u06e1\u06e5\u06d6\u06ec\u06d8\u06eb\u06e7\u06ec\u06d9\u06e1\u06d8\u06d6\u06e1\u06d7\u06e8\u06e1\u06e1\u06d8\u06e1\u06e4\u06d8\u06d8";
                    break;
            }
        }
    }

    public final void invoke_2() {
        String str = "\u06d8\u06e7\u06df\u06d9\u06e1\u06e0\u06e1\u06d6\u06db\u06e4\u06e0\u06d8\u06e8\u06db\u06e4\u06d8\u06e4\u06d9\u06d7\u06e5\u06e4\u06e4\u06e6\u06d8\u06d9\u06da\u06e6\u06db\u06da\u06d7";
        // Both locals start as null and are filled by separate cases. The launch case reads both,
        // so it depends on those assignments having run first; otherwise
        // notesOfTagPresenter.activity fails with a NullPointerException.
        Note note = null;
        NotesOfTagPresenter notesOfTagPresenter = null;
        outer:
        while (true) {
            // Same dispatch scheme as invoke(), with its own constants. The loop is left only by
            // returning or by throwing, whether from the throw case, the null check or the launch.
            switch (str.hashCode() ^ 0xa2 ^ 0x1a3 ^ 0x247 ^ 0x6681d0f2) {
                case -2091848160:
                    // Throwing a null reference makes Java raise a NullPointerException, so
                    // reaching this state ends the call with that exception.
                    throw ((NullPointerException) null);
                case -1976425546:
                    // Starts the coroutine on the activity's lifecycleScope, which androidx
                    // cancels when that lifecycle is destroyed, so the launched work does not
                    // outlive the activity. The coroutine receives the presenter and the note.
                    CoroutineBuilders.launchDefault(LifecycleOwnerKt.getLifecycleScope(notesOfTagPresenter.activity), null, null, new BookContainerAnimLambda(notesOfTagPresenter, note, null), 3, null);
                    str = "\u06eb\u06e1\u06e1\u06d8\u06ec\u06d6\u06da\u06e1\u06d8\u06e1\u06e5\u06d8\u06d6\u06d8\u06d8\u06e0\u06d7\u06df\u06e4\u06d6\u06d9\u06e8\u06df\u06db\u06d6\u06e0\u06e2\u06e0\u06d8\u06d8\u06ec\u06d7\u06e6\u06d8\u06dc\u06e2\u06d6\u06d8\u06d7\u06ec\u06d6\u06d9\u06da\u06d8\u06d8\u06e0\u06da\u06db\u06d7\u06d7\u06ec\u06e2\u06eb\u06d6\u06d8\u06eb\u06e0\u06e0\u06eb\u06e6\u06e0";
                    break;
                case -1398017042:
                    // The value returned by accessPresenter is cast to NotesOfTagPresenter; the
                    // cast throws ClassCastException if the activity holds a presenter of another
                    // type.
                    notesOfTagPresenter = (NotesOfTagPresenter) NotesOfTagActivity.accessPresenter(this.this$0);
                    str = "\u06e4\u06e2\u06d8\u06d8\u06ec\u06e6\u06d8\u06eb\u06e6\u06d6\u06d6\u06d7\u06e7\u06d8\u06e1\u06e0\u06d7\u06d6\u06e2\u06e2\u06da\u06e2\u06d9\u06dc\u06d8\u06dc\u06e8\u06db\u06db\u06e5\u06da\u06e2\u06db\u06e1\u06e7\u06e5";
                    break;
                case -766397432:
                    return;
                case -659560803:
                    // Nested dispatch loops: the inner loops only reassign str2 or str3. Control
                    // returns to the outer switch only through continue outer, each time with a
                    // new value for str.
                    String str2 = "\u06d7\u06e0\u06e2\u06dc\u06eb\u06e5\u06ec\u06da\u06e7\u06db\u06e2\u06e2\u06e8\u06e4\u06e1\u06d6\u06df\u06e4\u06d9\u06d8\u06d8\u06e1\u06dc\u06d6\u06d7\u06e6\u06e1\u06d7\u06e5\u06d8\u06df\u06e2\u06e4\u06d8\u06d7\u06e8\u06d8";
                    middle:
                    while (true) {
                        switch (str2.hashCode() ^ 0xd599d127) {
                            case -1391278082:
                                str = "\u06d6\u06e4\u06e0\u06d8\u06d7\u06d6\u06ec\u06e6\u06d8\u06e4\u06e4\u06d8\u06d8\u06d9\u06e5\u06e4\u06eb\u06dc\u06e8\u06dc\u06e0\u06e5\u06d8\u06df\u06e0\u06da\u06e7\u06e7\u06ec\u06d7\u06eb\u06d8\u06d8\u06d6\u06e1\u06e8\u06e0\u06e2\u06e5\u06d6\u06dc\u06e0\u06d9\u06dc\u06e5\u06d8";
                                continue outer;
                            case -711294170:
                                String str3 = "\u06e8\u06e0\u06d8\u06d8\u06e8\u06e1\u06d6\u06dc\u06e6\u06e2\u06e0\u06ec\u06e4\u06e2\u06e4\u06e2\u06db\u06d9\u06dc\u06d8\u06e4\u06da\u06da\u06e2\u06d6\u06e7\u06d8\u06d9\u06d9\u06e1\u06eb\u06e7\u06e5\u06d8\u06e7\u06d6\u06e5\u06e5\u06d7\u06d7";
                                while (true) {
                                    switch (str3.hashCode() ^ 0xdd73ae97) {
                                        case -470795610:
                                            str3 = "\u06ec\u06df\u06dc\u06dc\u06e5\u06db\u06d9\u06ec\u06d8\u06e8\u06d6\u06df\u06db\u06e1\u06e4\u06e5\u06ec\u06d9\u06ec\u06e5\u06e7\u06da\u06e7\u06e6\u06db\u06e5\u06dc\u06d8\u06db\u06da\u06e5\u06e5\u06da\u06e1\u06e6\u06d6\u06dc\u06d7\u06db\u06ec\u06eb\u06db\u06e1\u06ec\u06dc\u06eb\u06ec";
                                            break;
                                        case 1909945610:
                                            str2 = "\u06e5\u06dc\u06dc\u06e5\u06e1\u06e6\u06df\u06e4\u06e5\u06e8\u06e6\u06dc\u06eb\u06d8\u06dc\u06da\u06d9\u06dc\u06e1\u06d7\u06d6\u06e2\u06d6\u06e8\u06ec\u06e8\u06d9\u06e4\u06e6\u06d8\u06e2\u06e5\u06d6\u06d8\u06ec\u06eb\u06db";
                                            continue middle;
                                        case 2035232273:
                                            str2 = "\u06db\u06e1\u06e6\u06d8\u06d8\u06e4\u06dc\u06d8\u06d7\u06d8\u06eb\u06d8\u06d6\u06e2\u06db\u06e8\u06ec\u06e2\u06ec\u06db\u06e8\u06df\u06e7\u06ec\u06da\u06d9\u06e6\u06e7\u06db\u06db\u06d6\u06ec\u06e8\u06e5\u06d8\u06db\u06e0\u06ec\u06dc\u06d7\u06e5\u06d8\u06e8\u06e7\u06e7";
                                            continue middle;
                                        case 2059896092:
                                            // Picks the next inner state by whether the presenter
                                            // has been fetched yet, so a null presenter and a
                                            // non-null one lead to different states.
                                            str3 = notesOfTagPresenter != null
                                                    ? "\u06db\u06ec\u06ec\u06e4\u06e2\u06d8\u06df\u06e7\u06e1\u06d7\u06d7\u06e0\u06ec\u06d9\u06e5\u06e4\u06e2\u06e1\u06d8\u06e7\u06e8\u06e7\u06e7\u06e6\u06e2\u06e0\u06d6\u06d7\u06db\u06e8\u06e2\u06e0\u06db\u06e8\u06e5\u06e2\u06d6\u06e4\u06e0\u06ec\u06d9\u06e8\u06d8\u06e5\u06df\u06d9\u06ec\u06e5\u06ec"
                                                    : "\u06eb\u06d8\u06e2\u06e4\u06d6\u06d8\u06d8\u06e1\u06d6\u06e8\u06d8\u06eb\u06e8\u06d9\u06e5\u06df\u06e2\u06eb\u06df\u06d8\u06e2\u06e1\u06d6\u06e1\u06e0\u06df\u06e2\u06e2\u06d6\u06d8\u06ec\u06d6\u06e6\u06d8\u06d6\u06e2\u06d6\u06e2\u06e6\u06d6\u06d8";
                                            break;
                                    }
                                }
                            case 823255639:
                                str2 = "\u06e7\u06ec\u06d8\u06e2\u06d9\u06e5\u06df\u06ec\u06da\u06e5\u06e1\u06e8\u06e1\u06df\u06dc\u06da\u06d6\u06d6\u06d8\u06e6\u06d8\u06d9\u06e2\u06db\u06dc\u06d9\u06e8\u06e5\u06d8\u06e0\u06d7\u06df\u06d6\u06e8\u06d8\u06da\u06d9\u06e5\u06e8\u06e1\u06d8\u06d8\u06d6\u06d8\u06d8\u06d7\u06e5\u06e0\u06d6\u06e5\u06e8\u06d8";
                                break;
                            case 2096515003:
                                str = "\u06db\u06e2\u06e7\u06dc\u06e5\u06dc\u06e6\u06e1\u06d6\u06d8\u06d8\u06d7\u06e5\u06d8\u06dc\u06d9\u06e6\u06d7\u06e5\u06e5\u06d8\u06d9\u06e1\u06e7\u06d8\u06d7\u06d6\u06e1\u06d8\u06e1\u06eb\u06e7\u06e1\u06d8\u06d7\u06df\u06dc\u06d6\u06d8\u06e0\u06d9\u06dc\u06e6\u06e0\u06e1\u06e8\u06eb\u06db\u06db\u06d7\u06e8\u06d8\u06e2\u06d8\u06d8\u06d8\u06e7\u06db\u06e2\u06e1\u06d7\u06d6";
                                continue outer;
                        }
                    }
                case 169503161:
                    str = "\u06e6\u06d7\u06d8\u06d8\u06df\u06e7\u06e6\u06e7\u06ec\u06e6\u06d8\u06ec\u06e8\u06e5\u06d8\u06d8\u06db\u06e2\u06e5\u06e4\u06e0\u06e8\u06e7\u06e5\u06d7\u06df\u06e8\u06d8\u06e5\u06e7\u06da\u06d7\u06dc\u06e8\u06e8\u06e5\u06e6\u06d6\u06e1\u06e6\u06e1\u06db\u06eb\u06dc\u06e1\u06e8\u06e8\u06e5\u06e1\u06e6";
                    break;
                case 855427927:
                    // Copies the captured note into the local that both the null check and the
                    // launch read.
                    note = this.$note;
                    str = "\u06eb\u06db\u06e1\u06d8\u06ec\u06d9\u06d6\u06e8\u06d7\u06e5\u06da\u06e4\u06dc\u06df\u06d6\u06e6\u06d8\u06d7\u06d8\u06e4\u06ec\u06e2\u06da\u06e8\u06e6\u06df\u06d8\u06d9\u06e2\u06db\u06e6\u06e4\u06db\u06e0\u06e1\u06df\u06db\u06d6\u06d8";
                    break;
                case 1781356027:
                    // Kotlin's parameter check: if the local note is null, it throws an exception
                    // that names "note".
                    Intrinsics.checkNotNullParameter(note, "note");
                    str = "\u06d6\u06e2\u06d8\u06d8\u06e6\u06e2\u06d6\u06d8\u06e2\u06da\u06db\u06e4\u06e6\u06d6\u06eb\u06e7\u06d8\u06e1\u06df\u06e1\u06da\u06e1\u06df\u06e6\u06d8\u06d8\u06e5\u06e1\u06dc\u06d6\u06e6\u06e5\u06d8\u06d6\u06da\u06d7\u06e2\u06e8\u06e0\u06dc\u06e5\u06e8\u06ec\u06d8\u06d8\u06df\u06e5\u06e1\u06d8\u06e2\u06eb\u06da\u06d6\u06e8\u06d9\u06eb\u06eb\u06dc";
                    break;
            }
        }
    }
}
