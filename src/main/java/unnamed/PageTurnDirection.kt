package unnamed

/** Which way a page turn goes: back to the previous page or chapter, or on to the next. */
enum class PageTurnDirection {
    PREVIOUS,
    NEXT,
}
