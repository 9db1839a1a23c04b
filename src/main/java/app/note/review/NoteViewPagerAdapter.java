/*
 * Supplies the pages of a FragmentPagerAdapter. The page count is the int passed to the
 * constructor, and each page is a new NoteViewFragment whose arguments Bundle holds that page's
 * own index under "currPos". Both overridden methods run a loop that recomputes a switch key from
 * a state string on each pass and leaves only at a case that returns. The two methods share no
 * state except the final position field.
 */
package app.note.review;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import android.os.Bundle;

import com.lorrovik.solnoro.ui.note.fragment.NoteViewFragment;

public final class NoteViewPagerAdapter extends FragmentPagerAdapter {
   /**
    * Only getCount reads this, so despite its name it is the number of pages, not a current index;
    * for example, 3 gives pages 0, 1 and 2.
    */
   public final int position;

   public NoteViewPagerAdapter(FragmentManager fm, int position) {
      super(fm);
      // The null check can only come after super(fm), because the superclass call must be the
      // first statement; a null fm fails here and not later when pages are built.
      Intrinsics.checkNotNullParameter(fm, "fm");
      this.position = position;
   }

   @Override
   public Fragment getItem(int i) {
      // Starting value for the dispatch loop; the switch key is this string's hashCode XORed with
      // the fixed constants, and each case assigns the string for the next pass.
      String state = "\u06da\u06d9\u06e5\u06d8\u06e4\u06ec\u06e6\u06e0\u06da\u06e6\u06d8\u06d7\u06e6\u06e1\u06d8\u06e1\u06e0\u06e5\u06d8\u06da\u06ec\u06e5\u06eb\u06da\u06df\u06d8\u06d8\u06e5\u06e5\u06e7\u06da\u06e8\u06e7\u06e5\u06d9\u06e2\u06d8\u06d9\u06e6\u06e6\u06e2\u06dc\u06da\u06d8\u06d7\u06d7";
      // Both start null and are filled by separate cases, so the setArguments case needs the cases
      // that create them to have run already, or it throws a NullPointerException.
      Bundle bundle = null;
      Fragment fragment = null;

      while(true) {
         // Only the case that returns ends the loop; every other case does its work and swaps in
         // the next state string.
         switch(state.hashCode() ^ 657 ^ 837 ^ 803 ^ 766798255) {
         case -751745744:
            state = "\u06dc\u06dc\u06e6\u06d8\u06d9\u06d6\u06e6\u06dc\u06e2\u06d7\u06e7\u06e2\u06da\u06dc\u06e1\u06e7\u06eb\u06d9\u06e5\u06d7\u06d7\u06d7\u06d7\u06e7\u06e0\u06e1\u06d7\u06d6\u06dc\u06d8\u06df\u06df\u06d9\u06dc\u06e1\u06d8\u06da\u06e0\u06d6\u06e8\u06e7\u06e4";
            break;
         case 464326272:
            state = "\u06dc\u06e5\u06da\u06dc\u06eb\u06dc\u06d8\u06e6\u06d7\u06d8\u06e4\u06d6\u06d7\u06db\u06e0\u06e8\u06d8\u06df\u06e1\u06eb\u06dc\u06e7\u06d7\u06d6\u06d6\u06e6\u06d8\u06d8\u06eb\u06e8\u06db\u06e8\u06ec\u06e6\u06df\u06e8\u06e1\u06d7\u06e4\u06df\u06da\u06e8\u06df\u06df\u06e5\u06d8\u06ec\u06d7\u06e6\u06d8\u06df\u06e2\u06e0\u06e5\u06e8\u06e4\u06da\u06e0\u06d6";
            break;
         case 533091620:
            // A fresh fragment is built on every call, so no two pages share an instance or its
            // Bundle.
            fragment = new NoteViewFragment();
            state = "\u06d6\u06dc\u06e6\u06e2\u06db\u06d6\u06d8\u06d8\u06e1\u06df\u06dc\u06e7\u06d8\u06e2\u06da\u06e5\u06d8\u06e5\u06ec\u06dc\u06d8\u06da\u06e4\u06e5\u06d6\u06e7\u06d8\u06e5\u06d9\u06e5\u06da\u06d6\u06dc\u06d8\u06ec\u06e1\u06e4\u06d6\u06e2\u06d8\u06e6\u06df\u06e6\u06d8\u06e5\u06e0\u06e8\u06d8\u06d9\u06e6\u06e8\u06e7\u06d7\u06df\u06d7\u06e0\u06e1\u06d8\u06da\u06e7\u06d9";
            break;
         case 669556842:
            // The framework keeps arguments set this way when it recreates the fragment, so the
            // page index survives recreation.
            fragment.setArguments(bundle);
            state = "\u06ec\u06d7\u06ec\u06e1\u06e0\u06e6\u06db\u06e0\u06d6\u06da\u06e8\u06e0\u06eb\u06dc\u06eb\u06eb\u06df\u06e1\u06d8\u06e1\u06dc\u06da\u06db\u06d8\u06d7\u06eb\u06eb\u06d8\u06d8\u06ec\u06d8\u06d8\u06d8\u06d7\u06d8\u06e7\u06e5\u06e2\u06e8\u06d8\u06d6\u06dc\u06df\u06da\u06e2\u06d7\u06e5\u06e2\u06e5\u06d8\u06df\u06e1";
            break;
         case 1500503152:
            state = "\u06dc\u06db\u06ec\u06e5\u06e6\u06e8\u06d8\u06e2\u06eb\u06e2\u06eb\u06db\u06ec\u06da\u06e6\u06d8\u06d8\u06e0\u06e1\u06e5\u06dc\u06d8\u06e6\u06d7\u06e6\u06eb\u06e2\u06d6\u06d7\u06d9\u06ec\u06e1\u06e6\u06dc\u06d8\u06df\u06d7\u06e8\u06e2\u06dc\u06ec\u06da\u06e7\u06da\u06e2\u06d9\u06d7\u06db\u06dc\u06e7";
            bundle = new Bundle();
            break;
         case 1721733019:
            // The page index is stored under the key "currPos"; for page 2 the fragment receives
            // currPos = 2.
            bundle.putInt("currPos", i);
            state = "\u06d7\u06df\u06d7\u06d9\u06df\u06da\u06d9\u06e4\u06da\u06e5\u06db\u06e5\u06d8\u06e7\u06eb\u06eb\u06e2\u06e2\u06e7\u06eb\u06d7\u06dc\u06d8\u06e8\u06e1\u06e7\u06ec\u06d6\u06d6\u06d8\u06e0\u06d6\u06e7";
            break;
         case 1855762190:
            return fragment;
         }
      }
   }

