package com.lorrovik.common.model.dto;

import java.util.ArrayList;
import java.util.List;

/**
 * A book search answer of the Douban book API: the matching books, each as a BooksBean (the ISBN
 * lookup answers with one BooksBean alone).
 */
public class DoubanBookDto {
    private List<BooksBean> books = new ArrayList<>();

    public List<BooksBean> getBooks() {
        return books;
    }

    public static class BooksBean {
        private String id;
        private String title;
        private String isbn13;
        private String pubdate;
        private String publisher;
        private List<String> author = new ArrayList<>();
        private String author_intro;
        private ImagesBean images;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getIsbn13() {
            return isbn13;
        }

        public String getPubdate() {
            return pubdate;
        }

        public String getPublisher() {
            return publisher;
        }

        /** The API lists the authors; they are joined with " / " into one name line. */
        public String getAuthor() {
            return author == null ? "" : String.join(" / ", author);
        }

        public String getAuthor_intro() {
            return author_intro;
        }

        public ImagesBean getImages() {
            return images;
        }
    }

    /** Cover image addresses; the medium size is the one kept. */
    public static class ImagesBean {
        private String medium;

        public String getMedium() {
            return medium;
        }
    }
}
