package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The block DispatchingFunction case 27 launches in the reader view model's scope for the first
 * annotation of a list and a non-blank text (kind 3). Nothing constructs case 27, and no code in the
 * tree shows what is done with the annotation and the text (the annotations table is only ever
 * inserted into), so only what the block holds is kept and it completes at once.
 */
public final class AnnotationTextTask implements Function2 {
    public final ReaderViewModel viewModel;
    public final AnnotationEntity annotation;
    public final String text;
    public final Continuation completion;
    public final int kind;

    public AnnotationTextTask(ReaderViewModel viewModel, AnnotationEntity annotation, String text, Continuation completion, int kind) {
        this.viewModel = viewModel;
        this.annotation = annotation;
        this.text = text;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
