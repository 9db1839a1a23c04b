/*
 * Acts as a two-argument function over a Composer and a boxed Integer, and dispatches on classId
 * to one of two composable calls with a captured receiver and argument. invoke first copies all
 * four fields into locals. Each branch then casts them and passes ChangedFlags.update of the
 * stored bits with bit 1 set.
 */
package androidx.compose.foundation.text.contextmenu.internal;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.lorrovik.solnoro.ui.book.activity.BookInfoActivity;

import kotlin.Unit;
import flags.ChangedFlags;
import kotlin.jvm.functions.Function2;

// Several two-argument lambda bodies merged into one class; classId picks the body.
public final class Wwwwww_2 implements Function2 {
    public final int $$changedBits;
    public final Object $content;
    public final Object $this_BookInfoScreen;
    /**
     * 0 calls Wwww_2 with the receiver as a Modifier and the argument as a Function2, and any
     * other value calls BookInfoActivity.bookInfoContent with the argument as a String.
     */
    public final int classId;

    public Wwwwww_2(int changedBits, int id, Object receiver, Object argument) {
        this.classId = id;
        this.$this_BookInfoScreen = receiver;
        this.$content = argument;
        this.$$changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int id = this.classId;
        int changedBits = this.$$changedBits;
        Object content = this.$content;
        Object receiver = this.$this_BookInfoScreen;
        switch (id) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                Modifier modifier = (Modifier) receiver;
                Wwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(modifier, (Function2) content, composer, ChangedFlags.update(changedBits | 1));
                return Unit.INSTANCE;
            default:
                Composer activityComposer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int classFlags = BookInfoActivity.classFlags;
                ((BookInfoActivity) receiver).bookInfoContent(ChangedFlags.update(changedBits | 1), activityComposer, (String) content);
                return Unit.INSTANCE;
        }
    }
}
