/*
 * Reads one JSON element from a JsonTreeReader inside a DeepRecursiveScope, as a restricted
 * suspend lambda of three arguments whose label records where it resumes. invoke builds a fresh
 * instance bound to the given completion and scope, then starts it. Value and array tokens are
 * read directly. Only readObject, which receives the scope and this continuation, can suspend, and
 * its result becomes the element returned on resume.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed


import kotlin.coroutines.jvm.internal.RestrictedSuspendLambda
import kotlinx.serialization.json.JsonElement

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class JsonArrayReadFunction(
    val reader: kotlinx.serialization.json.internal.JsonTreeReader,
    completion: Continuation<Any?>?,
) : RestrictedSuspendLambda(3, completion), (Any?, Any?, Any?) -> Any? {
    /**
     * 0 before the first step and 1 while waiting for readObject; any other value makes
     * invokeSuspend throw.
     */
    var label: Int = 0

    var scope: DeepRecursiveScope<Unit, JsonElement>? = null

    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        recursionScope: Any?,
        unit: Any?,
        completion: Any?,
    ): Any? {
        val function = JsonArrayReadFunction(reader, completion as Continuation<Any?>?)
        function.scope = recursionScope as DeepRecursiveScope<Unit, JsonElement>?
        return function.invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val reader = this.reader
        val lexer = reader.lexer as kotlinx.serialization.json.internal.AbstractJsonLexer
        val currentScope = this.scope
        var value: Any? = result.value
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            result.throwOnFailure()
        } else {
            result.throwOnFailure()
            val token = lexer.peekNextToken()
            if (token == 1.toByte()) {
                return reader.readValue(true)
            }
            if (token == 0.toByte()) {
                return reader.readValue(false)
            }
            if (token != 6.toByte()) {
                if (token != 8.toByte()) {
                    lexer.fail("Can't begin reading element, unexpected token")
                }
                return reader.readArray()
            }
            // The scope is cleared and label set to 1 before readObject, so a later resume takes
            // the result path instead of peeking again.
            this.scope = null
            this.label = 1
            value = reader.readObject(currentScope, this)
            if (value === COROUTINE_SUSPENDED) {
                return value
            }
        }
        return value as JsonElement
    }
}
