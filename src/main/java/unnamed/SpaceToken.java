/*
 * A whitespace token whose base values depend on its kind: ZERO passes 2 and every other kind
 * passes 1, and only SPACE also passes Integer 2. Equality and hashing use the kind alone, so two
 * tokens with the same kind are equal.
 */
package unnamed;

public final class SpaceToken extends BaseToken {
    public final TokenKind kind;

    public SpaceToken(TokenKind tokenKind) {
        super(Categories.WHITESPACE, tokenKind == TokenKind.ZERO ? 2 : 1, tokenKind == TokenKind.SPACE ? Integer.valueOf(2) : null);
        this.kind = tokenKind;
    }

    @Override
    public final boolean equals(Object object) {
        if (object instanceof SpaceToken) {
            return this.kind == ((SpaceToken) object).kind;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.kind.hashCode();
    }
}
