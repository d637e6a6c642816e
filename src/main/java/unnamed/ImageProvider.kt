package unnamed

/**
 * Where generated images come from. In declaration order: an OpenAI-compatible image endpoint, an
 * OpenAI-compatible chat endpoint that answers with an image, and NovelAI (the only one with a
 * sampler, steps and scale).
 */
enum class ImageProvider {
    OPENAI_IMAGES,
    OPENAI_CHAT,
    NOVELAI,
}
