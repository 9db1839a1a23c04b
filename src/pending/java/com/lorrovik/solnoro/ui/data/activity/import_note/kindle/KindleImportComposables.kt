package com.lorrovik.solnoro.ui.data.activity.import_note.kindle

import android.text.format.Formatter
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.data.activity.import_note.kindle.OtgHostActions
import palette.resolveColor
import surface.surfaceBackground
import theme.ColorToken
import theme.themeShapes
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.theme.MiuixTheme
import java.text.DateFormat
import java.util.Date

/**
 * The curve rises sharply at first, then settles slowly toward 1.0.
 */
val EmphasizedEasing = CubicBezierEasing(0.2f, 0.0f, 0.0f, 1.0f)

// Splits the text at every "OTG" and puts the word back with its own emphasis.
@Composable
fun parseOtgNotes(content: String): AnnotatedString = remember(content) {
    buildAnnotatedString {
        var currentIndex = 0
        while (currentIndex < content.length) {
            val otgIndex = content.indexOf("OTG", startIndex = currentIndex)
            // Without another match, the rest of the text is added as plain text. Empty content
            // never enters the loop and yields an empty string.
            if (otgIndex < 0) {
                append(content.substring(currentIndex))
                break
            }
            append(content.substring(currentIndex, otgIndex))
            withStyle(SpanStyle(fontWeight = FontWeight.SemiBold)) {
                append("OTG")
            }
            // Moving past the whole match keeps the loop going forward, so "OTGOTG" gives two bold
            // runs and no empty segment between them.
            currentIndex = otgIndex + "OTG".length
        }
    }
}

@Composable
fun showOtgReadyFileInfo(
    file: KindleOtgFile,
    modifier: Modifier,
) {
    val context = LocalContext.current
    // Keyed on the size only, so the text is formatted again only when the size changes.
    val sizeText = remember(file.sizeBytes) {
        // A negative size is shown as zero instead of being formatted as a negative amount.
        Formatter.formatShortFileSize(context, file.sizeBytes.coerceAtLeast(0L))
    }
    val modifiedText = remember(file.modifiedAtMillis) {
        // A zero or negative timestamp counts as unknown and shows the fallback text rather than
        // the epoch date.
        if (file.modifiedAtMillis > 0L) {
            DateFormat.getDateTimeInstance(
                DateFormat.MEDIUM,
                DateFormat.SHORT,
            ).format(Date(file.modifiedAtMillis))
        } else {
            context.getString(R.string.source_import_otg_ready_time_unknown)
        }
    }
    OtgInfoPanel(
        modifier = modifier.testTag("kindle_otg_ready_file_info"),
    ) {
        Text(
            text = context.getString(R.string.source_import_notes_otg_ready_file_info, sizeText, modifiedText),
            style = MiuixTheme.textStyles.footnote1.copy(fontWeight = FontWeight.SemiBold),
            modifier = Modifier.semantics {
                // The description repeats the visible text, so screen readers read out the same
                // size and time.
                contentDescription = context.getString(
                    R.string.source_import_notes_otg_ready_file_info,
                    sizeText,
                    modifiedText,
                )
            },
        )
    }
}

// Full-width panel with the themed background and shape around the given content.
@Composable
fun OtgInfoPanel(
    modifier: Modifier,
    content: @Composable () -> Unit,
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .surfaceBackground(
                color = resolveColor(ColorToken.Container),
                shape = themeShapes().container,
            ),
    ) {
        content()
    }
}

@Composable
fun showOtgHostState(
    modifier: Modifier,
    state: KindleOtgUiState,
    phase: KindleOtgPhase,
    scrollResetKey: Boolean,
    actions: OtgHostActions,
) {
    BoxWithConstraints(
        modifier = modifier.testTag("kindle_otg_state_host")
    ) {
        otg.ui.OtgHostState(
            state = state,
            phase = phase,
            actions = actions,
            scrollResetKey = scrollResetKey,
            modifier = Modifier.fillMaxSize()
        )
    }
}
