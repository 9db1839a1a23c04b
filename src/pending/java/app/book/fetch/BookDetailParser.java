/*
 * Turns a fetched book page into a BookDetail: fetchDocument downloads the HTML with fixed
 * browser-like headers, and parse reads the resulting Document. parse splits the text of the #info
 * element into trimmed, non-blank lines and passes that list to findBlock for single-line "key:
 * value" entries and to findField for labels whose values continue on the following lines. The
 * summary and author intro come from findIntro, and the subject ID taken from the page URL also
 * builds the id of the catalog element. Missing or unparsable values become empty strings or zero
 * instead of null.
 */
package app.book.fetch;

import app.model2.BookDetail;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

/**
 * 条目详情处理类。用于获取条目页面并解析出书籍信息。
 */
public final class BookDetailParser {

    public int pageNumber;

    public String pageTitle = "";

    /**
     * 读取条目详情页面的信息。
     *
     * @return 返回解析后的书籍信息
     */
    public BookDetail parse(Document document) {

        List<String> infoMessages;

        Element info = document.getElementById("info");
        if (info != null) {
            String messages = info.wholeText();

            // Each line is trimmed and blank lines are dropped, so a label printed on its own line
            // (such as "作者:") becomes a list entry that exactly equals the key findField looks
            // for.
            infoMessages = kotlin.text.StringsKt.split(messages, new String[]{"\n"}, false, 0)
                    .stream()
                    .filter(string -> !StringsKt.isBlank(string))
                    .map(string -> kotlin.text.StringsKt.trim(string).toString())
                    .collect(Collectors.toList());
        } else {
            infoMessages = Collections.emptyList();
        }

        BookDetail book = new BookDetail();
        String url = document.location();
        // 从 URL 中提取条目 ID
        Matcher matcher = Pattern.compile("/subject/(\\d+)/").matcher(url);
        String idText = matcher.find() ? matcher.group(1) : null;
        Integer subjectId = idText == null ? null : kotlin.text.StringsKt.toIntOrNull(idText);
        // For a location like ".../subject/12345/" the ID is 12345; a URL without that segment, or
        // a number too large for an int, yields 0.
        book.setSubjectId(subjectId == null ? 0 : subjectId);
        Element titleImg = document.select("a.nbg").first();
        book.setImage(titleImg == null ? "" : titleImg.attr("href"));
        
        // 书名取自 v:itemreviewed 属性
         try {
             Elements titleElements = document.getElementsByAttributeValue("property", "v:itemreviewed");
             // 仅在唯一匹配时取书名
             if (titleElements.size() == 1) {
                 book.setTitle(titleElements.text().trim());
             } else {
                 book.setTitle("");
             }
         } catch (Exception e) {
             // Any failure while reading the title falls back to an empty title, as does finding
             // zero or several matching elements.
             book.setTitle("");
         }
        // Author and translator are read as a label line followed by value lines, while the other
        // fields are read as one "key: value" line.
        book.setAuthor(findField("作者:", infoMessages));
        book.setTranslator(findField("译者:", infoMessages));
        book.setPublisher(findBlock("出版社:", infoMessages));
        book.setProducer(findBlock("出品方:", infoMessages));

        book.setSubtitle(findBlock("副标题:", infoMessages));
        book.setOriginalTitle(findBlock("原作名:", infoMessages));
        book.setPubYear(findBlock("出版年:", infoMessages));
        // "页数: 320" gives 320; a non-numeric value such as "320页" fails toIntOrNull and is stored
        // as 0.
        Integer pageCount = kotlin.text.StringsKt.toIntOrNull(findBlock("页数:", infoMessages));
        book.setPageCount(pageCount == null ? 0 : pageCount);
        String priceText = findBlock("定价:", infoMessages);
        float price = 0;
        // "45.00元" has its trailing 元 removed and parses to 45.0; any other text that is not a
        // plain number, such as "USD 20", ends up as 0.
        if (kotlin.text.StringsKt.endsWith(priceText, "元", false)) {
            Float res = kotlin.text.StringsKt.toFloatOrNull(priceText.subSequence(0, priceText.length() - 1).toString());
            price = res == null ? 0 : res;
        } else {
            Float res = kotlin.text.StringsKt.toFloatOrNull(priceText);
            price = res == null ? 0 : res;
        }
        book.setPrice(price);
        book.setSeries(findBlock("丛书:", infoMessages));
        book.setIsbn(findBlock("ISBN:", infoMessages));
        book.setSummary(findIntro("内容简介", document));
        book.setAuthorIntro(findIntro("作者简介", document));
        // With subject ID 12345 this looks for the element "dir_12345_full"; the collapse label
        // text is removed from the catalog it contains.
        String dirElementId = "dir_" + book.getSubjectId() + "_full";
        Element element = document.getElementById(dirElementId);
        book.setCatalog(element == null ? "" :
                element.wholeText().replace("     · · · · · ·     (收起)", ""));

        // Only direct span children of the first "indent" element inside the tag section count as
        // tags, and blank ones are skipped.
        List<String> tags = new ArrayList<>();
        Element tagsEl = document.getElementById("db-tags-section");
        if (tagsEl != null) {
            Elements els = tagsEl.getElementsByClass("indent");
            if (els.size() != 0) {
                Element indentsEl = els.first();
                if (indentsEl != null) {
                    indentsEl.children().forEach(element1 -> {
                        if (element1.tagName().toLowerCase(Locale.getDefault()).equals("span")) {
                            String str = element1.text().trim();
                            if (!kotlin.text.StringsKt.isBlank(str)) {
                                tags.add(str);
                            }
                        }
                    });
                }
            }
        }
        book.setTags(tags);

        return book;
    }

