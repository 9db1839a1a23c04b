package com.lorrovik.solnoro.viewmodel.data;

/**
 * 用来标记数据对象的类型
 */
public interface DataMarker {
}
