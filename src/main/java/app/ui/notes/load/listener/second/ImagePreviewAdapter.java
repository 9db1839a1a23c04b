/*
 * Backs a ViewPager that shows a list of image source strings as zoomable pages, one PhotoView per
 * string. ViewPager calls getCount for the page count, instantiateItem to build and attach a page,
 * isViewFromObject to match a page view with its key, and destroyItem to detach it. getCount,
 * instantiateItem and getPageTitle all read the same list. Each page's PhotoView is both the child
 * added to the container and the key returned, so the identity test in isViewFromObject holds for
 * matching pairs. instantiateItem also posts a LayoutTask that calls the static bytes method to
 * set both layout dimensions to -1.
 */
package app.ui.notes.load.listener.second;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import imageloader.ViewFinder;
import app.image.transform.ResourceKind;
import app.image.transform.ScaleType;

import com.github.chrisbanes.photoview.PhotoView;

import java.util.List;

/**
 * Keeps no per-page state. Every instantiateItem call builds a new PhotoView and starts a new
 * load, and destroyItem only detaches the view. A page scrolled away and back is therefore rebuilt
 * from its list entry.
 */
public final class ImagePreviewAdapter extends PagerAdapter {

    /**
     * Used only to construct each PhotoView in instantiateItem. The adapter holds this reference
     * for as long as the adapter itself lives.
     */
    public final Context bytes;
    /**
     * Position i maps to element i of this list for the page count, the loaded image and the page
     * title. It is stored as given, so later changes to the list change what getCount reports.
     * ViewPager expects notifyDataSetChanged after such a change.
     */
    public final List<String> transactionLock;

