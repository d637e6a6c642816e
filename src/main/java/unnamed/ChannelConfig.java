/*
 * Holds a process-wide default buffer size, read once at class load from a system property,
 * default 64.
 */
package unnamed;

import kotlinx.coroutines.internal.SystemPropsKt;

public final class ChannelConfig {
    public static final int defaultBuffer;
    public static final ChannelConfig instance = new ChannelConfig();

    static {
        defaultBuffer = (int) SystemPropsKt.systemProp("kotlinx.coroutines.channels.defaultBuffer", 64L, 1L, 2147483646L);
    }
}
