/*
 * Holds fixed, in-code data for the app's pickers and screens, and builds each list fresh whenever
 * it is asked for. Class loading fills a shared pool of cover image addresses, and randomCoverUrl
 * draws from that pool. The other static methods do not touch the pool. convertItems maps bookmark
 * rows to cover objects, getUpdateInfos builds the release-notes list from string resources,
 * getPatterns returns the fixed pattern choices, and randomIds and randomDays return lists of
 * random numbers tagged with a type code. Apart from the pool being ready before first use, no
 * method depends on another being called first.
 */
package com.app.data.repository;

import common.model.vo.AppVersion;
import com.app.common.model.bean.PatternConfig.PatternItem;
import com.app.common.model.bean.RandomItem;
import com.app.common.model.bean.UserCover;
import com.lorrovik.solnoro.R;
import app.book.entity.BookmarkEntity;

import android.app.Application;
import android.content.Context;

import kotlin.collections.CollectionsKt;
import kotlin.random.Random;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * Every data method here is static and works without an instance. The constructor only hands the
 * Application on to the superclass.
 */
public final class ImagePickerRepository extends Logger2 {

    public static final ImagePickerRepository INSTANCE = null;

    /**
     * The pool that randomCoverUrl picks from. It is a plain modifiable ArrayList exposed as a
     * public field, so any code that adds or removes entries changes what later picks can return.
     */
    public static final List<String> coverUrls;

    static {
        // Entry order has no effect on the result, because randomCoverUrl picks each index with
        // equal odds. A repeated entry would be picked twice as often as the others.
        List<String> list = new ArrayList<String>();
        list.add("https://covers.example/notion_cover_36.jpeg");
        list.add("https://covers.example/notion_cover_37.JPG");
        list.add("https://covers.example/notion_cover_38.JPG");
        list.add("https://covers.example/notion_cover_39.jpeg");
        list.add("https://covers.example/notion_cover_40.jpeg");
        list.add("https://covers.example/notion_cover_41.jpeg");
        list.add("https://covers.example/notion_cover_42.JPG");
        list.add("https://covers.example/notion_cover_43.jpeg");
        list.add("https://covers.example/notion_cover_44.jpeg");
        list.add("https://covers.example/notion_cover_45.jpeg");
        list.add("https://covers.example/notion_cover_46.jpeg");

        // This group is listed in string order rather than numeric order, so for example the entry
        // ending in 10 comes right after the one ending in 1. That is harmless for the same
        // uniform pick.
        list.add("https://covers.example/notionPic1.jpg");
        list.add("https://covers.example/notionPic10.jpg");
        list.add("https://covers.example/notionPic11.jpg");
        list.add("https://covers.example/notionPic12.jpg");
        list.add("https://covers.example/notionPic14.jpg");
        list.add("https://covers.example/notionPic15.jpg");
        list.add("https://covers.example/notionPic17.jpg");
        list.add("https://covers.example/notionPic18.jpg");
        list.add("https://covers.example/notionPic19.jpg");
        list.add("https://covers.example/notionPic2.jpg");
        list.add("https://covers.example/notionPic20.jpg");
        list.add("https://covers.example/notionPic21.jpg");

        list.add("https://covers.example/notionPic4.jpg");
        list.add("https://covers.example/notionPic5.jpg");
        list.add("https://covers.example/notionPic6.jpg");
        list.add("https://covers.example/notionPic7.jpg");
        list.add("https://covers.example/notionPic8.jpg");
        list.add("https://covers.example/notionPic9.jpg");
        // The field is assigned only after the list is fully built. Since this runs during class
        // initialization, no caller can see a half-filled pool.
        coverUrls = list;
    }

    /**
     * The constructor requires an Application, which is passed straight to the superclass. No
     * state of this class is set up per instance.
     */
    public ImagePickerRepository(Application app) {
        super(app);
    }

