package com.lorrovik.solnoro.ui.note.compose

import androidx.compose.foundation.clickable
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.FragmentActivity
import com.lorrovik.common.model.vo.Review
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.compose.components.RoleText
import com.lorrovik.solnoro.ui.compose.components.TextRole
import com.lorrovik.solnoro.ui.data.activity.ImageViewActivity

/*
 * Parts of a review card (ReviewItemContent): its body text that folds to a few lines, its options menu and the
 * picture preview its images open.
 */

/** The review's body in [role]: [maxLines] lines while folded, all when [expanded]; a tap folds or unfolds it. */
@Composable
fun ReviewContentText(
    text: String,
    role: TextRole,
    maxLines: Int,
    expanded: Boolean,
    onExpandChange: (Boolean) -> Unit,
    onLinkClick: (String) -> Unit,
) {
    RoleText(
        modifier = Modifier.clickable { onExpandChange(!expanded) },
        text = text,
        role = role,
        maxLines = if (expanded || maxLines <= 0) Int.MAX_VALUE else maxLines,
        onLinkClick = onLinkClick,
    )
}

/**
 * The options of the review at [position]: edit, delete and share, shown while the card is [selected]; each
 * closes the menu through [onDismiss] after its action.
 */
@Composable
fun ReviewItemMenu(
    selected: Boolean,
    position: Int,
    onEdit: (Review) -> Unit,
    review: Review,
    onDelete: (Review) -> Unit,
    onShare: (Review) -> Unit,
    onDismiss: () -> Unit,
) {
    DropdownMenu(expanded = selected, onDismissRequest = onDismiss) {
        DropdownMenuItem(text = { Text(stringResource(R.string.edit)) }, onClick = { onEdit(review); onDismiss() })
        DropdownMenuItem(text = { Text(stringResource(R.string.delete)) }, onClick = { onDelete(review); onDismiss() })
        DropdownMenuItem(text = { Text(stringResource(R.string.share)) }, onClick = { onShare(review); onDismiss() })
    }
}

/** Opens the picture viewer on [urls] at [index]. */
fun FragmentActivity.previewImages(urls: List<String>, index: Int) = ImageViewActivity.start(this, index, urls)
