/*
 * Stores string settings by key for the user whose id is read from shared preferences when the
 * repository is built. A write is a Completable that looks up the key and then inserts or updates
 * inside one database transaction. A read is a Flowable that emits exactly one entity and
 * completes. Both go through RxUtil transformers before they are returned.
 */
package com.lorrovik.data.repository;

import android.app.Application;

import com.lorrovik.common.helper.SharedPrefHelper;
import com.lorrovik.common.utils.RxUtil;
import com.lorrovik.data.base.BaseRepository;
import com.lorrovik.data.dao.SettingDao;
import app.model2.SettingEntity;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Completable;
import io.reactivex.Flowable;

/**
 * @desc : Glance系统设置Repository
 */
public class SettingRepository extends BaseRepository {

    private final SettingDao mSettingDao;
    private final SharedPrefHelper mSharedPrefHelper;
    /**
     * Read once here, so every query and write made by this instance uses the same user id.
     */
    private final long mCurrUserId;

    public SettingRepository(Application application) {
        super(application);
        mSettingDao = mNoteDb.settingDao();
        mSharedPrefHelper = new SharedPrefHelper(application);
        mCurrUserId = mSharedPrefHelper.getCurrentUserId();
    }

    /**
     * 设置键值对，不存在则插入，存在则更新。
     *
     * @param key   键
     * @param value 值
     */
    public Completable setValue(String key, String value) {
        return Completable.create(emitter -> {
            // The existence check and the insert or update share one transaction, so they commit
            // together as one unit.
            mNoteDb.runInTransaction(() -> {
                // 数据库中是否存在该数据
                SettingEntity settingEntity = mSettingDao.querySettingSync(mCurrUserId, key);
                if (settingEntity == null) {
                    settingEntity = new SettingEntity(key, value, mCurrUserId);
                    mSettingDao.insert(settingEntity);
                    return;
                }
                mSettingDao.update(mCurrUserId, key, value);
            });
            emitter.onComplete();
        }).compose(RxUtil.completableThreadScheduler());
    }


    /**
     * 通过key查询到对应到value
     *
     * @param key 键
     * @return SettingEntity
     */
    public Flowable<SettingEntity> getValue(String key) {
        return Flowable.create(emitter -> {
            SettingEntity settingEntity = mSettingDao.querySettingSync(mCurrUserId, key);
            // A missing key still yields one item: a blank entity with id -1, which callers can
            // test for instead of receiving an empty stream.
            if (settingEntity == null) {
                settingEntity = new SettingEntity();
                settingEntity.setId(-1L);
            }
            emitter.onNext(settingEntity);
            emitter.onComplete();
        }, BackpressureStrategy.BUFFER).compose(RxUtil.flowableThreadScheduler());
    }
}
