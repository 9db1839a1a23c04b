/*
 * Converts an item into an AppearanceSettingClickListener record. A GroupBookDao item becomes type
 * 0, with its refresh, sort, font, pattern and display fields, and with its book and tag id lists
 * written to JSON by the shared Gson. Any other item is cast to BackupStepConsumer and becomes
 * type 1, with its statistics data type. Both paths copy the id, widget id, theme and
 * transparency, store a 0/1 lock flag and stamp updateTime with the current clock.
 */
package app.book.data.entity.widget.interval;

import kotlin.jvm.internal.Intrinsics;

import app.book.data.entity.AppearanceSettingClickListener;
import app.book.domain.category.dao.BackupStepConsumer;
import app.book.domain.category.dao.BookSourceManagerShowListener;
import app.book.domain.category.dao.GroupBookDao;

import com.google.gson.Gson;

import java.util.List;

/**
 * 桌面配置文件
 */
public final class Logger2 {
    /**
     * One instance is reused for both list serializations in every convert call.
     */
    public final Gson gson = new Gson();


    public AppearanceSettingClickListener convert(BookSourceManagerShowListener item) {
        AppearanceSettingClickListener config;
        Intrinsics.checkNotNullParameter(item, "item");
        if (item instanceof GroupBookDao) {
            config = new AppearanceSettingClickListener();
            config.id = item.getId();
            config.widgetId = item.getWidgetId();
            GroupBookDao groupItem = (GroupBookDao) item;

            config.refreshInterval = groupItem.getRefreshInterval();
            config.sortType = groupItem.getSortType();
            config.fontSize = groupItem.getFontSize();
            config.themeId = item.getThemeId();
            config.patternId = groupItem.getPatternId();
            // Turns the boolean protection flag into an int: true is stored as 1 and false as 0.
            config.locked = item.isProtected() ? 1 : 0;
            config.transparent = item.getTransparent();
            // createTime is stamped only when id is zero, while updateTime is always stamped.
            if (config.id == 0L) {
                config.createTime = System.currentTimeMillis();
            }
            config.updateTime = System.currentTimeMillis();
            config.type = 0;
            // An empty list leaves the matching config field untouched rather than setting it to
            // empty JSON.
            String json = "";

            // For example, book ids 3 and 7 serialize to the JSON text [3,7].
            if (!groupItem.getBookIds().isEmpty()) {
                List<Long> bookIds = groupItem.getBookIds();
                try {
                    json = gson.toJson(bookIds);
                    Intrinsics.checkNotNullExpressionValue(json, "{\n            gson.toJson(bookIds)\n        }");
                } catch (Exception e) {
                    json = ""; // 设置默认值
                }
                config.setBookIds(json);
            }
            // json may still hold the book list's JSON here, but both the success path and the
            // failure path overwrite it before setTagIds.
            if (!groupItem.getTagIds().isEmpty()) {
                List<Long> tagIds = groupItem.getTagIds();
                try {
                    json = gson.toJson(tagIds);
                    Intrinsics.checkNotNullExpressionValue(json, "{\n            gson.toJson(bookIds)\n        }");
                } catch (Exception e) {
                    json = ""; // 设置默认值
                }
                config.setTagIds(json);
            }

            config.displayElements = groupItem.getDisplayElements();
        } else {
            config = new AppearanceSettingClickListener();
            config.id = item.getId();
            BackupStepConsumer stepItem = (BackupStepConsumer) item;


            config.widgetId = stepItem.getWidgetId();
            config.locked = item.isProtected() ? 1 : 0;


            config.statisticsDataType = stepItem.getStatisticsDataType();
            config.themeId = item.getThemeId();
            config.type = 1;
            config.transparent = item.getTransparent();
            // Unlike the group path, this path never stamps createTime, and the refresh, sort,
            // font, pattern and id-list fields keep their defaults.
            config.updateTime = System.currentTimeMillis();

        }
        return config;
    }
}
