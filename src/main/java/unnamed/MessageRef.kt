package unnamed

/** A message of the chat as its actions take it (DispatchTask2 cases 1 and 2: edit, edit and resend). */
class MessageRef(@JvmField val message: MessageEntity)
