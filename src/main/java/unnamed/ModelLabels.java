package unnamed;

/** The names the settings show for a model's capability type. */
public final class ModelLabels {
    private ModelLabels() {
    }

    /** 对话 (chat), 向量 (embedding), 生图 (image) or 语音 (speech), the words the provider settings use. */
    public static String toDisplayName(AiModelType type) {
        switch (type) {
            case CHAT:
                return "对话";
            case EMBEDDING:
                return "向量";
            case IMAGE:
                return "生图";
            case TTS:
                return "语音";
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }
}
