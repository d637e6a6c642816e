package unnamed

/**
 * The reader page's last laid-out size in pixels (ActionFunction case 19). Both sides are kept at
 * least 1, so they can be divided by.
 */
class SizeListener {
    @JvmField var width: Float = 1.0f
    @JvmField var height: Float = 1.0f
}
