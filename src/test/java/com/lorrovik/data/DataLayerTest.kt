package com.lorrovik.data

import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import app.core.data.db.migration.Migration1112
import app.migration2.BookMigration33To34
import app.migration2.DatabaseMigration2
import app.migration2.Migration22To23
import app.migration2.SchemaMigration
import app.util.DatabaseMigration
import com.lorrovik.App
import com.lorrovik.NewInstall
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.Chapter
import com.lorrovik.common.model.vo.Collection2
import com.lorrovik.common.model.vo.Group
import com.lorrovik.common.model.vo.Note
import com.lorrovik.common.model.vo.ReadTimeRecord
import com.lorrovik.common.model.vo.RecordFilterConfig
import com.lorrovik.common.model.vo.Tag
import com.lorrovik.data.db.migrate.BookTabMigration
import com.lorrovik.data.db.migrate.MIGRATION_4_5
import com.lorrovik.data.db.migrate.Migration28To29
import com.lorrovik.data.db.migrate.Migration25To26
import com.lorrovik.data.repository.AddBooksToCollectionAction
import com.lorrovik.data.repository.AnnualReadRepository
import com.lorrovik.data.repository.BookGroupRepository
import com.lorrovik.data.repository.BookGroupWriteTask
import com.lorrovik.data.repository.BookRepository2
import com.lorrovik.data.repository.NoteRepository
import com.lorrovik.data.repository.ReadStatisticsRepository
import com.lorrovik.data.repository.TagRepository
import com.lorrovik.data.repository.WidgetRepository
import com.lorrovik.data.repository.startReadTimeRecord
import com.lorrovik.web.repository.ChapterRepository
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The data layer on a new install, through the repositories and members that the app's screens save with. */
@RunWith(RobolectricTestRunner::class)
class DataLayerTest {
    @After
    fun closeDatabase() = NewInstall.close()

    /** What the add-book screen, the chapter editor, the note editor and the timer save reads back book by book. */
    @Test
    fun savedBooksChapterNoteTagAndReadingTimeReadBackByBook() {
        val app = App.instance
        NewInstall.temporaryUser()
        val books = app.bookRepository
        val chapters = ChapterRepository(app)
        val notes = NoteRepository(app)
        val stats = ReadStatisticsRepository(app)
        val (dune, solaris) = NewInstall.offMain {
            val dune = books.addBookSync(Book().apply { name = "Dune"; author = "Frank Herbert" })
            val solaris = books.addBookSync(Book().apply { name = "Solaris"; author = "Stanislaw Lem" })
            val bookOne = Chapter().apply { bookId = dune; title = "Book One"; level = 1 }
            chapters.addChapter(bookOne).blockingGet()
            val ecology = Tag().apply { name = "Ecology" }
            ecology.id = TagRepository(app).appendTag(ecology).blockingGet()
            notes.addNote(Note().apply {
                bookId = dune
                chapter = bookOne
                content = "He who controls the spice controls the universe."
                tags = mutableListOf(ecology)
            }).blockingAwait()
            // the timer: started on the book, stopped 25 minutes later
            val record = ReadTimeRecord().apply { bookId = dune; startTime = NewInstall.startToday(1500) }
            val recordId = runBlocking { stats.startReadTimeRecord(record) }.recordId
            val timing = stats.statsService
            val now = System.currentTimeMillis()
            assertEquals(1, timing.updateReadTimeRecord(recordId, timing.getCurrentUserId(), 2, 1500, 0, 0, now, now, now, setOf(0, 1)))
            dune to solaris
        }

        NewInstall.offMain {
            val saved = runBlocking { books.queryAllBooks() }.associate { it.id to it.name }
            assertEquals("Dune", saved[dune])
            assertEquals("Solaris", saved[solaris])

            val duneChapters = runBlocking { chapters.queryChapterNotes(dune) }
            assertEquals(listOf("Book One"), duneChapters.map { it.title })
            assertEquals(1, duneChapters[0].noteCount)
            assertTrue(runBlocking { chapters.queryChapterNotes(solaris) }.isEmpty())

            val duneNotes = notes.getAllNotes(dune).blockingFirst()
            notes.fillNoteDetails(duneNotes)
            assertEquals(listOf("He who controls the spice controls the universe."), duneNotes.map { it.content })
            assertEquals(listOf("Ecology"), duneNotes[0].tags.map { it.name })
            assertTrue(notes.getAllNotes(solaris).blockingFirst().isEmpty())

            assertEquals(1500L, runBlocking { stats.statsService.getElapsedSecondsSum(dune) })
            assertEquals(0L, runBlocking { stats.statsService.getElapsedSecondsSum(solaris) })
        }
    }

