package com.brimetec.reader.core.datastore

/**
 * The reader's font family, stored by name in the preferences. The settings chips label the
 * constants by ordinal: 默认, 宋体, 黑体, 等宽.
 */
enum class ReaderFont {
    DEFAULT,
    SERIF,
    SANS,
    MONO,
}
