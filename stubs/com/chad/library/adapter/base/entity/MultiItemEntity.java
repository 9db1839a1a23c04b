// BaseRecyclerViewAdapterHelper v2: small stand-in for MultiItemEntity (an item that names its view type).
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
