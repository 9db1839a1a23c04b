package com.lorrovik.data.dao;

import app.model2.UserEntity;

import java.util.List;

/**
 * Access to the `user` table, as UserRepository and the database call it; UserDao_Impl runs it.
 */
public interface UserDao {
  Long insert(UserEntity entity);

  List<UserEntity> getByUserId(long userId);

  List<UserEntity> getUsers();
}
