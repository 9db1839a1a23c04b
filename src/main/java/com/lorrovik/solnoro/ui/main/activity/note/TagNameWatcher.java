/*
 * Copies the text typed into a field into a Tag's name, with leading and trailing characters at or
 * below code 32 removed, and checks the stored name's length against the TextInputLayout's counter
 * maximum. onTextChanged runs as a string-keyed state machine. A key string is hashed and XORed
 * with constants to pick a case, each case does one small step and assigns the key for the next,
 * and nested loops settle each condition by choosing between two keys. The trim scan keeps its
 * state only in local integers. The Tag and the layout are shared by reference with whoever built
 * the watcher: the method writes the tag's name and then reads it back from the tag.
 */
package com.lorrovik.solnoro.ui.main.activity.note;

import kotlin.jvm.internal.Intrinsics;

import com.lorrovik.common.model.vo.Tag;
import app.core.common.listener.SimpleTextWatcher;
import kotlin.text.StringsKt;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Overrides only onTextChanged, so the other TextWatcher callbacks keep whatever behaviour
 * SimpleTextWatcher gives them. Both fields are final, so each instance stays bound to one tag and
 * one layout for its whole life. Attach a separate watcher for each field and tag pair.
 */
public final class TagNameWatcher extends SimpleTextWatcher {
    /**
     * Receives the trimmed text through setName on each change. The length check reads the name
     * back from this tag, not from the raw text, so once setName has stored the trimmed value,
     * spaces the trim removed are not counted against the limit. Other code holding the same Tag
     * sees the new name at once.
     */
    public final Tag tag;
    /**
     * Supplies the limit through getCounterMaxLength and receives setErrorEnabled(false). These
     * are the only two calls made on the layout here. The limit is read again on every change, so
     * a new counter maximum applies from the next edit on.
     */
    public final TextInputLayout inputLayout;

    /**
     * Stores both references as passed, without checking for null. A null tag or layout only shows
     * up later, as a NullPointerException thrown inside onTextChanged when that object is first
     * used.
     */
    public TagNameWatcher(Tag tag, TextInputLayout inputLayout) {
        this.tag = tag;
        this.inputLayout = inputLayout;
    }

