/*
 * Handles click-style callbacks from the chapter and statistics screens, with one class standing
 * in for three different no-argument actions. The field `arity` picks the action at call time, and
 * the `Object` fields are cast to that branch's types. The first branch records the chosen chapter
 * id and forwards the entry. The second builds a duration result from the picker state. The third
 * reads several preference entries to decide whether to forward a statistics item, records that
 * decision in `AccessStateHolder`, and otherwise builds and configures a dialog.
 */
package com.lorrovik.solnoro.ui.chapter.compose;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import codec.TextCodec;
import com.lorrovik.App;
import com.lorrovik.common.model.vo.statistics.StatisticsChartItem;
import com.lorrovik.solnoro.helper.AccessStateHolder;
import com.lorrovik.solnoro.helper.DialogActions;
import com.lorrovik.solnoro.helper.DialogStyler;
import decoding.StringDecoder;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import durations.DurationValues;
import kotlin.jvm.functions.Function0;
import functions.OneArgFunction;
import kotlin.Unit;
import pickers.TemporalPickers;
import app.livedata.factories.PreferenceStore;
import ranges.ProgressionUtil;
import services.AppServices;

import java.time.LocalDate;

/**
 * A `Function0` whose `invoke` runs one of three branches, chosen by `arity`, so each construction
 * site must pass argument types that match that branch's casts.
 */
public final class StatisticsItemClickLambda implements Function0 {
    /**
     * Branch selector read by `invoke`: 0 is the chapter branch, 1 is the duration branch, and any
     * other value runs the preference-check branch.
     */
    public final int arity;
    /**
     * Branch 0 casts this to `ChapterLocatorEntry`, branch 1 to `TemporalDuration`, and the
     * default branch to `Context`.
     */
    public final Object primaryValue;
    /**
     * Receives each branch's result: the chapter entry, the duration picker result, or the
     * statistics item when the checks pass.
     */
    public final OneArgFunction callback;
    /**
     * Branch 0 casts this to `MutableState`, branch 1 to `TemporalPickerState`, and the default
     * branch to `StatisticsChartItem`.
     */
    public final Object secondaryValue;

    /**
     * General constructor; nothing is checked here, so a wrong pairing of `arity` and value types
     * only fails as a `ClassCastException` when `invoke` runs.
     */
    public StatisticsItemClickLambda(Object obj, OneArgFunction callback, Object obj2, int arity) {
        this.arity = arity;
        this.primaryValue = obj;
        this.callback = callback;
        this.secondaryValue = obj2;
    }

    /**
     * Typed shortcut for the duration branch: it fixes `arity` at 1 and places the duration and
     * picker state where branch 1 casts them.
     */
    public StatisticsItemClickLambda(com.lorrovik.solnoro.ui.compose.temporal.TemporalDuration duration, com.lorrovik.solnoro.ui.compose.temporal.TemporalPickerState pickerState, OneArgFunction callback) {
        this.arity = 1;
        this.primaryValue = duration;
        this.secondaryValue = pickerState;
        this.callback = callback;
    }

