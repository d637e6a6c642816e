package com.brimetec.reader.ui.theme

/** The app's light or dark mode, stored by name in the preferences: 跟随系统, 日间, 夜间. */
enum class ThemeMode {
    SYSTEM,
    LIGHT,
    DARK,
}
