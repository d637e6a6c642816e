package unnamed

/** Who a chat message is from; [value] is the role string stored in the messages table. */
enum class ChatRole(@JvmField val value: String) {
    SYSTEM("system"),
    USER("user"),
    ASSISTANT("assistant"),
    TOOL("tool"),
}
