/*
 * Implements one Function1 whose behaviour is chosen by id. target and extra hold that case's two
 * captured values, and input is the single argument of each call. Cases 0, 6, 10, 11 and 12 answer
 * kotlin-reflect lookups: whether an annotation applies to a type use, and how a name resolves to
 * a binding, to members, or to a loaded or generated class. Cases 2, 5, 7 and 17 handle Compose
 * key events and return whether they consumed them. Cases 1, 3, 4 and 15 map an index to an
 * element. The rest hand out job ids, drop a waiter, update a pool or cancel a task, sharing state
 * only through the static counter and locks they call into.
 */
package unnamed;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.load.java.AnnotationQualifierApplicabilityType;
import kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.coroutines.Continuation;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import android.media.MediaPlayer;
import android.speech.tts.TextToSpeech;
import android.view.InputDevice;
import android.view.KeyEvent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The library cases merged into Handler (kotlin-reflect's Java annotation and class lookups, Compose
 * key-event handlers, a job counter, a waiter list, a worker's cancel), moved here unchanged; this
 * file stays out of the build. The app's cases 13 and 16 stay in Handler.
 */
public final class HandlerLibrary implements Function1 {
    /**
     * Selects the branch in invoke; a value with no case of its own runs the default branch, which
     * casts input to Throwable.
     */
    public final int id;
    /**
     * The types of target and extra depend on id and are only cast inside invoke, so a mismatched
     * pair fails with ClassCastException on the first call.
     */
    public final Object target;
    public final Object extra;

    /**
     * Builds case 7: flag is not stored, target is the Controller activated on a confirm key, and
     * the MutableState is the visibility state that case 7 clears on every event.
     */
    public HandlerLibrary(Controller target, boolean flag, MutableState stateFlow) {
        this.id = 7;
        this.target = target;
        this.extra = stateFlow;
    }

    /**
     * Nothing is checked here: id must name a case whose casts fit target and extra.
     */
    public HandlerLibrary(int id, Object target, Object extra) {
        this.id = id;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object input) {
        switch (this.id) {
            case 0: {
                Wrapper wrapper = (Wrapper) this.target;
                Resolver resolver = (Resolver) wrapper.resolver;
                Holder holder = (Holder) this.extra;
                // input.getClass() throws NullPointerException on a null input before any lookup
                // is made.
                input.getClass();
                Classifier classifier = holder.classifier;
                Inspected marker = (Inspected) input;
                // A flagged Marker, or any Marker when the applicability kind is
                // TYPE_PARAMETER_BOUNDS, counts as applicable at once, before the classifier is
                // consulted.
                if (marker instanceof Marker) {
                    Object markerContext = resolver.first;
                    if (((Marker) marker).flagged || ((AnnotationQualifierApplicabilityType) wrapper.kind) == AnnotationQualifierApplicabilityType.TYPE_PARAMETER_BOUNDS) {
                        return Boolean.TRUE;
                    }
                }

                // Without a classifier, or without a declaration that has a key, there is nothing
                // that could carry the annotation's target list, so the answer is false.
                if (classifier == null) {
                    return Boolean.FALSE;
                }

                Classifier2 descriptor = (Classifier2) classifier;
                Name annotationName = Names.annotationName;
                Declaration declaration = descriptor.typeConstructor().declaration();
                if (declaration == null || Names.keyOf(declaration) == null) {
                    return Boolean.FALSE;
                }

                Object lookupContext = resolver.first;
                LinkedHashMap cache = Sigs.cache;
                // Sigs.lookup finds the marker's target meta-annotation; when there is none, no
                // targets are declared and the answer is false.
                Object source = Sigs.lookup(marker, Tags.target);
                if (source == null) {
                    return Boolean.FALSE;
                }

                // Applies only where the annotation's targets include TYPE.
                ArrayList targets = Sigs.collect(source, false);
                if (targets.isEmpty()) return Boolean.FALSE;
                // The scan stops at the first element equal to "TYPE". For targets [FIELD, TYPE]
                // it returns true on the second element; for [FIELD, METHOD] it runs out and
                // returns false.
                Iterator iterator = targets.iterator();
                while (iterator.hasNext()) {
                    if (Intrinsics.areEqual((String) iterator.next(), "TYPE")) {
                        Object matchContext = resolver.first;
                        return Boolean.TRUE;
                    }
                }
                return Boolean.FALSE;
            }

            case 1: {
                Table key = (Table) this.target;
                Item[] items = (Item[]) this.extra;
                int index = ((Number) input).intValue();
                Item item = null;

                // Table entries win over the array: an index found in key.entries returns that
                // entry even when items holds one too. A null key or a null entry falls back to
                // items, and an index outside items' bounds, negative included, gives
                // Item.fallback rather than throwing.
                if (key != null && (item = (Item) key.entries.get(index)) != null) {
                    return item;
                }
                if (index >= 0 && index < items.length) {
                    return items[index];
                }
                return Item.fallback;
            }

            case 2: {
                KeyEvent keyEvent = ((androidx.compose.ui.input.key.KeyEvent) input).getNativeKeyEvent();
                MutableState state = (MutableState) this.extra;
                // This case never consumes the event and always returns false; it only sets the
                // state to false when the Checker reports not visible.
                boolean visible = ((Checker) this.target).isVisible();
                if (!visible) {
                    state.setValue(Boolean.FALSE);
                }
                return Boolean.FALSE;
            }

            case 3: {
                int i1 = ((Number) input).intValue();
                // Passes the list element at the given index to the mapper; an index outside the
                // list throws IndexOutOfBoundsException from List.get.
                return ((Mapper) this.target).invoke(((List) this.extra).get(i1));
            }
            case 4: {
                int i2 = ((Number) input).intValue();
                return ((Mapper2) this.target).invoke(((List) this.extra).get(i2));
            }
            case 5: {
                KeyEvent keyEvent = ((androidx.compose.ui.input.key.KeyEvent) input).getNativeKeyEvent();
                // Only the release of the back key in Selection mode is consumed, dismissing
                // through extra; the press, other keys and other modes all return false.
                if (((Mode) this.target).mode() == Mode2.Selection &&
                        keyEvent.getKeyCode() == KeyEvent.KEYCODE_BACK &&
                        KeyEventTypes.typeOf(keyEvent) == KeyEvent.ACTION_UP
                ) {
                    ((Dismisser) this.extra).dismiss(null);
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            }
            case 6: {
                Resolver resolver5 = (Resolver) this.target;
                Binder binder4 = (Binder) this.extra;
                Scope scope = binder4.scope;
                Name familyIconKey = (Name) input;
                familyIconKey.getClass();
                // The binding is looked up by name in the resolver's first map; an unknown name
                // yields null instead of a runner.
                Binding value = (Binding) ((LinkedHashMap) resolver5.first).get(familyIconKey);
                if (value == null) {
                    return null;
                }
                // The runner and its Inner wrapper both use the scope owner's storage, and the
                // Helper of kind 12 carries the binder and the binding just found.
                return Runner.create(((Host) scope.owner).storage, binder4, familyIconKey, (Source) resolver5.third, new Inner(((Host) scope.owner).storage, new Helper(12, binder4, value, false)), Ids.DEFAULT);
            }

            case 7: {
                androidx.compose.ui.input.key.KeyEvent event = (androidx.compose.ui.input.key.KeyEvent) input;
                MutableState selectionVisibilityState = (MutableState) this.extra;
                Controller callback = (Controller) this.target;

                // Activation happens only on key release, for an activation key or a key matching
                // the confirm binding. The state is cleared and false is returned on every event,
                // so the event keeps propagating.
                if (KeyEventTypes.typeOf(event.getNativeKeyEvent()) == KeyEvent.ACTION_UP && (AbstractPrimitiveDecoder.isActivationKey(event.getNativeKeyEvent()) || KeyBindings.matches(JsonBridge.keyOf(event.getNativeKeyEvent().getKeyCode()), KeyBindings.confirmKey))) {
                    callback.activate();
                }

                selectionVisibilityState.setValue(Boolean.FALSE);
                return Boolean.FALSE;
            }

            case 8: {
                // Ids are handed out under the shared lock.
                final long id;
                // nextId is read and incremented under Tokens.lock, so callers that take this lock
                // get distinct ids: two concurrent calls get, for example, 7 and 8 and leave
                // nextId at 9.
                synchronized (Tokens.lock) {
                    id = Tokens.nextId++;
                }
                // target and extra become the job's two callbacks, in that order.
                return new Job(id, (Request) input, (Function1) this.target, (Function1) this.extra);
            }

            case 9: {
                Throwable th = (Throwable) input;
                Tracker e = (Tracker) this.target;
                // The removal is serialized with any other access that takes e.lock. The throwable
                // is not examined, so every completion cause removes the waiter the same way.
                synchronized (e.lock) {
                    ((ArrayList) e.waiters).remove((Continuation) this.extra);
                }
                return Unit.INSTANCE;
            }
            case 10: {
                Builder builder5 = (Builder) this.target;
                Resolver resolver6 = (Resolver) this.extra;
                Name typeParameter = (Name) input;
                typeParameter.getClass();
                Source source4 = builder5.classNames;
                final Type hasMutableInt = builder5.owner;

                // There are three outcomes by set membership: a listed class name is loaded by
                // reflection, a name that is neither listed nor generated is built from its
                // provider, and a generated name is resolved from the built list.
                if (((Set) source4.value()).contains(typeParameter)) {
                    LoaderInfo loaderInfo = ((Registry) resolver6.first).classLoaderInfo;

                    Result finder = ClassIds.forType(hasMutableInt);
                    finder.getClass();
                    Result childId = finder.child(typeParameter);

                    ResourcePath packagePath = childId.packagePath;
                    Package composite = childId.relativePath.value;
                    // The binary name joins nested names with '$' and prefixes the package.
                    // Package a.b with relative path Outer.Inner gives a.b.Outer$Inner; in the
                    // root package it is Outer$Inner alone.
                    String method = StringsKt.replace(composite.text, '.', '$', false);
                    if (!packagePath.value.isRoot()) {
                        method = packagePath.value.text + "." + method;
                    }
                    ClassLoader classLoader = loaderInfo.classLoader;
                    Class clazz = null;
                    try {
                        // Passing false loads the class without initializing it; a class the
                        // loader cannot find counts as absent, and the case returns null.
                        clazz = Class.forName(method, false, classLoader);
                    } catch (ClassNotFoundException unused) {
                    }

                    Loaded binding = clazz != null ? new Loaded(clazz) : null;

                    if (binding != null) {
                        return new Found(resolver6, hasMutableInt, binding, null);
                    }
                    return null;
                }

                if (!((Set) builder5.generatedNames.value()).contains(typeParameter)) {
                    Provider value2 = (Provider) ((Map) builder5.providers.value()).get(typeParameter);
                    if (value2 == null) {
                        return null;
                    }
                    Loader loader = ((Registry) resolver6.first).loader;
                    Wrapper2 wrapper = new Wrapper2(builder5, 2);
                    return Runner.create(loader, builder5.owner, typeParameter, new Source(loader, wrapper), Inner2.annotationsFor(resolver6, value2), Sources.of(value2));
                }

                Holder2 result = ListFactory.builder();
                FontResolver context = (FontResolver) ((Registry) resolver6.first).context;
                hasMutableInt.getClass();
                resolver6.getClass();
                Found2 declaredClasses = ListFactory.build(result);
                // Only exactly one generated class is returned. None yields null, and more than
                // one is reported and also yields null rather than picking one.
                switch (declaredClasses.size()) {
                    case 0:
                        return null;
                    case 1:
                        return (Type) CollectionsKt.single(declaredClasses);
                    default:
                        Logger2.report(declaredClasses, "Multiple classes with same name are generated: ");
                        return null;
                }
            }

            case 11: {
                Descriptor descriptor = (Descriptor) this.target;
                Builder builder2 = (Builder) this.extra;
                Name typeParameterName = (Name) input;
                typeParameterName.getClass();
                // A name equal to the descriptor's own returns just that descriptor; any other
                // name gets the builder's members followed by its extra members.
                if (Intrinsics.areEqual(descriptor.getName(), typeParameterName)) {
                    return CollectionsKt.listOf(descriptor);
                }

                return CollectionsKt.plus(builder2.membersNamed(typeParameterName), builder2.extraMembersNamed(typeParameterName));
            }
            case 12: {
                Builder3 builder3 = (Builder3) this.target;
                Resolver d = builder3.parentResolver;
                Resolver resolver2 = (Resolver) this.extra;
                Ref ref = (Ref) input;
                ref.getClass();
                Entry targetEntry = builder3.entry;
                ResourcePath utils = targetEntry.packagePath;
                Name param = ref.name;
                utils.getClass();
                Package samePackage = utils.value;
                param.getClass();
                ResourcePath root = ResourcePath.ROOT;
                ResourcePath qualifiedName = SpringSpec.toPath(param);
                String tag2 = qualifiedName.value.text;

                qualifiedName.value.isRoot();

                Loaded ownResources = ref.loaded;
                Registry loaderInfo2 = (Registry) resolver2.first;
                ClassNameTransformer inbound;
                // With a loaded reference, its own path is looked up. Otherwise a name is built
                // from the package prefix and the '$'-joined nested name.
                if (ownResources != null) {
                    LoaderInfo classLoaderType = loaderInfo2.lookupLoaderInfo;
                    ((Registry) d.first).finder.components().settings.getClass();
                    Qualifier.instance.getClass();
                    ResourcePath resolvedPath = ownResources.path();
                    inbound = resolvedPath != null && resolvedPath.value.text != null ? classLoaderType.find(resolvedPath.value.text) : null;
                } else {
                    LoaderInfo classLoaderType2 = loaderInfo2.lookupLoaderInfo;
                    ((Registry) d.first).finder.components().settings.getClass();
                    Qualifier.instance.getClass();
                    String segment = StringsKt.replace(tag2, '.', '$', false);
                    if (!samePackage.isRoot()) {
                        segment = utils + "." + segment;
                    }
                    inbound = classLoaderType2.find(segment);
                }

                ClassKey list = inbound != null ? (ClassKey) inbound.classKey : null;
                Result caught = list != null ? ResultFactory.from(list.id) : null;
                // A local or nested class id is rejected before its header is inspected.
                if (caught != null && (caught.isLocal() || caught.isNested)) {
                    return null;
                }

                Preconditions preconditions = NotFound.INSTANCE;
                // Only a found entry whose header kind is CLASS is resolved. Any other header kind
                // becomes Skipped and returns null, and when no entry is found the result stays
                // NotFound and falls through to reflection.
                if (list != null) {
                    if (list.header.kind == KotlinClassHeader.Kind.CLASS) {
                        Finder finder2 = ((Registry) d.first).finder;
                        Id ownerId = finder2.idOf(list);
                        Type classResolver = ownerId == null ? null : finder2.components().classes.resolve(ResultFactory.from(list.id), ownerId);
                        preconditions = classResolver != null ? new Found3(classResolver) : preconditions;
                    } else {
                        preconditions = Skipped.INSTANCE;
                    }
                }

                if (preconditions instanceof Found3) {
                    return ((Found3) preconditions).type;
                } else if (preconditions instanceof Skipped) {
                    return null;
                } else if (preconditions instanceof NotFound) {
                    // The reflective fallback is used only when no loaded reference came in, and
                    // it goes through classLoaderInfo's class loader.
                    if (ownResources == null) {
                        LoaderInfo fields = loaderInfo2.classLoaderInfo;
                        String secondary = StringsKt.replace(tag2, '.', '$', false);
                        if (!samePackage.isRoot()) {
                            secondary = samePackage.text + "." + secondary;
                        }

                        ClassLoader loader = fields.classLoader;
                        Class actual = null;
                        try {
                            actual = Class.forName(secondary, false, loader);
                        } catch (ClassNotFoundException unused) {
                        }

                        ownResources = actual != null ? new Loaded(actual) : null;
                    }

                    ResourcePath loaded = ownResources != null ? ownResources.path() : null;
                    // The loaded class is accepted only if its path is not the root and its parent
                    // equals the target entry's package, so a class with the same name in another
                    // package gives null.
                    if (loaded != null && !loaded.value.isRoot() && loaded.parent().equals(targetEntry.packagePath)) {
                        return new Found(resolver2, targetEntry, ownResources, null);
                    }
                    return null;
                } else {
                    Debug.fail();
                    return null;
                }
            }

            case 14: {
                Notifier notifier = (Notifier) input;
                Pool pool = (Pool) this.target;
                Notifier notifier2 = (Notifier) this.extra;
                notifier.getClass();
                // Pool.update receives the captured notifier first and the incoming one second.
                pool.update(notifier2, notifier);
                return Unit.INSTANCE;
            }

            case 15:
                // Uses the same index-to-element mapping as cases 3 and 4, through an
                // ActionDispatcher.
                return ((ActionDispatcher) this.target).invoke(((List) this.extra).get(((Number) input).intValue()));
            case 17: {
                KeyEvent keyEvent = ((androidx.compose.ui.input.key.KeyEvent) input).getNativeKeyEvent();
                FocusMover focusMover = (FocusMover) this.target;
                InputDevice device = keyEvent.getDevice();
                boolean handled = true;
                // Navigation is handled only for an event from a device with the required source
                // that is either non-virtual or has the matching event source, of the checked
                // action type and not from the excluded source; anything else returns false and
                // leaves focus alone.
                if (device != null && device.supportsSource(513) && ((!device.isVirtual()
                        || keyEvent.getSource() == 33554433) && (KeyEventTypes.typeOf(keyEvent) == 2 && keyEvent.getSource() != 257))) {
                    // Each of the first four matched keys moves focus in its own direction and
                    // returns moveFocus's result. The fifth shows the input session if there is
                    // one and counts as handled even when there is none; any other key is not
                    // handled.
                    if (KeyMatcher.matches(19, keyEvent)) {
                        handled = ((FocusMoverImpl) focusMover).moveFocus(5, true);
                    } else if (KeyMatcher.matches(20, keyEvent)) {
                        handled = ((FocusMoverImpl) focusMover).moveFocus(6, true);
                    } else if (KeyMatcher.matches(21, keyEvent)) {
                        handled = ((FocusMoverImpl) focusMover).moveFocus(3, true);
                    } else if (KeyMatcher.matches(22, keyEvent)) {
                        handled = ((FocusMoverImpl) focusMover).moveFocus(4, true);
                    } else if (KeyMatcher.matches(23, keyEvent)) {
                        InputSession session = ((Mode) this.extra).inputSession;
                        if (session != null) {
                            ((InputSessionImpl) session).show();
                        }
                    } else {
                        handled = false;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }

            default: {
                Throwable error = (Throwable) input;
                // A CodedException's code is stored only while status still equals -256, so an
                // earlier change to status is kept. The task is cancelled for every throwable.
                if (error instanceof CodedException) {
                    int flags = ((CodedException) error).code;
                    ((Worker) this.target).status.compareAndSet(-256, flags);
                }

                ((Task) this.extra).cancel(false);
                return Unit.INSTANCE;
            }
        }
    }
}