    /** The shelf's own writes: a new group, a book list holding both books, a deleted book leaving the shelf. */
    @Test
    fun shelfGroupBookListAndDeletion() {
        val app = App.instance
        NewInstall.temporaryUser()
        NewInstall.offMain {
            val dune = app.bookRepository.addBookSync(Book().apply { name = "Dune" })
            val solaris = app.bookRepository.addBookSync(Book().apply { name = "Solaris" })
            assertEquals("SF", BookGroupRepository(app).saveGroup(Group().apply { name = "SF" }).blockingGet().name)
            val lists = AnnualReadRepository(app)
            val classics = lists.insertCollection(Collection2().apply { title = "Classics" }, false)
            assertEquals(2, AddBooksToCollectionAction(classics, listOf(dune, solaris), lists)())
            assertEquals(listOf("Dune", "Solaris"), NoteRepository(app).getBooksOfCollection(classics).blockingGet().map { it.book?.name })
            val shelf = BookRepository2(app)
            runBlocking { shelf.deleteBooks(listOf(solaris), false) }
            assertEquals(listOf("Dune"), runBlocking { shelf.loadAllBooks() }.map { it.name })
        }
    }

    /** The tag manager's delete: a deleted tag leaves the tag list that the tag screens load. */
    @Test
    fun aDeletedTagLeavesTheTagList() {
        NewInstall.temporaryUser()
        val tags = TagRepository(App.instance)
        NewInstall.offMain {
            tags.appendTag(Tag().apply { name = "Ecology"; type = 1 }).blockingGet()
            val spice = tags.appendTag(Tag().apply { name = "Spice"; type = 1 }).blockingGet()
            tags.delete(spice).blockingAwait()
            assertEquals(listOf("Ecology"), tags.queryTagsByType(1).blockingGet().map { it.name })
        }
    }

    /** Deleting a group puts its books at the shelf's end, after every book and group left on it. */
    @Test
    fun deletedGroupsBooksGoToTheShelfEnd() {
        val app = App.instance
        NewInstall.temporaryUser()
        NewInstall.offMain {
            val groups = BookGroupRepository(app)
            val sf = groups.saveGroup(Group().apply { name = "SF" }).blockingGet()
            val dune = app.bookRepository.addBookSync(Book().apply { name = "Dune"; order = 3 })
            app.bookRepository.addBookSync(Book().apply { name = "Emma"; order = 5 })
            BookGroupWriteTask(groups, sf.id, listOf(dune), 0L, System.currentTimeMillis()).run()
            groups.deleteGroups(listOf(sf.id)).blockingAwait()
            assertEquals(6, BookRepository2(app).getMaxSortOrder(0L))
        }
    }

    /** The timer checks its book before it writes: a book that is not stored gets no reading record. */
    @Test
    fun timerRefusesABookThatIsNotStored() {
        NewInstall.temporaryUser()
        val stats = ReadStatisticsRepository(App.instance)
        assertThrows(IllegalArgumentException::class.java) {
            NewInstall.offMain { runBlocking { stats.startReadTimeRecord(ReadTimeRecord().apply { bookId = 4242 }) } }
        }
        assertTrue(NewInstall.offMain { runBlocking { stats.statsService.getReadTimeRecords(4242) } }.isEmpty())
    }

