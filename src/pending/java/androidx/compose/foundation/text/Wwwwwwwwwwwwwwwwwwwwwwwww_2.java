/*
 * Holds the arguments of one of two composable calls and replays that call when Compose invokes it
 * with a Composer and an int, returning Unit. Each constructor stores its arguments into the same
 * shared fields and sets a selector: 0 for the text-field call, 1 for the timeline-note call.
 * invoke switches on that selector, casts each slot back to the type its constructor accepted, and
 * passes the stored change masks through updateChangedFlags before making the call. A slot's
 * meaning therefore depends on which constructor built the instance.
 */
package androidx.compose.foundation.text;

import com.lorrovik.solnoro.ui.main.fragment.statistics.timeline.TimelineItems;
import com.lorrovik.solnoro.ui.main.fragment.statistics.timeline.TimelineMenuSpec;

import java.io.Serializable;

public final class Wwwwwwwwwwwwwwwwwwwwwwwww_2 implements kotlin.jvm.functions.Function2 {

    /**
     * Branch selector read by invoke: 0 runs the text-field call and any other value runs the
     * timeline call.
     */
    public final int Illlllllllll;
    /**
     * This slot and the Object-typed slots below hold whichever arguments the active constructor
     * received, so their casts in invoke only hold for the matching branch.
     */
    public final kotlin.Function IIl;
    public final Object IIll;
    public final Object IIlll;
    public final Object IIllll;
    public final Object IIlllll;
    public final Object IIllllll;
    public final Object IIlllllll;
    public final Object IIllllllll;
    /**
     * Typed Serializable because it holds either the text String or the Note, depending on the
     * constructor.
     */
    public final Serializable IIlllllllll;
    /**
     * Holds the last int argument: changed1 for the timeline call, defaults for the text call; in
     * both branches it goes through with no extra bit set.
     */
    public final int Il;
    /**
     * Holds the first change mask for the timeline call but the second mask (changed1) for the
     * text call.
     */
    public final int Ill;
    public final kotlin.jvm.functions.Function1 Illl;
    public final kotlin.jvm.functions.Function1 Illll;
    public final boolean Illlll;
    public final boolean Illllll;
    public final boolean Illlllll;
    /**
     * Holds thirdNumber for the timeline call but the first change mask for the text call.
     */
    public final int Illllllll;
    public final int Illlllllll;
    public final int Illllllllll;

    /**
     * Captures a timeline-note call so it can be issued again later with exactly the same values.
     */
    public Wwwwwwwwwwwwwwwwwwwwwwwww_2(
            com.lorrovik.common.model.vo.Note note,
            app.cache2.ItemInfo itemInfo,
            int firstNumber,
            int secondNumber,
            TimelineMenuSpec menuSpec,
            int thirdNumber,
            boolean firstFlag,
            boolean secondFlag,
            boolean thirdFlag,
            kotlin.jvm.functions.Function0 firstAction,
            kotlin.jvm.functions.Function0 secondAction,
            kotlin.jvm.functions.Function0 thirdAction,
            kotlin.jvm.functions.Function1 firstCallback,
            kotlin.jvm.functions.Function1 secondCallback,
            kotlin.jvm.functions.Function1 thirdCallback,
            kotlin.jvm.functions.Function1 fourthCallback,
            kotlin.jvm.functions.Function1 fifthCallback,
            int changed,
            int changed1
    ) {
        // Selector 1 lands in invoke's default branch.
        this.Illlllllllll = 1;
        this.IIlllllllll = note;
        this.IIllllllll = itemInfo;
        this.Illllllllll = firstNumber;
        this.Illlllllll = secondNumber;
        this.IIlllllll = menuSpec;
        this.Illllllll = thirdNumber;
        this.Illlllll = firstFlag;
        this.Illllll = secondFlag;
        this.Illlll = thirdFlag;
        this.IIllllll = firstAction;
        this.IIlllll = secondAction;
        this.IIllll = thirdAction;
        this.Illll = firstCallback;
        this.Illl = secondCallback;
        this.IIlll = thirdCallback;
        this.IIll = fourthCallback;
        this.IIl = fifthCallback;
        this.Ill = changed;
        this.Il = changed1;
    }

