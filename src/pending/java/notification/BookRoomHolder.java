/*
 * Maps rows of the book table into BookEntity objects and runs book reads and writes on a
 * RoomDatabase through Room's suspending helper. The constructor stores the database and creates
 * seven OrderUpdateStatement objects, each given a distinct integer from 13 to 19. Each query
 * method wraps its arguments in a small function object and hands it, with the shared database and
 * the caller's continuation, to DBUtil.performSuspending. queryBookNotesPage and queryBookById
 * replace the block's result with Unit, while getBooksByIds and insertBook pass it through
 * unchanged. cursorToBook is static and reads only the statement's current row; it never advances
 * the statement, so the caller must step it first.
 */
package notification;

import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.DBUtil;
import androidx.collection.HashAndStringSteps;
import androidx.room.RoomDatabase;

import com.lorrovik.data.dao.BookNotesQuery;
import com.lorrovik.data.dao.BookQueryFunction;
import com.lorrovik.data.dao.OrderUpdateStatement;
import com.lorrovik.solnoro.ui.read_calendar.ReadCalendarLambda;

import kotlin.Unit;
import com.lorrovik.solnoro.helper.ResumeCallback;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import model.Book;
import app.book.entity.BookEntity;
import query.IdListQueryFunction;
import app.util3.CommonUtils;

import java.util.List;

public final class BookRoomHolder {
    /**
     * Shared by every suspending method below; each call hands it to DBUtil.performSuspending, so
     * all work in this class goes through this one database.
     */
    public final RoomDatabase __db;
    /**
     * Seven statement objects, one per integer from 13 to 19, created eagerly in the constructor
     * and fixed for the holder's lifetime because the fields are final.
     */
    public final OrderUpdateStatement bookDao13;
    public final OrderUpdateStatement bookDao14;
    public final OrderUpdateStatement bookDao15;
    public final OrderUpdateStatement bookDao16;
    public final OrderUpdateStatement bookDao17;
    public final OrderUpdateStatement bookDao18;
    public final OrderUpdateStatement bookDao19;

    /**
     * Runs no query itself and takes no connection; it only stores the database and allocates the
     * statement objects.
     */
    public BookRoomHolder(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.bookDao13 = new OrderUpdateStatement(13);
        this.bookDao14 = new OrderUpdateStatement(14);
        this.bookDao15 = new OrderUpdateStatement(15);
        this.bookDao16 = new OrderUpdateStatement(16);
        this.bookDao17 = new OrderUpdateStatement(17);
        this.bookDao18 = new OrderUpdateStatement(18);
        this.bookDao19 = new OrderUpdateStatement(19);
    }

