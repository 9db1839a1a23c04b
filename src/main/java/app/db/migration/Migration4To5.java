/*
 * Seeds a database during the move from schema version 4 to 5 with fixed rows: five white-noise
 * sounds, 31 images, six categories and, when stored WebDAV settings pass validation, one backup
 * server. Each of the four public static methods works alone on the SupportSQLiteDatabase it is
 * given, shares no state with the others and wraps its inserts in its own transaction. Rows are
 * written through compiled statements with bound parameters, and updated_date, last_sync_date and
 * is_deleted start at zero. A failure inside a method is logged and not rethrown, so that method's
 * rows roll back while the caller carries on.
 */
package app.db.migration;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import android.content.Context;
import android.util.Log;

import java.util.Arrays;
import java.util.List;

import com.lorrovik.common.helper.setting.SpSettingHelper;
import common.model.vo.DownloadItem;
import com.lorrovik.common.model.vo.ProLinkItem;
import webdav.WebDavConfig;
import util.image.ImageEntityFactory;

/**
 * Holds only static helpers, so callers invoke each method directly with the migration's database
 * handle and need no instance.
 */
public final class Migration4To5 {

    /**
     * Inserts five sound rows into white_noise in one transaction; only the first item is marked
     * free and the other four are pro.
     */
    public static final void addWhiteNoise(SupportSQLiteDatabase db) {
        // Fails fast with an exception naming the parameter when db is null, before any item is
        // built or any transaction is opened.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(db, "db");

        // Each item carries a name, size, pro flag, cover URL and audio source URL; the size is
        // bound unchanged, so 60624912 is stored as 60624912.
        DownloadItem rain = new DownloadItem();
        rain.setId(1L);
        rain.setName("雨天");
        rain.setSize(60624912L);
        rain.setPro(false);
        rain.setCover("https://cdn.example/rain.jpg");
        rain.setSourceUrl("https://cdn.example/rainbest.mp3");

        DownloadItem forest = new DownloadItem();
        forest.setId(2L);
        forest.setName("森林");
        forest.setSize(17666725L);
        forest.setPro(true);
        forest.setCover("https://cdn.example/forest.jpg");
        forest.setSourceUrl("https://cdn.example/birds.mp3");

        DownloadItem winter = new DownloadItem();
        winter.setId(3L);
        winter.setName("冬天");
        winter.setSize(14453352L);
        winter.setPro(true);
        winter.setCover("https://cdn.example/snow.jpg");
        winter.setSourceUrl("https://cdn.example/snow.mp3");

        DownloadItem thunderstorm = new DownloadItem();
        thunderstorm.setId(4L);
        thunderstorm.setName("雷雨天");
        thunderstorm.setSize(8095536L);
        thunderstorm.setPro(true);
        thunderstorm.setCover("https://cdn.example/thunder.jpg");
        thunderstorm.setSourceUrl("https://cdn.example/thunder.mp3");

        DownloadItem cafe = new DownloadItem();
        cafe.setId(5L);
        cafe.setName("咖啡馆");
        cafe.setSize(16573824L);
        cafe.setPro(true);
        cafe.setCover("https://cdn.example/cafe-bar.jpg");
        cafe.setSourceUrl("https://cdn.example/cafe-brazil-walla.mp3");

        // Insert order follows this list, from rain first to cafe last.
        List<DownloadItem> list = Arrays.asList(rain, forest, winter, thunderstorm, cafe);
        try {
            // One transaction groups all five inserts, so they commit or roll back together.
            db.beginTransaction();
            for (DownloadItem item : list) {
                // The SQL is the same on every pass, but a statement is compiled anew for each
                // item and closed by try-with-resources at the end of that iteration.
                String insertWhiteNoiseDataSql = "insert into white_noise(name, cover, source, pro, size, created_date, updated_date, last_sync_date, is_deleted) values(?, ?, ?, ?, ?, ?, ?, ?, ?)";
                try (SupportSQLiteStatement insertStatement = db.compileStatement(insertWhiteNoiseDataSql)) {
                insertStatement.bindString(1, item.getName());
                insertStatement.bindString(2, item.getCover());
                insertStatement.bindString(3, item.getSourceUrl());
                // Binds 1 when the pro flag is true and 0 otherwise, so rain stores 0 and the
                // other four store 1.
                insertStatement.bindLong(4, (item.getPro() == Boolean.TRUE) ? 1 : 0);
                insertStatement.bindLong(5, item.getSize());
                // Each row reads the clock on its own, so created_date can differ slightly from
                // one row to the next.
                insertStatement.bindLong(6, System.currentTimeMillis());
                insertStatement.bindLong(7, 0);
                insertStatement.bindLong(8, 0);
                insertStatement.bindLong(9, 0);
                insertStatement.executeInsert();
                }
            }
            // Marks the transaction for commit; if any insert throws, this line is skipped and
            // endTransaction rolls back all five rows.
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
            // The error is written to the log under a fixed tag with the exception message, and
            // the method then returns normally.
            Log.e("Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww", "MIGRATION_4_5 migration failed: " + e.getMessage());
        } finally {
            // Runs on both paths, committing only if setTransactionSuccessful was reached and
            // rolling back otherwise.
            db.endTransaction();
        }
    }

