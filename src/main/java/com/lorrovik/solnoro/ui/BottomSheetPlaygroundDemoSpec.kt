package com.lorrovik.solnoro.ui

/**
 * 底部 Sheet 演示页中单个演示项的标识、标题与描述。
 */
data class BottomSheetPlaygroundDemoSpec(
    @JvmField val id: ModalKey,
    @JvmField val title: String,
    @JvmField val desc: String
)
