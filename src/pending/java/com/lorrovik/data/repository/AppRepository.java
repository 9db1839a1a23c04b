/*
 * Repository built on the App instance that also holds the AppDatabase instance in a public field.
 */
package com.lorrovik.data.repository;

import com.lorrovik.App;

/**
 * App数据仓库
 */
public final class AppRepository extends nb.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {

    public final ob.Ccccccccccc_2 database;

    public AppRepository(App app) {
        super(app);
        // 获取数据库实例
        this.database = AppDatabase.getInstance();
    }

}