   @Override
   public int getCount() {
      String state = "\u06e4\u06ec\u06da\u06d9\u06e1\u06e8\u06d7\u06e6\u06e4\u06dc\u06e0\u06d6\u06d8\u06e2\u06eb\u06dc\u06d9\u06e0\u06e5\u06d8\u06da\u06e7\u06d6\u06da\u06e7\u06ec\u06e2\u06e4\u06e5\u06e8\u06e7\u06d8";

      while(true) {
         switch(state.hashCode() ^ 305 ^ 142 ^ 301 ^ -350624055) {
         case -1934418025:
            state = "\u06dc\u06d8\u06e1\u06d8\u06e0\u06e8\u06da\u06e4\u06e8\u06ec\u06d8\u06d8\u06e6\u06d8\u06df\u06df\u06da\u06e4\u06da\u06df\u06dc\u06db\u06e5\u06d7\u06da\u06dc\u06d8\u06d7\u06ec\u06d8\u06db\u06e8\u06e1\u06ec\u06eb\u06e1\u06d6\u06dc\u06ec\u06dc\u06d7\u06db\u06e6\u06e6\u06e2\u06e4\u06d9\u06eb\u06e1\u06e8\u06dc";
            break;
         case -549998262:
            // Returns the constructor's value unchanged, so 0 gives an empty pager, and the pager
            // asks getItem for indices 0 up to one less than this value.
            return this.position;
         }
      }
   }
}
