package unnamed

/**
 * What the chat's reply task (SummaryTaskContinuation, ChatViewModel.requestReply) runs on: the
 * chat's message [builder] the chat loop reads and writes, and the tool registry ([planner]) the
 * reply's tools come from.
 */
class SessionManager(
    @JvmField val builder: ChatMessageBuilder,
    @JvmField val planner: SyncPlanner,
)
