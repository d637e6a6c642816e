package unnamed

/**
 * Zero-width characters that still start a piece of their own when a line is split into pieces,
 * instead of joining the character before them like combining marks do: the zero-width space,
 * which marks a break between words.
 */
@JvmField
val standaloneChars: Set<Char> = setOf('\u200B')
