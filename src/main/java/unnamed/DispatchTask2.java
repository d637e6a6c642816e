package unnamed;
import androidx.lifecycle.ViewModelKt;
import androidx.compose.runtime.MutableState;

import kotlin.text.MatchResult;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.collections.ArraysKt;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Type;
import java.util.Iterator;
import java.util.List;

/**
 * One supplier for ten behaviours, picked by kind. t1, t2 and t3 are cast differently in each
 * case, so the argument types must match the kind.
 */
public final class DispatchTask2 implements ValueSupplier {

    public final Object t1, t2, t3;

    public final int kind;

    public DispatchTask2(Object t1, Object t2, Object t3, int kind) {
        this.kind = kind;
        this.t1 = t1;
        this.t2 = t2;
        this.t3 = t3;
    }

    /**
     * Shortcut for kind 3. Note that t3 comes before t2 in the parameter list.
     */
    public DispatchTask2(ChatViewModel t1, ConversationEntity t3, MutableState t2) {
        this.kind = 3;
        this.t1 = t1;
        this.t3 = t3;
        this.t2 = t2;
    }

    @Override
    public final Object getValue() {
        Type value = null;
        switch (this.kind) {
            // Clears the t2 flag first, then publishes t1 through t3.
            case 0: {
                ((MutableState) t2).setValue(false);
                ((MutableState) t3).setValue(this.t1);
                return Unit.INSTANCE;
            }
            // Publishes the message to t2 and its text to t3.
            case 1: {
                Unit it = Unit.INSTANCE;
                MutableState flow2 = (MutableState) t2;
                MessageRef ref = (MessageRef) t1;
                MessageEntity msg = ref.message;
                flow2.setValue(msg);
                MutableState flow3 = (MutableState) t3;
                String msgText = msg.text;
                flow3.setValue(msgText);
                return it;
            }
            // Appends a persona "about" block only when not loading, a session id is set and a
            // persona is active. Otherwise it does nothing.
            case 2: {
                ChatViewModel viewModel = (ChatViewModel) t1;
                long messageId = ((MessageRef) t2).message.id;
                String text = (String) t3;
                if (!((ChatUiState) viewModel.uiState.getValue()).loading) {
                    Long sessionId = (Long) viewModel.sessionIdState.getValue();
                    if (sessionId != null) {
                        long sessId = sessionId;
                        Persona activePersona = ((CompanionChatUiState) viewModel.contentState.flow.getValue()).activePersona;
                        if (activePersona != null) {
                            // The work is launched in the view model's scope, so this call does
                            // not wait for it.
                            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                    new AppendPersonaAboutBlock(messageId, sessId, null, activePersona, viewModel, text));
                        }
                    }
                }
                return Unit.INSTANCE;
            }

            // Switches to conversation id only when it is not already selected, nothing is loading
            // and the id appears in the conversation list.
            case 3: {
                ChatViewModel viewModel = (ChatViewModel) t1;
                long id = ((ConversationEntity) t3).id;
                MutableStateFlow st = viewModel.uiState;
                Long selectedId = ((ChatUiState) st.getValue()).selectedId;
                if ((selectedId == null || id != selectedId.longValue()) && !((ChatUiState) st.getValue()).loading) {
                    List conversations = ((ChatUiState) st.getValue()).conversations;
                    // An empty list skips the switch, but t2 is still set to false below.
                    if (conversations == null || !conversations.isEmpty()) {
                        Iterator iterator = conversations.iterator();
                        do {
                            // An id not in the list leaves the session unchanged.
                            if (!iterator.hasNext()) {
                                ((MutableState) t2).setValue(false);
                                return Unit.INSTANCE;
                            }
                        } while (((ConversationEntity) iterator.next()).id != id);
                        Number prevId = ((ChatUiState) st.getValue()).selectedId;
                        // The previous conversation gets memory consolidation queued before the
                        // session moves.
                        if (prevId != null) {
                            AppPrefs prefs = viewModel.prefs;
                            long cid = prevId.longValue();
                            JsonBridge.enqueueMemoryConsolidation(prefs.context, cid, true);
                        }
                        viewModel.updateSessionId(id);
                    }
                }
                ((MutableState) t2).setValue(false);
                return Unit.INSTANCE;
            }
            case 4: {
                MessageBuffer buffer = ((PayloadWrapper) t3).holder.value;
                int payloadSize = buffer.limit;
                // The payload size is the buffer's limit.
                return ((StreamDecoder) t1).decode((ByteArrayInputStream) t2, payloadSize);
            }

            // Returns the generic form of superclass t2 as seen from ref's class: either the
            // generic superclass or the matching generic interface.
            case 5: {
                JavaClassRef ref = (JavaClassRef) t1;
                Class superclass = (Class) t2;
                Origin origin = (Origin) t3;
                Class javaClass = ref.javaClass;
                if (Intrinsics.areEqual(javaClass.getSuperclass(), superclass)) {
                    value = javaClass.getGenericSuperclass();
                } else {
                    Class[] interfaces = javaClass.getInterfaces();
                    // getInterfaces and getGenericInterfaces list entries in the same order, so
                    // this index is valid for both.
                    int index = ArraysKt.indexOf(interfaces, superclass);
                    if (index >= 0) {
                        value = javaClass.getGenericInterfaces()[index];
                    } else {
                        // If fail returns, null is returned.
                        ReflectionErrors.fail("No superclass of ", ref, " in Java reflection for ", origin);
                    }
                }
                return value;
            }

            case 6: {
                ProcessingContext context = (ProcessingContext) t1;
                FieldWrapper field = (FieldWrapper) t2;
                ValueSource vs = (ValueSource) t3;
                // The converter captures context, field and value source for later use by the
                // resolver.
                return new ResolverImpl(((ResolverSchema) context.config.schema).resolver, new ConverterAction(context, field, vs));
            }

            case 7: {
                String signature = (String) t1;
                MetaContext meta = (MetaContext) t2;
                CallableRef raw = (RawFieldRef) t3;
                Object owner = raw.owner;
                String methodName = raw.methodName;

                // On a registry match, group 1 must be a decimal index, or parseInt throws
                // NumberFormatException.
                MatchResult match = MetaContext.registry.find(signature);
                return match != null
                        ? meta.resolveAt(Integer.parseInt((String) ((List) match.getGroupValues()).get(1)), signature)
                        : (meta instanceof ReflectiveContext)
                        ? new LazyValue(meta, signature, owner, meta.lookupField(methodName, signature))
                        : new PlainAccessor(meta, methodName, signature, owner);
            }

            // Same dispatch as case 7, but builds property-descriptor objects.
            case 8: {
                String signature = (String) t1;
                MetaContext meta = (MetaContext) t2;
                CallableRef raw = (RawPropertyRef) t3;
                Object owner = raw.owner;
                String methodName = raw.methodName;

                MatchResult match = MetaContext.registry.find(signature);
                return match != null
                        ? meta.resolveAt(Integer.parseInt((String) ((List) match.getGroupValues()).get(1)), signature)
                        : (meta instanceof ReflectiveContext)
                        ? new LazyTypeDescriptor(meta, signature, owner, meta.lookupField(methodName, signature))
                        : new BoundPropertyAccessor(meta, methodName, signature, owner);
            }

            // No registry lookup here. A ReflectiveContext gets an accessor built around the
            // looked-up field.
            case 9: {
                MetaContext meta = (MetaContext) t1;
                CallableRef ref = (PropertyReference) t2;
                Object owner = ref.owner;
                String methodName = ref.methodName;
                String signature = (String) t3;
                return (meta instanceof ReflectiveContext)
                        ? new MutableFieldAccessor(meta, signature, owner, meta.lookupField(methodName, signature))
                        : new ReflectiveFieldAccessor(meta, methodName, signature, owner);
            }

            // Every kind above 9 lands here, with the same shape as case 9.
            default: {
                MetaContext meta = (MetaContext) t1;
                CallableRef ref = (PropertyReferenceBase) t2;
                Object owner = ref.owner;
                String methodName = ref.methodName;
                String signature = (String) t3;
                return (meta instanceof ReflectiveContext)
                        ? new MutablePropertyAccessor(meta, signature, owner, meta.lookupField(methodName, signature))
                        : new PropertyAccessor(meta, methodName, signature, owner);
            }

        }
    }
}
