/*
 * Builds lookup tables over a SymbolSource, keeping only the items that pass the filters. The
 * constructor groups passing symbols by name into lists, maps passing entries by name, and maps
 * the kept filteredEntries by name, all in source order. The find methods then read these prebuilt
 * maps. groupKeys and entryKeys rescan the source on every call instead, while keys returns a view
 * of a prebuilt map.
 */
package unnamed;
import kotlin.sequences.Sequence;
import java.util.Iterator;
import kotlin.sequences.FilteringSequence;
import kotlin.collections.EmptyList;

import kotlin.reflect.jvm.internal.impl.name.Name;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class SymbolIndex implements SymbolLookup {
    public final SymbolSource source;
    public final Function1 filter;
    /**
     * Symbol predicate created with a reference to this index before any table is built.
     */
    public final i symbolFilter;
    /**
     * Each name maps to every passing symbol with that name, in source order.
     */
    public final LinkedHashMap<Name, List<Symbol>> groupedByKey;
    /**
     * One entry per name. When names repeat, the last passing entry wins.
     */
    public final LinkedHashMap<Name, Entry> byKey;
    public final LinkedHashMap<Name, FilteredEntry> filteredByKey;

    public SymbolIndex(SymbolSource source, Function1 filter) {
        this.source = source;
        this.filter = filter;
        this.symbolFilter = new i(8, this);
        List list = source.symbols();
        Sequence symbolSequence = CollectionsKt.asSequence(list);
        // The true flag keeps the elements for which the predicate returns true.
        FilteringSequence filteredSymbols = new FilteringSequence(symbolSequence, true, this.symbolFilter);
        LinkedHashMap destination = new LinkedHashMap<>();
        Iterator symbolIterator = filteredSymbols.iterator();
        while (symbolIterator.hasNext()) {
            Object element = symbolIterator.next();
            Name key = ((Symbol) element).name();
            Object group = destination.get(key);
            // The list is created the first time a name is seen, so every stored list has at least
            // one element.
            if (group == null) {
                group = new ArrayList<>();
                destination.put(key, group);
            }
            ((List) group).add(element);
        }
        this.groupedByKey = destination;
        List entries = this.source.entries();
        Sequence entrySequence = CollectionsKt.asSequence(entries);
        FilteringSequence filteredEntries = new FilteringSequence(entrySequence, true, this.filter);
        LinkedHashMap entryDestination = new LinkedHashMap<>();
        Iterator entryIterator = filteredEntries.iterator();
        while (entryIterator.hasNext()) {
            Object element = entryIterator.next();
            entryDestination.put(((Entry) element).name(), element);
        }
        this.byKey = entryDestination;
        ArrayList arrayList = this.source.filteredEntries();

        // The same filter used for entries is applied eagerly here, and its result is unboxed as a
        // Boolean.
        Function1 predicate = this.filter;
        ArrayList kept = new ArrayList<>();
        for (Object element : arrayList) {
            if ((Boolean) predicate.invoke(element)) {
                kept.add(element);
            }
        }

        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(kept, 10));
        // The capacity is sized for the kept items and is never below 16.
        int n = capacity < 16 ? 16 : capacity;
        LinkedHashMap filteredDestination = new LinkedHashMap<>(n);
        for (Object element : kept) {
            // Duplicate names keep the last kept item.
            filteredDestination.put(((FilteredEntry) element).name(), element);
        }

        this.filteredByKey = filteredDestination;
    }

    @Override
    public final Collection findGroup(Name key) {
        List list = this.groupedByKey.get(key);
        // An unknown key returns EmptyList.INSTANCE, never null.
        return list != null ? list : EmptyList.INSTANCE;
    }

    @Override
    public final Set groupKeys() {
        // Rescans the source on every call instead of reading groupedByKey's keys, and returns a
        // new LinkedHashSet in first-seen order.
        List list = this.source.symbols();
        Sequence symbolSequence = CollectionsKt.asSequence(list);
        FilteringSequence filteredSymbols = new FilteringSequence(symbolSequence, true, this.symbolFilter);
        Set set = new LinkedHashSet();
        Iterator symbolIterator = filteredSymbols.iterator();
        while (symbolIterator.hasNext()) {
            set.add(((Symbol) symbolIterator.next()).name());
        }
        return set;
    }

    @Override
    public final Entry findEntry(Name key) {
        // Null when no passing entry has this name.
        return this.byKey.get(key);
    }

    @Override
    public final Set keys() {
        // Returns a live key view of the prebuilt map, not a copy.
        return filteredByKey.keySet();
    }

    @Override
    public final Set entryKeys() {
        List list = this.source.entries();
        Sequence entrySequence = CollectionsKt.asSequence(list);
        FilteringSequence filteredEntries = new FilteringSequence(entrySequence, true, this.filter);
        Set set = new LinkedHashSet();
        Iterator entryIterator = filteredEntries.iterator();
        while (entryIterator.hasNext()) {
            set.add(((Entry) entryIterator.next()).name());
        }

        return set;
    }

    @Override
    public final FilteredEntry findFiltered(Name key) {
        // Null for names absent from the kept items.
        return (FilteredEntry) this.filteredByKey.get(key);
    }
}
