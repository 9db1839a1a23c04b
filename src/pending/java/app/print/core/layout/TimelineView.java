/*
 * Extracts the glyphs of a page and sorts them into named rectangular areas, each with its own
 * segment list and writer. extractPage gives every name in pages a fresh segment list and writer.
 * If the page has content and lies in the page range, it sets up the inherited per-page state
 * (region bounds, rotation, crop translation) and then calls beginPage, processContent and
 * writePage in that order. processGlyph sends each glyph to the segment list of every area in
 * pageBounds whose rectangle contains it. writePage then runs the inherited write once per area,
 * swapping in that area's segments and writer, so the keys of pageBounds need matching entries
 * created from pages.
 */
package app.print.core.layout;

import app.print.core.model.PageAttributes;
import app.print.core.objects.DictionaryKeys;
import app.print.core.objects.NumberValue;

import android.graphics.RectF;

import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TimelineView extends Logger3 {
    /**
     * Names of the areas; on each extractPage call, each name gets a fresh segment list and
     * writer.
     */
    public final List<String> pages = new ArrayList<>();
    /**
     * Only these keys are read by writePage and processGlyph, so each one must also appear in
     * pages for its segment list and writer to exist.
     */
    public final Map<String, RectF> pageBounds = new HashMap<>();
    public final Map<String, ArrayList<List<GlyphPosition>>> pageSegments = new HashMap<>();
    /**
     * A new StringWriter is put here for each name on every extractPage call, so each writer holds
     * the output of the last page processed.
     */
    public final Map<String, StringWriter> pageWriters = new HashMap<>();

    public TimelineView() {
        // Region bounds are not collected unless a caller turns this back on.
        collectPageBounds = false;
    }

    public void extractPage(app.print.core.model.Page page) {
        for (String s : pages) {
            endPage = startPage = currentPage;
            ArrayList list = new ArrayList();
            list.add(new ArrayList<GlyphPosition>());
            pageSegments.put(s, list);
            pageWriters.put(s, new StringWriter());
        }
        // A minPage or maxPage of -1 means that side of the range has no limit.
        if (page.hasContent()
                && currentPage >= startPage && currentPage <= endPage
                && (minPage == -1 || currentPage >= minPage)
                && (maxPage == -1 || currentPage <= maxPage)) {
            // Count of segment lists for the page: 1 without region bounds, otherwise 1 + 2n, so 3
            // regions give 7.
            int max_page = 1;
            if (collectPageBounds) {
                pageBoundsList = new ArrayList();
                app.print.core.objects.ArrayObject regionArray = (app.print.core.objects.ArrayObject) page.dictionary.getObject(
                        DictionaryKeys.REGIONS);
                // A page with no regions array is treated as having no regions.
                if (regionArray == null) {
                    regionArray = new app.print.core.objects.ArrayObject();
                }
                ArrayList list = new ArrayList();
                for (int i = 0; i < regionArray.size(); i++) {
                    app.print.core.objects.BaseObject item = regionArray.get(i);
                    // Entries that are not dictionaries are kept as null so the indices stay
                    // aligned with the regions array.
                    list.add(item instanceof app.print.core.objects.DictionaryObject ? new app.print.core.model.interactive.regions.RegionEntry(
                            (app.print.core.objects.DictionaryObject) item) : null);
                }
                list.size();
                regionArray.size();
                for (app.print.core.model.interactive.regions.RegionEntry entry : (ArrayList<app.print.core.model.interactive.regions.RegionEntry>) list) {
                    if (entry == null) {
                        pageBoundsList.add(null);
                        continue;
                    }
                    app.print.core.objects.ArrayObject rectArray = (app.print.core.objects.ArrayObject) entry.dictionary.getObject(
                            DictionaryKeys.RECT);
                    app.print.core.model.geometry.PageRectangle rect;
                    if (rectArray != null) {
                        rect = new app.print.core.model.geometry.PageRectangle(rectArray);
                    } else {
                        rect = null;
                    }
                    // Flip the rectangle vertically against the media box
                    app.print.core.model.geometry.PageRectangle mediaBox = page.getMediaBox();
                    // The old top is saved in f before the lower-left y is overwritten. For
                    // example, with a media top of 792, y 100..200 becomes 592..692.
                    float f = mediaBox.getUpperRightY() - rect.getLowerLeftY();
                    rect.setLowerLeftY(mediaBox.getUpperRightY() - rect.getUpperRightY());
                    rect.setUpperRightY(f);
                    // Shift the rectangle by the crop box origin
                    app.print.core.model.geometry.PageRectangle crop = page.getCropBox();
                    // The shift is skipped when the crop box starts at 0,0.
                    if (crop.getLowerLeftX() != 0
                            || crop.getLowerLeftY() != 0) {
                        rect.setLowerLeftX(rect.getLowerLeftX() - crop.getLowerLeftX());
                        rect.setLowerLeftY(rect.getLowerLeftY() - crop.getLowerLeftY());
                        rect.setUpperRightX(rect.getUpperRightX() - crop.getLowerLeftX());
                        rect.setUpperRightY(rect.getUpperRightY() - crop.getLowerLeftY());
                    }
                    pageBoundsList.add(rect);
                }
                max_page = 1 + (pageBoundsList.size() * 2);
            }
            // Existing lists are cleared for reuse, and new lists are added until max_page of them
            // exist.
            int oldPageCount = pageSegmentsCurrent.size();
            pageSegmentsCurrent.ensureCapacity(max_page);
            int loop_max = Math.max(max_page, oldPageCount);
            for (int i = 0; i < loop_max; i++) {
                if (i < oldPageCount) {
                    pageSegmentsCurrent.get(i).clear();
                } else if (max_page < oldPageCount) {
                    pageSegmentsCurrent.remove(i);
                } else {
                    pageSegmentsCurrent.add(new ArrayList<GlyphPosition>());
                }
            }
            characterListMap.clear();
            app.print.core.objects.BaseObject rotation = PageAttributes.getInherited(page.dictionary, DictionaryKeys.ROTATION);
            if (rotation instanceof NumberValue) {
                int tmp = ((NumberValue) rotation).intValue();
                // Multiples of 90 are mapped into 0..359, so -90 becomes 270 and 450 becomes 90.
                // Any other value counts as no rotation.
                pageRotation = tmp % 90 == 0 ? ((tmp % 360) + 360) % 360 : 0;
            } else {
                pageRotation = 0;
            }
            cropBox = page.getCropBox();
            if (cropBox.getLowerLeftX() != 0
                    || cropBox.getLowerLeftY() != 0) {
                // Moves coordinates so that the crop box corner becomes the origin.
                translateMatrix = app.print.core.util.TransformMatrix.translateInstance(-cropBox.getLowerLeftX(), -cropBox.getLowerLeftY());
            } else {
                translateMatrix = null;
            }
            beginPage(page);
            if (page.hasContent())
                processContent(page);
            writePage();
        }
    }

    @Override
    public void writePage() {
        // The shared current segments and writer are switched before each inherited write, so each
        // area is written to its own writer.
        for (String id : pageBounds.keySet()) {
            pageSegmentsCurrent = pageSegments.get(id);
            pageWriterCurrent = pageWriters.get(id);
            super.writePage();
        }
    }

    // Hands the glyph on once for every area that contains it
    @Override
    public void processGlyph(GlyphPosition glyph) {
        // RectF.contains includes the left and top edges but excludes the right and bottom edges.
        // A glyph outside every rectangle is dropped, and one inside overlapping areas is added to
        // each of them.
        for (Map.Entry<String, RectF> entry : pageBounds.entrySet())
            if (entry.getValue().contains(glyph.x,
                    glyph.y)) {
                pageSegmentsCurrent = pageSegments.get(entry.getKey());
                super.processGlyph(glyph);
            }
    }

}