    /**
     * Builds one new UserCover for each input element, in input order, and returns them in a new
     * list. An empty input gives an empty list, and a null input throws a NullPointerException as
     * soon as the loop starts.
     */
    public static final List convertItems(List itemList) {
        List<UserCover> newItems = new ArrayList<>();
        // The raw list is cast to a list of bookmark entities. If any element is of another type,
        // a ClassCastException is thrown when the loop reaches it, after the earlier elements have
        // already been converted.
        for (BookmarkEntity item : (List<BookmarkEntity>) itemList) {
            UserCover newItem = new UserCover();
            newItem.setId(item.id);
            newItem.setUrl(item.url);
            newItem.setType(item.type);
            // The boolean pro flag comes from the numeric status, and only the value 1 counts as
            // true. For example, status 0 or 2 both give false.
            newItem.setPro(item.status == 1);
            // The date-time and deleted fields are copied straight across by assignment, with no
            // conversion or checks.
            newItem.setCreatedDateTime(item.createdDateTime);
            newItem.setUpdatedDateTime(item.updatedDateTime);
            newItem.setDeleted(item.deleted);
            newItems.add(newItem);
        }
        return newItems;
    }

    /**
     * Returns one address from the shared pool, chosen uniformly at random. The same address can
     * come back on consecutive calls.
     */
    public static final String randomCoverUrl() {
        // Random.nextInt(0) would throw, because its bound must be positive. This check turns an
        // empty pool into a NoSuchElementException with a clear message instead.
        if (coverUrls.isEmpty()) {
            throw new NoSuchElementException("Collection is empty.");
        }
        // nextInt(size) gives an index from 0 up to size minus 1. With the 29 entries filled in
        // above, the index ranges over 0 to 28, so every entry is reachable and no index falls
        // outside the list.
        return coverUrls.get(Random.Default.nextInt(coverUrls.size()));
    }

