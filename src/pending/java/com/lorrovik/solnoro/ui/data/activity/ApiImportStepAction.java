/*
 * Runs one of two actions when invoked as a no-argument Kotlin function, chosen by the step it was
 * built with: step 0 forwards a back press through the activity's dispatcher, and any other step
 * gates a premium feature. The gate rebuilds its preference keys and dialog texts from embedded
 * hex strings, reads several entries from the app's encrypted preferences, and derives an unlocked
 * flag from two independent checks. The flag is published to KeywordHighlighter's premium state.
 * If unlocked, the view model's frequent sheet may be marked shown and an update coroutine
 * launched; if not, a dialog with a highlighted message and two buttons is shown.
 */
package com.lorrovik.solnoro.ui.data.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModelKt;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.lorrovik.App;
import com.lorrovik.solnoro.R;
import com.lorrovik.solnoro.helper.ActionDispatcher;
import com.lorrovik.solnoro.helper.DialogTitleHelper;
import com.lorrovik.solnoro.helper.KeywordHighlighter;
import com.lorrovik.solnoro.helper.PremiumLockedDialogCallback;
import com.lorrovik.solnoro.viewmodel.data.ApiImportSheetState;
import com.lorrovik.solnoro.viewmodel.data.ApiImportViewModel;
import com.lorrovik.solnoro.viewmodel.data.ApiImportViewModel$updateFrequentSheetState$1;

import analytics.AnalyticsTracker;
import app.Companion;
import codec.StringCodec;
import kotlin.Unit;
import app.util4.AppUtils;
import codec.Base64Codec;
import kotlin.jvm.functions.Function0;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import ranges.ProgressionUtil;
import app.prefs.EncryptedPreferences;

/**
 * Implements Function0 so an instance can be handed wherever a no-argument callback is expected;
 * the activity reference is kept, so the action lives as long as whatever holds it.
 */
public final class ApiImportStepAction implements Function0 {
    /**
     * Selects the branch in invoke: 0 means back navigation, and every other value, including
     * negatives, runs the premium gate.
     */
    public final int step;
    /**
     * Supplies the back-press dispatcher, the view model and the Context used for inflating views
     * and building the dialog.
     */
    public final ApiImportActivity activity;

    public ApiImportStepAction(ApiImportActivity apiImportActivity, int i) {
        this.step = i;
        this.activity = apiImportActivity;
    }

