/*
 * getValue returns the cached object, turns the marker back into null, and otherwise runs the
 * initializer and caches its result. A non-null initialValue seeds the cache, so the first call
 * can skip the initializer.
 */
package unnamed;

import java.lang.ref.SoftReference;

/**
 * 通过 SoftReference 缓存的惰性值；初始化结果为 null 时以标记对象缓存。
 */
public final class SoftLazyValue implements ValueSupplier {
  /**
   * Volatile so other threads see a new cache. Racing callers may each run the initializer, and
   * the last write stays.
   */
  public volatile SoftReference cachedValue;

  public final ValueSupplier initializer;
  public static final MarkerObject NO_VALUE_MARKER = new MarkerObject(22);

  public SoftLazyValue(Object initialValue, ValueSupplier initializer) {
    if (initializer == null) {
      Logger3.fail(
          "Argument for @NotNull parameter 'initializer' of kotlin/reflect/jvm/internal/ReflectProperties$LazySoftVal.<init> must not be null");
      throw null;
    }
    this.cachedValue = null;
    this.initializer = initializer;
    if (initialValue != null) {
      this.cachedValue = new SoftReference(initialValue);
    }
  }

  @Override
  public final Object getValue() {
    Object obj = NO_VALUE_MARKER;
    SoftReference softReference = this.cachedValue;
    if (softReference != null) {
      Object obj2 = softReference.get();
      if (obj2 != null) {
        if (obj2 == obj) {
          return null;
        }
        return obj2;
      }
    }
    Object value = this.initializer.getValue();
    this.cachedValue = new SoftReference(value != null ? value : obj);
    return value;
  }
}
