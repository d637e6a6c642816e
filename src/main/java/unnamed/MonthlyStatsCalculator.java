/*
 * Computes the reading statistics for the current calendar month on each call: records are grouped
 * by epoch day and by book, durations are summed, and the sums feed the totals for this and the
 * previous month, the current and longest reading streaks, the count of reading days, a top-five
 * book list and a finished-book count. The month window comes from a single LocalDate.now() read
 * per run, and no step suspends, so invokeSuspend returns the StatsUiState directly.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function6;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Builds the month summary from per-day reading records and the book list. invoke binds the five inputs
 * to a new instance, and invokeSuspend computes the result.
 */
public final class MonthlyStatsCalculator extends SuspendLambda implements Function6<Object, Object, Object, Object, Object, Object, Object> {
   /**
    * Set only by invoke on the copy it creates; invokeSuspend reads these five fields.
    */
   public List records;
   public List items;
   public int rowCount;
   public int firstPart;
   public int secondPart;
   public final DashboardViewModel repository;

   public MonthlyStatsCalculator(final DashboardViewModel repository, final Continuation completion) {
      super(6, completion);
      this.repository = repository;
   }

   @Override
   public final Object invoke(final Object recordList, final Object itemList, final Object rowCountValue, final Object firstPartValue, final Object secondPartValue, final Object completion) {
      List recordsArg = (List) recordList;
      List itemsArg = (List) itemList;
      int rowCountArg = ((Number) rowCountValue).intValue();
      int firstPartArg = ((Number) firstPartValue).intValue();
      int secondPartArg = ((Number) secondPartValue).intValue();
      Continuation continuation = (Continuation) completion;
      MonthlyStatsCalculator calculator = new MonthlyStatsCalculator(this.repository, continuation);
      calculator.records = recordsArg;
      calculator.items = itemsArg;
      calculator.rowCount = rowCountArg;
      calculator.firstPart = firstPartArg;
      calculator.secondPart = secondPartArg;
      return calculator.invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(final Object result) {
      Iterable records = this.records;
      List items = this.items;
      int rowCount = this.rowCount;
      int firstPart = this.firstPart;
      int secondPart = this.secondPart;
      // Rethrows if the incoming result is a failure; invoke always passes Unit.
      ResultKt.throwOnFailure(result);
      // The sum of the two parts goes into the result right after finishedBooks.
      int secondCount = firstPart + secondPart;
      LocalDate today = LocalDate.now();
      // The month window runs from the first of this month up to, not including, the first of next
      // month, in epoch days, and the previous month runs from its own first day up to
      // startEpochDay; a 31-day month starting at epoch day 100 covers days 100 to 130.
      long startEpochDay = today.withDayOfMonth(1).toEpochDay();
      long endExclusiveEpochDay = today.withDayOfMonth(1).plusMonths(1L).toEpochDay();
      long prevStartEpochDay = today.withDayOfMonth(1).minusMonths(1L).toEpochDay();
      // Insertion-ordered map from epoch day to that day's records, in the order they arrive.
      Map groupedRecords = new LinkedHashMap();

      for (Object record : records) {
         Long day = ((ReadingDailyEntity) record).epochDay;
         Object group = groupedRecords.get(day);
         if (group == null) {
            group = new ArrayList();
            groupedRecords.put(day, group);
         }

         ((List) group).add(record);
      }

      // Maps each epoch day to the total durationMs of its records; days whose records sum to zero
      // stay in the map with 0.
      Map dailyDurationMap = new LinkedHashMap(MapsKt.mapCapacity(groupedRecords.size()));

      for (Object element : groupedRecords.entrySet()) {
         Map.Entry entry = (Map.Entry) element;
         long sum = 0L;
         Object key = entry.getKey();
         Iterator recordIterator = ((List) entry.getValue()).iterator();
         while (recordIterator.hasNext()) {
            sum += ((ReadingDailyEntity) recordIterator.next()).durationMs;
         }

         dailyDurationMap.put(key, sum);
      }

      Map monthDurationMap = new LinkedHashMap();

      for (Object element : dailyDurationMap.entrySet()) {
         Map.Entry entry = (Map.Entry) element;
         long key = ((Number) entry.getKey()).longValue();
         // Keeps days inside the current month, end excluded.
         if (startEpochDay <= key && key < endExclusiveEpochDay) {
            monthDurationMap.put(entry.getKey(), entry.getValue());
         }
      }

      Map lastMonthDurationMap = new LinkedHashMap();

      for (Object element : dailyDurationMap.entrySet()) {
         Map.Entry entry = (Map.Entry) element;
         long key = ((Number) entry.getKey()).longValue();
         if (prevStartEpochDay <= key && key < startEpochDay) {
            lastMonthDurationMap.put(entry.getKey(), entry.getValue());
         }
      }

      // Lookups box the epoch day as Long to match the map keys; a missing day counts as zero.
      Long todayValue = (Long) dailyDurationMap.get(today.toEpochDay());
      long todayDuration = todayValue != null ? todayValue.longValue() : 0L;
      long streakDay = today.toEpochDay();
      // Without reading today, the streak is counted from yesterday.
      if (todayDuration <= 0L) {
         streakDay -= 1L;
      }

      // Walks back a day at a time while the day total is positive; with no time today but time
      // yesterday and the day before, the streak is 2, and a gap or zero total ends it.
      int currentStreak = 0;
      while (true) {
         Long dayValue = (Long) dailyDurationMap.get(streakDay);
         if ((dayValue != null ? dayValue.longValue() : 0L) <= 0L) {
            break;
         }

         currentStreak++;
         streakDay -= 1L;
      }

      List readingDays = new ArrayList();

      // Collects every day with a positive total across all records, not only this month.
      for (Object key : dailyDurationMap.keySet()) {
         Long dayValue = (Long) dailyDurationMap.get(((Number) key).longValue());
         if ((dayValue != null ? dayValue.longValue() : 0L) > 0L) {
            readingDays.add(key);
         }
      }

      Iterator iterator = CollectionsKt.sorted(readingDays).iterator();
      Number previousDate = null;
      int maxConsecutiveReadingDays = 0;
      int curStreak = 0;

      // Over the sorted days, counts runs of consecutive epoch days and keeps the longest: days 5,
      // 6, 7 and 9 give 3, and no reading days give 0.
      while (iterator.hasNext()) {
         long date = ((Number) iterator.next()).longValue();
         if (previousDate != null && date == previousDate.longValue() + 1L) {
            ++curStreak;
         } else {
            curStreak = 1;
         }

         if (curStreak > maxConsecutiveReadingDays) {
            maxConsecutiveReadingDays = curStreak;
         }

         previousDate = date;
      }

      List monthRecords = new ArrayList();

      for (Object element : records) {
         ReadingDailyEntity record = (ReadingDailyEntity) element;
         long epochDay = record.epochDay;
         // Only this month's records with positive duration feed the book ranking.
         if (startEpochDay <= epochDay && epochDay < endExclusiveEpochDay && record.durationMs > 0L) {
            monthRecords.add(element);
         }
      }

      Map groupedByBook = new LinkedHashMap();

      for (Object record : monthRecords) {
         Long bookId = ((ReadingDailyEntity) record).bookId;
         Object group = groupedByBook.get(bookId);
         if (group == null) {
            group = new ArrayList();
            groupedByBook.put(bookId, group);
         }

         ((List) group).add(record);
      }

      // Sums each book's durationMs for the month.
      Map monthBookDurationMap = new LinkedHashMap(MapsKt.mapCapacity(groupedByBook.size()));

      for (Object element : groupedByBook.entrySet()) {
         Map.Entry entry = (Map.Entry) element;
         Object key = entry.getKey();
         Iterator recordIterator = ((List) entry.getValue()).iterator();
         long sum = 0L;
         while (recordIterator.hasNext()) {
            sum += ((ReadingDailyEntity) recordIterator.next()).durationMs;
         }

         monthBookDurationMap.put(key, sum);
      }

      int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(items, 10));
      // Sizes the book lookup map for the list with a floor of 16.
      int mapCapacity = capacity < 16 ? 16 : capacity;
      Map booksById = new LinkedHashMap(mapCapacity);
      Iterator itemIterator = items.iterator();

      while (itemIterator.hasNext()) {
         Object item = itemIterator.next();
         // Indexes books by id; with duplicate ids the later book wins.
         booksById.put(((BookEntity) item).id, item);
      }

      // Orders the per-book totals with EntryComparator(2) and maps each to an ItemAmount; ids
      // missing from the book list are dropped before take keeps the first five.
      Iterable sortedEntries = CollectionsKt.sortedWith(monthBookDurationMap.entrySet(), new EntryComparator(2));
      List topBooks = new ArrayList();

      for (Object element : sortedEntries) {
         Map.Entry entry = (Map.Entry) element;
         long bookId = ((Number) entry.getKey()).longValue();
         long totalDuration = ((Number) entry.getValue()).longValue();
         BookEntity book = (BookEntity) booksById.get(bookId);
         ItemAmount bookAmount;
         if (book != null) {
            bookAmount = new ItemAmount(book, totalDuration);
         } else {
            bookAmount = null;
         }

         if (bookAmount != null) {
            topBooks.add(bookAmount);
         }
      }

      List topFiveBooks = CollectionsKt.take(topBooks, 5);
      int finishedBooks;
      if (items.isEmpty()) {
         finishedBooks = 0;
      } else {
         Iterator bookIterator = items.iterator();
         finishedBooks = 0;
         while (bookIterator.hasNext()) {
            BookEntity book = (BookEntity) bookIterator.next();
            // Counts a book only when it has chapters, a positive lastReadAt and a last-read index
            // at or past the final index, for example totalChapters 10 and index 9; the count
            // throws through throwCountOverflow if it would wrap negative.
            int totalPages = book.totalChapters;
            // A book counts as finished once it has reached its last page.
            if (totalPages > 0 && book.lastReadAt > 0L && book.lastReadChapterIndex >= totalPages - 1 && ++finishedBooks < 0) {
               CollectionsKt.throwCountOverflow();
               throw null;
            }
         }
      }

      // Formats the month number with a fixed suffix string through StringFormat.
      String monthLabel = StringFormat.format(today.getMonthValue(), "\u6708");
      Iterable monthValues = monthDurationMap.values();
      // getClass() here only forces a null check on the values view.
      monthValues.getClass();
      long totalMonthDuration = 0L;

      // Adds up this month's day totals in milliseconds.
      for (Object value : monthValues) {
         totalMonthDuration += ((Number) value).longValue();
      }

      Iterable lastMonthValues = lastMonthDurationMap.values();
      lastMonthValues.getClass();
      long totalLastMonthDuration = 0L;

      for (Object value : lastMonthValues) {
         totalLastMonthDuration = ((Number) value).longValue() + totalLastMonthDuration;
      }

      int monthReadingDaysCount;
      if (monthDurationMap.isEmpty()) {
         monthReadingDaysCount = 0;
      } else {
         // Counts days in the month whose total is positive; zero-total days present in the map
         // are left out.
         monthReadingDaysCount = 0;
         for (Object element : monthDurationMap.entrySet()) {
            if (((Number) ((Map.Entry) element).getValue()).longValue() > 0L) {
               ++monthReadingDaysCount;
            }
         }
      }

      // Passes the full per-day map, covering every day in records rather than only the current
      // month.
      return new StatsUiState(monthLabel, totalMonthDuration, totalLastMonthDuration, currentStreak, maxConsecutiveReadingDays, monthReadingDaysCount, finishedBooks, secondCount, rowCount, dailyDurationMap, topFiveBooks);
   }
}
