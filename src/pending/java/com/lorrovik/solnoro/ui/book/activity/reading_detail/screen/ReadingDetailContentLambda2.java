/*
 * Holds every argument of ReadingDetailScreen so the screen can be called again from a
 * two-argument function that gets only a Composer and an Integer. The constructor copies thirteen
 * screen values and one flag int into fields. invoke passes them back in that same order, together
 * with the Composer it is given. Nothing is changed between construction and the call.
 */
package com.lorrovik.solnoro.ui.book.activity.reading_detail.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.layer.GraphicsLayer;
import com.lorrovik.common.model.vo.Book;
import com.lorrovik.common.model.vo.ReadSession;
import config.ReadingDetailConfig;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import state.ReadingDetailState;

import java.util.List;

public final /* synthetic */ class ReadingDetailContentLambda2 implements Function2 {
    public final /* synthetic */ Modifier modifier;
    public final /* synthetic */ okhttp3.Wwwwwwwwwwwwwww_2 actions;
    public final /* synthetic */ ReadingDetailState state;
    public final /* synthetic */ GraphicsLayer graphicsLayer;
    public final /* synthetic */ boolean expanded;
    public final /* synthetic */ Book book;
    public final /* synthetic */ boolean editable;
    public final /* synthetic */ ReadingDetailConfig config;
    public final /* synthetic */ List bookTags;
    public final /* synthetic */ List records;
    public final /* synthetic */ ReadSession readSession;
    public final /* synthetic */ List items;
    public final /* synthetic */ kotlin.jvm.functions.Function0 transformer;
    public final /* synthetic */ int firstArg;

    /**
     * Parameter order matches the field order and the order of ReadingDetailScreen's arguments in
     * invoke. Adding a screen parameter therefore means adding it at the same position in all
     * three places, or values shift into the wrong slots.
     */
    public /* synthetic */ ReadingDetailContentLambda2(Modifier modifier, okhttp3.Wwwwwwwwwwwwwww_2 readingDetailActions,
            ReadingDetailState readingDetailState, GraphicsLayer graphicsLayer, boolean z, Book book, boolean z2,
            ReadingDetailConfig config, List list, List list2, ReadSession readSession, List list3,
            kotlin.jvm.functions.Function0 function0, int i) {
        this.modifier = modifier;
        this.actions = readingDetailActions;
        this.state = readingDetailState;
        this.graphicsLayer = graphicsLayer;
        this.expanded = z;
        this.book = book;
        this.editable = z2;
        this.config = config;
        this.bookTags = list;
        this.records = list2;
        this.readSession = readSession;
        this.items = list3;
        this.transformer = function0;
        this.firstArg = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not a Composer throws a ClassCastException here, before the
        // screen is reached.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The flags come from the value stored at construction, with its lowest bit forced on by
        // the OR, so a stored 0 becomes 1 and a stored 6 becomes 7.
        ReadingDetailScreenKt.ReadingDetailScreen(this.modifier, this.actions, this.state, this.graphicsLayer, this.expanded, this.book, this.editable, this.config, this.bookTags, this.records, this.readSession, this.items, this.transformer, composer, RecomposeScopeImplKt.updateChangedFlags(this.firstArg | 1));
        // Returns Unit.INSTANCE because Function2 must return an object.
        return Unit.INSTANCE;
    }
}
