/*
 * Enriches local books with fetched book records. The constructor seeds a thread-safe result queue
 * with every source book and sizes a fixed thread pool and a countdown latch to the same count.
 * pickBestMatch chooses the fetched record whose title and author best resemble the local book.
 * fillBookInfo then copies that record's values into only the local fields that are blank.
 * pickBestMatch can return null while fillBookInfo reads its record at once, so a null match must
 * be handled before filling.
 */
package app.chapter;

import com.lorrovik.common.model.dto.search.WenQuBookDto;
import com.lorrovik.common.model.vo.Book;
import com.lorrovik.solnoro.mvp.presenter.data.BookDataPresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.ui.util2.DateFormatter;
import textutil.DocumentUtils;

/**
 * <p>
 * 用于多线程合并使用问趣接口获取到的豆瓣的书籍信息
 */
public final class BookInfoMerger {

    public final List<Book> sources;

    /**
     * Seeded with all source books in list order; a concurrent queue so it can be shared across
     * the pool's threads.
     */
    public final ConcurrentLinkedQueue<Book> results = new ConcurrentLinkedQueue<>();

    public final int poolSize;

    public final ExecutorService executor;

    public BookInfoMerger(List<Book> sources) {
        this.sources = sources;
        this.results.addAll(sources);

        // Caps the pool at five threads and at the number of books: 3 books give 3, and 12 give 5.
        // An empty list gives 0, which newFixedThreadPool rejects with IllegalArgumentException.
        this.poolSize = Math.min(results.size(), 5);
        this.latch = new CountDownLatch(poolSize);
        this.executor = Executors.newFixedThreadPool(poolSize);


    }

    public final CountDownLatch latch;

    public BookDataPresenter presenter;

    public int count = 0;

