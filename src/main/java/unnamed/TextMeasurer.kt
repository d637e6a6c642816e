package unnamed

/** Measures text for the page layout; [PaintTextMeasurer] measures with Android paints. */
interface TextMeasurer
