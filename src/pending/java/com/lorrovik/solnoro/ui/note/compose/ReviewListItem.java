package com.lorrovik.solnoro.ui.note.compose;

// 定义共同的接口
public interface ReviewListItem {

}
