package com.lorrovik.common.model.vo

import com.lorrovik.common.base.BaseModel

/**
 * 作者
 */
class Author : BaseModel() {

  var id: Long = 0//作者id
  var gender: Int = 0 // 作者性别(0未知，1男 2女)
  var photoUrl: String = ""//作者图片链接
  var douBanPersonageId: String = ""//作者豆瓣Id
  var name: String = ""//作者名称
  var birthdate: String = ""//出生日期
  var birthPlace: String = ""//出生地点
  var deathdate: String = ""//逝世日期
  var bio: String = ""//简介
  var books: MutableList<Book> = ArrayList()

  fun getGenderTitle(): String = when (gender) {
    1 -> "男"
    2 -> "女"
    else -> "未知"
  }

  /**
   * An id of 0 or less means the author is not saved yet.
   */
  val isEdit get() = id > 0

  override fun toString(): String {
    return "Author(id=$id, photoUrl='$photoUrl', douBanPersonageId='$douBanPersonageId', name='$name', gender=$gender, birthdate='$birthdate', birthPlace='$birthPlace', deathdate='$deathdate', bio='$bio', books=$books)"
  }

  companion object

  // 用豆瓣的作者信息补全空白的字段
  fun updateDoubanAuthorInfo(doubanAuthor: Author) {
    // Gender is overwritten from the Douban record when it is known there, even when already set. The fields below
    // are copied only when the local value is blank, meaning empty or whitespace only.
    if (doubanAuthor.gender != 0) {
      gender = doubanAuthor.gender
    }
    if (douBanPersonageId.isBlank()) {
      douBanPersonageId = doubanAuthor.douBanPersonageId
    }
    if (photoUrl.isBlank()) {
      photoUrl = doubanAuthor.photoUrl
    }
    if (birthdate.isBlank()) {
      birthdate = doubanAuthor.birthdate
    }
    if (deathdate.isBlank()) {
      deathdate = doubanAuthor.deathdate
    }
    if (birthPlace.isBlank()) {
      birthPlace = doubanAuthor.birthPlace
    }
    if (bio.isBlank()) {
      bio = doubanAuthor.bio
    }
  }
}
