/*
 * Runs m on the value in holder while the initializer's lock is held, and fails if source is
 * already set. A result that differs from the held value goes to transform.apply and is then
 * stored in holder. The held value is returned either way.
 */
package unnamed

/**
 * 在锁的保护下用给定函数更新数据。
 *
 * 初始化完成后不可再调用；新值与当前值不同时先写入，再更新缓存值。
 */
public class UpdateDataUseCase(
  public val initializer: Initializer,
  public val source: kotlin.jvm.internal.Ref.BooleanRef,
  public val holder: kotlin.jvm.internal.Ref.ObjectRef<Any?>,
  public val transform: ValueTransform
) {
  suspend operator fun invoke(m: ChatStreamCoroutine): Any? {
    // Unlocking happens in finally, so an exception from the flag check, m or transform still
    // releases the lock.
    initializer.lock()
    try {
      if (source.element) error("InitializerApi.updateData should not be called after initialization is complete.")
      val n = holder.element

      val newData =
        m(n)
      // The comparison uses equals, so a new instance equal to the held one is neither written nor
      // cached.
      if (newData != holder.element) {
        // 值有变化：先写入，再更新缓存
        transform.apply(
          newData,
          false
        )
        holder.element = newData
      }
      return holder.element
    } finally {
      // 释放锁
      initializer.unlock(null)
    }
  }
}
