package unnamed;

import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The content of a chat message's non-image attachment card: the attachment's name (its path's
 * last segment when it has none), one line, in the palette's text colour.
 */
public final class AttachmentCard implements Function2 {
    public final ArcSpec colors;
    public final Attachment attachment;

    public AttachmentCard(int kind, ArcSpec colors, Attachment attachment) {
        this.colors = colors;
        this.attachment = attachment;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            String name = this.attachment.name;
            if (name == null || name.isEmpty()) {
                name = new java.io.File(this.attachment.path).getName();
            }
            TextComposables.text(name, PaddingModifiers.padding(Modifier.Companion, 10.0F, 8.0F), this.colors.content, 0L, null, null, 0L, 0, 0L, 2, false, 1, 0,
                    ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodySmall(), composer, 48, 0, 5624);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
