/*
 * Holds the state for a PDF book-list import screen: the activity, its activity-scoped
 * ImportSSFViewModel, a lazily built scope and a job. Its static helpers take the presenter as
 * their first argument. Cover and tag loading run their blocks on the IO dispatcher through
 * withContext. createPageRegions marks five stacked book rows and a tag band for a text stripper,
 * parseBookItem turns one row's text into a checked Book in the selected group, splitPages divides
 * a page span into ranges, and closePdfDocument closes the reader before the document.
 */
package com.lorrovik.solnoro.mvp.presenter.data;

import android.graphics.RectF;

import androidx.lifecycle.ViewModelProviders;

import com.lorrovik.solnoro.ui.data.activity.ImportSSFActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.Job;

public final class ImportSSFPresenter extends fragment.ListeningFragmentPresenter implements contract.ImportSSFContract {
    /**
     * Bounds read under "book_tag": the full width from 0 to 595 and the band from 788 to 841,
     * which lies below the fifth book row's end at 730.
     */
    public static final RectF TAG_BOUNDS = new RectF(0.0f, 788.0f, 595.0f, 841.0f);
    public final ImportSSFActivity activity;
    public Job job;
    public final kotlin.Lazy scope;
    public final com.lorrovik.solnoro.viewmodel.data.ImportSSFViewModel viewModel;

    public ImportSSFPresenter(ImportSSFActivity lifecycleOwnerImportSSFActivity) {
        this.activity = lifecycleOwnerImportSSFActivity;
        // Activity-scoped, so presenters built for the same activity share one view model, and
        // parseBookItem reads the selected group from it.
        this.viewModel = ViewModelProviders.of(lifecycleOwnerImportSSFActivity).get(com.lorrovik.solnoro.viewmodel.data.ImportSSFViewModel.class);
        // Nothing is built until the lazy value is first read.
        this.scope = kotlin.LazyKt.lazy(new com.lorrovik.web.service.ServiceProvider(25));
    }

    /** The screen the presenter serves, as the SSF parse reads it (startParse). */
    public final android.content.Context getContext() {
        return activity;
    }

    public static final Object startLoadCover(ImportSSFPresenter importSSFPresenter, com.tom_roush.pdfbox.pdmodel.PDDocument pdfDocument, kotlin.coroutines.Continuation continuation) {
        // the value is not used
        kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getIO();
        return kotlinx.coroutines.BuildersKt.withContext(dispatcher, new LoadCoverBlock(pdfDocument, importSSFPresenter, null), continuation);
    }

    public static final com.tom_roush.pdfbox.text.PDFTextStripperByArea createPageRegions(ImportSSFPresenter importSSFPresenter) throws IOException {
        com.tom_roush.pdfbox.text.PDFTextStripperByArea layout = new com.tom_roush.pdfbox.text.PDFTextStripperByArea();
        for (int i = 0; i < 5; i++) {
            String key = "book" + i;
            // The top and the bottom both grow by 134 per row. For example, row 0 spans 60 to
            // 194 and row 1 spans 194 to 328.
            RectF rectF = new RectF(0.0f, ((float) (i * 134)) + 60.0f, 595.0f, 60.0f + ((float) (i * 134)) + ((float) 134));
            layout.addRegion(key, rectF);
        }
        layout.addRegion("book_tag", TAG_BOUNDS);
        return layout;
    }

    public static final Object startLoadTag(ImportSSFPresenter importSSFPresenter, com.tom_roush.pdfbox.pdmodel.PDDocument pdfDocument, kotlin.coroutines.Continuation continuation) {
        // the value is not used
        kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getIO();
        return kotlinx.coroutines.BuildersKt.withContext(dispatcher, new LoadTagBlock(pdfDocument, importSSFPresenter, null), continuation);
    }

    public static final ArrayList splitPages(ImportSSFPresenter presenter, int i, int i2, int i3) {
        try {
            // Span length without the end page; for i = 1, i2 = 12 and i3 = 3 this is 10, which
            // gives remainder 1 and step 3.
            int i4 = (i2 - i) - 1;
            if (i4 <= 0) {
                // The catch below takes this checked exception and rethrows it unchanged.
                throw new Exception("PDF 内容为空");
            } else if (i4 < i3) {
                // With fewer pages than parts, the whole span becomes one range with both ends
                // included.
                return kotlin.collections.CollectionsKt.arrayListOf(new kotlin.ranges.IntProgression[]{new kotlin.ranges.IntRange(i, i2)});
            } else {
                int i5 = i4 % i3;
                int i6 = i4 / i3;
                ArrayList arrayList = new ArrayList();
                int i7 = i;
                // Each pass advances i7 by the step. The first range also includes i7 itself, and
                // the last range adds the remainder. With the numbers above, the ranges are 1..4,
                // 5..7 and 8..11, so the last one ends at i2 - 1. An i3 of zero fails at the
                // remainder with ArithmeticException.
                for (int i8 = 0; i8 < i3; i8++) {
                    if (i8 == 0) {
                        arrayList.add(new kotlin.ranges.IntRange(i7, i7 + i6));
                    } else if (i8 == i3 - 1) {
                        arrayList.add(new kotlin.ranges.IntRange(i7 + 1, i7 + i6 + i5));
                    } else {
                        arrayList.add(new kotlin.ranges.IntRange(i7 + 1, i7 + i6));
                    }
                    i7 += i6;
                }
                return arrayList;
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public static final com.lorrovik.common.model.vo.Book parseBookItem(ImportSSFPresenter presenter, String str, com.lorrovik.common.model.vo.Tag tag) {
        List lines = kotlin.text.StringsKt.split(str, new String[]{"\n"}, false, 0);
        if (lines.isEmpty()) {
            return null;
        }
        com.lorrovik.common.model.vo.Book book = new com.lorrovik.common.model.vo.Book();
        book.setName((String) lines.get(0));
        String str2 = "";
        // The author is read only when the text has exactly three lines and the second line splits
        // on "/" into exactly three parts; for example, "A/B/C" gives "A". Otherwise the author
        // stays empty.
        if (lines.size() == 3) {
            List authorParts = kotlin.text.StringsKt.split((CharSequence) lines.get(1), new String[]{"/"}, false, 0);
            if (authorParts.size() != 3) {
                authorParts = null;
            }
            if (authorParts != null) {
                str2 = (String) authorParts.get(0);
            }
        }
        book.setAuthor(str2);
        book.setChecked(true);
        if (tag != null) {
            book.getTags().add(tag);
        }
        book.setGroup(presenter.viewModel.getSelectedGroup());
        return book;
    }

    public static final void closePdfDocument(ImportSSFPresenter importSSFPresenter, com.lowagie.text.pdf.PdfReader pdfReader, com.tom_roush.pdfbox.pdmodel.PDDocument pdfDocument) {
        try {
            // The reader is closed first. An ExceptionConverter from that close is rethrown before
            // the document is closed, while any exception from closing the document is ignored.
            pdfReader.close();
            try {
                pdfDocument.close();
            } catch (Exception e) {
            }
        } catch (com.lowagie.text.ExceptionConverter e2) {
            throw e2;
        }
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
