package com.lorrovik.data.repository;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.GeneralBasicParams;
import com.baidu.ocr.sdk.model.GeneralResult;
import com.baidu.ocr.sdk.model.WordSimple;
import com.lorrovik.common.helper.SharedPrefHelper;
import com.lorrovik.common.model.vo.Book;
import com.lorrovik.common.model.vo.Note;
import com.lorrovik.common.model.vo.Tag;
import com.lorrovik.common.model.vo.search.ISearchData;
import com.lorrovik.common.utils.FileUtil;
import com.lorrovik.common.utils.RxUtil;
import com.lorrovik.data.base.BaseRepository;
import com.lorrovik.data.dao.NoteDao;
import com.lorrovik.data.dao.TagDao;
import com.lorrovik.data.dao.TagNoteDao;
import com.lorrovik.data.entity.NoteEntity;
import com.lorrovik.data.entity.NoteWidthBookEntity;
import com.lorrovik.data.entity.TagNoteEntity;
import com.lorrovik.data.entity.mapper.NoteEntityDataMapper;
import com.lorrovik.data.entity.mapper.NoteModelDataMapper;
import com.lorrovik.data.entity.mapper.NoteWithBookEntityDataMapper;
import com.lorrovik.data.entity.mapper.TagEntityDataMapper;
import com.orhanobut.logger.Logger;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 笔记Repository
 *
 */
public class NoteRepository extends BaseRepository {

    private final NoteDao mNoteDao;
    private final TagDao mTagDao;
    private final TagNoteDao mTagNoteDao;
    private final TagRepository mTagRepository;
    private final SharedPrefHelper mSharedPrefHelper;


    public NoteRepository(Application application) {
        super(application);
        mNoteDao = mNoteDb.noteDao();
        mTagDao = mNoteDb.tagDao();
        mTagNoteDao = mNoteDb.tagNoteDao();
        mTagRepository = new TagRepository(application);
        mSharedPrefHelper = new SharedPrefHelper(application);
    }

    /**
     * 将指定的笔记集合插入到数据库
     *
     * @param books 待插入的书籍
     */
    public Completable importNotesToDb(List<Book> books) {
        // Only checked books and their checked notes are written; every book's order is set to the
        // maximum first, even unchecked ones, so the caller's objects change.
        BookRepository bookRepository = new BookRepository(mApplication);
        // There is no surrounding transaction, so an exception midway leaves the books and notes
        // already inserted in place and the Completable never completes.
        return Completable.create(emitter -> {

            NoteModelDataMapper noteModelDataMapper = new NoteModelDataMapper();
            for (Book book : books) {
                book.setOrder(Integer.MAX_VALUE); // 将排序置为最大值
                if (book.isChecked()) {
                    // 将选中的书籍插入到数据库
                    Long insertBookId = bookRepository.addBookSync(book);
                    // 将选中书籍的所有笔记插入到数据库
                    for (Note note : book.getNoteList()) {
                        if (note.isChecked()) {
                            NoteEntity noteEntity = noteModelDataMapper.transform(note);
                            noteEntity.setBookId(insertBookId);
                            // A note whose content already exists is skipped silently, and the
                            // import carries on.
                            addNoteSync(noteEntity);
                        }
                    }
                }
            }
            emitter.onComplete();
        }).compose(RxUtil.completableThreadScheduler());
    }


    /**
     * 将笔记插入到note表中
     *
     * @param noteEntity {@link NoteEntity}
     * @return Long
     */
    public Flowable<Long> addNote(NoteEntity noteEntity) {
        // Emits -1 instead of a row id when a note with the same content already exists, so
        // callers must check for that value before using it as an id.
        return Flowable.create(emitter -> {
            // 查询是否存在相同的笔记
            if (mNoteDao.getNoteByContent(noteEntity.getContent()) != null) {
                emitter.onNext(-1L);
                emitter.onComplete();
                return;
            }
            emitter.onNext(mNoteDao.insert(noteEntity));
            emitter.onComplete();
        }, BackpressureStrategy.BUFFER).compose(RxUtil.flowableThreadScheduler());
    }

    /**
     * 将笔记插入到note表中(同步方法)
     *
     * @param noteEntity {@link NoteEntity}
     * @return Long
     */
    public Long addNoteSync(NoteEntity noteEntity) {
        // 查询是否存在相同的笔记
        if (mNoteDao.getNoteByContent(noteEntity.getContent()) != null) {
            return -1L;
        }
        return mNoteDao.insert(noteEntity);
    }


