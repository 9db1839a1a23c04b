package indent;

/**
 * The outcome of indenting a chapter's lines: one of the two fixed modes, or a success with the
 * start index of each indented line.
 */
public abstract class ChapterIndentResult {
}
