package com.lorrovik.solnoro.ui

/**
 * 底部 Sheet 演示页中单个演示项的标识、标题与描述。
 */
data class BottomSheetDemoSpec(
    @JvmField val modalKey: ModalKey,
    @JvmField val title: String,
    @JvmField val subtitle: String
)
