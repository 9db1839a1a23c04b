/*
 * Acts as a two-argument function over a Composer and a boxed Integer, and forwards a captured
 * receiver and argument to one of two composable calls chosen by classId. Both branches pass
 * ChangedFlags.update of the stored bits with bit 1 set, and both return Unit.INSTANCE.
 */
package androidx.compose.foundation.text.contextmenu.internal;

import android.graphics.drawable.Drawable;

import androidx.compose.runtime.Composer;

import com.lorrovik.solnoro.ui.setting.activity.AIConfigurationActivity;

import kotlin.Unit;
import flags.ChangedFlags;
import kotlin.jvm.functions.Function2;
import functions.CallbackFunction;

// Several two-argument lambda bodies merged into one class; classId picks the body.
public final class Kkkkkkkkkkkkkkkkkkkkkkkk_2 implements Function2 {
    public final int $$changedBits;
    public final Object $drawable;
    public final Object $this_ContextMenuDrawableIcon;
    /**
     * 0 calls the Kkkkkkkkkkkkkkkkk_2 method with a Drawable, and any other value calls
     * AIConfigurationActivity.configurationContent with a CallbackFunction.
     */
    public final int classId;

    /**
     * The receiver goes into $this_ContextMenuDrawableIcon and the argument into $drawable,
     * whichever branch classId later selects, so callers must pass objects matching that branch's
     * casts.
     */
    public Kkkkkkkkkkkkkkkkkkkkkkkk_2(int changedBits, int id, Object receiver, Object argument) {
        this.classId = id;
        this.$this_ContextMenuDrawableIcon = receiver;
        this.$drawable = argument;
        this.$$changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                ((Kkkkkkkkkkkkkkkkk_2) this.$this_ContextMenuDrawableIcon).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((Drawable) this.$drawable, composer, ChangedFlags.update(this.$$changedBits | 1));
                return Unit.INSTANCE;
            default:
                Composer activityComposer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int classFlags = AIConfigurationActivity.classFlags;
                ((AIConfigurationActivity) this.$this_ContextMenuDrawableIcon).configurationContent((CallbackFunction) this.$drawable, activityComposer, ChangedFlags.update(this.$$changedBits | 1));
                return Unit.INSTANCE;
        }
    }
}
