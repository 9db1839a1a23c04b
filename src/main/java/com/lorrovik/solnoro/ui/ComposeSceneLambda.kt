/*
 * Implements one Function1 that plays several unrelated UI roles, chosen by arity: applying two
 * pending toggles, positioning a mosaic tile's graphics layer, and validating and saving
 * cloud-storage settings. Six untyped fields hold the captured values, and each branch casts them
 * to the types it expects. Whoever constructs the object must put each value in the field its
 * branch reads, or the cast fails with a ClassCastException when the branch runs. The settings
 * branch passes a validated CosConfig into an RxJava chain that tests the connection before the
 * presenter's handlers run.
 */
package com.lorrovik.solnoro.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin
import com.google.android.material.textfield.TextInputLayout
import com.lorrovik.App
import com.lorrovik.common.model.config.CosConfig
import com.lorrovik.solnoro.ui.design.mosaic.viewmodel.MosaicTileTransform
import com.lorrovik.solnoro.ui.setting.activity.CosConfigActivity
import com.lorrovik.solnoro.viewmodel.setting.CosConfigState as CosConfigForm
import app.setting.CosConfigCallback as CosConfigPresenterLambda
import app.setting.CosConfigSuspendLambda as CosConfigLambda
import app.ui.lambda.SourceSelectorCallback as RxLambdaAdapter
import app.upload.CosClient

/**
 * Shared single-argument callback; [arity] selects which of the captured-value layouts is used.
 */
