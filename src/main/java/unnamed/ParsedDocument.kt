package unnamed

/**
 * A TXT file's text split into chapter sections (FontResolver.splitSections / pickBestSplit).
 * [config] is the rule whose headings made the split, null for the fixed-size fallback;
 * [sections] are FontResolver's section items in text order; [score] ranks the splits of several
 * rules (the highest wins); [fallback] is true when no rule fitted and the text was cut into
 * chunks instead.
 */
class ParsedDocument(
    @JvmField val config: ParseConfig?,
    @JvmField val sections: List<ChapterSection>,
    @JvmField val score: Double,
    @JvmField val fallback: Boolean,
)
