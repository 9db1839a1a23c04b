package reading2;

import com.lorrovik.common.model.vo.SelectableTextItem;
import com.lorrovik.solnoro.R;

import java.util.ArrayList;
import java.util.HashMap;

public abstract class SourceNames {
    /**
     * Starts at 0 and, unlike the constants below, can be reassigned from anywhere.
     */
    public static Long lastSyncTime = 0L;

    /** elapsedRealtime of the last accepted tap on each screen's throttled action (export, import, backup, refresh ...). */
    public static long lastCheck, lastRefreshTime, lastRunTime, lastClickTime, lastTriggerTime, lastCheckTime, lastRealtime;

    /** elapsedRealtime of the full-screen note editor's last start-up task launch. */
    public static long lastLaunchTime;

    /** elapsedRealtime of the book editor's last floating-ball check. */
    public static long lastFloatingCheckTime;

    /** elapsedRealtime of the read time record screen's last start-up task launch. */
    public static long lastTime;

    /**
     * The yearly reading target used while a year has none stored. Nothing in the tree gives a
     * default, so it is the smallest target the web server's 1 to 365 check accepts.
     */
    public static final int DEFAULT_READ_TARGET = 1;

    public static boolean syncEnabled;
    /** Set once a write statement runs on the note database (CacheDirCompletable), so a backup knows there is new data. */
    public static boolean dbChanged;
    public static boolean premiumEnabled;
    public static boolean trialEnabled;

    public static final String[] readStatusNames = new String[]{"想读", "在读", "读完", "弃读", "搁置"};
    public static final String[] sortOptionNames = new String[]{
            "手动排序", "创建时间", "修改时间", "出版时间", "书籍名称（A - Z）", "书摘数量",
            "书籍评分", "读完时间", "阅读时长", "阅读状态（默认）", "标签名称", "作者名",
            "出版社名称", "书籍来源（默认）", "书籍数量", "阅读进度"
    };

    public static final String[] readingAppNames = new String[]{
            "未知", "Kindle阅读器", "Kindle App", "微信读书", "Apple Books", "静读天下", "多看阅读",
            "掌阅", "豆瓣阅读", "掌阅精选", "京东读书", "文石阅读器", "当当云阅读", "KOReader",
            "网易蜗牛", "豆瓣阅读(App)", "阅读", "Neat Reader", "汉王阅读器", "番茄小说", "滴墨书摘",
            "三联生活周刊", "Koodo Reader", "iReader", "得到", "Reeden", "Readingo", "Readest"
    };
    /**
     * Keys are ImageCategory constants, and looking up a category that was not put here yields
     * null. The double-brace form makes an anonymous HashMap subclass.
     */
    public static final HashMap shareImageLabels = new HashMap<>() {{
        put(ImageCategory.ATTACH_IMAGE, "附图");
        put(ImageCategory.SHARE_CARD_IMAGE, "分享卡片");
        put(ImageCategory.SUPPORT_CODE_IMAGE, "赞赏二维码");
        put(ImageCategory.WEREAD_LOGIN_CODE, "微信读书登录二维码");
        put(ImageCategory.BOOK_COLLECTION_IMAGE, "书单");
        put(ImageCategory.BOOK_INFO, "书籍阅读详情");
        put(ImageCategory.COVER_MOSAIC, "书封拼贴");
    }};
    /**
     * Each code matches the resource id at the same index in ocrLanguageNameResIds, so both arrays
     * need the same length and order.
     */
    public static final String[] ocrLanguageCodes = {"CHN_ENG", "ENG", "POR", "FRE", "GER", "ITA", "SPA", "RUS", "JAP", "KOR"};
    public static final Integer[] ocrLanguageNameResIds = {
            R.string.ocr_language_chn_eng, R.string.ocr_language_eng, R.string.ocr_language_por,
            R.string.ocr_language_fre, R.string.ocr_language_ger, R.string.ocr_language_ita,
            R.string.ocr_language_spa, R.string.ocr_language_rus, R.string.ocr_language_jap,
            R.string.ocr_language_kor
    };

