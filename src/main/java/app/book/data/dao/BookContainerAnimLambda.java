/*
 * Declares the storage operations for ReaderSettings: a save that returns a long, an update that
 * returns an int count, and lookups keyed by user id.
 */
package app.book.data.dao;

import java.util.List;

import app.book.entity.ReaderSettings;

public interface BookContainerAnimLambda {
    long saveSettings(ReaderSettings settings);

    int updateSettings(ReaderSettings settings);

    List<ReaderSettings> findSettings(long userId);

    List<ReaderSettings> findAllSettings();

    ReaderSettings getSettings(long userId);
}
