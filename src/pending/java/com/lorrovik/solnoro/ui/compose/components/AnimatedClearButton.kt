/*
 * Holds a click action, an enabled flag and accessibility text, and turns them into composable
 * content for an AnimatedVisibility scope that draws a search-input clear control. The constructor
 * used sets a private branch value that picks the layout. Branch 0 passes everything to
 * SearchClearButton with size and padding taken from resources. Any other value builds a clickable
 * Box around a tinted vector icon. Both layouts carry the same test tag, so a test that finds the
 * control by tag works with either one.
 */
package com.lorrovik.solnoro.ui.compose.components

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import resources.ResourceValues

/**
 * The branch cannot be set directly, so only the two public constructors below can choose it.
 */
class AnimatedClearButton private constructor(
    val branch: Int,
    val content: () -> Unit,
    val enabled: Boolean,
    val text: String,
) {
    /**
     * Putting content first selects branch 0. The two constructors differ only in parameter order,
     * and that is what lets Kotlin tell them apart.
     */
    constructor(content: () -> Unit, enabled: Boolean, text: String) : this(0, content, enabled, text)

    /**
     * Putting enabled first selects branch 1, the layout that draws its own icon.
     */
    constructor(enabled: Boolean, content: () -> Unit, text: String) : this(1, content, enabled, text)

    // Body shown inside AnimatedVisibility; branch 0 delegates to the shared button, branch 1 draws a clickable icon
    val animatedContent: @Composable AnimatedVisibilityScope.() -> Unit = {
        when (branch) {
            // Arguments up to text are positional, so they must follow SearchClearButton's
            // parameter order. Only padding is named.
            0 -> SearchClearButton(
                content,
                Modifier.testTag("app_search_input_clear_button"),
                enabled,
                text,
                ResourceValues.dimension(2131165707),
                padding = ResourceValues.dimension(2131165439),
            )

            else -> Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .testTag("app_search_input_clear_button")
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        enabled = enabled,
                        role = Role.Button,
                        onClick = content,
                    )
                    .semantics { contentDescription = text },
                contentAlignment = Alignment.Center,
            ) {
                // The Box handles clicks and holds the content description, so the image passes
                // null. The remembered interaction source with no indication means a press shows
                // no ripple.
                Image(
                    imageVector = ImageVector.vectorResource(2131231311),
                    contentDescription = null,
                    modifier = Modifier
                        .size(ResourceValues.dimension(2131165552))
                        .testTag("app_search_input_clear_icon"),
                    colorFilter = ColorFilter.tint(ResourceValues.color(2131100686)),
                )
            }
        }
    }
}
