/*
 * Supplies one of three statistics-screen values, chosen by the index fixed at construction: the
 * inflated view binding, a list pairing four string resources with numbers, or a map from section
 * key to card view. Each invoke builds a new object. The map case reads card views from the
 * fragment's binding, so the binding must be ready before that case runs.
 */
package com.lorrovik.solnoro.ui.main.fragment.statistics;

import ui.binding.StatisticsBinding;

import kotlin.collections.MapsKt;

import android.support.v4.media.session.AppUtils;

public final class StatisticsCardsSupplier implements kotlin.jvm.functions.Function0 {
    public final int index;
    public final StatisticsFragment fragment;
    public StatisticsCardsSupplier(StatisticsFragment statisticsFragment, int i4) {
        this.index = i4;
        this.fragment = statisticsFragment;
    }
    @Override
    public final Object invoke() {
        // Index 0 inflates through the fragment's own layout inflater; any index other than 0 or 1
        // falls to the default branch and builds the card map.
        switch (this.index) {
            case 0:
                return StatisticsBinding.inflate(this.fragment.getLayoutInflater());
            case 1:
                StatisticsFragment statisticsFragment2 = this.fragment;
                // The list keeps the written order, so its numbers come out as 3, 4, 2, 1 and not
                // sorted; getString on a fragment needs it to be attached to a context.
                return kotlin.collections.CollectionsKt.listOf(new kotlin.Pair[]{new kotlin.Pair(statisticsFragment2.getString(2131886840), 3), new kotlin.Pair(statisticsFragment2.getString(2131887367), 4), new kotlin.Pair(statisticsFragment2.getString(2131888748), 2), new kotlin.Pair(statisticsFragment2.getString(2131888178), 1)});
            default:
                // Statistics cards keyed by their section name
                StatisticsFragment statisticsFragment3 = this.fragment;
                kotlin.Pair pair2 = new kotlin.Pair("reading_time", statisticsFragment3.getBinding().cardView9);
                kotlin.Pair pair22 = new kotlin.Pair("note_count", statisticsFragment3.getBinding().cardView5);
                kotlin.Pair pair23 = new kotlin.Pair("note_tag", statisticsFragment3.getBinding().cardView6);
                kotlin.Pair pair24 = new kotlin.Pair("read_done_count", statisticsFragment3.getBinding().cardView7);
                kotlin.Pair pair25 = new kotlin.Pair("read_word_count", statisticsFragment3.getBinding().cardView8);
                kotlin.Pair pair26 = new kotlin.Pair("book_status", statisticsFragment3.getBinding().cardView3);
                kotlin.Pair pair27 = new kotlin.Pair("book_source", statisticsFragment3.getBinding().cardView2);
                kotlin.Pair pair28 = new kotlin.Pair("book_purchase", statisticsFragment3.getBinding().cardView1);
                // Nine distinct keys mean no pair overwrites another, and mapOf keeps insertion
                // order. Card numbers do not follow key order: book_purchase maps to cardView1 and
                // reading_time to cardView9.
                return MapsKt.mapOf(new kotlin.Pair[]{pair2, pair22, pair23, pair24, pair25, pair26, pair27, pair28, new kotlin.Pair("book_tag", statisticsFragment3.getBinding().cardView4)});
        }
    }
}
