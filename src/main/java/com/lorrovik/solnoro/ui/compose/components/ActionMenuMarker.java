package com.lorrovik.solnoro.ui.compose.components;

/**
 * 标记接口，本身不声明任何成员。
 */
public interface ActionMenuMarker {
}
