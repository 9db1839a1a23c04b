package com.lorrovik.solnoro.ui.setting.activity

// 电脑端导入说明。
data class ComputerImportGuide(val steps: List<String>, val footnote: String)
