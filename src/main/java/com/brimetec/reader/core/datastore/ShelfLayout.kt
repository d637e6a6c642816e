package com.brimetec.reader.core.datastore

/** The bookshelf's layout, stored by name in the preferences: 网格 (grid) or 列表 (list). */
enum class ShelfLayout {
    GRID,
    LIST,
}
