package unnamed;

import androidx.compose.ui.graphics.drawscope.ContentDrawScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Draw blocks handed to CacheDrawScope.onDrawWithContent. Kind 6 runs the captured draw block
 * behind the content: first the block, then drawContent.
 */
public final class BlockAdapter implements Function1<ContentDrawScope, Unit> {
    public final int kind;
    public final Function1 block;

    public BlockAdapter(int kind, Function1 block) {
        this.kind = kind;
        this.block = block;
    }

    @Override
    public final Unit invoke(ContentDrawScope scope) {
        this.block.invoke(scope);
        scope.drawContent();
        return Unit.INSTANCE;
    }
}
