/*
 * Selectable promotion entry holding an id, a URL, a pro flag and an integer type.
 */
package com.app.common.model.vo;

import com.app.common.entity.MultiSelectItem;

import kotlin.jvm.internal.Intrinsics;

/**
 * @desc : 推广条目
 */
public final class PromoItem extends MultiSelectItem {

  /**
   * 记录id
   */
  public long id;

  /**
   * Defaults to empty rather than null.
   */
  public String url = "";


  /**
   * 是否为pro独享
   */
  public boolean pro;

  /**
   * Item类型
   */
  public int type;

  public final long getId() {
    return this.id;
  }

  public final void setId( long id) {
    this.id = id;
  }


  public final String getUrl() {
    return this.url;
  }

  public final void setUrl( String url) {
    // Null is rejected with an exception before assignment, though the public field can still be
    // set directly.
    Intrinsics.checkNotNullParameter(url, "<set-?>");
    this.url = url;
  }

  public final boolean getPro() {
    return this.pro;
  }

  public final void setPro(boolean pro) {
    this.pro = pro;
  }

  public final int getType() {
    return this.type;
  }

  public final void setType(int type) {
    this.type = type;
  }
}
