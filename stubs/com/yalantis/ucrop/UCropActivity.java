// Small stand-in for uCrop's UCropActivity (com.yalantis.ucrop): with no interactive frame, it
// crops the input image to the largest centered rectangle of the requested aspect ratio (the
// whole image when none is given), writes it as JPEG at the requested quality to the output
// URI and returns it, or returns RESULT_ERROR with the error.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class UCropActivity extends Activity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Intent intent = getIntent();
    Uri input = intent.getParcelableExtra(UCrop.EXTRA_INPUT_URI);
    Uri output = intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
    try {
      crop(input, output, intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0f),
          intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0f),
          intent.getIntExtra(UCrop.Options.EXTRA_COMPRESSION_QUALITY, 90));
      setResult(RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output));
    } catch (IOException | RuntimeException e) {
      setResult(UCrop.RESULT_ERROR, new Intent().putExtra(UCrop.EXTRA_ERROR, e));
    }
    finish();
  }

  private void crop(Uri input, Uri output, float ratioX, float ratioY, int quality) throws IOException {
    if (input == null || output == null) throw new IOException("input and output URIs are required");
    Bitmap source;
    try (InputStream in = getContentResolver().openInputStream(input)) {
      source = BitmapFactory.decodeStream(in);
    }
    if (source == null) throw new IOException("cannot decode " + input);
    int w = source.getWidth();
    int h = source.getHeight();
    int cw = w;
    int ch = h;
    if (ratioX > 0 && ratioY > 0) {
      if (w * ratioY > h * ratioX) cw = Math.round(h * ratioX / ratioY);
      else ch = Math.round(w * ratioY / ratioX);
    }
    Bitmap cropped = Bitmap.createBitmap(source, (w - cw) / 2, (h - ch) / 2, Math.max(cw, 1), Math.max(ch, 1));
    try (OutputStream out = getContentResolver().openOutputStream(output)) {
      if (out == null) throw new IOException("cannot write " + output);
      cropped.compress(Bitmap.CompressFormat.JPEG, quality, out);
    }
  }
}
