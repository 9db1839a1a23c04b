/*
 * Backs a paged view of image-search results with data held in a shared ImageSearchViewModel: each
 * page's fragment and tab title are read from the view model's pages and titles lists at the same
 * position, and the page count comes from the size of pages. Each accessor runs a loop that
 * switches on a value derived from a string's hash code and leaves the loop only through its one
 * returning case. The adapter stores no page data of its own, so every call reflects the view
 * model's lists as they are at that moment.
 */
package app.search.image.ui.search.pages.adapter;

import kotlin.jvm.internal.Intrinsics;

import common.fragment.app.ActivateKeyHandler;
import common.fragment.app.BatchScanItemChildClickListener;

import app.search.image.model.viewmodel.ImageSearchViewModel;

import androidx.fragment.app.Fragment;

/**
 * The overridden method signatures follow the fragment pager adapter contract, in which the pager
 * asks for the count, then for fragments and titles by position.
 */
public final class ImagePagerAdapter extends BatchScanItemChildClickListener {
    /**
     * Holds the single source of pages and titles; it is shared with whoever created the adapter,
     * so edits to its lists change what this adapter reports.
     */
    public final ImageSearchViewModel viewModel;

    public ImagePagerAdapter(ActivateKeyHandler fragmentManager, ImageSearchViewModel viewModel) {
        // The superclass receives the manager before the null checks below run, so a null manager
        // reaches the superclass first.
        super(fragmentManager);
        // Kotlin's Intrinsics throws a NullPointerException naming the parameter when either
        // argument is null.
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        this.viewModel = viewModel;
    }

    @Override
    public Fragment getItem(int position) {
        String s = "\u06d8\u06e2\u06e4\u06d8\u06e1\u06e7\u06e0\u06da\u06dc\u06d8\u06e8\u06e7\u06d6\u06da\u06db\u06e4\u06da\u06ec\u06e1\u06e7\u06dc\u06dc\u06d8\u06e0\u06dc\u06e7\u06d8\u06db\u06e4\u06eb\u06e5\u06e2\u06e1\u06e1\u06e8\u06dc\u06d8\u06e1\u06db\u06e7\u06e8\u06e8\u06d8\u06e0\u06e5\u06e6\u06e2\u06d6\u06d8\u06eb\u06db\u06e1\u06d8";
        // The loop has no exit but a return: non-returning cases replace s and loop again, and the
        // default case loops with s unchanged.
        while(true) {
            // The case label is found by XOR-ing the string's hash code with fixed constants, so
            // each constant here must stay paired with its case labels.
            switch(s.hashCode() ^ 0xe1 ^ 0x37c ^ 0x285 ^ 0x3c5e1cf2) {
                case -1231951029: {
                    s = "\u06df\u06d8\u06e1\u06d8\u06e7\u06e7\u06e5\u06e7\u06da\u06d8\u06d8\u06e8\u06da\u06e1\u06d8\u06df\u06d6\u06d8\u06e7\u06e0\u06e7\u06db\u06ec\u06dc\u06d8\u06eb\u06e4\u06d7\u06e5\u06df\u06e7\u06da\u06e5\u06d9\u06e8\u06d8\u06e0\u06d6\u06d8\u06d8\u06e7\u06e5\u06dc\u06d7\u06e4\u06ec";
                    continue;
                }
                case -317536687: {
                    s = "\u06da\u06df\u06d8\u06d8\u06dc\u06e2\u06d8\u06e5\u06db\u06df\u06e4\u06d9\u06eb\u06e6\u06dc\u06d8\u06d8\u06e8\u06ec\u06d9\u06df\u06d7\u06d6\u06d8\u06da\u06e7\u06e8\u06d8\u06e7\u06e0\u06d9\u06e1\u06dc\u06e1\u06e8\u06eb\u06d8\u06eb\u06d6\u06e1\u06d9\u06e6\u06d8\u06e4\u06d8\u06df\u06e7\u06ec\u06e1\u06d8\u06d8";
                    continue;
                }
                case 2044103251: {
                    // The position is passed to pages unchanged; with three pages, positions 0 to
                    // 2 are the ones the pager asks for, since getCount reports 3.
                    return viewModel.pages.get(position);
                }
                default: {
                    continue;
                }
            }
        }
    }

