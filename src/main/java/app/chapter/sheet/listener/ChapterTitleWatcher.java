/*
 * Copies the text of an edited field into the title of the chapter held by a
 * ChapterListSheetFragment's view model. The steps run inside a loop whose switch is keyed on the
 * hashCode of a state string XORed with fixed constants. Each case does one step, stores the next
 * state string and continues, and a return case leaves. The steps include a null check on the
 * Editable, reading fragment.viewModel, testing it for null in a nested loop, and the setTitle
 * call. A null view model reaches a Kotlin uninitialized-property exception.
 */
package app.chapter.sheet.listener;

import kotlin.jvm.internal.Intrinsics;

import android.text.Editable;

import app.core.common.listener.SimpleTextWatcher;
import app.core.feature.chapter.model.ChapterViewModel;
import com.lorrovik.solnoro.ui.chapter.sheet_fragment.ChapterListSheetFragment;

/**
 * @desc : 章节标题输入监听，将输入内容写入章节标题
 */
public final class ChapterTitleWatcher extends SimpleTextWatcher {
    /**
     * Kept for its viewModel field, which afterTextChanged reads on every call rather than caching
     * here, so a view model set after construction is still seen.
     */
    public final ChapterListSheetFragment fragment;

    /**
     * Stores the fragment as given without a null check, so a null fragment fails only when an
     * edit reads its view model.
     */
    public ChapterTitleWatcher(ChapterListSheetFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Called by Android after each change to the watched text; the Editable holds the field's
     * current content.
     */
    @Override
    public void afterTextChanged(Editable s) {
        // Starts as null and is set only by the case that reads fragment.viewModel, so the later
        // null test sees whatever that field held at that moment.
        ChapterViewModel viewModel = null;
        // Entry state: its hash selects the first case, and each later case replaces this string
        // to pick the next step.
        String state = "\u06e2\u06e0\u06db\u06e8\u06d7\u06e1\u06d8\u06e0\u06d8\u06eb\u06ec\u06dc\u06e4\u06dc\u06d8\u06df\u06e0\u06dc\u06d6\u06dc\u06e8\u06e1\u06e4\u06dc\u06d8\u06dc\u06d6\u06d8\u06e4\u06dc\u06d7\u06dc\u06e6\u06e7\u06d8\u06d9\u06e2\u06d6\u06e8\u06e7\u06e4\u06d9\u06e6\u06df";
        dispatch: while (true) {
            // The XOR constants are fixed, so the case reached depends only on the current state
            // string and never on the text the user typed.
            switch (state.hashCode() ^ 0xe2 ^ 0x14a ^ 0x22d ^ 0xe03494ed) {
                case -2136790928:
                    // Kotlin-style parameter check: a null Editable throws a NullPointerException
                    // here, before any view model access.
                    Intrinsics.checkNotNullParameter(s, "s");
                    state = "\u06ec\u06dc\u06dc\u06e6\u06e1\u06d9\u06e8\u06e5\u06d8\u06e5\u06dc\u06d8\u06e7\u06e4\u06e5\u06e1\u06d9\u06eb\u06e4\u06e2\u06eb\u06eb\u06d6\u06d8\u06d8\u06dc\u06d7\u06df\u06e2\u06db\u06e6\u06d8\u06df\u06ec\u06e5\u06d8\u06d9\u06e0\u06e0";
                    continue;
                case -2057833744:
                    state = "\u06e4\u06d6\u06e6\u06d8\u06e1\u06e6\u06e2\u06d6\u06e8\u06e7\u06ec\u06db\u06db\u06dc\u06dc\u06e8\u06e4\u06e2\u06d8\u06d8\u06d7\u06e5\u06d8\u06d8\u06e8\u06db\u06e6\u06d8\u06db\u06df\u06e1\u06d8\u06ec\u06d6\u06eb\u06ec\u06e7\u06eb\u06eb\u06d6\u06e5\u06d8\u06d7\u06da\u06e4\u06e6\u06e5\u06e7\u06d8";
                    continue;
                // The only return statement in the method.
                case -823917282:
                    return;
                case -713635977:
                    // Copies the fragment's current view model into the local that the null test
                    // and the setTitle case use.
                    viewModel = fragment.viewModel;
                    state = "\u06d6\u06df\u06dc\u06d8\u06e5\u06e2\u06dc\u06d8\u06da\u06e4\u06dc\u06d8\u06e0\u06e6\u06dc\u06d8\u06e4\u06d6\u06e2\u06db\u06e6\u06e5\u06eb\u06e0\u06e1\u06d8\u06d9\u06db\u06eb\u06d9\u06e8\u06d8\u06eb\u06e6\u06e8\u06e1\u06e4\u06e5\u06d8\u06e7\u06eb\u06e4\u06e4\u06da\u06e4\u06e6\u06eb\u06e7\u06d9\u06e7\u06dc\u06e4\u06d8\u06db";
                    continue;
                case -375515320:
                    state = "\u06e4\u06eb\u06d8\u06d8\u06e2\u06db\u06d8\u06d8\u06df\u06e5\u06d6\u06d8\u06e6\u06d7\u06e8\u06d8\u06eb\u06d8\u06d7\u06e6\u06db\u06e5\u06ec\u06e8\u06df\u06e0\u06e8\u06e1\u06d7\u06d6\u06e2\u06d7\u06df\u06e6\u06d8";
                    continue;
                // Ends the call with a NullPointerException, since throwing a null reference does
                // that in Java.
                case -284299362:
                    throw null;
                // Nested dispatcher that holds the view model null test. Its cases either assign
                // state and jump back to dispatch, or replace branch and loop again.
                case 7619022: {
                    String branch = "\u06d8\u06da\u06d6\u06e2\u06eb\u06d9\u06db\u06e7\u06d6\u06d8\u06e0\u06e8\u06e7\u06e7\u06dc\u06dc\u06d7\u06d9\u06dc\u06d8\u06e6\u06e2\u06d7\u06e8\u06e6\u06e6\u06e4\u06e5\u06e6\u06d8\u06e4\u06d6\u06e5\u06d8\u06d6\u06e0\u06d9\u06d7\u06d9\u06e8\u06e4\u06e2\u06db\u06dc\u06d6\u06d9\u06d6\u06d6\u06dc\u06e4\u06eb\u06e1\u06dc\u06dc\u06d8\u06d6\u06d8\u06d7";
                    branchLoop: while (true) {
                        // Uses its own XOR constant, so its case labels are separate from the
                        // outer switch's.
                        switch (branch.hashCode() ^ 0x23214c39) {
                            case -986336067:
                                state = "\u06d9\u06d6\u06e5\u06d6\u06dc\u06e1\u06e2\u06db\u06d6\u06d8\u06d8\u06e6\u06e6\u06d8\u06e2\u06e6\u06e8\u06da\u06df\u06dc\u06d8\u06e2\u06e8\u06d8\u06d8\u06e5\u06d7\u06d9\u06dc\u06e1\u06e2\u06e4\u06e7\u06e8\u06df\u06e1\u06d8\u06e4\u06e6\u06da\u06ec\u06eb\u06e8\u06e2\u06eb\u06d8";
                                // The labelled continue skips the rest of the inner loops and
                                // restarts the outer switch with the new state.
                                continue dispatch;
                            case 282086064: {
                                String check = "\u06e8\u06ec\u06e8\u06da\u06e6\u06d8\u06e5\u06e0\u06e1\u06e2\u06d8\u06dc\u06d6\u06e4\u06db\u06d7\u06e2\u06eb\u06e8\u06e5\u06e1\u06e0\u06e8\u06e4\u06d7\u06d6\u06e4\u06e0\u06eb\u06db\u06d7\u06e1\u06d8\u06e2\u06e5\u06ec\u06e7\u06e8\u06d7\u06e8\u06df\u06e5\u06e4\u06da\u06d8\u06d8\u06e1\u06d8\u06e2";
                                while (true) {
                                    switch (check.hashCode() ^ 0x4d793f8c) {
                                        case 658734184:
                                            // This is the one place in the method where a runtime
                                            // value, not a fixed string, picks the next state. A
                                            // present view model and a null one lead to different
                                            // strings.
                                            check = viewModel != null
                                                    ? "\u06eb\u06db\u06e8\u06e0\u06ec\u06e8\u06d8\u06e6\u06e5\u06e7\u06d8\u06da\u06ec\u06e7\u06e8\u06e7\u06d8\u06db\u06e7\u06d7\u06eb\u06e8\u06e5\u06eb\u06e1\u06d8\u06e6\u06ec\u06da\u06df\u06d8\u06db\u06e2\u06ec\u06e0\u06e6\u06e1\u06e8\u06db\u06e8\u06d8\u06d8\u06da\u06e5\u06e1\u06d8"
                                                    : "\u06e2\u06e0\u06d6\u06e8\u06e8\u06e8\u06d8\u06d6\u06e5\u06e6\u06eb\u06e4\u06d8\u06d8\u06e4\u06e1\u06e1\u06d6\u06e6\u06e8\u06ec\u06e2\u06d7\u06eb\u06e7\u06eb\u06dc\u06e5\u06d7\u06da\u06d7\u06e4";
                                            continue;
                                        case 1230076989:
                                            check = "\u06db\u06ec\u06e5\u06e4\u06dc\u06e7\u06d8\u06eb\u06e4\u06e6\u06d8\u06d8\u06db\u06d7\u06d9\u06e5\u06d6\u06d8\u06e4\u06ec\u06e5\u06d7\u06ec\u06e8\u06d7\u06e2\u06eb\u06e5\u06d8\u06dc\u06d8\u06d7\u06d6\u06dc\u06e6\u06dc\u06d8\u06e4\u06e7\u06e8\u06eb\u06db\u06d6\u06d8\u06d6\u06e7\u06e5\u06e4\u06e4\u06d6\u06e8\u06d6\u06e0\u06da\u06d6\u06d7\u06e8\u06d7\u06dc";
                                            continue;
                                        case 1863698511:
                                            branch = "\u06e1\u06e0\u06dc\u06e4\u06d9\u06ec\u06e8\u06df\u06e8\u06da\u06dc\u06d9\u06d9\u06e4\u06e8\u06e5\u06da\u06e0\u06e4\u06d8\u06eb\u06e4\u06d8\u06e6\u06d9\u06ec\u06d8\u06d8\u06e4\u06e2\u06e1\u06da\u06e2\u06e5\u06df\u06d6\u06df\u06e0\u06e7\u06db\u06df\u06e8\u06e8\u06d8\u06d7\u06d8\u06d7\u06d9\u06d7\u06e0\u06d9\u06d7\u06d6\u06e2\u06d8";
                                            // The labelled continue returns to the branch loop
                                            // rather than this check loop, so the branch switch
                                            // re-evaluates with the new string.
                                            continue branchLoop;
                                        case 2020284323:
                                            branch = "\u06d9\u06e4\u06e6\u06d8\u06e4\u06e7\u06e8\u06d8\u06df\u06e7\u06e5\u06e4\u06e8\u06da\u06e6\u06e8\u06d8\u06da\u06d6\u06d9\u06e0\u06ec\u06ec\u06e1\u06eb\u06d6\u06d8\u06d7\u06e4\u06e2\u06eb\u06e2\u06e6\u06e8\u06d8\u06e0\u06db\u06e1\u06da\u06e7\u06ec\u06e5\u06dc\u06e8\u06d8";
                                            continue branchLoop;
                                        default:
                                            continue;
                                    }
                                }
                            }
                            case 1117491486:
                                state = "\u06e5\u06e0\u06da\u06e6\u06e8\u06e7\u06d8\u06d7\u06d7\u06eb\u06db\u06e5\u06dc\u06eb\u06dc\u06e1\u06e1\u06ec\u06d7\u06db\u06e5\u06da\u06eb\u06eb\u06e6\u06e4\u06e1\u06e5\u06d8\u06e1\u06eb\u06db\u06e7\u06e6\u06df\u06e1\u06e1\u06d8\u06e4\u06df\u06e5\u06d8\u06df\u06dc\u06db\u06e8\u06e7\u06db\u06db\u06dc\u06dc\u06d8\u06eb\u06e8\u06dc\u06d8\u06d7\u06e6\u06e1";
                                continue dispatch;
                            // Replaces branch and re-runs the branch switch without changing the
                            // outer state.
                            case 1593288095:
                                branch = "\u06e4\u06e5\u06d6\u06db\u06db\u06e5\u06d8\u06da\u06d7\u06dc\u06d7\u06da\u06da\u06e2\u06e4\u06d6\u06d8\u06e2\u06e6\u06d6\u06d7\u06ec\u06e5\u06d9\u06d6\u06e2\u06d8\u06d9\u06d7\u06e8\u06df\u06e5\u06d8\u06df\u06ec\u06e5\u06e0\u06db\u06da";
                                continue;
                            default:
                                continue;
                        }
                    }
                }
                case 1313335786:
                    // Throws Kotlin's UninitializedPropertyAccessException naming viewModel, so
                    // the assignment after it does not run in this call.
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    state = "\u06e7\u06db\u06db\u06d6\u06eb\u06d9\u06e2\u06dc\u06e5\u06d8\u06d8\u06e8\u06e1\u06df\u06e1\u06d7\u06e4\u06e6\u06e8\u06d6\u06dc\u06e1\u06d8\u06da\u06d8\u06e1\u06eb\u06e1\u06db\u06db\u06eb\u06ec\u06e7\u06e6\u06e6\u06e4\u06e8\u06e5\u06d8\u06d9\u06df\u06e8\u06d8\u06eb\u06e1\u06df\u06da\u06d8\u06e7\u06e5\u06da\u06e8\u06d8\u06e1\u06e2\u06d9\u06e8\u06da\u06ec";
                    continue;
                case 1640380754:
                    // Passes the field's whole current text, not just the changed span, into the
                    // chapter held by the view model read earlier.
                    viewModel.chapter.setTitle(s.toString());
                    state = "\u06db\u06df\u06da\u06e4\u06e2\u06dc\u06d8\u06db\u06df\u06ec\u06eb\u06e2\u06d6\u06da\u06d9\u06dc\u06d8\u06e1\u06da\u06e4\u06e8\u06db\u06d7\u06db\u06dc\u06e7\u06d8\u06e6\u06e4\u06e4\u06e8\u06da\u06e1";
                    continue;
                default:
                    continue;
            }
        }
    }
}