    /** An older install's books, one without a catalog, come through the book table rebuilds of versions 23, 29 and 34. */
    @Test
    fun upgradeKeepsBooksWithoutCatalog() = olderInstall().use { db ->
        val bookColumns = "user_id, douban_id, raw_name, cover, author, author_intro, translator, isbn, pub_date, press, " +
                "summary, read_position, total_position, total_pagination, type, current_position_unit, position_unit, " +
                "source_id, purchase_date, price, book_order, score, read_status_id, read_status_changed_date, " +
                "created_date, updated_date, last_sync_date, is_deleted"
        db.execSQL("create table book (id integer primary key, name, catalog, $bookColumns)")
        db.execSQL("insert into book (id, name, catalog) values (1, 'Dune', null), (2, 'Solaris', 'Part one')")
        Migration22To23().migrate(db)
        SchemaMigration("alter table book rename to old_book", db, "old_book", "drop table old_book", 5)(db)
        BookMigration33To34().migrate(db)
        db.query("select name, catalog from book order by id").use {
            assertTrue(it.moveToNext() && it.getString(0) == "Dune" && it.isNull(1))
            assertTrue(it.moveToNext() && it.getString(0) == "Solaris" && it.getString(1) == "Part one")
        }
    }

    /** An older install's finished reading record keeps its fractional position through the rebuild of version 26. */
    @Test
    fun upgradeKeepsFractionalReadingPositions() = olderInstall().use { db ->
        db.execSQL("create table read_time_record (id integer primary key, book_id, start_time, end_time, interrupt_time, " +
                "elapsed_seconds, countdown_seconds, paused, position real, status, fuzzy_read_date, created_date, " +
                "updated_date, last_sync_date, is_deleted)")
        db.execSQL("insert into read_time_record (id, book_id, position, status, is_deleted) values (1, 1, 0.5, 3, 0)")
        DatabaseMigration(25, 26, 18).migrate(db)
        db.query("select position from read_time_record").use {
            assertTrue(it.moveToNext())
            assertEquals(0.5, it.getDouble(0), 0.0)
        }
    }

    /** Version 5's author trim runs beside a book without author, translator or catalog, and the rebuild keeps them all. */
    @Test
    fun upgradeTo6TrimsAuthorsBesideBooksWithoutThem() = olderInstall().use { db ->
        db.execSQL("create table book (id integer primary key, user_id, douban_id, name, cover, author, author_intro, " +
                "translator, isbn, pub_date, press, summary, read_position, total_position, total_pagination, type, " +
                "current_position_unit, position_unit, source_id, purchase_date, price, book_order, score, catalog, " +
                "read_status_id, read_status_changed_date, created_date, updated_date, last_sync_date, is_deleted)")
        db.execSQL("insert into book (id, name, author, translator, catalog, is_deleted) values " +
                "(1, 'Solaris', ' Stanislaw Lem ', ' Joanna Kilmartin', 'Part one', 0), (2, 'Dune', null, null, null, 0)")
        DatabaseMigration2(5, 6, 11).migrate(db)
        db.query("select raw_name, author, translator, catalog from book order by id").use {
            assertTrue(it.moveToNext() && it.getString(0) == "Solaris" && it.getString(3) == "Part one")
            assertEquals("Stanislaw Lem" to "Joanna Kilmartin", it.getString(1) to it.getString(2))
            assertTrue(it.moveToNext() && it.getString(0) == "Dune" && it.isNull(3))
        }
    }

    /** Version 4's chapter columns (order, created, updated, deleted, last sync) land in version 5's columns of the same names. */
    @Test
    fun upgradeTo5KeepsChapterOrderDatesAndDeletedFlag() = olderInstall().use { db ->
        db.execSQL("create table chapter (id integer primary key, book_id, parent_id, title, sub_title, remark, " +
                "start_page_num, end_page_num, chapter_order, created_date, updated_date, is_deleted, last_sync_date)")
        db.execSQL("insert into chapter values (1, 1, 0, 'Part 1', 'Intro', 'Opening', 0, 0, 3, 1000, 2000, 0, 3000)")
        MIGRATION_4_5(App.instance).migrate(db)
        db.query("select title, remark, chapter_order, is_import, created_date, updated_date, last_sync_date, is_deleted from chapter").use {
            assertTrue(it.moveToNext())
            assertEquals(listOf("Part 1 Intro", "Opening"), listOf(it.getString(0), it.getString(1)))
            assertEquals(listOf(3L, 0L, 1000L, 2000L, 3000L, 0L), (2..7).map { i -> it.getLong(i) })
        }
    }

