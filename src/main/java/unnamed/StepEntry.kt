package unnamed

/** How a tool call of the reply ended (TaskEventCollector: the call's finish event). */
enum class StepStatus { SUCCEEDED, FAILED }

/**
 * One tool call of the reply in ChatUiState.executionSteps (TaskEventCollector): the call's [id],
 * the tool's [name], the [action] shown for it ("正在<action>…" while it runs), then its [status]
 * and [detail] once it ended ("已完成", or the start of the failure text).
 */
data class StepEntry(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val action: String,
    @JvmField val status: StepStatus? = null,
    @JvmField val detail: String? = null,
) {
    /** The step as the chat lists it (ComposeBlockLambda case 5): "<action>：<detail>" once it ended, "正在<action>…" before. */
    override fun toString() = detail?.let { "$action：$it" } ?: "正在$action…"

    companion object {
        /** [entry] ended with [status] and [detail]. */
        fun withResult(entry: StepEntry, status: StepStatus, detail: String): StepEntry = entry.copy(status = status, detail = detail)
    }
}
