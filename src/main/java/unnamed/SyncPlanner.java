/*
 * Assembles the ordered list of tool steps for one book and can narrow it to a set of enabled tool
 * names. One Embedder is shared between BookSearchTool and RecallMemoryTool. The chapter-bound
 * steps are added only when a chapter id is given.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.collections.builders.ListBuilder;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import dagger.Lazy;

public final class SyncPlanner {
    public final BookStorage sourceClient;
    public final NoteRepository scheduler;
    public final AnnotationCreator store;
    public final AppComponent clock;
    public final Lazy primaryFilter;
    public final Lazy secondaryFilter;
    public final IndexScheduler logger;

    public SyncPlanner(BookStorage sourceClient, NoteRepository scheduler, AnnotationCreator store, AppComponent clock, Lazy primaryFilter, Lazy secondaryFilter, IndexScheduler logger) {
        // The five required collaborators are null-checked through getClass, which throws at
        // construction if any is null. The two Lazy filters are stored without a check.
        sourceClient.getClass();
        scheduler.getClass();
        store.getClass();
        clock.getClass();
        logger.getClass();
        this.sourceClient = sourceClient;
        this.scheduler = scheduler;
        this.store = store;
        this.clock = clock;
        this.primaryFilter = primaryFilter;
        this.secondaryFilter = secondaryFilter;
        this.logger = logger;
    }

    /**
     * The order is fixed: BookTool variant 0, then BookSearchTool, then BookTool variant 1, then
     * the six chapter steps. A null enabledTools returns the read-only built list, and otherwise a
     * new ArrayList is returned.
     */
    public final AbstractList buildSteps(long bookId, Long chapterId, Long chatId, LinkedHashSet enabledTools) {
        Embedder embedder = new Embedder(2, null, this);
        ListBuilder steps = (ListBuilder) CollectionsKt.createListBuilder();
        steps.add(new BookTool(this.sourceClient, bookId, 0));
        steps.add(new BookSearchTool(bookId, new PlannerStepCoroutine(this, bookId, null, 1), new IntervalCoroutine(this, bookId, null), embedder, new BoxStoreProvider(this, 0), new SyncTaskCoroutine(this, bookId, null), new PlannerResultCoroutine(this, bookId, null), new PlannerCallback(this, bookId, 1)));
        steps.add(new BookTool(this.sourceClient, bookId, 1));
        // chatId may be null and is passed through to both NoteTool steps as-is.
        if (chapterId != null) {
            long chapter = chapterId.longValue();
            steps.add(new RecallMemoryTool(chapter, embedder, new BoxStoreProvider(this, 1)));
            steps.add(new ReadingToolHandler(bookId, chapter, this.sourceClient, this.store));
            steps.add(new NoteTool(bookId, chapter, chatId, new PlannerStepCoroutine(this, bookId, null, 2), this.scheduler, (byte) 0));
            steps.add(new NoteTool(bookId, chapter, chatId, new PlannerStepCoroutine(this, bookId, null, 3), this.scheduler));
            steps.add(new ReadingToolHandler(bookId, chapter, new PlannerStepCoroutine(this, bookId, null, 0), this.clock));
            steps.add(new BookTool(bookId, this.clock));
        }
        // After build the ListBuilder is read-only, so no step can be added after this point.
        ListBuilder allSteps = (ListBuilder) CollectionsKt.build(steps);
        if (enabledTools == null) {
            return allSteps;
        }
        // read_book_section also comes with search_book, save_plot_summary with write_note
        ArrayList filtered = new ArrayList();
        for (Object obj : allSteps) {
            ConfigProvider tool = (ConfigProvider) obj;
            // A step is kept if its name is enabled, if it is read_book_section while search_book
            // is enabled, or if it is save_plot_summary while write_note is enabled. For example,
            // enabledTools {"search_book"} keeps search_book and read_book_section. An empty set
            // keeps nothing. Kept steps retain their original order.
            if (!enabledTools.contains(tool.getHandler().getName()) && (!tool.getHandler().getName().equals("read_book_section") || !enabledTools.contains("search_book"))) {
                if (!tool.getHandler().getName().equals("save_plot_summary")) {
                    continue;
                } else if (enabledTools.contains("write_note")) {
                    filtered.add(obj);
                }
            } else {
                filtered.add(obj);
            }
        }
        return filtered;
    }
}
