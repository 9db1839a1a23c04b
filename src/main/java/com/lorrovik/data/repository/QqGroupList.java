/*
 * Gson type token capturing List of QQGroup for generic deserialization.
 */
package com.lorrovik.data.repository;

import com.lorrovik.common.model.config.QQGroup;

import java.util.List;

public final class QqGroupList extends com.google.gson.reflect.TypeToken<List<? extends QQGroup>> {
}
