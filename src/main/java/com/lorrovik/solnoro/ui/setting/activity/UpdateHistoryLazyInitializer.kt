package com.lorrovik.solnoro.ui.setting.activity

import com.lorrovik.solnoro.ui.setting.fragment.UpdateHistoryFragment
import databinding.FragmentUpdateHistoryBinding

/**
 * 版本升级历史弹层的 binding 延迟初始化: inflates the sheet's layout with the fragment's inflater.
 * type names the lazy value; the sheet has one (1, its binding).
 */
class UpdateHistoryLazyInitializer(private val type: Int, private val fragment: UpdateHistoryFragment) :
    () -> FragmentUpdateHistoryBinding {

    override fun invoke(): FragmentUpdateHistoryBinding =
        FragmentUpdateHistoryBinding.inflate(fragment.layoutInflater)
}