    /**
     * Inserts 31 image rows in one transaction; the first four entries are not pro and the
     * remaining 27 are.
     */
    public static final void addImages(SupportSQLiteDatabase db) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(db, "db");

        // Each entry is built by the factory from a URL, the value 1 and a flag; the loop later
        // reads url, type and pro back from each built item.
        List<ProLinkItem> list = Arrays.asList(
                ImageEntityFactory.create("https://cdn.example/photographer-01-lRIMRLE9SOk-unsplash.jpg", 1, false),
                ImageEntityFactory.create("https://cdn.example/photographer-02-H90LxRG9n2g-unsplash.jpg", 1, false),
                ImageEntityFactory.create("https://cdn.example/nasa-Yj1M5riCKk4-unsplash.jpeg", 1, false),
                ImageEntityFactory.create("https://cdn.example/photographer-03-mU4Y8dX-iJE-unsplash-2.jpg", 1, false),
                ImageEntityFactory.create("https://cdn.example/photographer-04-XAxEp-NKBiQ-unsplash.jpeg", 1, true),
                ImageEntityFactory.create("https://cdn.example/photographer-05-vC8wj_Kphak-unsplash-2.jpeg", 1, true),
                ImageEntityFactory.create("https://cdn.example/photographer-06-28ZbKOWiZfs-unsplash.jpeg", 1, true),
                ImageEntityFactory.create("https://cdn.example/photographer-07-jfk5YgXAPRM-unsplash.jpeg", 1, true),
                ImageEntityFactory.create("https://cdn.example/photographer-04-tXdiTsGf2z0-unsplash.jpeg", 1, true),
                ImageEntityFactory.create("https://cdn.example/photographer-08-23w5guoXxMM-unsplash.jpeg", 1, true),
                ImageEntityFactory.create("https://cdn.example/photographer-09-QMUfC72oEWk-unsplash.jpeg", 1, true),
                ImageEntityFactory.create("https://cdn.example/photographer-10-3pR7d-tIRx8-unsplash.jpeg", 1, true),
                ImageEntityFactory.create("https://cdn.example/photographer-11-iHtwBlSOXjc-unsplash.jpeg", 1, true),
                ImageEntityFactory.create("https://cdn.example/photographer-12-KQ3GGLRnUtE-unsplash.jpeg", 1, true),
                ImageEntityFactory.create("https://cdn.example/photographer-13-oDv2Lft6610-unsplash.jpeg", 1, true),
                ImageEntityFactory.create("https://cdn.example/photographer-14-zc-yuEJWyg8-unsplash.jpeg", 1, true),
                ImageEntityFactory.create("https://cdn.example/photographer-15-toaa6L4C3bk-unsplash.jpeg", 1, true),
                ImageEntityFactory.create("https://cdn.example/photographer-16-gN-r3UPfajY-unsplash.jpeg", 1, true),
                ImageEntityFactory.create("https://cdn.example/photographer-17-2bDOv9lhZJU-unsplash.jpeg", 1, true),
                ImageEntityFactory.create("https://cdn.example/photographer-18-qmqI6cWVMeI-unsplash.jpeg", 1, true),
                ImageEntityFactory.create("https://cdn.example/photographer-19-7Kti8iT3bjg-unsplash.jpeg", 1, true),
                ImageEntityFactory.create("https://cdn.example/photographer-20-1nhIdeKrVdY-unsplash.jpeg", 1, true),
                ImageEntityFactory.create("https://cdn.example/photographer-21-_xfxnGGa088-unsplash.jpeg", 1, true),
                ImageEntityFactory.create("https://cdn.example/photographer-22-V8dteQ3sdx0-unsplash.jpeg", 1, true),
                ImageEntityFactory.create("https://cdn.example/photographer-23-5lyqDE0VpQI-unsplash.jpeg", 1, true),
                ImageEntityFactory.create("https://cdn.example/photographer-24-2Z-uXuaGADg-unsplash.jpeg", 1, true),
                ImageEntityFactory.create("https://cdn.example/photographer-25-LFJi3Deh_Gk-unsplash.jpeg", 1, true),
                ImageEntityFactory.create("https://cdn.example/photographer-26-xSRmNcisgDk-unsplash.jpeg", 1, true),
                ImageEntityFactory.create("https://cdn.example/photographer-27-y5_N-lH93U0-unsplash.jpeg", 1, true),
                ImageEntityFactory.create("https://cdn.example/photographer-28-GqEykCDt_e8-unsplash.jpeg", 1, true),
                ImageEntityFactory.create("https://cdn.example/photographer-29-iZai8e-Ymy0-unsplash.jpeg", 1, true)
        );
        try {
            db.beginTransaction();
            for (ProLinkItem item : list) {
                // The statement is compiled per item and closed at the end of each iteration, as
                // in addWhiteNoise.
                String insertImageDataSql = "insert into image(url, type, pro, created_date, updated_date, last_sync_date, is_deleted) values(?, ?, ?, ?, ?, ?, ?)";
                try (SupportSQLiteStatement insertStatement = db.compileStatement(insertImageDataSql)) {
                insertStatement.bindString(1, item.getUrl());
                insertStatement.bindLong(2, item.getType());
                // A true pro flag binds 1 and false binds 0.
                insertStatement.bindLong(3, item.getPro() ? 1 : 0);
                // Rows get the current time in milliseconds as created_date, read separately for
                // each row.
                insertStatement.bindLong(4, System.currentTimeMillis());
                insertStatement.bindLong(5, 0);
                insertStatement.bindLong(6, 0);
                insertStatement.bindLong(7, 0);
                insertStatement.executeInsert();
                }
            }
            // Reached only after all 31 inserts succeed; any failure leaves the whole batch rolled
            // back by endTransaction.
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww", "MIGRATION_4_5 migration failed: " + e.getMessage());
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Adds six categories in array order, numbering their order column from 0 to 5.
     */
    public static final void addCategories(SupportSQLiteDatabase db) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(db, "db");

        String[] categoryNames = new String[]{"书籍", "电影", "音乐", "地点", "人物", "事件"};
        try {
            db.beginTransaction();
            // Starts at 0 and is incremented only after an insert, so the first name gets 0 and
            // the sixth gets 5; for example "书籍" is stored with order 0 and "事件" with order 5.
            int order = 0;
            for (String name : categoryNames) {
                String insertCategoryDataSql = "insert into category(`book_id`, `title`, `order`, `is_hide`,  `created_date`, `updated_date`, `last_sync_date`, `is_deleted`)values(?, ?, ?, ?, ?, ?, ?, ?)";
                try (SupportSQLiteStatement insertStatement = db.compileStatement(insertCategoryDataSql)) {
                // Every category gets book_id 0 and is_hide 0, and unlike the other tables
                // created_date is also bound as 0 rather than the clock.
                insertStatement.bindLong(1, 0);
                insertStatement.bindString(2, name);
                insertStatement.bindLong(3, order);
                insertStatement.bindLong(4, 0);
                insertStatement.bindLong(5, 0);
                insertStatement.bindLong(6, 0);
                insertStatement.bindLong(7, 0);
                insertStatement.bindLong(8, 0);
                insertStatement.executeInsert();
                }
                // Sits after the try-with-resources block, so it runs only once an insert has
                // finished; an exception leaves the loop before the counter moves.
                order++;
            }
            // Commits all six categories together; a failure on any one rolls back the rest.
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww", "MIGRATION_4_5 migration failed: " + e.getMessage());

        } finally {
            db.endTransaction();
        }
    }

