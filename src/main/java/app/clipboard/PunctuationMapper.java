/*
 * Holds a fixed table that turns full-width punctuation into its ASCII half-width form, built once
 * when the class loads from Kotlin Pair entries. Callers look characters up in FULL_TO_HALF
 * directly, since no conversion method is defined here.
 */
package app.clipboard;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import java.util.HashMap;

/**
 * The class keeps no per-instance state, so the shared instance and the static map are the whole
 * of what it offers.
 */
public final class PunctuationMapper {
    /**
     * This is the single shared instance in Kotlin object style; the table is static, so lookups
     * never need it. For example, FULL_TO_HALF.get('，') gives ',', while a character outside the
     * table, such as 'a', gives null, and the caller must then keep the original.
     */
    public static final PunctuationMapper INSTANCE = new PunctuationMapper();
    // Full-width punctuation mapped to its half-width form
    public static final HashMap<Character, Character> FULL_TO_HALF = MapsKt.hashMapOf(
            new Pair<Character, Character>('！', '!'),
            new Pair<Character, Character>('，', ','),
            new Pair<Character, Character>('。', '.'),
            new Pair<Character, Character>('；', ';'),
            new Pair<Character, Character>('～', '~'),
            new Pair<Character, Character>('《', '<'),
            new Pair<Character, Character>('》', '>'),
            new Pair<Character, Character>('（', '('),
            new Pair<Character, Character>('）', ')'),
            new Pair<Character, Character>('？', '?'),
            new Pair<Character, Character>('＂', '\"'),
            new Pair<Character, Character>('“', '\"'),
            new Pair<Character, Character>('”', '\"'),
            new Pair<Character, Character>('‘', '\''),
            new Pair<Character, Character>('：', ':')
    );

    static {
        // The reverse mapping is built but its result is not kept
        MapsKt.hashMapOf(
                new Pair<Character, Character>('!', '！'),
                new Pair<Character, Character>(',', '，'),
                new Pair<Character, Character>('.', '。'),
                new Pair<Character, Character>(';', '；'),
                new Pair<Character, Character>('~', '～'),
                new Pair<Character, Character>('<', '《'),
                new Pair<Character, Character>('>', '》'),
                new Pair<Character, Character>('(', '（'),
                new Pair<Character, Character>(')', '）'),
                new Pair<Character, Character>('?', '？'),
                new Pair<Character, Character>('＂', '\"'),
                new Pair<Character, Character>('＂', '“'),
                new Pair<Character, Character>('＂', '”'),
                new Pair<Character, Character>('\'', '‘'),
                new Pair<Character, Character>(':', '：')
        );
    }

}
