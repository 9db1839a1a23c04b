/*
 * Acts as a two-argument function taking a Composer and a boxed Integer, and forwards a stored
 * receiver and argument to one of three composable calls picked by classId. The constructor
 * captures both objects with the caller's changed bits, and invoke casts them to the types the
 * chosen branch needs before returning Unit.INSTANCE.
 */
package androidx.compose.foundation.text.contextmenu.internal;

import android.graphics.drawable.Icon;

import androidx.compose.runtime.Composer;

import com.lorrovik.solnoro.ui.main.fragment.book.PressBookListFragment;

import kotlin.Unit;
import flags.ChangedFlags;
import kotlin.jvm.functions.Function2;
import renderers.ItemRenderer;

// Several two-argument lambda bodies merged into one class; classId picks the body.
public final class Kkkkkkkkkkkkkkkkkkkkkkk_2 implements Function2 {
    public final int $$changedBits;
    public final Object $items;
    public final Object $onDismiss;
    /**
     * 0 calls the Kkkkkkkkkkkkkkkkk_2 method with an Icon, 1 calls ItemRenderer.render, and any
     * other value builds PressBookListFragment content.
     */
    public final int classId;

    public Kkkkkkkkkkkkkkkkkkkkkkk_2(int changedBits, int id, Object receiver, Object argument) {
        this.classId = id;
        this.$items = receiver;
        this.$onDismiss = argument;
        this.$$changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.classId) {
            case 0:
                // Each cast throws ClassCastException if the stored objects or arguments do not
                // match this branch's types.
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                ((Kkkkkkkkkkkkkkkkk_2) this.$items).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((Icon) this.$onDismiss, composer, ChangedFlags.update(this.$$changedBits | 1));
                return Unit.INSTANCE;
            // In this branch, bit 1 is ORed onto the value ChangedFlags.update returns, not onto
            // the stored bits before the call.
            case 1:
                Composer itemComposer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                ((ItemRenderer) this.$items).render(this.$onDismiss, itemComposer, ChangedFlags.update(this.$$changedBits) | 1);
                return Unit.INSTANCE;
            default:
                Composer fragmentComposer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int classFlags = PressBookListFragment.classFlags;
                ((PressBookListFragment) this.$items).pressBookContent(ChangedFlags.update(this.$$changedBits | 1), fragmentComposer, (String) this.$onDismiss);
                return Unit.INSTANCE;
        }
    }
}
