// The base that ResourceHolder overrides, and the handle it holds.
package unnamed

interface ResourceHandle

abstract class ResourceBase {
    abstract fun clear()

    abstract fun fail(th: Throwable)
}