    // Columns that are not part of the result (index -1) are left at their defaults.
    public static BookEntity cursorToBook(Database.SqlStatement sqlStatement) {
        // All 36 lookups run before the entity is built, so the indices are resolved again on
        // every call; a caller mapping many rows repeats this work for each row.
        int columnIndexOrThrow = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatement, "id");
        int columnIndexOrThrow2 = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatement, "user_id");
        int columnIndexOrThrow3 = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatement, "douban_id");
        int columnIndexOrThrow4 = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatement, "weread_book_id");
        int columnIndexOrThrow5 = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatement, "name");
        int columnIndexOrThrow6 = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatement, "raw_name");
        int columnIndexOrThrow7 = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatement, "cover");
        int columnIndexOrThrow8 = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatement, "author");
        int columnIndexOrThrow9 = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatement, "author_intro");
        int columnIndexOrThrow10 = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatement, "translator");
        int columnIndexOrThrow11 = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatement, "isbn");
        int columnIndexOrThrow12 = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatement, "pub_date");
        int columnIndexOrThrow13 = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatement, "press");
        int columnIndexOrThrow14 = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatement, "summary");
        int columnIndexOrThrow15 = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatement, "read_position");
        int columnIndexOrThrow16 = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatement, "total_position");
        int columnIndexOrThrow17 = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatement, "total_pagination");
        int columnIndexOrThrow18 = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatement, "type");
        int columnIndexOrThrow19 = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatement, "current_position_unit");
        int columnIndexOrThrow20 = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatement, "position_unit");
        int columnIndexOrThrow21 = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatement, "source_id");
        int columnIndexOrThrow22 = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatement, "purchase_date");
        int columnIndexOrThrow23 = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatement, "price");
        int columnIndexOrThrow24 = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatement, "book_order");
        int columnIndexOrThrow25 = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatement, "pinned");
        int columnIndexOrThrow26 = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatement, "pin_order");
        int columnIndexOrThrow27 = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatement, "read_status_id");
        int columnIndexOrThrow28 = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatement, "read_status_changed_date");
        int columnIndexOrThrow29 = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatement, "score");
        int columnIndexOrThrow30 = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatement, "catalog");
        int columnIndexOrThrow31 = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatement, "book_mark_modified_time");
        int columnIndexOrThrow32 = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatement, "word_count");
        int columnIndexOrThrow33 = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatement, "created_date");
        int columnIndexOrThrow34 = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatement, "updated_date");
        int columnIndexOrThrow35 = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatement, "last_sync_date");
        int columnIndexOrThrow36 = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatement, "is_deleted");
        // Starts from the no-argument constructor's values, which are what a field keeps whenever
        // its column lookup gives -1.
        BookEntity newEmptyInstance = new BookEntity();
        if (columnIndexOrThrow != -1) {
            newEmptyInstance.id = sqlStatement.getLong(columnIndexOrThrow);
        }
        if (columnIndexOrThrow2 != -1) {
            newEmptyInstance.userId = sqlStatement.getLong(columnIndexOrThrow2);
        }
        if (columnIndexOrThrow3 != -1) {
            // douban_id is read as a long and cast to int, so a stored value above
            // Integer.MAX_VALUE wraps, for example 2147483648 becomes -2147483648.
            newEmptyInstance.doubanId = (int) sqlStatement.getLong(columnIndexOrThrow3);
        }
        if (columnIndexOrThrow4 != -1) {
            newEmptyInstance.wereadBookId = sqlStatement.getString(columnIndexOrThrow4);
        }
        if (columnIndexOrThrow5 != -1) {
            // Text columns check isNull first so an SQL NULL becomes a Java null instead of going
            // through getString; the same pattern repeats for each nullable text column down to
            // summary and catalog.
            newEmptyInstance.name = sqlStatement.isNull(columnIndexOrThrow5) ? null : sqlStatement.getString(columnIndexOrThrow5);
        }
        if (columnIndexOrThrow6 != -1) {
            newEmptyInstance.rawName = sqlStatement.isNull(columnIndexOrThrow6) ? null : sqlStatement.getString(columnIndexOrThrow6);
        }
        if (columnIndexOrThrow7 != -1) {
            newEmptyInstance.cover = sqlStatement.isNull(columnIndexOrThrow7) ? null : sqlStatement.getString(columnIndexOrThrow7);
        }
        if (columnIndexOrThrow8 != -1) {
            newEmptyInstance.author = sqlStatement.isNull(columnIndexOrThrow8) ? null : sqlStatement.getString(columnIndexOrThrow8);
        }
        if (columnIndexOrThrow9 != -1) {
            newEmptyInstance.authorIntro = sqlStatement.isNull(columnIndexOrThrow9) ? null : sqlStatement.getString(columnIndexOrThrow9);
        }
        if (columnIndexOrThrow10 != -1) {
            newEmptyInstance.translator = sqlStatement.isNull(columnIndexOrThrow10) ? null : sqlStatement.getString(columnIndexOrThrow10);
        }
        if (columnIndexOrThrow11 != -1) {
            newEmptyInstance.isbn = sqlStatement.isNull(columnIndexOrThrow11) ? null : sqlStatement.getString(columnIndexOrThrow11);
        }
        if (columnIndexOrThrow12 != -1) {
            newEmptyInstance.pubDate = sqlStatement.isNull(columnIndexOrThrow12) ? null : sqlStatement.getString(columnIndexOrThrow12);
        }
        if (columnIndexOrThrow13 != -1) {
            newEmptyInstance.press = sqlStatement.isNull(columnIndexOrThrow13) ? null : sqlStatement.getString(columnIndexOrThrow13);
        }
        if (columnIndexOrThrow14 != -1) {
            newEmptyInstance.summary = sqlStatement.isNull(columnIndexOrThrow14) ? null : sqlStatement.getString(columnIndexOrThrow14);
        }
        if (columnIndexOrThrow15 != -1) {
            // read_position keeps full double precision, unlike price further down.
            newEmptyInstance.readPosition = sqlStatement.getDouble(columnIndexOrThrow15);
        }
        if (columnIndexOrThrow16 != -1) {
            // The integer columns from here on are read as long and narrowed to int, with no null
            // check, so they follow the same wrapping rule as douban_id.
            newEmptyInstance.totalPosition = (int) sqlStatement.getLong(columnIndexOrThrow16);
        }
        if (columnIndexOrThrow17 != -1) {
            newEmptyInstance.totalPagination = (int) sqlStatement.getLong(columnIndexOrThrow17);
        }
        if (columnIndexOrThrow18 != -1) {
            newEmptyInstance.type = (int) sqlStatement.getLong(columnIndexOrThrow18);
        }
        if (columnIndexOrThrow19 != -1) {
            newEmptyInstance.currentPositionUnit = (int) sqlStatement.getLong(columnIndexOrThrow19);
        }
        if (columnIndexOrThrow20 != -1) {
            newEmptyInstance.positionUnit = (int) sqlStatement.getLong(columnIndexOrThrow20);
        }
        if (columnIndexOrThrow21 != -1) {
            newEmptyInstance.sourceId = sqlStatement.getLong(columnIndexOrThrow21);
        }
        if (columnIndexOrThrow22 != -1) {
            newEmptyInstance.purchaseDate = sqlStatement.getLong(columnIndexOrThrow22);
        }
        if (columnIndexOrThrow23 != -1) {
            // price is read as a double and narrowed to float, so it keeps only about seven
            // significant digits; 1234.56789 comes back as roughly 1234.5679.
            newEmptyInstance.price = (float) sqlStatement.getDouble(columnIndexOrThrow23);
        }
        if (columnIndexOrThrow24 != -1) {
            newEmptyInstance.bookOrder = (int) sqlStatement.getLong(columnIndexOrThrow24);
        }
        if (columnIndexOrThrow25 != -1) {
            newEmptyInstance.pinned = (int) sqlStatement.getLong(columnIndexOrThrow25);
        }
        if (columnIndexOrThrow26 != -1) {
            newEmptyInstance.pinOrder = (int) sqlStatement.getLong(columnIndexOrThrow26);
        }
        if (columnIndexOrThrow27 != -1) {
            newEmptyInstance.readStatusId = (int) sqlStatement.getLong(columnIndexOrThrow27);
        }
        if (columnIndexOrThrow28 != -1) {
            newEmptyInstance.readStatusChangedDate = sqlStatement.getLong(columnIndexOrThrow28);
        }
        if (columnIndexOrThrow29 != -1) {
            newEmptyInstance.score = (int) sqlStatement.getLong(columnIndexOrThrow29);
        }
        if (columnIndexOrThrow30 != -1) {
            newEmptyInstance.catalog = sqlStatement.isNull(columnIndexOrThrow30) ? null : sqlStatement.getString(columnIndexOrThrow30);
        }
        if (columnIndexOrThrow31 != -1) {
            newEmptyInstance.bookMarkModifiedTime = sqlStatement.getLong(columnIndexOrThrow31);
        }
        if (columnIndexOrThrow32 != -1) {
            // word_count is the only numeric column with an isNull check, and its field is a boxed
            // Long, so an SQL NULL stays null here while every other numeric field receives
            // whatever getLong returns.
            newEmptyInstance.wordCount = sqlStatement.isNull(columnIndexOrThrow32) ? null : Long.valueOf(sqlStatement.getLong(columnIndexOrThrow32));
        }
        if (columnIndexOrThrow33 != -1) {
            newEmptyInstance.createdDate = sqlStatement.getLong(columnIndexOrThrow33);
        }
        if (columnIndexOrThrow34 != -1) {
            newEmptyInstance.updatedDate = sqlStatement.getLong(columnIndexOrThrow34);
        }
        if (columnIndexOrThrow35 != -1) {
            newEmptyInstance.lastSyncDate = sqlStatement.getLong(columnIndexOrThrow35);
        }
        if (columnIndexOrThrow36 != -1) {
            // is_deleted is the flag that getBooksByIds filters on with is_deleted = 0.
            newEmptyInstance.isDeleted = (int) sqlStatement.getLong(columnIndexOrThrow36);
        }
        // A new entity is built for each call; nothing is cached between rows.
        return newEmptyInstance;
    }

    public final Object queryBookNotesPage(long first, int value, long second, ResumeCallback continuation) {
        // The two longs reach BookNotesQuery in swapped order: second goes first, then first, then
        // value and the constant 4.
        BookNotesQuery bookNotesQuery = new BookNotesQuery(second, first, value, 4);
        // Flags false and true ask Room for a writable connection inside a transaction; if the
        // work has to wait, the call returns the COROUTINE_SUSPENDED marker instead of a value.
        Object result = DBUtil.performSuspending(this.__db, false, true, bookNotesQuery, continuation);
        // The marker must be returned unchanged so the coroutine machinery can resume the caller
        // later through continuation; any other result is dropped and only completion is reported
        // as Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public final Object queryBookById(long first, long second, ResumeCallback continuation) {
        // Same pattern as queryBookNotesPage: the constant 26 comes first, then second before
        // first.
        BookQueryFunction bookQueryFunction = new BookQueryFunction(26, second, first);
        Object result = DBUtil.performSuspending(this.__db, false, true, bookQueryFunction, continuation);
        // Whatever the function produced is discarded, so a caller gets only suspension or Unit
        // from this method, never the loaded book.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public final Object getBooksByIds(List list, ResumeCallback continuation) {
        // Builds the SQL from the id list, a builder seeded with the SELECT prefix, and the
        // closing suffix; the suffix keeps any row whose is_deleted is not 0 out of the result
        // even when its id is listed.
        String joinPlaceholders = CommonUtils.joinPlaceholders(list,
                HashAndStringSteps.newBuilder("SELECT * FROM book WHERE id IN ("),
                ") AND is_deleted = 0", "toString(...)");
        // The finished SQL and the same list are handed over together, so the function works with
        // exactly the ids the text was built from.
        IdListQueryFunction bookQueryFunction = new IdListQueryFunction(joinPlaceholders, list, 26);
        // Flags true and false mean a read-only connection without a transaction; the result, or
        // the suspension marker, goes back to the caller directly instead of being mapped to Unit.
        return DBUtil.performSuspending(this.__db, true, false, bookQueryFunction, continuation);
    }

    public final Object insertBook(Book bookEntity, ResumeCallback continuation) {
        // The lambda receives this holder and the book along with the constant 22, so it can reach
        // the holder's public fields while it runs.
        ReadCalendarLambda readCalendarLambda = new ReadCalendarLambda(22, this, bookEntity);
        // Runs on a writable connection inside a transaction, so an exception thrown in the lambda
        // rolls the write back; the result passes straight to the caller.
        return DBUtil.performSuspending(this.__db, false, true, readCalendarLambda, continuation);
    }
}
