package unnamed;

import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The centre of the reading-streak ring (BannerLambda): the number of days. kind is its case in
 * the merged lambda class it came from; 1 is the only one built.
 */
public final class RingCentre implements Function2 {
    public final int days;
    public final int kind;

    public RingCentre(int days, int kind) {
        this.days = days;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int changed = (Integer) p2;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            TextStyle style = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getHeadlineSmall();
            TextComposables.text(String.valueOf(days), null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, style, composer, 0, 0, 8190);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
