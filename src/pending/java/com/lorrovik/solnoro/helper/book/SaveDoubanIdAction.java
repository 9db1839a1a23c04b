/*
 * Run when parsing ends. If asked to, it first stores the id as an int preference. It then resets
 * the static lastParsedBook and parsing fields shared through BookDoubanHelper, and only after
 * that calls the optional callback.
 */
package com.lorrovik.solnoro.helper.book;

import kotlin.jvm.functions.Function0;
import app.settings.PrefsHelper;
import com.lorrovik.common.helper.setting.SpSettingHelper;
import kotlin.Unit;

/**
 * 解析结束时按需保存最后解析的豆瓣 ID，清空解析状态并回调
 */
public final class SaveDoubanIdAction implements Function0 {
    /**
     * When true, $doubanId must be non-null, or intValue throws NullPointerException before any
     * state is reset.
     */
    public final boolean $shouldSave;
    public final SpSettingHelper $context;
    public final Integer $doubanId;
    /**
     * May be null, in which case the reset happens with no callback.
     */
    public final Function0 $callback;

    public SaveDoubanIdAction(boolean shouldSave, SpSettingHelper context, Integer doubanId, Function0 callback) {
        this.$shouldSave = shouldSave;
        this.$context = context;
        this.$doubanId = doubanId;
        this.$callback = callback;
    }

    @Override
    public final Object invoke() {
        if (this.$shouldSave) {
            int doubanId = this.$doubanId.intValue();
            PrefsHelper.putIntPref(this.$context.preferences, "sp", "lastParsedDoubanId", doubanId);
        }

        // The reset happens whether or not the id was saved.
        BookDoubanHelper.lastParsedBook = null;
        BookDoubanHelper.parsing = false;
        // Called after the reset, so the callback already sees parsing as false.
        if (this.$callback != null) {
            this.$callback.invoke();
        }

        return Unit.INSTANCE;
    }
}
