// Small stand-in for Matisse (com.zhihu.matisse), the image picker: a plain grid of the
// device images (MediaStore) that returns the chosen URIs and paths.
package com.zhihu.matisse.engine.impl;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zhihu.matisse.engine.ImageEngine;

public class GlideEngine implements ImageEngine {
  @Override
  public void loadThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
    Glide.with(context).asBitmap().load(uri).override(resize, resize).placeholder(placeholder).centerCrop().into(imageView);
  }

  @Override
  public void loadGifThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
    loadThumbnail(context, resize, placeholder, imageView, uri);
  }

  @Override
  public void loadImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
    Glide.with(context).load(uri).override(resizeX, resizeY).fitCenter().into(imageView);
  }

  @Override
  public void loadGifImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
    Glide.with(context).asGif().load(uri).override(resizeX, resizeY).into(imageView);
  }

  @Override
  public boolean supportAnimatedGif() {
    return true;
  }
}
