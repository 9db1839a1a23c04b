// Small stand-in for Matisse (com.zhihu.matisse), the image picker: a plain grid of the
// device images (MediaStore) that returns the chosen URIs and paths.
package com.zhihu.matisse.ui;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.internal.entity.SelectionSpec;

import java.util.ArrayList;
import java.util.List;

/** The picker screen: a grid of images, tap to (un)select up to maxSelectable, then "OK". */
public class MatisseActivity extends Activity {
  private final List<Uri> uris = new ArrayList<>();
  private final List<String> paths = new ArrayList<>();
  private final ArrayList<Integer> selected = new ArrayList<>();
  private SelectionSpec spec;
  private Button apply;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    spec = SelectionSpec.getInstance();
    if (spec.themeId != 0) setTheme(spec.themeId);
    super.onCreate(savedInstanceState);
    if (spec.orientation != -1) setRequestedOrientation(spec.orientation);
    loadImages();

    int cell = getResources().getDisplayMetrics().widthPixels / Math.max(spec.spanCount, 1);
    GridView grid = new GridView(this);
    grid.setNumColumns(Math.max(spec.spanCount, 1));
    grid.setAdapter(new BaseAdapter() {
      @Override
      public int getCount() {
        return uris.size();
      }

      @Override
      public Object getItem(int position) {
        return uris.get(position);
      }

      @Override
      public long getItemId(int position) {
        return position;
      }

      @Override
      public View getView(int position, View convertView, ViewGroup parent) {
        ImageView view = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(MatisseActivity.this);
        view.setLayoutParams(new AbsListView.LayoutParams(cell, cell));
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        view.setPadding(4, 4, 4, 4);
        view.setBackgroundColor(selected.contains(position) ? Color.rgb(33, 150, 243) : Color.TRANSPARENT);
        if (spec.imageEngine != null) {
          spec.imageEngine.loadThumbnail(MatisseActivity.this, (int) (cell * spec.thumbnailScale), null, view, uris.get(position));
        } else {
          view.setImageURI(uris.get(position));
        }
        return view;
      }
    });
    grid.setOnItemClickListener((parent, view, position, id) -> {
      if (selected.contains(position)) selected.remove(Integer.valueOf(position));
      else if (spec.maxSelectable == 1) {
        selected.clear();
        selected.add(position);
      } else if (selected.size() < spec.maxSelectable) selected.add(position);
      ((BaseAdapter) grid.getAdapter()).notifyDataSetChanged();
      updateApply();
    });

    apply = new Button(this);
    apply.setGravity(Gravity.CENTER);
    apply.setOnClickListener(v -> finishWithSelection());
    updateApply();

    LinearLayout root = new LinearLayout(this);
    root.setOrientation(LinearLayout.VERTICAL);
    root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
    root.addView(apply, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    setContentView(root);
  }

  private void loadImages() {
    String[] projection = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA};
    try (Cursor c = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection,
        null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
      if (c == null) return;
      while (c.moveToNext()) {
        uris.add(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, c.getLong(0)));
        paths.add(c.getString(1));
      }
    } catch (SecurityException e) {
      // without the storage permission the grid stays empty
    }
  }

  private void updateApply() {
    apply.setEnabled(!selected.isEmpty());
    apply.setText("OK (" + selected.size() + "/" + spec.maxSelectable + ")");
  }

  private void finishWithSelection() {
    ArrayList<Uri> chosenUris = new ArrayList<>();
    ArrayList<String> chosenPaths = new ArrayList<>();
    for (int i : selected) {
      chosenUris.add(uris.get(i));
      chosenPaths.add(paths.get(i));
    }
    Intent result = new Intent();
    result.putParcelableArrayListExtra(Matisse.EXTRA_RESULT_SELECTION, chosenUris);
    result.putStringArrayListExtra(Matisse.EXTRA_RESULT_SELECTION_PATH, chosenPaths);
    setResult(RESULT_OK, result);
    finish();
  }
}
