/*
 * Wraps the user DAO from the inherited database. Inserts and the single-user lookup come back as
 * one-shot Flowables that run only when subscribed and go through the shared RxUtil scheduler
 * transformer, while the full list is fetched by a direct synchronous call.
 */
package com.lorrovik.data.repository;

import android.app.Application;

import com.lorrovik.common.utils.RxUtil;
import app.book.storage.dao.DatabaseHolder;
import com.lorrovik.data.dao.UserDao;
import app.model2.UserEntity;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

import java.util.List;

public class UserRepository extends DatabaseHolder {

    private final UserDao mUserDao;

    public UserRepository(Application application) {
        super(application);
        mUserDao = database.userDao();
    }


    /**
     * Emits the row id returned by the DAO insert as a single item, then completes; nothing is
     * written until the Flowable is subscribed to.
     */
    public Flowable<Long> addUser(UserEntity user) {
        return Flowable.<Long>create(emitter -> {
            long aLong = mUserDao.insert(user);
            emitter.onNext(aLong);
            emitter.onComplete();
        }, BackpressureStrategy.BUFFER).compose(RxUtil.flowableThreadScheduler());
    }

    public List<UserEntity> getUsers() {
        return mUserDao.getUsers();
    }

    public Flowable<List<UserEntity>> getTempUser() {
        return Flowable.<List<UserEntity>>create(emitter -> {
            List<UserEntity> byId = mUserDao.getByUserId(1L);
            emitter.onNext(byId);
            emitter.onComplete();
        }, BackpressureStrategy.BUFFER).compose(RxUtil.flowableThreadScheduler());
    }

}
