// The node that ProxyNodeElement creates, and the target it hands it.
package unnamed

import androidx.compose.ui.Modifier

interface ProxyTarget

class ProxyNode(var target: ProxyTarget) : Modifier.Node()
