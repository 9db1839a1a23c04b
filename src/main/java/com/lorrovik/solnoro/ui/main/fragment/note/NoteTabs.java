/*
 * Holds six composable lambda singletons that are created once, when the class loads. Each one
 * wraps a ChapterComposeLambda3 or a PressBookListFunction built with its own number, and each is
 * registered with its own integer key. The class also offers a factory for the note review
 * fragment. Because the fields are static and final, every reader shares the same instances.
 */
package com.lorrovik.solnoro.ui.main.fragment.note;

import com.lorrovik.solnoro.ui.chapter.compose.ChapterComposeLambda3;
import com.lorrovik.solnoro.ui.main.fragment.book.PressBookListFunction;

import androidx.compose.runtime.internal.ComposableLambda;
import lambdas.ComposableLambdas;

public abstract class NoteTabs {
    public static final ComposableLambda composableBlock11;
    public static final ComposableLambda composableBlock12;
    public static final ComposableLambda composableBlock20;
    public static final ComposableLambda composableBlock21;
    public static final ComposableLambda composableBlock22;
    public static final ComposableLambda composableBlock23;

    static {
        // The blocks are created in a different order from the field declarations, which has no
        // effect because each field is assigned exactly once from its own block.
        ChapterComposeLambda3 composableBlock20Lambda = new ChapterComposeLambda3(20);
        composableBlock20 = ComposableLambdas.instance(composableBlock20Lambda, false, 134877698);
        ChapterComposeLambda3 composableBlock21Lambda = new ChapterComposeLambda3(21);
        composableBlock21 = ComposableLambdas.instance(composableBlock21Lambda, false, -1842159061);
        ChapterComposeLambda3 composableBlock22Lambda = new ChapterComposeLambda3(22);
        composableBlock22 = ComposableLambdas.instance(composableBlock22Lambda, false, -1497595702);
        PressBookListFunction composableBlock11Lambda = new PressBookListFunction(11);
        composableBlock11 = ComposableLambdas.instance(composableBlock11Lambda, false, 2015111901);
        PressBookListFunction composableBlock12Lambda = new PressBookListFunction(12);
        composableBlock12 = ComposableLambdas.instance(composableBlock12Lambda, false, 1739959567);
        ChapterComposeLambda3 composableBlock23Lambda = new ChapterComposeLambda3(23);
        composableBlock23 = ComposableLambdas.instance(composableBlock23Lambda, false, 136043172);
    }

    /**
     * 创建笔记回顾 Fragment。
     *
     * @return 笔记回顾 Fragment
     */
    public static NoteReviewFragment createReviewFragment() {
        // A new fragment is built on every call, so no two callers share an instance.
        return new NoteReviewFragment();
    }
}
