/*
 * Manages book groups and the links between books and groups in the database `db` inherited from
 * Logger2. Each multi-step write runs inside a transaction: begin, do the work, mark it
 * successful, and end it in a finally block. Public methods return RxJava Completable or Maybe
 * values that run through RxUtil's schedulers. The static helpers take the repository as `that`
 * and, where they have one, an emitter, and they signal completion only after the transaction has
 * ended.
 */
package data.repository;

import app.book.dao.GroupBookDao;
import app.book.dao.BookDao;
import app.book.entity.BookEntity;
import app.book.entity.GroupEntity;
import app.book.entity.GroupBookEntity;
import app.category.dao.ChapterDao;
import app.livedata.factories.ContentHolder;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Ref;

import app.book.converter.BookDisplayLambdaKt;
import app.book.mapper.BookConverter;
import app.util.RxUtil;
import common.manager.DaoImpl;
import common.util.StringUtils;
import data.base.Logger2;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.Maybe;
import io.reactivex.MaybeEmitter;
import io.reactivex.MaybeSource;

import android.app.Application;

import java.util.ArrayList;
import java.util.List;

public final class BookCategoryRepository extends Logger2 {

  /**
   * This is a BookRepository built from the same Application. It supplies order counts and the
   * minimum order, and it deletes a book's data.
   */
  public final BookRepository transactionLock;

  /**
   * This holds db.groupDao(), so group rows are read, inserted and deleted through it.
   */
  public final BookDao history;

  public final GroupBookDao groupBookDao;

  /**
   * This holds db.bookDao() and is used to record a book's order and to list the books of a group.
   */
  public final ChapterDao bookDao;

  public BookCategoryRepository(Application app) {
    super(app);
    transactionLock = new BookRepository(app);
    history = db.groupDao();
    groupBookDao = db.groupBookDao();
    bookDao = db.bookDao();
  }

  public Completable saveBook(List<Long> bookIds) {
    // If the work throws, setTransactionSuccessful is skipped, so endTransaction rolls the work
    // back. Completable.create then reports the exception through onError instead of onComplete.
    return Completable.create(emitter -> {
      db.beginTransaction();
      try {
        saveBookAndReport(bookIds, this);
        db.setTransactionSuccessful();
      } finally {
        db.endTransaction();
      }
      emitter.onComplete();
    }).compose(RxUtil::completableThreadScheduler);
  }

  /**
   * For each book, this deletes its link data and then saves it with the next order. The count is
   * read again on every pass of the loop, so if it returns 3, the book gets order 4.
   */
  public static void saveBookAndReport(List<Long> bookIds, BookCategoryRepository that) {
    for (long bookId : bookIds) {
      GroupBookDao groupBookDao = that.groupBookDao;
      RxUtil.deleteBookData$default(groupBookDao, bookId, 0L, 2, null);
      int order = BookRepository.getMonthlyCounts$default(that.transactionLock, 0L, 1) + 1;
      RxUtil.saveBook$default(that.bookDao, bookId, order, 0L, 4, null);
    }
  }

  /**
   * This links each book to groupId and records its order as the group's count plus one. When
   * oldGroupId is 0, the step that updates the old group's link is skipped.
   */
  public static void saveBookAndReportAll(List<Long> bookIds, BookCategoryRepository that, long groupId, long oldGroupId) {
    for (long bookId : bookIds) {
      int order = that.transactionLock.getMonthlyCounts(groupId) + 1;
      GroupBookDao groupBookDao = that.groupBookDao;
      GroupBookEntity entity = new GroupBookEntity();
      entity.bookId = bookId;
      entity.groupId = groupId;
      groupBookDao.insert(entity);
      that.bookDao.record(bookId, order, System.currentTimeMillis());
      if (oldGroupId != 0L) {
        groupBookDao = that.groupBookDao;
        groupBookDao.update(oldGroupId, bookId, System.currentTimeMillis());
      }
    }
  }

  /**
   * All books are handled in one transaction, so if any insert fails, none of the changes is
   * committed.
   */
  public static void saveBooks(BookCategoryRepository that, List<Long> bookIds, long groupId, long oldGroupId,
      CompletableEmitter emitter) {
    that.db.beginTransaction();
    try {
      saveBookAndReportAll(bookIds, that, groupId, oldGroupId);
      that.db.setTransactionSuccessful();
    } finally {
      that.db.endTransaction();
    }
    emitter.onComplete();
  }

  /**
   * Emits the first converted group, or an empty group when the list is empty.
   */
  public static MaybeSource<GroupEntity> toBookList(List<ContentHolder> list) {
    List<GroupEntity> item = new BookDisplayLambdaKt().convert(list);
    // Only the first converted group is used, and any others are dropped.
    return item.isEmpty() ? Maybe.just(new GroupEntity()) : Maybe.just(item.get(0));
  }

