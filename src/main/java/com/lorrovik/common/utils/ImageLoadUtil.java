/*
 * Static wrappers around Glide that load a local file, drawable resource, URL or Bitmap into an
 * ImageView, optionally with rounded corners or a blur transformation. Each call starts a request
 * bound to the given context. The file and URL loads fall back to the same book drawable on error.
 * The URL loaders without blur first pick the view's scale type from whether a URL was given.
 */
package com.lorrovik.common.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.lorrovik.common.R;
import com.lorrovik.common.widget.glide.BlurTransformation;

import java.io.File;

/**
 * @desc: 图片加载工具类
 */
public class ImageLoadUtil {

    /**
     * 从本地加载图片到ImageView
     *
     * @param context
     * @param path
     * @param imageView
     */
    public static void loadImageFromLocal(Context context, String path, ImageView imageView) {
        // The path is wrapped in a File so Glide reads it from disk; the placeholder shows while
        // decoding and the same drawable replaces a failed load.
        Glide.with(context).load(new File(path))
                .placeholder(R.drawable.ic_holder_book)
                .error(R.drawable.ic_holder_book)
                .into(imageView);

    }

    /**
     * 从Res文件夹加载图片到ImageView
     *
     * @param context
     * @param drawableId
     * @param imageView
     */
    public static void loadImageFromRes(Context context, int drawableId, ImageView imageView) {
        Glide.with(context).load(drawableId).into(imageView);
    }


    /**
     * 从网络上加载图片
     *
     * @param context
     * @param imgUrl
     * @param imageView
     */
    public static void loadImageFromNet(Context context, String imgUrl, ImageView imageView) {
        // An empty or null URL can only end in the error drawable, so FIT_CENTER keeps that
        // drawable's proportions; a real image is stretched to fill the view with FIT_XY.
        if (TextUtils.isEmpty(imgUrl)) {
            /** 没有图片的时候 不使用变换 保持原图 */
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        } else {
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        }
        Glide.with(context).load(imgUrl)
                .error(R.drawable.ic_holder_book)
                .into(imageView);
    }

    /**
     * 从网络上加载圆角图片
     *
     * @param context
     * @param imgUrl
     * @param imageView
     * @param roundingRadius
     */
    public static void loadImageFromNetWidthRound(Context context, String imgUrl, ImageView imageView, float roundingRadius) {
        if (TextUtils.isEmpty(imgUrl)) {
            /** 没有图片的时候 不使用变换 保持原图 */
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        } else {
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        }
        Glide.with(context).load(imgUrl)
                .transform(new RoundedCorners((int) roundingRadius))
                .error(R.drawable.ic_holder_book)
                .into(imageView);
    }

    /**
     * 加载模糊图片
     *
     * @param context
     * @param imgUrl
     * @param imageView
     * @param roundingRadius
     * @param blurValue
     */
    public static void loadImageFromNetWidthBlur(Context context, String imgUrl, ImageView imageView, float roundingRadius, int blurValue) {
        // This loader leaves the view's scale type untouched, unlike the other URL loaders.
        Glide.with(context).load(imgUrl)
                .transform(new BlurTransformation(context, roundingRadius, blurValue))
                .error(R.drawable.ic_holder_book)
                .into(imageView);
    }

    /**
     * 从本地加载模糊的图片
     *
     * @param context
     * @param imgUrl
     * @param imageView
     * @param roundingRadius
     * @param blurValue
     */
    public static void loadImageFromLocalWidthBlur(Context context, String imgUrl, ImageView imageView, float roundingRadius, int blurValue) {
        // Same as the URL blur loader, but reads imgUrl as a local file path and shows the
        // placeholder while loading.
        Glide.with(context).load(new File(imgUrl))
                .transform(new BlurTransformation(context, roundingRadius, blurValue))
                .placeholder(R.drawable.ic_holder_book)
                .error(R.drawable.ic_holder_book)
                .into(imageView);
    }

    /**
     * 从Bitmap加载图片
     *
     * @param context
     * @param bitmap
     * @param imageView
     */
    public static void loadImageFromLocal(Context context, Bitmap bitmap, ImageView imageView) {
        // Overloads the path-based loadImageFromLocal; the Bitmap is handed to Glide directly with
        // no placeholder or error drawable.
        Glide.with(context).load(bitmap).into(imageView);
    }


}
