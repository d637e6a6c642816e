/*
 * Turns two upstream values into one result, in four cases chosen by selector: merge a book triple
 * and a chapter triple, map a selected persona to its id, pick a persona from a list, or derive
 * reader titles. invoke is the entry point. It builds a fresh instance that holds its two
 * arguments in first and second, then runs invokeSuspend with Unit. invokeSuspend throws if the
 * result is a failure, then computes the answer without suspending. Because each invoke works on a
 * new object, no case carries state from one call to the next.
 */
package unnamed;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import java.util.Iterator;
import java.util.List;

/**
 * One class serves four merge steps. invoke and invokeSuspend must agree on what each selector value means and on
 * what first and second hold for it.
 */
public final class MergeChaptersContinuation extends SuspendLambda implements Function3<Object, Object, Object, Object> {
   /**
    * 0 merges triples, 1 builds the persona id pair, 2 picks a persona, and any other value
    * derives titles. invoke only ever creates instances with 0 to 3.
    */
   public final int selector;
   public Object first;
   public Object second;

   /**
    * The arity passed by invoke is always 3, matching the three Function3 arguments.
    */
   public MergeChaptersContinuation(int arity, int selector, Continuation completion) {
      super(arity, completion);
      this.selector = selector;
   }

   @Override
   public final Object invoke(Object arg1, Object arg2, Object arg3) {
      switch(this.selector) {
      case 0:
         kotlin.Triple bookData = (kotlin.Triple)arg1;
         kotlin.Triple chapterData = (kotlin.Triple)arg2;
         Continuation completion0 = (Continuation)arg3;
         // arg1 and arg2 become first and second in this order. invokeSuspend reads them back
         // under the same selector and casts them to the same types.
         MergeChaptersContinuation merge = new MergeChaptersContinuation(3, 0, completion0);
         merge.first = bookData;
         merge.second = chapterData;
         return merge.invokeSuspend(Unit.INSTANCE);
      case 1:
         Long requestedId = (Long)arg1;
         Pair selection = (Pair)arg2;
         Continuation completion1 = (Continuation)arg3;
         MergeChaptersContinuation select = new MergeChaptersContinuation(3, 1, completion1);
         select.first = requestedId;
         select.second = selection;
         return select.invokeSuspend(Unit.INSTANCE);
      case 2:
         List personas = (List)arg1;
         Long selectedId = (Long)arg2;
         Continuation completion2 = (Continuation)arg3;
         MergeChaptersContinuation find = new MergeChaptersContinuation(3, 2, completion2);
         find.first = personas;
         find.second = selectedId;
         return find.invokeSuspend(Unit.INSTANCE);
      default:
         BookEntity book = (BookEntity)arg1;
         List chapters = (List)arg2;
         Continuation completion3 = (Continuation)arg3;
         MergeChaptersContinuation titles = new MergeChaptersContinuation(3, 3, completion3);
         titles.first = book;
         titles.second = chapters;
         return titles.invokeSuspend(Unit.INSTANCE);
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      switch(this.selector) {
      case 0: {
         kotlin.Triple bookData = (kotlin.Triple)this.first;
         kotlin.Triple chapterData = (kotlin.Triple)this.second;
         // Rethrows if result holds a failure. The Unit that invoke passes goes straight through.
         ResultKt.throwOnFailure(result);
         // Book-side fields come from bookData and chapter-side fields from chapterData, each in
         // first, second, third order.
         return new MergedChapterData((BookEntity)bookData.getFirst(), (List)bookData.getSecond(), (List)bookData.getThird(), (List)chapterData.getFirst(), (List)chapterData.getSecond(), (List)chapterData.getThird());
      }
      case 1: {
         Long requestedId = (Long)this.first;
         Pair selection = (Pair)this.second;
         ResultKt.throwOnFailure(result);
         Persona selected = (Persona)selection.getSecond();
         Object selectedId = null;
         if (selected != null) {
            long id = selected.id;
            // The id is boxed only when a persona is selected. A null second in the pair gives
            // Pair(requestedId, null).
            selectedId = new Long(id);
         }

         return new Pair(requestedId, selectedId);
      }
      case 2: {
         List personas = (List)this.first;
         Long selectedId = (Long)this.second;
         ResultKt.throwOnFailure(result);
         Object match = null;
         Iterator iterator = personas.iterator();

         while(iterator.hasNext()) {
            Object candidate = iterator.next();
            long id = ((Persona)candidate).id;
            // A null selectedId matches nothing, so the loop runs to the end and the fallback
            // below applies. For example, ids [4, 7] with selectedId 7 picks the second persona,
            // while selectedId 9 falls back to the persona with id 4.
            if (selectedId != null && id == selectedId.longValue()) {
               match = candidate;
               break;
            }
         }

         Persona found = (Persona)match;
         Persona chosen = found;
         // With no match, the chosen persona comes from CollectionsKt.firstOrNull over the whole list.
         if (found == null) {
            chosen = (Persona)CollectionsKt.firstOrNull(personas);
         }

         // The result keeps the whole list. chosen is null only when personas is empty.
         return new Pair(personas, chosen);
      }
      default: {
         BookEntity book = (BookEntity)this.first;
         List chapters = (List)this.second;
         ResultKt.throwOnFailure(result);
         String chapterTitle = null;
         if (book != null) {
            // getOrNull returns null instead of throwing when lastReadChapterIndex is negative or
            // past the end, so the chapter title becomes "".
            ChapterEntity chapter = (ChapterEntity)CollectionsKt.getOrNull(chapters, book.lastReadChapterIndex);
            if (chapter != null) {
               chapterTitle = chapter.title;
            }
         }

         if (chapterTitle == null) {
            chapterTitle = "";
         }

         // A null book or null book title both give an empty book title.
         String bookTitle = null;
         if (book != null) {
            bookTitle = book.title;
         }

         if (bookTitle == null) {
            bookTitle = "";
         }

         // A blank chapter title falls back to the book title.
         if (StringsKt.isBlank(chapterTitle)) {
            String fallback = null;
            if (book != null) {
               fallback = book.title;
            }

            // For example, a chapter title of "  " with book title "Tales" gives
            // ReaderTitles("Tales", "Tales"). A null book gives ReaderTitles("", "").
            chapterTitle = fallback != null ? fallback : "";
         }

         return new ReaderTitles(bookTitle, chapterTitle);
      }
      }
   }
}
