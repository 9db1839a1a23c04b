/*
 * Builds one of two results for a backup screen activity, picked by an integer fixed at
 * construction. With type 0 it inflates a layout and looks up 46 child views by id in a fixed
 * order. It then wraps 25 of them, plus the root, in a CardListBinding; the first missing view
 * aborts with a NullPointerException naming that resource. With any other type it forwards an
 * action to the activity's presenter and returns Unit. The activity and the type are the only
 * state, both final, and nothing is cached, so each call to invoke repeats its work from scratch.
 */
package app.backup.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.lorrovik.common.widget.DotView;
import com.lorrovik.solnoro.mvp.presenter.backup.BackupPresenter;
import com.lorrovik.solnoro.ui.setting.activity.BackupActivity;
import com.lorrovik.solnoro.ui.common.widget.MaterialCardViewWithBorder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import ui.binding.CardListBinding;

/**
 * Implements the raw Kotlin Function0 interface, so Kotlin code can use an instance wherever a
 * no-argument lambda is expected. Because the interface is raw, invoke returns Object and callers
 * must cast the result themselves: a CardListBinding for type 0 and Unit for every other type.
 */
public final class BackupBindingFactory implements Function0 {
    /**
     * Selects the branch taken by invoke: 0 builds the binding, and every other value, negatives
     * included, runs the presenter action. It is not validated at construction, so an unexpected
     * value quietly takes the action branch instead of failing.
     */
    public final int type;
    /**
     * Serves both branches: its layout inflater creates the view tree for type 0, and its
     * presenter field receives the action for the other types. The reference is held for as long
     * as this object lives.
     */
    public final BackupActivity activity;

    /**
     * Arguments arrive as activity then type, and each is stored in its field. Neither is
     * validated, so a null activity only fails later, when invoke dereferences it in whichever
     * branch runs.
     */
    public BackupBindingFactory(BackupActivity backupActivity, int n) {
        this.type = n;
        this.activity = backupActivity;
    }

