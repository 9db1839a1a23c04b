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
}
