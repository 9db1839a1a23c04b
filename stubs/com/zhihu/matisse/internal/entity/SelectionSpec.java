// Small stand-in for Matisse (com.zhihu.matisse), the image picker: a plain grid of the
// device images (MediaStore) that returns the chosen URIs and paths.
package com.zhihu.matisse.internal.entity;

import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.ImageEngine;

import java.util.List;
import java.util.Set;

/** The shared picker settings that the request fills and MatisseActivity reads. */
public final class SelectionSpec {
  private static final SelectionSpec INSTANCE = new SelectionSpec();

  public Set<MimeType> mimeTypeSet;
  public boolean mediaTypeExclusive;
  public boolean showSingleMediaType;
  public int themeId;
  public int orientation;
  public boolean countable;
  public int maxSelectable = 1;
  public int maxImageSelectable;
  public int maxVideoSelectable;
  public List<?> filters;
  public boolean capture;
  public CaptureStrategy captureStrategy;
  public int spanCount = 3;
  public int gridExpectedSize;
  public float thumbnailScale = 0.5f;
  public ImageEngine imageEngine;
  public boolean hasInited;
  public boolean originalable;
  public boolean autoHideToobar;
  public int originalMaxSize = Integer.MAX_VALUE;
  public boolean showPreview = true;

  public static SelectionSpec getInstance() {
    return INSTANCE;
  }

  /** Back to the defaults, as each new request starts. */
  public static SelectionSpec getCleanInstance() {
    SelectionSpec s = INSTANCE;
    s.mimeTypeSet = null;
    s.mediaTypeExclusive = true;
    s.showSingleMediaType = false;
    s.themeId = 0;
    s.orientation = 0;
    s.countable = false;
    s.maxSelectable = 1;
    s.maxImageSelectable = 0;
    s.maxVideoSelectable = 0;
    s.filters = null;
    s.capture = false;
    s.captureStrategy = null;
    s.spanCount = 3;
    s.gridExpectedSize = 0;
    s.thumbnailScale = 0.5f;
    s.imageEngine = null;
    s.hasInited = true;
    s.originalable = false;
    s.autoHideToobar = false;
    s.originalMaxSize = Integer.MAX_VALUE;
    s.showPreview = true;
    return s;
  }
}