    /**
     * Always returns `Unit.INSTANCE`; all useful work is side effects on shared state, the
     * callback or the dialog.
     */
    @Override
    public final Object invoke() {
        int i = this.arity;
        Unit unit = Unit.INSTANCE;
        Object obj = this.secondaryValue;
        OneArgFunction callback = this.callback;
        Object obj2 = this.primaryValue;
        // The `default` label catches every `arity` other than 0 and 1, not just 2.
        switch (i) {
            case 0: {
                // Casts fail at run time if the constructor received other types for this branch.
                androidx.compose.runtime.MutableState selectedChapterId = (androidx.compose.runtime.MutableState) obj;
                ChapterLocatorEntry chapterLocatorEntry = (ChapterLocatorEntry) obj2;
                Long chapterId = chapterLocatorEntry.chapter.getId();
                androidx.compose.ui.semantics.Kkkkkkkk_2 semanticsKey = ChapterSemantics.KEY;
                // The selected-chapter state is updated before the callback runs, so code reacting
                // to the callback already sees the new id.
                selectedChapterId.setValue(chapterId);
                callback.invoke(chapterLocatorEntry);
                return unit;
            }
            case 1: {
                // The new selection keeps the picker's current unit from `TemporalPickers.unitOf`
                // but takes its length from `duration`.
                com.lorrovik.solnoro.ui.compose.temporal.TemporalDuration duration = (com.lorrovik.solnoro.ui.compose.temporal.TemporalDuration) obj2;
                com.lorrovik.solnoro.ui.compose.temporal.TemporalPickerState pickerState = (com.lorrovik.solnoro.ui.compose.temporal.TemporalPickerState) obj;
                LocalDate defaultDate = com.lorrovik.solnoro.ui.compose.temporal.TemporalDefaults.DEFAULT_DATE;
                com.lorrovik.solnoro.ui.compose.temporal.TemporalSelection selection = pickerState.selection;
                com.lorrovik.solnoro.ui.compose.temporal.DurationSelection durationSelection = null;
                // Only a `DurationSelection` carries a step, so any other selection type, or null,
                // falls back to the default below.
                if (selection instanceof com.lorrovik.solnoro.ui.compose.temporal.DurationSelection) {
                    durationSelection = (com.lorrovik.solnoro.ui.compose.temporal.DurationSelection) selection;
                }
                long step;
                if (durationSelection != null) {
                    step = durationSelection.stepSeconds;
                } else {
                    // A 60-second step is used when the current selection is not a duration
                    // selection.
                    step = 60L;
                }
                // The minutes are converted to seconds before building the value; for example,
                // `minutes` = 5 gives `ofSeconds(300)`, and with no duration selection the step is
                // 60.
                callback.invoke(TemporalPickers.toResult(new com.lorrovik.solnoro.ui.compose.temporal.DurationSelection(DurationValues.ofSeconds(duration.minutes * 60L), step, TemporalPickers.unitOf(pickerState))));
                return unit;
            }
            default: {
                // In this branch the forwarded item and the dialog's context come from the two
                // `Object` fields, swapped relative to their order in the general constructor.
                AccessStateHolder accessStateHolder = AccessStateHolder.INSTANCE;
                Context context = (Context) obj2;
                StatisticsChartItem item = (StatisticsChartItem) obj;
                // Each byte is assembled from two hex digits of the encoded text.
                byte[] contentBytes = new byte[72];
                // `lastElement(0, 143, 2)` gives 142, the last even index below 144, so the loop
                // visits 72 even positions and fills slots 0 through 71 of the 72-byte array. Each
                // iteration combines the high digit, shifted left by 4, with the low digit at
                // `index` + 1. The same pattern, with sizes matched to each hex string, repeats
                // for every byte array below.
                int contentLast = ProgressionUtil.lastElement(0, 143, 2);
                if (contentLast >= 0) {
                    int index = 0;
                    while (true) {
                        contentBytes[index / 2] = (byte) StringDecoder.decodeHexByte("364b2b6c3559716636494f39354c6936366175593537716e35346d49357032443535754b3737794d3562794136594361355a434f3559327a35592b76354c322f3535536f34344343",
                                index, 1, 16, 16,
                                StringDecoder.hexDigit(index, 16, 16,
                                "364b2b6c3559716636494f39354c6936366175593537716e35346d49357032443535754b3737794d3562794136594361355a434f3559327a35592b76354c322f3535536f34344343")
                                << 4);
                        // The exit test comes before the step, so the last pair at `contentLast`
                        // is still written and `index` never moves past the array.
                        if (index == contentLast) {
                            break;
                        }
                        index += 2;
                    }
                }
                // The bytes are turned into a string with the Kotlin charset constant, then passed
                // through `StringDecoder.decodeText` to get the text shown in the dialog's body.
                String contentEncoded = new String(contentBytes,
                        kotlin.text.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww);
                // `requireDecoded` unwraps the decoded value into a plain `String` for use in the
                // dialog.
                String contentText = StringDecoder.requireDecoded("defaultCharset(...)",
                        StringDecoder.decodeText(TextCodec.Companion, contentEncoded));
                AppServices appServices = App.services;
                PreferenceStore preferences = AppServices.getInstance().preferences;
                byte[] flagKeyBytes = new byte[28];
                int flagKeyLast = ProgressionUtil.lastElement(0, 55, 2);
                if (flagKeyLast >= 0) {
                    int index = 0;
                    while (true) {
                        flagKeyBytes[index / 2] = (byte) StringDecoder.decodeHexByte("61584e4259335270646d46305a554a3551574e6a6233567564413d3d",
                                index, 1, 16, 16,
                                StringDecoder.hexDigit(index, 16, 16,
                                "61584e4259335270646d46305a554a3551574e6a6233567564413d3d") << 4);
                        if (index == flagKeyLast) {
                            break;
                        }
                        index += 2;
                    }
                }
                String flagKey = new String(flagKeyBytes,
                        kotlin.text.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww);
                boolean hasStoredValues;
                // The first stored-values test starts with a boolean preference that defaults to
                // false. Only when it is true are the three string preferences below read, each
                // nested inside the previous one's success.
                if (StringDecoder.readFlag("defaultCharset(...)",
                        StringDecoder.decodeText(TextCodec.Companion, flagKey),
                        preferences, false)) {
                    AppServices firstServices = App.services;
                    PreferenceStore firstPreferences = AppServices.getInstance().preferences;
                    byte[] firstKeyBytes = new byte[12];
                    int firstKeyLast = ProgressionUtil.lastElement(0, 23, 2);
                    if (firstKeyLast >= 0) {
                        int index = 0;
                        while (true) {
                            firstKeyBytes[index / 2] = (byte) StringDecoder.decodeHexByte("59574e6a6233567564413d3d",
                                    index, 1, 16, 16,
                                    StringDecoder.hexDigit(index, 16, 16,
                                    "59574e6a6233567564413d3d") << 4);
                            if (index == firstKeyLast) {
                                break;
                            }
                            index += 2;
                        }
                    }
                    String firstKey = new String(firstKeyBytes,
                            kotlin.text.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww);
                    String firstValue = StringDecoder.readString("defaultCharset(...)",
                            StringDecoder.decodeText(TextCodec.Companion, firstKey),
                            firstPreferences, "");
                    // A null read is treated as empty, and blank strings count as absent, so
                    // whitespace-only values fail this test like missing ones.
                    if (!kotlin.text.StringsKt.isBlank(firstValue == null ? "" : firstValue)) {
                        AppServices secondServices = App.services;
                        PreferenceStore secondPreferences = AppServices.getInstance().preferences;
                        byte[] secondKeyBytes = new byte[16];
                        int secondKeyLast = ProgressionUtil.lastElement(0, 31, 2);
                        if (secondKeyLast >= 0) {
                            int index = 0;
                            while (true) {
                                secondKeyBytes[index / 2] = (byte) StringDecoder.decodeHexByte("636d566d636d567a6146527661325675",
                                        index, 1, 16, 16,
                                        StringDecoder.hexDigit(index, 16, 16,
                                        "636d566d636d567a6146527661325675") << 4);
                                if (index == secondKeyLast) {
                                    break;
                                }
                                index += 2;
                            }
                        }
                        String secondKey = new String(secondKeyBytes,
                                kotlin.text.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww);
                        String secondValue = StringDecoder.readString("defaultCharset(...)",
                                StringDecoder.decodeText(TextCodec.Companion, secondKey),
                                secondPreferences, "");
                        if (!kotlin.text.StringsKt.isBlank(secondValue == null ? "" : secondValue)) {
                            AppServices thirdServices = App.services;
                            PreferenceStore thirdPreferences = AppServices.getInstance().preferences;
                            byte[] thirdKeyBytes = new byte[16];
                            int thirdKeyLast = ProgressionUtil.lastElement(0, 31, 2);
                            if (thirdKeyLast >= 0) {
                                int index = 0;
                                while (true) {
                                    thirdKeyBytes[index / 2] = (byte) StringDecoder.decodeHexByte("59574e6a5a584e7a564739725a57343d",
                                            index, 1, 16, 16,
                                            StringDecoder.hexDigit(index, 16, 16,
                                            "59574e6a5a584e7a564739725a57343d") << 4);
                                    if (index == thirdKeyLast) {
                                        break;
                                    }
                                    index += 2;
                                }
                            }
                            String thirdKey = new String(thirdKeyBytes,
                                    kotlin.text.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww);
                            String thirdValue = StringDecoder.readString("defaultCharset(...)",
                                    StringDecoder.decodeText(TextCodec.Companion, thirdKey),
                                    thirdPreferences, "");
                            // `hasStoredValues` ends true only if the flag is true and all three
                            // string preferences are non-blank. Any failed step short-circuits to
                            // false.
                            hasStoredValues = !kotlin.text.StringsKt.isBlank(thirdValue == null ? "" : thirdValue);
                        } else {
                            hasStoredValues = false;
                        }
                    } else {
                        hasStoredValues = false;
                    }
                } else {
                    hasStoredValues = false;
                }
                AppServices valueServices = App.services;
                PreferenceStore valuePreferences = AppServices.getInstance().preferences;
                byte[] valueKeyBytes = new byte[4];
                int valueKeyLast = ProgressionUtil.lastElement(0, 7, 2);
                if (valueKeyLast >= 0) {
                    int index = 0;
                    while (true) {
                        valueKeyBytes[index / 2] = (byte) StringDecoder.decodeHexByte("61325635",
                                index, 1, 16, 16,
                                StringDecoder.hexDigit(index, 16, 16, "61325635")
                                << 4);
                        if (index == valueKeyLast) {
                            break;
                        }
                        index += 2;
                    }
                }
                String valueKey = new String(valueKeyBytes,
                        kotlin.text.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww);
                // This read is separate from the chain above and always runs, whatever
                // `hasStoredValues` turned out to be.
                String storedValue = StringDecoder.readString("defaultCharset(...)",
                        StringDecoder.decodeText(TextCodec.Companion, valueKey),
                        valuePreferences, "");
                // A null result is normalised to empty so the blank and length checks below never
                // throw.
                if (storedValue == null) {
                    storedValue = "";
                }
                boolean hasMatchingValue;
                // The second test needs a non-blank value of exactly 10 characters plus a true
                // boolean preference. A 9- or 11-character value gives false without reading that
                // flag.
                if (!kotlin.text.StringsKt.isBlank(storedValue) && storedValue.length() == 10) {
                    AppServices matchServices = App.services;
                    PreferenceStore matchPreferences = AppServices.getInstance().preferences;
                    byte[] matchKeyBytes = new byte[16];
                    int matchKeyLast = ProgressionUtil.lastElement(0, 31, 2);
                    if (matchKeyLast >= 0) {
                        int index = 0;
                        while (true) {
                            matchKeyBytes[index / 2] = (byte) StringDecoder.decodeHexByte("61584e4259335270646d46305a513d3d",
                                    index, 1, 16, 16,
                                    StringDecoder.hexDigit(index, 16, 16,
                                    "61584e4259335270646d46305a513d3d") << 4);
                            if (index == matchKeyLast) {
                                break;
                            }
                            index += 2;
                        }
                    }
                    String matchKey = new String(matchKeyBytes,
                            kotlin.text.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww);
                    hasMatchingValue = StringDecoder.readFlag("defaultCharset(...)",
                            StringDecoder.decodeText(TextCodec.Companion, matchKey),
                            matchPreferences, false);
                } else {
                    hasMatchingValue = false;
                }
                // Either test alone is enough; for example, a false first flag with a 10-character
                // value and a true second flag still gives true.
                boolean z = hasStoredValues || hasMatchingValue;
                AccessStateHolder stateHolder = AccessStateHolder.INSTANCE;
                // The result is published to the shared holder before branching, so observers see
                // it on both outcomes.
                AccessStateHolder.getState().setValue(z);
                if (z) {
                    // When access is granted the item is passed straight to the callback, and no
                    // dialog is built.
                    callback.invoke(item);
                } else {
                    // Builds the dialog's custom view from a layout resource.
                    // `highlightKeywordDialog` receives the decoded body text and a `TextView`
                    // found in that view by id.
                    View view = androidx.compose.ui.input.pointer.SharedSnippets.inflateTracked(2131493015,
                            context, null);
                    com.afollestad.materialdialogs.Wwwwwwwwwwwwwwwwwwwwwwwww_2 dialog = androidx.compose.ui.input.pointer.SharedSnippets.highlightKeywordDialog(context,
                            contentText, (TextView) view.findViewById(2131298097), context);
                    byte[] titleBytes = new byte[20];
                    int titleLast = ProgressionUtil.lastElement(0, 39, 2);
                    if (titleLast >= 0) {
                        int index = 0;
                        while (true) {
                            titleBytes[index / 2] = (byte) StringDecoder.decodeHexByte("3562794136594361366175593537716e35346d49",
                                    index, 1, 16, 16,
                                    StringDecoder.hexDigit(index, 16, 16,
                                    "3562794136594361366175593537716e35346d49") << 4);
                            if (index == titleLast) {
                                break;
                            }
                            index += 2;
                        }
                    }
                    String titleEncoded = new String(titleBytes,
                            kotlin.text.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww);
                    // The title text is decoded the same way as the body, then applied to the
                    // dialog.
                    DialogStyler.setDialogTitle("defaultCharset(...)",
                            StringDecoder.decodeText(TextCodec.Companion, titleEncoded),
                            dialog, null, 1);
                    // Attaches the inflated view as the dialog's custom content; the four false
                    // flags are passed through to the library's `customView` extension.
                    com.afollestad.materialdialogs.customview.DialogCustomViewExtKt.customView(dialog, null, view, false, false, false, false);
                    byte[] negativeBytes = new byte[12];
                    int negativeLast = ProgressionUtil.lastElement(0, 23, 2);
                    if (negativeLast >= 0) {
                        int index = 0;
                        while (true) {
                            negativeBytes[index / 2] = (byte) StringDecoder.decodeHexByte("355936373562794136594361",
                                    index, 1, 16, 16,
                                    StringDecoder.hexDigit(index, 16, 16,
                                    "355936373562794136594361") << 4);
                            if (index == negativeLast) {
                                break;
                            }
                            index += 2;
                        }
                    }
                    String negativeEncoded = new String(negativeBytes,
                            kotlin.text.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww);
                    // The negative button label is decoded and set through `DialogStyler`, which
                    // also gets the context.
                    DialogStyler.setNegativeButtonText(context,
                            dialog, null,
                            StringDecoder.requireDecoded("defaultCharset(...)",
                            StringDecoder.decodeText(TextCodec.Companion, negativeEncoded)),
                            1);
                    byte[] positiveBytes = new byte[8];
                    int positiveLast = ProgressionUtil.lastElement(0, 15, 2);
                    if (positiveLast >= 0) {
                        int index = 0;
                        while (true) {
                            positiveBytes[index / 2] = (byte) StringDecoder.decodeHexByte("3536694e355a434f",
                                    index, 1, 16, 16,
                                    StringDecoder.hexDigit(index, 16, 16,
                                    "3536694e355a434f") << 4);
                            if (index == positiveLast) {
                                break;
                            }
                            index += 2;
                        }
                    }
                    String positiveEncoded = new String(positiveBytes,
                            kotlin.text.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww);
                    // Sets the positive button with its decoded label and
                    // `DialogActions.DEFAULT_CLICK` as its handler.
                    com.afollestad.materialdialogs.Wwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(dialog,
                            null,
                            StringDecoder.requireDecoded("defaultCharset(...)",
                            StringDecoder.decodeText(TextCodec.Companion, positiveEncoded)),
                            DialogActions.DEFAULT_CLICK, 1);
                    // Tints the negative button with a colour resource. The button is looked up
                    // after both buttons are configured, so it already exists on the dialog.
                    DialogStyler.tintButton(context, 2131100764,
                            DialogActionExtKt.getActionButton(dialog,
                            com.afollestad.materialdialogs.Wwwwwwwwwwwwwwwwwwwww_2.NEGATIVE),
                            dialog);
                }
                // Both outcomes of the access check return here; the callback is not invoked when
                // the dialog path is taken.
                return unit;
            }
        }
    }
}
