/*
 * Models a paged response of a user's reviews, with counters, a synckey, a list of reviews,
 * several loosely typed lists and error fields. Each entry wraps a ReviewBean, which groups the
 * review text, its chapter position, author, book and an optional referenced article. All members
 * are mutable holders that Gson fills.
 */
package com.lorrovik.common.model.dto.weread

import com.lorrovik.common.serialization.GsonContract

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * 微信读书用户的笔记及想法
 */
@GsonContract
class WeReadNoteWithIdeaDto {

     var hasMore: Int  = 0
     var synckey : Int  = 0
     var totalCount : Int  = 0
     var reviews: MutableList<ReviewsBean> = mutableListOf()
     /**
      * Typed Any, so Gson fills these with generic maps, lists, strings or doubles.
      */
     var removed: MutableList<Any> = mutableListOf()
     var atUsers: MutableList<Any> = mutableListOf()
     var refUsers: MutableList<Any> = mutableListOf()
     var columns: MutableList<Any> = mutableListOf()
     var errcode : String =""
     var errlog : String = ""
     var errmsg : String =""

    class ReviewsBean {
         var reviewId :String = ""
         var review: ReviewBean? = null

        class ReviewBean {

             var content : String = ""
             var reviewId : String = ""
             var createTime : Int = 0
             var bookId : String = ""
             /**
              * Binds the JSON key abstract to this property, so the Kotlin name differs from the
              * key on the wire.
              */
             @JsonFieldName("abstract")
             var abstractX : String = ""
             var type : Int =0
             var range : String = ""
             var chapterUid : Long = 0
             var chapterTitle : String = ""
             var chapterIdx : Long = 0
             var bookVersion : Int =0
             /**
              * These nullable nested objects stay null when their key is absent from the JSON.
              */
             var author: AuthorBean? = null
             var book : BookBean?=null
             var refMpInfo : RefMpInfoBean? = null
             var userVid : Int =0
             var isLike : Int = 0
             var isReposted : Int = 0

            class AuthorBean {
                var userVid :Int = 0
                var name : String = ""
                var avatar : String = ""
                var isFollowing : Int = 0
                var isFollower : Int = 0
            }

            class BookBean {
                var bookId : String = ""
                var title : String = ""
                var author : String = ""
                var soldout : Int = 0
                var bookStatus : Int = 0
                var format : String = ""
                var cover : String = ""
                var version : Int = 0
                var type : Int = 0
                var payType : Int = 0
            }

            class RefMpInfoBean {
                var reviewId : String = ""
                /**
                 * From outside, only the setCreateTime(Int) overload below can change this. Gson
                 * writes the field directly by reflection and bypasses both setters.
                 */
                var createTime : Long = 0
                    private set
                var title : String = ""
                var pic_url : String = ""

                /**
                 * Widens an Int timestamp to Long, e.g. 42 becomes 42L. Its Int parameter gives it
                 * a different JVM signature from the private Long setter, so both can coexist.
                 */
                fun setCreateTime(createTime: Int) {
                    this.createTime = createTime.toLong()
                }
            }
        }
    }
}
