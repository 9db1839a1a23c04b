/*
 * Declares the storage operations for ReadRecord values: a save with no result, lookups by id and
 * page, and a count that takes a record as its filter.
 */
package app.book.data.dao;

import java.util.List;

import app.book.entity.ReadRecord;

public interface BookDisplayLambda {
    void saveRecord(ReadRecord record);

    ReadRecord findRecord(long id, int page);

    List<ReadRecord> findRecords(int page);

    int countRecords(ReadRecord record);
}