    @Override
    public int getCount() {
        String s = "\u06ec\u06d9\u06e0\u06e5\u06e1\u06e8\u06d8\u06d9\u06e2\u06e2\u06e2\u06e1\u06e1\u06d9\u06e0\u06e7\u06e0\u06e4\u06d7\u06e6\u06e2\u06d7\u06e6\u06e7\u06db\u06e4\u06db\u06d6\u06df\u06e5\u06e5\u06dc\u06d6\u06e1\u06e7\u06d9\u06eb\u06e6\u06eb\u06d9\u06d7\u06e8\u06e0\u06e7\u06e1\u06e1\u06e7\u06dc\u06e1";
        while(true) {
            switch(s.hashCode() ^ 0xc6 ^ 0x14e ^ 0x12 ^ 0x95da063) {
                case -156663595: {
                    s = "\u06ec\u06e7\u06e6\u06d8\u06e2\u06e8\u06e0\u06e8\u06e1\u06e0\u06e7\u06db\u06da\u06d9\u06e8\u06e6\u06e5\u06eb\u06e1\u06d8\u06da\u06e5\u06db\u06e6\u06db\u06dc\u06ec\u06d6\u06d8\u06ec\u06da\u06d9\u06d9\u06dc\u06dc\u06d8\u06ec\u06d9\u06dc\u06d9\u06e7\u06e0\u06df\u06eb\u06e8\u06d8";
                    continue;
                }
                case -40320381: {
                    // The count comes from pages alone, so titles must hold at least as many
                    // entries for getPageTitle to serve every position the pager requests.
                    return viewModel.pages.size();
                }
                default: {
                    continue;
                }
            }
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        String s = "\u06d8\u06d8\u06d6\u06eb\u06d7\u06e8\u06d8\u06d6\u06e8\u06d8\u06d9\u06e0\u06ec\u06df\u06e0\u06e6\u06e8\u06e5\u06dc\u06d7\u06d9\u06d7\u06dc\u06dc\u06d8\u06e7\u06e0\u06d6\u06e0\u06df\u06e1\u06d8\u06eb\u06e2\u06d8\u06e4\u06e6\u06e4\u06d7\u06df\u06e1\u06e5\u06eb\u06e6\u06e5\u06d8\u06e8\u06df\u06d8\u06ec";
        while(true) {
            switch(s.hashCode() ^ 0x1bd ^ 0xc6 ^ 0xc3 ^ 0xcbec7395) {
                case -1611793146: {
                    s = "\u06e5\u06e1\u06e1\u06dc\u06e1\u06d9\u06d7\u06dc\u06e4\u06e4\u06df\u06e4\u06eb\u06df\u06d8\u06d8\u06dc\u06d7\u06e0\u06e8\u06e4\u06d8\u06ec\u06e1\u06e8\u06e2\u06e8\u06e1\u06d8\u06e4\u06da\u06e0\u06e1\u06e4\u06d8\u06d7\u06e2\u06e6\u06e5\u06ec\u06d6\u06d6\u06e7\u06dc\u06eb\u06e4\u06ec\u06d6\u06dc\u06e7\u06d8";
                    continue;
                }
                case 393968167: {
                    s = "\u06d7\u06e1\u06d7\u06e5\u06ec\u06e6\u06d8\u06e0\u06d9\u06e6\u06df\u06da\u06df\u06e4\u06dc\u06e5\u06db\u06e1\u06d6\u06d6\u06df\u06e1\u06d8\u06e2\u06d6\u06e8\u06d8\u06e1\u06e5\u06e2\u06e7\u06df\u06e5\u06d8\u06e1\u06e1\u06e7\u06d8\u06db\u06d9\u06d7\u06eb\u06d8\u06e5\u06e0\u06e0\u06e1\u06e0\u06d7\u06e6\u06d6\u06d9\u06e6\u06d6\u06df\u06d7\u06e2\u06d6\u06df";
                    continue;
                }
                case 938738768: {
                    // The title is taken at the same index as the fragment in getItem, so titles
                    // must stay in the same order as pages.
                    return viewModel.titles.get(position);
                }
                default: {
                    continue;
                }
            }
        }
    }

    @Override
    public int getItemPosition(Object object) {
        String s = "\u06eb\u06d9\u06d9\u06e0\u06e4\u06e1\u06e7\u06d6\u06e7\u06d8\u06e5\u06e5\u06da\u06db\u06e0\u06e5\u06d8\u06e8\u06d7\u06e7\u06d8\u06dc\u06d7\u06e0\u06dc\u06e6\u06d8\u06ec\u06df\u06e2\u06e7\u06e7\u06e1\u06d8\u06e5\u06d8\u06e6\u06d8\u06ec\u06e1\u06e7\u06df\u06d7\u06eb\u06eb\u06e0\u06e2\u06e5\u06e1\u06eb\u06da\u06e8\u06ec\u06e5\u06e5\u06d6\u06e1\u06dc\u06db";
        while(true) {
            switch(s.hashCode() ^ 0x249 ^ 0x288 ^ 0x251 ^ 0x4513bad) {
                case 1399807704: {
                    // This is the only value the method can return, whatever object is passed; in
                    // the pager adapter contract -2 is POSITION_NONE, so the pager treats every
                    // existing page as gone and rebuilds it from getItem after a data change.
                    return -2;
                }
                case -1384431746: {
                    s = "\u06e6\u06eb\u06dc\u06e4\u06e2\u06d8\u06d8\u06e5\u06eb\u06e5\u06e1\u06d8\u06e0\u06e4\u06e6\u06e5\u06e4\u06da\u06e4\u06e8\u06e1\u06e8\u06d6\u06d8\u06ec\u06e1\u06db\u06eb\u06e7\u06d9\u06db\u06dc\u06e2\u06e0\u06e1\u06db\u06d7\u06e2\u06df\u06e6\u06d8\u06df\u06e2\u06e8\u06db\u06e5\u06e7\u06d8\u06e6\u06d8\u06eb";
                    continue;
                }
                case -402484905: {
                    // The null check runs inside the switch, so it takes effect only if this case
                    // is reached before the returning one.
                    Intrinsics.checkNotNullParameter(object, "object");
                    s = "\u06ec\u06d7\u06dc\u06d7\u06e1\u06e2\u06ec\u06d9\u06e6\u06e0\u06d7\u06e7\u06e8\u06e6\u06eb\u06df\u06e0\u06da\u06db\u06d9\u06d8\u06e2\u06da\u06e8\u06d8\u06d8\u06eb\u06eb\u06d7\u06da\u06e8";
                    continue;
                }
                case 692914709: {
                    s = "\u06eb\u06e8\u06e7\u06d6\u06e1\u06d9\u06d8\u06d8\u06d6\u06e2\u06ec\u06d7\u06e1\u06e4\u06d9\u06e7\u06e0\u06e1\u06e7\u06e5\u06d8\u06d8\u06e7\u06e6\u06d8\u06e7\u06db\u06e1\u06e1\u06e6\u06d8\u06e4\u06db\u06df\u06d6\u06da\u06e6\u06db\u06d8\u06e6\u06d8\u06d7\u06db\u06dc\u06d8\u06db\u06e8\u06da\u06e6\u06d7\u06eb";
                    continue;
                }
                default: {
                    continue;
                }
            }
        }
    }
}