    /** A version 4 chapter without subtitle or remark comes through version 5's chapter rebuild. */
    @Test
    fun upgradeTo5KeepsChaptersWithoutSubtitleOrRemark() = olderInstall().use { db ->
        db.execSQL("create table chapter (id integer primary key, book_id, parent_id, title, sub_title, remark, " +
                "start_page_num, end_page_num, chapter_order, created_date, updated_date, is_deleted, last_sync_date)")
        db.execSQL("insert into chapter (id, book_id, parent_id, title) values (1, 1, 0, 'Part 1')")
        MIGRATION_4_5(App.instance).migrate(db)
        db.query("select title, remark, is_import from chapter").use {
            assertTrue(it.moveToNext())
            assertEquals(listOf("Part 1 ", ""), listOf(it.getString(0), it.getString(1)))
        }
    }

    /** The version 26 rebuild of read_time_record keeps a finished record's fractional position. */
    @Test
    fun upgradeBy25To26KeepsFractionalReadingPositions() = olderInstall().use { db ->
        db.execSQL("create table read_time_record (id integer primary key, book_id, start_time, end_time, interrupt_time, " +
                "elapsed_seconds, countdown_seconds, paused, position real, status, fuzzy_read_date, created_date, " +
                "updated_date, last_sync_date, is_deleted)")
        db.execSQL("insert into read_time_record (id, book_id, position, status, is_deleted) values (1, 1, 0.5, 3, 0)")
        Migration25To26().migrate(db)
        db.query("select position from read_time_record").use {
            assertTrue(it.moveToNext())
            assertEquals(0.5, it.getDouble(0), 0.0)
        }
    }

    /** The note widget settings open a stored config by its id: of two configs saved with no widget yet, each comes back as itself. */
    @Test
    fun widgetConfigsSavedWithNoWidgetOpenByTheirOwnId() {
        NewInstall.temporaryUser()
        val widgets = WidgetRepository(App.instance)
        NewInstall.offMain {
            val first = RecordFilterConfig()
            val second = RecordFilterConfig()
            runBlocking { widgets.insertOrUpdateWidgetConfig(first); widgets.insertOrUpdateWidgetConfig(second) }
            assertEquals(second.id, widgets.tagDao.queryById(second.id)!!.id)
        }
    }

    /** Version 12's default COS configuration fails the upgrade when its row cannot be stored (here its table is missing). */
    @Test
    fun upgradeTo12FailsWhenItsConfigRowIsNotStored() {
        olderInstall().use { db -> assertThrows(RuntimeException::class.java) { Migration1112.migrate(db) } }
    }

    /** Version 29's book rebuild fails the upgrade when its copy fails after the rename (here the old table lacks the copied columns). */
    @Test
    fun upgradeTo29FailsWhenItsBookCopyFails() {
        olderInstall().use { db ->
            db.execSQL("create table book (id integer primary key, name)")
            db.execSQL("insert into book (id, name) values (1, 'Dune')")
            assertThrows(RuntimeException::class.java) {
                BookTabMigration("alter table book rename to old_book", "create table book (id, name)", db, "old_book",
                    "insert into book (id, name) values (?, ?)", "drop table old_book", Migration28To29())(db)
            }
        }
    }

    /** An empty database on the framework's SQLite, as an older install hands it to the app's migrations. */
    private fun olderInstall(): SupportSQLiteDatabase = FrameworkSQLiteOpenHelperFactory().create(
        SupportSQLiteOpenHelper.Configuration.builder(App.instance).name(null)
            .callback(object : SupportSQLiteOpenHelper.Callback(1) {
                override fun onCreate(db: SupportSQLiteDatabase) {}
                override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {}
            }).build()
    ).writableDatabase
}
