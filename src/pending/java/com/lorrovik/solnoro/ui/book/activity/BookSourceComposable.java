/*
 * Holds the arguments of one of three composable calls and replays it when Compose invokes it with
 * a Composer: variant 0 calls SourceListContent on a BookSourceActivity, variant 1 calls
 * GroupListScreen.GroupListContent, and variant 2 calls AccountScreen.AccountInfoContent. Each
 * constructor fixes the variant and spreads its arguments across shared slots, and invoke casts
 * the slots back in the order that constructor used. Every call passes flags with bit 1 set,
 * forcing the target content to run.
 */
package com.lorrovik.solnoro.ui.book.activity;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.lorrovik.solnoro.ui.group.activity.GroupListScreen;
import com.lorrovik.solnoro.ui.vip.account.AccountScreen;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.model.wrap.Result;

/**
 * Composable content lambdas sharing one class; {@code variant} selects what is rendered.
 */
public final class BookSourceComposable implements Function2 {

    /**
     * Chosen by which constructor runs; invoke treats any value other than 0 and 1 as variant 2.
     */
    private final int variant;

    // Field slots (meaning depends on variant)
    private final Object target;
    private final Object data;
    private final boolean flag;
    private final Object text;
    private final Function1 primaryAction;
    private final Function1 secondaryAction;
    private final Function1 tertiaryAction;
    private final Object extra;


/**
 * Variant 0 keeps the activity in target so invoke can call its SourceListContent method; the
 * fourth Function1 sits in the untyped extra slot and is cast back before the call.
 */
public BookSourceComposable(BookSourceActivity bookSourceActivity, Result result, boolean isBusy, String appName, Function1 primaryAction, Function1 secondaryAction, Function1 dismissBottomSheetAction, Function1 onSourceKeyChanged, int i) {
        this.variant = 0;
        this.target = bookSourceActivity;
        this.data = result;
        this.flag = isBusy;
        this.text = appName;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.tertiaryAction = dismissBottomSheetAction;
        this.extra = onSourceKeyChanged;
}

/**
 * Variant 1 stores a Function2 in the text slot and a Function0 in extra; invoke casts them back
 * to those types, so moving an argument here without changing the matching cast fails with
 * ClassCastException.
 */
public BookSourceComposable(List list, List list2, boolean opacity, Function1 primaryAction, Function1 secondaryAction, Function1 onItemClick, Function2 logoElementContent, Function0 hintText, int i) {
        this.variant = 1;
        this.target = list;
        this.data = list2;
        this.flag = opacity;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.tertiaryAction = onItemClick;
        this.text = logoElementContent;
        this.extra = hintText;
}

/**
 * Variant 2 puts String values into target, data and extra, which invoke casts to String for
 * AccountInfoContent.
 */
public BookSourceComposable(String version, String isLogoVisible2, Function1 iconParams, String animatedValue, boolean opacity, String curIndex, Function1 animParams, Function1 targetIndex, int i) {
        this.variant = 2;
        this.text = version;
        this.target = isLogoVisible2;
        this.primaryAction = iconParams;
        this.data = animatedValue;
        this.flag = opacity;
        this.extra = curIndex;
        this.secondaryAction = animParams;
        this.tertiaryAction = targetIndex;
}

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (variant) {
            case 0:
                ((BookSourceActivity) this.target).SourceListContent((Result) this.data, this.flag, (String) this.text, this.primaryAction, this.secondaryAction, this.tertiaryAction, (Function1) this.extra, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                GroupListScreen.GroupListContent((List) this.target, (List) this.data, this.flag, this.primaryAction, this.secondaryAction, this.tertiaryAction, (Function2) this.text, (Function0) this.extra, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                AccountScreen.AccountInfoContent((String) this.text, (String) this.target, this.primaryAction, (String) this.data, this.flag, (String) this.extra, this.secondaryAction, this.tertiaryAction, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