    /**
     * Copies WebDAV settings from shared preferences into backup_server as the server in use, but
     * only when they pass validation.
     */
    public static final void addBackupServer(Context context, SupportSQLiteDatabase db) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(db, "db");
        // Gets the helper instance for this context; its preferences supply the URL, username and
        // password under three keys.
        SpSettingHelper webDavConfig = SpSettingHelper.Companion.getInstance(context);
        // A missing key yields the empty string, so WebDavConfig is always built from non-null
        // strings.
        String url = webDavConfig.getPreferences().getString("web_dav_url", "");
        String username = webDavConfig.getPreferences().getString("web_dav_username", "");
        String password = webDavConfig.getPreferences().getString("web_dav_pwd", "");

        WebDavConfig account = new WebDavConfig(url, username, password);
        // Invalid settings return here before any transaction is opened, so no row is written and
        // nothing is logged.
        if (!account.validate())
            return;

        // Values are read back from the WebDavConfig rather than the raw preference strings, so
        // the stored row holds exactly what the account object returns.
        String address = account.getWebDavUrl();
        String userName = account.getUserName();
        String pwd = account.getPassword();
        // A single clock reading taken before the transaction becomes the row's created_date.
        long currentTs = System.currentTimeMillis();

        try {
            db.beginTransaction();
            String sql = "insert into backup_server (`title`, `server_address`, `account`, `password`, `is_using`, `created_date`, `updated_date`, `last_sync_date`, `is_deleted`)values(?, ?, ?, ?, ?, ?, ?, ?, ?)";
            try (SupportSQLiteStatement insertStatement = db.compileStatement(sql)) {

            // The title is a fixed default string, and is_using is bound to 1 to mark this row as
            // the server in use.
            insertStatement.bindString(1, "未命名");
            insertStatement.bindString(2, address);
            insertStatement.bindString(3, userName);
            insertStatement.bindString(4, pwd);
            insertStatement.bindLong(5, 1);
            insertStatement.bindLong(6, currentTs);
            insertStatement.bindLong(7, 0);
            insertStatement.bindLong(8, 0);
            insertStatement.bindLong(9, 0);

            insertStatement.executeInsert();
            }

            // Reached only after the single insert succeeds; otherwise endTransaction discards it.
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww", "MIGRATION_4_5 migration failed: " + e.getMessage());

        } finally {
            // Closes the transaction on both the success and the failure path.
            db.endTransaction();
        }
    }

}