    /**
     * 填充书籍信息，只填充本地为空白的字段
     *
     * @param bookBean 接口返回的图书信息
     * @param book     需要填充的图书信息
     */
    public static void fillBookInfo(BookInfoMerger bookInfoMerger, WenQuBookDto.BookBean bookBean, Book book) {
        // Every fetched text field is normalised alike: null becomes an empty string, and trim
        // strips leading and trailing characters up to U+0020.
        String image = bookBean.getImage();
        String cover = (image == null ? "" : image).trim();
        String press = bookBean.getPress();
        String publisher = (press == null ? "" : press).trim();
        String authorValue = bookBean.getAuthor();
        String author = (authorValue == null ? "" : authorValue).trim();

        // The whole trimmed author string becomes one list element, unsplit, and only if it holds
        // a code point that Character.isWhitespace rejects. For example "  Anon " gives ["Anon"],
        // while "" or a string of only ideographic spaces, which trim keeps, leaves the list
        // empty.
        ArrayList<String> authorList = new ArrayList<>();
        int length = author.length();
        int index = 0;
        while (index < length) {
            int codePoint = author.codePointAt(index);
            if (!Character.isWhitespace(codePoint)) {
                authorList.add(author);
                break;
            }
            index += Character.charCount(codePoint);
        }
        String isbnValue = bookBean.getIsbn();
        String isbn = (isbnValue == null ? "" : isbnValue).trim();
        String pubdateValue = bookBean.getPubdate();
        String pubdate = (pubdateValue == null ? "" : pubdateValue).trim();
        int doubanId = bookBean.getDoubanId();
        String authorIntroValue = bookBean.getAuthorIntro();
        String authorIntro = (authorIntroValue == null ? "" : authorIntroValue).trim();
        String translatorValue = bookBean.getTranslator();
        String translator = (translatorValue == null ? "" : translatorValue).trim();
        String summaryValue = bookBean.getSummary();
        String summary = (summaryValue == null ? "" : summaryValue).trim();

        // The remote id is always written, overwriting any local id, unlike the text fields below.
        book.setDoubanId(doubanId);

        // Each block below tests the local value for blankness by code point and fills it from the
        // fetched value only if it is empty or all whitespace. A press of "  " reaches index 2 ==
        // length 2 and is replaced, while "X" breaks at once and is kept. The fetched value may
        // itself be empty. Local getters must not return null, since length() is called on them
        // directly.
        String current = book.getPress();
        int index_ = 0;
        int length_ = current.length();
        while (true) {
            if (index_ >= length_) {
                book.setPress(publisher);
                break;
            }
            int codePoint = current.codePointAt(index_);
            if (!Character.isWhitespace(codePoint)) {
                break;
            }
            index_ += Character.charCount(codePoint);
        }

        current = book.getCover();
        index_ = 0;
        length_ = current.length();
        while (true) {
            if (index_ >= length_) {
                book.setCover(cover);
                break;
            }
            int codePoint = current.codePointAt(index_);
            if (!Character.isWhitespace(codePoint)) {
                break;
            }
            index_ += Character.charCount(codePoint);
        }

        current = book.getAuthor();
        index_ = 0;
        length_ = current.length();
        while (true) {
            if (index_ >= length_) {
                // A blank local author is replaced only when the fetched author had content, so it
                // is never swapped for an empty list.
                if (!authorList.isEmpty()) {
                    book.setAuthors(authorList);
                }
                break;
            }
            int codePoint = current.codePointAt(index_);
            if (!Character.isWhitespace(codePoint)) {
                break;
            }
            index_ += Character.charCount(codePoint);
        }

        current = book.getTranslator();
        index_ = 0;
        length_ = current.length();
        while (true) {
            if (index_ >= length_) {
                book.setTranslator(translator);
                break;
            }
            int codePoint = current.codePointAt(index_);
            if (!Character.isWhitespace(codePoint)) {
                break;
            }
            index_ += Character.charCount(codePoint);
        }

        current = book.getIsbn();
        index_ = 0;
        length_ = current.length();
        while (true) {
            if (index_ >= length_) {
                book.setIsbn(isbn);
                break;
            }
            int codePoint = current.codePointAt(index_);
            if (!Character.isWhitespace(codePoint)) {
                break;
            }
            index_ += Character.charCount(codePoint);
        }

        current = book.getPubDate();
        index_ = 0;
        length_ = current.length();
        while (true) {
            if (index_ >= length_) {
                book.setPubDate(DateFormatter.parse(pubdate));
                break;
            }
            int codePoint = current.codePointAt(index_);
            if (!Character.isWhitespace(codePoint)) {
                break;
            }
            index_ += Character.charCount(codePoint);
        }

        current = book.getAuthorIntro();
        index_ = 0;
        length_ = current.length();
        while (true) {
            if (index_ >= length_) {
                book.setAuthorIntro(authorIntro);
                break;
            }
            int codePoint = current.codePointAt(index_);
            if (!Character.isWhitespace(codePoint)) {
                break;
            }
            index_ += Character.charCount(codePoint);
        }

        // This check returns rather than breaks, so it must stay last; a field filled after it
        // would be skipped whenever the local summary has content.
        current = book.getSummary();
        index_ = 0;
        length_ = current.length();
        while (index_ < length_) {
            int codePoint = current.codePointAt(index_);
            if (!Character.isWhitespace(codePoint)) {
                return;
            }
            index_ += Character.charCount(codePoint);
        }
        book.setSummary(summary);
    }

    /**
     * 选择最佳匹配
     *
     * @param data 接口返回的图书信息
     * @param book 计算时图书的源头（本地图书信息）
     */
    public static WenQuBookDto.BookBean pickBestMatch(BookInfoMerger bookInfoMerger, List<WenQuBookDto.BookBean> data, Book book) {
        // Scores start at 0 and must strictly exceed the best so far, so ties keep the earliest
        // candidate, and the result is null when data is empty or no score is positive.
        float maxWeight = 0;
        WenQuBookDto.BookBean bookBean = null;
        for (WenQuBookDto.BookBean wenQuBook : data) {
            String title = wenQuBook.getTitle();
            if (title == null) {
                title = "";
            }
            // Strips every 《, 》, comma and space anywhere in the title, e.g. "《Red, Sky》" becomes
            // "RedSky".
            String name = title.replaceAll("[《, 》]", "");
            String author1 = wenQuBook.getAuthor();
            if (author1 == null) {
                author1 = "";
            }
            // 根据书名进行计算相似度
            int nameWeight = DocumentUtils.similarity(book.getName(), name);
            int authorWeight = DocumentUtils.similarity(book.getAuthor(), author1);
            float weight = authorWeight + nameWeight;

            if (weight > maxWeight) {
                maxWeight = weight;
                bookBean = wenQuBook;
            }
        }
        return bookBean;
    }
}
