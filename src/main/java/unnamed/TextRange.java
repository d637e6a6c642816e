/*
 * Wraps a packed long and offers static helpers that unpack it, reading the high 32 bits as start
 * and the low 32 bits as end, each cast to int. For example, start 5 and end 2 give min 2, max 5,
 * length 3, reversed true and collapsed false. equals and hashCode use only the packed long, so
 * two instances match exactly when their bits match.
 */
package unnamed;

import androidx.compose.ui.text.TextRangeKt;
/**
 * 表示文本范围的开始和结束。
 *
 * 此范围中的开始和结束的顺序未指定，因此 start 可能大于 end。
 *
 * start 值存储在打包值的高 32 位，end 值存储在低 32 位。
 */
public final class TextRange {
  public final long packedValue;

  public static final int EMPTY_START = 0;
  public static final long EMPTY = TextRangeKt.TextRange(0, 0);

  /**
   * 返回此范围的最小值。
   */
  public static final int getMin(long $this$min) {
    return Math.min((int) ($this$min >> 32), (int) ($this$min & 4294967295L));
  }

  public static final int getMax(long $this$max) {
    return Math.max((int) ($this$max >> 32), (int) ($this$max & 4294967295L));
  }

  /**
   * 判断范围的起始值是否使其反向。
   *
   * @see TextRange
   */
  public static final boolean isReversed(long $this$reversed) {
    return ((int) ($this$reversed >> 32)) > ((int) ($this$reversed & 4294967295L));
  }

  public static final int getLength(long $this$length) {
    return getMax($this$length) - getMin($this$length);
  }

  public static final boolean isCollapsed(long $this$collapsed) {
    return ((int) ($this$collapsed >> 32)) == ((int) ($this$collapsed & 4294967295L));
  }

  /**
   * Compares raw packed values, so the ranges 2..5 and 5..2 are not the same.
   */
  public static final boolean isSame(long castOther, long $this) {
    return castOther == $this;
  }

  public TextRange(long value) {
    this.packedValue = value;
  }

  @Override
  public boolean equals(Object other) {
    return equalsPacked(this.packedValue, other);
  }

  @Override
  public int hashCode() {
    return Long.hashCode(this.packedValue);
  }

  @Override
  public String toString() {
    return formatRange(this.packedValue);
  }

  public static boolean equalsPacked(long packed, Object other) {
    if (!(other instanceof TextRange)) return false;
    return packed == ((TextRange) other).packedValue;
  }

  /**
   * Writes start, then end, in stored order rather than sorted order.
   */
  public static String formatRange(long packed) {
    StringBuilder sb = new StringBuilder("TextRange(");
    sb.append((int) (packed >> 32));
    sb.append(", ");
    return FloatUtil.appendAndClose(sb, (int) (packed & 4294967295L), ')');
  }
}
