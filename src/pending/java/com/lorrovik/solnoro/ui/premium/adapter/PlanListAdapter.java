/*
 * Binds one payment plan into a list row: it fills a price label, an info label and an explanation
 * label, bolds the price and the buy button's text, and routes buy-button taps to the adapter.
 * convert runs as a state machine. A string's hash, mixed with fixed constants, picks which single
 * step runs next, and each step then stores the string for the step after it. The local views and
 * builders are shared between steps, so any step that reads them depends on an earlier step having
 * set them. The pieces of text are joined in the order the state chain visits the steps, not in
 * the order the cases appear in the switch.
 */
package com.lorrovik.solnoro.ui.premium.adapter;

import PayResult.util.IpAddressUtils;
import kotlin.jvm.internal.Intrinsics;

import android.widget.Button;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lorrovik.common.base.adapter.MyBaseQuickAdapter;
import com.lorrovik.common.model.dto.pay.PlanDto;
import com.lorrovik.solnoro.R;

import java.util.List;

/**
 * Raw-typed adapter: the list holds plain Objects, and convert casts each one to PlanDto.Plan when
 * it binds it.
 */
public final class PlanListAdapter extends MyBaseQuickAdapter {

    /**
     * Passes plans to the base adapter before checking it. A null list is rejected only after
     * super has already received it.
     */
    public PlanListAdapter(int layoutResId, List plans) {
        super(layoutResId, plans);
        // Kotlin's Intrinsics check throws if plans is null, and the error names the plans
        // parameter.
        Intrinsics.checkNotNullParameter(plans, "plans");
    }

