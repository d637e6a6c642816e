package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.brimetec.reader.feature.importer.BookTextMaterializeWorker;

import java.util.Iterator;

public final class MaterializeContinuation extends ContinuationImpl {
   public BookStorage state;
   public BookEntity flag;
   public Iterator iterator;
   public Object result;
   public int label;
   public final BookTextMaterializeWorker worker;

   public MaterializeContinuation(BookTextMaterializeWorker worker, ContinuationImpl completion) {
      super(completion);
      this.worker = worker;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the top bit of label before re-entering worker.doWork with this continuation, so doWork can
      // tell a resume from a first call.
      this.label |= Integer.MIN_VALUE;
      Object outcome = this.worker.doWork(this);
      return outcome;
   }
}
