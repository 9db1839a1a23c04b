/*
 * Declares a lookup of one ImageInfo by user id and key.
 */
package app.category.dao;

import app.book.entity.ImageInfo;

public interface DeviceEntity {

    ImageInfo findSetting(long userId, String key);

}
