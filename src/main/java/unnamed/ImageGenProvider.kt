package unnamed

/**
 * Which image generation API the standalone image settings use; the settings title each as
 * "OpenAI 兼容 · 生图端点", "OpenAI 兼容 · 聊天端点出图" and "NovelAI", in this order. NovelAI adds
 * a sampler and steps to the settings page.
 */
enum class ImageGenProvider {
    OPENAI_IMAGES,
    OPENAI_CHAT_IMAGE,
    NOVELAI,
}
