/*
 * Immutable r74 value holding one text string. Equality and hashing use that text alone, and
 * toString prints it as Message(text=...).
 */
package unnamed;

public final class TextMessage implements r74 {
   public final String text;

   public TextMessage(String text) {
      this.text = text;
   }

   public boolean equals(Object other) {
      boolean same;
      if (this != other) {
         // text is dereferenced here and in hashCode, so it must be non-null for these methods to
         // work.
         if (other instanceof TextMessage && this.text.equals(((TextMessage)other).text)) {
            same = true;
         } else {
            same = false;
         }
      } else {
         same = true;
      }

      return same;
   }

   public int hashCode() {
      return this.text.hashCode();
   }

   public String toString() {
      StringBuilder builder = new StringBuilder("Message(text=");
      builder.append(this.text);
      builder.append(")");
      return builder.toString();
   }
}
