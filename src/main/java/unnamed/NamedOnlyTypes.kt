// Types that ResultMapper, ScopedMarker, ValueFactory, ScrollMetrics, ReaderState, TextMessage and SizeConstraints name or construct, using none of their members.
package unnamed

interface o60

interface ScopeListener

interface jp5

interface ze5

interface FrameData

interface b44

interface to0

interface v54

interface r74

class Bound(first: Int, second: Int, third: Int)
