// Members of ReadTimeDao that nothing calls; they need names that no file declares and stay out of the build.
package com.lorrovik.data.dao;

import androidx.room.util.DBUtil;

final class ReadTimeDaoUnused {
    public final WriterCache readTimeWriter;

    // From ReadTimeDao's constructor:
    ReadTimeDaoUnused() {
        this.readTimeWriter = new WriterCache(1);
    }

    /**
     * The current time is taken at call time and passed along with the caller's timeStamp. The
     * update runs in a writable transaction.
     */
    public static void updateReadTimeStamp(ReadTimeDao dao, long timeStamp) {
        long now = System.currentTimeMillis();
        ReadTimeUpdateQuery query = new ReadTimeUpdateQuery(17, now, timeStamp);
        DBUtil.performBlocking(dao.database, false, true, query);
    }
}
