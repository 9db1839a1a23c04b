/*
 * Builds the content of a bottom sheet that shows an AI reply for a note. A centred header with a
 * title and subtitle closes the sheet when tapped. Below it, a scrollable body changes with the
 * AiResult state. Loading shows loading text, while streaming, success and failure states render
 * the reply as markdown. Separate animated sections below the text appear for failure, unavailable
 * and success. The caller owns scrollState and textState, so both keep their values across
 * recompositions of this function.
 */
package com.lorrovik.solnoro.ui.compose.bottomsheet

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lorrovik.common.model.vo.Note2
import com.lorrovik.openai_sdk.AiResult
import com.lorrovik.openai_sdk.AiResult.Failure
import com.lorrovik.solnoro.ui.compose.components.LoadingText
import typography.defaultTextStyle
import dev.jeziellago.compose.markdowntext.MarkdownText
import com.lorrovik.solnoro.ui.compose.theme.appColors

/**
 * textState holds the most recent reply text, so it should come from the caller's remembered state
 * rather than be created per call. onSelect and item are only passed through to the success
 * actions.
 */
@Composable
fun ChatMessageSheetContent(
    scrollState: ScrollState,
    onDismiss: () -> Unit,
    titleText: String,
    subtitleText: String,
    chatMessage: AiResult,
    textState: MutableState<String>,
    onSelect: (String, Note2) -> Unit,
    item: Note2,
) {
    // animateContentSize smooths height changes as states switch and as streamed text grows.
    // navigationBarsPadding keeps the bottom of the sheet clear of the system navigation bar.
    Column(
        modifier = Modifier
            .padding(horizontal = 12.dp)
            .navigationBarsPadding()
            .fillMaxWidth()
            .animateContentSize()
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Modifier order matters here. clip comes before clickable so the ripple follows
                // the 6dp rounded corners. The padding that follows clickable lies inside the
                // touch target, which enlarges the tappable area.
                Column(
                    modifier = Modifier
                        .clip(RoundedCornerShape(6.dp))
                        .clickable { onDismiss() }
                        .padding(6.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = titleText,
                        modifier = Modifier,
                        color = appColors().textPrimary,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Medium,
                        style = defaultTextStyle()
                    )
                    Spacer(modifier = Modifier.height(3.dp))
                    Text(
                        text = subtitleText,
                        modifier = Modifier,
                        color = appColors().textSecondary,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Normal,
                        style = defaultTextStyle()
                    )
                }
            }
        }
        // Only this body scrolls with the passed scrollState, while the header stays fixed above
        // it.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(scrollState)
        ) {
            // Unavailable, and any other state, matches neither branch, so no reply text is drawn.
            if (chatMessage is AiResult.Loading) {
                // The line height is 1.4 times the 14sp font size, giving 19.6sp.
                LoadingText(
                    Modifier.padding(12.dp),
                    stringResource(2131886651),
                    14.sp,
                    14.sp * 1.4f,
                    appColors().textPrimary
                )
            } else if (chatMessage is AiResult.Streaming || chatMessage is AiResult.Success || chatMessage is Failure) {
                // A failure keeps showing the last received text
                val text = when (chatMessage) {
                    is AiResult.Streaming -> chatMessage.text
                    is AiResult.Success -> chatMessage.text
                    else -> textState.value
                }
                // The latest streaming or success text is stored here so that a later Failure can
                // still display it. On Failure, the stored value is written back unchanged.
                textState.value = text
                // The text is selectable so the reply can be copied. Its line height is 14sp times
                // 1.5, giving 21sp.
                MarkdownText(
                    // Marker appended while the text is still streaming
                    markdown = if (chatMessage is AiResult.Streaming) text + "\ud83c\udf12" else text,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(12.dp),
                    isTextSelectable = true,
                    style = TextStyle(
                        color = appColors().textPrimary,
                        fontSize = 14.sp,
                        textAlign = TextAlign.Justify,
                        lineHeight = 14.sp * 1.5f
                    )
                )
            }
            // Each section below is shown purely by a type check on chatMessage. That check
            // decides when the section animates in or out, and the section sits under any text
            // drawn above.
            AnimatedVisibility(visible = chatMessage is Failure) {
                FailureContent(chatMessage)
            }
            AnimatedVisibility(visible = chatMessage is AiResult.Unavailable) {
                UnavailableContent(chatMessage, onDismiss)
            }
            // The success actions receive the item and the onSelect callback as passed into this
            // function.
            AnimatedVisibility(visible = chatMessage is AiResult.Success) {
                SuccessActions(chatMessage, onSelect, item)
            }
        }
    }
}
