/*
 * An immutable state holder for one persona being edited: an id, text fields, dialog and
 * world-book lists, two flags, a tool set, avatar data, a model id and a loading flag. copyState
 * builds a changed copy, taking each field from the source when its mask bit is set and from the
 * matching argument otherwise. equals and hashCode both cover all fifteen fields in the same
 * order, so equal states always hash alike.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Set;

public final class PersonaEditorState {
    public final long personaId;
    public final String name;
    public final String subtitle;
    public final String personality;
    public final String speakingStyle;
    public final String greeting;
    public final List dialogs;
    public final List worldBook;
    public final boolean worldBookEnabled;
    public final boolean isRoleplay;
    public final Set enabledTools;
    public final String avatarPath;
    public final boolean avatarUploaded;
    public final Long chatModelId;
    public final boolean loading;

    /**
     * Stores the values positionally; copyState calls it with the same order of arguments.
     */
    public PersonaEditorState(long j, String str, String str2, String str3, String str4, String str5, List list, List list2, boolean z, boolean z2, Set set, String str6, boolean z3, Long l, boolean z4) {
        // Only the two lists are null-checked here; the strings and the tool set are stored as
        // given.
        list.getClass();
        list2.getClass();
        this.personaId = j;
        this.name = str;
        this.subtitle = str2;
        this.personality = str3;
        this.speakingStyle = str4;
        this.greeting = str5;
        this.dialogs = list;
        this.worldBook = list2;
        this.worldBookEnabled = z;
        this.isRoleplay = z2;
        this.enabledTools = set;
        this.avatarPath = str6;
        this.avatarUploaded = z3;
        this.chatModelId = l;
        this.loading = z4;
    }

    /**
     * The mask bits map to fields as follows: 2 name, 4 subtitle, 8 personality, 16 speakingStyle,
     * 32 greeting, 64 dialogs, 128 worldBook, 256 worldBookEnabled, 512 isRoleplay, 1024
     * enabledTools, 2048 avatarPath, 4096 avatarUploaded, 8192 chatModelId and 16384 loading. A
     * set bit keeps the source value and ignores the argument. Bit 1 has no field, and personaId
     * is always taken from the source.
     */
    public static PersonaEditorState copyState(PersonaEditorState personaEditorState, String str, String str2, String str3, String str4, String str5, List list, List list2, boolean z, boolean z2, Set set, String str6, boolean z3, Long l, int i) {
        long personaId = personaEditorState.personaId;

        if ((i & 2) != 0) {
            str = personaEditorState.name;
        }
        if ((i & 4) != 0) {
            str2 = personaEditorState.subtitle;
        }
        if ((i & 8) != 0) {
            str3 = personaEditorState.personality;
        }
        if ((i & 16) != 0) {
            str4 = personaEditorState.speakingStyle;
        }
        if ((i & 32) != 0) {
            str5 = personaEditorState.greeting;
        }
        if ((i & 64) != 0) {
            list = personaEditorState.dialogs;
        }
        if ((i & 128) != 0) {
            list2 = personaEditorState.worldBook;
        }
        if ((i & 256) != 0) {
            z = personaEditorState.worldBookEnabled;
        }
        if ((i & 512) != 0) {
            z2 = personaEditorState.isRoleplay;
        }
        if ((i & 1024) != 0) {
            set = personaEditorState.enabledTools;
        }
        if ((i & 2048) != 0) {
            str6 = personaEditorState.avatarPath;
        }
        if ((i & 4096) != 0) {
            z3 = personaEditorState.avatarUploaded;
        }
        if ((i & 8192) != 0) {
            l = personaEditorState.chatModelId;
        }
        // loading has no argument: with bit 16384 it is kept, and without it the copy gets false.
        // For example, i = 16382 (bits 2 through 8192) keeps every other field but resets loading
        // to false.
        boolean z4 = (i & 16384) != 0 ? personaEditorState.loading : false;
        personaEditorState.getClass();
        // After the choice, the five strings and both lists must be non-null or
        // NullPointerException is thrown; the set, avatarPath and chatModelId may stay null.
        str.getClass();
        str2.getClass();
        str3.getClass();
        str4.getClass();
        str5.getClass();
        list.getClass();
        list2.getClass();
        return new PersonaEditorState(personaId, str, str2, str3, str4, str5, list, list2, z, z2, set, str6, z3, l, z4);
    }

    public final boolean isNewPersona() {
        // True only when personaId is 0.
        if (this.personaId == 0L) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        
        // Anything that is not a PersonaEditorState, null included, is unequal.
        PersonaEditorState personaEditorState = obj instanceof PersonaEditorState ? (PersonaEditorState) obj : null;
        if (personaEditorState == null) {
            return false;
        }
        // Fields are compared in declaration order. Strings and the tool set use equals, while the
        // lists and the nullable fields use the null-aware areEqual.
        if (this.personaId != personaEditorState.personaId || !this.name.equals(personaEditorState.name) || !this.subtitle.equals(personaEditorState.subtitle) || !this.personality.equals(personaEditorState.personality)) {
            return false;
        }
        if (!this.speakingStyle.equals(personaEditorState.speakingStyle)) {
            return false;
        }
        if (!this.greeting.equals(personaEditorState.greeting)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dialogs, personaEditorState.dialogs)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.worldBook, personaEditorState.worldBook)) {
            return false;
        }
        if (this.worldBookEnabled != personaEditorState.worldBookEnabled) {
            return false;
        }
        if (this.isRoleplay != personaEditorState.isRoleplay) {
            return false;
        }
        if (!this.enabledTools.equals(personaEditorState.enabledTools)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.avatarPath, personaEditorState.avatarPath)) {
            return false;
        }
        if (this.avatarUploaded != personaEditorState.avatarUploaded) {
            return false;
        }
        if (!Intrinsics.areEqual(this.chatModelId, personaEditorState.chatModelId)) {
            return false;
        }
        if (this.loading != personaEditorState.loading) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order as equals, with multiplier 31 at each step.
        int hash = PlatformUtils.hashCombineBoolean(PlatformUtils.hashCombineBoolean(PlatformUtils.hashCombineList(PlatformUtils.hashCombineList(PlatformUtils.hashCombineString(PlatformUtils.hashCombineString(PlatformUtils.hashCombineString(PlatformUtils.hashCombineString(PlatformUtils.hashCombineString(Long.hashCode(this.personaId) * 31, this.name, 31), this.subtitle, 31), this.personality, 31), this.speakingStyle, 31), this.greeting, 31), 31, this.dialogs), 31, this.worldBook), 31, this.worldBookEnabled), 31, this.isRoleplay);
        int withTools = (this.enabledTools.hashCode() + hash) * 31;
        String avatarPath = this.avatarPath;
        // A null avatarPath or a null chatModelId adds 0.
        int withAvatar = PlatformUtils.hashCombineBoolean((withTools + (avatarPath == null ? 0 : avatarPath.hashCode())) * 31, 31, this.avatarUploaded);
        Long chatModelId = this.chatModelId;
        int withModel = (withAvatar + (chatModelId != null ? chatModelId.hashCode() : 0)) * 31;
        // loading is added last, without a final multiplication.
        return Boolean.hashCode(this.loading) + withModel;
    }

    @Override
    public final String toString() {
        // Appends the fields in declaration order.
        StringBuilder builder = new StringBuilder("PersonaEditorState(personaId=");
        builder.append(this.personaId);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", subtitle=");
        builder.append(this.subtitle);
        builder.append(", personality=");
        builder.append(this.personality);
        builder.append(", speakingStyle=");
        builder.append(this.speakingStyle);
        builder.append(", greeting=");
        builder.append(this.greeting);
        builder.append(", dialogs=");
        builder.append(this.dialogs);
        builder.append(", worldBook=");
        builder.append(this.worldBook);
        builder.append(", worldBookEnabled=");
        builder.append(this.worldBookEnabled);
        builder.append(", isRoleplay=");
        builder.append(this.isRoleplay);
        builder.append(", enabledTools=");
        builder.append(this.enabledTools);
        builder.append(", avatarPath=");
        builder.append(this.avatarPath);
        builder.append("");
        builder.append(this.avatarUploaded);
        builder.append(", chatModelId=");
        builder.append(this.chatModelId);
        builder.append(", loading=");
        builder.append(this.loading);
        builder.append(")");
        return builder.toString();
    }
}
