package com.lorrovik.solnoro.ui.setting.activity

/** One feature card of the skills screen: its title, description and icon resources. */
data class SkillFeature(val titleRes: Int, val descriptionRes: Int, val iconRes: Int)

/** The access row's status text and whether it tells of a problem. */
data class ServerStatusUi(val textRes: Int, val isError: Boolean)

/** The quota row: its title and value texts. */
data class QuotaInfo(val title: String, val value: String)
