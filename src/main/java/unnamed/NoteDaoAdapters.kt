// ServiceBundle (the notes DAO) builds these two entity adapters, R8-merged cases it only constructs.
package unnamed

class IndexedCallback(kind: Int)

class IndexedProvider(kind: Int)
