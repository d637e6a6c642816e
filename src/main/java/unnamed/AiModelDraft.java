/*
 * Immutable settings record for one AI model: id, model name, type, chat API format, endpoint path
 * and extra JSON. It compares field by field, hashes the same fields in the same order, and prints
 * them all. withModelName builds a renamed copy. Only chatApiFormat may be null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class AiModelDraft {

	public final long id;

	public final String modelName;

	public final AiModelType type;

	public final String chatApiFormat;

	public final String endpointPath;

	public final String extraJson;

	public AiModelDraft(long id, String modelName, AiModelType type, String chatApiFormat, String endpointPath, String extraJson) {
		// getClass() throws NullPointerException on a null receiver, so these four calls reject a
		// null modelName, type, endpointPath or extraJson before any field is set; chatApiFormat
		// is not checked and may be null.
		modelName.getClass();
		type.getClass();
		endpointPath.getClass();
		extraJson.getClass();
		this.id = id;
		this.modelName = modelName;
		this.type = type;
		this.chatApiFormat = chatApiFormat;
		this.endpointPath = endpointPath;
		this.extraJson = extraJson;
	}

	/**
	 * Copies every field of draft except modelName, which is replaced; the null checks run here and
	 * again in the constructor.
	 */
	public static AiModelDraft withModelName(AiModelDraft draft, String modelName) {
		long id = draft.id;
		AiModelType type = draft.type;
		String chatApiFormat = draft.chatApiFormat;
		String endpointPath = draft.endpointPath;
		String extraJson = draft.extraJson;
		modelName.getClass();
		type.getClass();
		endpointPath.getClass();
		extraJson.getClass();
		return new AiModelDraft(id, modelName, type, chatApiFormat, endpointPath, extraJson);
	}

	@Override
	public final boolean equals(Object o) {
		// When both references are the same object, the field checks are skipped and the method
		// falls through to true.
		if (this != o) {
			if (!(o instanceof AiModelDraft)) {
				return false;
			}
			AiModelDraft other = (AiModelDraft) o;
			// type is compared with != (reference identity), not equals; Intrinsics.areEqual is
			// null-safe, which the nullable chatApiFormat below needs.
			if (this.id != other.id || !Intrinsics.areEqual(this.modelName, other.modelName) || this.type != other.type) {
				return false;
			}
			if (!Intrinsics.areEqual(this.chatApiFormat, other.chatApiFormat)
					|| !Intrinsics.areEqual(this.endpointPath, other.endpointPath)
					|| !Intrinsics.areEqual(this.extraJson, other.extraJson)) {
				return false;
			}
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// Fields are folded in with multiplier 31 in the order equals checks them, so equal drafts
		// get equal hashes; extraJson is added last with no further multiply.
		int h = PlatformUtils.hashCombineString(Long.hashCode(this.id) * 31, this.modelName, 31);
		int h1 = PlatformUtils.hashCombineString(PlatformUtils.hashCombineString((this.type.hashCode() + h) * 31, this.chatApiFormat, 31), this.endpointPath, 31);
		return this.extraJson.hashCode() + h1;
	}

	@Override
	public final String toString() {
		StringBuilder builder = new StringBuilder("AiModelDraft(id=");
		builder.append(this.id);
		builder.append(", modelName=");
		builder.append(this.modelName);
		builder.append(", type=");
		builder.append(this.type);
		builder.append(", chatApiFormat=");
		builder.append(this.chatApiFormat);
		// The last two fields go through one appendAll call; the output keeps the field order used
		// by equals and hashCode.
		PlatformUtils.appendAll(builder, ", endpointPath=", this.endpointPath, ", extraJson=", this.extraJson);
		return builder.append(")").toString();
	}


}
