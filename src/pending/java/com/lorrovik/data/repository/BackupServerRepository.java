package com.lorrovik.data.repository;

import android.app.Application;

import androidx.room.RoomDatabase;

import com.common.util.collection.internal.CollectionUtils;
import com.lorrovik.common.model.backup.BackupServer;
import com.lorrovik.data.base.BaseRepository;
import com.lorrovik.data.dao.BackupServerDao;
import com.lorrovik.data.dao.BackupServerDao_Impl;
import com.lorrovik.data.db.NoteDatabase_Impl;

import common.rx.RxUtil;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class BackupServerRepository extends BaseRepository {
  public final BackupServerDao backupServerDao;

  public BackupServerRepository(Application app) {
    super(app);
    // Assumes the base repository's database is a NoteDatabase_Impl; any other type throws
    // ClassCastException here.
    NoteDatabase_Impl impl = (NoteDatabase_Impl) this.database;
    BackupServerDao dao;
    // The DAO is created only once per database instance
    if (impl._backupServerDao != null) {
      dao = impl._backupServerDao;
    } else {
      // Re-check under the lock so that two threads that both saw null still end up sharing a
      // single DAO instance.
      synchronized (impl) {
        if (impl._backupServerDao == null) {
          impl._backupServerDao = new BackupServerDao_Impl(impl);
        }
        dao = impl._backupServerDao;
      }
    }
    this.backupServerDao = dao;
  }

  public final Single<BackupServer> loadBackupServer() {
    Single<BackupServer> single = Single.create(new SingleOnSubscribe<BackupServer>() {
      public final void subscribe(SingleEmitter<BackupServer> it) {
        fetchBackupServer(BackupServerRepository.this, it);
      }
    }).compose(RxUtil::applyThreadScheduler);
    Intrinsics.checkNotNullExpressionValue(single, "create<BackupServer> {\n …l.maybeThreadScheduler())");
    return single;
  }

  public static final void fetchBackupServer(BackupServerRepository repo, SingleEmitter it) {
    Intrinsics.checkNotNullParameter(repo, "this$0");
    Intrinsics.checkNotNullParameter(it, "it");
    com.lorrovik.data.po.BackupServer item = repo.backupServerDao.getBackupServer();
    // A missing row is not an error. Subscribers get a default BackupServer instead.
    if (item == null) {
      it.onSuccess(new BackupServer());
    } else {
      Intrinsics.checkNotNullParameter(item, "item");
      BackupServer backupServer = new BackupServer();
      backupServer.setId(item.id);
      backupServer.setTitle(item.title);
      backupServer.setServerAddress(item.serverAddress);
      backupServer.setAccount(item.account);
      backupServer.setPassword(item.password);
      // The flag is stored as an int; any non-zero value counts as in use.
      backupServer.setUsing(item.using != 0);
      backupServer.setCreatedDateTime(item.createdDateTime);
      backupServer.setUpdatedDateTime(item.updatedDateTime);
      backupServer.setDeleted(item.deleted);
      it.onSuccess(backupServer);
    }
  }

  public static final void saveBackupServers(BackupServerRepository repo, List backupServerList, SingleEmitter it) {
    Intrinsics.checkNotNullParameter(repo, "this$0");
    Intrinsics.checkNotNullParameter(backupServerList, "$backupServerList");
    Intrinsics.checkNotNullParameter(it, "it");
    RoomDatabase database = repo.database;
    // All using-flag updates commit together. If an update throws, setTransactionSuccessful is
    // skipped, endTransaction rolls everything back, and onSuccess is never reached.
    database.beginTransaction();
    try {
      updateUsing(backupServerList, repo);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
    // Emits true even for an empty list, where no rows are touched.
    it.onSuccess(Boolean.TRUE);
  }

  public static final void updateUsing(List backupServerList, BackupServerRepository repo) {
    // Only the id and using flag of each server are written; other fields are ignored. Elements
    // must be BackupServer or the loop throws ClassCastException.
    for (BackupServer backupServer : (List<BackupServer>) backupServerList) {
      repo.backupServerDao.updateUsing(backupServer.getId(), backupServer.isUsing() ? 1 : 0);
    }
  }

  /**
   * Output keeps the input order, one BackupServer per row, mapped field by field as in
   * fetchBackupServer.
   */
  public static final List convertToBackupServers(List itemList) {
    Intrinsics.checkNotNullParameter(itemList, "itemList");
    List backupServers = new ArrayList(CollectionUtils.collectionSizeOrDefault(itemList, 10));
    for (com.lorrovik.data.po.BackupServer item : (List<com.lorrovik.data.po.BackupServer>) itemList) {
      Intrinsics.checkNotNullParameter(item, "item");
      BackupServer backupServer = new BackupServer();
      backupServer.setId(item.id);
      backupServer.setTitle(item.title);
      backupServer.setServerAddress(item.serverAddress);
      backupServer.setAccount(item.account);
      backupServer.setPassword(item.password);
      backupServer.setUsing(item.using != 0);
      backupServer.setCreatedDateTime(item.createdDateTime);
      backupServer.setUpdatedDateTime(item.updatedDateTime);
      backupServer.setDeleted(item.deleted);
      backupServers.add(backupServer);
    }

    return backupServers;
  }
}
