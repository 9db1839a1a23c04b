package com.lorrovik.common.model.vo

/**
 * 记录筛选配置基类
 */
open class RecordFilterConfig : WidgetConfig() {

    /** 书籍排序方式 */
    var sortType: Int = 0

    /** 展示模式 */
    var patternId: Int = -1

    /** 展示内容 mask */
    var displayElements: Int = 1

    /** 筛选关联的书籍 ID 列表 */
    var bookIds: List<Long> = ArrayList<Long>()

    /** 筛选关联的标签 ID 列表 */
    var tagIds: List<Long> = ArrayList<Long>()

    /** 字体大小 */
    var fontSize: Int = 1

    /** 刷新间隔 */
    var refreshInterval: Int = 30 * 60 * 1000

    /** 多条件筛选时的匹配策略：true=或 false=且 */
    var isOr: Boolean = true
}
