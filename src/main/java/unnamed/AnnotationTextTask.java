package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The block DispatchingFunction case 27 launches in the reader view model's scope for the first
 * annotation of a marker's list and a non-blank text (kind 3): the reader's reply in the marker's
 * comment area, stored by ReaderViewModel.replyToAnnotation as one more annotation on the same
 * passage (the annotations table is the tree's only store for such texts).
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
        return viewModel.replyToAnnotation(annotation, text, (Continuation) continuation);
    }
}