    /**
     * 通过书籍的id查询到的书籍的所有笔记
     *
     * @param bookId 书籍的id
     * @return 该书籍的所有笔记
     */
    public Flowable<List<Note>> getAllNotes(long bookId) {
        // No scheduler is applied here, so the query runs on whichever thread subscribes.
        return Flowable.create(emitter -> {
            // The sort direction is stored separately for each book id, so two books can be listed
            // in different orders.
            SharedPrefHelper sharedPrefHelper = new SharedPrefHelper(mApplication);
            List<NoteEntity> noteEntities;
            // 若为true,则笔记升序排序
            if (sharedPrefHelper.getNoteListOrderByAsc(bookId)) {
                noteEntities = mNoteDao.getAllNotesOrderByAsc(bookId);
            } else {
                noteEntities = mNoteDao.getAllNotesOrderByDesc(bookId);
            }
            emitter.onNext(new NoteEntityDataMapper().transformCollection(noteEntities));
            emitter.onComplete();
        }, BackpressureStrategy.BUFFER);
    }

    /**
     * 删除指定书籍的所有笔记
     *
     * @param bookId 书籍的id
     */
    public void deleteAllNoteUnderBookSync(int bookId) {
        // Runs at once on the caller's thread; nothing is wrapped in Rx.
        mNoteDao.deleteAllNoteUnderBook(bookId);
    }

    /**
     * 按分页查询笔记
     *
     * @param bookId   书籍的id
     * @param pageNum  当前页
     * @param pageSize 每页显示的数量
     */
    public Maybe<List<Note>> getNotesByPagination(long bookId, int pageNum, int pageSize) {
        // Pages start at 1: pageNum 3 with pageSize 20 gives offset 40, returning rows 41 to 60.
        return mNoteDao.getNotesByPagination(bookId, (pageNum - 1) * pageSize, pageSize)
                .flatMap(notes -> Maybe.just(new NoteEntityDataMapper().transformCollection(notes)))
                .compose(RxUtil.maybeThreadScheduler());
    }


    /**
     * 插入到Note表
     *
     * @param note {@link Note}
     */
    @SuppressLint("CheckResult")
    public Completable addNote(Note note) {
        return Completable.create(emitter -> {
            // The note insert and its tag links share one transaction.
            mNoteDb.runInTransaction(() -> {
                NoteModelDataMapper noteModelDataMapper = new NoteModelDataMapper();
                NoteEntity noteEntity = noteModelDataMapper.transform(note);
                Long noteId = addNoteSync(noteEntity);

                // 与标签建立关联关系
                for (Tag tag : note.getTags()) {
                    TagNoteEntity tagNoteEntity = new TagNoteEntity(tag.getId(), noteId);
                    // addTagNote applies no scheduler, so this subscribe runs synchronously on
                    // this thread, inside the open transaction.
                    mTagRepository.addTagNote(tagNoteEntity)
                            .subscribe(aLong -> {
                            }, throwable -> Logger.e("插入分组失败：" + throwable.getMessage()));
                }
            });
            emitter.onComplete();
        }).compose(RxUtil.completableThreadScheduler());
    }


    /**
     * 调用百度OCR通过图像识别来获取识别到的文字,这里传递的是保存在本地的临时文件路径
     *
     * @param filePath     用于识别的图像文件路径
     * @param languageType 语言类型
     * @return 识别到的文字
     */
    @SuppressLint("CheckResult")
    public Maybe<String> doOcr(Context context, String filePath, String languageType) {
        return Maybe.create(emitter -> {
            // A token is requested before every recognition; recognition starts only from the
            // token callback.
            OCR.getInstance(context).initAccessToken(new OnResultListener<AccessToken>() {
                @Override
                public void onResult(AccessToken result) {
                    GeneralBasicParams param = new GeneralBasicParams();
                    param.setDetectDirection(true); // 是否检测图片朝向
                    param.setImageFile(new File(filePath));
                    param.setLanguageType(languageType);
                    OCR.getInstance(context).recognizeGeneralBasic(param, new OnResultListener<GeneralResult>() {
                        @Override
                        public void onResult(GeneralResult result) {
                            StringBuilder stringBuilder = new StringBuilder();
                            List<WordSimple> wordSimples = result.getWordList();
                            // Words are joined with no separator and one newline is added at the
                            // end: "ab" and "cd" give "abcd\n".
                            for (WordSimple wordSimple : wordSimples) {
                                stringBuilder.append(wordSimple.getWords());
                            }
                            stringBuilder.append("\n");
                            emitter.onSuccess(stringBuilder.toString()); // 返回识别到的字符串
                            // The temporary image is deleted only after a successful recognition;
                            // on either error path the file stays.
                            FileUtil.delete(mApplication, filePath); // 删除临时文件
                            emitter.onComplete();
                        }

                        @Override
                        public void onError(OCRError error) {
                            // A recognition failure reaches the subscriber through the same Maybe
                            // as a token failure.
                            emitter.onError(error);
                            Log.i("wk", "解析失败");
                        }
                    });
                }

                @Override
                public void onError(OCRError error) {
                    error.printStackTrace();
                    emitter.onError(error);
                }
            }, context);
        }).compose(RxUtil.maybeThreadScheduler());

    }

