package com.lorrovik.solnoro.ui.design.mosaic.model;

import com.lorrovik.common.serialization.GsonContract;

import app.network2.AppUtils;

import app.collect.TrackedList;

@GsonContract
public enum ScalePivot {
    CENTER,
    TOP_START;

    public static TrackedList getEntries() {
        return entries;
    }

    private static final TrackedList entries = AppUtils.enumEntries(values());
}
