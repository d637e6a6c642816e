package unnamed

/**
 * One option list of the chat input's 更多输入 menu (ComposeDispatcher's captured7 and captured8):
 * its [title] and its options as (key, label) pairs. The picked style's key is the label that
 * ChatViewModel.sendMessage hands the reply task (SessionApi.buildSystemPrompt adds it after the
 * persona's prompt); the picked tags are tool keys added to the persona's own tools for the request
 * (SummaryTaskContinuation, SyncPlanner.buildSteps).
 */
class OptionList(@JvmField val title: String, @JvmField val options: List<*>) {
    companion object {
        /** The reply styles: the tree keeps no style text, so they are chosen here; "" adds nothing. */
        @JvmField
        val styles = OptionList(
            "回复风格",
            listOf(
                "" to "默认",
                "回复风格：简短，不超过三句话。" to "简短",
                "回复风格：详细，分点说明。" to "详细",
                "回复风格：轻松活泼，像朋友聊天。" to "轻松",
            ),
        )

        /** The tags: the tools a message may switch on (TagOptions, the persona editor's chips). */
        @JvmField
        val tags = OptionList("启用工具", TagOptions.options)
    }
}
