/*
 * Breaks a stream of TextRun items into lines, stored as Page objects, for a TextLineLayout. add
 * queues a run and records its right edge. ensureFits flushes the queued line when the next width
 * would exceed maxWidth. flushLine justifies the queued runs, stores them as a numbered Page and
 * resets for the next line.
 */
package unnamed;
import kotlin.collections.EmptyList;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;

public final class LayoutBuilder {

	public final TextLineLayout parent;

	public float currentWidth;

	public final ArrayList lines = new ArrayList();

	public final ArrayList pendingItems = new ArrayList();

	public LayoutBuilder(TextLineLayout parent) {
		this.parent = parent;
	}

	public final void add(TextRun run, float width) {
		this.pendingItems.add(run);
		float start = run.start;
		// currentWidth is overwritten, not accumulated, with start + max(width, end - start). For
		// example, start 10, end 30 and width 25 give 35.
		this.currentWidth = Math.max(width, run.end - start) + start;
	}

	public final void flushLine(boolean force) {
		ArrayList pendingItems = this.pendingItems;
		boolean empty = pendingItems.isEmpty();
		int i = 0;
		ArrayList lines = this.lines;
		if (empty) {
			// With nothing pending, only a forced flush on an empty list adds an empty Page 0, so
			// a forced flush never leaves the result with zero lines.
			if (force && lines.isEmpty()) {
				EmptyList options = EmptyList.INSTANCE;
				lines.add(new Page(0, 0, options));
			}
			return;
		}
		TextLineLayout parent = this.parent;
		PageParams style = parent.params;
		PageParams style2 = parent.params;
		if (pendingItems.size() >= 2) {
			float f = style2.maxWidth - (((TextRun) CollectionsKt.last(pendingItems)).end);
			// Spread the leftover space evenly between the runs when it is small enough.
			if (!(f <= 0.0F) && !(f >= style2.justifyThreshold)) {
				// Worked example: maxWidth 100, last end 94, threshold 10 gives f = 6. With 4
				// runs, f1 = 2, so the runs shift by 0, 2, 4 and 6 and the last one ends at 100. A
				// single run is never stretched.
				float f1 = f / (pendingItems.size() - 1);
				int count = pendingItems.size();
				for (; i < count; i++) {
					float f2 = i * f1;
					((TextRun) pendingItems.get(i)).start += f2;
					((TextRun) pendingItems.get(i)).contentStart += f2;
					((TextRun) pendingItems.get(i)).end += f2;
				}
			}
		}
		// The line start is the index of the first run with positive length, or the first run's
		// index when every run is empty.
		Iterator iterator = pendingItems.iterator();
		Object candidate;
		do {
			if (!iterator.hasNext()) {
				candidate = null;
				break;
			}
			candidate = iterator.next();
		} while (((TextRun) candidate).length <= 0);
		TextRun firstNonZero = (TextRun) candidate;
		int lineStart = firstNonZero != null ? firstNonZero.index : (((TextRun) CollectionsKt.first(pendingItems)).index);
		for (TextRun run : (ArrayList<TextRun>) pendingItems) {
			int lineKind = run.length;
		}
		int size = lines.size();
		// The runs are copied because pendingItems is cleared and reused for the next line; the
		// Page number is the count of lines before this one.
		ArrayList list = new ArrayList<>(pendingItems);
		float end = ((TextRun) CollectionsKt.last(pendingItems)).end;
		lines.add(new Page(size, lineStart, list));
		pendingItems.clear();
		this.currentWidth = 0.0F;
	}

	public final void ensureFits(float f) {
		// An empty queue is never flushed, so a run wider than maxWidth still starts a line. The
		// 0.5 margin lets a total such as 100.3 against a maxWidth of 100 stay on the line.
		if (!this.pendingItems.isEmpty() && this.currentWidth + f > this.parent.params.maxWidth + 0.5F) {
			flushLine(false);
		}
	}


}