    static {
        // Built but never stored in a field
        HashMap bookTypeNames = new HashMap<>();
        bookTypeNames.put(BookSource.LOCAL, "本地");
        bookTypeNames.put(BookSource.ONLINE, "网络");
    }

    public static final String[] categoryNames = {"纸质书", "电子书"};
    public static final String[] progressModeNames = {"进度", "位置"};
    public static final int gridColumnCount = 12;

    public static final String[] lineBreakModeNames = new String[]{"跟随", "换行", "换两行"};

    public static final String[] themeNames = {"深色", "浅色", "跟随系统"};
    public static final String[] alignmentNames = new String[]{"左对齐", "居中对齐", "右对齐"};

    /**
     * Items keep their insertion order, and the number given to each item does not follow that
     * order.
     */
    public static final ArrayList<SelectableTextItem> BOOK_SEARCH_SOURCE_LIST = new ArrayList<SelectableTextItem>() {{
        add(new SelectableTextItem("纸间书摘", 0));
        add(new SelectableTextItem("豆瓣读书", 6));
        add(new SelectableTextItem("起点中文网", 1));
        add(new SelectableTextItem("纵横中文网", 2));
        add(new SelectableTextItem("晋江文学城", 3));
        add(new SelectableTextItem("番茄小说网", 4));
        add(new SelectableTextItem("长佩文学", 5));
    }};

    public static final String[] noteFilterNames = {"包含标签", "包含图片", "包含想法", "不含标签", "所有书摘"};
    public static final String[] fontExtensions = {"ttf", "ttc", "otf"};
    /**
     * Index 0 is Sunday and index 6 is Saturday.
     */
    public static final String[] weekdayNames = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    public static final int requestTimeoutMillis = 5 * 1000;

    /**
     * Each id matches the display name at the same index in deepSeekModelNames, so both arrays
     * need the same length and order.
     */
    public static final String[] deepSeekModelIds = {
            "deepseek-v4-flash",
            "deepseek-v4-pro",
    };

    public static final String[] deepSeekModelNames = {
            "DeepSeek V4 Flash",
            "DeepSeek V4 Pro",
    };

    /**
     * Maps the older id "deepseek-chat" to the first current id and passes a current id through
     * unchanged. Anything else, null included, gives null. For example, "deepseek-v4-pro" stays as
     * is and "deepseek-chat" becomes "deepseek-v4-flash".
     */
    public static String normalizeDeepSeekModel(String modelId) {
        if ("deepseek-chat".equals(modelId)) {
            return deepSeekModelIds[0];
        }
        for (String id : deepSeekModelIds) {
            if (id.equals(modelId)) return id;
        }
        return null;
    }

    /**
     * Each id matches the display name at the same index in aiModelNames, so keep the two arrays
     * in step.
     */
    public static final String[] aiModelIds = {
            "deepseek-ai/DeepSeek-V3",
            "meta-llama/Llama-3.3-70B-Instruct",
            "Qwen/QwQ-32B-Preview",
    };

    public static final String[] aiModelNames = {
            "DeepSeek-V3",
            "Llama-3.3-70B-Instruct",
            "QwQ-32B-Preview",
    };

    /** Id of the unknown book source, the default source of a new book. */
    public static final long unknownSourceId = 1L;

    /** Debug switch: when true every backup check reports dirty data. */
    public static final boolean forceBackup = false;

    public static final String allLabel = "全部";

    public static final String[] subjectTypeNames = {"书籍", "电影", "音乐", "地点", "人物", "事件"};

    public static final HashMap<String, String> defaultHeaders = new HashMap<>() {{
        put("Referer", "https://douban.com/");
        put("User-Agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/114.0.0.0 Safari/537.36");
    }};
}