    /**
     * Builds a new list of release entries on each call. Each entry has a display label, a text
     * read from a string resource through the given context, and a date string. Because the text
     * is read on each call, it follows that context's current resources.
     */
    public static final List<AppVersion> getUpdateInfos(Context context) {

        // Each entry is inserted at the front, so the newest release comes first.
        List<AppVersion> updateInfos = new ArrayList<>();

        {
            // Labels are display text, not parsed version numbers. Many carry prefix characters,
            // and some end with a trailing space, so any code that compares them as versions has
            // to strip both first.
            AppVersion appVersion = new AppVersion("\ud83c\udf0a 1.0.0",
                    context.getString(R.string.text_version_1_0_0_update_info),
                    "2019-09-22");

            // Tracing the front insertion: after this block the list is [1.0.0], and after the
            // next block it is [1.0.3, 1.0.0]. A new release block must therefore be added after
            // the last block in this method for it to end up at index 0.
            updateInfos.add(0, appVersion);
        }

        {
            // Each block pairs a label with its own string resource constant. Adding an entry
            // needs a matching resource, or the R reference will not compile.
            AppVersion appVersion = new AppVersion("1.0.3",
                    context.getString(R.string.text_version_1_0_3_update_info),
                    "2019-09-24");

            updateInfos.add(0, appVersion);
        }

        {
            AppVersion appVersion = new AppVersion("1.0.5",
                    context.getString(R.string.text_version_1_0_5_update_info),
                    "2019-09-25");

            updateInfos.add(0, appVersion);
        }

        {
            AppVersion appVersion = new AppVersion("1.0.7",
                    context.getString(R.string.text_version_1_0_7_update_info),
                    "2019-09-28");

            updateInfos.add(0, appVersion);
        }

        {
            AppVersion appVersion = new AppVersion("1.0.9",
                    context.getString(R.string.text_version_1_0_9_update_info),
                    "2019-09-30");

            updateInfos.add(0, appVersion);
        }

        {
            AppVersion appVersion = new AppVersion("1.2.0",
                    context.getString(R.string.text_version_1_2_0_update_info),
                    "2019-10-06");

            updateInfos.add(0, appVersion);
        }

        {
            AppVersion appVersion = new AppVersion("1.2.1",
                    context.getString(R.string.text_version_1_2_1_update_info),
                    "2019-10-23");

            updateInfos.add(0, appVersion);
        }

        {
            AppVersion appVersion = new AppVersion("\ud83d\udc93 2.0.0",
                    context.getString(R.string.text_version_2_0_0_update_info),
                    "2019-11-28");

            updateInfos.add(0, appVersion);
        }

        {
            AppVersion appVersion = new AppVersion("2.0.1",
                    context.getString(R.string.text_version_2_0_1_update_info),
                    "2019-11-30");

            updateInfos.add(0, appVersion);
        }

        {
            AppVersion appVersion = new AppVersion("2.1.0",
                    context.getString(R.string.text_version_2_1_0_update_info),
                    "2019-12-09");

            updateInfos.add(0, appVersion);
        }

        {
            AppVersion appVersion = new AppVersion("2.1.1",
                    context.getString(R.string.text_version_2_1_1_update_info),
                    "2019-12-10");

            updateInfos.add(0, appVersion);
        }

        {
            AppVersion appVersion = new AppVersion("2.2.0",
                    context.getString(R.string.text_version_2_2_0_update_info),
                    "2019-12-15");

            updateInfos.add(0, appVersion);
        }

        {
            AppVersion appVersion = new AppVersion("2.2.1",
                    context.getString(R.string.text_version_2_2_1_update_info),
                    "2020-01-29");

            updateInfos.add(0, appVersion);
        }

        {
            AppVersion appVersion = new AppVersion("2.2.2",
                    context.getString(R.string.text_version_2_2_2_update_info),
                    "2020-02-09");

            updateInfos.add(0, appVersion);
        }

        {
            AppVersion appVersion = new AppVersion("2.3.0",
                    context.getString(R.string.text_version_2_3_0_update_info),
                    "2020-02-22");

            updateInfos.add(0, appVersion);
        }

        {
            AppVersion appVersion = new AppVersion("\ud83d\udc93 2.6.0",
                    context.getString(R.string.text_version_2_6_0_update_info),
                    "2020-04-05");

            updateInfos.add(0, appVersion);
        }

        {
            AppVersion appVersion = new AppVersion("2.6.1",
                    context.getString(R.string.text_version_2_6_1_update_info),
                    "2020-04-06");

            updateInfos.add(0, appVersion);
        }

        {
            AppVersion appVersion = new AppVersion("2.6.2",
                    context.getString(R.string.text_version_2_6_2_update_info),
                    "2020-04-11");

            updateInfos.add(0, appVersion);
        }

        {
            AppVersion appVersion = new AppVersion("2.7.0",
                    context.getString(R.string.text_version_2_7_0_update_info),
                    "2020-04-19");

            updateInfos.add(0, appVersion);
        }

        {
            AppVersion appVersion = new AppVersion("2.7.1",
                    context.getString(R.string.text_version_2_7_1_update_info),
                    "2020-04-23");

            updateInfos.add(0, appVersion);
        }

        {
            AppVersion appVersion = new AppVersion("2.7.2",
                    context.getString(R.string.text_version_2_7_2_update_info),
                    "2020-05-08");

            updateInfos.add(0, appVersion);
        }

        {
            AppVersion appVersion = new AppVersion("2.8.0",
                    context.getString(R.string.text_version_2_8_0_update_info),
                    "2020-05-18");

            updateInfos.add(0, appVersion);
        }

        {
            AppVersion appVersion = new AppVersion("2.8.1",
                    context.getString(R.string.text_version_2_8_1_update_info),
                    "2020-06-20");

            updateInfos.add(0, appVersion);
        }

        {
            AppVersion appVersion = new AppVersion("2.8.2",
                    context.getString(R.string.text_version_2_8_2_update_info),
                    "2020-07-26");

            updateInfos.add(0, appVersion);
        }

        {
            AppVersion appVersion = new AppVersion("2.9.0",
                    context.getString(R.string.text_version_2_9_0_update_info),
                    "2020-08-18");

            updateInfos.add(0, appVersion);
        }

        {
            AppVersion appVersion = new AppVersion("2.9.1",
                    context.getString(R.string.text_version_2_9_1_update_info),
                    "2020-08-20");

            updateInfos.add(0, appVersion);
        }

        {
            AppVersion appVersion = new AppVersion("2.9.2",
                    context.getString(R.string.text_version_2_9_2_update_info),
                    "2020-09-07");

            updateInfos.add(0, appVersion);
        }

        {
            AppVersion appVersion = new AppVersion("2.9.3",
                    context.getString(R.string.text_version_2_9_3_update_info),
                    "2020-10-11");

            updateInfos.add(0, appVersion);
        }

        {
            AppVersion appVersion = new AppVersion("\ud83c\udf84 2.9.4",
                    context.getString(R.string.text_version_2_9_4_update_info),
                    "2020-12-02");

            updateInfos.add(0, appVersion);
        }

        {
            AppVersion appVersion = new AppVersion("\ud83d\ude47 2.9.5",
                    context.getString(R.string.text_version_2_9_5_update_info),
                    "2020-12-03");

            updateInfos.add(0, appVersion);
        }

        {
            AppVersion appVersion = new AppVersion("\u2603\ufe0f 2.9.6",
                    context.getString(R.string.text_version_2_9_6_update_info),
                    "2020-12-16");

            updateInfos.add(0, appVersion);
        }

        {
            AppVersion appVersion = new AppVersion("\ufe0f\ud83c\udf53 2.9.7",
                    context.getString(R.string.text_version_2_9_7_update_info),
                    "2021-03-19");

            updateInfos.add(0, appVersion);
        }

        {
            AppVersion appVersion = new AppVersion("\ufe0f\ud83c\udf49 2.9.8",
                    context.getString(R.string.text_version_2_9_8_update_info),
                    "2021-05-29");

            updateInfos.add(0, appVersion);
        }


        {
            // The beta entries are ordinary list items. Nothing here groups them or treats them
            // apart from the releases around them.
            AppVersion appVersion = new AppVersion("\ufe0f\ud83c\udf47 3.0.0 Beta1",
                    context.getString(R.string.text_version_3_0_0_beta1_update_info),
                    "2021-09-11");

            updateInfos.add(0, appVersion);
        }

        {
            AppVersion appVersion = new AppVersion("\ufe0f\ud83c\udf4d 3.0.0 Beta2",
                    context.getString(R.string.text_version_3_0_0_beta2_update_info),
                    "2021-09-13");

            updateInfos.add(0, appVersion);
        }

        {
            AppVersion appVersion = new AppVersion("\ufe0f\ud83e\udd6d 3.0.0 Beta3",
                    context.getString(R.string.text_version_3_0_0_beta3_update_info),
                    "2021-09-15");

            updateInfos.add(0, appVersion);
        }

        {
            AppVersion appVersion = new AppVersion("\ud83e\udd65 3.0.0 Beta4",
                    context.getString(R.string.text_version_3_0_0_beta4_update_info),
                    "2021-09-17");

            updateInfos.add(0, appVersion);
        }

        {
            AppVersion appVersion = new AppVersion("\ufe0f\ud83e\udd80\ufe0f 3.0.0 Beta5",
                    context.getString(R.string.text_version_3_0_0_beta5_update_info),
                    "2021-09-28");

            updateInfos.add(0, appVersion);
        }

        {
            AppVersion appVersion = new AppVersion("\ufe0f\ud83c\udf4a 3.0.0 Beta6",
                    context.getString(R.string.text_version_3_0_0_beta6_update_info),
                    "2021-10-06");

            updateInfos.add(0, appVersion);
        }

        {
            AppVersion appVersion = new AppVersion("\ufe0f\ud83e\udd5d 3.0.0 Beta7",
                    context.getString(R.string.text_version_3_0_0_beta7_update_info),
                    "2021-10-10");

            updateInfos.add(0, appVersion);
        }

        {
            AppVersion appVersion = new AppVersion("\ufe0f\ud83c\udf50 3.0.0 Beta8",
                    context.getString(R.string.text_version_3_0_0_beta8_update_info),
                    "2021-10-26");

            updateInfos.add(0, appVersion);
        }

        {
            AppVersion appVersion = new AppVersion("\ufe0f\ud83c\udf4c 3.0.0 Beta9",
                    context.getString(R.string.text_version_3_0_0_beta9_update_info),
                    "2021-11-01");

            updateInfos.add(0, appVersion);
        }

        {
            AppVersion appVersion = new AppVersion("\ufe0f\ud83c\udf60 3.0.0 Beta10",
                    context.getString(R.string.text_version_3_0_0_beta10_update_info),
                    "2021-11-02");

            updateInfos.add(0, appVersion);
        }

        {
            AppVersion appVersion = new AppVersion("\ufe0f\ud83c\udf5c 3.0.0 Beta11",
                    context.getString(R.string.text_version_3_0_0_beta11_update_info),
                    "2021-11-10");

            updateInfos.add(0, appVersion);
        }

        {
            AppVersion appVersion = new AppVersion("\ufe0f\u2615\ufe0f 3.0.0 Beta12",
                    context.getString(R.string.text_version_3_0_0_beta12_update_info),
                    "2021-11-29");

            updateInfos.add(0, appVersion);
        }

        {
            AppVersion appVersion = new AppVersion("\ufe0f\ud83e\udd84\ufe0f 3.0.0 Beta13",
                    context.getString(R.string.text_version_3_0_0_beta13_update_info),
                    "2021-12-10");

            updateInfos.add(0, appVersion);
        }

        {
            AppVersion appVersion = new AppVersion("\ufe0f\u26c4\ufe0f 3.0.0",
                    context.getString(R.string.text_version_3_0_0_update_info),
                    "2021-12-11");

            updateInfos.add(0, appVersion);
        }

        {
            AppVersion appVersion = new AppVersion("\ufe0f\ud83c\udf84 3.0.5",
                    context.getString(R.string.text_version_3_0_5_update_info),
                    "2021-12-19");

            updateInfos.add(0, appVersion);
        }

        {
            AppVersion appVersion = new AppVersion("\ufe0f\ud83c\udf15 3.0.6",
                    context.getString(R.string.text_version_3_0_6_update_info),
                    "2021-12-20");

            updateInfos.add(0, appVersion);
        }

        {
            AppVersion appVersion = new AppVersion("\ufe0f\ud83d\udc31 3.1.0",
                    context.getString(R.string.text_version_3_1_0_update_info),
                    "2022-01-03");

            updateInfos.add(0, appVersion);
        }

        {
            AppVersion appVersion = new AppVersion("\ud83c\udf4d\ufe0f 3.2.0",
                    context.getString(R.string.text_version_3_2_0_update_info),
                    "2022-01-23");

            updateInfos.add(0, appVersion);
        }

        {
            AppVersion appVersion = new AppVersion("\ud83d\udc33 3.2.1",
                    context.getString(R.string.text_version_3_2_1_update_info),
                    "2022-01-24");

            updateInfos.add(0, appVersion);
        }

        {
            // This label and several after it end with a space, which will also show up wherever
            // the label is displayed or matched.
            AppVersion appVersion = new AppVersion("\ud83e\udde7 3.2.2 ",
                    context.getString(R.string.text_version_3_2_2_update_info),
                    "2022-01-27");

            updateInfos.add(0, appVersion);
        }

        {
            AppVersion appVersion = new AppVersion("\ud83e\udd90 3.3.0 ",
                    context.getString(R.string.text_version_3_3_0_update_info),
                    "2022-02-12");

            updateInfos.add(0, appVersion);
        }

        {
            AppVersion appVersion = new AppVersion("\ud83d\ude47\ud83c\udffb 3.3.1 ",
                    context.getString(R.string.text_version_3_3_1_update_info),
                    "2022-02-15");

            updateInfos.add(0, appVersion);
        }

        {
            AppVersion appVersion = new AppVersion("\ud83d\ude8c 3.3.6 ",
                    context.getString(R.string.text_version_3_3_6_update_info),
                    "2022-02-24");

            updateInfos.add(0, appVersion);
        }

        {
            AppVersion appVersion = new AppVersion("\ud83d\udd4a 3.3.8 ",
                    context.getString(R.string.text_version_3_3_8_update_info),
                    "2022-03-07");

            updateInfos.add(0, appVersion);
        }

        {
            AppVersion appVersion = new AppVersion("\ud83c\udf38 3.3.9 ",
                    context.getString(R.string.text_version_3_3_9_update_info),
                    "2022-03-11");

            updateInfos.add(0, appVersion);
        }

        {
            AppVersion appVersion = new AppVersion("\ud83d\udc36 3.4.0 ",
                    context.getString(R.string.text_version_3_4_0_update_info),
                    "2022-03-25");

            updateInfos.add(0, appVersion);
        }

        {
            AppVersion appVersion = new AppVersion("\ud83c\udfae 3.4.1 ",
                    context.getString(R.string.text_version_3_4_1_update_info),
                    "2022-03-29");

            updateInfos.add(0, appVersion);
        }

        {
            AppVersion appVersion = new AppVersion("\ud83d\ude47 3.4.2 ",
                    context.getString(R.string.text_version_3_4_2_update_info),
                    "2022-03-31");

            updateInfos.add(0, appVersion);
        }

        {
            AppVersion appVersion = new AppVersion("\ud83d\udc1f 3.4.5 ",
                    context.getString(R.string.text_version_3_4_5_update_info),
                    "2022-04-13");

            updateInfos.add(0, appVersion);
        }

        {
            AppVersion appVersion = new AppVersion("\ud83e\udd84 3.5.0 ",
                    context.getString(R.string.text_version_3_5_0_update_info),
                    "2022-04-30");

            updateInfos.add(0, appVersion);
        }

        {
            AppVersion appVersion = new AppVersion("\ud83c\udfa1 3.5.1 ",
                    context.getString(R.string.text_version_3_5_1_update_info),
                    "2022-05-02");

            updateInfos.add(0, appVersion);
        }

        {
            AppVersion appVersion = new AppVersion("\ud83c\udf51 3.5.6",
                    context.getString(R.string.text_version_3_5_6_update_info),
                    "2022-05-19");

            updateInfos.add(0, appVersion);
        }

        {
            AppVersion appVersion = new AppVersion("\ud83d\udc6b 3.5.7",
                    context.getString(R.string.text_version_3_5_7_update_info),
                    "2022-05-20");

            updateInfos.add(0, appVersion);
        }

        {
            AppVersion appVersion = new AppVersion("\ud83c\udf27\ufe0f 3.6.0",
                    context.getString(R.string.text_version_3_6_0_update_info),
                    "2022-06-21");

            updateInfos.add(0, appVersion);
        }

        {
            AppVersion appVersion = new AppVersion("\ud83c\udf7a 3.6.1",
                    context.getString(R.string.text_version_3_6_1_update_info),
                    "2022-06-23");

            updateInfos.add(0, appVersion);
        }

        {
            AppVersion appVersion = new AppVersion("\ud83d\ude47 3.6.2",
                    context.getString(R.string.text_version_3_6_2_update_info),
                    "2022-06-26");

            updateInfos.add(0, appVersion);
        }

        {
            AppVersion appVersion = new AppVersion("\ud83c\udf47 3.7.0",
                    context.getString(R.string.text_version_3_7_0_update_info),
                    "2022-07-24");

            updateInfos.add(0, appVersion);
        }

        {
            // This entry shares its date string with the one before it. Order in the result comes
            // only from the order of the blocks in this method, not from the dates.
            AppVersion appVersion = new AppVersion("\ud83d\ude47 3.7.1",
                    context.getString(R.string.text_version_3_7_1_update_info),
                    "2022-07-24");

            updateInfos.add(0, appVersion);
        }

        {
            AppVersion appVersion = new AppVersion("\ud83d\ude47 3.7.2",
                    context.getString(R.string.text_version_3_7_2_update_info),
                    "2022-07-25");

            updateInfos.add(0, appVersion);
        }

        {
            AppVersion appVersion = new AppVersion("\ud83c\udf55 3.7.3",
                    context.getString(R.string.text_version_3_7_3_update_info),
                    "2022-07-29");

            updateInfos.add(0, appVersion);
        }

        {
            AppVersion appVersion = new AppVersion("\ud83c\udf0b 3.7.4",
                    context.getString(R.string.text_version_3_7_4_update_info),
                    "2022-08-11");

            updateInfos.add(0, appVersion);
        }

        {
            AppVersion appVersion = new AppVersion("\ud83d\udd25 3.7.5",
                    context.getString(R.string.text_version_3_7_5_update_info),
                    "2022-08-22");

            updateInfos.add(0, appVersion);
        }

        {
            AppVersion appVersion = new AppVersion("\ud83e\udd6e 3.8.0",
                    context.getString(R.string.text_version_3_8_0_update_info),
                    "2022-09-04");

            updateInfos.add(0, appVersion);
        }

        {
            AppVersion appVersion = new AppVersion("\ud83d\ude47 3.8.1",
                    context.getString(R.string.text_version_3_8_1_update_info),
                    "2022-09-04");

            updateInfos.add(0, appVersion);
        }

        {
            AppVersion appVersion = new AppVersion("\ud83c\udf8e 3.8.6",
                    context.getString(R.string.text_version_3_8_6_update_info),
                    "2022-10-12");

            updateInfos.add(0, appVersion);
        }

        {
            AppVersion appVersion = new AppVersion("\ud83d\udc31 3.9.0",
                    context.getString(R.string.text_version_3_9_0_update_info),
                    "2022-10-23");

            updateInfos.add(0, appVersion);
        }

        {
            AppVersion appVersion = new AppVersion("\ud83d\udc36 3.9.1",
                    context.getString(R.string.text_version_3_9_1_update_info),
                    "2022-10-29");

            updateInfos.add(0, appVersion);
        }

        {
            AppVersion appVersion = new AppVersion("\ud83c\udf4a 3.9.6",
                    context.getString(R.string.text_version_3_9_6_update_info),
                    "2022-11-18");

            updateInfos.add(0, appVersion);
        }

        {
            AppVersion appVersion = new AppVersion("\ud83e\udd97 3.9.7",
                    context.getString(R.string.text_version_3_9_7_update_info),
                    "2022-11-18");

            updateInfos.add(0, appVersion);
        }

        {
            AppVersion appVersion = new AppVersion("\ud83d\ude47 3.9.8",
                    context.getString(R.string.text_version_3_9_8_update_info),
                    "2022-11-19");

            updateInfos.add(0, appVersion);

        }


        {
            AppVersion appVersion = new AppVersion("\ud83c\udf84 4.0.0",
                    context.getString(R.string.text_version_4_0_0_update_info),
                    "2022-12-16");

            updateInfos.add(0, appVersion);

        }

        {
            // The last block, so this entry is at index 0 of the returned list.
            AppVersion appVersion = new AppVersion("\ud83c\udf86 4.0.1",
                    context.getString(R.string.text_version_4_0_1_update_info),
                    "2023-01-27");

            updateInfos.add(0, appVersion);

        }

        // The caller gets a new ArrayList each time, so changes made to it do not affect later
        // calls.
        return updateInfos;
    }

