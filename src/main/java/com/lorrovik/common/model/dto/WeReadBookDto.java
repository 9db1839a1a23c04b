/*
 * Holds a list of books from a reply together with its sync key and a review count, as plain
 * objects with no logic. Each BooksBean carries per-book counts and a nested BookBean with the
 * book's own details, which may in turn hold a PaperBookBean with a single SKU string. No field
 * carries a name annotation, so any binder that matches by field name needs each name to equal its
 * source key. Getters and setters only read and write the public fields, with no checks or copies.
 */
package com.lorrovik.common.model.dto;

import java.util.List;

public class WeReadBookDto {

    /**
     * Null when the source has no "books" entry; an empty source array gives an empty list
     * instead.
     */
    public List<BooksBean> books;
    /**
     * A primitive int, so a missing value reads as 0 and a value beyond the int range can't be
     * held here.
     */
    public int synckey;
    public int noBookReviewCount;
    /**
     * Returns the stored list itself, so edits through it change this DTO.
     */
    public List<BooksBean> getBooks() {
        return books;
    }

    public int getNoBookReviewCount() {
        return noBookReviewCount;
    }

    public int getSynckey() {
        return synckey;
    }

    public void setBooks(List<BooksBean> books) {
        this.books = books;
    }

    public void setNoBookReviewCount(int noBookReviewCount) {
        this.noBookReviewCount = noBookReviewCount;
    }

    public void setSynckey(int synckey) {
        this.synckey = synckey;
    }

    /**
     * One entry of the book list. It holds a bookId of its own next to the nested book's bookId;
     * the two are separate fields and nothing here keeps them equal.
     */
    public static class BooksBean {

        public int bookmarkCount;
        public BookBean book;
        public int noteCount;
        /**
         * A plain int with no ordering applied by this class; the list keeps the order it was
         * filled in.
         */
        public int sort;
        public int reviewCommentCount;
        public String bookId;
        public int reviewCount;
        public int reviewLikeCount;
        /**
         * Null when the entry has no nested book, so getBook().getTitle() needs a null check
         * first.
         */
        public BookBean getBook() {
            return book;
        }

        public String getBookId() {
            return bookId;
        }

        public int getBookmarkCount() {
            return bookmarkCount;
        }

        public int getNoteCount() {
            return noteCount;
        }

        public int getReviewCommentCount() {
            return reviewCommentCount;
        }

        public int getReviewCount() {
            return reviewCount;
        }

        public int getReviewLikeCount() {
            return reviewLikeCount;
        }

        public int getSort() {
            return sort;
        }

        public void setBook(BookBean book) {
            this.book = book;
        }

        public void setBookId(String bookId) {
            this.bookId = bookId;
        }

        public void setBookmarkCount(int bookmarkCount) {
            this.bookmarkCount = bookmarkCount;
        }

        public void setNoteCount(int noteCount) {
            this.noteCount = noteCount;
        }

        public void setReviewCommentCount(int reviewCommentCount) {
            this.reviewCommentCount = reviewCommentCount;
        }

        public void setReviewCount(int reviewCount) {
            this.reviewCount = reviewCount;
        }

        public void setReviewLikeCount(int reviewLikeCount) {
            this.reviewLikeCount = reviewLikeCount;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        /**
         * The detail record of one book. Most flags are stored as int rather than boolean, so
         * callers compare numbers and a missing flag reads as 0.
         */
        public static class BookBean {

            public int ispub;
            public int maxFreeChapter;
            public int type;
            /**
             * centPrice and originalPrice are ints while price is a double; no code here derives
             * one from another, so each holds only what the source gave.
             */
            public int centPrice;
            public int originalPrice;
            public int cpid;
            public int hasLecture;
            /**
             * Null when the source gives no paper book, the only nested object inside BookBean.
             */
            public PaperBookBean paperBook;
            public int bookStatus;
            /**
             * The only floating-point field in BookBean.
             */
            public double price;
            public int finished;
            public String format;
            public String author;
            public int mcardDiscount;
            public int version;
            public int soldout;
            /**
             * Independent of BooksBean.bookId; both must be set separately when building these
             * objects by hand.
             */
            public String bookId;
            public int free;
            public String cover;
            /**
             * An int with no range check, so a negative or 0 value is stored as given.
             */
            public int lastChapterIdx;
            public String title;
            public int payType;

            public String getAuthor() {
                return author;
            }

            public String getBookId() {
                return bookId;
            }

            public int getBookStatus() {
                return bookStatus;
            }

            public int getCentPrice() {
                return centPrice;
            }

            public String getCover() {
                return cover;
            }

            public int getCpid() {
                return cpid;
            }

            public int getFinished() {
                return finished;
            }

            public String getFormat() {
                return format;
            }

            public int getFree() {
                return free;
            }

            public int getHasLecture() {
                return hasLecture;
            }

            public int getIspub() {
                return ispub;
            }

            public int getLastChapterIdx() {
                return lastChapterIdx;
            }

            public int getMaxFreeChapter() {
                return maxFreeChapter;
            }

            public int getMcardDiscount() {
                return mcardDiscount;
            }

            public int getOriginalPrice() {
                return originalPrice;
            }

            public PaperBookBean getPaperBook() {
                return paperBook;
            }

            public int getPayType() {
                return payType;
            }

            public double getPrice() {
                return price;
            }

            public int getSoldout() {
                return soldout;
            }

            public String getTitle() {
                return title;
            }

            public int getType() {
                return type;
            }

            public int getVersion() {
                return version;
            }

            public void setAuthor(String author) {
                this.author = author;
            }

            public void setBookId(String bookId) {
                this.bookId = bookId;
            }

            public void setBookStatus(int bookStatus) {
                this.bookStatus = bookStatus;
            }

            public void setCentPrice(int centPrice) {
                this.centPrice = centPrice;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public void setCpid(int cpid) {
                this.cpid = cpid;
            }

            public void setFinished(int finished) {
                this.finished = finished;
            }

            public void setFormat(String format) {
                this.format = format;
            }

            public void setFree(int free) {
                this.free = free;
            }

            public void setHasLecture(int hasLecture) {
                this.hasLecture = hasLecture;
            }

            public void setIspub(int ispub) {
                this.ispub = ispub;
            }

            public void setLastChapterIdx(int lastChapterIdx) {
                this.lastChapterIdx = lastChapterIdx;
            }

            public void setMaxFreeChapter(int maxFreeChapter) {
                this.maxFreeChapter = maxFreeChapter;
            }

            public void setMcardDiscount(int mcardDiscount) {
                this.mcardDiscount = mcardDiscount;
            }

            public void setOriginalPrice(int originalPrice) {
                this.originalPrice = originalPrice;
            }

            public void setPaperBook(PaperBookBean paperBook) {
                this.paperBook = paperBook;
            }

            public void setPayType(int payType) {
                this.payType = payType;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public void setSoldout(int soldout) {
                this.soldout = soldout;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setType(int type) {
                this.type = type;
            }

            public void setVersion(int version) {
                this.version = version;
            }

            /**
             * Wraps a single skuId string; it stays null when the source omits it.
             */
            public static class PaperBookBean {

                public String skuId;

                public String getSkuId() {
                    return skuId;
                }

                public void setSkuId(String skuId) {
                    this.skuId = skuId;
                }
            }

        }
    }

}