    @Override
    public final Object invoke() {
        // The switch only distinguishes 0 from everything else, so any nonzero step behaves the
        // same.
        switch (this.step) {
            case 0: {
                int stable = ApiImportActivity.stable;
                // Delegates to the activity's OnBackPressedDispatcher, so registered back
                // callbacks run as if the user pressed back.
                this.activity.getOnBackPressedDispatcher().Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
                return Unit.INSTANCE;
            }
            default: {
                int stable = ApiImportActivity.stable;
                KeywordHighlighter keywordHighlighter = KeywordHighlighter.INSTANCE;
                // Each text below is stored as hex of Base64 text and decoded in place.
                byte[] messageBytes = new byte[72];
                // The progression 0..143 with step 2 ends at 142, so index takes 72 even values
                // and writes bytes 0 through 71, exactly filling the 72-byte array from the 144
                // hex digits.
                int messageLast = ProgressionUtil.getProgressionLastElement(0, 143, 2);
                if (messageLast >= 0) {
                    int index = 0;
                    while (true) {
                        // hexDigitAt at index is shifted left by 4 into the high half of the byte,
                        // and combineHexDigits merges it with the next digit, so each pass turns
                        // one digit pair into one byte.
                        messageBytes[index / 2] = (byte) StringCodec.combineHexDigits("364b2b6c3559716636494f39354c6936366175593537716e35346d49357032443535754b3737794d3562794136594361355a434f3559327a35592b76354c322f3535536f34344343",
                                index, 1, 16, 16,
                                StringCodec.hexDigitAt(index, 16, 16,
                                "364b2b6c3559716636494f39354c6936366175593537716e35346d49357032443535754b3737794d3562794136594361355a434f3559327a35592b76354c322f3535536f34344343")
                                << 4);
                        // Breaking on equality rather than testing before the body lets the last
                        // pair at 142 be written before the loop ends.
                        if (index == messageLast) {
                            break;
                        }
                        index += 2;
                    }
                }
                // The rebuilt bytes are ASCII Base64 text, so UTF-8 decoding yields the same
                // characters.
                String messageEncoded = new String(messageBytes, Charsets.UTF_8);
                // The message is decoded before the checks run, though only the locked branch uses
                // it.
                String message = StringCodec.newString("defaultCharset(...)",
                        StringCodec.base64Decode(Base64Codec.Companion, messageEncoded));
                Companion appCompanion = App.Companion;
                // Every preference read below fetches the preferences again through
                // App.Companion.getInstance() rather than reusing one reference.
                EncryptedPreferences encryptedPreferences = Companion.getInstance().preferences;
                byte[] flagKeyBytes = new byte[28];
                // 56 hex digits give a last index of 54 and 28 bytes.
                int flagKeyLast = ProgressionUtil.getProgressionLastElement(0, 55, 2);
                if (flagKeyLast >= 0) {
                    int index = 0;
                    while (true) {
                        flagKeyBytes[index / 2] = (byte) StringCodec.combineHexDigits("61584e4259335270646d46305a554a3551574e6a6233567564413d3d",
                                index, 1, 16, 16,
                                StringCodec.hexDigitAt(index, 16, 16,
                                "61584e4259335270646d46305a554a3551574e6a6233567564413d3d") << 4);
                        if (index == flagKeyLast) {
                            break;
                        }
                        index += 2;
                    }
                }
                String flagKey = new String(flagKeyBytes, Charsets.UTF_8);
                boolean firstCheckPassed;
                // The first check starts with a boolean flag, with false passed as the fallback;
                // when it is false the three string reads below are skipped and firstCheckPassed
                // is false.
                if (StringCodec.getBoolean("defaultCharset(...)",
                        StringCodec.base64Decode(Base64Codec.Companion, flagKey),
                        encryptedPreferences, false)) {
                    Companion appCompanion2 = App.Companion;
                    EncryptedPreferences encryptedPreferences2 = Companion.getInstance().preferences;
                    byte[] firstValueKeyBytes = new byte[12];
                    // 24 hex digits give a last index of 22 and 12 bytes.
                    int firstValueKeyLast = ProgressionUtil.getProgressionLastElement(0, 23, 2);
                    if (firstValueKeyLast >= 0) {
                        int index = 0;
                        while (true) {
                            firstValueKeyBytes[index / 2] = (byte) StringCodec.combineHexDigits("59574e6a6233567564413d3d",
                                    index, 1, 16, 16,
                                    StringCodec.hexDigitAt(index, 16, 16,
                                    "59574e6a6233567564413d3d") << 4);
                            if (index == firstValueKeyLast) {
                                break;
                            }
                            index += 2;
                        }
                    }
                    String firstValueKey = new String(firstValueKeyBytes, Charsets.UTF_8);
                    // An empty string is passed as the fallback, and a null result is replaced by
                    // an empty string before the test.
                    String firstValue = StringCodec.getString("defaultCharset(...)",
                            StringCodec.base64Decode(Base64Codec.Companion, firstValueKey),
                            encryptedPreferences2, "");
                    // The check goes on only when OO000000 returns false for this value; each
                    // nested read follows the same pattern, so all three must pass.
                    if (!StringsKt.OO000000(firstValue == null ? "" : firstValue)) {
                        Companion appCompanion3 = App.Companion;
                        EncryptedPreferences encryptedPreferences3 = Companion.getInstance().preferences;
                        byte[] secondValueKeyBytes = new byte[16];
                        // 32 hex digits give a last index of 30 and 16 bytes.
                        int secondValueKeyLast = ProgressionUtil.getProgressionLastElement(0, 31, 2);
                        if (secondValueKeyLast >= 0) {
                            int index = 0;
                            while (true) {
                                secondValueKeyBytes[index / 2] = (byte) StringCodec.combineHexDigits("636d566d636d567a6146527661325675",
                                        index, 1, 16, 16,
                                        StringCodec.hexDigitAt(index, 16, 16,
                                        "636d566d636d567a6146527661325675") << 4);
                                if (index == secondValueKeyLast) {
                                    break;
                                }
                                index += 2;
                            }
                        }
                        String secondValueKey = new String(secondValueKeyBytes, Charsets.UTF_8);
                        String secondValue = StringCodec.getString("defaultCharset(...)",
                                StringCodec.base64Decode(Base64Codec.Companion,
                                secondValueKey), encryptedPreferences3, "");
                        if (!StringsKt.OO000000(secondValue == null ? "" : secondValue)) {
                            Companion appCompanion4 = App.Companion;
                            EncryptedPreferences encryptedPreferences4 = Companion.getInstance().preferences;
                            byte[] thirdValueKeyBytes = new byte[16];
                            int thirdValueKeyLast = ProgressionUtil.getProgressionLastElement(0, 31, 2);
                            if (thirdValueKeyLast >= 0) {
                                int index = 0;
                                while (true) {
                                    thirdValueKeyBytes[index / 2] = (byte) StringCodec.combineHexDigits("59574e6a5a584e7a564739725a57343d",
                                            index, 1, 16, 16,
                                            StringCodec.hexDigitAt(index, 16, 16,
                                            "59574e6a5a584e7a564739725a57343d") << 4);
                                    if (index == thirdValueKeyLast) {
                                        break;
                                    }
                                    index += 2;
                                }
                            }
                            String thirdValueKey = new String(thirdValueKeyBytes, Charsets.UTF_8);
                            String thirdValue = StringCodec.getString("defaultCharset(...)",
                                    StringCodec.base64Decode(Base64Codec.Companion,
                                    thirdValueKey), encryptedPreferences4, "");
                            // The third value alone decides the result once the flag and the first
                            // two values have passed.
                            firstCheckPassed = !StringsKt.OO000000(thirdValue == null ? "" : thirdValue);
                        } else {
                            firstCheckPassed = false;
                        }
                    } else {
                        firstCheckPassed = false;
                    }
                } else {
                    firstCheckPassed = false;
                }
                Companion appCompanion5 = App.Companion;
                EncryptedPreferences encryptedPreferences5 = Companion.getInstance().preferences;
                byte[] codeKeyBytes = new byte[4];
                // 8 hex digits give a last index of 6 and 4 bytes.
                int codeKeyLast = ProgressionUtil.getProgressionLastElement(0, 7, 2);
                if (codeKeyLast >= 0) {
                    int index = 0;
                    while (true) {
                        codeKeyBytes[index / 2] = (byte) StringCodec.combineHexDigits("61325635",
                                index, 1, 16, 16,
                                StringCodec.hexDigitAt(index, 16, 16, "61325635")
                                << 4);
                        if (index == codeKeyLast) {
                            break;
                        }
                        index += 2;
                    }
                }
                String codeKey = new String(codeKeyBytes, Charsets.UTF_8);
                String code = StringCodec.getString("defaultCharset(...)",
                        StringCodec.base64Decode(Base64Codec.Companion, codeKey),
                        encryptedPreferences5, "");
                // A null read is treated as empty, so the length test below cannot throw.
                if (code == null) {
                    code = "";
                }
                boolean secondCheckPassed;
                // The code must pass the OO000000 test and be exactly 10 characters long; a 9- or
                // 11-character code makes secondCheckPassed false without reading the second flag.
                if (!StringsKt.OO000000(code) && code.length() == 10) {
                    Companion appCompanion6 = App.Companion;
                    EncryptedPreferences encryptedPreferences6 = Companion.getInstance().preferences;
                    byte[] codeFlagKeyBytes = new byte[16];
                    int codeFlagKeyLast = ProgressionUtil.getProgressionLastElement(0, 31, 2);
                    if (codeFlagKeyLast >= 0) {
                        int index = 0;
                        while (true) {
                            codeFlagKeyBytes[index / 2] = (byte) StringCodec.combineHexDigits("61584e4259335270646d46305a513d3d",
                                    index, 1, 16, 16,
                                    StringCodec.hexDigitAt(index, 16, 16,
                                    "61584e4259335270646d46305a513d3d") << 4);
                            if (index == codeFlagKeyLast) {
                                break;
                            }
                            index += 2;
                        }
                    }
                    String codeFlagKey = new String(codeFlagKeyBytes, Charsets.UTF_8);
                    // The second check's result is this boolean flag, again with false as the
                    // fallback.
                    secondCheckPassed = StringCodec.getBoolean("defaultCharset(...)",
                            StringCodec.base64Decode(Base64Codec.Companion, codeFlagKey),
                            encryptedPreferences6, false);
                } else {
                    secondCheckPassed = false;
                }
                // Either check is enough to unlock the feature.
                boolean unlocked = firstCheckPassed || secondCheckPassed;
                KeywordHighlighter keywordHighlighter2 = KeywordHighlighter.INSTANCE;
                // The premium state is updated in both branches, so anything observing it sees a
                // denial as well as an unlock.
                KeywordHighlighter.getPremiumState().setValue(unlocked);
                if (unlocked) {
                    ApiImportViewModel viewModel = this.activity.getViewModel();
                    ApiImportSheetState apiImportSheetState = viewModel.sheetState;
                    // The sheet step is taken only when the view model holds at least one item and
                    // the frequent sheet has not been marked shown, so with an empty list nothing
                    // happens beyond the state update.
                    if (!viewModel.items.isEmpty()
                            && !(Boolean) ((MutableState) apiImportSheetState.frequentSheetShown).getValue()) {
                        ((MutableState) apiImportSheetState.frequentSheetShown).setValue(Boolean.TRUE);
                        // The coroutine runs in the view model's scope, so it is cancelled with
                        // the view model; the two nulls with mask 3 leave context and start at
                        // their defaults.
                        kotlinx.coroutines.BuildersKt.launch$default(ViewModelKt.getViewModelScope(viewModel), null, null, new ApiImportViewModel$updateFrequentSheetState$1(viewModel, null), 3, null);
                    }
                } else {
                    // The analytics event is recorded only on the locked path, before the dialog
                    // is built.
                    AnalyticsTracker.track();
                    final ApiImportActivity apiImportActivity = this.activity;
                    // Inflating with a null parent means the view gets no layout params from a
                    // parent; the dialog's custom view container hosts it.
                    View inflate = LayoutInflater.from(apiImportActivity).inflate(R.layout.dialog_backup_upgraded, null);
                    TextView textView = (TextView) inflate.findViewById(R.id.item_tv_backup_upgraded);
                    // The decoded message goes through KeywordHighlighter.highlight with the
                    // activity as context before it is set on the text view.
                    textView.setText(KeywordHighlighter.highlight(apiImportActivity, message));
                    final MaterialDialog dialog = new MaterialDialog(apiImportActivity);
                    byte[] titleBytes = new byte[20];
                    // 40 hex digits give a last index of 38 and 20 bytes for the title text.
                    int titleLast = ProgressionUtil.getProgressionLastElement(0, 39, 2);
                    if (titleLast >= 0) {
                        int index = 0;
                        while (true) {
                            titleBytes[index / 2] = (byte) StringCodec.combineHexDigits("3562794136594361366175593537716e35346d49",
                                    index, 1, 16, 16,
                                    StringCodec.hexDigitAt(index, 16, 16,
                                    "3562794136594361366175593537716e35346d49") << 4);
                            if (index == titleLast) {
                                break;
                            }
                            index += 2;
                        }
                    }
                    String titleEncoded = new String(titleBytes, Charsets.UTF_8);
                    // The decoded title is applied through DialogTitleHelper; the null and 1 leave
                    // the remaining title options at their defaults.
                    DialogTitleHelper.setTitle("defaultCharset(...)",
                            StringCodec.base64Decode(Base64Codec.Companion, titleEncoded),
                            dialog, null, 1);
                    // Attaches the inflated view as the dialog body; the four false flags turn off
                    // the optional layout behaviours of customView.
                    com.afollestad.materialdialogs.customview.DialogCustomViewExtKt.customView(dialog, null, inflate, false, false, false, false);
                    byte[] positiveBytes = new byte[12];
                    // 24 hex digits give a last index of 22 and 12 bytes for the positive button
                    // text.
                    int positiveLast = ProgressionUtil.getProgressionLastElement(0, 23, 2);
                    if (positiveLast >= 0) {
                        int index = 0;
                        while (true) {
                            positiveBytes[index / 2] = (byte) StringCodec.combineHexDigits("355936373562794136594361",
                                    index, 1, 16, 16,
                                    StringCodec.hexDigitAt(index, 16, 16,
                                    "355936373562794136594361") << 4);
                            if (index == positiveLast) {
                                break;
                            }
                            index += 2;
                        }
                    }
                    String positiveEncoded = new String(positiveBytes, Charsets.UTF_8);
                    // Sets the positive button label and wires PremiumLockedDialogCallback, built
                    // with the activity, as its click handler.
                    MaterialDialog.Wwwwwwwwwwwwwwwwwwwwwwwwwwww(dialog, null,
                            StringCodec.newString("defaultCharset(...)",
                            StringCodec.base64Decode(Base64Codec.Companion, positiveEncoded)),
                            new PremiumLockedDialogCallback(apiImportActivity), 1);
                    byte[] negativeBytes = new byte[8];
                    // 16 hex digits give a last index of 14 and 8 bytes for the negative button
                    // text.
                    int negativeLast = ProgressionUtil.getProgressionLastElement(0, 15, 2);
                    if (negativeLast >= 0) {
                        int index = 0;
                        while (true) {
                            negativeBytes[index / 2] = (byte) StringCodec.combineHexDigits("3536694e355a434f",
                                    index, 1, 16, 16,
                                    StringCodec.hexDigitAt(index, 16, 16,
                                    "3536694e355a434f") << 4);
                            if (index == negativeLast) {
                                break;
                            }
                            index += 2;
                        }
                    }
                    String negativeEncoded = new String(negativeBytes, Charsets.UTF_8);
                    // Sets the negative button label; its handler is
                    // ActionDispatcher.dismissDialog.
                    MaterialDialog.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(dialog, null,
                            StringCodec.newString("defaultCharset(...)",
                            StringCodec.base64Decode(Base64Codec.Companion, negativeEncoded)),
                            ActionDispatcher.dismissDialog, 1);
                    // The button is fetched after its text is set, so the recolour applies to the
                    // configured negative button using the reminder colour from the common
                    // module's resources.
                    AppUtils.getActionButton(dialog, WhichButton.NEGATIVE).updateTextColor(apiImportActivity.getColor(com.lorrovik.common.R.color.reminder));
                    // Shown last, after title, body and both buttons are set, so the dialog
                    // appears fully configured.
                    dialog.show();
                }
                // Both gate outcomes return Unit.INSTANCE, as Function0 needs a value even though
                // callers use only the side effects.
                return Unit.INSTANCE;
            }
        }
    }
}
