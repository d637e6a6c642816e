/*
 * Value type that reports a chapter as one page and carries an index, a title and a constant
 * message. equals, hashCode and toString each use all three fields.
 */
package unnamed;

/**
 * Single-page PageState for a chapter: page index is always 0, page count is always 1, and the
 * message is fixed.
 */
public final class ChapterPlaceholder implements PageState {
   public final int chapterIndex;
   public final String chapterTitle;
   public final String message;

   public ChapterPlaceholder(int chapterIndex, String chapterTitle) {
      this.chapterIndex = chapterIndex;
      this.chapterTitle = chapterTitle;
      // Every instance gets the same literal, so in practice equality and hashing depend only on
      // index and title.
      this.message = "\u52a0\u8f7d\u4e2d\u2026";
   }

   @Override
   public final String getChapterTitle() {
      return this.chapterTitle;
   }

   @Override
   public final int getChapterIndex() {
      return this.chapterIndex;
   }

   @Override
   public final int getPageIndex() {
      return 0;
   }

   @Override
   public final int getPageCount() {
      return 1;
   }

   @Override
   public final boolean equals(Object other) {
      boolean same = true;
      boolean fieldsEqual = true;
      // Identity returns true at once. Any object that is not a ChapterPlaceholder returns false.
      // Otherwise the index must match, and title and message must match by String.equals.
      if (this != other) {
         if (other instanceof ChapterPlaceholder) {
            ChapterPlaceholder placeholder = (ChapterPlaceholder)other;
            if (this.chapterIndex != placeholder.chapterIndex || !this.chapterTitle.equals(placeholder.chapterTitle) || !this.message.equals(placeholder.message)) {
               fieldsEqual = false;
            }

            return fieldsEqual;
         }

         same = false;
      }

      return same;
   }

   @Override
   public final int hashCode() {
      // Starts from the index hash and multiplies it by 31 before folding in the title through
      // PlatformUtils.hashCombineString. The message hash is added last. For index 2 the seed is
      // 2, so the combine step receives 62.
      int hash = Integer.hashCode(this.chapterIndex);
      hash = PlatformUtils.hashCombineString(hash * 31, this.chapterTitle, 31);
      return this.message.hashCode() + hash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("Placeholder(chapterIndex=");
      builder.append(this.chapterIndex);
      builder.append(", chapterTitle=");
      builder.append(this.chapterTitle);
      builder.append(", message=");
      // Appends the message and the closing parenthesis, giving text of the form
      // Placeholder(chapterIndex=3, chapterTitle=..., message=...).
      return StringFormat.appendAndBuild(builder, this.message, ")");
   }
}
