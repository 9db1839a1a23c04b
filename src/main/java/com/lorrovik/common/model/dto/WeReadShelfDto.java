/*
 * Holds a shelf listing as plain mutable data: a top-level object with three counters, a sync key
 * and three lists, each list holding one of three nested book types. No method computes anything.
 * Every getter returns its field and every setter overwrites it, and all fields are also public,
 * so code can read or write them without going through the accessors. The three nested book types
 * declare the same fields with the same types, yet each owns a separate PaperBookBean class, so
 * one cannot stand in for another and moving data between them means copying each field. Nothing
 * here validates values, copies lists or keeps the counters in step with the lists.
 */
package com.lorrovik.common.model.dto;

import java.util.List;

/**
 * No constructor is declared, so only the implicit no-argument one exists and every field starts
 * at its Java default: zero for each int and null for each list, until a setter or direct field
 * write changes it.
 */
public class WeReadShelfDto {

    /**
     * These three counters are stored independently of the lists below and nothing recomputes
     * them. After setFinishReadBooks with a list of 5 entries, getFinishReadBookCount still
     * returns whatever was last set, or 0 if it was never set.
     */
    public int commonReadBookCount;
    public int finishReadBookCount;
    public int recentLectureBookCount;
    /**
     * A plain int with no logic attached; this class never changes or compares it, so any update
     * based on a previous value has to happen in the caller.
     */
    public int synckey;
    /**
     * Lists are held by reference. A setter stores the caller's list object itself, so later
     * changes to that list show through the getter, and a getter hands out the stored list, which
     * the caller can then modify in place.
     */
    public List<FinishReadBooksBean> finishReadBooks;
    public List<RecentBooksBean> recentBooks;
    public List<RecentLectureBooksBean> recentLectureBooks;

    /**
     * Getters have no null handling or defaults; each returns exactly what the field holds at that
     * moment.
     */
    public int getCommonReadBookCount() {
        return commonReadBookCount;
    }

    public int getFinishReadBookCount() {
        return finishReadBookCount;
    }

    /**
     * Returns null on an instance whose list was never set, so iterating the result directly needs
     * a null check first; an empty list is returned only if one was stored.
     */
    public List<FinishReadBooksBean> getFinishReadBooks() {
        return finishReadBooks;
    }

    public List<RecentBooksBean> getRecentBooks() {
        return recentBooks;
    }

    public int getRecentLectureBookCount() {
        return recentLectureBookCount;
    }

    public List<RecentLectureBooksBean> getRecentLectureBooks() {
        return recentLectureBooks;
    }

    public int getSynckey() {
        return synckey;
    }

    /**
     * Setters accept any value with no checks: negative counts and null lists are stored as given.
     */
    public void setCommonReadBookCount(int commonReadBookCount) {
        this.commonReadBookCount = commonReadBookCount;
    }

    public void setFinishReadBookCount(int finishReadBookCount) {
        this.finishReadBookCount = finishReadBookCount;
    }

    /**
     * Replaces the whole list reference; the previous list is not cleared or merged, and
     * finishReadBookCount is left unchanged.
     */
    public void setFinishReadBooks(List<FinishReadBooksBean> finishReadBooks) {
        this.finishReadBooks = finishReadBooks;
    }

    public void setRecentBooks(List<RecentBooksBean> recentBooks) {
        this.recentBooks = recentBooks;
    }

    public void setRecentLectureBookCount(int recentLectureBookCount) {
        this.recentLectureBookCount = recentLectureBookCount;
    }

    public void setRecentLectureBooks(List<RecentLectureBooksBean> recentLectureBooks) {
        this.recentLectureBooks = recentLectureBooks;
    }

    public void setSynckey(int synckey) {
        this.synckey = synckey;
    }

    /**
     * Element type of finishReadBooks, with twenty-four fields. Nothing links it to
     * RecentBooksBean or RecentLectureBooksBean, so adding or retyping a field here leaves the
     * other two unchanged, and any code that copies between them must be updated to match.
     */
    public static class FinishReadBooksBean {
        public String author;
        /**
         * String fields such as bookId, title, cover, author and format start as null, unlike the
         * book type in WenQuBookDto whose strings start empty.
         */
        public String bookId;
        public int bookStatus;
        /**
         * centPrice and originalPrice are int while price is a double; no method converts between
         * them, so each holds only what was last assigned to it.
         */
        public int centPrice;
        public String cover;
        public int cpid;
        /**
         * finished, free, hasLecture, ispub, secret and soldout are held as int, not boolean, and
         * no range is enforced, so any int value is stored as given.
         */
        public int finished;
        public String format;
        public int free;
        public int hasLecture;
        public int ispub;
        /**
         * lastChapterIdx and maxFreeChapter are independent ints; nothing checks that one lies
         * within any bound set by the other.
         */
        public int lastChapterIdx;
        public int maxFreeChapter;
        public int mcardDiscount;
        public int originalPrice;
        /**
         * Null until set. getPaperBook returns it as is, so reading getPaperBook().getSkuId()
         * needs a null check first.
         */
        public PaperBookBean paperBook;
        public int payType;
        public double price;
        /**
         * A 32-bit int, so it can only hold values from Integer.MIN_VALUE to Integer.MAX_VALUE;
         * any narrowing of a wider source number is left to whatever fills this field.
         */
        public int readUpdateTime;
        public int secret;
        public int soldout;
        public String title;
        public int type;
        public int version;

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

