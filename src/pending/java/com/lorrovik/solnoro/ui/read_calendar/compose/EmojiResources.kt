/*
 * Maps string keys to animated drawable resources for emoji icons, and returns a fixed default
 * entry when a key is unknown.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose

import com.lorrovik.solnoro.R

internal object EmojiResources {
    /**
     * Keys in this list are unique, so a lookup has at most one match.
     */
    val emojis: List<DoneEmojiIcon> = listOf(
        DoneEmojiIcon("party_popper", R.drawable.avd_party_popper),
        DoneEmojiIcon("confetti_ball", R.drawable.avd_confetti_ball),
        DoneEmojiIcon("glowing_star", R.drawable.avd_glowing_star),
        DoneEmojiIcon("partying_face", R.drawable.avd_partying_face),
        DoneEmojiIcon("smiling_face_with_hearts", R.drawable.avd_smiling_face_with_hearts),
        DoneEmojiIcon("eyes", R.drawable.avd_eyes),
        DoneEmojiIcon("blossom", R.drawable.avd_blossom),
        DoneEmojiIcon("cherry_blossom", R.drawable.avd_cherry_blossom),
        DoneEmojiIcon("bouquet", R.drawable.avd_bouquet),
        DoneEmojiIcon("lollipop", R.drawable.avd_lollipop),
        DoneEmojiIcon("triangular_flag", R.drawable.avd_triangular_flag),
        DoneEmojiIcon("balloon", R.drawable.avd_balloon)
    )

    fun findEmoji(key: String): DoneEmojiIcon {
        val matchedEmoji = emojis.find { emoji ->
            emoji.key == key
        }
        if (matchedEmoji != null) {
            return matchedEmoji
        }
        // Fallback for unknown keys: for example, findEmoji("rocket") returns the party_popper
        // entry. first throws NoSuchElementException if that entry is ever removed from the list.
        return emojis.first { emoji ->
            emoji.key == "party_popper"
        }
    }
}
