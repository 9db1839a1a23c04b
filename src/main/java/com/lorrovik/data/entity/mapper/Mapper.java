/*
 * One-way conversion: transform turns a V into a T.
 */
package com.lorrovik.data.entity.mapper;

/**
 * @Desc 实体转换接口
 */
public interface Mapper<T, V> {
  T transform(V from);
}
