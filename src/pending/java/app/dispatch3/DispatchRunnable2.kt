/*
 * Wraps one of seven deferred UI or camera updates as a Runnable. The constructor stores a target
 * object, an integer argument and a testType selector. run() casts the target to the type that
 * selector expects and applies the argument to it. The two secondary constructors fix the selector
 * at 4 for a NoteContainerFragment and at 5 for a TimelineUiState. Other callers must pair target
 * and selector themselves, because a mismatch fails with a ClassCastException only when run()
 * executes.
 */
package app.dispatch3

import androidx.camera.core.impl.Kkkkkkkkkkkkkkkkkkkkk_2
import android.widget.RelativeLayout
import android.graphics.drawable.GradientDrawable
import androidx.core.view.isVisible
import camera.CameraConfig
import imaging.RotationUtils
import com.lorrovik.common.utils.PathUtils
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.common.fragment.book_search.BookSearchSourceSelectorFragment
import com.lorrovik.solnoro.ui.data.activity.import_note.weread.WeReadImportAuthActivity
import com.lorrovik.solnoro.ui.main.activity.note.NoteReviewSettingActivity
import com.lorrovik.solnoro.ui.main.container.NoteContainerFragment
import com.lorrovik.solnoro.ui.main.fragment.statistics.timeline.TimelineUiState
import java.util.function.IntConsumer

/**
 * position is the single integer handed to the chosen update. Depending on testType it is a
 * rotation, a color, a visibility flag, a selection index or a scroll target, and any testType
 * outside 0 to 5 falls to the else branch.
 */
class DispatchRunnable2(val runnable: Any,val position: Int,val testType:Int):Runnable{

    constructor(position: Int, fragment: NoteContainerFragment) : this(fragment, position, 4)

    /**
     * Only state and position are kept and the two trailing Int arguments are ignored, so this
     * overload is told apart from the primary constructor by its arity alone.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(state: TimelineUiState, position: Int, unused: Int, alsoUnused: Int) : this(state, position, 5)

    override fun run() {
        when(testType){
            0->{
                val rm = runnable as RotationListener
                val rotation = position
                // Case 0 does nothing at all while the listener's enabled flag is false.
                if (rm.enabled.get()) {
                    val useCases = rm.host.useCases
                    val streamUseCase = useCases.streamUseCase
                    // The stream output's kind is recomputed only when setRotation returns true
                    // and a camera is found.
                    if (streamUseCase.setRotation(rotation)) {
                        val camera = streamUseCase.findCamera()
                        if (camera != null) {
                            streamUseCase.outputSpec.kind = camera.info.relativeRotation(
                                (streamUseCase.config as Kkkkkkkkkkkkkkkkkkkkk_2).Www(0)
                            )
                        }
                    }
                    val captureUseCase = useCases.captureUseCase
                    // This value is read before setRotation is called on the capture use case,
                    // because the turn applied below is the degree difference between it and the
                    // new rotation.
                    val previousRotation = (captureUseCase.config as Kkkkkkkkkkkkkkkkkkkkk_2).Www(0)
                    if (
                        captureUseCase.setRotation(rotation)
                        &&
                        captureUseCase.orientedValue != null
                    ) {
                        val previousDegrees = CameraConfig.surfaceRotationToDegrees(previousRotation)
                        // The absolute difference makes a change from 90 to 270 degrees and one
                        // from 270 to 90 both rotate by 180.
                        captureUseCase.orientedValue = RotationUtils.rotate(
                            kotlin.math.abs(
                                CameraConfig.surfaceRotationToDegrees(rotation)
                                        -
                                        previousDegrees
                            ),
                            captureUseCase.orientedValue
                        )
                    }
                    // The analysis use case is updated whether or not the two earlier setRotation
                    // calls returned true.
                    useCases.analysisUseCase.setRotation(rotation)
                }
            }

            1->{
                val rotation_3 = runnable as IntConsumer
                // Case 1 forwards position unchanged to the IntConsumer.
                rotation_3.accept(position)
            }


            2->{
                val runnable_2 = runnable as WeReadImportAuthActivity
                val position_2 = position
                val binding = runnable_2.binding
                val relativeLayout = binding.container as RelativeLayout
                // The radius is half the container's current height, so a height of 80 gives 40
                // and semicircular ends. If the layout has not been measured yet, the height is 0.
                val background = PathUtils.createRoundedDrawable(
                    runnable_2,
                    position_2,
                    relativeLayout.height / 2f
                )
                relativeLayout.background = background
            }


            3->{
                val runnable = runnable as NoteReviewSettingActivity
                val runnable_2 = position
                val binding = runnable.binding
                val initUi = binding.colorPreview
                // Half the preview width is used as the corner radius, so a square preview 48 wide
                // becomes a circle filled with position as its color. The stroke width is the
                // dimension resource truncated to Int.
                val initUi_2 = binding.colorPreview.width.toFloat() / 2f
                val initUi_3 = GradientDrawable()
                initUi_3.cornerRadius = initUi_2
                initUi_3.setColor(runnable_2)
                initUi_3.setStroke(
                    runnable.resources.getDimension(R.dimen.fab_btn_border_width).toInt(),
                    runnable.context.getColor(R.color.colorGreenPrimary)
                )
                initUi.background = initUi_3
            }

            4 ->{
                val rotation = position
                val runnable_2 = runnable as NoteContainerFragment
                // The status view is shown only when position is exactly 1, and any other value
                // hides it.
                if (rotation == 1)
                    runnable_2.binding.statusView.isVisible = true
                else runnable_2.binding.statusView.isVisible =
                    false
            }


            5->{
                val runnable_2 = runnable as TimelineUiState
                val runnable_3 = position
                // selectedItem is cleared only if position still matches selectedPosition, so a
                // stale request for an earlier selection leaves the current one untouched.
                if (runnable_2.selectedPosition == runnable_3) {
                    runnable_2.selectedItem = null
                }
            }

            else->{
                // Any other testType treats position as the source to scroll the fragment's source
                // list to.
                val runnable_2 = runnable as BookSearchSourceSelectorFragment
                val runnable_3 = position
                runnable_2.binding.sourceList.scrollToSource(runnable_3)
            }
        }
    }
}
