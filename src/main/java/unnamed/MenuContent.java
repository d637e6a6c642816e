package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The chat input bar's 更多输入 menu content (ComposeDispatcher): ChatInputParts.menu over the two
 * option lists and the picked style and tags. The view model and the tag are what the first
 * commit's call passes; what the menu did with them is not in the tree.
 */
public final class MenuContent implements Function3 {
    public final OptionList styles;
    public final OptionList tags;
    public final MutableState styleState;
    public final MutableState tagsState;
    public final ChatViewModel viewModel;
    public final String tag;
    public final MutableState expanded;

    public MenuContent(OptionList styles, OptionList tags, MutableState styleState, MutableState tagsState, ChatViewModel viewModel, String tag, MutableState expanded) {
        this.styles = styles;
        this.tags = tags;
        this.styleState = styleState;
        this.tagsState = tagsState;
        this.viewModel = viewModel;
        this.tag = tag;
        this.expanded = expanded;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        ChatInputParts.menu(this.styles, this.tags, this.styleState, this.tagsState, this.expanded, this.viewModel, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
