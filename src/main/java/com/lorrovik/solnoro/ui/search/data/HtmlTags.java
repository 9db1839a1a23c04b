/*
 * Groups HTML tag names by role, and holds regexes that split the inside of a tag into its parts
 * and match its attribute list.
 */
package com.lorrovik.solnoro.ui.search.data;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.collections.SetsKt;
import kotlin.text.Regex;
import kotlin.text.RegexOption;

public abstract class HtmlTags {
    public static final Set INLINE_TAGS = SetsKt.setOf(new String[]{"b", "mark", "u", "i", "del"});
    public static final Set LIST_TAGS = SetsKt.setOf(new String[]{"ul", "ol"});
    public static final Set PARAGRAPH_TAGS = SetsKt.setOf(new String[]{"p", "div", "ul", "ol", "li"});
    /**
     * Unlike PARAGRAPH_TAGS, this set leaves out ol.
     */
    public static final Set LINE_BREAK_TAGS = SetsKt.setOf(new String[]{"br", "p", "div", "ul", "li"});
    // 行内标签 + 段落标签 + br
    public static final LinkedHashSet MERGED_TAGS = (LinkedHashSet) SetsKt.plus(SetsKt.plus(INLINE_TAGS, (Iterable) PARAGRAPH_TAGS), "br");
    // 标签内部：可选的结束斜杠、标签名、其余部分
    public static final Regex TAG_PATTERN = new Regex("(/?)([A-Za-z][A-Za-z0-9]*)(.*)", RegexOption.DOT_MATCHES_ALL);
    // 属性列表，属性值可用双引号或单引号
    public static final Regex ATTRIBUTE_PATTERN = new Regex("(?:\\s+[A-Za-z_:][A-Za-z0-9_.:-]*(?:\\s*=\\s*(?:\"[^\"]*\"|'[^']*'))?)*\\s*");
}
