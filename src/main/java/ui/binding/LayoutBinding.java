/*
 * Inflates one fixed layout and gathers references to its views into an immutable holder, so
 * callers reach views through fields instead of repeated lookups. inflate builds the view tree
 * with no parent, then looks up each required descendant by resource id in a fixed sequence. Some
 * results go into locals that feed the constructor; others are fetched only to prove they exist.
 * Any single failed lookup aborts the whole call, so inflate never returns a partly filled
 * binding. The constructor only stores what it is given, and getRoot hands back the inflated
 * top-level view, which the caller must attach.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;

import com.airbnb.lottie.LottieAnimationView;
import com.lorrovik.common.widget.LinearLayoutHandleHorizontalScroll;
import com.lorrovik.common.widget.divider.Divider;
import com.lorrovik.solnoro.ui.common.widget.CloudBackupStateView;
import com.lorrovik.solnoro.ui.common.widget.MaterialCardViewWithBorder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;


/**
 * All references are final and set once, and nothing re-queries the tree later. If views are later
 * removed or replaced in the hierarchy, the fields still point at the objects found during
 * inflate.
 */
public final class LayoutBinding {
  /**
   * Holds the layout's top-level view itself, not one of its descendants. inflate casts the
   * inflated root to this type and passes it as the first constructor argument, and getRoot
   * returns it unchanged.
   */
  @NonNull
  public final LinearLayoutHandleHorizontalScroll horizontalScroll;

  @NonNull
  public final RelativeLayout relativeLayout1;

  @NonNull
  public final RelativeLayout relativeLayout2;

  /**
   * Set from the lookup of the same type near the start of inflate. Another
   * MaterialCardViewWithBorder is looked up later under a different id, so match this field to its
   * lookup by id, not by type.
   */
  @NonNull
  public final MaterialCardViewWithBorder materialCardViewWithBorder;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final RelativeLayout relativeLayout3;

  @NonNull
  public final RelativeLayout relativeLayout4;

  @NonNull
  public final RelativeLayout relativeLayout5;

  @NonNull
  public final RelativeLayout relativeLayout6;

  @NonNull
  public final RelativeLayout relativeLayout7;

  @NonNull
  public final RelativeLayout relativeLayout8;

  @NonNull
  public final RelativeLayout relativeLayout9;

  @NonNull
  public final ImageButton imageButton1;

  @NonNull
  public final ImageButton imageButton2;

  @NonNull
  public final CloudBackupStateView cloudBackupStateView;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final RelativeLayout relativeLayout10;

  @NonNull
  public final RelativeLayout relativeLayout11;

  @NonNull
  public final LinearLayout linearLayout2;

  /**
   * Receives the Divider stored in the local line1 during inflate.
   */
  @NonNull
  public final Divider divider1;

  /**
   * Receives the Divider stored in the local line4 during inflate, which is the last of the four
   * consecutive Divider lookups.
   */
  @NonNull
  public final Divider divider2;

  @NonNull
  public final RelativeLayout relativeLayout12;

  @NonNull
  public final RelativeLayout relativeLayout13;

  @NonNull
  public final RelativeLayout relativeLayout14;

  @NonNull
  public final RelativeLayout relativeLayout15;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final RelativeLayout relativeLayout16;

  @NonNull
  public final RelativeLayout relativeLayout17;

  @NonNull
  public final RelativeLayout relativeLayout18;

  @NonNull
  public final RelativeLayout relativeLayout19;

  @NonNull
  public final RelativeLayout relativeLayout20;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Filled from the local llAddReview in inflate, not from a local with a matching name.
   */
  @NonNull
  public final LinearLayout linearLayout3;

  /**
   * Filled from the local rlRoot in inflate. It is a descendant found by child lookup, while the
   * layout's top view is held in horizontalScroll.
   */
  @NonNull
  public final RelativeLayout relativeLayout21;

