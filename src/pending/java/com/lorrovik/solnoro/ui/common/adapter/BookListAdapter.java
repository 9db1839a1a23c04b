/*
 * Binds each Book to one list row: convert writes the name and author text, loads the cover into
 * ivCover as a book image cropped to the center, and ticks the checkbox from the book's checked
 * flag. The constructor hands the layout and list to the base adapter, which decides when convert
 * runs.
 */
package com.lorrovik.solnoro.ui.common.adapter;

import Wwwwwwwwwwwwwwwwww.Wwwwwww.Wwwwwwwwwwwwwwwwwwwwwww_2;
import Wwwwwwwwwwwwwwwwww.Wwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwww_2;

import app.base.lib.image.loader.ImageLoader;
import app.base.lib.model.entity.Book;

import android.widget.CheckBox;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.lorrovik.common.base.adapter.MyBaseQuickAdapter;
import com.lorrovik.solnoro.R;

import java.util.List;

/**
 * 数据集合为Book的通用Adapter
 */
public final class BookListAdapter extends MyBaseQuickAdapter<Book, BaseViewHolder> {


    /**
     * The layout must hold the ids tvName, tvAuthor, ivCover and checkbox, because convert looks
     * each one up.
     */
    public BookListAdapter(int layoutResId, List<Book> data) {
        super(layoutResId, data);
        // This check comes after super because Java needs the super call to be the first
        // statement.
        Wwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(data, "data");
    }

    @Override
    public void convert(BaseViewHolder helper, Book item) {

        Wwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(helper, "helper");
        Wwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(item, "item");

        helper.setText(R.id.tvName, Wwwwwwwwwwwwwwwwwwwwwww_2.Kkkkkkkkkkkk(item.getName()).toString());

        // Blank author falls back to the "none" text
        String author;
        if (Wwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwww(item.getAuthor())) {
            author = mContext.getString(R.string.text_none);
        } else {
            author = Wwwwwwwwwwwwwwwwwwwwwww_2.Kkkkkkkkkkkk(item.getAuthor()).toString();
        }
        helper.setText(R.id.tvAuthor, author);

        ImageLoader.Companion imageLoader = ImageLoader.Companion;
        String cover = item.getCover();
        ImageView ivCover = (ImageView) helper.getView(R.id.ivCover);
        Wwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(ivCover, "ivCover");
        // The cover string goes straight to the loader, with no blank check like the author's.
        imageLoader.loadImage(cover, ivCover, ImageLoader.ImageType.BOOK, ImageLoader.ScaleType.CENTER_CROP);

        // The view is cast to MaterialCheckBox, so any other view type at this id would throw a
        // ClassCastException. The checked state is set on every bind so that a reused row never
        // keeps another book's tick.
        CheckBox checkBox = (MaterialCheckBox) helper.getView(R.id.checkbox);
        checkBox.setChecked(item.isChecked());
    }

}