    /**
     * Returns a fixed set of pattern choices. The first number runs -1 and then 0 to 8 in list
     * order, so each choice other than the first sits at its number plus one.
     */
    public static final List<PatternItem> getPatterns() {
        return CollectionsKt.listOf(
                new PatternItem(-1, -1, "无背景", true),
                new PatternItem(0, com.app.common.R.drawable.ic_pattern_a, "猫咪", false),
                new PatternItem(1, com.app.common.R.drawable.ic_pattern_b, "星战", false),
                new PatternItem(2, com.app.common.R.drawable.ic_pattern_c, "独角兽", false),
                new PatternItem(3, com.app.common.R.drawable.ic_pattern_d, "探索", false),
                new PatternItem(4, com.app.common.R.drawable.ic_pattern_e, "甜品", false),
                new PatternItem(5, com.app.common.R.drawable.ic_pattern_f, "食物", false),
                new PatternItem(6, com.app.common.R.drawable.ic_pattern_g, "太空", false),
                new PatternItem(7, com.app.common.R.drawable.ic_pattern_h, "魔法", false),
                new PatternItem(8, com.app.common.R.drawable.ic_pattern_i, "游戏", false)
        );
    }

    /**
     * Returns a new list of 366 items. Each item is tagged with type 2 and holds its own
     * independent random draw.
     */
    public static final List<RandomItem> randomIds() {
        List<RandomItem> randomLists = new ArrayList<>();

        // The loop always runs exactly 366 times, so the list size does not depend on any input.
        for (int i = 0; i < 366; i++) {
            RandomItem randomItem = new RandomItem();
            randomItem.type = 2;
            // nextInt(from, until) excludes the upper bound, so values fall between 0 and 3609.
            // Because each draw is independent, the same value can appear more than once in the
            // list.
            randomItem.value = Random.Default.nextInt(0, 3610);
            randomLists.add(randomItem);
        }
        // A new list is built each time, so two calls almost never return the same sequence.
        return randomLists;
    }

    /**
     * Same shape as randomIds, but each item is tagged with type 1 and draws from a much smaller
     * range.
     */
    public static final List<RandomItem> randomDays() {
        List<RandomItem> randomLists = new ArrayList<>();

        for (int i = 0; i < 366; i++) {
            RandomItem randomItem = new RandomItem();
            // The type code is the only thing that tells these items apart from those made by
            // randomIds.
            randomItem.type = 1;
            // The upper bound 30 is excluded, so values range from 0 to 29. With 366 draws over
            // only 30 values, repeats are certain.
            randomItem.value = Random.Default.nextInt(0, 30);
            randomLists.add(randomItem);
        }
        return randomLists;
    }
}
