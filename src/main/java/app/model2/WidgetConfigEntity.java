package app.model2;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import base.BaseModel2;

/** Row of the widget_config table: the settings of one home-screen widget. */
@Entity(tableName = "widget_config")
public class WidgetConfigEntity extends BaseModel2 {
    @PrimaryKey(autoGenerate = true)
    public long id;
    @ColumnInfo(name = "widget_id")
    public int widgetId;
    public int type;
    @ColumnInfo(name = "theme_id")
    public int themeId;
    @ColumnInfo(name = "pattern_id")
    public int patternId;
    @ColumnInfo(name = "book_ids")
    public String bookIds = "";
    @ColumnInfo(name = "tag_ids")
    public String tagIds = "";
    @ColumnInfo(name = "refresh_interval")
    public int refreshInterval;
    @ColumnInfo(name = "font_size")
    public int fontSize;
    @ColumnInfo(name = "sort_type")
    public int sortType;
    @ColumnInfo(name = "is_protected")
    public int isProtected;
    @ColumnInfo(name = "statistics_data_type")
    public int statisticsDataType;
    @ColumnInfo(name = "display_elements")
    public int displayElements;
    public int transparent;
    @ColumnInfo(name = "filter_rule_is_or")
    public int filterRuleIsOr;
}
