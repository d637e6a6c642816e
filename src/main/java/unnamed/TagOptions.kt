package unnamed

/**
 * The chat tools a persona can switch on, as (tool key, name shown on the editor's chip), in the
 * tool registry's order (SyncPlanner.buildSteps). read_book_section and save_plot_summary have no
 * chip: the registry keeps them with search_book and write_note. The names are the tools' own
 * (ConfigProvider.name).
 */
object TagOptions {
    // Typed List<*> so that the Java chips (ComposeBlockLambda) can cast it to a raw List<Pair>.
    @JvmField
    val options: List<*> = listOf(
        "get_reading_progress" to "查询阅读进度",
        "search_book" to "检索书中原文",
        "recall_memory" to "回忆过往交流",
        "add_annotation" to "添加段落批注",
        "write_note" to "写读书笔记",
        "generate_image" to "生成并保存插图",
        "synthesize_speech" to "合成并缓存语音",
    )
}
