package com.lorrovik.common.model.http;

import com.lorrovik.common.model.dto.DoubanBookDto;

import io.reactivex.Flowable;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * @Desc 豆瓣图书网络api
 */
public interface DoubanService {

  /**
   * 通过关键字搜索图书
   */
  @GET("book/search?apikey=YOUR_DOUBAN_API_KEY")
  Call<DoubanBookDto> searchBook(@Query("q") String keyword);

  /**
   * 通过isbn码搜索图书，返回单本图书信息
   */
  @GET("book/isbn/:{isbn}?apikey=YOUR_DOUBAN_API_KEY")
  Flowable<DoubanBookDto.BooksBean> searchBookByISBN(@Path("isbn") String isbn);

  /**
   * 通过图书名称来搜索图书
   * @param name 图书名称
   */
  @GET("book/search?apikey=YOUR_DOUBAN_API_KEY")
  Flowable<DoubanBookDto> searchBookByName(@Query("q") String name);

  /**
   * A search result's book details by its Douban id (DoubanCrawler)
   */
  @GET("book/{id}?apikey=YOUR_DOUBAN_API_KEY")
  Call<DoubanBookDto.BooksBean> fetchBook(@Path("id") String id);

}
