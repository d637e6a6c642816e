package unnamed

/** Which colour of a custom theme the editor's sliders change; the ordinals are the editor's order. */
enum class ColorMode {
    BACKGROUND,
    TEXT,
    ACCENT,
}
