package com.lorrovik.solnoro.viewmodel.read_calendar;

/**
 * Declaration order fixes each constant's ordinal() and the order of values() and getEntries().
 * Adding new colours at the end keeps existing ordinals. Reordering or removing a constant shifts
 * them for any caller that relies on them.
 */
public enum CalendarColor {
    PURE_WHITE,
    NIPPON_01_GOFUN,       // 胡粉
    NIPPON_02_SHIRONEZUMI,  // 白鼠
    NIPPON_03_GINNEZUMI,   // 银鼠
    NIPPON_04_SHIROTSURUBAMI, // 白橡
    NIPPON_05_RIKYUSHIRACHA, // 利休白茶
    NIPPON_08_SUNEZUMI,    // 素鼠
    NIPPON_13_SHIRACHA,    // 白茶
    NIPPON_16_KUCHIBA,     // 朽叶
    NIPPON_20_TAMAGO,
    NIPPON_21_HANABA,      // 花葉
    NIPPON_23_YAMABUKI,    // 山吹
    NIPPON_24_KARASHI,     // 芥末黄
    NIPPON_25_SAKURA,      // 樱花粉
    NIPPON_26_HAIZAKURA,   // 灰樱
    NIPPON_27_TOKI,        // 朱鹭
    NIPPON_28_BENIFUJI,    // 红藤
    NIPPON_29_MIZUGAKI,
    NIPPON_32_URAYANAGI,   // 裏柳
    NIPPON_33_BYAKUROKU,   // 白绿
    NIPPON_35_SABISEIJI,   // 锈青磁
    NIPPON_36_MATSUBA,     // 松叶绿
    NIPPON_37_AONI,        // 青丹
    NIPPON_39_ROKUSYOH,    // 緑青
    NIPPON_40_KAMENOZOKI,
    NIPPON_41_BYAKUGUN,    // 白群青
    NIPPON_42_MIZUASAGI,   // 水浅黄
    NIPPON_43_ASAGI,       // 浅葱色
    NIPPON_44_SHINBASHI,   // 新桥
    NIPPON_45_NOSHIMEHANA,
    NIPPON_46_HANADA,      // 花田
    NIPPON_47_AI,          // 蓝
    NIPPON_49_FUJINEZUMI,  // 藤鼠
    NIPPON_50_FUJI,        // 藤
    NIPPON_51_SHION,       // 紫苑
    NIPPON_52_KIKYO,       // 桔梗
    NIPPON_53_EDOMURASAKI, // 江户紫
    NIPPON_56_SUMI,        // 墨
    NIPPON_59_KON,         // 紺
    SHIRONERI_PAPER,       // 白练和纸
    TORINOKO_PAPER,        // 鸟子纸
    USUKOH_PAPER,
    SEIJI_PAPER,           // 青磁纸
    MIZU_BLUE_PAPER,       // 水蓝纸
    WAKAKUSA_PAPER,        // 若草纸
    MOMO_AOZUMI,           // 桃青墨
    GUNJO_SHUIN,           // 群青朱印
    SEIHEKI_SHUSHA;         // 青碧朱砂

    /**
     * Built once when the class loads, so every getEntries() call returns this same object.
     */
    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
