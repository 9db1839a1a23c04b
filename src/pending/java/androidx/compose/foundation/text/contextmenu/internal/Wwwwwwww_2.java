/*
 * Acts as a two-argument function over a Composer and a boxed Integer, and routes captured
 * objects, changed bits and a lifecycle-state int to one of three calls chosen by classId. The
 * first constructor serves only the AuthorEditActivity branch by fixing classId at 2, while the
 * second takes any owner, key and id. Case 1 returns whatever LifecycleEffectKt produces and
 * passes the raw changed bits and the Integer unchanged. The other branches apply
 * ChangedFlags.update with bit 1 set and return Unit.INSTANCE.
 */
package androidx.compose.foundation.text.contextmenu.internal;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;

import com.lorrovik.solnoro.ui.book.author.AuthorEditActivity;

import core.FunctionObject;
import kotlin.Unit;
import flags.ChangedFlags;
import kotlin.jvm.functions.Function2;
import functions.CallbackFunction;

// Several two-argument lambda bodies merged into one class; classId picks the body.
public final class Wwwwwwww_2 implements Function2 {
    public final int $$changedBits;
    public final Object $currentKey$inlined;
    public final int $lifecycleState;
    public final Object $owner;
    public final int classId;

    /**
     * The slots are crossed here: the activity goes into $currentKey$inlined and the modifier into
     * $owner, which matches the casts in the default branch.
     */
    public Wwwwwwww_2(AuthorEditActivity activity, Modifier modifier, int changedBits, int lifecycleState) {
        this.classId = 2;
        this.$currentKey$inlined = activity;
        this.$owner = modifier;
        this.$$changedBits = changedBits;
        this.$lifecycleState = lifecycleState;
    }

    /**
     * With id 0, owner must be a Modifier and currentKey a Function2. With id 1, they must be a
     * LifecycleOwner and a CallbackFunction, or invoke fails with ClassCastException.
     */
    public Wwwwwwww_2(Object owner, FunctionObject currentKey, int changedBits, int lifecycleState, int id) {
        this.classId = id;
        this.$owner = owner;
        this.$currentKey$inlined = currentKey;
        this.$$changedBits = changedBits;
        this.$lifecycleState = lifecycleState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int lifecycleState = this.$lifecycleState;
        int changedBits = this.$$changedBits;
        int id = this.classId;
        Object currentKey = this.$currentKey$inlined;
        Object owner = this.$owner;
        switch (id) {
            case 0:
                Modifier modifier = (Modifier) owner;
                Function2 content = (Function2) currentKey;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                Wwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(ChangedFlags.update(changedBits | 1), lifecycleState, composer, modifier, content);
                return Unit.INSTANCE;
            case 1:
                return LifecycleEffectKt.Wwwwwwwwwwwwwwwwwwwwwwww((LifecycleOwner) owner, (CallbackFunction) currentKey, changedBits, lifecycleState, (Composer) composerArg, (Integer) changedArg);
            default:
                Composer activityComposer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int classFlags = AuthorEditActivity.classFlags;
                ((AuthorEditActivity) currentKey).authorEditContent(ChangedFlags.update(changedBits | 1), lifecycleState, activityComposer, (Modifier) owner);
                return Unit.INSTANCE;
        }
    }
}
