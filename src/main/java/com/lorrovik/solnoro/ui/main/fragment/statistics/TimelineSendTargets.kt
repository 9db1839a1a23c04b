package com.lorrovik.solnoro.ui.main.fragment.statistics

import com.lorrovik.App
import com.lorrovik.common.helper.setting.SpSettingHelper

/** The settings that name the send services, as the timeline's item menus read them (NoteWithChapterPinned). */
val TimelineFragment.component: SpSettingHelper
    get() = App.getSetting()

/** The flomo address set up, blank when none. */
fun SpSettingHelper.flomoUrl(): String = flomoApiKey

/** The Writeathon token set up, blank when none. */
fun SpSettingHelper.writeathonUrl(): String = writethonToken

/** The inBox address set up, blank when none. */
fun SpSettingHelper.inboxUrl(): String = inBoxUrl