@OptIn(ExperimentalMaterial3Api::class)
class ComposeSceneLambda(
    @JvmField val firstArg: Any?,
    @JvmField val context: Any?,
    @JvmField val callback: Any?,
    @JvmField val binding: Any?,
    @JvmField val bookRepository: Any?,
    @JvmField val state: Any?,
    @JvmField val arity: Int,
) : Function1<Any?, Any?> {

    /**
     * Takes the four middle values as MutableState and lists them in a different order from the
     * primary constructor, but each still goes to the field of the same name; positional callers
     * must follow this order, not the primary one.
     */
    constructor(
        firstArg: Any?,
        context: Any?,
        bookRepository: MutableState<*>,
        state: MutableState<*>,
        callback: MutableState<*>,
        binding: MutableState<*>,
        arity: Int,
    ) : this(firstArg, context, callback as Any?, binding as Any?, bookRepository as Any?, state as Any?, arity)

    /**
     * The argument p is read only by the layer branch, and an arity with no branch does nothing.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p: Any?): Any? {
        // Each arity value selects one layout of the six captured fields.
        when (arity) {
            3 -> {
                val index = firstArg as MutableIntState
                val onApply = context as () -> Unit
                val pendingFirst = bookRepository as State<Boolean>
                val appliedFirst = state as MutableState<Boolean>
                val pendingSecond = callback as State<Boolean>
                val appliedSecond = binding as MutableState<Boolean>
                // Both applied states and the index are set before onApply runs, so anything it
                // reads already sees the copied values and index 0.
                appliedFirst.value = pendingFirst.value
                appliedSecond.value = pendingSecond.value
                index.intValue = 0
                onApply()
            }

            4 -> {
                val scaleAnimatable = firstArg as Animatable<*, *>
                val translationXAnimatable = context as Animatable<*, *>
                val translationYAnimatable = callback as Animatable<*, *>
                val tileTransform = binding as MosaicTileTransform
                val isDragging = bookRepository as MutableState<Boolean>
                val isSettling = state as State<Boolean>
                val layerScope = p as GraphicsLayerScope
                // Origin (0, 0) makes scaling grow from the top-left corner, so a point at x = 5
                // with scale 2 and translationX 10 lands at 5 × 2 + 10 = 20.
                layerScope.transformOrigin = TransformOrigin(0.0f, 0.0f)
                // Dragging wins over settling when both are true, and then all three animatables
                // drive the layer; their values are cast to Number, so a non-numeric Animatable
                // fails here.
                if (isDragging.value) {
                    layerScope.scaleX = (scaleAnimatable.value as Number).toFloat()
                    layerScope.scaleY = (scaleAnimatable.value as Number).toFloat()
                    layerScope.translationX = (translationXAnimatable.value as Number).toFloat()
                    layerScope.translationY = (translationYAnimatable.value as Number).toFloat()
                } else if (isSettling.value) {
                    layerScope.scaleX = (scaleAnimatable.value as Number).toFloat()
                    layerScope.scaleY = (scaleAnimatable.value as Number).toFloat()
                    layerScope.translationX = tileTransform.translationX.floatValue
                    layerScope.translationY = tileTransform.translationY.floatValue
                } else {
                    layerScope.scaleX = tileTransform.scale.floatValue
                    layerScope.scaleY = tileTransform.scale.floatValue
                    layerScope.translationX = tileTransform.translationX.floatValue
                    layerScope.translationY = tileTransform.translationY.floatValue
                }
            }

            8 -> {
                val activity = firstArg as CosConfigActivity
                val form = context as CosConfigForm
                val secretIdLayout = callback as TextInputLayout
                val secretKeyLayout = binding as TextInputLayout
                val bucketLayout = bookRepository as TextInputLayout
                val regionLayout = state as TextInputLayout
                // A blank field, including one of only spaces, gets a localized error string, and
                // a filled one has its error cleared to null; the errors are stored on the form
                // first so valid below reads this pass's results.
                form.bucketError.value =
                    if (form.bucket.value.isBlank()) activity.getString(2131887431) else null
                form.secretIdError.value =
                    if (form.secretId.value.isBlank()) activity.getString(2131887424) else null
                form.secretKeyError.value =
                    if (form.secretKey.value.isBlank()) activity.getString(2131887433) else null
                form.regionError.value =
                    if (form.region.value.isBlank()) activity.getString(2131887435) else null
                // valid is true only when all four errors are null; one blank field, say an empty
                // region, is enough to skip saving.
                val valid = listOf(
                    form.bucketError.value,
                    form.secretIdError.value,
                    form.secretKeyError.value,
                    form.regionError.value,
                ).all { it == null }
                // The layouts mirror the form's errors, so a field that was fixed loses its old
                // error on the next attempt.
                bucketLayout.error = form.bucketError.value
                secretIdLayout.error = form.secretIdError.value
                secretKeyLayout.error = form.secretKeyError.value
                regionLayout.error = form.regionError.value
                if (valid) {
                    // The config is built from the setting view model's current state rather than
                    // the captured form; when that state is null, config is null and nothing is
                    // tested or saved.
                    val current = activity.settingViewModel.cosConfigState.value as CosConfigForm?
                    val config = if (current == null) {
                        null
                    } else {
                        // Each value is trimmed, so " abc " is stored as "abc"; id and isUsing are
                        // carried over unchanged.
                        CosConfig(
                            secretId = current.secretId.value.trim(),
                            secretKey = current.secretKey.value.trim(),
                            region = current.region.value.trim(),
                            bucket = current.bucket.value.trim(),
                        ).also {
                            it.id = current.configId
                            it.isUsing = current.using
                        }
                    }
                    if (config != null) {
                        // A nonzero id sends the config down the update path and an id of 0 down
                        // the insert path; both test the connection first and differ in the
                        // handlers passed to each step.
                        if (config.id != 0L) {
                            // Existing configuration: verify it, then update it
                            val presenter = activity.cosViewModel
                            // This path builds the client with App.instance, while the insert path
                            // uses the presenter's activity's application context.
                            val app = App.instance
                            // doOnSubscribe fires as the test starts, the second consumer receives
                            // any error from the test or the flatMap step, and the Disposable
                            // returned by subscribe is handed to the presenter.
                            presenter.addDisposable(
                                CosClient(app, config).testConnection()
                                    .doOnSubscribe(RxLambdaAdapter(16, CosConfigPresenterLambda(presenter, 4)))
                                    .flatMap(RxLambdaAdapter(17, CosConfigLambda(1, config, presenter)))
                                    .subscribe(
                                        RxLambdaAdapter(18, CosConfigLambda(2, config, presenter)),
                                        RxLambdaAdapter(19, CosConfigPresenterLambda(presenter, 5)),
                                    )
                            )
                        } else {
                            // New configuration: verify it, then insert it
                            val presenter = activity.cosViewModel
                            val applicationContext = presenter.activity.applicationContext
                            // Same chain as above, except that success goes to a presenter
                            // callback rather than to one holding config.
                            presenter.addDisposable(
                                CosClient(applicationContext, config).testConnection()
                                    .doOnSubscribe(RxLambdaAdapter(21, CosConfigPresenterLambda(presenter, 6)))
                                    .flatMap(RxLambdaAdapter(22, CosConfigLambda(3, config, presenter)))
                                    .subscribe(
                                        RxLambdaAdapter(23, CosConfigPresenterLambda(presenter, 7)),
                                        RxLambdaAdapter(24, CosConfigPresenterLambda(presenter, 8)),
                                    )
                            )
                        }
                    }
                }
            }

            // The other kinds' bodies (they need names that no file declares, and nothing in the build builds them) stand in ComposeSceneLambdaUnused.
        }
        return Unit
    }
}
