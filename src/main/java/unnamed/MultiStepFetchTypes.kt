package unnamed

/*
 * The types MultiStepContinuation's last branch (variant 5 and up) works on. Nothing in the tree
 * constructs that branch, so all that is known is its shape: owner.client.fetch(ResourceId(long),
 * input.options).body, the body read and dropped. No implementation exists in the tree.
 */

/** The input of MultiStepContinuation's last branch: the options handed to [ResourceClient.fetch]. */
class RequestSource(val options: Any?)

/** The owner of MultiStepContinuation's last branch: holds the client that fetches. */
class ClientHolder(val client: ResourceClient)

/** A resource's id: the long MultiStepContinuation is given (its sessionId). */
@JvmInline
value class ResourceId(val value: Long)

/** What [ResourceClient.fetch] answers; its body is read. */
class FetchResponse(val body: Any?)

/** Fetches the resource [id] with [options]. */
fun interface ResourceClient {
    suspend fun fetch(id: ResourceId, options: Any?): FetchResponse
}