    /**
     * Called once for each bound row. It runs steps until the step that returns is reached, and
     * that is the only exit from the method.
     */
    @Override
    public void convert(BaseViewHolder helper, Object item) {
        // All of these locals start as null and are filled by single steps. A step that uses one
        // before the step that assigns it would throw a NullPointerException.
        PlanDto.Plan plan = null;
        TextView tvPrice = null;
        TextView tvInfo = null;
        TextView tvExplain = null;
        StringBuilder priceBuilder = null;
        StringBuilder infoBuilder = null;
        String explain = null;

        // Each step is selected by the hash of the current state string.
        String state = "\u06d9\u06db\u06da\u06e7\u06e0\u06e0\u06e5\u06e8\u06dc\u06eb\u06da\u06e5\u06d7\u06df\u06d9\u06d9\u06d9\u06da\u06d6\u06da\u06d9\u06e0\u06e2\u06dc\u06d8\u06eb\u06d8\u06e5\u06df\u06e8\u06e7\u06d7\u06d9\u06db\u06d9\u06e4\u06e8\u06d8\u06eb\u06eb\u06dc\u06d8\u06d7\u06db\u06e8\u06e2\u06e2\u06d6\u06d8\u06dc\u06d9\u06d6\u06d8";
        // The outer label lets the nested loops inside one case jump straight back to this
        // dispatch once they set a new state.
        outer:
        while (true) {
            // The hash of the current state is XORed with constant values, and the result is
            // matched against the case labels. Every state string assigned in this method must
            // produce one of those labels. The default branch leaves state unchanged, so an
            // unmatched value would repeat the same dispatch with no end.
            switch (state.hashCode() ^ 0x33 ^ 0x19c ^ 0x3e4 ^ 0x3d6d498) {
                case -2134113397:
                    // Moves the built price text onto the label. This needs the step that looks up
                    // tvPrice and the step that creates priceBuilder to have run first.
                    tvPrice.setText(priceBuilder.toString());
                    state = "\u06e2\u06e1\u06d8\u06e5\u06e2\u06e7\u06df\u06da\u06d8\u06e8\u06e0\u06da\u06d9\u06ec\u06eb\u06ec\u06e0\u06dc\u06d8\u06e1\u06ec\u06e2\u06d8\u06e1\u06e2\u06df\u06d8\u06da\u06d6\u06e1\u06dc\u06d6\u06e6\u06da\u06e5\u06dc\u06df\u06e1\u06df\u06d7\u06d7\u06e7\u06d8";
                    continue;
                case -1780391767:
                    // Shows the raw explanation from the plan, not the local explain copy. Both
                    // come from the same getter.
                    tvExplain.setText(plan.getExplain());
                    state = "\u06d7\u06e5\u06e8\u06d8\u06e2\u06e1\u06dc\u06d8\u06e5\u06df\u06e8\u06da\u06eb\u06d6\u06d8\u06db\u06eb\u06d6\u06d8\u06e5\u06df\u06e8\u06d8\u06e6\u06e1\u06e2\u06d7\u06df\u06dc\u06e4\u06db\u06e8\u06d8\u06e5\u06d6\u06e7\u06e1\u06ec\u06ec\u06db\u06e5\u06d6\u06d8";
                    continue;
                case -1692020955:
                    // Returns with no value, which ends the binding for this row.
                    return;
                case -1678540824:
                    // When reached, this throws if getExplain returned null. A plan with no
                    // explanation text would fail here, before the emptiness test in the nested
                    // branch.
                    Intrinsics.checkNotNullExpressionValue(explain, "item.explain");
                    state = "\u06d7\u06e8\u06e6\u06d8\u06db\u06e4\u06da\u06df\u06ec\u06d7\u06e7\u06da\u06db\u06e5\u06e5\u06d6\u06db\u06d9\u06e5\u06d8\u06e1\u06d9\u06e2\u06e7\u06e1\u06d7\u06e6\u06e0\u06e5\u06d8\u06da\u06e5\u06e4\u06e7\u06e0\u06d6\u06d8\u06eb\u06e5\u06e6\u06d8\u06e5\u06e5\u06dc\u06e5\u06d6\u06d7\u06d6\u06e8\u06df\u06d7\u06e5\u06e5";
                    continue;
                case -1449082355:
                    // 0 is View.VISIBLE, so the explanation label is shown.
                    tvExplain.setVisibility(0);
                    state = "\u06d9\u06e0\u06da\u06da\u06e4\u06d8\u06d8\u06e7\u06d9\u06ec\u06e7\u06d9\u06df\u06e5\u06eb\u06e7\u06df\u06d8\u06dc\u06da\u06e8\u06e7\u06da\u06e0\u06db\u06d7\u06e8\u06e6\u06e2\u06e5\u06df\u06da\u06e6\u06e8\u06d8\u06d6\u06e5\u06da\u06e8\u06e4\u06e4\u06d8\u06ec\u06dc";
                    continue;
                case -1243012566:
                    {
                        // A nested state machine with its own constant. Its steps either advance
                        // innerState or set the outer state and jump back with continue outer.
                        String innerState = "\u06d8\u06e7\u06db\u06e1\u06e8\u06d6\u06d8\u06e1\u06db\u06e8\u06d8\u06e7\u06dc\u06da\u06d7\u06df\u06dc\u06e0\u06e8\u06d8\u06d8\u06e8\u06e4\u06e8\u06d8\u06e6\u06e4\u06e7\u06ec\u06e2\u06e0\u06d7\u06e1\u06dc\u06d8\u06e7\u06da\u06d9\u06e8\u06e8\u06da\u06e4\u06d8\u06d7\u06da\u06d7\u06e7\u06e2\u06e5\u06e1\u06e8\u06ec\u06da\u06ec\u06eb\u06ec\u06e4\u06e4\u06e6\u06d8";
                        inner:
                        while (true) {
                            // The XOR constant differs from the outer dispatch, so inner and outer
                            // state strings form separate sets of labels.
                            switch (innerState.hashCode() ^ 0x347c934f) {
                                case -1887269594:
                                    innerState = "\u06dc\u06d8\u06e2\u06e0\u06e2\u06e1\u06d8\u06e0\u06d7\u06e2\u06e2\u06df\u06e7\u06e7\u06e5\u06e6\u06e6\u06e6\u06d8\u06d8\u06d9\u06db\u06dc\u06eb\u06e6\u06d8\u06eb\u06df\u06e1\u06d8\u06dc\u06e5\u06dc\u06d8";
                                    continue;
                                case -1252847630:
                                    state = "\u06e6\u06e8\u06d9\u06d6\u06e0\u06d6\u06d8\u06eb\u06da\u06e1\u06e1\u06d8\u06db\u06e2\u06d6\u06e6\u06d9\u06e2\u06e6\u06d8\u06d7\u06e2\u06e8\u06d8\u06e2\u06e4\u06da\u06ec\u06df\u06e2\u06e4\u06ec\u06db\u06e5\u06d9\u06d6\u06e0\u06d9\u06dc\u06da\u06eb\u06e8\u06d8\u06d6\u06e4\u06d8\u06e4\u06ec\u06df\u06e1\u06e6\u06e7\u06d8\u06df\u06e0\u06d7\u06e5\u06df";
                                    // Hands control back to the outer loop. The state set on the
                                    // line above decides which outer step runs next.
                                    continue outer;
                                case -679522039:
                                    state = "\u06df\u06ec\u06e2\u06db\u06e8\u06db\u06e4\u06d8\u06d8\u06eb\u06eb\u06d9\u06e0\u06ec\u06e7\u06e2\u06e5\u06d7\u06d6\u06d7\u06e8\u06ec\u06db\u06e7\u06eb\u06db\u06db\u06e0\u06d9\u06e6\u06d8\u06da\u06e5\u06e5\u06d8\u06ec\u06e7\u06e5\u06d6\u06d8\u06eb\u06e6\u06e0\u06e5\u06dc\u06e8\u06e6\u06d8\u06dc\u06e8\u06d8";
                                    continue outer;
                                case 1923244716:
                                    {
                                        // A third level that makes the real decision for this
                                        // block. It sets innerState from the explanation test and
                                        // resumes the inner loop.
                                        String branchState = "\u06e7\u06dc\u06da\u06e6\u06e1\u06e1\u06eb\u06d8\u06d9\u06da\u06e5\u06d8\u06e4\u06e2\u06e0\u06da\u06e4\u06e1\u06d8\u06da\u06e4\u06d7\u06e0\u06e4\u06ec\u06d9\u06e5\u06e6\u06d8\u06d6\u06dc\u06e4\u06e4\u06d9\u06d6\u06d8\u06eb\u06e6\u06e5\u06d7\u06e6\u06d8\u06e5\u06e5\u06db";
                                        while (true) {
                                            // branchState is only ever changed inside this loop.
                                            // Control leaves this level through the continue inner
                                            // jumps, never by falling out.
                                            switch (branchState.hashCode() ^ 0x3cb07988) {
                                                case -1027775999:
                                                    branchState = "\u06ec\u06e2\u06d8\u06e5\u06d7\u06d7\u06dc\u06db\u06dc\u06e2\u06ec\u06d6\u06e7\u06eb\u06eb\u06e7\u06e2\u06e5\u06d6\u06e4\u06e8\u06eb\u06e5\u06d8\u06ec\u06eb\u06e4\u06eb\u06d7\u06ec\u06ec\u06eb\u06d8\u06d8\u06df\u06d7\u06e0\u06e6\u06e2\u06e5\u06e1\u06dc\u06d9\u06d7\u06db\u06e7\u06dc\u06db\u06e8\u06d8\u06dc\u06e5\u06e6\u06d7\u06db\u06ec";
                                                    continue;
                                                case -263673189:
                                                    innerState = "\u06eb\u06e7\u06d8\u06d8\u06df\u06e1\u06dc\u06d8\u06d6\u06df\u06e6\u06d8\u06d7\u06df\u06e2\u06d6\u06eb\u06e4\u06e0\u06e5\u06da\u06e2\u06dc\u06d6\u06e8\u06e7\u06d8\u06d7\u06d6\u06e0\u06d6\u06d6\u06eb\u06dc\u06e0\u06d7\u06e4\u06d9\u06e0\u06dc\u06eb\u06e6\u06ec\u06e6\u06e0\u06d6\u06e6\u06db\u06e8\u06e1\u06dc\u06e2\u06e8\u06e2\u06e8\u06e6";
                                                    // Resumes the inner dispatch with the innerState set
                                                    // just above. The two cases that do this lead to
                                                    // different outer steps.
                                                    continue inner;
                                                case 760125762:
                                                    innerState = "\u06e1\u06e5\u06df\u06e0\u06d9\u06e0\u06d6\u06dc\u06df\u06d8\u06e6\u06e7\u06d8\u06e1\u06e6\u06e4\u06e5\u06e1\u06d9\u06d8\u06e5\u06ec\u06e7\u06e4\u06e6\u06d9\u06db\u06d6\u06d8\u06d7\u06d9\u06e0";
                                                    continue inner;
                                                case 1510666153:
                                                    // Picks one of two next states based on
                                                    // IpAddressUtils.isEmpty(explain). This is how the
                                                    // method chooses between the step that shows
                                                    // tvExplain and the step that hides it. explain must
                                                    // already have been set by the step that reads
                                                    // plan.getExplain.
                                                    branchState = IpAddressUtils.isEmpty(explain)
                                                            ? "\u06e0\u06d8\u06db\u06eb\u06e2\u06dc\u06e5\u06e0\u06e8\u06da\u06d8\u06d6\u06e4\u06df\u06e4\u06e4\u06dc\u06e1\u06e5\u06eb\u06e2\u06e2\u06e4\u06e1\u06d8\u06df\u06df\u06e6\u06e7\u06e6\u06db\u06e2\u06eb\u06d9\u06e0\u06dc\u06d7"
                                                            : "\u06e1\u06da\u06da\u06df\u06d7\u06d7\u06dc\u06e5\u06df\u06ec\u06df\u06e1\u06eb\u06e8\u06e2\u06db\u06e5\u06d6\u06d7\u06e8\u06e5\u06e7\u06e1\u06e5\u06d8\u06e0\u06e7\u06ec\u06db\u06e2\u06d8\u06e7\u06e5\u06e0\u06ec\u06dc\u06df\u06e1\u06e1\u06d9\u06eb\u06e0\u06db";
                                                    continue;
                                                // Leaves branchState as it is. Only values that
                                                // match a case above move this level forward.
                                                default:
                                                    continue;
                                            }
                                        }
                                    }
                                // As in the outer loop, an unmatched innerState is kept unchanged
                                // and dispatched again.
                                default:
                                    continue;
                            }
                        }
                    }
                case -1020920287:
                    // With the quick-adapter library, this routes taps on the buy button to the
                    // adapter's item-child click listener, so the host can tell which plan row was
                    // tapped.
                    helper.addOnClickListener(R.id.btnBuy);
                    state = "\u06d9\u06ec\u06d9\u06e2\u06e0\u06ec\u06e5\u06e7\u06e6\u06d8\u06dc\u06d7\u06d6\u06d8\u06e0\u06d7\u06d8\u06d8\u06e7\u06d7\u06e7\u06e1\u06e2\u06d6\u06eb\u06d6\u06d7\u06e4\u06e5\u06e6\u06d8\u06eb\u06e0\u06e2\u06e8\u06d7\u06e8\u06d8\u06e0\u06e8\u06e5\u06d8\u06db\u06dc\u06e1\u06db\u06d6\u06d8\u06dc\u06eb\u06eb\u06e0\u06e2\u06e2\u06eb\u06d7\u06e1\u06d8\u06dc\u06d8\u06dc\u06d8";
                    continue;
                case -1017286751:
                    // Looks up the price label in the row through the view holder. The cast
                    // assumes the layout gives R.id.tvPrice a TextView.
                    tvPrice = (TextView) helper.getView(R.id.tvPrice);
                    state = "\u06e0\u06dc\u06eb\u06db\u06da\u06eb\u06e1\u06eb\u06dc\u06e4\u06da\u06df\u06e1\u06d7\u06db\u06e0\u06dc\u06d8\u06d9\u06e1\u06e0\u06e6\u06db\u06d9\u06e2\u06e5\u06dc\u06df\u06d6\u06d6";
                    continue;
                case -854915318:
                    // Adds a slash and "永久" ("permanent") plus a full-width comma to the info
                    // text. Where it lands relative to the device count depends on the order of
                    // the state chain.
                    infoBuilder.append(" /永久，");
                    state = "\u06e0\u06e1\u06e8\u06d8\u06da\u06d9\u06e1\u06da\u06e4\u06e8\u06e7\u06d8\u06e6\u06d8\u06db\u06d6\u06dc\u06d8\u06ec\u06db\u06e1\u06e0\u06d7\u06e6\u06db\u06df\u06ec\u06dc\u06e2\u06ec\u06e0\u06e8\u06e7\u06dc\u06e6\u06d6\u06d8\u06d7\u06d8\u06e8\u06d8\u06eb\u06e0\u06d8\u06d8\u06df\u06ec\u06dc\u06d8\u06d9\u06da\u06ec\u06dc\u06e6\u06dc\u06d8\u06e8\u06e4\u06d9\u06dc\u06d6\u06d8\u06d8";
                    continue;
                case -757650618:
                    // Adds the unit " 台设备" ("devices"), which is meant to follow the number
                    // appended from getSupportDeviceNum.
                    infoBuilder.append(" 台设备");
                    state = "\u06e7\u06e2\u06dc\u06d6\u06d7\u06d8\u06d8\u06df\u06e4\u06d9\u06eb\u06e8\u06d8\u06e1\u06e0\u06dc\u06e0\u06ec\u06e1\u06da\u06ec\u06d6\u06d6\u06e8\u06e2\u06d8\u06d8\u06e1\u06e6\u06e1\u06da\u06dc\u06d8\u06e5\u06eb\u06e6\u06e1\u06db\u06d6\u06e6\u06ec\u06e5\u06d8\u06e4\u06dc\u06d8\u06e8\u06ec\u06e5";
                    continue;
                case -626450706:
                    // A new builder for each bind, so price text from an earlier recycled row is
                    // never carried over.
                    priceBuilder = new StringBuilder();
                    state = "\u06da\u06e8\u06d6\u06d8\u06e4\u06d7\u06eb\u06d7\u06e0\u06eb\u06dc\u06db\u06d8\u06d8\u06ec\u06ec\u06e6\u06db\u06df\u06e1\u06e2\u06e0\u06d8\u06ec\u06e1\u06dc\u06d8\u06db\u06e0\u06e5\u06e4\u06e0\u06ec\u06e0\u06e6\u06da\u06e1\u06d8";
                    continue;
                case -342809100:
                    tvExplain = (TextView) helper.getView(R.id.tvExplain);
                    state = "\u06e2\u06df\u06e6\u06d8\u06d8\u06e2\u06db\u06e8\u06df\u06e5\u06d8\u06ec\u06d8\u06d7\u06d9\u06e5\u06d6\u06e5\u06eb\u06d9\u06e7\u06e5\u06d6\u06df\u06e2\u06d6\u06d8\u06db\u06e8\u06e5\u06e1\u06db\u06e2\u06d6\u06dc\u06ec\u06e8\u06da\u06d7\u06e6\u06ec\u06d8\u06d8\u06dc";
                    continue;
                case -253680434:
                    // Writes the joined info text to its label, which needs tvInfo and infoBuilder
                    // to have been set by earlier steps.
                    tvInfo.setText(infoBuilder.toString());
                    state = "\u06eb\u06e6\u06d6\u06d8\u06e5\u06da\u06e5\u06d8\u06d8\u06ec\u06e4\u06df\u06eb\u06e8\u06d8\u06db\u06eb\u06d8\u06d8\u06e5\u06d8\u06e6\u06d8\u06e7\u06d8\u06e8\u06e1\u06e4\u06da\u06da\u06dc\u06e2\u06e5\u06e2\u06ec\u06e8\u06e2\u06e8\u06d8\u06e4\u06eb";
                    continue;
                case -95582578:
                    tvInfo = (TextView) helper.getView(R.id.tvInfo);
                    state = "\u06eb\u06e7\u06e1\u06e8\u06e6\u06e5\u06d8\u06eb\u06db\u06e6\u06dc\u06d6\u06d8\u06d8\u06db\u06dc\u06e5\u06db\u06e2\u06e4\u06e8\u06db\u06df\u06e8\u06eb\u06e0\u06d8\u06e6\u06e7\u06d8\u06e1\u06df\u06e8";
                    continue;
                case -60426910:
                    // Like priceBuilder, this is created fresh for each call so info text never
                    // builds up across rows.
                    infoBuilder = new StringBuilder();
                    state = "\u06df\u06dc\u06d6\u06df\u06e1\u06e8\u06e1\u06dc\u06e1\u06da\u06eb\u06d8\u06d8\u06da\u06e2\u06e6\u06db\u06dc\u06db\u06d8\u06e8\u06e6\u06eb\u06d9\u06d6\u06d8\u06e5\u06d7\u06d8\u06d8\u06d8\u06e6\u06d9";
                    continue;
                case 209111667:
                    // Appends the character with code 165, U+00A5 (the yen sign), as the currency
                    // prefix. It must come before the step that appends the price for the symbol
                    // to lead the amount.
                    priceBuilder.append((char) 165);
                    state = "\u06d8\u06eb\u06d7\u06d7\u06d7\u06dc\u06d8\u06e6\u06d7\u06e1\u06d8\u06e1\u06d8\u06e1\u06da\u06e1\u06d7\u06dc\u06e6\u06d6\u06ec\u06e7\u06dc\u06d8\u06e5\u06d8\u06d6\u06df\u06e7\u06d9\u06e2\u06ec\u06db\u06eb\u06e8\u06d8\u06eb\u06e8\u06db\u06d7\u06d8\u06e7\u06e2\u06e0\u06d6\u06d8";
                    continue;
                case 360916049:
                    state = "\u06e5\u06d6\u06d6\u06d8\u06e0\u06e4\u06db\u06d8\u06e8\u06d7\u06da\u06e4\u06e8\u06d8\u06df\u06df\u06eb\u06d9\u06e0\u06d7\u06ec\u06e0\u06d6\u06d8\u06e1\u06d6\u06e4\u06e6\u06e0\u06e8\u06d8\u06d8\u06e1\u06d9\u06e5\u06e8\u06d6\u06d8\u06e7\u06e6\u06e6\u06d8";
                    continue;
                case 505517231:
                    // Stores the explanation once, so that both the null check and the emptiness
                    // test look at the same value.
                    explain = plan.getExplain();
                    state = "\u06e7\u06df\u06e1\u06d8\u06ec\u06e4\u06e2\u06dc\u06e8\u06e5\u06d8\u06df\u06d7\u06d8\u06d8\u06da\u06e8\u06da\u06e1\u06d8\u06d8\u06da\u06db\u06db\u06ec\u06e4\u06ec\u06da\u06d9\u06db\u06d8\u06e4\u06e6\u06e2\u06da\u06db\u06d7\u06d8\u06d8\u06d8\u06e8\u06e6\u06e0\u06e2\u06e0\u06eb\u06e6\u06d8\u06ec\u06d6\u06e1\u06d8\u06ec\u06d6\u06e8";
                    continue;
                case 756741549:
                    // Appends the plan's supported device count. StringBuilder.append turns the
                    // value into text.
                    infoBuilder.append(plan.getSupportDeviceNum());
                    state = "\u06eb\u06da\u06e6\u06d7\u06e1\u06d9\u06d7\u06e4\u06df\u06eb\u06e4\u06dc\u06e5\u06d9\u06e8\u06e1\u06ec\u06ec\u06db\u06e2\u06da\u06eb\u06e2\u06e4\u06eb\u06d6\u06e5\u06d8\u06da\u06d9\u06e1\u06d8\u06e0\u06e8\u06e7\u06e1\u06e1\u06df\u06e1\u06d9\u06d8\u06dc\u06dc\u06e1\u06d8\u06e5\u06e5\u06eb\u06e6\u06dc\u06da\u06e0\u06da\u06db\u06eb\u06eb";
                    continue;
                case 865610422:
                    // Casts the raw item. This throws ClassCastException for anything other than a
                    // PlanDto.Plan, while a null item passes through as null.
                    plan = (PlanDto.Plan) item;
                    state = "\u06ec\u06e4\u06d7\u06d6\u06ec\u06d7\u06eb\u06d6\u06e8\u06ec\u06e2\u06d8\u06d9\u06da\u06d8\u06e0\u06da\u06d9\u06db\u06da\u06db\u06d7\u06e0\u06eb\u06e8\u06db\u06e0\u06db\u06db\u06dc\u06d8";
                    continue;
                case 1181081542:
                    // Appends the plan's price as StringBuilder renders it. With a price of 30,
                    // for example, the text after the symbol step reads ¥30.
                    priceBuilder.append(plan.getPrice());
                    state = "\u06e1\u06da\u06dc\u06d6\u06e0\u06ec\u06df\u06eb\u06e4\u06df\u06d7\u06eb\u06e6\u06e4\u06e7\u06d8\u06d7\u06eb\u06df\u06e8\u06eb\u06db\u06ec\u06e2\u06eb\u06db\u06e4\u06d8\u06dc\u06e2\u06d9\u06e6\u06dc\u06d9\u06d8\u06eb\u06d6\u06d8\u06dc\u06e5\u06d6";
                    continue;
                case 1231665720:
                    state = "\u06d7\u06e5\u06e8\u06d8\u06e2\u06e1\u06dc\u06d8\u06e5\u06df\u06e8\u06da\u06eb\u06d6\u06d8\u06db\u06eb\u06d6\u06d8\u06e5\u06df\u06e8\u06d8\u06e6\u06e1\u06e2\u06d7\u06df\u06dc\u06e4\u06db\u06e8\u06d8\u06e5\u06d6\u06e7\u06e1\u06ec\u06ec\u06db\u06e5\u06d6\u06d8";
                    continue;
                case 1256822189:
                    // Throws if plan is null, with the error message naming the item parameter. A
                    // null item is caught here instead of at the first getter call.
                    Intrinsics.checkNotNullParameter(plan, "item");
                    state = "\u06e2\u06da\u06e5\u06eb\u06e6\u06d7\u06e4\u06e6\u06d8\u06e7\u06e1\u06e6\u06d8\u06ec\u06d9\u06e8\u06d8\u06eb\u06e0\u06e2\u06e4\u06eb\u06e7\u06dc\u06e7\u06e0\u06e1\u06e4\u06e6\u06eb\u06eb\u06e6\u06e7\u06d8\u06e8\u06da\u06d8\u06e6\u06d8";
                    continue;
                case 1297700714:
                    state = "\u06d8\u06da\u06e8\u06db\u06d7\u06e8\u06d8\u06e7\u06da\u06d9\u06e7\u06e7\u06d6\u06d8\u06d9\u06ec\u06e1\u06d8\u06ec\u06e6\u06df\u06e5\u06d7\u06da\u06e5\u06da\u06e5\u06d7\u06ec\u06d6\u06d8\u06e7\u06df\u06e4\u06e6\u06d8\u06d8\u06d9\u06df\u06e6\u06dc\u06d8\u06d9\u06e1\u06e8";
                    continue;
                case 1461673223:
                    // Throws if the view holder passed in is null, before any view lookup uses it.
                    Intrinsics.checkNotNullParameter(helper, "helper");
                    state = "\u06d7\u06e2\u06e8\u06d8\u06e6\u06eb\u06dc\u06d9\u06dc\u06e2\u06d6\u06e2\u06d9\u06e7\u06d6\u06d8\u06e0\u06e7\u06eb\u06ec\u06d8\u06da\u06e0\u06dc\u06e4\u06d8\u06e5\u06ec\u06eb\u06d8\u06e7\u06d8";
                    continue;
                case 1471822737:
                    // 8 is View.GONE, so the explanation label is removed from layout and takes up
                    // no space in the row.
                    tvExplain.setVisibility(8);
                    state = "\u06db\u06db\u06e7\u06d8\u06da\u06df\u06df\u06e7\u06db\u06dc\u06e1\u06dc\u06e4\u06e6\u06d8\u06e4\u06e4\u06e8\u06d8\u06e1\u06eb\u06d8\u06eb\u06e5\u06d6\u06e1\u06e2\u06d8\u06e8";
                    continue;
                case 1488563402:
                    state = "\u06d8\u06e5\u06da\u06dc\u06e8\u06e7\u06da\u06e7\u06da\u06e1\u06e2\u06eb\u06e6\u06e1\u06d8\u06e0\u06e2\u06eb\u06e5\u06e0\u06e0\u06db\u06d7\u06dc\u06d8\u06e2\u06d8\u06e1\u06d8\u06dc\u06ec\u06d9\u06e5\u06e6\u06d8\u06d8\u06e1\u06dc\u06db\u06da\u06df\u06ec\u06d6\u06e5\u06e6";
                    continue;
                // Bolds the buy button's label through its Paint, which draws synthetic bold
                // instead of switching the typeface.
                case 1573040609:
                    ((Button) helper.getView(R.id.btnBuy)).getPaint().setFakeBoldText(true);
                    state = "\u06e4\u06d6\u06d8\u06d8\u06d6\u06e8\u06e8\u06d7\u06dc\u06e6\u06e8\u06ec\u06da\u06e8\u06d6\u06e5\u06d6\u06e5\u06e8\u06d8\u06d6\u06d7\u06e5\u06d8\u06e0\u06e1\u06dc\u06d8\u06eb\u06e6\u06d8\u06ec\u06e1\u06dc\u06dc\u06da\u06e8\u06e4\u06e2\u06ec\u06e6\u06df\u06e6\u06d8\u06d7\u06eb\u06d7\u06db\u06d6\u06da\u06e8\u06e0\u06e1\u06d8\u06e1\u06d9\u06d8\u06d8\u06e6\u06d6\u06d7";
                    continue;
                case 1803548092:
                    // Uses the same Paint-level bold for the price label. It needs tvPrice to have
                    // been looked up earlier in the chain.
                    tvPrice.getPaint().setFakeBoldText(true);
                    state = "\u06d9\u06e7\u06e0\u06d6\u06ec\u06e7\u06e8\u06e7\u06e2\u06d6\u06e5\u06e8\u06d8\u06da\u06e1\u06e8\u06e6\u06e6\u06eb\u06df\u06db\u06e4\u06ec\u06e7\u06e1\u06da\u06e0\u06db\u06e8\u06e4\u06e4\u06db\u06da\u06e6\u06eb\u06d8\u06e4\u06ec\u06e1\u06e4\u06e1\u06d6";
                    continue;
                // An unmatched value keeps state as it is and goes back to the top of the outer
                // loop.
                default:
                    continue;
            }
        }
    }
}
