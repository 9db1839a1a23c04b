/*
 * Presenter for a book-detail screen: it displays a book, turns errors into messages on the view,
 * and computes day intervals between status-change records. The interval records are then copied
 * into the fragment-scoped view model and published through its live data. Each helper is static
 * and takes the presenter, reading its view and view model.
 */
package com.lorrovik.solnoro.mvp.presenter.book;

import com.zalratec.data.repository.DataRepository;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import app.base.mvp.data.entity.Book;
import app.base.mvp.view.common.ErrorView;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import com.lorrovik.App;
import com.lorrovik.common.base.RxPresenter;

import com.lorrovik.solnoro.viewmodel.book.BookInfoViewModel;
import com.lorrovik.solnoro.mvp.presenter.book.BookInfoView;
import com.common.util.ViewModelUtils;

/**
 * @desc 书籍详细信息
 */
public final class BookInfoPresenter extends RxPresenter<BookInfoView> {

    public final BookInfoViewModel viewModel;
    public final DataRepository repository;

    public BookInfoPresenter(Fragment fragment) {
        super();
        // The view model comes from the given fragment, so it is shared with anything else that
        // looks up BookInfoViewModel on that fragment.
        viewModel = (BookInfoViewModel) ViewModelUtils.get(fragment,
                BookInfoViewModel.class, "of(fragment).get(BookInfoViewModel::class.java)");
        // The repository is built on the application-wide database held by the app component
        // holder.
        repository = new DataRepository(App.AppComponentHolder.getDatabase());
    }

    /**
     * Shows the throwable's message on the view; does nothing when it has no message.
     */
    public static final void handleError(BookInfoPresenter presenter, Throwable e) {
        BookInfoView view = (BookInfoView) presenter.view;
        String errorMsg = e.getMessage();
        if (errorMsg == null) {
            return;
        }
        // The message is shown after a fixed prefix.
        StringBuilder builder = new StringBuilder();
        builder.append("出错了：");
        builder.append(errorMsg);
        view.showError(builder.toString());
    }

    // For every record, stores the number of days (inclusive) between it and the record before it in the list.
    public static final void calculateIntervalDays(BookInfoPresenter presenter, List list) {
        int size = list.size();
        // Walks the list from the last element towards the first. Index 0 has no earlier element,
        // so the first record never gets an interval set.
        for (int i = 0; i < size; i++) {
            int index = list.size() - 1 - i;
            int previousIndex = index - 1;
            if (previousIndex >= 0) {
                // The current record's date is the start and the record just before it in the list
                // is the end.
                long startTime = ((StatusChangeRecord) list.get(index)).getChangedDate();
                long endTime = ((StatusChangeRecord) list.get(previousIndex)).getChangedDate();
                Date startDate = new Date(startTime);
                Date endDate = new Date(endTime);
                Calendar startCalendar = Calendar.getInstance();
                startCalendar.setTime(startDate);
                Calendar endCalendar = Calendar.getInstance();
                endCalendar.setTime(endDate);
                int startDayOfYear = startCalendar.get(Calendar.DAY_OF_YEAR);
                int endDayOfYear = endCalendar.get(Calendar.DAY_OF_YEAR);
                int startYear = startCalendar.get(Calendar.YEAR);
                int endYear = endCalendar.get(Calendar.YEAR);
                int intervalDays;
                // Example across a year boundary: start on day 365 of 2023 and end on day 2 of
                // 2024. 2023 is not a leap year, so the result is 2 - 365 + 365 = 2, stored as 3.
                if (startYear != endYear) {
                    // Add the length of every whole year between the two dates
                    int yearDays = 0;
                    for (int year = startYear; year < endYear; year++) {
                        int daysInYear;
                        // This is the Gregorian leap-year rule, so 2000 counts 366 days and 1900
                        // counts 365.
                        if ((year % 4 == 0 && year % 100 != 0) || year % 400 == 0) {
                            daysInYear = 366;
                        } else {
                            daysInYear = 365;
                        }
                        yearDays = yearDays + daysInYear;
                    }
                    intervalDays = endDayOfYear - startDayOfYear + yearDays;
                } else {
                    intervalDays = endDayOfYear - startDayOfYear;
                }
                ((StatusChangeRecord) list.get(index)).setIntervalDayCount(intervalDays + 1);
            }
        }
        BookInfoViewModel viewModel = presenter.viewModel;
        if (viewModel == null) {
            throw null;
        }
        // The view model's list is replaced as a whole, not appended to, so recomputing never
        // duplicates records.
        viewModel.recordList.clear();
        viewModel.recordList.addAll(list);
        ((MutableLiveData) viewModel.recordListLiveData.getValue()).setValue(viewModel.recordList);
    }

    /**
     * Shows the load error on the view; nothing is shown when the error has no message.
     */
    public static final void showLoadError(BookInfoPresenter presenter, Throwable e) {
        String message = e.getMessage();
        if (message == null) {
            return;
        }
        // The error is shown through the view's ErrorView role, with the same prefix handleError
        // uses.
        ErrorView errorView = presenter.view;
        StringBuilder builder = new StringBuilder();
        builder.append("出错了：");
        builder.append(message);
        errorView.showError(builder.toString());
    }

    public static final void showBook(BookInfoPresenter presenter, Book book) {
        // The book is passed to the view unchanged.
        BookInfoView bookInfoView = presenter.view;
        bookInfoView.showBookInfo(book);
    }
}
