/*
 * Builds the starting state of a VIP account screen, all inside the constructor. It reads a phone
 * number and several flags from the app's shared encrypted preferences and folds them into one
 * logged-in flag. Every preference key is rebuilt at runtime from a hex literal, turned into UTF-8
 * text and passed through TokenCodec before the lookup. The results go into the LifeWeekUiState
 * held in vipState and into KeywordHighlighter's shared live data, so observers of either see the
 * same logged-in value.
 */
package com.lorrovik.solnoro.viewmodel.vip.account;

import androidx.lifecycle.ViewModel;

import codec.TokenCodec;
import app.text.EmptyConsumer;
import app.prefs.EncryptedPreferences;
import app.ui.util3.ComposeHelpers;
import app.util3.CommonUtils;

import com.lorrovik.App;
import data.repository.ApiRepository;
import com.lorrovik.solnoro.helper.KeywordHighlighter;
import com.lorrovik.solnoro.viewmodel.data.LifeWeekUiState;

import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public final class VipAccountViewModel extends ViewModel {
    /**
     * Filled once by the constructor: phoneNumberState gets the stored phone number and
     * passwordState gets the combined logged-in flag.
     */
    public final LifeWeekUiState vipState;
    public final ApiRepository accountRepository;

    public final LifeWeekUiState getVipState() {
        return this.vipState;
    }

    public VipAccountViewModel() {
        LifeWeekUiState uiState = new LifeWeekUiState(2);
        this.vipState = uiState;
        // The repository is bound to the base URL of the environment active when the view model is
        // created.
        this.accountRepository = new ApiRepository(App.environment.getApiBaseUrl());
        EncryptedPreferences encryptedPreferences = EmptyConsumer.getHolder().encryptedPreferences;
        // Each preference key is stored as hex text and rebuilt byte by byte before use
        byte[] keyBytes = new byte[12];
        // Each loop pass reads the two hex characters at i and i+1, puts the first in the high
        // four bits and fills keyBytes[i / 2]. For this 24-character literal, characters 0 and 1
        // fill byte 0 and characters 22 and 23 fill byte 11, so last must not exceed 22 or the
        // write runs past the 12-byte array.
        int last = ComposeHelpers.nextAlignedValue(0, 23, 2);
        for (int i = 0; i <= last; i += 2) {
            keyBytes[i / 2] = (byte) CommonUtils.parseDigitAt("59574e6a6233567564413d3d", i, 1, 16, 16, CommonUtils.parseDigitChar(i, 16, 16, "59574e6a6233567564413d3d") << 4);
        }
        String decoded = new String(keyBytes, Charsets.UTF_8);
        // The key text is parsed through TokenCodec, and the resulting ByteString, not the text
        // itself, is the key given to the preference lookup.
        okio.ByteString decodedToken = CommonUtils.parseToken(TokenCodec.Companion, decoded);
        String valueOrDefault = CommonUtils.valueOrDefault("defaultCharset(...)", decodedToken, encryptedPreferences, "");
        // A null lookup result becomes the empty string, so phoneNumberState never holds null.
        String phoneNumber = valueOrDefault == null ? "" : valueOrDefault;
        uiState.phoneNumberState.setValue(phoneNumber);
        KeywordHighlighter keywordHighlighter = KeywordHighlighter.INSTANCE;
        EncryptedPreferences encryptedPreferences2 = EmptyConsumer.getHolder().encryptedPreferences;
        byte[] keyBytes2 = new byte[28];
        int last2 = ComposeHelpers.nextAlignedValue(0, 55, 2);
        for (int i = 0; i <= last2; i += 2) {
            keyBytes2[i / 2] = (byte) CommonUtils.parseDigitAt("61584e4259335270646d46305a554a3551574e6a6233567564413d3d", i, 1, 16, 16, CommonUtils.parseDigitChar(i, 16, 16, "61584e4259335270646d46305a554a3551574e6a6233567564413d3d") << 4);
        }
        String encrypted = new String(keyBytes2, Charsets.UTF_8);
        okio.ByteString decodedToken2 = CommonUtils.parseToken(TokenCodec.Companion, encrypted);
        boolean accountState = false;
        // accountState turns true only if this flag is true and all three string values checked
        // below are non-blank. The first of those checks uses the same literal as the phone-number
        // key, so a missing phone number alone keeps accountState false.
        if (CommonUtils.getBooleanPreference("defaultCharset(...)", decodedToken2, encryptedPreferences2, false)) {
            EncryptedPreferences encryptedPreferences3 = EmptyConsumer.getHolder().encryptedPreferences;
            byte[] keyBytes3 = new byte[12];
            int last3 = ComposeHelpers.nextAlignedValue(0, 23, 2);
            for (int i = 0; i <= last3; i += 2) {
                keyBytes3[i / 2] = (byte) CommonUtils.parseDigitAt("59574e6a6233567564413d3d", i, 1, 16, 16, CommonUtils.parseDigitChar(i, 16, 16, "59574e6a6233567564413d3d") << 4);
            }
            String decoded2 = new String(keyBytes3, Charsets.UTF_8);
            okio.ByteString decodedToken3 = CommonUtils.parseToken(TokenCodec.Companion, decoded2);
            String valueOrDefault2 = CommonUtils.valueOrDefault("defaultCharset(...)", decodedToken3, encryptedPreferences3, "");
            // isBlank counts whitespace-only text as missing, so a value of spaces fails this
            // check just as an empty one does.
            if (!StringsKt.isBlank(valueOrDefault2 == null ? "" : valueOrDefault2)) {
                EncryptedPreferences encryptedPreferences4 = EmptyConsumer.getHolder().encryptedPreferences;
                byte[] keyBytes4 = new byte[16];
                int last4 = ComposeHelpers.nextAlignedValue(0, 31, 2);
                for (int i = 0; i <= last4; i += 2) {
                    keyBytes4[i / 2] = (byte) CommonUtils.parseDigitAt("636d566d636d567a6146527661325675", i, 1, 16, 16, CommonUtils.parseDigitChar(i, 16, 16, "636d566d636d567a6146527661325675") << 4);
                }
                String decoded3 = new String(keyBytes4, Charsets.UTF_8);
                okio.ByteString decodedToken4 = CommonUtils.parseToken(TokenCodec.Companion, decoded3);
                String valueOrDefault3 = CommonUtils.valueOrDefault("defaultCharset(...)", decodedToken4, encryptedPreferences4, "");
                if (!StringsKt.isBlank(valueOrDefault3 == null ? "" : valueOrDefault3)) {
                    EncryptedPreferences encryptedPreferences5 = EmptyConsumer.getHolder().encryptedPreferences;
                    byte[] keyBytes5 = new byte[16];
                    int last5 = ComposeHelpers.nextAlignedValue(0, 31, 2);
                    for (int i = 0; i <= last5; i += 2) {
                        keyBytes5[i / 2] = (byte) CommonUtils.parseDigitAt("59574e6a5a584e7a564739725a57343d", i, 1, 16, 16, CommonUtils.parseDigitChar(i, 16, 16, "59574e6a5a584e7a564739725a57343d") << 4);
                    }
                    String decoded4 = new String(keyBytes5, Charsets.UTF_8);
                    okio.ByteString decodedToken5 = CommonUtils.parseToken(TokenCodec.Companion, decoded4);
                    String valueOrDefault4 = CommonUtils.valueOrDefault("defaultCharset(...)", decodedToken5, encryptedPreferences5, "");
                    // This is the last of the three nested non-blank checks; reaching the
                    // assignment means every one of them passed.
                    if (!StringsKt.isBlank(valueOrDefault4 == null ? "" : valueOrDefault4)) {
                        accountState = true;
                    }
                }
            }
        }
        EncryptedPreferences encryptedPreferences6 = EmptyConsumer.getHolder().encryptedPreferences;
        byte[] keyBytes6 = new byte[4];
        int last6 = ComposeHelpers.nextAlignedValue(0, 7, 2);
        for (int i = 0; i <= last6; i += 2) {
            keyBytes6[i / 2] = (byte) CommonUtils.parseDigitAt("61325635", i, 1, 16, 16, CommonUtils.parseDigitChar(i, 16, 16, "61325635") << 4);
        }
        String decoded5 = new String(keyBytes6, Charsets.UTF_8);
        okio.ByteString decodedToken6 = CommonUtils.parseToken(TokenCodec.Companion, decoded5);
        String storedValue = CommonUtils.valueOrDefault("defaultCharset(...)", decodedToken6, encryptedPreferences6, "");
        if (storedValue == null) {
            storedValue = "";
        }
        boolean hasLogin = false;
        // The second flag is read only when the stored value is non-blank and exactly 10
        // characters long. For example, a 9-character value skips the read entirely and leaves
        // hasLogin false.
        if (!StringsKt.isBlank(storedValue) && storedValue.length() == 10) {
            EncryptedPreferences encryptedPreferences7 = EmptyConsumer.getHolder().encryptedPreferences;
            byte[] keyBytes7 = new byte[16];
            int last7 = ComposeHelpers.nextAlignedValue(0, 31, 2);
            for (int i = 0; i <= last7; i += 2) {
                keyBytes7[i / 2] = (byte) CommonUtils.parseDigitAt("61584e4259335270646d46305a513d3d", i, 1, 16, 16, CommonUtils.parseDigitChar(i, 16, 16, "61584e4259335270646d46305a513d3d") << 4);
            }
            String encrypted2 = new String(keyBytes7, Charsets.UTF_8);
            okio.ByteString decodedToken7 = CommonUtils.parseToken(TokenCodec.Companion, encrypted2);
            if (CommonUtils.getBooleanPreference("defaultCharset(...)", decodedToken7, encryptedPreferences7, false)) {
                hasLogin = true;
            }
        }
        // Either path is enough on its own. For example, a stored 10-character value with its flag
        // set gives true even when accountState stayed false.
        boolean isLoggedIn = accountState || hasLogin;
        KeywordHighlighter keywordHighlighter2 = KeywordHighlighter.INSTANCE;
        // The combined flag is published to KeywordHighlighter's shared live data, so code outside
        // this view model that observes it sees the same value.
        KeywordHighlighter.getLiveData().setValue(Boolean.valueOf(isLoggedIn));
        // passwordState receives the same combined flag as the shared live data, so the two never
        // differ just after construction.
        uiState.passwordState.setValue(Boolean.valueOf(isLoggedIn));
    }
}
