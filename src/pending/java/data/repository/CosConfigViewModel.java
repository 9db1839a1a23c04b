package data.repository;

import androidx.room.RoomDatabase;

import android.app.Application;

import app.notes.common.constant.CosConfigConstants;
import com.lorrovik.common.model.config.CosConfig;
import com.app.client.base.BaseViewModel;
import app.notes.data.dao.CosConfigDao;
import app.notes.data.dao.CosConfigDao_Impl;
import app.model2.CosConfigEntity;

import com.lorrovik.data.db.NoteDatabase_Impl;

import core.rx.RxSchedulerUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import kotlin.collections.CollectionsKt;

public final class CosConfigViewModel extends BaseViewModel {
  public final CosConfigDao cosConfigDao;

  public CosConfigViewModel(Application app) {
    super(app);
    NoteDatabase_Impl impl = (NoteDatabase_Impl) database;
    CosConfigDao dao;
    // Lazily creates the DAO on the generated database, guarded by the database instance
    if (impl._cosConfigDao != null) {
      dao = impl._cosConfigDao;
    } else {
      // The second check inside the lock stops two threads that both saw null from each creating a
      // DAO.
      synchronized (impl) {
        if (impl._cosConfigDao == null) {
          impl._cosConfigDao = new CosConfigDao_Impl(impl);
        }
        dao = impl._cosConfigDao;
      }
    }
    this.cosConfigDao = dao;
  }

  public static final void writeUsingStates(List cosConfigList,
      CosConfigViewModel viewModel) {
    Iterator iterator = cosConfigList.iterator();

    while(iterator.hasNext()) {
      CosConfig cosConfig = (CosConfig)iterator.next();
      // Stored as 1 for using and 0 otherwise; readers treat only 1 as using.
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
    // All using-state writes commit together. If one throws, setTransactionSuccessful is skipped
    // and endTransaction rolls every write back.
    database.beginTransaction();

    try {
      writeUsingStates(cosConfigList, viewModel);
      viewModel.database.setTransactionSuccessful();
    } finally {
      viewModel.database.endTransaction();
    }

    // Reached only after a commit. An empty list commits nothing and still emits true.
    emitter.onSuccess(true);
  }

  public static final CosConfig toCosConfig(CosConfigEntity it) {
    CosConfig cosConfig = new CosConfig(it.secretId, it.secretKey, it.region, it.bucket);
    cosConfig.setId(it.id);
    cosConfig.setUsing(it.using == 1);
    cosConfig.setCreatedDateTime(it.createdDateTime);
    cosConfig.setUpdatedDateTime(it.updatedDateTime);
    cosConfig.setDeleted(it.deleted);
    // The config with id 1 is replaced by the shared constant instance
    return cosConfig.getId() == 1L ? CosConfigConstants.DEFAULT_CONFIG : cosConfig;
  }

  public static final List toCosConfigList(List it) {
    ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(it, 10));
    for (CosConfigEntity entity : (List<CosConfigEntity>) it) {
      CosConfig cosConfig = new CosConfig(entity.secretId, entity.secretKey, entity.region, entity.bucket);
      cosConfig.setId(entity.id);
      int using = entity.using;
      boolean isUsing = true;
      // Only exactly 1 counts as using. Unlike toCosConfig, id 1 keeps its own fields here.
      if (using != 1) {
        isUsing = false;
      }
      cosConfig.setUsing(isUsing);
      cosConfig.setCreatedDateTime(entity.createdDateTime);
      cosConfig.setUpdatedDateTime(entity.updatedDateTime);
      cosConfig.setDeleted(entity.deleted);
      list.add(cosConfig);
    }
    return list;
  }

  /**
   * Emits true once every using state is committed. A failed write reaches subscribers as an
   * error.
   */
  public final Single<Boolean> saveUsingStatesAsync(final List<CosConfig> cosConfigList) {
    Single<Boolean> single = Single.<Boolean>create(emitter -> writeCosConfigs(this, cosConfigList, emitter))
        .compose(RxSchedulerUtil::applySchedulers);
    return single;
  }
}