    /**
     * The Kotlin checks throw NullPointerException naming the parameter when context or
     * imagePreviewList is null, so both fields are non-null after construction.
     */
    public ImagePreviewAdapter(Context context, List<String> imagePreviewList) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(imagePreviewList, "imagePreviewList");
        this.bytes = context;
        this.transactionLock = imagePreviewList;
    }

    /**
     * Builds the page for one position. It creates a PhotoView, hands list entry position to
     * ViewFinder.loadImage with FIT_CENTER scaling, adds the view to the container and posts a
     * LayoutTask. The view is returned as the page key. With three entries and position 1, the
     * second string is loaded.
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Starts null and is set by the case that constructs the view. The load, addView and post
        // cases all dereference it.
        PhotoView photoView = null;
        // The current state. The switch key is this string's hashCode XORed with fixed constants,
        // and each working case replaces str to pick the next case. The loop ends only at the
        // return case.
        String str = "\u06e7\u06e4\u06e5\u06d8\u06d7\u06d7\u06e6\u06d8\u06d7\u06e6\u06d6\u06ec\u06e0\u06d9\u06e6\u06e4\u06ec\u06da\u06e6\u06e8\u06d8\u06d7\u06ec\u06d7\u06d8\u06dc\u06d8\u06e4\u06e8\u06df\u06e6\u06db\u06d6\u06d8\u06ec\u06e0\u06e1\u06e6\u06d9\u06e1\u06d8";
        while (true) {
            switch (str.hashCode() ^ 0x3c9 ^ 0xfa ^ 0x11b ^ 0x592294ea) {
                case -1938458126:
                    // Returns the PhotoView as the key object. ViewPager passes it back to
                    // isViewFromObject and destroyItem, which both rely on it being the view
                    // itself.
                    return photoView;
                case -1714246368:
                    // Throws NullPointerException if ViewPager passes a null container, before
                    // anything is added to it.
                    Intrinsics.checkNotNullParameter(container, "container");
                    str = "\u06e8\u06e8\u06e1\u06d8\u06e8\u06e8\u06e7\u06df\u06dc\u06d6\u06d8\u06d6\u06e5\u06d6\u06d9\u06e4\u06e8\u06e2\u06d6\u06e2\u06eb\u06e5\u06e1\u06d8\u06e2\u06e6\u06da\u06d6\u06e6\u06d6\u06ec\u06df\u06e0";
                    break;
                case -1360783615:
                    // A new view per call; views from destroyed pages are never reused.
                    photoView = new PhotoView(this.bytes);
                    str = "\u06d7\u06d7\u06e5\u06d8\u06da\u06eb\u06dc\u06ec\u06e6\u06ec\u06d8\u06d8\u06e2\u06da\u06e1\u06e5\u06d8\u06db\u06eb\u06d6\u06d8\u06d8\u06e0\u06e0\u06e5\u06db\u06d7\u06e2\u06dc\u06db\u06e8\u06e5\u06eb\u06d7\u06df\u06e8\u06e0\u06e8\u06d8\u06ec\u06d6\u06da\u06e5\u06e6\u06d9\u06ec\u06d6\u06e1\u06df\u06d7\u06ec\u06e7\u06e1\u06e7\u06d8\u06e6\u06e7\u06e5\u06d8";
                    break;
                case -916330397:
                    // transactionLock.get(position) throws IndexOutOfBoundsException for a
                    // position outside 0 to size minus 1. This cannot happen for positions below
                    // the count returned by getCount while the list is unchanged.
                    ViewFinder.loadImage(this.transactionLock.get(position), photoView, ResourceKind.IMAGE, ScaleType.FIT_CENTER);
                    str = "\u06dc\u06d6\u06e5\u06d8\u06e6\u06ec\u06dc\u06eb\u06e0\u06e5\u06e1\u06da\u06e7\u06db\u06e6\u06e2\u06e5\u06e2\u06e7\u06e4\u06e5\u06d8\u06d6\u06eb\u06e1\u06d8\u06da\u06eb\u06e8\u06d8\u06d9\u06ec\u06d8\u06e2\u06d7\u06e8\u06e2\u06da";
                    break;
                case -594119867:
                    // Makes the PhotoView a child of the pager so it is measured and drawn.
                    // destroyItem undoes exactly this step.
                    container.addView(photoView);
                    str = "\u06e0\u06e1\u06e7\u06e7\u06e7\u06d9\u06eb\u06e2\u06e1\u06ec\u06d6\u06d6\u06d8\u06e2\u06ec\u06d8\u06d8\u06eb\u06d7\u06e6\u06db\u06e7\u06d8\u06da\u06eb\u06e0\u06db\u06eb\u06e1\u06d8\u06e4\u06dc\u06d8\u06d8\u06eb\u06e4\u06e6\u06df\u06e7\u06e6\u06db\u06ec\u06d9\u06d9\u06d7\u06d6\u06ec\u06e4\u06df\u06d8\u06e4\u06e4";
                    break;
                case -314194269:
                    str = "\u06d8\u06e0\u06e8\u06da\u06e2\u06d9\u06e4\u06e5\u06e0\u06db\u06d9\u06e2\u06e2\u06e8\u06db\u06e0\u06e2\u06e6\u06e1\u06e0\u06dc\u06ec\u06e6\u06e0\u06d6\u06da\u06d8\u06d8\u06ec\u06d9\u06e8\u06e7\u06da\u06df\u06e7\u06d6\u06e8\u06d8";
                    break;
                case -126255069:
                    str = "\u06da\u06d7\u06dc\u06eb\u06d7\u06e1\u06e5\u06e7\u06e5\u06e8\u06d6\u06d6\u06df\u06dc\u06eb\u06e5\u06d6\u06d9\u06e5\u06eb\u06d6\u06d8\u06e7\u06e1\u06e1\u06e1\u06e5\u06e1\u06ec\u06df\u06dc\u06e6\u06e6\u06ec\u06d7\u06d9\u06dc\u06d8\u06e6\u06e8\u06eb\u06e6\u06e1\u06d8\u06db\u06df\u06d6\u06d8\u06da\u06d6\u06e5\u06d8\u06eb\u06d7\u06e5\u06d8\u06e4\u06e6\u06e6";
                    break;
                case 231354122:
                    str = "\u06dc\u06eb\u06e5\u06e2\u06e0\u06d8\u06dc\u06df\u06e8\u06e1\u06da\u06e2\u06dc\u06e5\u06ec\u06d7\u06d9\u06e6\u06e2\u06e8\u06d6\u06dc\u06ec\u06df\u06d7\u06e8\u06d8\u06e7\u06d8\u06e7\u06d8";
                    break;
                case 1817010812:
                    // View.post queues the task on the UI thread, so it runs after instantiateItem
                    // returns. By then addView has attached the view and given it layout params,
                    // which bytes reads and changes. Calling bytes directly on a view with no
                    // params yet would find getLayoutParams returning null.
                    photoView.post(new LayoutTask(photoView));
                    str = "\u06da\u06d8\u06e4\u06df\u06eb\u06db\u06df\u06e1\u06e7\u06eb\u06e8\u06d7\u06e1\u06dc\u06e1\u06d8\u06e7\u06ec\u06e5\u06d8\u06e8\u06df\u06e8\u06ec\u06e0\u06d9\u06e6\u06ec\u06e6\u06d8\u06e1\u06d7\u06db\u06d9\u06d8\u06d8\u06d6\u06df\u06e7\u06df\u06d6\u06ec\u06e1\u06d6\u06e7\u06e4\u06d8\u06e7\u06da\u06e1";
                    break;
            }
        }
    }

    /**
     * Detaches the page that instantiateItem added. The key object is cast to View, which works
     * because the key is the PhotoView. Nothing about the image load is cancelled here.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        String str = "\u06e8\u06e6\u06e1\u06d8\u06df\u06e5\u06e1\u06eb\u06d8\u06e1\u06e1\u06e1\u06e4\u06e1\u06e6\u06dc\u06d8\u06db\u06ec\u06e2\u06e4\u06e2\u06e0\u06ec\u06d7\u06e6\u06db\u06df\u06d6\u06eb\u06dc\u06e8";
        while (true) {
            switch (str.hashCode() ^ 0x3b1 ^ 0xc ^ 0x28e ^ 0xb560d609) {
                case -2069324420:
                    // Throws NullPointerException for a null key, so the cast and removal below
                    // never see null.
                    Intrinsics.checkNotNullParameter(object, "object");
                    str = "\u06eb\u06e1\u06e5\u06d9\u06eb\u06d6\u06d8\u06d9\u06ec\u06e2\u06d9\u06e0\u06eb\u06e2\u06e7\u06dc\u06e0\u06d7\u06e6\u06d8\u06e8\u06e2\u06d9\u06e8\u06e5\u06e6\u06d8\u06eb\u06e7\u06e2\u06d8\u06e6\u06db";
                    break;
                case -294795454:
                    str = "\u06e0\u06df\u06d8\u06e6\u06d6\u06e7\u06d8\u06e8\u06ec\u06e4\u06d9\u06df\u06dc\u06d8\u06e0\u06ec\u06e4\u06d8\u06e7\u06e5\u06db\u06e8\u06e7\u06d8\u06e6\u06d6\u06d8\u06d8\u06d7\u06da\u06da\u06e1\u06eb\u06e8\u06d8\u06e7\u06e1\u06da\u06e4\u06e8\u06df";
                    break;
                case 777693252:
                    Intrinsics.checkNotNullParameter(container, "container");
                    str = "\u06d7\u06e5\u06e8\u06d8\u06da\u06db\u06e0\u06e7\u06e0\u06e8\u06e0\u06e7\u06da\u06d8\u06d8\u06d8\u06e8\u06e1\u06e2\u06e4\u06e7\u06d6\u06d9\u06d7\u06d9\u06e6\u06e8\u06d8\u06db\u06d7\u06da";
                    break;
                case 873395758:
                    str = "\u06d6\u06d6\u06e2\u06eb\u06e1\u06d7\u06e0\u06e8\u06e7\u06d8\u06db\u06dc\u06e1\u06d9\u06e5\u06df\u06d7\u06d6\u06d8\u06eb\u06d7\u06e1\u06e5\u06e6\u06e1\u06db\u06e4\u06d7\u06d6\u06db\u06d8";
                    break;
                case 998803348:
                    str = "\u06e4\u06d9\u06e4\u06e1\u06e6\u06d7\u06e5\u06e1\u06e6\u06d8\u06d6\u06e7\u06dc\u06e4\u06e4\u06d6\u06d8\u06e5\u06dc\u06e8\u06d8\u06d6\u06db\u06db\u06e5\u06dc\u06d8\u06df\u06df\u06e1\u06e0\u06eb\u06e7\u06e1\u06db\u06e2\u06e0\u06eb\u06e2\u06e0\u06e1\u06e5\u06d8\u06dc\u06e7\u06eb";
                    break;
                case 1157210952:
                    // Ends the state loop once the removal and checks have run through their
                    // cases.
                    return;
                case 1163198722:
                    str = "\u06da\u06e0\u06e1\u06e2\u06d6\u06e8\u06d8\u06e6\u06db\u06e4\u06e7\u06e1\u06e6\u06d8\u06e4\u06d7\u06e8\u06da\u06d6\u06da\u06d8\u06e5\u06da\u06e1\u06d9\u06e8\u06d6\u06e7\u06e5\u06d6\u06d9\u06e0\u06e4\u06e1\u06e5\u06d7\u06d7\u06df\u06ec\u06db\u06e8\u06df\u06eb\u06e5\u06d7\u06d6\u06e5\u06d8\u06d6\u06e8\u06da";
                    break;
                case 1815662295:
                    // Throws ClassCastException if the key is not a View. removeView on a view
                    // that is not a child of this container leaves the container unchanged.
                    container.removeView((View) object);
                    str = "\u06d7\u06e4\u06e1\u06e0\u06e5\u06e7\u06dc\u06e1\u06e1\u06d8\u06e0\u06eb\u06eb\u06dc\u06da\u06e0\u06df\u06d8\u06d9\u06e0\u06db\u06e1\u06d8\u06da\u06dc\u06ec\u06eb\u06e1\u06e0\u06e8\u06e0\u06e0\u06d9\u06e4\u06e8\u06d8\u06eb\u06d8\u06ec\u06e0\u06e1\u06e1\u06d8\u06d7\u06e4\u06d9";
                    break;
            }
        }
    }

    /**
     * Reports one page per list entry. An empty list gives 0, and ViewPager then requests no
     * pages.
     */
    @Override
    public int getCount() {
        String str = "\u06e4\u06e8\u06dc\u06d8\u06e8\u06e4\u06d8\u06ec\u06d9\u06e7\u06d6\u06e1\u06e4\u06db\u06e0\u06d8\u06d8\u06e2\u06d9\u06e2\u06e7\u06da\u06ec\u06d6\u06e7\u06d9\u06ec\u06e2\u06e2\u06d8\u06df\u06e2\u06e2\u06e0\u06e6\u06dc\u06e5\u06d8\u06e7\u06e8\u06e0\u06eb\u06e2\u06dc\u06d8\u06d9\u06e0\u06da\u06e6\u06ec\u06d7\u06ec\u06e2\u06d9\u06e1\u06e0\u06eb";
        while (true) {
            switch (str.hashCode() ^ 0x69 ^ 0x273 ^ 0x24a ^ 0x1de34786) {
                case -859644929:
                    str = "\u06e8\u06e2\u06e1\u06d8\u06e1\u06db\u06eb\u06e4\u06dc\u06df\u06e5\u06e8\u06d8\u06d9\u06ec\u06e2\u06e6\u06da\u06e1\u06e2\u06e0\u06da\u06d6\u06e6\u06e6\u06d8\u06d9\u06d9\u06dc\u06d8\u06e5\u06ec\u06dc\u06d8\u06e1\u06dc\u06d7\u06df\u06d8";
                    break;
                case 2070723186:
                    // Reads the live list size on every call, so the count tracks the list
                    // reference held in transactionLock.
                    return this.transactionLock.size();
            }
        }
    }

    /**
     * Tells ViewPager whether a child view belongs to a page key. The only comparison is the
     * reference check view == obj in the nested loop. The outer cases copy its outcome, through
     * isSame, into result or set result to false.
     */
    @Override
    public boolean isViewFromObject(View view, Object obj) {
        String str = "\u06d8\u06e4\u06d9\u06eb\u06e7\u06d6\u06d8\u06db\u06d6\u06dc\u06e5\u06e7\u06d6\u06d8\u06ec\u06eb\u06df\u06e8\u06d7\u06e8\u06df\u06eb\u06e6\u06d8\u06e7\u06e8\u06e6\u06dc\u06e4\u06dc\u06e4\u06e1\u06d6\u06d9\u06df\u06ec\u06d9\u06ec\u06e7\u06e6\u06e4\u06d6\u06d8\u06e0\u06db\u06d7";
        // Defaults to false and changes only in the cases that assign isSame or false to it.
        boolean result = false;
        // Set true only in the single case that follows a match of view and obj.
        boolean isSame = false;
        outer:
        while (true) {
            switch (str.hashCode() ^ 0x58 ^ 0x2fe ^ 0xc4 ^ 0xddd23cbc) {
                case -1583598684:
                    str = "\u06e7\u06d6\u06e6\u06d8\u06d8\u06df\u06e2\u06e4\u06e6\u06d6\u06da\u06eb\u06dc\u06e4\u06e7\u06d8\u06d6\u06e0\u06e2\u06e4\u06e5\u06d8\u06d8\u06e1\u06dc\u06d8\u06d8\u06e8\u06d6\u06e5\u06d8\u06eb";
                    break;
                case -1390235292:
                    Intrinsics.checkNotNullParameter(view, "view");
                    str = "\u06d8\u06e2\u06da\u06e2\u06d6\u06e1\u06d8\u06e1\u06e2\u06e2\u06e1\u06d9\u06e6\u06d8\u06d6\u06d6\u06d8\u06e6\u06e5\u06e6\u06ec\u06e6\u06e7\u06d7\u06e0\u06dc\u06e8\u06df\u06da\u06d7\u06e4\u06e0\u06ec\u06e6\u06e1\u06d8\u06e2\u06d8\u06e4\u06d9\u06d6\u06d8\u06e1\u06eb\u06d9\u06dc\u06e7\u06d8\u06db\u06d8\u06da\u06dc\u06d6\u06d6\u06d6\u06e6\u06e5\u06d8";
                    break;
                case -1344312976:
                    isSame = true;
                    str = "\u06d9\u06e2\u06df\u06ec\u06db\u06da\u06d6\u06d9\u06d8\u06e0\u06e5\u06e2\u06d7\u06e8\u06e6\u06e4\u06ec\u06e7\u06ec\u06db\u06d8\u06d8\u06e0\u06e7\u06d8\u06e4\u06d9\u06e6\u06d8\u06e8\u06d9\u06e6\u06d8\u06e4\u06da\u06e1\u06e5\u06dc\u06da\u06e5\u06d7\u06d8\u06eb\u06da";
                    break;
                case -1228693203:
                    Intrinsics.checkNotNullParameter(obj, "obj");
                    str = "\u06e5\u06d8\u06d6\u06d8\u06e7\u06e1\u06db\u06e2\u06e1\u06d8\u06d8\u06da\u06e7\u06da\u06e0\u06e4\u06e6\u06d8\u06e7\u06d6\u06d6\u06da\u06e6\u06df\u06d7\u06dc\u06e6\u06d8\u06e7\u06e5\u06e6\u06e6\u06e0\u06e5\u06e0\u06dc\u06dc\u06db\u06d7";
                    break;
                case -750338298:
                    str = "\u06e8\u06e8\u06d6\u06e1\u06da\u06e5\u06e1\u06ec\u06e8\u06e0\u06e0\u06df\u06e4\u06d9\u06e7\u06e6\u06e0\u06e1\u06d8\u06e6\u06dc\u06e4\u06d8\u06eb\u06d7\u06db\u06e2\u06d8\u06eb\u06d6\u06d8\u06d8\u06e8\u06ec\u06d7\u06d8\u06d8\u06ec\u06e6\u06ec\u06da\u06db\u06eb\u06e4\u06e4\u06e0\u06db\u06d6\u06df\u06e2\u06d7\u06dc\u06dc\u06e4\u06e1\u06d8";
                    // Copies the comparison outcome into the value that the return case hands
                    // back.
                    result = isSame;
                    break;
                case -598380256: {
                    // Chooses the next state depending on whether the view is the page object
                    String branch = "\u06e7\u06d6\u06e1\u06db\u06df\u06d9\u06e1\u06d8\u06d9\u06df\u06e0\u06e8\u06d7\u06ec\u06e4\u06db\u06ec\u06ec\u06e6\u06d7\u06e6\u06df\u06e5\u06df\u06e7\u06df\u06e6\u06da\u06ec\u06d6\u06d8";
                    // An inner state machine with its own key mask. Its exit cases set str and
                    // jump with continue outer, which hands control back to the outer switch.
                    branchLoop:
                    while (true) {
                        switch (branch.hashCode() ^ 0x8aea8a1) {
                            case -1256603198:
                                branch = "\u06dc\u06e2\u06eb\u06da\u06ec\u06e7\u06d8\u06e6\u06d8\u06df\u06e8\u06d7\u06d8\u06e1\u06e6\u06e8\u06e7\u06e0\u06d7\u06e4\u06e8\u06e6\u06e0\u06dc\u06da\u06e8\u06e8\u06d8\u06da\u06e0\u06eb";
                                continue;
                            case 222276171: {
                                String compare = "\u06da\u06d7\u06e6\u06dc\u06e4\u06e6\u06dc\u06da\u06d6\u06e8\u06d9\u06d8\u06e0\u06dc\u06d8\u06d6\u06e7\u06dc\u06d8\u06e5\u06df\u06d8\u06e7\u06e1\u06d8\u06d9\u06da\u06d9\u06e4\u06eb\u06d9\u06d6\u06d9\u06e8\u06e8\u06e0\u06d6\u06db\u06da\u06d6\u06e2\u06e5\u06e8\u06d8\u06ec\u06d6\u06e4\u06e7\u06e6\u06d6\u06d8";
                                while (true) {
                                    switch (compare.hashCode() ^ 0xd696c650) {
                                        case -1869127819:
                                            branch = "\u06eb\u06dc\u06d9\u06dc\u06d7\u06e1\u06d8\u06e5\u06db\u06e5\u06d8\u06dc\u06e8\u06e1\u06d8\u06db\u06e4\u06ec\u06db\u06df\u06dc\u06d8\u06d7\u06e7\u06e1\u06ec\u06eb\u06e7\u06e2\u06e8\u06e5\u06d8\u06d9\u06eb\u06e6\u06e7\u06ec\u06ec\u06e4\u06d7\u06e1\u06d8";
                                            continue branchLoop;
                                        case 224242303:
                                            compare = "\u06d9\u06da\u06e7\u06ec\u06e1\u06db\u06da\u06d8\u06e1\u06e8\u06d6\u06d8\u06ec\u06e2\u06d6\u06d8\u06e6\u06e1\u06df\u06df\u06db\u06eb\u06eb\u06e7\u06e1\u06d8\u06da\u06ec\u06e6\u06ec\u06e7\u06e5\u06d8\u06e2\u06df\u06e6\u06db\u06da\u06d8\u06d8";
                                            continue;
                                        case 803102291:
                                            branch = "\u06d7\u06df\u06e5\u06e7\u06e2\u06e5\u06d8\u06e8\u06d9\u06da\u06e7\u06e2\u06d8\u06d8\u06e0\u06d7\u06e1\u06eb\u06d9\u06eb\u06eb\u06dc\u06e6\u06d8\u06dc\u06df\u06d6\u06d8\u06d7\u06e7\u06e6\u06d8\u06da\u06d9\u06df\u06e1\u06d7\u06df\u06dc\u06e5\u06e7\u06d8\u06d7\u06db\u06e7\u06d9\u06db\u06e6\u06db\u06e8\u06db\u06db\u06dc\u06d8";
                                            continue branchLoop;
                                        case 1926092921:
                                            // Reference identity, not equals. It matches because
                                            // instantiateItem returns the very PhotoView it added,
                                            // so a page's child and key are the same object. The
                                            // chosen string decides which branch state follows.
                                            compare = view == obj
                                                    ? "\u06d7\u06e4\u06d6\u06dc\u06ec\u06da\u06e8\u06df\u06df\u06e1\u06e5\u06da\u06d6\u06e8\u06d6\u06e5\u06ec\u06dc\u06d8\u06e7\u06e7\u06e1\u06d7\u06d8\u06d6\u06d8\u06dc\u06e4\u06e2\u06eb\u06e7\u06e1\u06d8\u06da\u06eb\u06e8\u06d6\u06df\u06e8\u06d8"
                                                    : "\u06e0\u06e7\u06e8\u06e2\u06dc\u06d7\u06da\u06d6\u06d7\u06e7\u06dc\u06e1\u06db\u06df\u06dc\u06da\u06e8\u06e1\u06d8\u06dc\u06eb\u06db\u06db\u06db\u06e2\u06d7\u06e4\u06e0\u06e0\u06e6\u06d8\u06d6\u06dc\u06d8\u06d8\u06eb\u06eb\u06ec\u06d8\u06df\u06dc\u06d8\u06e1\u06ec\u06d9\u06d9\u06e0\u06e1\u06d7\u06dc\u06da";
                                            continue;
                                        default:
                                            continue;
                                    }
                                }
                            }
                            case 371771179:
                                str = "\u06eb\u06e4\u06dc\u06d8\u06e8\u06e5\u06dc\u06d9\u06e4\u06e5\u06d8\u06e8\u06db\u06e7\u06e2\u06e2\u06d8\u06d6\u06d6\u06e6\u06d8\u06d9\u06d8\u06e8\u06e1\u06eb\u06ec\u06e8\u06df\u06e7\u06d7\u06db\u06e5\u06e6\u06e0\u06e6\u06d8\u06e8\u06ec\u06e7\u06d8\u06dc\u06d8\u06d9\u06e2\u06df\u06eb\u06d9\u06e6\u06d8\u06e0\u06e4\u06e0\u06e7\u06eb\u06e4\u06ec\u06eb";
                                continue outer;
                            case 1480452873:
                                str = "\u06e6\u06e7\u06d8\u06d8\u06e0\u06dc\u06e5\u06d8\u06e4\u06e6\u06e1\u06db\u06d9\u06da\u06e7\u06d8\u06dc\u06d8\u06d8\u06e1\u06d9\u06d8\u06da\u06e7\u06d9\u06e1\u06e1\u06d8\u06e4\u06ec\u06e1\u06d8\u06df\u06eb\u06e5\u06e0\u06ec\u06d7\u06dc\u06ec\u06ec\u06e2\u06da\u06df\u06d8";
                                continue outer;
                            default:
                                continue;
                        }
                    }
                }
                case 77791210:
                    str = "\u06da\u06e1\u06da\u06e2\u06e2\u06e6\u06d8\u06e1\u06e0\u06e2\u06e5\u06e5\u06e8\u06d8\u06e4\u06e7\u06e2\u06d9\u06d9\u06e5\u06d8\u06d9\u06dc\u06e5\u06d8\u06e7\u06df\u06e2\u06df\u06e4\u06e6\u06da\u06d8\u06e5\u06d8\u06e7\u06e5\u06e6\u06e6\u06e5\u06d6\u06d8\u06e8\u06dc\u06dc\u06e1\u06e8\u06e2\u06da\u06d9\u06d6\u06d8\u06eb\u06da\u06d6\u06d8\u06df\u06eb\u06e5\u06d8\u06e6\u06db\u06dc\u06d8";
                    break;
                case 994279234:
                    str = "\u06e2\u06e6\u06e6\u06d8\u06da\u06df\u06e0\u06e0\u06dc\u06dc\u06d8\u06d8\u06db\u06ec\u06e6\u06e7\u06e7\u06e4\u06e1\u06d9\u06eb\u06db\u06e0\u06d6\u06d7\u06e5\u06d8\u06d9\u06d8\u06e5\u06eb\u06d9\u06dc\u06eb\u06e7\u06d9\u06df\u06e1\u06e1\u06d6\u06e1\u06d7\u06da\u06e8\u06d8\u06da\u06e1\u06d9\u06e8\u06db";
                    // The result for the non-matching path, so any view that is not the key
                    // reports false.
                    result = false;
                    break;
                case 1343511563:
                    str = "\u06df\u06d7\u06e8\u06da\u06db\u06e5\u06d8\u06e8\u06e2\u06df\u06e5\u06d9\u06d8\u06d8\u06e7\u06d6\u06e8\u06d8\u06e0\u06e0\u06e1\u06d8\u06d8\u06e4\u06e6\u06dc\u06df\u06e6\u06d9\u06e1\u06d9\u06e4\u06df\u06e5\u06e5\u06d7\u06e8\u06d8\u06e4\u06df\u06eb";
                    break;
                case 1359275327:
                    str = "\u06ec\u06d7\u06da\u06db\u06d9\u06df\u06e6\u06e5\u06e8\u06d8\u06eb\u06e8\u06eb\u06ec\u06d9\u06dc\u06d8\u06df\u06e6\u06df\u06df\u06e5\u06dc\u06dc\u06da\u06e1\u06d8\u06e5\u06e7\u06e1\u06ec\u06d8\u06dc";
                    break;
                case 1566242853:
                    // Returns the boolean left in result by the cases reached before this one.
                    return result;
                case 2098142188:
                    str = "\u06e2\u06e6\u06e6\u06d8\u06da\u06df\u06e0\u06e0\u06dc\u06dc\u06d8\u06d8\u06db\u06ec\u06e6\u06e7\u06e7\u06e4\u06e1\u06d9\u06eb\u06db\u06e0\u06d6\u06d7\u06e5\u06d8\u06d9\u06d8\u06e5\u06eb\u06d9\u06dc\u06eb\u06e7\u06d9\u06df\u06e1\u06e1\u06d6\u06e1\u06d7\u06da\u06e8\u06d8\u06da\u06e1\u06d9\u06e8\u06db";
                    break;
            }
        }
    }

    /**
     * Uses the image source string itself as the page title. For a list whose first entry is
     * "a.jpg", position 0 yields "a.jpg".
     */
    @Override
    public CharSequence getPageTitle(int position) {
        String str = "\u06dc\u06e6\u06dc\u06d8\u06e0\u06dc\u06d8\u06d8\u06d9\u06db\u06e8\u06d8\u06e2\u06df\u06e8\u06e5\u06db\u06eb\u06dc\u06df\u06d6\u06d8\u06e7\u06d6\u06dc\u06d8\u06db\u06e0\u06e6\u06ec\u06e6\u06e6\u06db\u06eb\u06db\u06d6\u06df\u06da\u06d6\u06e4\u06e7\u06df\u06e5\u06ec\u06e6\u06eb\u06e0\u06ec\u06eb\u06e8\u06d8\u06db\u06da\u06db\u06df\u06e2\u06dc\u06d8\u06d6\u06df\u06d7";
        while (true) {
            switch (str.hashCode() ^ 0x46 ^ 0x20a ^ 0x249 ^ 0x9886ce1d) {
                case -877965819:
                    str = "\u06df\u06eb\u06d9\u06e8\u06db\u06d9\u06df\u06e0\u06d8\u06d8\u06dc\u06da\u06da\u06df\u06df\u06d8\u06da\u06e5\u06e8\u06d8\u06ec\u06e4\u06dc\u06da\u06d6\u06eb\u06e5\u06d9\u06e4\u06d8\u06dc\u06e5";
                    break;
                case -64030455:
                    str = "\u06e6\u06eb\u06e4\u06e2\u06e4\u06e5\u06d8\u06da\u06d6\u06da\u06e4\u06d9\u06d7\u06dc\u06d9\u06e7\u06dc\u06e5\u06d8\u06dc\u06dc\u06e5\u06e5\u06d8\u06e4\u06ec\u06d9\u06eb\u06e0\u06d8\u06e8\u06d8\u06eb\u06d6\u06d9\u06d9\u06e5";
                    break;
                case 1429371477:
                    // Throws IndexOutOfBoundsException for a position outside the list, like the
                    // lookup in instantiateItem.
                    return this.transactionLock.get(position);
            }
        }
    }

    // Stretches the photo view to fill its parent.
    public static final void bytes(PhotoView $photoView) {
        // Called from LayoutTask.run on the UI thread. The cases fetch the view's layout params,
        // set width and height and then reassign the params.
        String str = "\u06dc\u06d8\u06e5\u06d8\u06e4\u06eb\u06eb\u06e6\u06e2\u06d7\u06db\u06e4\u06e5\u06e8\u06d8\u06e8\u06d6\u06df\u06d6\u06d8\u06da\u06e5\u06e8\u06d7\u06db\u06ec\u06e5\u06d7\u06e5\u06d8\u06d6\u06da\u06da\u06ec\u06d8\u06e5\u06e5\u06e6\u06db\u06e7\u06dc\u06e2\u06dc\u06eb\u06dc\u06ec\u06db\u06e6\u06db\u06d7";
        // Holds the params object from getLayoutParams. The width and height cases dereference it,
        // so they depend on the view already having params, which addView provides.
        ViewGroup.LayoutParams lp = null;
        while (true) {
            switch (str.hashCode() ^ 0xe0 ^ 0x3ae ^ 0x1a1 ^ 0xe7030099) {
                case -1156494704:
                    // -1 is ViewGroup.LayoutParams.MATCH_PARENT, so the width follows the parent's
                    // width.
                    lp.width = -1;
                    str = "\u06d6\u06e4\u06df\u06e2\u06e8\u06d8\u06e8\u06df\u06e6\u06d8\u06da\u06d9\u06d8\u06d8\u06e4\u06da\u06dc\u06e8\u06d7\u06e2\u06df\u06d6\u06e7\u06d8\u06e4\u06db\u06d6\u06d8\u06d6\u06dc\u06e1\u06d8\u06e8\u06d6\u06e6\u06d8\u06e5\u06e5\u06e6\u06e1\u06eb\u06eb\u06db\u06ec\u06e8\u06d8\u06e2\u06d7\u06d9\u06df\u06df\u06e6\u06e4\u06e0\u06d9";
                    break;
                case -1081880461:
                    // Returns the params object the view already holds. Changing its fields alone
                    // does not trigger a new layout pass.
                    lp = $photoView.getLayoutParams();
                    str = "\u06db\u06e7\u06d9\u06db\u06ec\u06e5\u06d8\u06ec\u06e5\u06db\u06e0\u06dc\u06e8\u06e7\u06d8\u06d9\u06d8\u06e2\u06db\u06e2\u06db\u06d8\u06d8\u06d9\u06d6\u06eb\u06d7\u06e6\u06e1\u06d8\u06e4\u06e0\u06e5\u06d8";
                    break;
                case -731797379:
                    // Throws NullPointerException if LayoutTask was built with a null view.
                    Intrinsics.checkNotNullParameter($photoView, "$photoView");
                    str = "\u06e6\u06e6\u06df\u06e4\u06dc\u06d8\u06d8\u06e6\u06eb\u06e6\u06d8\u06e6\u06e5\u06eb\u06df\u06e8\u06e5\u06eb\u06d6\u06e2\u06e7\u06d9\u06d6\u06d7\u06e8\u06e5\u06d9\u06d9\u06e2\u06e2\u06dc\u06d8";
                    break;
                case -577249867:
                    return;
                case 567148061:
                    // -1 is MATCH_PARENT, so the height also follows the parent and the photo
                    // fills the page area.
                    lp.height = -1;
                    str = "\u06da\u06e5\u06e7\u06d8\u06e4\u06e6\u06d8\u06d8\u06db\u06d9\u06e6\u06d6\u06e0\u06d6\u06d8\u06d8\u06e1\u06db\u06e0\u06d9\u06e2\u06e8\u06ec\u06d6\u06d8\u06e7\u06df\u06e6\u06d8\u06eb\u06d9\u06db\u06d7\u06ec\u06e8";
                    break;
                case 1531612213:
                    // Reassigning the same, now changed, params object makes the view request a
                    // layout, so the new width and height take effect.
                    $photoView.setLayoutParams(lp);
                    str = "\u06e2\u06e7\u06e0\u06e1\u06e0\u06db\u06e0\u06dc\u06e7\u06e2\u06da\u06d8\u06d8\u06e2\u06e8\u06e4\u06ec\u06d7\u06d9\u06e2\u06d6\u06e6\u06d8\u06d8\u06df\u06e2\u06e8\u06d6\u06e0\u06e4\u06e8\u06d6";
                    break;
                case 1721355791:
                    str = "\u06eb\u06e7\u06d8\u06e4\u06e5\u06e4\u06e2\u06e8\u06d8\u06e8\u06dc\u06e6\u06d8\u06e7\u06d8\u06e4\u06e5\u06ec\u06dc\u06d8\u06da\u06e1\u06d6\u06db\u06e0\u06e8\u06d8\u06e2\u06d9\u06e8\u06d8\u06d8\u06e6\u06e1\u06d8";
                    break;
            }
        }
    }
}
