package unnamed;

/**
 * Where a book's text came from (books.sourceType, stored by name): the code binds "EPUB" in its
 * SQL, and the shelf labels plain-text books "TXT".
 */
public enum BookSourceType {
    EPUB, TXT
}
