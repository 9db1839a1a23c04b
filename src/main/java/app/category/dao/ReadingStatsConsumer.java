/*
 * Declares inserting a UserEntity, which returns a long, and listing users for a given last-sync
 * date.
 */
package app.category.dao;

import app.book.entity.UserEntity;

import java.util.List;

public interface ReadingStatsConsumer {
  public abstract long insertUser(UserEntity entity);

  public abstract List<UserEntity> findUsersSince(long lastSyncDate);
}
