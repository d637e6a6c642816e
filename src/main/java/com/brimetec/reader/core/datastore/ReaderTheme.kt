package com.brimetec.reader.core.datastore

/**
 * The reader's built-in colour theme, stored by name in the preferences. The swatches label the
 * constants by ordinal: 跟随系统, 日间, 夜间, 纸张, 护眼, 深空, 青简. SYSTEM follows the system dark
 * mode; DARK and AMOLED (ordinals 2 and 5) are the dark ones.
 */
enum class ReaderTheme {
    SYSTEM,
    LIGHT,
    DARK,
    PAPER,
    EYE_CARE,
    AMOLED,
    MIST,
}