    // Trims the input into the tag's name and updates the error state against the counter limit.
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Local alias of the tag field that setName is called on. It starts null and gets the
        // field's value in its own step, so that step has to run before the naming step, or
        // setName would be called on null.
        Tag target = null;
        // The String form of s. Every charAt read, the last-index lookup and the final subSequence
        // use this value, and a String cannot change, so the scan works on one fixed snapshot even
        // when s is an editable buffer.
        String text = null;
        // Kotlin's lastIndex, which is length minus one. It is 4 for a five-character text and -1
        // for an empty one. It becomes the starting value of to.
        int lastIndex = 0;
        // Snapshot of from, taken in its own step so that index can later be set from it.
        int headIndex = 0;
        // Snapshot of to, taken in its own step. Index can be set from it as the other choice to
        // headIndex, so each test reads either the current head or the current tail of the range.
        int tailIndex = 0;
        // Position in text whose character is compared with code 32. It always comes from
        // headIndex or tailIndex, never straight from from or to.
        int index = 0;
        // Set to 1 in one step and copied into isWhitespace in another. This staging splits
        // recording the character test from acting on it.
        int whitespaceValue = 0;
        // The flag that both isWhitespace == 0 tests read. It gets its value either from
        // whitespaceValue or from a step that stores 0 directly, so those tests never re-read the
        // character themselves.
        int isWhitespace = 0;
        // Only ever assigned 1. It is later copied into startFound, which turns that flag on.
        int foundValue = 0;
        // Starts at 0, is reset to 0 in its own step, and turns on only by copying foundValue. The
        // two startFound == 0 tests split the scan into the phase before this flag is set and the
        // phase after it.
        int startFound = 0;
        // Holds from + 1 until a later step copies it into from. The head therefore moves one
        // character per pass, and only when that copy step runs.
        int nextFrom = 0;
        // Inclusive start of the kept range, beginning at 0. Together with to it decides the name
        // through text.subSequence(from, to + 1).
        int from = 0;
        // Holds to - 1 until a later step copies it into to. This moves the tail back one
        // character, the mirror of how nextFrom moves the head forward.
        int previousTo = 0;
        // Inclusive end of the kept range, beginning at the last index. For "  ab " (length 5), a
        // range of from 2 and to 3 gives subSequence(2, 4), which is "ab".
        int to = 0;
        // Starting key. Its hash, after the XOR in the dispatch, selects the first step. Every
        // step names the next one only through such a string, so changing any key or constant
        // reroutes the whole method.
        String key = "\u06d7\u06e6\u06d7\u06e7\u06dc\u06d8\u06e2\u06e8\u06e0\u06e0\u06dc\u06e1\u06d8\u06e0\u06e7\u06e5\u06d8\u06e4\u06e6\u06df\u06dc\u06d7\u06d9\u06d7\u06dc\u06db\u06e7\u06e7\u06d8\u06d8\u06d7\u06e5\u06e5\u06d8\u06e0\u06e7\u06e1\u06d8\u06ec\u06dc\u06d8\u06e4\u06e5\u06e7\u06d8\u06ec\u06db\u06e1\u06e6\u06e7\u06df\u06d8\u06d6\u06dc\u06d8\u06df\u06e4\u06e5\u06d8\u06d8\u06dc\u06dc";
        // Runs one step per pass until the return step. Steps move on with continue after
        // assigning a new key, or they break out of the switch to the key assignment placed after
        // it.
        loop: while (true) {
            // XORs four constants into String.hashCode of the key, and the case labels are the
            // results. A key string only has meaning together with this exact expression.
            // String.hashCode is fixed by the Java specification, so a key maps to the same case
            // on every run.
            dispatch: switch (key.hashCode() ^ 0x2e9 ^ 0xa ^ 0x140 ^ 0xde27c42d) {
                case -2097574802:
                    key = "\u06e5\u06d9\u06db\u06d6\u06db\u06e8\u06d8\u06e1\u06e1\u06da\u06df\u06db\u06e1\u06d8\u06e2\u06ec\u06db\u06e2\u06d7\u06d9\u06e4\u06e2\u06da\u06db\u06e6\u06e2\u06e5\u06ec\u06dc\u06d6\u06e6\u06d6\u06ec\u06d9\u06dc\u06d7\u06e6\u06d9\u06d7\u06e0\u06e0\u06e1\u06e7\u06e2\u06e6\u06d8\u06db\u06e0\u06eb";
                    // Copies the recorded result into isWhitespace, the variable the later tests
                    // read. The recording and the use stay two separate steps.
                    isWhitespace = whitespaceValue;
                    continue;
                case -2055215634:
                    // Works out the next head position without moving from yet. A separate step
                    // with label -680090372 commits it, so from is unchanged until that step runs.
                    nextFrom = from + 1;
                    key = "\u06e8\u06e0\u06e0\u06e5\u06e1\u06e6\u06ec\u06e0\u06e8\u06e0\u06d9\u06d6\u06d8\u06e4\u06e2\u06d9\u06e0\u06ec\u06d8\u06d8\u06da\u06db\u06d8\u06e4\u06e1\u06e7\u06d7\u06d6\u06db\u06d6\u06d8\u06da\u06db\u06da\u06e1\u06df\u06e5\u06d8\u06e1\u06e7\u06e8\u06d6\u06e7\u06ec";
                    continue;
                case -2047204009:
                    // Computes the tail bound once per change. An empty field gives -1, so from
                    // (0) already exceeds to before any character is examined.
                    lastIndex = StringsKt.getLastIndex(text);
                    key = "\u06ec\u06e4\u06d9\u06e5\u06d9\u06ec\u06e5\u06db\u06e6\u06e4\u06e6\u06e0\u06df\u06d9\u06db\u06d8\u06e6\u06d8\u06db\u06e5\u06e6\u06e2\u06e4\u06e4\u06e0\u06e7\u06e6\u06d8\u06e4\u06da\u06e6\u06d9\u06e1\u06e1\u06db\u06d7\u06ec\u06df\u06e2\u06d9\u06d7\u06e1\u06d6\u06d8\u06d8\u06e0\u06e5\u06da\u06da\u06e2\u06e8\u06e7\u06e7\u06df\u06d6\u06e7\u06d8";
                    continue;
                case -1879118710:
                    // Converts the edited text once, and every later read uses text instead of s.
                    // This has to run after the null check on s and before any step that indexes
                    // text.
                    text = s.toString();
                    key = "\u06d6\u06e4\u06dc\u06d8\u06e4\u06d6\u06d6\u06d8\u06da\u06e0\u06e1\u06d8\u06d7\u06eb\u06e8\u06da\u06e7\u06e7\u06e1\u06e4\u06eb\u06d6\u06d6\u06ec\u06eb\u06d7\u06e1\u06d8\u06db\u06dc\u06e5\u06d9\u06d9\u06d9\u06ec\u06e1\u06d6\u06e2\u06e0\u06eb\u06e1\u06e6\u06e7\u06d7\u06e1\u06da\u06e2\u06da\u06d9\u06d8\u06e5\u06d6\u06d8";
                    continue;
                case -1727222616:
                    // Records that the examined character was judged to be whitespace. The value
                    // reaches isWhitespace only through the copy step with label -2097574802.
                    whitespaceValue = 1;
                    key = "\u06e2\u06d9\u06e1\u06e7\u06e2\u06e5\u06dc\u06e4\u06e0\u06eb\u06d8\u06e5\u06d9\u06d6\u06dc\u06d8\u06d7\u06e6\u06d6\u06e1\u06df\u06e6\u06d6\u06db\u06d8\u06d8\u06d9\u06d8\u06d6\u06d8\u06d6\u06db\u06e2\u06eb\u06dc\u06e6\u06d8\u06e0\u06d6\u06e8\u06d6\u06e7\u06da\u06e5\u06ec\u06dc\u06d8\u06d8\u06da\u06d6\u06d9\u06d8\u06d9\u06e0\u06db\u06ec\u06d6\u06e5\u06d8\u06d8";
                    continue;
                case -1464599921:
                    {
                        // Inner state loop for one decision. branchKey is hashed against its own
                        // constant, and the decision inside chooses which outer key to hand on.
                        // Leaving this block happens only through continue loop with a new outer
                        // key, so it never falls into the next case.
                        String branchKey = "\u06e0\u06da\u06df\u06db\u06dc\u06d6\u06e0\u06e2\u06e2\u06eb\u06e5\u06d8\u06e2\u06e4\u06e7\u06e6\u06d8\u06dc\u06d8\u06e2\u06ec\u06e8\u06e7\u06e8\u06e7\u06d8\u06e7\u06e5\u06d8\u06d8\u06e5\u06e7\u06d6\u06e5\u06d6\u06e4\u06d8\u06d8\u06e0\u06dc\u06e4\u06ec\u06da\u06d9\u06e6\u06d8";
                        branch: while (true) {
                            // A single XOR constant per nested loop. The branch keys here only
                            // have meaning against this constant, not against the outer dispatch
                            // expression.
                            switch (branchKey.hashCode() ^ 0x1bf5184) {
                                case -1476606418:
                                    branchKey = "\u06eb\u06e0\u06e6\u06e2\u06d7\u06df\u06e4\u06d8\u06d8\u06d8\u06e4\u06d7\u06e5\u06d8\u06e5\u06e2\u06da\u06d6\u06da\u06e4\u06da\u06e6\u06d8\u06eb\u06ec\u06d7\u06df\u06da\u06e8\u06db\u06eb\u06d9";
                                    continue;
                                case -888421378:
                                    key = "\u06d8\u06df\u06e8\u06d8\u06ec\u06d7\u06e4\u06eb\u06da\u06e5\u06d8\u06e5\u06e1\u06e5\u06e7\u06d8\u06db\u06e0\u06eb\u06da\u06d7\u06df\u06d9\u06db\u06d6\u06e1\u06d8\u06e8\u06df\u06e0\u06e8\u06ec\u06db";
                                    continue loop;
                                case -171990152:
                                    key = "\u06da\u06df\u06e7\u06da\u06e2\u06e8\u06d8\u06d8\u06e8\u06e0\u06e6\u06da\u06df\u06d8\u06db\u06da\u06dc\u06eb\u06d8\u06eb\u06d7\u06df\u06db\u06e8\u06e8\u06d9\u06db\u06dc\u06d8\u06ec\u06d6\u06db";
                                    continue loop;
                                case 1347962905:
                                    {
                                        // The innermost loop evaluates one condition. Its test
                                        // rewrites conditionKey to one of two strings, and each
                                        // string then sets branchKey to a different outcome.
                                        String conditionKey = "\u06ec\u06db\u06e1\u06d8\u06d8\u06e1\u06e4\u06d7\u06e1\u06e5\u06d8\u06e7\u06e2\u06e1\u06dc\u06e6\u06dc\u06d9\u06e8\u06dc\u06eb\u06e7\u06e7\u06e5\u06db\u06d9\u06db\u06df\u06e6\u06db\u06e2\u06da\u06e4\u06db\u06d6\u06e1\u06df\u06e6\u06d8\u06d8\u06d8\u06e6\u06d8\u06e4\u06d8\u06db";
                                        while (true) {
                                            switch (conditionKey.hashCode() ^ 0xfbf908d2) {
                                                case -1793230805:
                                                    branchKey = "\u06e0\u06e5\u06e5\u06d8\u06e0\u06eb\u06d8\u06d8\u06eb\u06e7\u06e1\u06eb\u06d8\u06df\u06e8\u06eb\u06e2\u06e7\u06eb\u06e6\u06e0\u06eb\u06e5\u06d9\u06e1\u06e6\u06df\u06d9\u06dc\u06d8\u06e5\u06e4\u06dc\u06d8\u06d9\u06e7\u06e5\u06e5\u06e5\u06e7\u06d8\u06df\u06e8\u06d6\u06d8\u06ec\u06d9\u06e6\u06d8";
                                                    continue branch;
                                                case -1701077684:
                                                    // Branches on the stored isWhitespace flag instead
                                                    // of reading the character again, so the result
                                                    // reflects the test made on text.charAt(index) when
                                                    // the flag was last set.
                                                    conditionKey = isWhitespace == 0
                                                            ? "\u06d9\u06e4\u06da\u06e2\u06dc\u06e5\u06da\u06ec\u06e6\u06d8\u06d6\u06d8\u06e5\u06d8\u06eb\u06dc\u06d6\u06e1\u06d6\u06e0\u06da\u06e4\u06da\u06e7\u06e2\u06d8\u06d8\u06da\u06e4\u06e8\u06d8\u06ec\u06e6\u06df\u06e5\u06eb\u06ec\u06e6\u06d9\u06e0\u06eb\u06db\u06dc\u06ec\u06e5\u06e7"
                                                            : "\u06e1\u06db\u06da\u06da\u06e0\u06dc\u06e1\u06e6\u06e5\u06d8\u06e2\u06d7\u06d8\u06d8\u06d6\u06df\u06e0\u06db\u06d9\u06e1\u06e6\u06eb\u06ec\u06e6\u06e6\u06e8\u06d9\u06dc\u06d6\u06db\u06e1\u06d8\u06d8\u06e4\u06e4\u06dc\u06db\u06e2\u06da\u06db\u06dc\u06e0\u06dc\u06e8";
                                                    continue;
                                                case -751464522:
                                                    conditionKey = "\u06e0\u06d9\u06e1\u06e7\u06eb\u06d6\u06df\u06d7\u06d8\u06d8\u06e5\u06dc\u06e6\u06eb\u06e8\u06da\u06e8\u06db\u06d9\u06e4\u06d7\u06e1\u06eb\u06e7\u06e6\u06d8\u06e6\u06e5\u06e5\u06d8\u06df\u06da\u06dc\u06ec\u06df\u06e8\u06eb\u06df\u06d9";
                                                    continue;
                                                case -8249863:
                                                    branchKey = "\u06d7\u06e4\u06d7\u06d7\u06d9\u06e2\u06e1\u06e0\u06da\u06eb\u06e6\u06e8\u06d9\u06d6\u06e0\u06dc\u06df\u06d8\u06d8\u06e4\u06da\u06e1\u06d9\u06e5\u06d8\u06d8\u06e7\u06e0\u06e8\u06e7\u06e2\u06e2\u06e8\u06e7\u06e4\u06e6\u06d6\u06eb\u06df\u06d6\u06d8\u06e0\u06e4\u06dc\u06d8";
                                                    continue branch;
                                                default:
                                                    continue;
                                            }
                                        }
                                    }
                                // Unmatched branch hashes re-enter this inner loop with the same
                                // branchKey. The block's only ways out are the continue loop
                                // statements above.
                                default:
                                    continue;
                            }
                        }
                    }
                case -1349741991:
                    {
                        // Inner decision block whose test is from <= to. This is the check of
                        // whether the kept range still holds at least one character.
                        String branchKey = "\u06e0\u06ec\u06d8\u06d8\u06e8\u06e6\u06d8\u06d8\u06d8\u06db\u06da\u06e8\u06d8\u06e1\u06eb\u06d7\u06dc\u06e6\u06e4\u06d6\u06d8\u06e6\u06d8\u06d6\u06e7\u06e6\u06e8\u06d8\u06e6\u06da\u06e1\u06e7\u06e7\u06e5\u06d8\u06e7\u06eb\u06e0\u06e4\u06e7\u06e5\u06d7\u06e5\u06e8\u06d7\u06eb\u06d8\u06d8\u06e7\u06e7\u06d6\u06e0\u06eb\u06da";
                        branch: while (true) {
                            switch (branchKey.hashCode() ^ 0x48d73229) {
                                case -1384487852:
                                    key = "\u06d7\u06dc\u06e2\u06d7\u06e4\u06d8\u06e8\u06e8\u06e8\u06e5\u06e6\u06dc\u06ec\u06ec\u06d8\u06d8\u06dc\u06da\u06e8\u06e1\u06d7\u06db\u06e0\u06da\u06d6\u06d8\u06d8\u06d9\u06e5\u06d8\u06d8\u06dc\u06dc\u06d8\u06e2\u06e6\u06e1\u06d8\u06e7\u06e5\u06eb";
                                    continue loop;
                                case -761234399:
                                    {
                                        String conditionKey = "\u06e6\u06e0\u06d7\u06dc\u06d8\u06d8\u06d8\u06e1\u06e6\u06da\u06d9\u06eb\u06dc\u06e5\u06ec\u06e5\u06d8\u06e2\u06e4\u06e1\u06d8\u06d7\u06e0\u06d8\u06d8\u06d8\u06eb\u06d9\u06d9\u06e2\u06d8\u06d8\u06d6\u06e0\u06e7\u06e0\u06d7\u06eb\u06db\u06da\u06d8";
                                        while (true) {
                                            switch (conditionKey.hashCode() ^ 0xbe56880c) {
                                                case -1912088767:
                                                    branchKey = "\u06df\u06e6\u06e1\u06d8\u06db\u06e2\u06d6\u06e2\u06eb\u06eb\u06ec\u06d6\u06dc\u06d8\u06e2\u06df\u06df\u06e7\u06e6\u06df\u06e1\u06d7\u06da\u06eb\u06ec\u06e6\u06d8\u06e6\u06da\u06e8\u06d8\u06e0\u06dc\u06e5\u06d8\u06e5\u06e5\u06d7\u06e2\u06e0\u06e1\u06df\u06e8\u06da\u06e6\u06e5\u06ec\u06db\u06dc\u06d6\u06d8\u06db\u06d7\u06dc\u06d8";
                                                    continue branch;
                                                case 183471089:
                                                    // True while the range is non-empty. For an empty
                                                    // field from is 0 and to is -1, so the test is false
                                                    // at once and the scan examines no character.
                                                    conditionKey = from <= to
                                                            ? "\u06e1\u06e1\u06d7\u06e4\u06dc\u06e8\u06d8\u06e5\u06d7\u06da\u06e4\u06e1\u06e1\u06e6\u06dc\u06d6\u06d8\u06dc\u06db\u06e1\u06dc\u06e2\u06d7\u06da\u06d7\u06e8\u06d8\u06eb\u06d8\u06da\u06e1\u06e2\u06e1\u06d8\u06e4\u06db\u06e6\u06e2\u06e0\u06e4\u06d9\u06e2\u06e1\u06d8\u06e4\u06ec\u06d8\u06d8"
                                                            : "\u06da\u06e0\u06d8\u06d8\u06e8\u06e4\u06e0\u06ec\u06d6\u06dc\u06e8\u06e4\u06e0\u06e8\u06d8\u06e2\u06d8\u06d7\u06e2\u06e0\u06d7\u06eb\u06e8\u06df\u06eb\u06d8\u06e5\u06d8\u06e6\u06d6\u06e8\u06df\u06e2\u06d8\u06e2\u06e8\u06e5\u06ec\u06da\u06e7\u06d8\u06e5\u06ec\u06d8\u06e5\u06eb\u06df\u06eb";
                                                    continue;
                                                case 1094126073:
                                                    conditionKey = "\u06e1\u06d6\u06e8\u06e4\u06df\u06e0\u06e5\u06e4\u06e8\u06d8\u06d9\u06e6\u06d7\u06e6\u06e8\u06d8\u06ec\u06e7\u06e5\u06df\u06e4\u06db\u06ec\u06dc\u06e2\u06eb\u06e1\u06e2\u06e0";
                                                    continue;
                                                case 1300217152:
                                                    branchKey = "\u06e6\u06e2\u06e1\u06d8\u06d9\u06dc\u06e1\u06d8\u06eb\u06e0\u06e7\u06e1\u06ec\u06d8\u06e8\u06d7\u06e7\u06e0\u06dc\u06e6\u06da\u06e0\u06dc\u06d8\u06dc\u06e6\u06d8\u06d8\u06e2\u06df\u06e6\u06e8\u06db\u06d8\u06d8\u06db\u06e7\u06d6\u06d7\u06d6\u06e6\u06d8";
                                                    continue branch;
                                                default:
                                                    continue;
                                            }
                                        }
                                    }
                                case 860794321:
                                    branchKey = "\u06ec\u06e6\u06dc\u06d8\u06df\u06eb\u06e6\u06e0\u06df\u06e6\u06da\u06ec\u06d7\u06e4\u06e8\u06e1\u06e2\u06dc\u06df\u06d7\u06e1\u06d8\u06e5\u06db\u06dc\u06d8\u06e7\u06e8\u06db\u06eb\u06e4";
                                    continue;
                                case 1769537132:
                                    // break dispatch leaves only the switch, not the loop. Control
                                    // continues at the key assignment that follows the switch and
                                    // then starts the next pass.
                                    break dispatch;
                                default:
                                    continue;
                            }
                        }
                    }
                case -1264409707:
                    // Sets foundValue to 1, the only value it ever holds. That value reaches
                    // startFound only through the copy step with label 1077667651.
                    foundValue = 1;
                    key = "\u06eb\u06e6\u06e6\u06d6\u06e1\u06d6\u06d8\u06df\u06e6\u06dc\u06e4\u06df\u06e6\u06e4\u06ec\u06e6\u06d8\u06e1\u06db\u06e5\u06d8\u06e8\u06e8\u06d6\u06d8\u06d7\u06e0\u06d9\u06e1\u06d8\u06e0\u06da\u06da\u06e0\u06d7\u06d7\u06e5\u06dc\u06d6\u06d8\u06d9\u06da\u06e5\u06d8\u06e8\u06d8\u06da";
                    continue;
                case -1247793064:
                    key = "\u06da\u06eb\u06e1\u06d8\u06e0\u06e7\u06e6\u06d8\u06e6\u06e1\u06d8\u06e5\u06d8\u06d6\u06e0\u06e1\u06e1\u06d8\u06e0\u06d8\u06d8\u06e0\u06eb\u06da\u06df\u06e2\u06e6\u06e5\u06e7\u06df\u06e7\u06eb\u06e4\u06d9\u06df\u06dc\u06d8\u06e0\u06dc\u06d8\u06d8\u06d7\u06e1\u06e7\u06d7\u06ec\u06d8\u06d8\u06eb\u06db\u06e2\u06e1\u06e0\u06e5\u06d6\u06e1\u06d8\u06e6\u06d6\u06e0";
                    // Points the next character test at the current tail of the range, using the
                    // snapshot stored in tailIndex.
                    index = tailIndex;
                    continue;
                case -1185385368:
                    {
                        // Inner decision block whose test is startFound == 0. Its two outcomes
                        // lead on to different outer keys.
                        String branchKey = "\u06e0\u06d7\u06d8\u06d8\u06da\u06e0\u06eb\u06dc\u06dc\u06d8\u06dc\u06eb\u06e5\u06e7\u06e2\u06d7\u06df\u06e7\u06d8\u06d8\u06df\u06d6\u06d6\u06da\u06d6\u06dc\u06df\u06db\u06e6\u06e7\u06e6\u06e2\u06da\u06eb\u06d9\u06e6\u06d6\u06db\u06df\u06d9\u06d8\u06d8\u06d9\u06e5\u06d8\u06da\u06e6\u06dc\u06df\u06e5\u06d6\u06d8";
                        branch: while (true) {
                            switch (branchKey.hashCode() ^ 0x2e552d76) {
                                case -2055667431:
                                    key = "\u06e8\u06ec\u06d6\u06ec\u06e7\u06ec\u06d8\u06e6\u06d8\u06eb\u06e0\u06e2\u06d8\u06e8\u06d8\u06d8\u06e7\u06d9\u06e2\u06d9\u06e7\u06da\u06db\u06e5\u06d7\u06d9\u06dc\u06ec\u06d6\u06d7\u06e1\u06eb\u06d6\u06d6\u06eb\u06e2\u06e4\u06d7\u06d6\u06df\u06ec\u06e2\u06e5\u06e7\u06d7\u06e0\u06db\u06da\u06d6";
                                    continue loop;
                                case -1658240933:
                                    key = "\u06e0\u06da\u06e6\u06dc\u06e8\u06eb\u06e5\u06da\u06dc\u06d8\u06e8\u06dc\u06d8\u06d6\u06e7\u06e6\u06d8\u06d6\u06e4\u06dc\u06e5\u06df\u06e8\u06d8\u06e1\u06e4\u06d8\u06d8\u06e4\u06e1\u06e5\u06e4\u06df\u06db\u06d9\u06ec\u06d8\u06e4\u06dc\u06ec\u06db\u06d9\u06dc\u06d6\u06da\u06e2";
                                    continue loop;
                                case -1554286959:
                                    branchKey = "\u06e8\u06eb\u06e5\u06e2\u06e1\u06eb\u06d8\u06d8\u06da\u06d8\u06e7\u06da\u06d6\u06e2\u06e6\u06ec\u06e2\u06e1\u06ec\u06e4\u06e6\u06da\u06eb\u06da\u06db\u06e1\u06d8\u06e4\u06d7\u06d6\u06e6\u06e8\u06eb\u06d6\u06db\u06e5";
                                    continue;
                                case -1060353779:
                                    {
                                        String conditionKey = "\u06e8\u06df\u06d9\u06e8\u06e1\u06d8\u06e8\u06d7\u06e0\u06e4\u06e0\u06df\u06d7\u06ec\u06ec\u06df\u06e8\u06e2\u06da\u06e0\u06da\u06e4\u06d9\u06d9\u06dc\u06eb\u06d6\u06d8\u06e8\u06d8\u06d9\u06ec\u06e0\u06d9\u06ec\u06db\u06df\u06e5\u06ec\u06d8\u06d6\u06d9";
                                        while (true) {
                                            switch (conditionKey.hashCode() ^ 0x2663aa0e) {
                                                case -2042837444:
                                                    // Tests whether the flag is still off. The same test
                                                    // appears again in the block at case -627548207, so
                                                    // the flag's state steers the flow in two places.
                                                    conditionKey = startFound == 0
                                                            ? "\u06d7\u06d7\u06e1\u06d8\u06e0\u06db\u06db\u06d6\u06d9\u06e8\u06d8\u06e7\u06e2\u06e8\u06d8\u06e7\u06d8\u06e4\u06df\u06dc\u06e1\u06e5\u06e6\u06d8\u06e2\u06e6\u06ec\u06d7\u06d9\u06d7\u06db\u06e5\u06e2\u06e1\u06e7\u06df\u06da\u06d7\u06e2"
                                                            : "\u06da\u06e6\u06e6\u06d8\u06eb\u06dc\u06e8\u06d8\u06e1\u06e5\u06d8\u06eb\u06e7\u06da\u06e8\u06e4\u06eb\u06d9\u06e7\u06dc\u06d8\u06e0\u06d9\u06e6\u06d8\u06e7\u06e2\u06e2\u06e6\u06e5\u06ec\u06e5\u06dc\u06e5\u06d8";
                                                    continue;
                                                case -1033890932:
                                                    branchKey = "\u06ec\u06e2\u06ec\u06e1\u06ec\u06e1\u06d8\u06da\u06e2\u06d6\u06e2\u06d9\u06e5\u06d8\u06e1\u06d6\u06e1\u06d8\u06db\u06e8\u06e4\u06d9\u06e8\u06e0\u06df\u06e0\u06d6\u06e4\u06d8\u06d8\u06db\u06db\u06da\u06e8\u06d6\u06ec\u06d9\u06d7\u06e5\u06d8\u06db\u06df\u06e5\u06ec\u06da\u06d6\u06d8";
                                                    continue branch;
                                                case -274168507:
                                                    branchKey = "\u06e4\u06e1\u06e7\u06d8\u06e0\u06e2\u06d8\u06d8\u06e4\u06e0\u06e4\u06e5\u06dc\u06d8\u06e6\u06d7\u06e5\u06d8\u06e5\u06d9\u06e4\u06d8\u06dc\u06e4\u06e7\u06e0\u06e4\u06e5\u06d6\u06e1\u06e2\u06d8\u06ec\u06e6\u06d8\u06d6\u06e1\u06e0\u06dc";
                                                    continue branch;
                                                case 543934198:
                                                    conditionKey = "\u06e0\u06e1\u06e7\u06d8\u06da\u06d9\u06e4\u06db\u06ec\u06e6\u06df\u06e2\u06e2\u06db\u06db\u06df\u06e1\u06ec\u06d6\u06d8\u06dc\u06e2\u06dc\u06d8\u06ec\u06e8\u06e1\u06d8\u06e1\u06eb\u06e7\u06df\u06ec\u06d8\u06d8\u06ec\u06d7\u06e1\u06dc\u06d6\u06dc\u06d8\u06ec\u06ec\u06d6\u06d8\u06d7\u06e0\u06e8\u06d8\u06e8\u06d8\u06ec\u06eb\u06da\u06ec";
                                                    continue;
                                                default:
                                                    continue;
                                            }
                                        }
                                    }
                                default:
                                    continue;
                            }
                        }
                    }
                case -1055403190:
                    // Hands on the same key as the step that sets isWhitespace to 0, so both
                    // routes reach the same next step.
                    key = "\u06e4\u06d6\u06db\u06e7\u06e6\u06d6\u06e6\u06d8\u06e5\u06d8\u06db\u06e2\u06e8\u06d8\u06db\u06e0\u06e0\u06eb\u06e5\u06da\u06d9\u06e6\u06e6\u06d7\u06e4\u06eb\u06d9\u06e5\u06d8\u06d9\u06e5\u06d8\u06dc\u06da\u06e6\u06eb\u06d6";
                    continue;
                case -888645617:
                    key = "\u06e8\u06eb\u06d8\u06d8\u06e5\u06e6\u06d8\u06d9\u06e7\u06e8\u06d7\u06da\u06db\u06da\u06d8\u06da\u06e1\u06db\u06e7\u06ec\u06e6\u06e6\u06da\u06d6\u06d6\u06eb\u06df\u06d9\u06eb\u06d7\u06e8\u06dc\u06d8\u06db\u06db\u06e5\u06d8";
                    // Starts the head at the first character of text. This must happen before any
                    // step that reads from into headIndex or nextFrom.
                    from = 0;
                    continue;
                case -863877142:
                    // A plain break also leaves the switch and lands on the key assignment after
                    // it, the same place that break dispatch reaches.
                    break;
                case -797666394:
                    key = "\u06e2\u06e0\u06e6\u06d8\u06eb\u06d7\u06eb\u06e8\u06d8\u06e4\u06e8\u06d8\u06e8\u06d8\u06e6\u06df\u06db\u06e1\u06db\u06e4\u06dc\u06da\u06ec\u06e6\u06e1\u06e1\u06d8\u06da\u06e8\u06e8\u06d8\u06da\u06e0\u06dc\u06db\u06df\u06e7\u06e7\u06da\u06d8\u06eb\u06d9\u06e7\u06e2";
                    continue;
                case -751915182:
                case -222633003:
                case 363634523:
                    // Three case labels share this step. It hands on the same key as the step that
                    // sets from to 0, but it does not reset from, so all three labels lead to that
                    // step's successor with the range left as it was.
                    key = "\u06e8\u06eb\u06d8\u06d8\u06e5\u06e6\u06d8\u06d9\u06e7\u06e8\u06d7\u06da\u06db\u06da\u06d8\u06da\u06e1\u06db\u06e7\u06ec\u06e6\u06e6\u06da\u06d6\u06d6\u06eb\u06df\u06d9\u06eb\u06d7\u06e8\u06dc\u06d8\u06db\u06db\u06e5\u06d8";
                    continue;
                case -680090372:
                    key = "\u06e2\u06d9\u06dc\u06d8\u06e2\u06d9\u06e4\u06d7\u06e6\u06e5\u06e1\u06db\u06d8\u06d8\u06ec\u06dc\u06db\u06d6\u06e8\u06e6\u06da\u06e0\u06d8\u06d8\u06d9\u06e8\u06d6\u06d8\u06da\u06e0\u06d7\u06d8\u06eb\u06d8\u06d8\u06e4\u06d8\u06e8\u06d8\u06e6\u06e7\u06e6\u06d8\u06db\u06e6\u06df\u06ec\u06db\u06d6\u06d8\u06db\u06df\u06e1\u06e6\u06da\u06e7\u06e4\u06e2\u06d8\u06d8\u06e0\u06d9\u06e8";
                    // Commits the advanced head. From here on, headIndex snapshots and the final
                    // subSequence use the new start.
                    from = nextFrom;
                    continue;
                case -627548207:
                    {
                        // Inner decision block, again testing startFound == 0. It hands on its own
                        // pair of outer keys, which differ from those of the first block that
                        // makes this test.
                        String branchKey = "\u06dc\u06e8\u06e5\u06d8\u06e5\u06ec\u06e5\u06e2\u06d6\u06e4\u06da\u06d6\u06e8\u06d8\u06e1\u06e5\u06ec\u06e5\u06ec\u06dc\u06d8\u06e5\u06d6\u06e5\u06d8\u06db\u06e5\u06d8\u06df\u06df\u06e5\u06d8\u06db\u06eb\u06e5\u06d8\u06e4\u06d7\u06e6\u06e7\u06d9\u06e1";
                        branch: while (true) {
                            switch (branchKey.hashCode() ^ 0x6bbbaa14) {
                                case -1840796718:
                                    branchKey = "\u06e2\u06ec\u06eb\u06e4\u06e8\u06e7\u06e4\u06df\u06e7\u06d9\u06d6\u06da\u06d6\u06eb\u06df\u06da\u06ec\u06dc\u06dc\u06da\u06e5\u06d8\u06e5\u06e7\u06e2\u06eb\u06df\u06dc\u06eb\u06d9\u06d9\u06db\u06e4\u06e2\u06d7\u06e7\u06e6\u06db\u06db\u06dc\u06d8\u06d7\u06dc\u06e0\u06ec\u06d9\u06e7\u06e4\u06e7\u06db";
                                    continue;
                                case -1771884934:
                                    key = "\u06d7\u06eb\u06d9\u06e4\u06db\u06d6\u06d8\u06d9\u06df\u06e1\u06ec\u06e4\u06e1\u06e8\u06df\u06e2\u06d8\u06d7\u06d6\u06d8\u06d7\u06d6\u06e8\u06d7\u06dc\u06e7\u06dc\u06e1\u06dc\u06d8\u06e4\u06d9\u06d6\u06df\u06d7\u06e8\u06d7\u06e4\u06e8\u06d6\u06df\u06d6\u06eb\u06e7\u06d6\u06e1\u06e1\u06d6\u06d8\u06d9\u06e1\u06e1\u06d8\u06e7\u06e0\u06d8\u06d6\u06d8\u06e2";
                                    continue loop;
                                case 338819285:
                                    key = "\u06e2\u06da\u06da\u06e7\u06d6\u06da\u06d9\u06d6\u06e5\u06eb\u06e8\u06d6\u06d8\u06e5\u06e0\u06e5\u06e7\u06e5\u06e6\u06d8\u06d9\u06e1\u06e8\u06d9\u06e7\u06e1\u06d8\u06eb\u06eb\u06e8\u06d8\u06e7\u06e1\u06eb";
                                    continue loop;
                                case 1711138938:
                                    {
                                        String conditionKey = "\u06e1\u06ec\u06e6\u06eb\u06e4\u06e1\u06d8\u06e5\u06e1\u06ec\u06e8\u06e2\u06d8\u06d8\u06d7\u06ec\u06e8\u06d8\u06da\u06e1\u06e5\u06d8\u06da\u06d8\u06d8\u06d8\u06e6\u06e8\u06d7\u06e0\u06d7\u06e1\u06df\u06da\u06e6\u06d8\u06da\u06ec\u06d7\u06df\u06e7\u06e8\u06d8\u06d8\u06d8\u06e7\u06da\u06e8";
                                        while (true) {
                                            switch (conditionKey.hashCode() ^ 0xd31adc43) {
                                                case 1161123621:
                                                    branchKey = "\u06e7\u06e2\u06e4\u06da\u06e6\u06d7\u06d6\u06e8\u06e6\u06d6\u06d9\u06e8\u06e1\u06db\u06df\u06da\u06d8\u06d8\u06d8\u06e2\u06d8\u06dc\u06e6\u06e4\u06da\u06df\u06ec\u06e2\u06d6\u06da\u06d9";
                                                    continue branch;
                                                case 1291275893:
                                                    // Same flag test as in the earlier block, here in a
                                                    // different place in the flow. Keep the two
                                                    // consistent if the trim rule changes.
                                                    conditionKey = startFound == 0
                                                            ? "\u06d6\u06db\u06e2\u06e8\u06ec\u06e1\u06d8\u06e6\u06df\u06e7\u06e5\u06e8\u06e7\u06df\u06d9\u06e2\u06e2\u06e5\u06d8\u06ec\u06e0\u06e6\u06d9\u06df\u06dc\u06dc\u06e5\u06dc\u06df\u06d8\u06e5\u06d9\u06d6\u06e8\u06d9\u06d7\u06ec\u06d8\u06e8\u06d6\u06df\u06e5\u06d8\u06e5\u06eb\u06da\u06e0\u06db\u06dc"
                                                            : "\u06e0\u06e0\u06d6\u06dc\u06e8\u06da\u06e4\u06e5\u06d8\u06d8\u06eb\u06df\u06d9\u06e2\u06d6\u06d8\u06d9\u06ec\u06e7\u06e4\u06d7\u06e4\u06ec\u06ec\u06e5\u06d8\u06e2\u06e6\u06d7\u06ec\u06db\u06e8\u06e0\u06df\u06eb\u06e5\u06db\u06df\u06e0\u06e5\u06d8\u06e6\u06dc\u06e0\u06da\u06eb\u06e1\u06d9\u06eb\u06da";
                                                    continue;
                                                case 1309059193:
                                                    branchKey = "\u06e0\u06e5\u06e8\u06d6\u06e2\u06d7\u06e1\u06e2\u06e8\u06d8\u06e5\u06e7\u06e5\u06df\u06e1\u06df\u06e7\u06e1\u06df\u06e7\u06e4\u06e1\u06e2\u06eb\u06df\u06df\u06d8\u06eb\u06e0\u06e5\u06e1";
                                                    continue branch;
                                                case 1784566839:
                                                    conditionKey = "\u06d7\u06e5\u06e1\u06d8\u06d9\u06d8\u06e4\u06d6\u06e8\u06dc\u06d7\u06e5\u06e6\u06d8\u06e4\u06e6\u06d8\u06e6\u06e5\u06eb\u06d6\u06e8\u06e7\u06d8\u06da\u06db\u06e6\u06da\u06d7\u06e6\u06d9\u06eb\u06e1\u06d8\u06e8\u06db\u06d6\u06e2\u06d7\u06e8\u06d8\u06e7\u06e0\u06dc\u06db\u06e8\u06e8\u06e2\u06d9\u06dc\u06e6\u06e5\u06eb\u06d8\u06d8\u06da\u06e5\u06e8";
                                                    continue;
                                                default:
                                                    continue;
                                            }
                                        }
                                    }
                                default:
                                    continue;
                            }
                        }
                    }
                case -624471211:
                    key = "\u06e4\u06d6\u06db\u06e7\u06e6\u06d6\u06e6\u06d8\u06e5\u06d8\u06db\u06e2\u06e8\u06d8\u06db\u06e0\u06e0\u06eb\u06e5\u06da\u06d9\u06e6\u06e6\u06d7\u06e4\u06eb\u06d9\u06e5\u06d8\u06d9\u06e5\u06d8\u06dc\u06da\u06e6\u06eb\u06d6";
                    // Stores 0 directly instead of copying whitespaceValue. It hands on the same
                    // key as the case with label -1055403190, so both routes continue at one step.
                    isWhitespace = 0;
                    continue;
                case -437176064:
                    key = "\u06eb\u06e1\u06dc\u06e4\u06da\u06da\u06e8\u06d7\u06d9\u06d7\u06e7\u06dc\u06ec\u06ec\u06dc\u06d8\u06ec\u06dc\u06e7\u06d8\u06d9\u06d7\u06df\u06ec\u06e8\u06d8\u06d8\u06da\u06da\u06db\u06da\u06e6\u06e2\u06e5\u06e7\u06dc\u06d8\u06d8\u06df\u06d6\u06d8\u06e2\u06e6\u06e6\u06d8\u06eb\u06d8\u06d7\u06e6\u06e5\u06e1\u06d8\u06db\u06db\u06dc\u06e6\u06dc\u06e8\u06e2\u06e0\u06e1\u06d8";
                    // Takes a snapshot of the head for the next character test. The snapshot is
                    // taken before index is set from it.
                    headIndex = from;
                    continue;
                case -210397712:
                    // Turns the layout's error display off. This is the only layout setter in the
                    // method. Its successor key is also handed on by one outcome of the length
                    // check, so both routes reach the same next step.
                    inputLayout.setErrorEnabled(false);
                    key = "\u06e6\u06eb\u06e0\u06d6\u06df\u06dc\u06db\u06e5\u06dc\u06d8\u06e0\u06ec\u06eb\u06e5\u06d9\u06e1\u06d8\u06d8\u06e4\u06e6\u06d8\u06d8\u06db\u06e0\u06e8\u06e8\u06d8\u06e8\u06d9\u06dc\u06d8\u06e4\u06d9\u06d7\u06e5\u06d8\u06dc\u06e5\u06e5\u06d6\u06d8";
                    continue;
                case -94942307:
                    key = "\u06e0\u06d6\u06d7\u06e8\u06d8\u06e6\u06d6\u06e7\u06d6\u06d8\u06e0\u06d8\u06d6\u06ec\u06d7\u06dc\u06d7\u06e5\u06d6\u06d9\u06d6\u06e6\u06e2\u06d7\u06dc\u06d8\u06e5\u06e5\u06d7\u06e0\u06d9\u06d8\u06e0\u06e8\u06e5\u06e8\u06d8\u06e6\u06e1\u06d6\u06d8\u06dc\u06df\u06df\u06e7\u06e1\u06e4\u06ec\u06d9\u06d8\u06d8\u06e5\u06e2\u06eb\u06e8\u06ec";
                    continue;
                case -59134740:
                    // Hands on the same key as the step that sets index to tailIndex, so both
                    // routes continue at the same step.
                    key = "\u06da\u06eb\u06e1\u06d8\u06e0\u06e7\u06e6\u06d8\u06e6\u06e1\u06d8\u06e5\u06d8\u06d6\u06e0\u06e1\u06e1\u06d8\u06e0\u06d8\u06d8\u06e0\u06eb\u06da\u06df\u06e2\u06e6\u06e5\u06e7\u06df\u06e7\u06eb\u06e4\u06d9\u06df\u06dc\u06d8\u06e0\u06dc\u06d8\u06d8\u06d7\u06e1\u06e7\u06d7\u06ec\u06d8\u06d8\u06eb\u06db\u06e2\u06e1\u06e0\u06e5\u06d6\u06e1\u06d8\u06e6\u06d6\u06e0";
                    continue;
                case -20318195:
                    key = "\u06d6\u06d6\u06dc\u06d8\u06df\u06e0\u06e7\u06e6\u06d6\u06e4\u06dc\u06db\u06e7\u06d9\u06d7\u06e5\u06d8\u06eb\u06e1\u06eb\u06d6\u06e1\u06e6\u06d6\u06dc\u06e5\u06e1\u06d8\u06dc\u06d9\u06e5\u06dc\u06df\u06e1\u06e1\u06d8\u06e7\u06dc\u06e7";
                    continue;
                case 115214909:
                    key = "\u06e5\u06e0\u06dc\u06d9\u06ec\u06d7\u06e6\u06e6\u06d8\u06e7\u06e1\u06db\u06df\u06d6\u06e1\u06d8\u06e2\u06e1\u06e2\u06dc\u06e7\u06e4\u06e4\u06e0\u06d9\u06dc\u06e4\u06e5\u06df\u06e1\u06ec\u06e5\u06eb\u06e8\u06e4\u06e7\u06e1\u06d8";
                    // Points the next character test at the current head of the range, using the
                    // snapshot stored in headIndex.
                    index = headIndex;
                    continue;
                case 132356474:
                    // Kotlin's parameter check throws a NullPointerException that names s if s is
                    // null. It fires before text is built or the tag is touched, so a null call
                    // leaves the tag's name unchanged.
                    Intrinsics.checkNotNullParameter(s, "s");
                    key = "\u06d9\u06e0\u06da\u06e0\u06d7\u06ec\u06df\u06e2\u06e6\u06d7\u06df\u06e0\u06e6\u06e1\u06df\u06e8\u06d6\u06ec\u06dc\u06e6\u06e1\u06d7\u06db\u06d6\u06d8\u06ec\u06e8\u06d6\u06d8\u06e7\u06eb\u06e5\u06e0\u06ec\u06e0\u06e7\u06e1\u06dc\u06df\u06d6\u06d8\u06da\u06e6\u06e1\u06d8\u06dc\u06d7\u06d6\u06d7\u06e8\u06df\u06e0\u06eb\u06e4\u06e0\u06e8\u06e8\u06d8";
                    continue;
                case 350336054:
                    {
                        // Inner decision block that tests isWhitespace == 0 a second time. It
                        // hands on a different pair of outer keys from the first such block.
                        String branchKey = "\u06e8\u06d7\u06e6\u06d8\u06d8\u06ec\u06e7\u06dc\u06da\u06da\u06e6\u06e2\u06d6\u06df\u06e7\u06e7\u06e5\u06e0\u06e4\u06e5\u06e1\u06e5\u06e7\u06d6\u06db\u06e1\u06dc\u06dc\u06e0\u06e2\u06e8\u06d8\u06d6\u06d7\u06eb\u06db\u06e5\u06d8\u06ec\u06db\u06e6\u06e5\u06e1\u06e7\u06d8\u06e2\u06d8\u06dc\u06e8\u06d8\u06dc\u06d8\u06d8\u06df\u06d6\u06d8\u06e4\u06e8\u06e2";
                        branch: while (true) {
                            switch (branchKey.hashCode() ^ 0xac4bd7a1) {
                                case -1400294806:
                                    branchKey = "\u06d9\u06e6\u06da\u06da\u06d7\u06e4\u06dc\u06e0\u06d8\u06ec\u06da\u06e0\u06d8\u06e8\u06d8\u06d6\u06e7\u06df\u06db\u06e0\u06e6\u06d8\u06e8\u06e1\u06d7\u06d8\u06db\u06e7\u06e2\u06e4\u06da\u06e5\u06e5\u06db\u06d8\u06e6\u06e8\u06df\u06df\u06e7\u06dc\u06db\u06da\u06e0\u06e5\u06d8\u06db\u06eb\u06d9";
                                    continue;
                                case -848329885:
                                    key = "\u06d6\u06df\u06e0\u06d6\u06df\u06dc\u06db\u06e1\u06e8\u06d8\u06e4\u06e6\u06d9\u06e6\u06d6\u06d9\u06e6\u06d7\u06e5\u06ec\u06db\u06e8\u06d8\u06dc\u06d8\u06e5\u06d8\u06d9\u06da\u06db\u06e8\u06e6\u06e6\u06da\u06e7\u06e2\u06df\u06d6";
                                    continue loop;
                                case -146381684:
                                    {
                                        String conditionKey = "\u06eb\u06dc\u06e6\u06d8\u06e6\u06d7\u06d7\u06d8\u06e0\u06d6\u06d8\u06d8\u06e1\u06d7\u06e6\u06dc\u06d8\u06d7\u06dc\u06d7\u06eb\u06ec\u06db\u06e8\u06d6\u06d8\u06e8\u06ec\u06e5\u06eb\u06d6\u06df\u06e8\u06da\u06e5\u06e8\u06e8\u06df\u06d7\u06eb\u06dc\u06da\u06d7\u06e8\u06d8\u06e5\u06e2\u06df\u06ec\u06d9\u06db\u06e8\u06ec\u06e2\u06d7\u06d7\u06dc";
                                        while (true) {
                                            switch (conditionKey.hashCode() ^ 0x6953182b) {
                                                case -1384589019:
                                                    branchKey = "\u06d7\u06df\u06e4\u06d9\u06e4\u06e2\u06e0\u06e0\u06eb\u06e4\u06d8\u06e7\u06d8\u06e4\u06d9\u06dc\u06e6\u06d7\u06e6\u06d8\u06e4\u06e4\u06d6\u06e2\u06df\u06e6\u06e4\u06d9\u06d6\u06d8\u06eb\u06db\u06dc\u06d8\u06ec\u06d7\u06d7\u06d6\u06df\u06ec";
                                                    continue branch;
                                                case 515209563:
                                                    conditionKey = "\u06e6\u06e2\u06e5\u06d8\u06df\u06e0\u06e2\u06e2\u06e8\u06df\u06e1\u06db\u06e6\u06d8\u06e6\u06db\u06e5\u06d8\u06ec\u06e7\u06e8\u06d8\u06df\u06d7\u06d8\u06da\u06ec\u06d9\u06e1\u06d7\u06eb\u06e8\u06da\u06d9\u06e8\u06e0\u06e5\u06d8\u06eb\u06eb\u06e8\u06e0\u06e6\u06df\u06d9\u06ec\u06e8";
                                                    continue;
                                                case 1327336273:
                                                    branchKey = "\u06db\u06e2\u06d9\u06ec\u06e4\u06eb\u06e8\u06e5\u06d9\u06df\u06e5\u06d8\u06d8\u06d8\u06df\u06d7\u06e6\u06e2\u06e4\u06dc\u06e6\u06e1\u06e1\u06d6\u06d8\u06e5\u06df\u06e4\u06e7\u06e5\u06df\u06eb\u06db\u06db\u06dc\u06d8";
                                                    continue branch;
                                                case 1770690772:
                                                    // Same flag test as the earlier block. The flag is
                                                    // only changed by the copy step and the zeroing
                                                    // step, not here.
                                                    conditionKey = isWhitespace == 0
                                                            ? "\u06db\u06e5\u06e8\u06eb\u06e4\u06e4\u06e6\u06e5\u06d8\u06e7\u06e6\u06d8\u06e6\u06e6\u06ec\u06e8\u06e2\u06db\u06e7\u06dc\u06eb\u06df\u06e7\u06d9\u06d6\u06e8\u06e0\u06df\u06dc\u06d6\u06d8\u06e7\u06d8\u06db\u06df\u06df\u06e5\u06d8\u06e7\u06d8\u06e5\u06d8\u06e5\u06e8\u06ec\u06db\u06e8\u06d7\u06d8\u06ec\u06d6"
                                                            : "\u06e4\u06df\u06df\u06d8\u06dc\u06d8\u06db\u06eb\u06eb\u06e2\u06df\u06e5\u06d8\u06df\u06dc\u06dc\u06d8\u06d8\u06e1\u06df\u06e5\u06ec\u06da\u06e6\u06e0\u06e7\u06e1\u06e5\u06e5\u06d8\u06df\u06d7\u06d9";
                                                    continue;
                                                default:
                                                    continue;
                                            }
                                        }
                                    }
                                case 1968190151:
                                    key = "\u06e1\u06e8\u06e5\u06da\u06e8\u06e8\u06d6\u06d8\u06d7\u06db\u06dc\u06d6\u06d8\u06d8\u06d6\u06eb\u06e7\u06e4\u06e8\u06d8\u06db\u06eb\u06df\u06d9\u06d8\u06d9\u06e2\u06e6\u06e8\u06d8\u06d9\u06d9\u06e7\u06d7\u06e2\u06e5\u06d8\u06e6\u06d7\u06da\u06e7\u06db\u06e6\u06d8\u06d8\u06d7\u06db\u06d9\u06e5\u06df\u06dc\u06e7\u06e6\u06d8";
                                    continue loop;
                                default:
                                    continue;
                            }
                        }
                    }
                case 400681105:
                    key = "\u06dc\u06e1\u06ec\u06d6\u06e1\u06d6\u06d8\u06df\u06e8\u06da\u06e7\u06e1\u06e7\u06e4\u06df\u06d6\u06e1\u06e4\u06e6\u06d8\u06e0\u06e0\u06e1\u06d8\u06d9\u06da\u06ec\u06df\u06e0\u06e7\u06eb\u06e1\u06d7\u06db\u06da\u06dc\u06e5\u06dc\u06db";
                    // Takes a snapshot of the tail so that index can be set from it in a later
                    // step.
                    tailIndex = to;
                    continue;
                case 424901021:
                    {
                        // Inner decision block that holds the only character read in the method,
                        // text.charAt(index).
                        String branchKey = "\u06db\u06e4\u06e5\u06d8\u06e1\u06e2\u06db\u06e0\u06db\u06d6\u06d8\u06e7\u06eb\u06d9\u06df\u06eb\u06e1\u06d9\u06da\u06ec\u06dc\u06da\u06d7\u06ec\u06d6\u06d6\u06e0\u06e2\u06e2\u06e8\u06d6\u06da\u06e0\u06ec\u06eb\u06e5\u06e7\u06e4\u06e1\u06d9\u06e4\u06e7\u06df\u06eb";
                        branch: while (true) {
                            switch (branchKey.hashCode() ^ 0xf170f279) {
                                case -389827030:
                                    branchKey = "\u06db\u06d7\u06e6\u06e4\u06da\u06e4\u06e1\u06e5\u06e8\u06db\u06e6\u06da\u06eb\u06e7\u06df\u06e7\u06e0\u06e7\u06d9\u06e4\u06e5\u06da\u06e2\u06d8\u06d8\u06e5\u06e7\u06db\u06eb\u06df\u06e5\u06e7\u06d8\u06d7\u06eb\u06df";
                                    continue;
                                case 387090327:
                                    key = "\u06dc\u06db\u06d9\u06e2\u06da\u06dc\u06da\u06e5\u06db\u06ec\u06e4\u06d7\u06e2\u06e5\u06e8\u06e8\u06db\u06d6\u06e5\u06d9\u06d9\u06e4\u06df\u06da\u06e8\u06e5\u06e7\u06e6\u06d8\u06e8\u06d9\u06d7\u06db\u06db\u06dc\u06d8\u06e1\u06d6\u06e2\u06e5\u06ec\u06dc";
                                    continue loop;
                                case 729706915:
                                    key = "\u06db\u06e1\u06d6\u06d6\u06e8\u06e1\u06d8\u06db\u06ec\u06dc\u06d8\u06dc\u06e6\u06dc\u06d8\u06e6\u06e2\u06e4\u06e0\u06e5\u06da\u06db\u06e4\u06e5\u06d8\u06e6\u06e4\u06e7\u06ec\u06e5\u06eb\u06db\u06e1\u06ec\u06e4\u06e4\u06e2\u06e6\u06e8\u06d8\u06e5\u06e7\u06d7\u06dc\u06d8\u06da\u06e5\u06e1\u06d6\u06d9\u06dc\u06d8\u06e0\u06e7\u06d6\u06db\u06e7\u06e1";
                                    continue loop;
                                case 1266054560:
                                    {
                                        String conditionKey = "\u06e6\u06e2\u06d7\u06db\u06e7\u06e5\u06e0\u06d6\u06d8\u06da\u06e7\u06e6\u06e2\u06e2\u06d8\u06dc\u06ec\u06e0\u06eb\u06e1\u06e8\u06d8\u06e4\u06d7\u06d9\u06df\u06e0\u06e1\u06d8\u06d6\u06df\u06e1\u06d8\u06da\u06e8\u06e7\u06eb\u06dc\u06d6\u06d8";
                                        while (true) {
                                            switch (conditionKey.hashCode() ^ 0xd74932ad) {
                                                case -2075132916:
                                                    // Intrinsics.compare on chars compares UTF-16 code
                                                    // units. Space, tab, line breaks and other control
                                                    // characters (code 32 or below) take the first key.
                                                    // Everything above 32 takes the second, including
                                                    // the non-breaking space U+00A0 and other Unicode
                                                    // spaces, which therefore stay in the name.
                                                    conditionKey = Intrinsics.compare(text.charAt(index),
                                                            32) <= 0
                                                            ? "\u06d7\u06d9\u06e5\u06e2\u06e7\u06e0\u06df\u06e0\u06d9\u06e6\u06d8\u06db\u06e0\u06d9\u06e5\u06db\u06e1\u06df\u06ec\u06df\u06da\u06d8\u06d6\u06e4\u06eb\u06ec\u06ec\u06e5\u06d8\u06e7\u06d8\u06d9\u06eb\u06d6\u06d8\u06e6\u06e7\u06e7\u06da\u06e6\u06e4\u06d9\u06db\u06dc"
                                                            : "\u06e5\u06ec\u06d6\u06db\u06e7\u06e6\u06d8\u06e6\u06e6\u06e4\u06df\u06d9\u06e5\u06d8\u06e5\u06e1\u06e1\u06d8\u06dc\u06da\u06dc\u06d7\u06d8\u06e7\u06e8\u06e0\u06da\u06e6\u06e4\u06d7\u06d6\u06df\u06e5\u06d6\u06e7\u06e8\u06e7\u06d8";
                                                    continue;
                                                case -669023441:
                                                    branchKey = "\u06e1\u06e6\u06d7\u06e7\u06ec\u06e5\u06e8\u06d7\u06e8\u06e0\u06e2\u06e8\u06d8\u06e7\u06dc\u06d8\u06e2\u06d9\u06df\u06d7\u06d6\u06e6\u06d8\u06e6\u06d8\u06da\u06db\u06d8\u06da\u06e1\u06e1\u06e7\u06d9\u06e0\u06e1\u06e8\u06d6\u06d8\u06db\u06dc\u06d8\u06dc\u06ec\u06e6";
                                                    continue branch;
                                                case 113505689:
                                                    branchKey = "\u06e1\u06e2\u06e7\u06ec\u06e0\u06e7\u06d7\u06e6\u06d6\u06d8\u06e1\u06ec\u06e1\u06dc\u06db\u06e6\u06d8\u06e4\u06e7\u06e1\u06dc\u06da\u06e2\u06d6\u06d8\u06e8\u06d8\u06e2\u06e1\u06d8\u06e0\u06e1\u06e0\u06d8\u06d9\u06e5\u06d8\u06eb\u06db\u06ec\u06d8\u06e6\u06e2\u06e8\u06d6\u06d6\u06eb\u06da\u06eb\u06dc\u06df\u06e4\u06e5\u06df\u06e7";
                                                    continue branch;
                                                case 925610679:
                                                    conditionKey = "\u06d7\u06ec\u06df\u06e4\u06d7\u06e8\u06d8\u06ec\u06e2\u06d6\u06d8\u06e4\u06da\u06d7\u06e5\u06e2\u06e1\u06d8\u06d8\u06dc\u06ec\u06d7\u06e4\u06d6\u06d8\u06d6\u06e6\u06d6\u06ec\u06d8\u06df\u06e8\u06db\u06e1\u06d8\u06e8\u06da\u06dc\u06d9\u06e0\u06d9\u06e7\u06e1\u06e0\u06df\u06d8\u06e8\u06df\u06e1\u06d8\u06dc\u06e2\u06e1";
                                                    continue;
                                                default:
                                                    continue;
                                            }
                                        }
                                    }
                                default:
                                    continue;
                            }
                        }
                    }
                case 750275658:
                    key = "\u06d9\u06dc\u06e7\u06d6\u06dc\u06d9\u06df\u06eb\u06db\u06e8\u06da\u06d8\u06e2\u06dc\u06ec\u06e0\u06e1\u06d6\u06dc\u06dc\u06db\u06dc\u06e4\u06ec\u06dc\u06d8\u06db\u06d8\u06d9\u06e1\u06d8\u06d9\u06d7\u06dc\u06d8\u06d6\u06e8\u06e8\u06d8";
                    continue;
                case 797216753:
                    key = "\u06df\u06d6\u06d8\u06db\u06ec\u06dc\u06d9\u06db\u06dc\u06e7\u06d6\u06e5\u06da\u06e6\u06dc\u06d8\u06d8\u06d6\u06eb\u06e2\u06d7\u06df\u06e0\u06d8\u06df\u06d8\u06d8\u06d8\u06da\u06e4\u06df\u06eb\u06db\u06d6\u06da\u06ec\u06e2\u06eb\u06e4\u06e5\u06d8\u06d8\u06d8\u06e5\u06db\u06dc\u06d7\u06e4\u06e5\u06d7\u06e1\u06df\u06d6\u06d8\u06e4\u06da\u06e7";
                    continue;
                case 937383059:
                    key = "\u06d8\u06e7\u06e1\u06ec\u06dc\u06e0\u06e6\u06e2\u06e0\u06e8\u06e8\u06e5\u06d8\u06e8\u06dc\u06e1\u06e8\u06e5\u06e7\u06d8\u06db\u06dc\u06d7\u06e1\u06d9\u06ec\u06df\u06e0\u06d9\u06db\u06e8\u06d8\u06d7\u06d6\u06e8\u06d9\u06d9\u06e2\u06e6\u06d7\u06dc\u06d6\u06d8";
                    // Clears the flag. As a local it also starts at 0 on each call, so no scan
                    // state carries over from one text change to the next.
                    startFound = 0;
                    continue;
                case 976736117:
                    // The only return statement. Every call that does not throw ends here, with no
                    // value returned to the caller.
                    return;
                case 987314797:
                    key = "\u06e6\u06d7\u06eb\u06e0\u06e5\u06d8\u06d9\u06eb\u06e5\u06d8\u06d7\u06e6\u06dc\u06d8\u06df\u06e5\u06ec\u06e6\u06e1\u06d8\u06d8\u06db\u06e2\u06d9\u06e1\u06e0\u06d8\u06d8\u06dc\u06da\u06dc\u06d8\u06d6\u06e6\u06d8";
                    // Commits the shortened tail. The next tailIndex snapshot and the final to + 1
                    // bound use the new end.
                    to = previousTo;
                    continue;
                case 988991212:
                    key = "\u06df\u06d6\u06e5\u06d8\u06d6\u06d6\u06df\u06d6\u06e2\u06ec\u06e6\u06e4\u06e8\u06d8\u06da\u06e0\u06e2\u06e2\u06dc\u06d8\u06d8\u06d8\u06e1\u06ec\u06e5\u06e4\u06db\u06d9\u06e5\u06d7\u06db\u06e5\u06d8\u06e4\u06df\u06e5\u06d7\u06dc\u06db\u06d8\u06dc\u06e5\u06e5\u06dc\u06d8\u06d9\u06e5\u06d9\u06df\u06d9\u06d6";
                    continue;
                case 1077667651:
                    key = "\u06eb\u06da\u06e6\u06e1\u06da\u06df\u06d7\u06db\u06e4\u06da\u06e8\u06dc\u06eb\u06dc\u06e6\u06d8\u06da\u06e5\u06e7\u06d8\u06d8\u06e7\u06d8\u06e0\u06dc\u06e5\u06e2\u06e4\u06db\u06e6\u06e5\u06d8\u06e1\u06e2\u06ec\u06e0\u06d6\u06e1\u06d8\u06e0\u06e5\u06e6\u06da\u06d9\u06d8\u06d8\u06da\u06da\u06e6\u06d8\u06e7\u06d6\u06ec\u06dc\u06d7\u06dc\u06eb\u06db\u06e6";
                    // Turns the flag on by copying foundValue, which holds 1. After this, the
                    // startFound == 0 tests take their other outcome.
                    startFound = foundValue;
                    continue;
                case 1085871924:
                    // subSequence(from, to + 1) keeps the inclusive range. With from 0 and to -1
                    // (empty field) it gives subSequence(0, 0), an empty name. Example: for " x "
                    // with from 1 and to 1 it gives subSequence(1, 2), which is "x".
                    target.setName(text.subSequence(from, to + 1).toString());
                    key = "\u06d6\u06dc\u06df\u06ec\u06e0\u06ec\u06e0\u06ec\u06d9\u06e1\u06e2\u06e4\u06da\u06ec\u06d6\u06d6\u06da\u06e6\u06e1\u06ec\u06e6\u06d8\u06db\u06e2\u06ec\u06e5\u06d9\u06e8\u06d7\u06da\u06da\u06d7\u06d6\u06d6\u06e6\u06e8\u06d8\u06e5\u06e1\u06ec\u06db\u06d9";
                    continue;
                case 1237305393:
                    // Copies the field into the local alias that setName is called on.
                    target = tag;
                    key = "\u06d9\u06e4\u06df\u06d6\u06e8\u06d6\u06e6\u06e8\u06e5\u06d8\u06e4\u06e6\u06d8\u06d8\u06e4\u06df\u06e1\u06d8\u06e6\u06db\u06dc\u06d8\u06e5\u06db\u06df\u06d6\u06e5\u06da\u06e6\u06eb\u06d8\u06d8\u06e2\u06e4\u06d6\u06d8\u06d6\u06da\u06e1\u06eb\u06e8\u06d7\u06e7\u06ec\u06eb\u06e4\u06e0\u06e4\u06dc\u06da\u06d6\u06d8\u06e7\u06e6\u06d8\u06d8\u06d8\u06e8\u06e8\u06dc\u06e8\u06e5\u06d8";
                    continue;
                case 1286765881:
                    {
                        // Inner decision block that compares the stored name with the layout's
                        // counter limit. Its outcomes lead on to different outer keys.
                        String branchKey = "\u06e4\u06d7\u06e5\u06db\u06e1\u06e6\u06d8\u06ec\u06df\u06e5\u06d8\u06df\u06d6\u06d6\u06e8\u06db\u06d6\u06e0\u06e0\u06e1\u06d8\u06e5\u06ec\u06e0\u06df\u06df\u06e4\u06db\u06da\u06e1\u06ec\u06da\u06e2\u06d9\u06dc\u06e0\u06ec\u06e1\u06d8\u06d8\u06e6\u06ec\u06e5\u06e1\u06e1\u06e0\u06d7\u06e1\u06db\u06e0\u06d6\u06d8\u06d9\u06df\u06e1\u06d8\u06eb\u06da\u06ec";
                        branch: while (true) {
                            switch (branchKey.hashCode() ^ 0xdf3e6cfa) {
                                case -1612788899:
                                    // Hands on the same key as the step that runs
                                    // setErrorEnabled(false), so this outcome continues where that
                                    // step continues.
                                    key = "\u06e6\u06eb\u06e0\u06d6\u06df\u06dc\u06db\u06e5\u06dc\u06d8\u06e0\u06ec\u06eb\u06e5\u06d9\u06e1\u06d8\u06d8\u06e4\u06e6\u06d8\u06d8\u06db\u06e0\u06e8\u06e8\u06d8\u06e8\u06d9\u06dc\u06d8\u06e4\u06d9\u06d7\u06e5\u06d8\u06dc\u06e5\u06e5\u06d6\u06d8";
                                    continue loop;
                                case -735511695:
                                    key = "\u06e1\u06e5\u06db\u06e5\u06e0\u06e8\u06d8\u06e4\u06e5\u06dc\u06e4\u06ec\u06d9\u06e8\u06e4\u06e5\u06e1\u06da\u06d8\u06dc\u06db\u06e4\u06d6\u06d6\u06df\u06e1\u06d9\u06e0\u06d6\u06d8\u06d9\u06e6\u06e4\u06e5\u06d8\u06e5\u06db";
                                    continue loop;
                                case -551246911:
                                    branchKey = "\u06db\u06db\u06e8\u06e4\u06e7\u06d8\u06d8\u06e4\u06eb\u06dc\u06d8\u06e1\u06e8\u06d8\u06d8\u06db\u06e6\u06eb\u06d6\u06d9\u06e6\u06d7\u06df\u06d9\u06e0\u06e8\u06d8\u06d8\u06d6\u06eb\u06d6\u06e5\u06d8\u06e5\u06d9\u06d7\u06e0\u06df\u06e7\u06e1\u06da\u06da\u06da\u06d6\u06e2\u06e8";
                                    continue;
                                case 1478206046:
                                    {
                                        String conditionKey = "\u06e8\u06e0\u06eb\u06d8\u06d7\u06d8\u06e0\u06d6\u06e6\u06db\u06eb\u06e6\u06db\u06da\u06e6\u06d7\u06e5\u06e7\u06d8\u06e5\u06da\u06d7\u06e2\u06e7\u06e5\u06d8\u06e0\u06d8\u06eb\u06e5\u06e2\u06e0";
                                        while (true) {
                                            switch (conditionKey.hashCode() ^ 0x6ecfa5fc) {
                                                case -1351671764:
                                                    // Counts length() of the name read from the tag in
                                                    // UTF-16 units, so a character outside the Basic
                                                    // Multilingual Plane counts as 2. Equal counts pass:
                                                    // a 20-unit name with a maximum of 20 takes the
                                                    // first key, and 21 units takes the second.
                                                    conditionKey = tag.getName().length()
                                                            <= inputLayout.getCounterMaxLength()
                                                            ? "\u06db\u06d6\u06d9\u06d8\u06e2\u06d8\u06d8\u06d8\u06e6\u06e0\u06ec\u06dc\u06d6\u06d8\u06e2\u06d6\u06d8\u06d8\u06e2\u06d9\u06d8\u06eb\u06dc\u06e8\u06d8\u06e4\u06e8\u06e1\u06da\u06ec\u06e2\u06d9\u06da\u06e4\u06d9\u06e4\u06e1\u06d8\u06d9\u06e6"
                                                            : "\u06d7\u06df\u06da\u06dc\u06da\u06d9\u06e4\u06e6\u06e8\u06d9\u06ec\u06db\u06e0\u06e6\u06d7\u06df\u06e5\u06e4\u06df\u06d9\u06ec\u06e5\u06db\u06e5\u06e6\u06d8\u06d8\u06d8\u06df\u06e0\u06e7\u06e2\u06d6\u06e2\u06e8\u06e4";
                                                    continue;
                                                case -691796911:
                                                    conditionKey = "\u06d8\u06e8\u06dc\u06e1\u06e7\u06e8\u06e7\u06d6\u06dc\u06ec\u06d9\u06dc\u06dc\u06db\u06e7\u06d9\u06e5\u06e8\u06df\u06e8\u06e2\u06d8\u06e2\u06e6\u06dc\u06d8\u06e7\u06d6\u06d8\u06dc\u06e4\u06e5\u06d8\u06d9\u06d7\u06e5\u06e6\u06e8\u06dc\u06d8\u06e6\u06e6\u06e0\u06d8\u06eb\u06dc\u06db\u06e0\u06dc\u06d8\u06e8\u06e2\u06df\u06e6\u06e6\u06d8";
                                                    continue;
                                                case -113415883:
                                                    branchKey = "\u06e5\u06db\u06e4\u06e2\u06db\u06e1\u06d8\u06d9\u06d9\u06e1\u06e8\u06da\u06df\u06db\u06e2\u06e0\u06e1\u06da\u06dc\u06d8\u06ec\u06ec\u06e2\u06d9\u06eb\u06ec\u06e1\u06db\u06d6\u06e1\u06da\u06d6\u06d8";
                                                    continue branch;
                                                case 300681079:
                                                    branchKey = "\u06e4\u06d9\u06db\u06e7\u06db\u06e8\u06e2\u06dc\u06d6\u06d8\u06e7\u06ec\u06e8\u06d8\u06e0\u06e4\u06d6\u06d8\u06ec\u06e1\u06d8\u06d8\u06d7\u06e2\u06eb\u06e0\u06e5\u06d8\u06d8\u06e0\u06e6\u06e7\u06dc\u06d7\u06e0\u06eb\u06e1\u06d6\u06eb\u06e1";
                                                    continue branch;
                                                default:
                                                    continue;
                                            }
                                        }
                                    }
                                default:
                                    continue;
                            }
                        }
                    }
                case 1343813801:
                    // Stages to - 1. The move to the tail happens only when the copy step with
                    // label 987314797 runs.
                    previousTo = to - 1;
                    key = "\u06d7\u06d8\u06d7\u06d7\u06e6\u06e1\u06d8\u06df\u06ec\u06e1\u06d8\u06da\u06df\u06e6\u06dc\u06e7\u06d9\u06d7\u06e1\u06d6\u06d8\u06e0\u06e4\u06eb\u06e8\u06e0\u06d9\u06e2\u06ec\u06e5\u06e7\u06d6\u06da";
                    continue;
                case 1395902959:
                    key = "\u06e8\u06d9\u06dc\u06e6\u06e6\u06e5\u06e6\u06e5\u06d8\u06d8\u06da\u06e2\u06e8\u06e8\u06e5\u06dc\u06e8\u06e5\u06e4\u06d7\u06e6\u06d8\u06e8\u06e0\u06d9\u06d8\u06e4\u06d8\u06d8\u06d7\u06e6\u06d8\u06d8\u06e1\u06eb\u06e2\u06e4\u06d8\u06e5\u06d8";
                    // Starts the tail at the last index. For an empty field this is -1, which
                    // makes the range empty from the start.
                    to = lastIndex;
                    continue;
                case 1431875166:
                    key = "\u06df\u06da\u06ec\u06d6\u06e5\u06d6\u06ec\u06e7\u06e8\u06d8\u06dc\u06ec\u06d8\u06e4\u06da\u06d8\u06d6\u06da\u06e8\u06d8\u06e6\u06e1\u06e6\u06d8\u06e5\u06e6\u06dc\u06d8\u06e4\u06dc\u06d6\u06d8\u06e7\u06da\u06df";
                    continue;
                case 1727107191:
                    key = "\u06e8\u06e0\u06e4\u06e4\u06db\u06e8\u06d8\u06d6\u06e1\u06d8\u06e4\u06e0\u06ec\u06e0\u06d8\u06e2\u06d7\u06e0\u06d8\u06d8\u06e5\u06eb\u06d9\u06e1\u06e2\u06e5\u06d6\u06d6\u06e0\u06d7\u06dc\u06e0\u06e1\u06db\u06e2\u06e2\u06d6\u06dc\u06d8\u06d8\u06e8\u06d7\u06da\u06d7\u06e8";
                    continue;
                // A hash that matches no label re-dispatches with the same key, so every key
                // string that is reached has to map to one of the labels above.
                default:
                    continue;
            }
            // Reached only after a break out of the switch. It sets one fixed key for the next
            // pass, so both breaking steps lead to the same successor.
            key = "\u06d9\u06e0\u06df\u06e5\u06db\u06e8\u06e7\u06d6\u06d8\u06e6\u06e4\u06dc\u06d8\u06e6\u06d6\u06e2\u06ec\u06da\u06d7\u06df\u06e8\u06df\u06e7\u06df\u06d8\u06d8\u06eb\u06d6\u06dc\u06dc\u06e2\u06dc\u06e2\u06e6\u06e4\u06d7\u06e5\u06e4\u06e5\u06e7\u06dc\u06e7\u06d9\u06e1\u06d8\u06e4\u06e5\u06e4\u06e8\u06d9\u06ec\u06eb\u06ec\u06e6\u06d8\u06d8\u06df\u06e6";
        }
    }
}