  /**
   * Filled from the local refreshLayout in inflate. No refresh behaviour is configured on it here.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final RelativeLayout relativeLayout22;

  @NonNull
  public final RelativeLayout relativeLayout23;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  /**
   * Typed as plain View, so any view class under its id satisfies the lookup, and only a missing
   * id can make that step fail.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  /**
   * Plain View like view1, so the lookup that fills it can fail only on a missing id, never on the
   * class.
   */
  @NonNull
  public final View view2;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final ViewFlipper viewFlipper;

  public LayoutBinding(@NonNull LinearLayoutHandleHorizontalScroll rootView,
      @NonNull RelativeLayout relativeLayout1, @NonNull RelativeLayout relativeLayout2,
      @NonNull MaterialCardViewWithBorder materialCardViewWithBorder,
      @NonNull LinearLayout linearLayout1, @NonNull RelativeLayout relativeLayout3,
      @NonNull RelativeLayout relativeLayout4, @NonNull RelativeLayout relativeLayout5,
      @NonNull RelativeLayout relativeLayout6, @NonNull RelativeLayout relativeLayout7,
      @NonNull RelativeLayout relativeLayout8, @NonNull RelativeLayout relativeLayout9,
      @NonNull ImageButton imageButton1, @NonNull ImageButton imageButton2,
      @NonNull CloudBackupStateView cloudBackupStateView, @NonNull ComposeView composeView,
      @NonNull RelativeLayout relativeLayout10, @NonNull RelativeLayout relativeLayout11,
      @NonNull LinearLayout linearLayout2, @NonNull Divider divider1, @NonNull Divider divider2,
      @NonNull RelativeLayout relativeLayout12, @NonNull RelativeLayout relativeLayout13,
      @NonNull RelativeLayout relativeLayout14, @NonNull RelativeLayout relativeLayout15,
      @NonNull LottieAnimationView lottieAnimationView, @NonNull RelativeLayout relativeLayout16,
      @NonNull RelativeLayout relativeLayout17, @NonNull RelativeLayout relativeLayout18,
      @NonNull RelativeLayout relativeLayout19, @NonNull RelativeLayout relativeLayout20,
      @NonNull ScrollView scrollView, @NonNull LinearLayout linearLayout3,
      @NonNull RelativeLayout relativeLayout21, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull RelativeLayout relativeLayout22, @NonNull RelativeLayout relativeLayout23,
      @NonNull TextView textView1, @NonNull TextView textView2, @NonNull View view1,
      @NonNull TextView textView3, @NonNull TextView textView4, @NonNull View view2,
      @NonNull TextView textView5, @NonNull ViewFlipper viewFlipper) {
    // The parameter named rootView is kept in horizontalScroll; the class has no separate root
    // field.
    this.horizontalScroll = rootView;
    this.relativeLayout1 = relativeLayout1;
    this.relativeLayout2 = relativeLayout2;
    this.materialCardViewWithBorder = materialCardViewWithBorder;
    this.linearLayout1 = linearLayout1;
    this.relativeLayout3 = relativeLayout3;
    this.relativeLayout4 = relativeLayout4;
    this.relativeLayout5 = relativeLayout5;
    this.relativeLayout6 = relativeLayout6;
    this.relativeLayout7 = relativeLayout7;
    this.relativeLayout8 = relativeLayout8;
    this.relativeLayout9 = relativeLayout9;
    this.imageButton1 = imageButton1;
    this.imageButton2 = imageButton2;
    this.cloudBackupStateView = cloudBackupStateView;
    this.composeView = composeView;
    this.relativeLayout10 = relativeLayout10;
    this.relativeLayout11 = relativeLayout11;
    this.linearLayout2 = linearLayout2;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.relativeLayout12 = relativeLayout12;
    this.relativeLayout13 = relativeLayout13;
    this.relativeLayout14 = relativeLayout14;
    this.relativeLayout15 = relativeLayout15;
    this.lottieAnimationView = lottieAnimationView;
    this.relativeLayout16 = relativeLayout16;
    this.relativeLayout17 = relativeLayout17;
    this.relativeLayout18 = relativeLayout18;
    this.relativeLayout19 = relativeLayout19;
    this.relativeLayout20 = relativeLayout20;
    this.scrollView = scrollView;
    this.linearLayout3 = linearLayout3;
    this.relativeLayout21 = relativeLayout21;
    this.smartRefreshLayout = smartRefreshLayout;
    this.relativeLayout22 = relativeLayout22;
    this.relativeLayout23 = relativeLayout23;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.view1 = view1;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.view2 = view2;
    this.textView5 = textView5;
    this.viewFlipper = viewFlipper;
  }

