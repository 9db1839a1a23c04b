package com.lorrovik.common.model.vo;

public final class ExportFlags {

    /**
     * Holds exactly five column switches, all off by default.
     */
    public boolean[] columnFlags = new boolean[]{false, false, false, false, false};
    public int formatType;
    public int scope;
    public boolean includeNotes;
    public boolean includeBookmarks;
    public int offset;
    public int maxItems;
    public long exportTime;

    // The heat chart's day mark, as the statistics screen, the heat chart widget and its settings'
    // sample data read it: the day, its data type and value, its count and its status flags.
    public long id;
    public String title = "";
    public int year;
    public int month;
    public int day;
    public int type;
    public int flag;
    public int value;
    public int duration;
    public int count;
    public int readTime;
    public int noteCount;
    public int pageTime;
    public long start;
    public long end;
    public boolean[] flags = new boolean[]{false, false, false, false, false};
    public int markType;
    public boolean selected;
    public boolean dark;
}