    /**
     * Captures a text-field call, including its defaults mask, so it can be issued again later
     * with the same values.
     */
    public Wwwwwwwwwwwwwwwwwwwwwwwww_2(
            String text,
            kotlin.jvm.functions.Function1 textCallback,
            androidx.compose.ui.Modifier modifier,
            boolean firstFlag,
            boolean secondFlag,
            style.TextFieldStyle fieldStyle,
            Kk firstConfig,
            Kkk secondConfig,
            boolean thirdFlag,
            int firstCount,
            int secondCount,
            androidx.compose.ui.text.input.Kkkkkkkkkkkkkkkk_2 transformation,
            kotlin.jvm.functions.Function1 layoutCallback,
            androidx.compose.foundation.interaction.Wwwwwwwwwwwwwwwwwwwwwww interaction,
            androidx.compose.ui.graphics.Illlllllllllllllllllllllllll_2 graphicsValue,
            content.ComposableContent decoration,
            int changed,
            int changed1,
            int defaults
    ) {
        this.Illlllllllll = 0;
        this.IIlllllllll = text;
        this.Illll = textCallback;
        this.IIllllllll = modifier;
        this.Illlllll = firstFlag;
        this.Illllll = secondFlag;
        this.IIlllllll = fieldStyle;
        this.IIllllll = firstConfig;
        this.IIlllll = secondConfig;
        this.Illlll = thirdFlag;
        this.Illllllllll = firstCount;
        this.Illlllllll = secondCount;
        this.IIllll = transformation;
        this.Illl = layoutCallback;
        this.IIlll = interaction;
        this.IIll = graphicsValue;
        this.IIl = decoration;
        // Unlike the timeline constructor, the first mask is stored here rather than in Ill, which
        // is why the two branches of invoke read their masks from different fields.
        this.Illllllll = changed;
        this.Ill = changed1;
        this.Il = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        // Index 0 forwards to the text field composable, any other index to the timeline item composable.
        switch (Illlllllllll) {
            case 0: {
                String text = (String) this.IIlllllllll;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.IIllllllll;
                style.TextFieldStyle fieldStyle = (style.TextFieldStyle) this.IIlllllll;
                Kk firstConfig = (Kk) this.IIllllll;
                Kkk secondConfig = (Kkk) this.IIlllll;
                androidx.compose.ui.text.input.Kkkkkkkkkkkkkkkk_2 transformation = (androidx.compose.ui.text.input.Kkkkkkkkkkkkkkkk_2) this.IIllll;
                androidx.compose.foundation.interaction.Wwwwwwwwwwwwwwwwwwwwwww interaction = (androidx.compose.foundation.interaction.Wwwwwwwwwwwwwwwwwwwwwww) this.IIlll;
                androidx.compose.ui.graphics.Illlllllllllllllllllllllllll_2 graphicsValue = (androidx.compose.ui.graphics.Illlllllllllllllllllllllllll_2) this.IIll;
                content.ComposableContent decoration = (content.ComposableContent) this.IIl;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) flagsArg).intValue();
                // The int argument from the caller is unboxed and then discarded, and only the
                // stored masks are used. Bit 0 is set on the first mask before it is normalised;
                // for example, a stored 6 becomes 7.
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.Illllllll | 1);
                // The second mask is only normalised, without setting bit 0.
                int changedFlags1 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.Ill);
                // The arguments go out in constructor order. The two Function1 fields and the
                // flags are passed directly, and the defaults mask in Il is passed unchanged.
                Wwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(text, this.Illll, modifier, this.Illlllll, this.Illllll, fieldStyle, firstConfig, secondConfig, this.Illlll, this.Illllllllll, this.Illlllllll, transformation, this.Illl, interaction, graphicsValue, decoration, composer, changedFlags, changedFlags1, this.Il);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                com.lorrovik.common.model.vo.Note note = (com.lorrovik.common.model.vo.Note) this.IIlllllllll;
                app.cache2.ItemInfo itemInfo = (app.cache2.ItemInfo) this.IIllllllll;
                TimelineMenuSpec menuSpec = (TimelineMenuSpec) this.IIlllllll;
                kotlin.jvm.functions.Function0 firstAction = (kotlin.jvm.functions.Function0) this.IIllllll;
                kotlin.jvm.functions.Function0 secondAction = (kotlin.jvm.functions.Function0) this.IIlllll;
                kotlin.jvm.functions.Function0 thirdAction = (kotlin.jvm.functions.Function0) this.IIllll;
                kotlin.jvm.functions.Function1 thirdCallback = (kotlin.jvm.functions.Function1) this.IIlll;
                kotlin.jvm.functions.Function1 fourthCallback = (kotlin.jvm.functions.Function1) this.IIll;
                kotlin.jvm.functions.Function1 fifthCallback = (kotlin.jvm.functions.Function1) this.IIl;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) flagsArg).intValue();
                // For the timeline call the first mask lives in Ill; bit 0 is set before
                // normalising, so a stored 4 becomes 5.
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.Ill | 1);
                int changedFlags1 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.Il);
                // The numbers, flags and the first two callbacks are passed straight from their
                // typed fields; only the Object slots needed casting above.
                TimelineItems.TimelineNoteItem(note, itemInfo, this.Illllllllll, this.Illlllllll, menuSpec, this.Illllllll, this.Illlllll, this.Illllll, this.Illlll, firstAction, secondAction, thirdAction, this.Illll, this.Illl, thirdCallback, fourthCallback, fifthCallback, composer, changedFlags, changedFlags1);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
