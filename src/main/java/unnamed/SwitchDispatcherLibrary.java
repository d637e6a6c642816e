/*
 * Turns a bound function reference into one of several behaviours chosen by a fixed case index.
 * invoke casts the argument and the bound receiver to the types that case expects, and returns
 * Unit or the value that case computes. Case 0 is the only one that mutates shared state: it
 * launches one coroutine per stored page state in the reader's scope, then resets the reader's
 * page bookkeeping. The other cases each delegate to a single call on the receiver.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.name.Name;

import kotlin.collections.SetsKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.compose.runtime.MutableState;
import kotlin.coroutines.Continuation;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import java.io.File;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;
import androidx.lifecycle.ViewModelKt;

/**
 * SwitchDispatcher's library cases, moved here unchanged: case 0 is Compose foundation's clickable
 * focus change (AbstractClickableNode.onFocusChange: on focus loss each held key press and the
 * pending press are cancelled through the interaction source, then cleared; its invented names
 * make it read as the reader's auto line turning), 4 kotlin-reflect's ClassMemberCollector, 13 a
 * lock-guarded cache walk, 14 an error sink, 15 and 16 kotlin-reflect's ParameterResolver,
 * 17 a map lookup, 18 a predicate, 19 a flag. Their types are in no file (in3, ClassSource,
 * ChapterCache, ParameterResolver...), so this file stays out of the build.
 */
public final class SwitchDispatcherLibrary extends FunctionReferenceImpl implements Function1 {
    /**
     * Set once in the constructor, so each instance always runs the same branch of invoke.
     */
    public final int caseIndex;

    /**
     * The first six arguments go unchanged to FunctionReferenceImpl, which keeps the bound
     * receiver that invoke reads.
     */
    public SwitchDispatcherLibrary(int arity, Object owner, Class ownerClass, String name, String signature, int flags, int caseIndex) {
        super(arity, owner, ownerClass, name, signature, flags);
        this.caseIndex = caseIndex;
    }

    @Override
    public Object invoke(Object arg) {
        int branch = caseIndex;
        Unit unit = Unit.INSTANCE;
        Object receiver = this.receiver;
        switch (branch) {
            case 0: {
                boolean autoLineTurning = ((Boolean)arg).booleanValue();
                ReaderViewModel reader = (ReaderViewModel)receiver;
                in3 activePages = reader.activePages;
                if (autoLineTurning) {
                    reader.enableAutoTurning();
                } else {
                    // With no source, nothing is launched, but the code after this block still
                    // runs: pendingPage is nulled and auto turning is disabled.
                    if (reader.source != null) {
                        Object[] values = activePages.c;
                        long[] metadata = activePages.a;
                        // Group indexes run from 0 to lastGroup inclusive. With a metadata array
                        // shorter than two words, lastGroup is negative and no group is visited.
                        int lastGroup = metadata.length - 2;
                        if (lastGroup >= 0) {
                            int group = 0;
                            // walk the map's control bytes, eight slots per group, and visit each occupied slot
                            while (true) {
                                long slots = metadata[group];
                                // The mask expression equals 0x8080808080808080 only when every
                                // byte of the group has its high bit set and the bit below it
                                // clear. Such groups are skipped without looking at their slots.
                                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                    // For every group before the last, group - lastGroup is
                                    // negative, so ~(...) >>> 31 is 0 and count is 8. On the last
                                    // group the difference is 0, ~0 is -1, and count becomes 7.
                                    int count = 8 - (~(group - lastGroup) >>> 31);
                                    for (int j = 0; j < count; j++) {
                                        // A low byte under 128 (high bit clear) marks an occupied
                                        // slot. Shifting slots right by 8 each pass brings the
                                        // next slot's byte down.
                                        if ((0xffL & slots) < 128L) {
                                            // Slot j of group g sits at values index g * 8 + j.
                                            // For example, group 2, slot 3 is index 19.
                                            MutableState page = (MutableState)values[(group << 3) + j];
                                            BuildersKt.launch(reader.getCoroutineScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ActionDispatchContinuation(reader, page, null, 0));
                                        }
                                        slots >>= 8;
                                    }
                                    // Only the last group yields a count of 7, so this ends the
                                    // walk after the last group's slots are scanned.
                                    if (count != 8) {
                                        break;
                                    }
                                }
                                if (group == lastGroup) {
                                    break;
                                }
                                group++;
                            }
                        }
                        // The pending page gets its own launch with kind 1 instead of 0, so it is
                        // handled apart from the mapped pages.
                        MutableState pendingSlot = reader.pendingPage;
                        if (pendingSlot != null) {
                            BuildersKt.launch(reader.getCoroutineScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ActionDispatchContinuation(reader, pendingSlot, null, 1));
                        }
                    }
                    activePages.a();
                    reader.pendingPage = null;
                    reader.disableAutoTurning();
                }
                return unit;
            }
            case 4: {
                PageRequest request = (PageRequest)arg;
                // getClass() throws NullPointerException when the argument is null; cases 15, 16
                // and 19 use the same check.
                request.getClass();
                return new ClassMemberCollector((ClassSource)receiver, request);
            }
            case 13: {
                ((Set)arg).getClass();
                ChapterCache chapterCache = (ChapterCache)receiver;
                ReentrantLock lock = chapterCache.lock;
                lock.lock();
                Iterable snapshot;
                try {
                    // The cache values are copied while the lock is held, so the iteration below
                    // runs without it.
                    snapshot = CollectionsKt.toList((Iterable)chapterCache.cache.values());
                } finally {
                    lock.unlock();
                }
                Iterator it = snapshot.iterator();
                if (it.hasNext()) {
                    Item item = (Item)it.next();
                    item.getClass();
                    throw null;
                }
                return unit;
            }
            case 14: {
                Throwable error = (Throwable)arg;
                ((ErrorSink)receiver).report(error);
                return unit;
            }
            case 15: {
                Name name = (Name)arg;
                name.getClass();
                return ((ParameterResolver)receiver).resolve(name);
            }
            case 16: {
                Name parameter = (Name)arg;
                parameter.getClass();
                return ((ParameterResolver)receiver).resolveAll(parameter);
            }
            case 17: {
                return ((CacheHolder)receiver).map.get(arg);
            }
            case 18: {
                return ((Predicate)receiver).test(arg);
            }
            case 19: {
                Flag flag = (Flag)receiver;
                flag.getClass();
                return Boolean.TRUE;
            }
            default:
                // Any case index without a branch ends here, whatever the argument.
                throw StringFormat.unexpectedValue(arg);
        }
    }
}
