/*
 * A worker thread's loop that takes Book entries one at a time from the shared queue in a
 * BookInfoMerger and looks up each title through the WenQu book API. When a lookup returns
 * results, the merger's helpers pick the best candidate and copy its details into the Book. After
 * each polled book, whether the lookup succeeded or threw, the merger's shared count goes up under
 * a class-wide lock and the presenter gets a progress update. An empty queue or an interrupt
 * counts down the latch and ends the worker, so a waiting caller can tell when all workers have
 * stopped.
 */
package app.chapter;

import com.lorrovik.common.model.dto.search.WenQuBookDto;
import com.lorrovik.common.model.vo.Book;
import com.lorrovik.solnoro.mvp.presenter.data.BookDataPresenter;

import java.util.concurrent.CountDownLatch;

import app.network2.AppUtils;
import app.remote.WenQuBookApi;

/**
 * @description: 获取文渠网书的任务类
 */
public final class BookInfoFetchTask implements Runnable {

    public final WenQuBookApi bookApi;
    public final CountDownLatch doneLatch;
    public final BookInfoMerger queue;

    public BookInfoFetchTask(BookInfoMerger queue, CountDownLatch doneLatch) {
        this.queue = queue;
        this.doneLatch = doneLatch;
        // Each task builds its own API client once, then reuses it for every book it handles.
        bookApi = AppUtils.getWenquApi();
    }

    @Override
    public final void run() {
        while (true) {
            Book poll = this.queue.results.poll();
            boolean exhausted;
            synchronized (BookInfoFetchTask.class) {
                exhausted = poll == null;
            }
            // A null poll means the queue is empty, so this worker stops.
            if (exhausted) {
                this.doneLatch.countDown();
                return;
            } else if (Thread.currentThread().isInterrupted()) {
                this.doneLatch.countDown();
                return;
            } else {
                try {
                    // Books with source 4 and WeRead type 3 skip the lookup but still count toward
                    // progress below.
                    if (poll.getSource() != 4 || poll.getWeReadBookType() != 3) {
                        // 去掉书名中全角或半角括号及其后的内容
                        String name = poll.getName();
                        // Full-width parenthesis first, half-width only if there is none: "Title
                        // (Vol 1)" becomes "Title ", keeping the trailing space.
                        int indexOf = name.indexOf("\uff08");
                        if (indexOf != -1) {
                            name = name.substring(0, indexOf);
                        } else {
                            int parenIndex = name.indexOf("(");
                            if (parenIndex != -1) {
                                name = name.substring(0, parenIndex);
                            }
                        }
                        // This is a blocking call on the worker thread; a null body or a count of
                        // 0 leaves the book unchanged.
                        WenQuBookDto wenQuDto = bookApi.fetchBookPageCall(name).execute().body();
                        if (wenQuDto != null && wenQuDto.getCount() > 0) {
                            // A null result means no candidate was judged a match.
                            WenQuBookDto.BookBean bookDto = BookInfoMerger.pickBestMatch(queue, wenQuDto.getBooks(), poll);
                            if (bookDto != null) {
                                BookInfoMerger.fillBookInfo(queue, bookDto, poll);
                            }
                        }
                    }
                } catch (Exception e) {
                    // The count is shared by all workers, so the read and increment happen under
                    // the lock: with count 4, this sets 5 and reports 5 of sources.size().
                    synchronized (BookInfoFetchTask.class) {
                        BookInfoMerger bookInfoMerger = this.queue;
                        int count = bookInfoMerger.count + 1;
                        bookInfoMerger.count = count;
                        BookDataPresenter bookDataPresenter = bookInfoMerger.presenter;
                        if (bookDataPresenter != null) {
                            bookDataPresenter.updateProgress(count, bookInfoMerger.sources.size(), poll);
                        }
                        // continue skips the success-path update, so a failed book is counted
                        // once.
                        continue;
                    }
                } catch (Throwable th) {
                    synchronized (BookInfoFetchTask.class) {
                        BookInfoMerger bookInfoMerger2 = this.queue;
                        int count2 = bookInfoMerger2.count + 1;
                        bookInfoMerger2.count = count2;
                        BookDataPresenter bookDataPresenter2 = bookInfoMerger2.presenter;
                        if (bookDataPresenter2 != null) {
                            bookDataPresenter2.updateProgress(count2, bookInfoMerger2.sources.size(), poll);
                        }
                    }
                    // The error leaves run only after this book's progress is reported.
                    throw th;
                }
                synchronized (BookInfoFetchTask.class) {
                    BookInfoMerger bookInfoMerger3 = this.queue;
                    int count3 = bookInfoMerger3.count + 1;
                    bookInfoMerger3.count = count3;
                    BookDataPresenter bookDataPresenter3 = bookInfoMerger3.presenter;
                    if (bookDataPresenter3 != null) {
                        bookDataPresenter3.updateProgress(count3, bookInfoMerger3.sources.size(), poll);
                    }
                }
            }
        }
    }

}
