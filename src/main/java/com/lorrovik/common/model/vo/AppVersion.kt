/*
 * Immutable record of a version's name, update content and date, all strings.
 */
package com.lorrovik.common.model.vo

/**
 * desc App的版本信息的VO
 */
data class AppVersion(
  val versionName: String = "",
  val updateContent: String = "",
  val updateDate: String = "",
) {
  /**
   * Prints with the prefix Version instead of AppVersion.
   */
  override fun toString(): String {
    return "Version(versionName=$versionName, updateContent=$updateContent, updateDate=$updateDate)"
  }
}
