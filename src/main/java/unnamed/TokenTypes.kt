// The token base, category and kinds that SpaceToken extends and passes.
package unnamed

enum class Categories { WHITESPACE }

enum class TokenKind { ZERO, SPACE }

abstract class BaseToken(category: Categories, width: Int, extra: Int?)
