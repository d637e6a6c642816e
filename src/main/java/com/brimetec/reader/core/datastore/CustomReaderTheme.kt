package com.brimetec.reader.core.datastore

/**
 * A reader theme the user made: three ARGB colours under a name. The preferences keep the list as
 * JSON; a new theme gets the highest stored id plus one.
 */
data class CustomReaderTheme(
    @JvmField val id: Long,
    @JvmField val name: String,
    @JvmField val backgroundColor: Int,
    @JvmField val textColor: Int,
    @JvmField val accentColor: Int,
)
