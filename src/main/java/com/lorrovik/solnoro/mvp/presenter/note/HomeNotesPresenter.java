/*
 * Loads notes for the home list, either those created since a start time or those linked to a tag,
 * groups them into month sections with a header row before each month's notes, and hands the flat
 * list to the view. Grouping and book-info filling run on the io scheduler, and the result reaches
 * the view on the main thread. Each load also caches its list in mNoteSections. The selection
 * methods toggle a checked flag on non-header rows, and getSelectedNoteIds and
 * sendCurrSelectStatus read that flag back from the cached list, so they need a load to have
 * emitted first. Each load's subscription and each delete's subscription is registered through
 * addSubscribe.
 */
package com.lorrovik.solnoro.mvp.presenter.note;

import android.annotation.SuppressLint;

import com.lorrovik.BaseApplication;
import com.lorrovik.common.base.RxPresenter;
import com.lorrovik.common.helper.SharedPrefHelper;
import com.lorrovik.common.model.vo.Note;
import com.lorrovik.common.model.vo.NoteSection;
import com.lorrovik.common.utils.DateUtil;
import com.lorrovik.common.utils.LiveEventBusUtil;
import com.lorrovik.data.repository.BookRepository;
import com.lorrovik.data.repository.NoteRepository;
import com.lorrovik.solnoro.mvp.contract.note.HomeNotesContract;