  /**
   * Returns the same object that inflate cast from the inflated tree. Because inflate attaches it
   * to no parent, it stays off screen until a caller adds it to a hierarchy or sets it as content.
   */
  @NonNull
  public final LinearLayoutHandleHorizontalScroll getRoot() {
    return horizontalScroll;
  }

  /**
   * Creates a fresh view tree on every call and binds it. A missing view ends the call with a
   * NullPointerException that names the resource. A view of an unexpected class surfaces as a
   * ClassCastException, either from the cast applied at assignment or from an explicit cast.
   */
  @NonNull
  public static LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the root comes back detached, and the layout
    // attributes on the XML root are not turned into layout parameters until the caller attaches
    // it.
    View root = inflater.inflate(2131493053, null, false);
    // Always holds the id of the step in progress, so after a break it names exactly the view that
    // failed.
    int id;
    // Labeled block: every failed check breaks out to the code after it, and the return inside is
    // the only normal exit. The code following the block therefore runs only on failure.
    missingId: {
      // Each step assigns id before its lookup so an error reports this step. The lookup searches
      // the descendants of root and skips root itself.
      id = 2131296256;
      // The generic result is cast to RelativeLayout at this assignment. A different view class
      // under this id throws ClassCastException before the null check is reached.
      RelativeLayout relativeLayout1 = androidx.viewbinding.ViewBindings.findChildViewById(root, 2131296256);
      // Null means no descendant carries this id. Processing stops here, and later ids are not
      // examined at all.
      if (relativeLayout1 == null) {
        break missingId;
      }

      id = 2131296286;
      RelativeLayout relativeLayout2 = androidx.viewbinding.ViewBindings.findChildViewById(root, 2131296286);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = 2131296422;
      // Found by its own id, so its place in the constructor call is what routes it to the
      // materialCardViewWithBorder field.
      MaterialCardViewWithBorder materialCardViewWithBorder = androidx.viewbinding.ViewBindings.findChildViewById(root, 2131296422);
      if (materialCardViewWithBorder == null) {
        break missingId;
      }

      id = 2131296423;
      LinearLayout linearLayout1 = androidx.viewbinding.ViewBindings.findChildViewById(root, 2131296423);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = 2131296441;
      RelativeLayout relativeLayout3 = androidx.viewbinding.ViewBindings.findChildViewById(root, 2131296441);
      if (relativeLayout3 == null) {
        break missingId;
      }

      id = 2131296442;
      RelativeLayout relativeLayout4 = androidx.viewbinding.ViewBindings.findChildViewById(root, 2131296442);
      if (relativeLayout4 == null) {
        break missingId;
      }

      id = 2131296443;
      RelativeLayout relativeLayout5 = androidx.viewbinding.ViewBindings.findChildViewById(root, 2131296443);
      if (relativeLayout5 == null) {
        break missingId;
      }

      id = 2131296449;
      RelativeLayout relativeLayout6 = androidx.viewbinding.ViewBindings.findChildViewById(root, 2131296449);
      if (relativeLayout6 == null) {
        break missingId;
      }

      id = 2131296457;
      RelativeLayout relativeLayout7 = androidx.viewbinding.ViewBindings.findChildViewById(root, 2131296457);
      if (relativeLayout7 == null) {
        break missingId;
      }

      id = 2131296481;
      RelativeLayout relativeLayout8 = androidx.viewbinding.ViewBindings.findChildViewById(root, 2131296481);
      if (relativeLayout8 == null) {
        break missingId;
      }

      id = 2131296490;
      RelativeLayout relativeLayout9 = androidx.viewbinding.ViewBindings.findChildViewById(root, 2131296490);
      if (relativeLayout9 == null) {
        break missingId;
      }

      id = 2131296533;
      // ImageButton lookups follow the same pattern; the view under this id must be an ImageButton
      // or a subclass of it for the assignment to succeed.
      ImageButton imageButton1 = androidx.viewbinding.ViewBindings.findChildViewById(root, 2131296533);
      if (imageButton1 == null) {
        break missingId;
      }

      id = 2131296585;
      ImageButton imageButton2 = androidx.viewbinding.ViewBindings.findChildViewById(root, 2131296585);
      if (imageButton2 == null) {
        break missingId;
      }

      id = 2131296664;
      // A project widget is resolved the same way, so the layout must inflate this class or a
      // subclass under this id.
      CloudBackupStateView cloudBackupStateView = androidx.viewbinding.ViewBindings.findChildViewById(root, 2131296664);
      if (cloudBackupStateView == null) {
        break missingId;
      }

      id = 2131296678;
      // Only located here; this method sets no composable content on it.
      ComposeView composeView = androidx.viewbinding.ViewBindings.findChildViewById(root, 2131296678);
      if (composeView == null) {
        break missingId;
      }

      // This cast depends on none of the lookups around it. If the layout's top view is not
      // LinearLayoutHandleHorizontalScroll, ClassCastException is thrown here, after all the
      // earlier lookups have already run.
      LinearLayoutHandleHorizontalScroll rootView = (LinearLayoutHandleHorizontalScroll) root;

      id = 2131296697;
      // Lookups resume after the root cast. From here until the return, the order of steps only
      // decides which failing id is reported first.
      RelativeLayout relativeLayout10 = androidx.viewbinding.ViewBindings.findChildViewById(root, 2131296697);
      if (relativeLayout10 == null) {
        break missingId;
      }

      id = 2131296735;
      RelativeLayout relativeLayout11 = androidx.viewbinding.ViewBindings.findChildViewById(root, 2131296735);
      if (relativeLayout11 == null) {
        break missingId;
      }

      id = 2131296736;
      MaterialCardViewWithBorder reminderCardView = androidx.viewbinding.ViewBindings.findChildViewById(root, 2131296736);
      if (reminderCardView == null) {
        break missingId;
      }

      id = 2131296737;
      LinearLayout linearLayout2 = androidx.viewbinding.ViewBindings.findChildViewById(root, 2131296737);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = 2131296752;
      // The first of four consecutive Divider lookups. line1 is later passed to the constructor in
      // the divider1 position.
      Divider line1 = androidx.viewbinding.ViewBindings.findChildViewById(root, 2131296752);
      if (line1 == null) {
        break missingId;
      }

      id = 2131296753;
      Divider line2 = androidx.viewbinding.ViewBindings.findChildViewById(root, 2131296753);
      if (line2 == null) {
        break missingId;
      }

      id = 2131296754;
      Divider line3 = androidx.viewbinding.ViewBindings.findChildViewById(root, 2131296754);
      if (line3 == null) {
        break missingId;
      }

      id = 2131296755;
      // line4 is later passed in the divider2 position of the constructor call.
      Divider line4 = androidx.viewbinding.ViewBindings.findChildViewById(root, 2131296755);
      if (line4 == null) {
        break missingId;
      }

      id = 2131296907;
      // The last RelativeLayout kept before the run of presence-only checks begins.
      RelativeLayout relativeLayout12 = androidx.viewbinding.ViewBindings.findChildViewById(root, 2131296907);
      if (relativeLayout12 == null) {
        break missingId;
      }

      // Views checked below only have to be present; they are not kept in the binding.
      id = 2131296988;
      // The explicit cast is applied before the comparison, so a view of another class under this
      // id throws ClassCastException even though the result is then discarded.
      if ((RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131296988) == null) {
        break missingId;
      }

      id = 2131297006;
      // A kept RelativeLayout inside the run of presence checks, assigned normally and later
      // passed to the constructor.
      RelativeLayout relativeLayout13 = androidx.viewbinding.ViewBindings.findChildViewById(root, 2131297006);
      if (relativeLayout13 == null) {
        break missingId;
      }

      id = 2131297060;
      ImageView ivReminder = androidx.viewbinding.ViewBindings.findChildViewById(root, 2131297060);
      if (ivReminder == null) {
        break missingId;
      }

      id = 2131297061;
      // Image views checked only for presence, like the RelativeLayout above. Each failed check
      // still reports its own id through the id variable.
      if ((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131297061) == null) {
        break missingId;
      }

      id = 2131297062;
      if ((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131297062) == null) {
        break missingId;
      }

      id = 2131297063;
      if ((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131297063) == null) {
        break missingId;
      }

      id = 2131297068;
      if ((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131297068) == null) {
        break missingId;
      }

      id = 2131297069;
      if ((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131297069) == null) {
        break missingId;
      }

      id = 2131297073;
      if ((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131297073) == null) {
        break missingId;
      }

      id = 2131297077;
      if ((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131297077) == null) {
        break missingId;
      }

      id = 2131297078;
      if ((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131297078) == null) {
        break missingId;
      }

      id = 2131297080;
      if ((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131297080) == null) {
        break missingId;
      }

      // Ids are visited in ascending numeric order for the whole method, so when several views are
      // absent the message names the lowest-numbered one.
      id = 2131297089;
      if ((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131297089) == null) {
        break missingId;
      }

      id = 2131297092;
      if ((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131297092) == null) {
        break missingId;
      }

      id = 2131297093;
      if ((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131297093) == null) {
        break missingId;
      }

      id = 2131297094;
      if ((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131297094) == null) {
        break missingId;
      }

      id = 2131297095;
      if ((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131297095) == null) {
        break missingId;
      }

      id = 2131297112;
      if ((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131297112) == null) {
        break missingId;
      }

      id = 2131297113;
      if ((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131297113) == null) {
        break missingId;
      }

      id = 2131297119;
      if ((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131297119) == null) {
        break missingId;
      }

      // Every step here is a separate search of the tree, so the cost of inflate grows with the
      // number of checks times the size of the tree.
      id = 2131297120;
      if ((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131297120) == null) {
        break missingId;
      }

      id = 2131297121;
      if ((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131297121) == null) {
        break missingId;
      }

      id = 2131297122;
      if ((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131297122) == null) {
        break missingId;
      }

      id = 2131297126;
      if ((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131297126) == null) {
        break missingId;
      }

      id = 2131297127;
      if ((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131297127) == null) {
        break missingId;
      }

      id = 2131297131;
      if ((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131297131) == null) {
        break missingId;
      }

      id = 2131297134;
      if ((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131297134) == null) {
        break missingId;
      }

      id = 2131297135;
      if ((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131297135) == null) {
        break missingId;
      }

      id = 2131297138;
      if ((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131297138) == null) {
        break missingId;
      }

      id = 2131297139;
      if ((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131297139) == null) {
        break missingId;
      }

      // Deleting one of these image views from the layout breaks inflate at this point, even
      // though no field refers to it.
      id = 2131297152;
      if ((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131297152) == null) {
        break missingId;
      }

      id = 2131297153;
      if ((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131297153) == null) {
        break missingId;
      }

      id = 2131297155;
      if ((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131297155) == null) {
        break missingId;
      }

      id = 2131297156;
      if ((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131297156) == null) {
        break missingId;
      }

      id = 2131297157;
      if ((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131297157) == null) {
        break missingId;
      }

      id = 2131297158;
      if ((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131297158) == null) {
        break missingId;
      }

      id = 2131297160;
      if ((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131297160) == null) {
        break missingId;
      }

      id = 2131297161;
      if ((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131297161) == null) {
        break missingId;
      }

      id = 2131297163;
      if ((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131297163) == null) {
        break missingId;
      }

      id = 2131297164;
      if ((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131297164) == null) {
        break missingId;
      }

      // Same rule as the checks above: the view must exist and must be an ImageView or a subclass
      // of it.
      id = 2131297177;
      if ((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131297177) == null) {
        break missingId;
      }

      id = 2131297179;
      if ((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131297179) == null) {
        break missingId;
      }

      id = 2131297180;
      if ((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131297180) == null) {
        break missingId;
      }

      id = 2131297186;
      if ((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131297186) == null) {
        break missingId;
      }

      id = 2131297187;
      if ((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131297187) == null) {
        break missingId;
      }

      id = 2131297200;
      // Lookups that are kept as fields resume after the image checks.
      RelativeLayout relativeLayout14 = androidx.viewbinding.ViewBindings.findChildViewById(root, 2131297200);
      if (relativeLayout14 == null) {
        break missingId;
      }

      id = 2131297346;
      RelativeLayout relativeLayout15 = androidx.viewbinding.ViewBindings.findChildViewById(root, 2131297346);
      if (relativeLayout15 == null) {
        break missingId;
      }

      id = 2131297347;
      // Only located; this method loads and starts no animation.
      LottieAnimationView lottieAnimationView = androidx.viewbinding.ViewBindings.findChildViewById(root, 2131297347);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = 2131297481;
      RelativeLayout relativeLayout16 = androidx.viewbinding.ViewBindings.findChildViewById(root, 2131297481);
      if (relativeLayout16 == null) {
        break missingId;
      }

      id = 2131297542;
      RelativeLayout relativeLayout17 = androidx.viewbinding.ViewBindings.findChildViewById(root, 2131297542);
      if (relativeLayout17 == null) {
        break missingId;
      }

      id = 2131297556;
      RelativeLayout relativeLayout18 = androidx.viewbinding.ViewBindings.findChildViewById(root, 2131297556);
      if (relativeLayout18 == null) {
        break missingId;
      }

      id = 2131297571;
      RelativeLayout relativeLayout19 = androidx.viewbinding.ViewBindings.findChildViewById(root, 2131297571);
      if (relativeLayout19 == null) {
        break missingId;
      }

      id = 2131297579;
      RelativeLayout relativeLayout20 = androidx.viewbinding.ViewBindings.findChildViewById(root, 2131297579);
      if (relativeLayout20 == null) {
        break missingId;
      }

      id = 2131297725;
      // Passed to the constructor as the scrollView argument; this method sets no scroll position.
      ScrollView scrollView = androidx.viewbinding.ViewBindings.findChildViewById(root, 2131297725);
      if (scrollView == null) {
        break missingId;
      }

      id = 2131297763;
      // This local fills the linearLayout3 position in the constructor call.
      LinearLayout llAddReview = androidx.viewbinding.ViewBindings.findChildViewById(root, 2131297763);
      if (llAddReview == null) {
        break missingId;
      }

      id = 2131297764;
      // This local fills the relativeLayout21 position in the constructor call.
      RelativeLayout rlRoot = androidx.viewbinding.ViewBindings.findChildViewById(root, 2131297764);
      if (rlRoot == null) {
        break missingId;
      }

      id = 2131297789;
      // This local fills the smartRefreshLayout position; no listeners are attached here.
      SmartRefreshLayout refreshLayout = androidx.viewbinding.ViewBindings.findChildViewById(root, 2131297789);
      if (refreshLayout == null) {
        break missingId;
      }

      id = 2131297839;
      RelativeLayout relativeLayout22 = androidx.viewbinding.ViewBindings.findChildViewById(root, 2131297839);
      if (relativeLayout22 == null) {
        break missingId;
      }

      id = 2131297858;
      RelativeLayout relativeLayout23 = androidx.viewbinding.ViewBindings.findChildViewById(root, 2131297858);
      if (relativeLayout23 == null) {
        break missingId;
      }

      id = 2131297937;
      // TextView presence checks are interleaved with kept TextViews. Both kinds must exist, so
      // removing any of these text views from the layout breaks inflate.
      if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131297937) == null) {
        break missingId;
      }

      id = 2131297943;
      TextView textView1 = androidx.viewbinding.ViewBindings.findChildViewById(root, 2131297943);
      if (textView1 == null) {
        break missingId;
      }

      id = 2131297944;
      if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131297944) == null) {
        break missingId;
      }

      id = 2131297957;
      TextView textView2 = androidx.viewbinding.ViewBindings.findChildViewById(root, 2131297957);
      if (textView2 == null) {
        break missingId;
      }

      id = 2131297958;
      if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131297958) == null) {
        break missingId;
      }

      id = 2131298032;
      if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131298032) == null) {
        break missingId;
      }

      id = 2131298033;
      // Looked up as plain View, so this step can only fail when the id is absent.
      View view1 = androidx.viewbinding.ViewBindings.findChildViewById(root, 2131298033);
      if (view1 == null) {
        break missingId;
      }

      id = 2131298047;
      if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131298047) == null) {
        break missingId;
      }

      id = 2131298061;
      if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131298061) == null) {
        break missingId;
      }

      id = 2131298089;
      if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131298089) == null) {
        break missingId;
      }

      id = 2131298124;
      // A kept TextView that is passed to the constructor as textView3.
      TextView textView3 = androidx.viewbinding.ViewBindings.findChildViewById(root, 2131298124);
      if (textView3 == null) {
        break missingId;
      }

      id = 2131298136;
      TextView textView4 = androidx.viewbinding.ViewBindings.findChildViewById(root, 2131298136);
      if (textView4 == null) {
        break missingId;
      }

      id = 2131298217;
      if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131298217) == null) {
        break missingId;
      }

      id = 2131298218;
      // Like view1, typed as View, so the class of this view never causes a failure.
      View view2 = androidx.viewbinding.ViewBindings.findChildViewById(root, 2131298218);
      if (view2 == null) {
        break missingId;
      }

      id = 2131298237;
      if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131298237) == null) {
        break missingId;
      }

      id = 2131298272;
      TextView textView5 = androidx.viewbinding.ViewBindings.findChildViewById(root, 2131298272);
      if (textView5 == null) {
        break missingId;
      }

      id = 2131298322;
      // The final lookup; reaching the return below means every earlier id resolved to a view of
      // the expected class.
      ViewFlipper viewFlipper = androidx.viewbinding.ViewBindings.findChildViewById(root, 2131298322);
      if (viewFlipper == null) {
        break missingId;
      }

      // Arguments are positional and must match the constructor's parameter order. line1 and line4
      // fill the divider slots, and llAddReview, rlRoot and refreshLayout fill linearLayout3,
      // relativeLayout21 and smartRefreshLayout.
      return new LayoutBinding(rootView, relativeLayout1, relativeLayout2, materialCardViewWithBorder,
          linearLayout1, relativeLayout3, relativeLayout4, relativeLayout5, relativeLayout6,
          relativeLayout7, relativeLayout8, relativeLayout9, imageButton1, imageButton2,
          cloudBackupStateView, composeView, relativeLayout10, relativeLayout11, linearLayout2,
          line1, line4, relativeLayout12, relativeLayout13, relativeLayout14, relativeLayout15,
          lottieAnimationView, relativeLayout16, relativeLayout17, relativeLayout18,
          relativeLayout19, relativeLayout20, scrollView, llAddReview, rlRoot, refreshLayout,
          relativeLayout22, relativeLayout23, textView1, textView2, view1, textView3,
          textView4, view2, textView5, viewFlipper);
    }
    // Reached only through a break, with id still set to the failed step. getResourceName turns
    // the id into the package:type/entry form for the message.
    String missingId = root.getResources().getResourceName(id);
    // The exception signals a layout that does not match this binding, not a null argument.
    // Nothing here catches it, so it propagates to the caller of inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
