/*
 * Produces a url property linking a Book to its Douban page: the subject path, then the numeric
 * id, then a trailing slash.
 */
package app.export.notion.block;

import app.support.outline.shared.Outlines;

import com.lorrovik.common.helper.export.content.book.NotionGenerator;

import com.lorrovik.common.model.vo.Book;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

public final class BookDoubanUrlProperty extends Lambda<JSONObject> implements Function1<Book, JSONObject> {
    public final NotionGenerator $notionGenerator;

    public BookDoubanUrlProperty(NotionGenerator $receiver) {
        super(1);
        this.$notionGenerator = $receiver;
    }

    @Override
    public final JSONObject invoke(Book it) {
        // Id 0 means no page and yields a single space; id 1234 yields the subject url ending in
        // "/1234/".
        String url = it.getDoubanId() == 0 ? " " : Outlines.stringBuilderOf("https://book.douban.com/subject/").append(it.getDoubanId()).append('/').toString();
        return Outlines.jsonOf("url", url);
    }
}
