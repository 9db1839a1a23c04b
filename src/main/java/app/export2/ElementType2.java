package app.export2;

/**
 * 元素的类型。
 */
public enum ElementType2 {
    /** 基本信息。 */
    BOOK_INFO,

    /** 目录结构。 */
    STRUCTURE,

    /** 笔记。 */
    NOTE,

    /** 书评。 */
    REVIEW,

    /** 相关内容。 */
    RELEVANT
}
