/*
 * Span of kind BREAK tagged with a BreakType; two BreakSpans are equal exactly when their break
 * types match.
 */
package unnamed;

public final class BreakSpan extends SpanBase{
    public final BreakType breakType;
    public BreakSpan(BreakType breakType){
        // ZERO passes 2 and every other type 1 as the second argument; only SPACE passes 2 as the
        // third, others null.
        super(SpanKind.BREAK,breakType == BreakType.ZERO ? 2 : 1,breakType == BreakType.SPACE? 2 :null);
        this.breakType = breakType;
    }
    public final boolean equals(Object obj){
        if (obj instanceof BreakSpan){
            BreakType other = ((BreakSpan)obj).breakType;
            if (this.breakType == other){
                return true;
            }
        }
        return false;
    }
    public final int hashCode(){
        return this.breakType.hashCode();
    }
}
