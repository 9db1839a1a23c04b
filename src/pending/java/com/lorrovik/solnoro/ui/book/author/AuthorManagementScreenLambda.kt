/*
 * Implements one two-argument function whose branch is fixed when the object is built and never
 * changes afterwards. The composable branches take a Composer and a changed mask, skip their group
 * when shouldExecute returns false, and read what they show from activity.screenState(): the input
 * text, the author names and the content state. Branch 0 hands the composer straight to
 * activity.Content. Branch 3 is a plain callback: it rewrites one entry of the view model's
 * selected name pool and then selects authors again from the rewritten pool. Every call returns
 * Unit.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package com.lorrovik.solnoro.ui.book.author

import android.support.v4.media.session.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
import androidx.compose.animation.Kkkkkkkkkkkkkkk_2
import androidx.compose.material.Ll_2
import androidx.compose.material.MaterialText
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Wwwwwwwwwwwwwww_2
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
import androidx.compose.ui.node.Wwwwwwwwwwwwwwwwwww_2
import com.lorrovik.common.model.vo.Author
import com.lorrovik.solnoro.viewmodel.author.AuthorState
import com.lorrovik.solnoro.viewmodel.author.AuthorViewModel
import font.FontWeights
import kotlin.jvm.internal.Intrinsics
import layout.MeasurePolicies
import layout.PaddingModifiers
import layout.SizeModifiers
import modifier.ModifierMaterializer
import typography.TextStyles
import androidx.compose.ui.text.TextStyle
import com.lorrovik.solnoro.ui.compose.theme.AppColors as ThemeColors
import theme.ThemeTextSizes
import unit.TextUnits

// One class serves several composable bodies and callbacks of the activity, selected by caseIndex.
class AuthorManagementScreenLambda : (Any?, Any?) -> Any? {

    /**
     * Picks the branch in invoke: 0 to 3 each have their own branch, and any other value, such as
     * 4 or -1, runs the else branch.
     */
    @JvmField
    val caseIndex: Int

    /**
     * Supplies the screen state, the view model and Content to every branch, and is handed to the
     * remembered value callback in branch 1.
     */
    @JvmField
    val activity: AuthorManagementActivity

    // This constructor always selects case 0.
    constructor(activity: AuthorManagementActivity, caseIndex: Int) {
        this.caseIndex = 0
        this.activity = activity
    }

    /**
     * Stores the given caseIndex, so this is the only constructor that can reach branches 1 to 3
     * and the else branch.
     */
    constructor(activity: AuthorManagementActivity, caseIndex: Int, marker: Byte) {
        this.caseIndex = caseIndex
        this.activity = activity
    }

    /**
     * p1 is a Composer in every branch except 3, where it is the old author name; p2 is the
     * changed mask or, in branch 3, the new Author. An argument of the wrong type makes the cast
     * throw ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val composer = p1 as Composer
                activity.Content(composer, Wwwwwwwwwwwwwww_2.Kkkkkkkkkkkkkkkkkkkk(1))
            }

            1 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                val composerImpl = composer as Composer
                // The first argument is false only when the low two bits of changed equal 2. For
                // example, changed = 6 gives 6 and 3 = 2, so shouldExecute may send the call to
                // skipToGroupEnd, while changed = 0 or 1 always runs the body.
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Full-width container node that holds the text field.
                    val containerModifier = SizeModifiers.fillMax(Modifier, 1.0f)
                    val measurePolicy = MeasurePolicies.alignedPolicy(androidx.compose.ui.Alignment.TopStart, false)
                    val keyHash = composerImpl.compositeKeyHashCode.hashCode()
                    val localMap = composerImpl.currentCompositionLocalMap
                    val materializedModifier = ModifierMaterializer.materialize(composer, containerModifier)
                    val nodeFactory = Wwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                    // The first composition creates the node through nodeFactory; later passes
                    // reuse the node already in the slot table, so the field keeps its place.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    Wwwwwwwwwwwwwww_2.Kkkkkkkkkkkkkkkkkkkkkkk(composer, measurePolicy, Wwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww)
                    Wwwwwwwwwwwwwww_2.Kkkkkkkkkkkkkkkkkkkkkkk(composer, localMap, Wwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww)
                    Wwwwwwwwwwwwwww_2.Kkkkkkkkkkkkkkkkkkkkkkk(composer, keyHash, Wwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww)
                    Wwwwwwwwwwwwwww_2.Www(composer, Wwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwww)
                    Wwwwwwwwwwwwwww_2.Kkkkkkkkkkkkkkkkkkkkkkk(composer, materializedModifier, Wwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww)
                    val fieldModifier = SizeModifiers.fillMax(Modifier, 1.0f)
                    val inputText = activity.screenState().inputText()
                    val textColor = ThemeColors.current().fieldTextColor
                    val textSize = ThemeTextSizes.fieldText
                    val textAppearance = TextStyle(color = textColor, fontSize = textSize)
                    val fieldColors = Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Kkkkkkkkkkkkkkkkkkkkkkk(0L, 0L, composer, 3)
                    val activityChanged = composerImpl.changedInstance(activity)
                    // The callback is built again only when the activity instance has changed or
                    // nothing has been remembered yet, so an unchanged recomposition passes the
                    // same object to the field.
                    var onValueChange = composerImpl.rememberedValue()
                    if (activityChanged || onValueChange === Composer.Empty) {
                        onValueChange = AuthorManagementTextLambda(activity, 3)
                        composerImpl.updateRememberedValue(onValueChange)
                    }
                    Ll_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                        inputText, onValueChange as (String) -> Unit,
                        fieldModifier, false, false, textAppearance,
                        AuthorManagementComposables.textFieldLabel,
                        AuthorManagementComposables.textFieldPlaceholder, null, null, false, null, null, null,
                        false, 2, 0, null, null, fieldColors, composer, 14156160, 196608, 491288
                    )
                    // Closes the node opened by startReusableNode, which makes the field composed
                    // above a child of the container.
                    composerImpl.endNode()
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }

            2 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Emits one padded text per name, in list order; an empty list composes
                    // nothing.
                    for (name in activity.screenState().authorNames) {
                        MaterialText.text(
                            name,
                            PaddingModifiers.padded(Modifier, 6, 3),
                            ThemeColors.current().itemTextColor,
                            TextUnits.of(11.0f, 4294967296L), null,
                            FontWeights.itemWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, TextStyles.itemStyle(), composer,
                            196608, 0, 65488
                        )
                    }
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }

            3 -> {
                val sourceAuthorName = p1 as String
                val author = p2 as Author
                val authorViewModel: AuthorViewModel = activity.authorViewModel()
                val authorState: AuthorState = authorViewModel.authorState
                val selectedAuthorNamePool: SnapshotStateList<String> = authorState.selectedAuthorNamePool
                // The replacement is done on a copy, because the pool itself is cleared and
                // refilled below.
                val updatedNamePool: MutableList<String> = selectedAuthorNamePool.toMutableList()
                val replaceIndex: Int = updatedNamePool.indexOfFirst(object : Function1<String, Boolean> {
                    @Override
                    override fun invoke(p0: String): Boolean {
                        return Intrinsics.areEqual(p0, sourceAuthorName)
                    }
                })
                // Only the first match is replaced. With pool [A, B, B], source B and author name
                // C, the result is [A, C, B]. If no entry matches, the pool keeps its contents but
                // is still refilled and synced.
                if (replaceIndex != -1) {
                    updatedNamePool.set(replaceIndex, author.name)
                }
                selectedAuthorNamePool.clear()
                selectedAuthorNamePool.addAll(updatedNamePool)
                // Runs after the pool holds its new names and before any author is selected again.
                authorViewModel.syncNamePool()
                // The selections are cleared first, so the loop below rebuilds them only from the
                // current pool.
                authorState.selectedAuthors.clear()
                val authors: MutableList<Author> = authorState.allAuthors()
                for (authorName in selectedAuthorNamePool) {
                    val selectedAuthor: Author? = authors.firstOrNull(object : Function1<Author, Boolean> {
                        @Override
                        override fun invoke(p0: Author): Boolean {
                            return Intrinsics.areEqual(p0.name, authorName)
                        }
                    })
                    // A pool name with no author of that name in allAuthors selects nothing. With
                    // a duplicate name, the first matching author is selected once for each time
                    // the name appears.
                    if (selectedAuthor != null) {
                        authorViewModel.selectAuthor(selectedAuthor)
                    }
                }
            }

            else -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Passes the current content state and the shared animatedContent body, with
                    // an empty string as the fourth argument.
                    Kkkkkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwww(
                        activity.screenState().contentState(), null, null, "",
                        AuthorManagementComposables.animatedContent, composer, 27648, 6
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
        }
        // Branch 3 produces no value, and the composable branches emit into the composer instead
        // of returning results, so Unit is returned for all of them.
        return Unit
    }
}
