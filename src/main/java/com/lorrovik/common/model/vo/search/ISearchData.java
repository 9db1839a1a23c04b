package com.lorrovik.common.model.vo.search;

/**
 * 局部搜索接口，规范搜索数据的类型
 */
public interface ISearchData {
}
