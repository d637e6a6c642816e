package com.brimetec.reader.core.datastore

/**
 * How the reader turns a page, stored by name in the preferences. The chips label the constants
 * by ordinal: 仿真 (the full page curl), 覆盖 (the simple curl), 平移 (both pages slide), 无.
 */
enum class PageTurnAnimation {
    SIMULATION,
    COVER,
    SLIDE,
    NONE,
}
