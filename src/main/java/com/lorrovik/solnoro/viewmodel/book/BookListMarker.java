package com.lorrovik.solnoro.viewmodel.book;

// 标记接口
public interface BookListMarker {
}