import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class HomeNotesPresenter extends RxPresenter<HomeNotesContract.View> implements HomeNotesContract.Presenter {

    /**
     * Last loaded section list, written from the io thread inside each load; it is null until the
     * first load emits.
     */
    private List<NoteSection> mNoteSections;
    /**
     * Select-all toggle state; reset does not change it, so after a reset the next selectAll flips
     * from whatever value it last held.
     */
    private boolean mIsSelectAll = false;
    private final NoteRepository mNoteRepository;
    private final BookRepository mBookRepository;

    public HomeNotesPresenter() {
        mNoteRepository = new NoteRepository(BaseApplication.app());
        mBookRepository = new BookRepository(BaseApplication.app());
    }

    /**
     * 获取近期的书摘
     */
    @SuppressLint("CheckResult")
    @Override
    public void getRecentNotes(long startTime) {
        Disposable d = mNoteRepository.getRecentNotes(startTime)
                .observeOn(Schedulers.io())
                .concatMap((Function<List<Note>, MaybeSource<List<NoteSection>>>) noteList -> {
                    List<NoteSection> noteSectionList = convertToNoteSectionList(noteList);
                    mBookRepository.fillBookInfo(noteSectionList);
                    mNoteSections = noteSectionList;
                    return Maybe.just(noteSectionList);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(noteSectionList -> mView.showContent(noteSectionList),
                        throwable -> mView.showErrorMsg("近期书摘获取失败：" + throwable.getMessage()));
        addSubscribe(d);
    }

    /**
     * 获取标签关联的书摘
     */
    @SuppressLint("CheckResult")
    @Override
    public void getTagRelationNotes(long tagId) {
        Disposable subscribe = mNoteRepository.getTagRelationNotes(tagId)
                .observeOn(Schedulers.io())
                .concatMap((Function<List<Note>, MaybeSource<List<NoteSection>>>) noteList -> {
                    List<NoteSection> noteSectionList = convertToNoteSectionList(noteList);
                    mBookRepository.fillBookInfo(noteSectionList);
                    mNoteSections = noteSectionList;
                    return Maybe.just(noteSectionList);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(noteSectionList -> mView.showContent(noteSectionList),
                        throwable -> mView.showErrorMsg("获取标签关联的书摘失败：" + throwable.getMessage()));
        addSubscribe(subscribe);
    }

    @Override
    public long getStartLoadTime() {
        SharedPrefHelper sharedPrefHelper = new SharedPrefHelper(BaseApplication.app());
        int showRecentNoteScope = sharedPrefHelper.getShowRecentNoteScope();
        Calendar calendar = Calendar.getInstance();
        // The scope maps to a number of months back from now: 3 gives 6 and 4 gives 12, and any
        // other value v gives v + 1, so 0 gives 1 month and 2 gives 3 months.
        if (showRecentNoteScope == 3) {
            calendar.add(Calendar.MONTH, -6);
        } else if (showRecentNoteScope == 4) {
            calendar.add(Calendar.MONTH, -12);
        } else {
            calendar.add(Calendar.MONTH, -1 * (showRecentNoteScope + 1));
        }
        return calendar.getTimeInMillis();
    }

    @Override
    public void selectAll(List<NoteSection> noteSectionList) {
        // The flag flips before the loop, so a second call unchecks every row that the first call
        // checked.
        mIsSelectAll = !mIsSelectAll;
        for (NoteSection noteSection : noteSectionList) {
            // Header rows carry only a title, so only note rows are touched.
            if (!noteSection.isHeader) {
                noteSection.t.setChecked(mIsSelectAll);
            }
        }
    }

    @Override
    public void reset(List<NoteSection> noteSectionList) {
        for (NoteSection noteSection : noteSectionList) {
            if (!noteSection.isHeader) {
                noteSection.t.setChecked(false);
            }
        }
    }

    @Override
    public List<Long> getSelectedNoteIds() {
        List<Long> deleteNoteIdList = new ArrayList<>();
        // This iterates the cached list, not a list passed in, so checks made through selectAll or
        // reset count only when they were made on these same section objects.
        for (NoteSection noteSection : mNoteSections) {
            if (!noteSection.isHeader && noteSection.t.isChecked()) {
                deleteNoteIdList.add(noteSection.t.getId());
            }
        }
        return deleteNoteIdList;
    }

    @Override
    public void sendCurrSelectStatus() {
        int selectSize = getSelectedNoteIds().size();
        // Subscribers to the item_select_action key receive the number of checked notes, for
        // example 0 right after reset.
        LiveEventBusUtil.post("item_select_action", selectSize);
    }

    @Override
    public void deleteNotes(List<Long> idList) {
        Disposable disposable = mNoteRepository.deleteNotes(idList)
                .subscribe(() -> mView.deleteSuccess(), throwable -> mView.showErrorMsg("删除书摘失败：" + throwable.getMessage()));
        addSubscribe(disposable);
    }

    /**
     * 将书摘集合转换为NoteSection集合用于构造数据源
     *
     * @param noteList 书摘集合
     * @return NoteSection集合
     */
    private List<NoteSection> convertToNoteSectionList(List<Note> noteList) {
        List<NoteSection> noteSectionList = new ArrayList<>();
        // 时间倒序 降序
        Map<String, List<Note>> groupNote = new TreeMap<>((o1, o2) -> {
            long o1Millis = DateUtil.getTimeMillis(o1, "yyyy年MM月");
            long o2Millis = DateUtil.getTimeMillis(o2, "yyyy年MM月");
            if (o1Millis == o2Millis) {
                return 0;
            } else if (o1Millis < o2Millis) {
                return 1;
            } else {
                return -1;
            }
        });

        for (Note bookNote : noteList) {
            // 按照时间分组
            String dateKey = DateUtil.formatDate(new Date(bookNote.getCreatedDateTime()), "yyyy年MM月");
            List<Note> group = groupNote.get(dateKey);
            if (group == null) {
                group = new ArrayList<>();
                // 时间倒序	降序
                Collections.sort(group, (o1, o2) -> {
                    if (o1.getCreatedDateTime() == o2.getCreatedDateTime()) {
                        return 0;
                    } else if (o1.getCreatedDateTime() < o2.getCreatedDateTime()) {
                        return 1;
                    } else {
                        return -1;
                    }
                });
                group.add(bookNote);
                groupNote.put(dateKey, group);
            } else {
                group.add(bookNote);
            }
        }
        // 构建NoteSection数据列表
        for (Map.Entry<String, List<Note>> entry : groupNote.entrySet()) {
            String headTitle = entry.getKey();
            // Each month contributes a header row followed by its notes; notes from two months
            // yield header, notes, header, notes, with the later month first.
            noteSectionList.add(new NoteSection(true, headTitle));
            // Within a month, notes appear in the order they had in noteList.
            for (Note bookNote : entry.getValue()) {
                noteSectionList.add(new NoteSection(bookNote));
            }
        }
        return noteSectionList;
    }
}