        /**
         * Returns the stored reference itself, so setting skuId on the result changes this book's
         * paper-book data.
         */
        public PaperBookBean getPaperBook() {
            return paperBook;
        }

        public int getPayType() {
            return payType;
        }

        public double getPrice() {
            return price;
        }

        public int getReadUpdateTime() {
            return readUpdateTime;
        }

        public int getSecret() {
            return secret;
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

        /**
         * Stores the reference given; a PaperBookBean shared between two books is changed for both
         * by one setSkuId call.
         */
        public void setPaperBook(PaperBookBean paperBook) {
            this.paperBook = paperBook;
        }

        public void setPayType(int payType) {
            this.payType = payType;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public void setReadUpdateTime(int readUpdateTime) {
            this.readUpdateTime = readUpdateTime;
        }

        public void setSecret(int secret) {
            this.secret = secret;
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
         * A separate type from RecentBooksBean.PaperBookBean and
         * RecentLectureBooksBean.PaperBookBean, even though all three hold just skuId, so
         * assigning one of those to this class's paperBook field does not compile.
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

    /**
     * Element type of recentBooks. It has the same fields and accessors as FinishReadBooksBean but
     * is a distinct class, so a FinishReadBooksBean cannot be added to recentBooks without copying
     * it field by field.
     */
    public static class RecentBooksBean {
        public String author;
        public String bookId;
        public int bookStatus;
        public int centPrice;
        public String cover;
        public int cpid;
        public int finished;
        public String format;
        public int free;
        public int hasLecture;
        public int ispub;
        public int lastChapterIdx;
        public int maxFreeChapter;
        public int mcardDiscount;
        public int originalPrice;
        /**
         * Typed by this class's own nested PaperBookBean, declared further down, not by
         * FinishReadBooksBean.PaperBookBean.
         */
        public PaperBookBean paperBook;
        public int payType;
        public double price;
        public int readUpdateTime;
        public int secret;
        public int soldout;
        public String title;
        public int type;
        public int version;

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

        /**
         * Same null rule as the other book types: null until setPaperBook is called, and returned
         * without a default.
         */
        public PaperBookBean getPaperBook() {
            return paperBook;
        }

        public int getPayType() {
            return payType;
        }

        public double getPrice() {
            return price;
        }

        public int getReadUpdateTime() {
            return readUpdateTime;
        }

        public int getSecret() {
            return secret;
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

        public void setReadUpdateTime(int readUpdateTime) {
            this.readUpdateTime = readUpdateTime;
        }

        public void setSecret(int secret) {
            this.secret = secret;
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
         * Holds only skuId, which starts as null and is stored and returned without checks.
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

    /**
     * Element type of recentLectureBooks, with the same twenty-four fields as the other two book
     * types. How many entries recentLectureBooks holds is not tied to recentLectureBookCount.
     */
    public static class RecentLectureBooksBean {
        public String author;
        public String bookId;
        public int bookStatus;
        public int centPrice;
        public String cover;
        public int cpid;
        public int finished;
        public String format;
        public int free;
        public int hasLecture;
        public int ispub;
        public int lastChapterIdx;
        public int maxFreeChapter;
        public int mcardDiscount;
        public int originalPrice;
        /**
         * Typed by the PaperBookBean nested in this class, so values from the other two book
         * types' paperBook fields cannot be assigned here directly.
         */
        public PaperBookBean paperBook;
        public int payType;
        public double price;
        public int readUpdateTime;
        public int secret;
        public int soldout;
        public String title;
        public int type;
        public int version;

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

        /**
         * Returns null when no paper-book data was set, as in the other two book types.
         */
        public PaperBookBean getPaperBook() {
            return paperBook;
        }

        public int getPayType() {
            return payType;
        }

        public double getPrice() {
            return price;
        }

        public int getReadUpdateTime() {
            return readUpdateTime;
        }

        public int getSecret() {
            return secret;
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

        public void setReadUpdateTime(int readUpdateTime) {
            this.readUpdateTime = readUpdateTime;
        }

        public void setSecret(int secret) {
            this.secret = secret;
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
         * The third single-field PaperBookBean in this file; like the other two it has no
         * constructor beyond the implicit one, so skuId starts as null.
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
