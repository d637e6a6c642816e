/*
 * Value type holding two paragraph options, includeFontPadding and an int emojiSupportMatch. It
 * provides field equality, a matching hash, and a string form that renders emojiSupportMatch
 * through EmojiSupportMatchFormat. Default and the no-argument constructor both give false and 0.
 */
package unnamed;

public final class PlatformParagraphStyle {

	public static final PlatformParagraphStyle Default = new PlatformParagraphStyle(0, false);

	public final boolean includeFontPadding;

	public final int emojiSupportMatch;

	public PlatformParagraphStyle() {
		this.includeFontPadding = false;
		this.emojiSupportMatch = 0;
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof PlatformParagraphStyle)) {
			return false;
		}
		PlatformParagraphStyle w = (PlatformParagraphStyle) o;
		boolean includeFontPadding = w.includeFontPadding;
		if (this.includeFontPadding != includeFontPadding) {
			return false;
		}
		return this.emojiSupportMatch == w.emojiSupportMatch;
	}

	@Override
	public final int hashCode() {
		// For example, true and 0 hash to 1231 * 31 + 0 = 38161, since Boolean.hashCode(true) is
		// 1231.
		int h = Boolean.hashCode(this.includeFontPadding) * 31;
		return Integer.hashCode(this.emojiSupportMatch) + h;
	}

	/**
	 * Returns a string representation of the object.
	 */
	@Override
	public final String toString() {
		return "PlatformParagraphStyle(includeFontPadding=" + this.includeFontPadding + ", emojiSupportMatch=" + EmojiSupportMatchFormat.describe(this.emojiSupportMatch) + ")";
	}

	/**
	 * emojiSupportMatch comes first here, the reverse of the field declaration order.
	 */
	public PlatformParagraphStyle(int emojiSupportMatch, boolean includeFontPadding) {
		this.includeFontPadding = includeFontPadding;
		this.emojiSupportMatch = emojiSupportMatch;
	}


}
