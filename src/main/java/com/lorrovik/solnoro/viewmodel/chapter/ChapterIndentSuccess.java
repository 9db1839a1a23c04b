/*
 * Successful indent result holding a list of line start indexes. The indent text is a fixed
 * constant, which appears in toString and is folded into hashCode.
 */
package com.lorrovik.solnoro.viewmodel.chapter;

import indent.ChapterIndentResult;
import java.util.ArrayList;

public final /* data */ class ChapterIndentSuccess extends ChapterIndentResult {

    public final ArrayList<Integer> lineStartIndexes;

    public ChapterIndentSuccess(ArrayList<Integer> lineStartIndexes) {
        this.lineStartIndexes = lineStartIndexes;
    }

    @Override
    public final String toString() {
        return "Success(lineStartIndexes=" + this.lineStartIndexes + ", indentText=\u3000\u3000)";
    }

    @Override
    public final int hashCode() {
        // 393216 is the hash of the fixed indent text "\u3000\u3000"
        return this.lineStartIndexes.hashCode() * 31 + 393216;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof ChapterIndentSuccess)) return false;
        ChapterIndentSuccess chapterIndentSuccess = (ChapterIndentSuccess) object;
        // Only lineStartIndexes is compared, since the indent text is the same for every instance;
        // this keeps equals consistent with hashCode.
        return this.lineStartIndexes.equals(chapterIndentSuccess.lineStartIndexes);
    }
}