    /**
     * 根据 URL 获取页面内容。
     * @param url 条目 URL
     */
    public Document fetchDocument(String url) throws IOException {
        // Uses a 20-second timeout; the IOException from a failed request or a timeout reaches the
        // caller.
        return Jsoup.connect(url)
                .timeout(20000)
                .userAgent("Mozilla/5.0 (Macintosh; Intel Mac OS X 10_15_7) AppleWebKit/605.1.15 (KHTML, like Gecko) Version/15.3 Safari/605.1.15")
                .headers(MapsKt.mapOf(new Pair<>("Accept", "text/html,application/xhtml+xml,application/xml;q=0.9,*/*;q=0.8")
                        , new Pair<>("Host", "book.douban.com")
                        , new Pair<>("Referer", "https://book.douban.com/")))
                .get();
    }

    /**
     * 从页面的 JSoup 解析树中解析出书籍的【内容简介】或【作者简介】。
     * 因为这两个内容的简介格式相同，名字不同，所以一个方法搞定。
     *
     * @param type 简介类型：【内容简介】或【作者简介】
     * @param document 条目页面的解析树
     * @return 书籍简介文本内容，如果没有找到则会返回一个空字符串
     */
    public String findIntro(String type, Document document) {
        // getElementsByAttributeValue compares the whole class attribute, so only elements whose
        // class is exactly "related_info" match; only the first one is searched.
        Elements introElements = document.getElementsByAttributeValue("class", "related_info");
        if (introElements.size() == 0) {
            return "";
        }
        Element introListEl = introElements.first();
        if (introListEl == null) return "";
        Element h2Result = null;
        Element divResult = null;

        ArrayList<Element> children = introListEl.children();

        // The loop does not stop at a match, so if several h2/div pairs mention the type, the last
        // pair wins.
        for (int i = 0; i < children.size(); i++) {
            Element child = children.get(i);
            if (child.tagName().toLowerCase(Locale.getDefault()).equals("h2")) {
                // An h2 that is the final child has no content div after it, so the scan ends
                // there.
                if (i + 1 >= children.size()) {
                    break;
                }
                Element nextElement =  children.get(i + 1);
                // 简介内容的标签类型
                if (nextElement.tagName().toLowerCase(Locale.getDefault()).equals("div")) {
                    if (children.get(i).text().contains(type)) {
                        h2Result = children.get(i + 1);
                    }
                }
            }
        }

        if (h2Result == null) {
            return "";
        }

        // When the intro has a collapsed short version and an expanded one, the "all hidden" block
        // holds the full text and is preferred; otherwise the first "intro" element is used.
        Elements hiddenEls = h2Result.getElementsByAttributeValue("class", "all hidden");
        if (hiddenEls.size() == 0) {
            Elements intro = h2Result.getElementsByAttributeValue("class", "intro");
            if (intro.size() == 0) {
                divResult = null;
            } else {
                divResult = intro.first();
            }
        } else {
            Element allHidden = hiddenEls.first();

            Elements introEl = allHidden.getElementsByAttributeValue("class", "intro");
            if (introEl.size() == 0) {
                divResult = null;
            } else {
                divResult = introEl.first();
            }
        }

        if (divResult == null) {
            return "";
        }
        Elements pTags = divResult.getElementsByTag("p");

        // Non-blank paragraphs are joined with newlines, and the final trim removes the trailing
        // newline.
        StringBuffer introSb = new StringBuffer();
        for (Element pTag: pTags) {
            if (!kotlin.text.StringsKt.isBlank(pTag.text())) {
                introSb.append(pTag.text()).append("\n");
            }
        }
        return kotlin.text.StringsKt.trim(introSb.toString()).toString();
    }

    /**
     * 读取“键: 值”形式的单行信息。
     */
    public String findBlock(String key, List<String> infoMessages) {
        // The first line that starts with the key and splits cleanly decides the result; if none
        // does, the result is "".
        for (String string: infoMessages) {
            if (kotlin.text.StringsKt.startsWith(string, key, false)) {
                List<String> messages = kotlin.text.StringsKt.split(string, new String[]{":"}, false, 0);
                // The split is on the ASCII colon, so "页数: 320" gives ["页数", " 320"] and returns
                // "320"; a value with another colon, like "副标题: A:B", yields three parts and that
                // line is skipped.
                if (messages.size() == 2) {
                    return kotlin.text.StringsKt.trim(messages.get(1)).toString();
                }
            }
        }
        return "";
    }

    /**
     * 读取键之后的多行信息，各行之间以单独一行的“/”分隔，结果以空格连接。
     */
    public String findField(String key, List<String> infoMessages) {
        // The key must equal the whole line, so this only finds labels that the #info text puts on
        // a line of their own.
        int pos = -1;
        for (int i = 0; i < infoMessages.size(); i++) {
            if (key.equals(infoMessages.get(i))) {
                pos = i;
                break;
            }
        }

        if (pos == -1) {
            return "";
        }

        StringBuffer sb = new StringBuffer();

        // Appends the line after the label, then keeps going only while the next line is a lone
        // "/", adding a space in its place.
        int i = pos + 1;
        while (true) {
            if (i < infoMessages.size()) {
                sb.append(kotlin.text.StringsKt.trim(infoMessages.get(i)).toString());
            }
            i++;
            // For ["作者:", "A", "/", "B", "出版社: X"] this appends "A", sees "/", appends " B", then
            // stops at "出版社: X" and returns "A B".
            if (i >= infoMessages.size() || !kotlin.text.StringsKt.trim(infoMessages.get(i)).toString().equals("/")) { // “/” = 0x2f
                return sb.toString();
            }
            i++;
            sb.append(" ");
        }
    }
}