    /**
     * 查询该笔记下的所有标签
     *
     * @param noteId 笔记的id
     * @return 该笔记到所有标签
     */
    public Maybe<List<Tag>> getNoteTags(long noteId) {
        return mTagDao.getNoteTags(noteId).flatMap(tagEntities ->
                Maybe.just(new TagEntityDataMapper().transformCollection(tagEntities))).compose(RxUtil.maybeThreadScheduler());
    }


    /**
     * 编辑笔记
     *
     * @param note {@link Note}
     * @return {@link Completable}
     */
    @SuppressLint("CheckResult")
    public Completable updateNote(Note note) {
        // Tag links are replaced, not merged: all links for the note are removed and the current
        // tag list is added again, so an empty list leaves the note with no tags.
        return Completable.create(emitter -> {
            NoteEntity noteEntity = new NoteModelDataMapper().transform(note);
            long noteId = noteEntity.getId();
            mNoteDb.runInTransaction(() -> {
                mNoteDao.update(noteEntity);
                // 清空笔记与标签关联关系
                mTagNoteDao.deleteByNoteId(note.getId());
                // 重新与标签建立关联关系(覆盖操作)
                for (Tag tag : note.getTags()) {
                    TagNoteEntity tagNoteEntity = new TagNoteEntity(tag.getId(), noteId);
                    // Runs synchronously inside the transaction, because addTagNote applies no
                    // scheduler.
                    mTagRepository.addTagNote(tagNoteEntity).subscribe(aLong -> {
                    }, throwable -> Logger.e("插入分组失败：" + throwable.getMessage()));
                }
            });
            emitter.onComplete();
        }).compose(RxUtil.completableThreadScheduler());
    }


    /**
     * 从数据库查询当前用户最近添加的笔记记录
     *
     * @param limit 要查询最近笔记的限制个数
     * @return 最近添加的笔记
     */
    public Maybe<List<Note>> getRecentNotes(long limit) {
        // 获取当前用户的id
        Long currentUserId = mSharedPrefHelper.getCurrentUserId();
        // The user id is read when this method is called, not when the query runs.
        return mNoteDao.getRecentNotes(currentUserId, limit)
                .concatMap(noteEntities -> Maybe.just(new NoteEntityDataMapper().transformCollection(noteEntities)))
                .compose(RxUtil.maybeThreadScheduler());
    }

    /**
     * 批量删除笔记
     *
     * @param noteIdList 要删除的笔记idList集合
     */
    public Completable deleteNotes(List<Long> noteIdList) {
        return Completable.create(emitter -> {
            // All deletions share one transaction, so either every id is removed or none are; an
            // empty list just completes.
            mNoteDb.runInTransaction(() -> {
                for (Long noteId : noteIdList) {
                    mNoteDao.delete(noteId);
                }
            });
            emitter.onComplete();
        }).compose(RxUtil.completableThreadScheduler());

    }


    /**
     * 获取指定标签到关联笔记
     *
     * @param tagId 标签Id
     * @return {@link Note}
     */
    public Maybe<List<Note>> getTagRelationNotes(long tagId) {
        return mTagNoteDao.getTagRelationNotes(tagId)
                .concatMap(noteEntities -> Maybe.just(new NoteEntityDataMapper().transformCollection(noteEntities)))
                .compose(RxUtil.maybeThreadScheduler());
    }


    /**
     * 删除指定的笔记
     *
     * @param noteId 要删除笔记的id
     */
    public Completable deleteNote(long noteId) {
        return Completable.create(emitter -> {
            mNoteDao.delete(noteId);
            emitter.onComplete();
        }).compose(RxUtil.completableThreadScheduler());
    }


    /**
     * 根据关键字搜索当前用户的笔记
     *
     * @param key 搜索关键字
     * @return 搜索结果
     */
    public Flowable<List<ISearchData>> search(String key) {
        // 获取当前用户的id
        Long currentUserId = mSharedPrefHelper.getCurrentUserId();
        // No scheduler is applied; each list the DAO emits is mapped item by item into search
        // results.
        return mNoteDao.search(currentUserId, key).concatMap(noteWidthBookEntities -> {
            List<ISearchData> iSearchDataList = new ArrayList<>();
            for (NoteWidthBookEntity noteWidthBookEntity : noteWidthBookEntities) {
                ISearchData iSearchData = new NoteWithBookEntityDataMapper().transform(noteWidthBookEntity);
                iSearchDataList.add(iSearchData);
            }
            return Flowable.just(iSearchDataList);
        });
    }

}