  /**
   * This loads every group and then runs one extra query per group to attach its books. No
   * transaction or scheduler is applied here.
   */
  public static void getAllBook(BookCategoryRepository that, MaybeEmitter<List<GroupEntity>> emitter) {
    List<ContentHolder> list = that.history.getAll();
    List<GroupEntity> result = new BookDisplayLambdaKt().convert(list);
    for (GroupEntity item : result) {
      List<BookEntity> bookEntity = that.bookDao.getBookIds(item.getId());
      item.setBooks(CollectionsKt.toMutableList(new BookConverter().convert(bookEntity)));
    }
    emitter.onSuccess(result);
  }

  public Maybe<GroupEntity> getBookOne(long id) {
    return Maybe.<GroupEntity>create(emitter -> {
      ContentHolder item = history.getById(id);
      // An unknown id still succeeds with an empty GroupEntity, so subscribers never get an empty
      // completion.
      if (item == null) {
        emitter.onSuccess(new GroupEntity());
      } else {
        GroupEntity group = new GroupEntity();
        group.setId(item.id);
        // The name passes through handleNullStr before it is set on the group.
        String name = StringUtils.handleNullStr(item.name);
        group.setName(name);
        group.setOrder(item.order);
        group.setCreatedDateTime(item.createdDateTime);
        group.setUpdatedDateTime(item.updatedDateTime);
        group.setDeleted(item.deleted);
        emitter.onSuccess(group);
      }
    }).compose(RxUtil::maybeThreadScheduler);
  }

  /**
   * Each group is deleted in its own transaction. If a later id fails, the groups deleted before
   * it stay committed.
   */
  public static void getBookGroupOrderBooks(List<Long> groupIds, BookCategoryRepository that, CompletableEmitter it) {
    for (long id : groupIds) {
      that.db.beginTransaction();
      try {
        deleteGroupBooks(that, id);
        that.db.setTransactionSuccessful();
      } finally {
        that.db.endTransaction();
      }
    }
    it.onComplete();
  }

  /**
   * Deletes the group, the data of every book in it and its book links.
   */
  public static void deleteGroupBooks(BookCategoryRepository that, long groupId) {
    that.history.deleteById(groupId);
    Iterable<BookEntity> books = that.bookDao.getBookIds(groupId);
    List<Long> bookIds = new ArrayList<>();
    for (BookEntity book : books) {
      bookIds.add(book.id);
    }
    for (long item : bookIds) {
      long bookId = item;
      that.transactionLock.deleteBookData(bookId);
    }
    GroupBookDao groupBookDao = that.groupBookDao;
    groupBookDao.deleteByGroup(groupId, System.currentTimeMillis());
  }

  public static void deleteGroup(BookCategoryRepository that, long groupId, CompletableEmitter emitter) {
    that.db.beginTransaction();
    try {
      deleteGroupBooks(that, groupId);
      that.db.setTransactionSuccessful();
    } finally {
      that.db.endTransaction();
    }
    emitter.onComplete();
  }

  /**
   * This builds a group row and writes the row id returned by insert into groupId. An edited group
   * keeps its created time and gets a new updated time, while a new group gets only a created
   * time.
   */
  public static void createAndResetNextIndex(BookCategoryRepository that, GroupEntity item, Ref.LongRef groupId) {
    Application application = that.app;
    ContentHolder group = new ContentHolder();
    group.id = item.getId();
    group.nextIndex = DaoImpl.Companion.getInstance(application).getNextIndex();
    group.name = item.getName();
    // This value is overwritten below. The final order is the current minimum minus one, so a
    // minimum of 5 gives 4.
    group.order = Integer.MAX_VALUE;
    if (item.isEdit()) {
      group.updatedDateTime = System.currentTimeMillis();
      group.createdDateTime = item.getCreatedDateTime();
    } else {
      group.createdDateTime = System.currentTimeMillis();
    }
    group.deleted = item.isDeleted();
    group.order = BookRepository.getMinOrder$default(that.transactionLock, 0L, 1) - 1;
    groupId.element = that.history.insert(group);
  }

  /**
   * This saves the group inside a transaction and emits the id returned by the insert.
   */
  public Maybe<Long> getMonthlyCounts(GroupEntity group) {
    return Maybe.<Long>create(emitter -> {
      // The LongRef carries the inserted id out of the helper so it can be emitted after the
      // transaction ends.
      final Ref.LongRef groupId = new Ref.LongRef();
      db.beginTransaction();
      try {
        createAndResetNextIndex(this, group, groupId);
        db.setTransactionSuccessful();
      } finally {
        db.endTransaction();
      }
      emitter.onSuccess(groupId.element);
    }).compose(RxUtil::maybeThreadScheduler);
  }
}
