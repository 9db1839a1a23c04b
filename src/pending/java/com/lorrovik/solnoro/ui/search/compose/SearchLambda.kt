/*
 * Draws the search screen's composable content through a single Function4, and the constructor
 * chosen sets what invoke draws. Arity 0 draws one category page by its load phase, arity 1 draws
 * the whole global search by its search phase, and arity 2 hosts one pager page per category. Each
 * constructor writes its inputs into loosely typed shared fields, and invoke casts them back, so a
 * field's meaning depends on arity. The callbacks, handlers, index and options are passed
 * unchanged to GlobalSearchContent functions or to ReadingDetailScreenLambda2. Callers pass the
 * composer as the third argument, and the second argument carries a phase, a ui state or a page
 * index.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package com.lorrovik.solnoro.ui.search.compose

import androidx.compose.runtime.Composer
import com.lorrovik.solnoro.ui.book.activity.reading_detail.screen.ReadingDetailScreenLambda2
import lambdas.ComposableLambdas
import layout.Arrangements
import layout.ColumnPolicies
import layout.SizeModifiers
import modifiers.ModifierMaterializer
import app.model5.GlobalSearchUiState
import reading.SearchCategoryData
import app.model5.SearchCategoryPageState
import reading.SearchItemOptions
import stateholder.StateHolder
import stateholder.StateHolderImpl
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.materialize

// One class for three content lambdas; `arity` selects which one invoke runs.
class SearchLambda : Function4<Any?, Any?, Any?, Any?, Any?> {
    /**
     * Only the constructors set this, to 0 for a category page, 1 for global search or 2 for pager
     * pages. invoke treats any value other than 0 or 1 as the pager case.
     */
    val arity: Int
    /**
     * This holds the pages list for arity 2 and the retry Function0 otherwise. actionOrHolder
     * holds the StateHolder, a Function1 action or the onAction Function0, and
     * categoryActionOrState holds the ui state, an action or the category. invoke casts each slot
     * back by arity, so a mismatched value throws ClassCastException only when invoked.
     */
    val retryOrPages: Any?
    val actionOrHolder: Any?
    val categoryActionOrState: Any?
    val firstAction: kotlin.jvm.functions.Function1<Any?, Any?>
    val secondAction: kotlin.jvm.functions.Function1<Any?, Any?>
    val thirdAction: kotlin.jvm.functions.Function1<Any?, Any?>
    /**
     * For arity 0 these two slots hold the page data and the query string. For arity 1 they hold
     * the sixth and seventh actions, and for arity 2 the fourth and fifth.
     */
    val pageDataOrAction: Any?
    val queryOrAction: Any?
    val firstHandler: kotlin.jvm.functions.Function2<Any?, Any?, Any?>
    val secondHandler: kotlin.jvm.functions.Function2<Any?, Any?, Any?>
    val thirdHandler: kotlin.jvm.functions.Function2<Any?, Any?, Any?>
    val fourthHandler: kotlin.jvm.functions.Function2<Any?, Any?, Any?>
    val fifthHandler: kotlin.jvm.functions.Function2<Any?, Any?, Any?>
    /**
     * The class never reads index itself; it is only forwarded to the content calls.
     */
    val index: Int
    val sixthHandler: kotlin.jvm.functions.Function2<Any?, Any?, Any?>
    val options: SearchItemOptions
    val seventhHandler: kotlin.jvm.functions.Function2<Any?, Any?, Any?>

    // Pager page content: one saveable page per search category.
    constructor(
        pages: List<*>,
        holder: StateHolderImpl,
        state: GlobalSearchUiState,
        firstAction: kotlin.jvm.functions.Function1<Any?, Any?>,
        secondAction: kotlin.jvm.functions.Function1<Any?, Any?>,
        thirdAction: kotlin.jvm.functions.Function1<Any?, Any?>,
        fourthAction: kotlin.jvm.functions.Function1<Any?, Any?>,
        fifthAction: kotlin.jvm.functions.Function1<Any?, Any?>,
        firstHandler: kotlin.jvm.functions.Function2<Any?, Any?, Any?>,
        secondHandler: kotlin.jvm.functions.Function2<Any?, Any?, Any?>,
        thirdHandler: kotlin.jvm.functions.Function2<Any?, Any?, Any?>,
        fourthHandler: kotlin.jvm.functions.Function2<Any?, Any?, Any?>,
        fifthHandler: kotlin.jvm.functions.Function2<Any?, Any?, Any?>,
        index: Int,
        sixthHandler: kotlin.jvm.functions.Function2<Any?, Any?, Any?>,
        options: SearchItemOptions,
        seventhHandler: kotlin.jvm.functions.Function2<Any?, Any?, Any?>,
    ) {
        // The pager variant has no page data or query, so its fourth and fifth actions take those
        // two slots.
        arity = 2
        retryOrPages = pages
        actionOrHolder = holder
        categoryActionOrState = state
        this.firstAction = firstAction
        this.secondAction = secondAction
        this.thirdAction = thirdAction
        pageDataOrAction = fourthAction
        queryOrAction = fifthAction
        this.firstHandler = firstHandler
        this.secondHandler = secondHandler
        this.thirdHandler = thirdHandler
        this.fourthHandler = fourthHandler
        this.fifthHandler = fifthHandler
        this.index = index
        this.sixthHandler = sixthHandler
        this.options = options
        this.seventhHandler = seventhHandler
    }

    // Global search content, animated over the ui state.
    constructor(
        onRetry: kotlin.jvm.functions.Function0<Any?>,
        firstAction: kotlin.jvm.functions.Function1<Any?, Any?>,
        secondAction: kotlin.jvm.functions.Function1<Any?, Any?>,
        thirdAction: kotlin.jvm.functions.Function1<Any?, Any?>,
        fourthAction: kotlin.jvm.functions.Function1<Any?, Any?>,
        fifthAction: kotlin.jvm.functions.Function1<Any?, Any?>,
        sixthAction: kotlin.jvm.functions.Function1<Any?, Any?>,
        seventhAction: kotlin.jvm.functions.Function1<Any?, Any?>,
        firstHandler: kotlin.jvm.functions.Function2<Any?, Any?, Any?>,
        secondHandler: kotlin.jvm.functions.Function2<Any?, Any?, Any?>,
        thirdHandler: kotlin.jvm.functions.Function2<Any?, Any?, Any?>,
        fourthHandler: kotlin.jvm.functions.Function2<Any?, Any?, Any?>,
        fifthHandler: kotlin.jvm.functions.Function2<Any?, Any?, Any?>,
        index: Int,
        sixthHandler: kotlin.jvm.functions.Function2<Any?, Any?, Any?>,
        options: SearchItemOptions,
        seventhHandler: kotlin.jvm.functions.Function2<Any?, Any?, Any?>,
    ) {
        // The global variant has seven actions. The four beyond the typed fields fill the shared
        // slots, and arity 1 casts them back to Function1 in the same order.
        arity = 1
        retryOrPages = onRetry
        this.firstAction = firstAction
        this.secondAction = secondAction
        this.thirdAction = thirdAction
        actionOrHolder = fourthAction
        categoryActionOrState = fifthAction
        pageDataOrAction = sixthAction
        queryOrAction = seventhAction
        this.firstHandler = firstHandler
        this.secondHandler = secondHandler
        this.thirdHandler = thirdHandler
        this.fourthHandler = fourthHandler
        this.fifthHandler = fifthHandler
        this.index = index
        this.sixthHandler = sixthHandler
        this.options = options
        this.seventhHandler = seventhHandler
    }

    // Content of a single category page, animated over its load phase.
    constructor(
        onRetry: kotlin.jvm.functions.Function0<Any?>,
        category: SearchCategoryPageState,
        pageData: SearchCategoryData,
        query: String,
        onAction: kotlin.jvm.functions.Function0<Any?>,
        firstAction: kotlin.jvm.functions.Function1<Any?, Any?>,
        secondAction: kotlin.jvm.functions.Function1<Any?, Any?>,
        thirdAction: kotlin.jvm.functions.Function1<Any?, Any?>,
        firstHandler: kotlin.jvm.functions.Function2<Any?, Any?, Any?>,
        secondHandler: kotlin.jvm.functions.Function2<Any?, Any?, Any?>,
        thirdHandler: kotlin.jvm.functions.Function2<Any?, Any?, Any?>,
        fourthHandler: kotlin.jvm.functions.Function2<Any?, Any?, Any?>,
        fifthHandler: kotlin.jvm.functions.Function2<Any?, Any?, Any?>,
        index: Int,
        sixthHandler: kotlin.jvm.functions.Function2<Any?, Any?, Any?>,
        options: SearchItemOptions,
        seventhHandler: kotlin.jvm.functions.Function2<Any?, Any?, Any?>,
    ) {
        // In this variant onAction is a Function0 stored in actionOrHolder, where the other
        // variants keep a Function1 action or the holder.
        arity = 0
        retryOrPages = onRetry
        categoryActionOrState = category
        pageDataOrAction = pageData
        queryOrAction = query
        actionOrHolder = onAction
        this.firstAction = firstAction
        this.secondAction = secondAction
        this.thirdAction = thirdAction
        this.firstHandler = firstHandler
        this.secondHandler = secondHandler
        this.thirdHandler = thirdHandler
        this.fourthHandler = fourthHandler
        this.fifthHandler = fifthHandler
        this.index = index
        this.sixthHandler = sixthHandler
        this.options = options
        this.seventhHandler = seventhHandler
    }

    /**
     * The composer always arrives as p3, and no branch reads p1. Only arity 1 reads p4, as the
     * changed flags, and every branch returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (arity) {
            0 -> {
                // These casts undo the arity 0 constructor's slot assignments one for one.
                val onRetry = retryOrPages as kotlin.jvm.functions.Function0<Any?>
                val category = categoryActionOrState as SearchCategoryPageState
                val pageData = pageDataOrAction as SearchCategoryData
                val query = queryOrAction as String
                val onAction = actionOrHolder as kotlin.jvm.functions.Function0<Any?>
                // p2 is the phase value. Each of the four phases maps to exactly one content call
                // inside its own replace group.
                val phase = p2 as CategoryPhase
                val composer = p3 as Composer
                when (phase) {
                    CategoryPhase.Loading -> {
                        val composerImpl = composer as androidx.compose.runtime.Composer
                        // Each branch opens a replace group with its own key and closes it after
                        // the content. Switching phase then swaps the whole group instead of
                        // reusing the slots of the previous phase's content.
                        composerImpl.startReplaceGroup(519333406)
                        GlobalSearchContent.SearchLoading(composer, 0)
                        composerImpl.endReplaceGroup()
                    }

                    CategoryPhase.Failure -> {
                        val composerImpl = composer as androidx.compose.runtime.Composer
                        composerImpl.startReplaceGroup(519335469)
                        // Only the failure and results branches receive onRetry. The loading and
                        // empty content take no callbacks.
                        GlobalSearchContent.CategoryFailure(onRetry, composer, 0)
                        composerImpl.endReplaceGroup()
                    }

                    CategoryPhase.Empty -> {
                        val composerImpl = composer as androidx.compose.runtime.Composer
                        composerImpl.startReplaceGroup(519337916)
                        GlobalSearchContent.SearchEmpty(composer, 0)
                        composerImpl.endReplaceGroup()
                    }

                    CategoryPhase.Results -> {
                        val composerImpl = composer as androidx.compose.runtime.Composer
                        composerImpl.startReplaceGroup(519340746)
                        // The results content receives every stored value in constructor order,
                        // and its changed flags are passed as 0.
                        GlobalSearchContent.CategoryResults(
                            category,
                            pageData,
                            query,
                            onAction,
                            onRetry,
                            firstAction,
                            secondAction,
                            thirdAction,
                            firstHandler,
                            secondHandler,
                            thirdHandler,
                            fourthHandler,
                            fifthHandler,
                            index,
                            sixthHandler,
                            options,
                            seventhHandler,
                            composer,
                            0,
                        )
                        composerImpl.endReplaceGroup()
                    }
                }
                // This returns here so the arity 1 and pager branches never run for a category
                // page.
                return Unit
            }

            1 -> {
                val onRetry = retryOrPages as kotlin.jvm.functions.Function0<Any?>
                val fourthAction = actionOrHolder as kotlin.jvm.functions.Function1<Any?, Any?>
                val fifthAction = categoryActionOrState as kotlin.jvm.functions.Function1<Any?, Any?>
                val sixthAction = pageDataOrAction as kotlin.jvm.functions.Function1<Any?, Any?>
                val seventhAction = queryOrAction as kotlin.jvm.functions.Function1<Any?, Any?>
                // p2 is the animated ui state. phaseOf reduces it to one of five phases, and only
                // the results phase reads changed.
                val animatedUiState = p2 as GlobalSearchUiState
                val composer = p3 as Composer
                val changed = p4 as Int
                when (GlobalSearchContent.phaseOf(animatedUiState)) {
                    SearchPhase.Initial -> {
                        val composerImpl = composer as androidx.compose.runtime.Composer
                        composerImpl.startReplaceGroup(1118547123)
                        GlobalSearchContent.SearchInitial(composer, 0)
                        composerImpl.endReplaceGroup()
                    }

                    SearchPhase.Loading -> {
                        val composerImpl = composer as androidx.compose.runtime.Composer
                        composerImpl.startReplaceGroup(1118549235)
                        GlobalSearchContent.SearchLoading(composer, 0)
                        composerImpl.endReplaceGroup()
                    }

                    SearchPhase.Failure -> {
                        val composerImpl = composer as androidx.compose.runtime.Composer
                        composerImpl.startReplaceGroup(1118551360)
                        // The global failure calls SearchFailure rather than CategoryFailure,
                        // though both get the same onRetry.
                        GlobalSearchContent.SearchFailure(onRetry, composer, 0)
                        composerImpl.endReplaceGroup()
                    }

                    SearchPhase.Empty -> {
                        val composerImpl = composer as androidx.compose.runtime.Composer
                        composerImpl.startReplaceGroup(1118553809)
                        GlobalSearchContent.SearchEmpty(composer, 0)
                        composerImpl.endReplaceGroup()
                    }

                    SearchPhase.Results -> {
                        val composerImpl = composer as androidx.compose.runtime.Composer
                        composerImpl.startReplaceGroup(1118556984)
                        // The results are laid out by hand as a full-size column with top
                        // arrangement and start alignment.
                        val modifier = androidx.compose.ui.Modifier.fillMaxSize(1.0f)
                        val measurePolicy = ColumnPolicies.columnMeasurePolicy(
                            androidx.compose.foundation.layout.Arrangement.Top,
                            androidx.compose.ui.Alignment.Start,
                            composer,
                            0,
                        )
                        // The key hash and the composition locals are read before the node is
                        // started, so the node records the values of the current position.
                        val compositeKeyHash = composerImpl.compositeKeyHashCode.hashCode()
                        val localMap = composerImpl.currentCompositionLocalMap
                        val materialized = composer.materialize(modifier)
                        val factory = app.compose.internal.NodeCalls.constructor()
                        // Emit the layout node that hosts the results, creating it on first composition.
                        composerImpl.startReusableNode()
                        // inserting is true on the first composition of this group, so the node is
                        // created once and then reused on recomposition.
                        if (composerImpl.inserting) {
                            composerImpl.createNode(factory)
                        } else {
                            composerImpl.useNode()
                        }
                        // These setters run after the node is started and before any child is
                        // composed, so the node has its measure policy, locals, key hash and
                        // modifier before the results are placed in it.
                        app.compose.internal.NodeCalls.set(
                            composer,
                            measurePolicy,
                            app.compose.internal.NodeCalls.setMeasurePolicy(),
                        )
                        app.compose.internal.NodeCalls.set(
                            composer,
                            localMap,
                            app.compose.internal.NodeCalls.setResolvedCompositionLocals(),
                        )
                        app.compose.internal.NodeCalls.set(
                            composer,
                            compositeKeyHash,
                            app.compose.internal.NodeCalls.setCompositeKeyHash(),
                        )
                        app.compose.internal.NodeCalls.init(
                            composer,
                            app.compose.internal.NodeCalls.applyOnDeactivatedNodeAssertion(),
                        )
                        app.compose.internal.NodeCalls.set(
                            composer,
                            materialized,
                            app.compose.internal.NodeCalls.setModifier(),
                        )
                        // SearchResults composes the column's children because it runs between
                        // startReusableNode and endNode. The flags keep only the bits of changed
                        // under 0x70 and add the bits of 6. For example, changed 0x35 masks to
                        // 0x30, so 0x36 is passed.
                        GlobalSearchContent.SearchResults(
                            animatedUiState,
                            firstAction,
                            secondAction,
                            thirdAction,
                            fourthAction,
                            fifthAction,
                            sixthAction,
                            seventhAction,
                            firstHandler,
                            secondHandler,
                            thirdHandler,
                            fourthHandler,
                            fifthHandler,
                            index,
                            sixthHandler,
                            options,
                            seventhHandler,
                            composer,
                            6 or (changed and 0x70),
                        )
                        // The node is closed before the replace group so that it ends inside the
                        // group it was opened in.
                        composerImpl.endNode()
                        composerImpl.endReplaceGroup()
                    }
                }
                return Unit
            }

            else -> {
                // This branch serves arity 2, and its casts mirror the pager constructor's
                // assignments.
                val pages = retryOrPages as List<*>
                val holder = actionOrHolder as StateHolder
                val state = categoryActionOrState as GlobalSearchUiState
                val fourthAction = pageDataOrAction as kotlin.jvm.functions.Function1<Any?, Any?>
                val fifthAction = queryOrAction as kotlin.jvm.functions.Function1<Any?, Any?>
                // p2 is the page index. pages[page] throws IndexOutOfBoundsException if the index
                // reaches past the end of the list.
                val page = p2 as Int
                val composer = p3 as Composer
                // Each list element must be a SearchCategoryPageState, or this cast throws.
                val category = pages[page] as SearchCategoryPageState
                // provide receives category.name as its key, so each page's content is tied to its
                // category name rather than to its page index. rememberLambda takes a fixed key,
                // the ReadingDetailScreenLambda2 built from this page's category and the stored
                // values, and the composer. The final 48 is passed to provide as its flags.
                holder.provide(
                    category.name,
                    ComposableLambdas.rememberLambda(
                        -459647244,
                        ReadingDetailScreenLambda2(
                            category,
                            state,
                            firstAction,
                            secondAction,
                            thirdAction,
                            fourthAction,
                            fifthAction,
                            firstHandler,
                            secondHandler,
                            thirdHandler,
                            fourthHandler,
                            fifthHandler,
                            index,
                            sixthHandler,
                            options,
                            seventhHandler,
                        ),
                        composer,
                    ),
                    composer,
                    48,
                )
                // The pager branch draws nothing itself beyond the provided page and returns Unit
                // like the others.
                return Unit
            }
        }
    }
}
