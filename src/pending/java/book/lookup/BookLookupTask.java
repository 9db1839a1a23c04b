/*
 * Fills in missing metadata for a list of books by searching a remote book service for each title,
 * choosing the best-scoring result and copying its fields into the book. The constructor puts
 * every book into a concurrent queue and sizes both the latch and the fixed pool to at most five
 * workers. Each LookupRunnable takes books from that shared queue until it is empty, then counts
 * the latch down once. All workers share one counter and one optional listener to report each
 * finished book, and doneSignal reaches zero only after maxThreadCount runnables built with it
 * have each finished.
 */
package book.lookup;

import app.reader.core.util.BookUtils;
import app.clipboard.DateUtilsKt;
import api.onenote.WenQuBookService;
import app.api.ApiProvider;
import common.model.vo.Book;
import com.lorrovik.common.model.dto.WenQuBookDto;

import android.annotation.SuppressLint;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BookLookupTask {

    public final List<Book> source;
    public final Queue<Book> tasks = new ConcurrentLinkedQueue<>();

    public final int maxThreadCount;
    public final CountDownLatch doneSignal;
    public final ExecutorService pool;
    public ProgressListener progressListener;
    /**
     * Goes up in the finally block, so it counts every book that is polled and then skipped,
     * unmatched or failed, not only books that were filled in.
     */
    public int successCount;

    @SuppressLint("CheckResult")
    public BookLookupTask(Context context, List<Book> books) {
        source = books;
        /*
         * 将图书移动到任务队列中
         */
        tasks.addAll(books);
        // At most five workers, or fewer when there are fewer books: 3 books give 3 workers. An
        // empty list gives 0, and the pool then keeps one idle thread since it cannot be sized 0.
        maxThreadCount = Math.min(tasks.size(), 5);
        doneSignal = new CountDownLatch(maxThreadCount);
        pool = Executors.newFixedThreadPool(Math.max(maxThreadCount, 1));
    }

    public class LookupRunnable implements Runnable {

        public final WenQuBookService service;
        public final CountDownLatch activity;

        public LookupRunnable(CountDownLatch activity) {
            this.activity = activity;
            this.service = ApiProvider.getWenQuBookService();
        }

        @Override
        public void run() {
            Book task;
            boolean hasTask = true;
            while (hasTask) {
                task = tasks.poll();
                synchronized (LookupRunnable.class) {
                    if (task == null) {
                        hasTask = false;
                        continue;
                    }
                }
                // The check comes after a book has been polled, so breaking here drops that book
                // without counting it, yet the latch is still counted down below.
                if (Thread.currentThread().isInterrupted()) {
                    break;
                }
                try {
                    /*
                     * 跳过来源为微信读书且类型为 2 的图书
                     */
                    if (task.getSource() == 4L && task.getWeReadBookType() == 2) {
                        // The continue still runs the finally block, so the skipped book still
                        // counts toward progress.
                        continue;
                    }
                    // The search uses the name cut by processBookName and blocks this worker
                    // thread until the call returns.
                    WenQuBookDto wenQuBookDto = (WenQuBookDto) service.searchBooksCall(processBookName(task.getName())).execute().Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
                    // A missing body or a count of zero leaves the book unchanged.
                    if (wenQuBookDto == null || wenQuBookDto.getCount() <= 0) continue;
                    WenQuBookDto.BookBean bean = matchBook(wenQuBookDto.getBooks(), task);
                    if (bean == null) continue;
                    fillBook(bean, task);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Every runnable locks the same class object, so the increment and the
                    // listener call happen one at a time; the listener runs on the worker's
                    // thread, not the caller's.
                    synchronized (LookupRunnable.class) {
                        successCount++;
                        if (progressListener != null) {
                            progressListener.onProgress(successCount, source.size(), task);
                        }
                    }
                }
            }
            activity.countDown();
        }
    }

    /**
     * 填充图书信息
     */
    public void fillBook(WenQuBookDto.BookBean book, Book databaseBook) {
        String image = book.getImage();
        String press = book.getPress();
        String author = book.getAuthor();
        String isbn = book.getIsbn();
        String pubdate = book.getPubdate();
        int doubanId = book.getDoubanId();
        String authorIntro = book.getAuthorIntro();

        List<String> authors = new ArrayList<>();
        authors.add(author);

        // The Douban id is always overwritten; every other field is set only when it is exactly
        // the empty string, so a null field stays null.
        databaseBook.setDoubanId(doubanId);
        if ("".equals(databaseBook.getPress())) {
            databaseBook.setPress(BookUtils.normalize(press));
        }
        if ("".equals(databaseBook.getCover())) {
            databaseBook.setCover(BookUtils.normalize(image));
        }
        if ("".equals(databaseBook.getAuthor())) {
            // The check reads the single author string, but the setter takes a one-element list
            // holding the result's author.
            databaseBook.setAuthors(authors);
        }
        if ("".equals(databaseBook.getTranslator())) {
            databaseBook.setTranslator(book.getTranslator());
        }
        if ("".equals(databaseBook.getIsbn())) {
            databaseBook.setIsbn(BookUtils.normalize(isbn));
        }
        if ("".equals(databaseBook.getPubDate())) {
            databaseBook.setPubDate(DateUtilsKt.extractDate(BookUtils.normalize(pubdate)));
        }
        if ("".equals(databaseBook.getAuthorIntro())) {
            databaseBook.setAuthorIntro(BookUtils.normalize(authorIntro));
        }
        if ("".equals(databaseBook.getSummary())) {
            databaseBook.setSummary(book.getSummary());
        }
    }

    /**
     * 处理图书名称
     */
    private String processBookName(String originBookName) {
        // The full-width bracket is tried first, e.g. "三体（典藏版）" becomes "三体"; an ASCII bracket is
        // used only when there is none, and "Title (2nd ed.)" keeps its trailing space as "Title
        // ".
        int idx = originBookName.indexOf("（");
        if (idx != -1) {
            originBookName = originBookName.substring(0, idx);
        } else {
            idx = originBookName.indexOf("(");
            if (idx != -1) {
                originBookName = originBookName.substring(0, idx);
            }
        }

        return originBookName;
    }

    /**
     * 匹配最为可行的图书
     */
    public WenQuBookDto.BookBean matchBook(List<WenQuBookDto.BookBean> books, Book targetBook) {
        WenQuBookDto.BookBean result = null;
        float max = 0;

        for (WenQuBookDto.BookBean book : books) {
            // The character class removes every 《, 》, comma and space, so "《三体, 全集》" becomes
            // "三体全集".
            String title = book.getTitle().replaceAll("[《, 》]", "");
            float score = app.text.match.fuzzy.scoring.StringSimilarity.score(targetBook.getName(), title);
            score = app.text.match.fuzzy.scoring.StringSimilarity.score(targetBook.getAuthor(), book.getAuthor()) + score;
            // The score is name similarity plus author similarity; the strict comparison keeps the
            // first of tied results, and since max starts at 0, an empty list or all-zero scores
            // return null.
            if (score > max) {
                max = score;
                result = book;
            }
        }
        return result;
    }

    public interface ProgressListener {

        /**
         * 进度更新
         *
         * @param progress 当前进度
         * @param total    任务总数
         */
        void onProgress(int progress, int total, Book book);
    }

}
