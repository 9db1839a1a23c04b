/*
 * Renders a group's book covers inside a Compose content lambda. Each invocation receives the
 * composer and a change bitmask and decides whether this pass must run. If it must, it loads one
 * cover image per book. Each book's modifier is built from a weight of 1.0, a card border and a
 * clip, both coloured from the current palette. Each book also gets an image request built from
 * the stored context and the book's cover string. The kind field only decides whether the book
 * list is cut to six entries. When the pass may be skipped, the composer skips to the end of its
 * current group and nothing is loaded.
 */
package com.lorrovik.solnoro.ui.main.fragment.book;

import android.content.Context;

import java.util.List;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import colors.Color;
import com.lorrovik.common.model.vo.Book;
import com.lorrovik.common.model.vo.Group;
import kotlin.jvm.functions.Function2;
import image.ViewFinder;
import layout.WeightScope;
import app.theme4.Palette;
import app.network2.AppUtils;

public final class BookCoverContent implements Function2 {
    /**
     * Cases 0, 2 and 3 take at most six books. Case 1 and every other value, including negatives
     * or numbers above 3, draw the whole list.
     */
    public final int kind;
    public final Group group;
    /**
     * Used on each invocation to build image requests; this lambda holds the reference for its
     * whole lifetime.
     */
    public final Context context;

    public BookCoverContent(Group group, Context context, int kind) {
        this.kind = kind;
        this.group = group;
        this.context = context;
    }

    // Every variant draws the same cover row; variants 0, 2 and 3 only take the first six books.
    @Override
    public final Object invoke(Object o, Object o1) {
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) o;
                    // The composer passes its change bitmask as a boxed Integer, and a null here
                    // would fail the unboxing.
                    int changed = (Integer) o1;
                    // Low two bits equal to 2 mean the pass may be skipped. For example, changed =
                    // 2 gives mustCompose false, while changed = 0, 1 or 3 gives mustCompose true.
                    boolean mustCompose = (changed & 3) != 2;
                    // The lowest bit goes to shouldExecute separately: changed = 3 gives flag 1,
                    // and changed = 2 gives flag 0.
                    int flag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // shouldExecute in the Compose runtime decides from these two values whether
                    // the body runs now. When it returns false, the else branch must skip the
                    // group so the composer's recorded structure stays in step.
                    if (composerImpl.shouldExecute(mustCompose, flag)) {
                        // take keeps the first six books in list order. Ten books give six covers,
                        // four books give four, and an empty list draws nothing.
                        for (Book book : (List<Book>) kotlin.collections.CollectionsKt.take((Iterable) group.getBooks(),
                                6)) {
                            // Every cover gets the same weight of 1.0, built fresh from the empty
                            // Modifier for each book.
                            Modifier weighted = WeightScope.weight(androidx.compose.ui.Modifier.Companion,
                                    1.0F);
                            // The palette is read twice through the composer, once for the border
                            // colour and once for the clip argument. Both therefore follow the
                            // palette in effect during this pass.
                            Modifier decorated = androidx.compose.ui.draw.ClipKt.clip(AppUtils.cardBorder(weighted,
                                    Color.toColor(Palette.current(composer)),
                                    0.0F, 0L, composer, 6, 6), Color.toColor(Palette.current(composer)));
                            // The cover string goes unchanged into the request builder, together
                            // with the stored context.
                            String cover = book.getCover();
                            ViewFinder.load(decorated,
                                    AppUtils.buildImageRequest(context, cover),
                                    androidx.compose.ui.layout.Wwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww,
                                    composer, 384);
                        }
                    } else {
                        // Reached when the pass can be skipped, so the covers drawn earlier are
                        // kept and no image request is built.
                        composerImpl.skipToGroupEnd();
                    }
                    // Unit.INSTANCE satisfies the Kotlin Function2 return type; each case returns
                    // directly, so no break is needed.
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) o;
                    int changed = (Integer) o1;
                    boolean mustCompose = (changed & 3) != 2;
                    int flag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(mustCompose, flag)) {
                        // This variant iterates the full list, so a group with ten books draws ten
                        // covers.
                        for (Book book : group.getBooks()) {
                            Modifier weighted = WeightScope.weight(androidx.compose.ui.Modifier.Companion,
                                    1.0F);
                            Modifier decorated = androidx.compose.ui.draw.ClipKt.clip(AppUtils.cardBorder(weighted,
                                    Color.toColor(Palette.current(composer)),
                                    0.0F, 0L, composer, 6, 6), Color.toColor(Palette.current(composer)));
                            String cover = book.getCover();
                            ViewFinder.load(decorated,
                                    AppUtils.buildImageRequest(context, cover),
                                    androidx.compose.ui.layout.Wwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww,
                                    composer, 384);
                        }
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Composer composer = (Composer) o;
                    int changed = (Integer) o1;
                    boolean mustCompose = (changed & 3) != 2;
                    int flag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(mustCompose, flag)) {
                        for (Book book : (List<Book>) kotlin.collections.CollectionsKt.take((Iterable) group.getBooks(),
                                6)) {
                            Modifier weighted = WeightScope.weight(androidx.compose.ui.Modifier.Companion,
                                    1.0F);
                            Modifier decorated = androidx.compose.ui.draw.ClipKt.clip(AppUtils.cardBorder(weighted,
                                    Color.toColor(Palette.current(composer)),
                                    0.0F, 0L, composer, 6, 6), Color.toColor(Palette.current(composer)));
                            String cover = book.getCover();
                            ViewFinder.load(decorated,
                                    AppUtils.buildImageRequest(context, cover),
                                    androidx.compose.ui.layout.Wwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww,
                                    composer, 384);
                        }
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Composer composer = (Composer) o;
                    int changed = (Integer) o1;
                    boolean mustCompose = (changed & 3) != 2;
                    int flag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(mustCompose, flag)) {
                        for (Book book : (List<Book>) kotlin.collections.CollectionsKt.take((Iterable) group.getBooks(),
                                6)) {
                            Modifier weighted = WeightScope.weight(androidx.compose.ui.Modifier.Companion,
                                    1.0F);
                            Modifier decorated = androidx.compose.ui.draw.ClipKt.clip(AppUtils.cardBorder(weighted,
                                    Color.toColor(Palette.current(composer)),
                                    0.0F, 0L, composer, 6, 6), Color.toColor(Palette.current(composer)));
                            String cover = book.getCover();
                            ViewFinder.load(decorated,
                                    AppUtils.buildImageRequest(context, cover),
                                    androidx.compose.ui.layout.Wwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww,
                                    composer, 384);
                        }
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Any kind other than 0 to 3 lands here and behaves like case 1, drawing every book.
            default:
                {
                    Composer composer = (Composer) o;
                    int changed = (Integer) o1;
                    boolean mustCompose = (changed & 3) != 2;
                    int flag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(mustCompose, flag)) {
                        for (Book book : group.getBooks()) {
                            Modifier weighted = WeightScope.weight(androidx.compose.ui.Modifier.Companion,
                                    1.0F);
                            Modifier decorated = androidx.compose.ui.draw.ClipKt.clip(AppUtils.cardBorder(weighted,
                                    Color.toColor(Palette.current(composer)),
                                    0.0F, 0L, composer, 6, 6), Color.toColor(Palette.current(composer)));
                            String cover = book.getCover();
                            ViewFinder.load(decorated,
                                    AppUtils.buildImageRequest(context, cover),
                                    androidx.compose.ui.layout.Wwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww,
                                    composer, 384);
                        }
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
