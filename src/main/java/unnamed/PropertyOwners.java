package unnamed;

// The owners of IdProperty's id and LineIndexProperty's lineIndex.
class EntityRecord {
    public long id;
}

class LineEntry {
    public int lineIndex;
}
