/*
 * Stores the "using" flag of each config entry through a DAO that is lazily created on the shared
 * generated database. saveUsingStatesAsync wraps writeCosConfigs in a Single. writeCosConfigs runs
 * writeUsingStates inside one transaction and then emits true.
 */
package data.repository;

import androidx.room.RoomDatabase;

import android.app.Application;

import com.lorrovik.common.model.config.CosConfig;
import app.book.storage.dao.DatabaseHolder;
import app.notes.data.dao.CosConfigDao;
import app.notes.data.dao.CosConfigDao_Impl;

import com.lorrovik.data.db.NoteDatabase_Impl;

import util.rx.SchedulerUtil;

import java.util.Iterator;
import java.util.List;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;

public final class CosConfigViewModel extends DatabaseHolder {
  public final CosConfigDao cosConfigDao;

  public CosConfigViewModel(Application app) {
    super(app);
    NoteDatabase_Impl impl = (NoteDatabase_Impl) database;
    CosConfigDao dao;
    // Lazily creates the DAO on the generated database, guarded by the database instance
    if (impl._cosConfigDao != null) {
      dao = impl._cosConfigDao;
    } else {
      // The second null check inside the lock makes two threads that both passed the first check
      // create only one DAO.
      synchronized (impl) {
        if (impl._cosConfigDao == null) {
          impl._cosConfigDao = new CosConfigDao_Impl(impl);
        }
        dao = impl._cosConfigDao;
      }
    }
    this.cosConfigDao = dao;
  }

  /**
   * Writes 1 for an entry whose isUsing is true and 0 otherwise, keyed by its id; an empty list
   * writes nothing.
   */
  public static final void writeUsingStates(List cosConfigList,
      CosConfigViewModel viewModel) {
    Iterator iterator = cosConfigList.iterator();

    while(iterator.hasNext()) {
      CosConfig cosConfig = (CosConfig)iterator.next();
      byte usingState;
      if (cosConfig.isUsing()) {
        usingState = 1;
      } else {
        usingState = 0;
      }

      viewModel.cosConfigDao.writeUsingState(cosConfig.getId(), usingState);
    }

  }

  public static final void writeCosConfigs(final CosConfigViewModel viewModel,
      final List cosConfigList, SingleEmitter emitter) {
    RoomDatabase database = viewModel.database;
    database.beginTransaction();

    try {
      writeUsingStates(cosConfigList, viewModel);
      // If any write throws, this line is skipped, so endTransaction rolls back every write of the
      // batch and the exception leaves before onSuccess.
      viewModel.database.setTransactionSuccessful();
    } finally {
      viewModel.database.endTransaction();
    }

    emitter.onSuccess(true);
  }

  public final Single<Boolean> saveUsingStatesAsync(final List<CosConfig> cosConfigList) {
    // No work happens until subscription; the composed transformer decides which threads run the
    // transaction and deliver the result.
    Single<Boolean> single = Single.<Boolean>create(emitter -> writeCosConfigs(this, cosConfigList, emitter))
        .compose(SchedulerUtil::applySchedulers);
    return single;
  }
}