    /**
     * Runs the branch chosen by type on each call, with no memory of earlier calls. Calling it
     * twice with type 0 therefore inflates two separate, unrelated view trees, and the caller
     * decides which one is shown.
     */
    @Override
    public final Object invoke() {
        // The fields are final and are copied into locals before the switch, so each branch reads
        // values that cannot change during the call.
        int n = this.type;
        BackupActivity backupActivity = this.activity;
        // There are exactly two arms. Case 0 builds views and either returns a binding or throws.
        // The default arm covers every other integer and only forwards an action.
        switch (n) {
            // Case 0 ends either in the return at the innermost level or in the throw after the
            // nested checks, so control never falls through into the default arm.
            case 0: {
                int n3 = BackupActivity.REQUEST_CODE;
                // Inflates the layout with no parent and without attaching it. The root's layout
                // parameters are therefore not resolved against any container, and the root is
                // handed back detached inside the binding; placing it on screen is up to the
                // caller. Every lookup below searches only this freshly created tree.
                View root = backupActivity.getLayoutInflater().inflate(2131492893, null, false);
                // id holds the view that is looked up next, so a missing one can be reported
                int id = 2131296663;
                // findChildViewById searches beneath root and yields null when no view carries the
                // id, and that null is what drives the chain of nested checks. The cast applies to
                // whatever view was found. A view of another class with this id raises
                // ClassCastException rather than the missing-view error, so both the id and the
                // widget class in the layout must match.
                MaterialCardViewWithBorder card = (MaterialCardViewWithBorder) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131296663);
                // Each check guards the next lookup. The first null skips every deeper block and
                // lands at the error code after the nest, with id still holding the id that
                // failed. For example, if the card is found but the following RelativeLayout is
                // not, id has already been set to 2131296702, so that resource's name goes into
                // the exception message.
                if (card != null) {
                    id = 2131296702;
                    RelativeLayout container = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131296702);
                    if (container != null) {
                        id = 2131296774;
                        // DotView is a custom widget class. Like every cast here, this one checks
                        // the runtime class of the found view, so the layout must declare this id
                        // with DotView or a subclass of it.
                        DotView upgradeDot = (DotView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131296774);
                        if (upgradeDot != null) {
                            id = 2131296927;
                            LinearLayout board = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131296927);
                            if (board != null) {
                                id = 2131297076;
                                // The result of this lookup is not kept. The view must exist and
                                // be an ImageView before a binding is built, but CardListBinding
                                // receives no reference to it. Of the 46 lookups, 21 are
                                // presence-only checks like this one and 25 are stored. Removing
                                // such a check would let a layout that lacks the view still
                                // produce a binding.
                                if ((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131297076) != null) {
                                    id = 2131297079;
                                    if ((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131297079) != null) {
                                        id = 2131297104;
                                        if ((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131297104) != null) {
                                            id = 2131297105;
                                            // fileImage is the only image kept. The four image
                                            // lookups after it, like the three before it, are
                                            // checked for presence and type and then discarded.
                                            ImageView fileImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131297105);
                                            if (fileImage != null) {
                                                id = 2131297169;
                                                if ((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131297169) != null) {
                                                    id = 2131297170;
                                                    if ((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131297170) != null) {
                                                        id = 2131297171;
                                                        if ((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131297171) != null) {
                                                            id = 2131297194;
                                                            if ((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131297194) != null) {
                                                                id = 2131297245;
                                                                // Stored in a named local so it stays in scope down
                                                                // to the constructor call at the innermost level.
                                                                // Every kept view is carried the same way through
                                                                // the nesting.
                                                                LinearLayout itemExportLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131297245);
                                                                if (itemExportLayout != null) {
                                                                    id = 2131297466;
                                                                    // The scroll view here and the progress bar below
                                                                    // must both be present with these classes but are
                                                                    // discarded, so nothing in the returned binding
                                                                    // refers to them.
                                                                    if ((NestedScrollView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131297466) != null) {
                                                                        id = 2131297552;
                                                                        if ((ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131297552) != null) {
                                                                            id = 2131297618;
                                                                            // Eleven RelativeLayout lookups in a row start here,
                                                                            // and every one is kept. Their order matches the
                                                                            // order of the corresponding arguments in the
                                                                            // binding constructor, from actionBackupLayout
                                                                            // through resumeContainer.
                                                                            RelativeLayout actionBackupLayout = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131297618);
                                                                            if (actionBackupLayout != null) {
                                                                                id = 2131297633;
                                                                                RelativeLayout actionBackupToFileLayout = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131297633);
                                                                                if (actionBackupToFileLayout != null) {
                                                                                    id = 2131297634;
                                                                                    RelativeLayout actionResumeLayout = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131297634);
                                                                                    if (actionResumeLayout != null) {
                                                                                        id = 2131297635;
                                                                                        RelativeLayout actionResumeUseLayout = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131297635);
                                                                                        if (actionResumeUseLayout != null) {
                                                                                            id = 2131297636;
                                                                                            RelativeLayout actionListLayout = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131297636);
                                                                                            if (actionListLayout != null) {
                                                                                                id = 2131297653;
                                                                                                RelativeLayout actionAiLayout = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131297653);
                                                                                                if (actionAiLayout != null) {
                                                                                                    id = 2131297664;
                                                                                                    RelativeLayout aiContainer = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131297664);
                                                                                                    if (aiContainer != null) {
                                                                                                        id = 2131297665;
                                                                                                        RelativeLayout backupContainer = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131297665);
                                                                                                        if (backupContainer != null) {
                                                                                                            id = 2131297666;
                                                                                                            RelativeLayout fileContainer = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131297666);
                                                                                                            if (fileContainer != null) {
                                                                                                                id = 2131297667;
                                                                                                                RelativeLayout quanContainer = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131297667);
                                                                                                                if (quanContainer != null) {
                                                                                                                    id = 2131297676;
                                                                                                                    RelativeLayout resumeContainer = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131297676);
                                                                                                                    if (resumeContainer != null) {
                                                                                                                        id = 2131297789;
                                                                                                                        // SmartRefreshLayout comes from an external refresh
                                                                                                                        // library. If the view inflated for this id were of
                                                                                                                        // another class, the cast would throw
                                                                                                                        // ClassCastException here, before any later lookup
                                                                                                                        // ran.
                                                                                                                        SmartRefreshLayout smartLayout = (SmartRefreshLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131297789);
                                                                                                                        if (smartLayout != null) {
                                                                                                                            id = 2131297914;
                                                                                                                            // Looked up as a plain View with no cast, so
                                                                                                                            // whatever class the layout uses for this id is
                                                                                                                            // accepted. Only its presence is checked before it
                                                                                                                            // is stored and passed on as the toolbar argument.
                                                                                                                            View backupToolbar = androidx.viewbinding.ViewBindings.findChildViewById(root, 2131297914);
                                                                                                                            if (backupToolbar != null) {
                                                                                                                                id = 2131297938;
                                                                                                                                // From here on the text views alternate between kept
                                                                                                                                // ones and presence-only ones. The order of lookups
                                                                                                                                // fixes which missing view is reported when several
                                                                                                                                // are absent, because later ids are never tried once
                                                                                                                                // one fails.
                                                                                                                                if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131297938) != null) {
                                                                                                                                    id = 2131297942;
                                                                                                                                    // backupCreate is stored. The TextView checked just
                                                                                                                                    // before it, and the one just after it, only have to
                                                                                                                                    // exist; backupSizeDesc is the next kept view.
                                                                                                                                    TextView backupCreate = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131297942);
                                                                                                                                    if (backupCreate != null) {
                                                                                                                                        id = 2131297946;
                                                                                                                                        if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131297946) != null) {
                                                                                                                                            id = 2131297949;
                                                                                                                                            TextView backupSizeDesc = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131297949);
                                                                                                                                            if (backupSizeDesc != null) {
                                                                                                                                                id = 2131297999;
                                                                                                                                                if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131297999) != null) {
                                                                                                                                                    id = 2131298000;
                                                                                                                                                    if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131298000) != null) {
                                                                                                                                                        id = 2131298001;
                                                                                                                                                        if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131298001) != null) {
                                                                                                                                                            id = 2131298002;
                                                                                                                                                            if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131298002) != null) {
                                                                                                                                                                id = 2131298003;
                                                                                                                                                                if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131298003) != null) {
                                                                                                                                                                    id = 2131298048;
                                                                                                                                                                    if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131298048) != null) {
                                                                                                                                                                        id = 2131298091;
                                                                                                                                                                        // quanName, resumeDesc, resumeName and synName are
                                                                                                                                                                        // the last four kept views. The three TextView
                                                                                                                                                                        // checks between resumeDesc and resumeName, and the
                                                                                                                                                                        // final one after synName, are presence-only.
                                                                                                                                                                        TextView quanName = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131298091);
                                                                                                                                                                        if (quanName != null) {
                                                                                                                                                                            id = 2131298092;
                                                                                                                                                                            TextView resumeDesc = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131298092);
                                                                                                                                                                            if (resumeDesc != null) {
                                                                                                                                                                                id = 2131298094;
                                                                                                                                                                                if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131298094) != null) {
                                                                                                                                                                                    id = 2131298095;
                                                                                                                                                                                    if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131298095) != null) {
                                                                                                                                                                                        id = 2131298191;
                                                                                                                                                                                        if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131298191) != null) {
                                                                                                                                                                                            id = 2131298223;
                                                                                                                                                                                            TextView resumeName = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131298223);
                                                                                                                                                                                            if (resumeName != null) {
                                                                                                                                                                                                id = 2131298277;
                                                                                                                                                                                                TextView synName = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131298277);
                                                                                                                                                                                                if (synName != null) {
                                                                                                                                                                                                    id = 2131298278;
                                                                                                                                                                                                    // This is the last requirement. Once it passes, all
                                                                                                                                                                                                    // 46 lookups have succeeded and the binding can be
                                                                                                                                                                                                    // built; if it fails, id already holds 2131298278
                                                                                                                                                                                                    // for the error message.
                                                                                                                                                                                                    if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131298278) != null) {
                                                                                                                                                                                                        // The root is cast to LinearLayout, so the layout's
                                                                                                                                                                                                        // top-level element must be a LinearLayout.
                                                                                                                                                                                                        // Otherwise this throws ClassCastException even
                                                                                                                                                                                                        // though every child was found. The 25 kept views
                                                                                                                                                                                                        // follow the root in the order they were looked up.
                                                                                                                                                                                                        CardListBinding cardListBinding = new CardListBinding((LinearLayout) root, card, container, upgradeDot, board, fileImage,
                                                                                                                                                                                                                itemExportLayout, actionBackupLayout, actionBackupToFileLayout, actionResumeLayout,
                                                                                                                                                                                                                actionResumeUseLayout, actionListLayout, actionAiLayout, aiContainer,
                                                                                                                                                                                                                backupContainer, fileContainer, quanContainer, resumeContainer,
                                                                                                                                                                                                                smartLayout, backupToolbar, backupCreate, backupSizeDesc, quanName,
                                                                                                                                                                                                                resumeDesc, resumeName, synName);
                                                                                                                                                                                                        // This is the only successful exit from case 0, and
                                                                                                                                                                                                        // the caller receives it typed as Object through the
                                                                                                                                                                                                        // Function0 interface.
                                                                                                                                                                                                        return cardListBinding;
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when some lookup returned null, since a complete pass returns
                // above. id then names the first missing view, because ids are checked strictly in
                // nesting order and the ones after a failure are never examined.
                StringBuilder sb = new StringBuilder();
                sb.append("Missing required view with ID: ");
                // getResourceName turns the numeric id into its full resource name so the message
                // is readable. It would itself throw Resources.NotFoundException if the id were
                // not a known resource, and that exception would replace the intended one.
                sb.append(root.getResources()
                        .getResourceName(id));
                // Throwing instead of returning null means a caller never receives a partly built
                // binding. The exception propagates out of invoke unchanged, to whoever invoked
                // the Function0.
                throw new NullPointerException(sb.toString());
            }
            // Any type other than 0 lands here. The activity's presenter field is cast to
            // BackupPresenter and sent handleAction with argument 1. A presenter of another class
            // throws ClassCastException and a null one throws NullPointerException, and both
            // escape invoke.
            default: {
                int n3 = BackupActivity.REQUEST_CODE;
                ((BackupPresenter) backupActivity.presenter).handleAction(1);
                // Unit.INSTANCE is the single value Kotlin expects from a lambda that returns
                // nothing, so a caller treating this object as a no-argument Unit function gets
                // the value it expects.
                return Unit.INSTANCE;
            }
        }
    }
}
