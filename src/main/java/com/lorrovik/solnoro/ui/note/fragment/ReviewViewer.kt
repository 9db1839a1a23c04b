package com.lorrovik.solnoro.ui.note.fragment

import android.content.Context
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import coil.compose.AsyncImage
import kotlinx.coroutines.flow.MutableSharedFlow
import java.util.WeakHashMap

/** What the page tells its image viewer: which images to show and which one, or to open. */
sealed class ReviewViewerEvent {
    /** The clicked image's view and path, and every image of the wall. */
    class UpdateImageInfo(val selectedView: View, val selectedPath: String, val images: List<String>) : ReviewViewerEvent()

    /** Open the viewer on the chosen image. */
    object Open : ReviewViewerEvent()
}

/** The events of each page's viewer, kept per page (the context both the view and the viewer have). */
private val viewerEvents = WeakHashMap<Context, MutableSharedFlow<ReviewViewerEvent>>()

private fun eventsOf(context: Context): MutableSharedFlow<ReviewViewerEvent> =
    viewerEvents.getOrPut(context) { MutableSharedFlow(extraBufferCapacity = 8) }

/** Hands [event] to the image viewer this view's page shows. */
fun ComposeView.fireEvent(event: ReviewViewerEvent) {
    eventsOf(context).tryEmit(event)
}

/**
 * A page's full-screen image viewer: it starts as given ([isOpen], [images], [selectedIndex]) and
 * follows the page's [ReviewViewerEvent]s; a tap closes it and calls [onDismissed].
 */
@Composable
fun ReviewViewer(
    context: Context,
    isOpen: Boolean,
    onDismissed: () -> Unit,
    images: List<String>,
    selectedIndex: Int,
) {
    var open by remember { mutableStateOf(isOpen) }
    var shown by remember { mutableStateOf(images) }
    var index by remember { mutableIntStateOf(selectedIndex) }
    LaunchedEffect(context) {
        eventsOf(context).collect { event ->
            when (event) {
                is ReviewViewerEvent.UpdateImageInfo -> {
                    shown = event.images
                    index = event.images.indexOf(event.selectedPath).coerceAtLeast(0)
                }
                ReviewViewerEvent.Open -> open = true
            }
        }
    }
    val path = shown.getOrNull(index)
    if (open && path != null) {
        val close = {
            open = false
            onDismissed()
        }
        Dialog(onDismissRequest = close, properties = DialogProperties(usePlatformDefaultWidth = false)) {
            Box(Modifier.fillMaxSize().background(Color.Black).clickable(onClick = close)) {
                AsyncImage(model = path, contentDescription = null, modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Fit)
            }
        }
    }
}
