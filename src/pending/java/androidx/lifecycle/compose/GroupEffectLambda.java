/*
 * Packs six different composable calls into one Function2, chosen by kind. Compose hands invoke a
 * Composer and an Integer. Kind 0 passes everything to a LifecycleEffectKt helper and returns its
 * result. Every other kind calls a screen composable, passing one stored int with its low bit set
 * through ChangedFlags.updateChangedFlags and the other unchanged, then returns
 * BookNameFormatter.INSTANCE. Two extra constructors fix kinds 3 and 5 with their own argument
 * order.
 */
package androidx.lifecycle.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.lorrovik.solnoro.ui.book.activity.reading_detail.screen.ReadingDetailScreenKt;
import com.lorrovik.solnoro.ui.compose.components.ErrorBannerKt;
import com.lorrovik.solnoro.ui.main.activity.book.GroupBooksActivity;
import com.lorrovik.solnoro.ui.note.compose.NoteComposeKt;
import com.lorrovik.solnoro.ui.note.compose.NoteItemData;
import com.lorrovik.solnoro.viewmodel.note.NoteListState;
import com.lorrovik.solnoro.ui.vip.ActivatedDeviceDialogKt;

import flags.ChangedFlags;

import format.BookNameFormatter;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import java.util.List;

import share.ShareDialogState;

public final class GroupEffectLambda implements Function2 {
    /**
     * Values 0 to 4 each have their own case; any other value, including the 5 set by the last
     * constructor, falls to the default branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * The roles of firstInt and secondInt depend on kind: for kinds 1, 2 and 4, firstInt is the
     * flags source and secondInt passes unchanged; for kinds 3 and 5 the roles are reversed.
     */
    public final int firstInt;
    public final int secondInt;

    /**
     * The kind is the third argument, after the two ints; the three objects come last.
     */
    public GroupEffectLambda(int i, int i2, int i3, Object obj, Object obj2, Object obj3) {
        this.kind = i3;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.firstInt = i;
        this.secondInt = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a Composer and obj2 an Integer; other types throw ClassCastException at the
        // casts below.
        switch (this.kind) {
            case 0:
                return LifecycleEffectKt.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((Lifecycle.Event) this.first, (LifecycleOwner) this.second, (Function0) this.third, this.firstInt, this.secondInt, (Composer) obj, (Integer) obj2);
            case 1:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Worked example: a firstInt of 6 becomes 7 and a firstInt of 1 stays 1 before
                // updateChangedFlags, since OR with 1 only sets the lowest bit.
                ReadingDetailScreenKt.ReadingDetailOptions((Modifier) this.first, (ShareDialogState) this.second, (Function0) this.third, composer, ChangedFlags.updateChangedFlags(this.firstInt | 1), this.secondInt);
                return BookNameFormatter.INSTANCE;
            case 2:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                ErrorBannerKt.ErrorBanner((Exception) this.first, (String) this.second, (Function0) this.third, composer2, ChangedFlags.updateChangedFlags(this.firstInt | 1), this.secondInt);
                return BookNameFormatter.INSTANCE;
            case 3:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                int i3 = GroupBooksActivity.stability;
                ((GroupBooksActivity) this.first).GroupBookList(this.firstInt, ChangedFlags.updateChangedFlags(this.secondInt | 1), composer3, (List) this.second, (Function1) this.third);
                return BookNameFormatter.INSTANCE;
            case 4:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                NoteComposeKt.NoteCompose((Modifier) this.first, (NoteListState) this.second, (NoteItemData) this.third, composer4, ChangedFlags.updateChangedFlags(this.firstInt | 1), this.secondInt);
                return BookNameFormatter.INSTANCE;
            default:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                // third is passed before second; together with the constructor below, which stores
                // them swapped, the two Function0 values reach EmailSignInSection in the order
                // they were given.
                ActivatedDeviceDialogKt.EmailSignInSection((String) this.first, this.firstInt, (Function0) this.third, (Function0) this.second, composer5, ChangedFlags.updateChangedFlags(this.secondInt | 1));
                return BookNameFormatter.INSTANCE;
        }
    }

    public GroupEffectLambda(GroupBooksActivity groupBooksActivity, List list, int i, Function1 callback, int i2) {
        this.kind = 3;
        this.first = groupBooksActivity;
        this.second = list;
        this.firstInt = i;
        this.third = callback;
        this.secondInt = i2;
    }

    /**
     * resultProvider goes into third and resultProvider2 into second, so the default branch passes
     * them back in parameter order.
     */
    public GroupEffectLambda(String str, int i, Function0 resultProvider, Function0 resultProvider2, int i2) {
        this.kind = 5;
        this.first = str;
        this.firstInt = i;
        this.third = resultProvider;
        this.second = resultProvider2;
        this.secondInt = i2;
    }
}
