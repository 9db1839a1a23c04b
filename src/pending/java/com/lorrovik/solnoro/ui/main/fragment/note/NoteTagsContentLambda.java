/*
 * Provides the composable content of the note tags screen as a two-argument Compose function whose
 * behaviour is fixed by the index. Index 0 wraps the content in AppTheme and passes, as the themed
 * body, a remembered instance of this class with index 1 on the same fragment. That body reads the
 * fragment's view model. While tagSheetVisible is true it shows the tag bottom sheet with the
 * selected tag ID and the tag list; otherwise it composes nothing.
 */
package com.lorrovik.solnoro.ui.main.fragment.note;

import androidx.compose.material3.QQOOOO_2;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.lorrovik.solnoro.ui.compose.bottomsheet.BottomSheetsKt;
import com.lorrovik.solnoro.ui.compose.components.ComposeSwitchLambda;

public final class NoteTagsContentLambda implements kotlin.jvm.functions.Function2 {
    public final int index;
    public final NoteTagsFragment fragment;

    public NoteTagsContentLambda(NoteTagsFragment fragment, int i) {
        this.index = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object this_NoteTagsFragment) {
        switch (this.index) {
            case 0:
                Composer p0 = (Composer) obj;
                int p1 = ((Integer) this_NoteTagsFragment).intValue();
                ComposerImpl p0Impl = (ComposerImpl) p0;
                // The second argument carries Compose change flags. When its low two bits equal 2,
                // the parameters count as unchanged and the composer may skip the body, keeping
                // its previous output.
                if (!p0Impl.shouldExecute((p1 & 3) != 2, p1 & 1)) {
                    p0Impl.skipToGroupEnd();
                } else {
                    theme.Themes.AppTheme(false, composable.LambdaFactory.rememberLambda(2097628497, new NoteTagsContentLambda(this.fragment, 1), p0), p0, 48, 1);
                }
                return core.EmptyResult.INSTANCE;
            default:
                Composer p02 = (Composer) obj;
                int p12 = ((Integer) this_NoteTagsFragment).intValue();
                ComposerImpl p02Impl = (ComposerImpl) p02;
                if (!p02Impl.shouldExecute((p12 & 3) != 2, p12 & 1)) {
                    p02Impl.skipToGroupEnd();
                } else {
                    // The coroutine scope is created only on first composition, while the slot
                    // still holds the Empty sentinel, and is then stored so that every
                    // recomposition gets the same scope.
                    Object obj_ = p02Impl.rememberedValue();
                    Object obj_2 = androidx.compose.runtime.Composer.Companion.getEmpty();
                    if (obj_ == obj_2) {
                        obj_ = androidx.compose.runtime.EffectsKt.createCompositionCoroutineScope(coroutine.EmptyContext.INSTANCE, p02);
                        p02Impl.updateRememberedValue(obj_);
                    }
                    kotlinx.coroutines.CoroutineScope coroutineScope_ = (kotlinx.coroutines.CoroutineScope) obj_;
                    SheetState sheetState_ = QQOOOO_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(0, 3, p02, null);
                    NoteTagsFragment this_NoteTagsFragment_ = this.fragment;
                    // Reading the state here subscribes this composition to it, so toggling the
                    // flag recomposes and shows or removes the sheet. The two branches use
                    // different group keys to keep their slots apart.
                    if (((Boolean) this_NoteTagsFragment_.getViewModel().tagSheetVisible.getValue()).booleanValue()) {
                        p02Impl.startReplaceGroup(-1323378944);
                        String str_selectNoteTags = app.network2.StringResources.getString(2131889106);
                        int intValue_selectedTagId = ((MutableIntState) this_NoteTagsFragment_.getViewModel().selectedTagId).getIntValue();
                        SnapshotStateList snapshotStateList_filterDataList = (SnapshotStateList) this_NoteTagsFragment_.getViewModel().tagList;
                        // The non-short-circuit | makes every changed check run and record its
                        // value each time. The callback is rebuilt only on first composition or
                        // when the scope, sheet state or fragment has changed.
                        boolean z = p02Impl.changedInstance(coroutineScope_) | p02Impl.changed(sheetState_) | p02Impl.changedInstance(this_NoteTagsFragment_);
                        Object rememberedValue = p02Impl.rememberedValue();
                        if (z || rememberedValue == obj_2) {
                            rememberedValue = new checkCookieLogin.SheetSwitchLambda(coroutineScope_, sheetState_, this_NoteTagsFragment_, 21);
                            p02Impl.updateRememberedValue(rememberedValue);
                        }
                        kotlin.jvm.functions.Function0 onSingleTap = (kotlin.jvm.functions.Function0) rememberedValue;

                        // The tag change callback follows the same rule, held in its own
                        // remembered slot.
                        boolean z2 = p02Impl.changedInstance(coroutineScope_) | p02Impl.changed(sheetState_) | p02Impl.changedInstance(this_NoteTagsFragment_);
                        Object rememberedValue_ = p02Impl.rememberedValue();
                        if (z2 || rememberedValue_ == obj_2) {
                            rememberedValue_ = new ComposeSwitchLambda(coroutineScope_, sheetState_, this_NoteTagsFragment_, 20);
                            p02Impl.updateRememberedValue(rememberedValue_);
                        }
                        functions.ChangeFunction onTagChange = (functions.ChangeFunction) rememberedValue_;
                        BottomSheetsKt.NoteTagBottomSheet(str_selectNoteTags, intValue_selectedTagId, snapshotStateList_filterDataList, null, sheetState_, onSingleTap, onTagChange, p02, 0, 8);
                        p02Impl.endReplaceGroup();
                    } else {
                        p02Impl.startReplaceGroup(-1322378543);
                        p02Impl.endReplaceGroup();
                    }
                }
                return core.EmptyResult.INSTANCE;
        }
    }
}
