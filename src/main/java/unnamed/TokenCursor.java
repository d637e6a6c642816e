package unnamed;

public final class TokenCursor {
    public final tk start;
    public tk cursor;

    public TokenCursor(tk text) {
        this.start = text;
        this.cursor = text;
    }
}
