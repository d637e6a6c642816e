package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

/**
 * Java-callable form of the composer's node Updater (its members are mangled `-impl` functions
 * of an inline value class). The arguments keep the order the first commit passes them in.
 */
object NodeUpdater {
    /** Updater.set: stores [value] and applies [block] to the node when inserting or changed. */
    @JvmStatic
    fun <T, V> set(block: Function2<T, V, Unit>, composer: Composer, value: V) {
        Updater<T>(composer).set(value, block)
    }

    /** Updater.reconcile: applies [block] to the node on every composition. */
    @JvmStatic
    fun <T> reconcile(composer: Composer, block: Function1<T, Unit>) {
        Updater<T>(composer).reconcile(block)
    }
}
