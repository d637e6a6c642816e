package unnamed;

import android.view.View;

import com.brimetec.reader.R;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Composable lambda bodies shared by several settings screens; {@link #kind} selects the body that runs.
 */
public final class VoiceSettingsRenderer implements iv1 {
    /**
     * Values 0 to 12 select a case in A; any other value, including the 13 used for the engine
     * dropdown, runs the default branch.
     */
    public final int kind;
    /**
     * The four captured slots are untyped. Each branch casts them to its own types, so a
     * constructor must fill them in the order that branch reads them.
     */
    public final Object captured0;
    public final Object captured1;
    public final Object captured2;
    public final Object captured3;

    /**
     * Fixes kind to 8. renderBanner reads captured0 through captured3 as lastFetched, captured1,
     * before and after, which matches the parameter order here.
     */
    public VoiceSettingsRenderer(final jo3 captured0, final jo3 captured1, final jo3 captured2, final jo3 captured3) {
        this.kind = 8;
        this.captured0 = captured0;
        this.captured1 = captured1;
        this.captured2 = captured2;
        this.captured3 = captured3;
    }

    /**
     * Passes the four jo3 states unchanged to CardContentLambda inside the vk6.d card. The change
     * test is the same one used by the other branches.
     */
    private final Object renderBanner(final Object scopeArg, final Object composerArg, final Object changedArg) {
        final jo3 lastFetched = (jo3)this.captured0;
        final jo3 captured1 = (jo3)this.captured1;
        final jo3 before = (jo3)this.captured2;
        final jo3 after = (jo3)this.captured3;
        final dz2 itemScope = (dz2)scopeArg;
        final xw1 composer = (xw1)composerArg;
        final int change = (Integer)changedArg;
        // getClass() on a null scope throws NullPointerException before anything is emitted.
        itemScope.getClass();
        // The second argument is true unless the masked bits equal 0x10 exactly. For example,
        // change 0x10 gives false, while 0x11 or 0x00 give true. When S returns false, the else
        // branch only calls V.
        if (composer.S(change & 0x1, (change & 0x11) != 0x10)) {
            vk6.d(dw4.J(gg5.e(wk3.b, 1.0f), 20.0f, 0.0f, 2), f15.a(24.0f), 0L, 0L, 4.0f, vk6.D(1958038907, new CardContentLambda(lastFetched, captured1, before, after), composer), composer, 221190, 12);
        }
        else {
            composer.V();
        }
        return na6.a;
    }
    
    /**
     * Emits one entry per MenuAction in captured2, then the fixed entries for captured1 and
     * captured3. An empty list leaves only the two fixed entries.
     */
    private final Object renderVoiceList(final Object scopeArg, final Object composerArg, final Object changedArg) {
        final List oldVoices = (List)this.captured2;
        final uu1 firstAction = (uu1)this.captured1;
        final uu1 secondAction = (uu1)this.captured3;
        final ev1 onActionSelected = (ev1)this.captured0;
        final wr1 columnScope = (wr1)scopeArg;
        final xw1 composer = (xw1)composerArg;
        final int change = (Integer)changedArg;
        columnScope.getClass();
        if (composer.S(change & 0x1, (change & 0x11) != 0x10)) {
            composer.b0(-1987048776);
            // The list is cast unchecked, so an element that is not a MenuAction fails here with
            // ClassCastException.
            for (final MenuAction action : (Iterable<MenuAction>)oldVoices) {
                final e15 shape = oi3.c;
                // The non-short-circuit | makes both calls run for every item, even when the first
                // one already reports a change.
                final boolean changed = composer.f(onActionSelected) | composer.h(action);
                Object onClick = composer.P();
                // The click lambda is rebuilt when onActionSelected or this action changes, or
                // when the slot returned rn0.a. Otherwise the stored lambda is reused.
                if (changed || onClick == rn0.a) {
                    onClick = new MenuActionClickLambda(8, onActionSelected, action);
                    composer.k0(onClick);
                }
                ad0.f((uu1)onClick, vk6.D(-711836106, new MenuActionContentLambda(action, 1), composer), null, false, vk6.D(446506449, new MenuActionContentLambda(action, 2), composer), shape, null, null, null, composer, 12583302);
            }
            // Pairs with the b0 call made before the loop, and runs whether or not the list was
            // empty.
            composer.p(false);
            final e15 shape = oi3.c;
            // Both fixed entries share the oi3.c shape with the list items.
            ad0.b(firstAction, z70.u, null, false, z70.v, shape, null, null, null, composer, 24624);
            ad0.b(secondAction, z70.w, null, false, z70.x, shape, null, null, null, composer, 24624);
        }
        else {
            composer.V();
        }
        return na6.a;
    }
    
    /**
     * Returns a modifier chained from modifierArg only when all four conditions hold. Otherwise
     * the result is wk3.b and modifierArg is not used.
     */
    private final Object renderModelSelector(final Object modifierArg, final Object composerArg, final Object changedArg) {
        final sj5 colors = (sj5)this.captured1;
        final m33 manager = (m33)this.captured2;
        final ev5 textValue = (ev5)this.captured3;
        final long quoteColor = textValue.b;
        final tv3 layoutState = (tv3)this.captured0;
        final zk3 modifier = (zk3)modifierArg;
        final xw1 composer = (xw1)composerArg;
        ((Integer)changedArg).getClass();
        composer.b0(-84507373);
        final boolean inspectionMode = (Boolean)composer.j(zo0.x);
        final boolean changed = composer.g(inspectionMode);
        Object animatableHolder = composer.P();
        final og0 empty = rn0.a;
        // gv0 is rebuilt whenever the flag read from zo0.x changes, so a flip of that flag starts
        // from a new instance.
        if (changed || animatableHolder == empty) {
            animatableHolder = new gv0(inspectionMode);
            composer.k0(animatableHolder);
        }
        final gv0 animatable = (gv0)animatableHolder;
        // 16L is the unspecified colour value
        final int colorSpecified = colors.a == 16L ? 0 : 1;
        zk3 result;
        // All four must hold: the zo0.u flag, manager.b(), kw5.c on the colour field b of
        // textValue, and a colours value other than 16L.
        if ((Boolean)((y23)(dh6)composer.j(zo0.u)).a.getValue() && manager.b() && kw5.c(quoteColor) && colorSpecified != 0) {
            composer.b0(-707487962);
            final tk text = textValue.a;
            final kw5 range = new kw5(quoteColor);
            final boolean animatableChanged = composer.h(animatable);
            Object effect = composer.P();
            // The m00 effect is keyed only on the animatable; a new gv0 instance gets a new
            // effect.
            if (animatableChanged || effect == empty) {
                effect = new m00(26, null, animatable);
                composer.k0(effect);
            }
            ti4.N(text, range, (hv1)effect, composer);
            // If any of these five inputs changes, y4 is rebuilt, so the modifier closes over the
            // current animatable, layout state, text, manager and colours.
            final boolean inputsChanged = composer.h(animatable) | composer.h(layoutState) | composer.f(textValue) | composer.h(manager) | composer.f(colors);
            Object factory = composer.P();
            if (inputsChanged || factory == empty) {
                final y4 created = new y4(animatable, layoutState, textValue, manager, colors, 6);
                composer.k0(created);
                factory = created;
            }
            result = pe3.v0(modifier, (ev1)factory);
            composer.p(false);
        }
        else {
            // This branch still calls b0 and p, with a key distinct from the true branch, so both
            // paths leave the same b0/p pairing.
            composer.b0(-705473241);
            composer.p(false);
            result = wk3.b;
        }
        // Closes the b0(-84507373) opened at the top. It must run on both paths.
        composer.p(false);
        return result;
    }
    
    /**
     * Lists format options for providerSettings.kind. The leading entry is marked when qn5.m0
     * holds for captured1, and each later option is marked when its enum name equals captured1.
     */
    private final Object resolveModifier(final Object scopeArg, final Object composerArg, final Object changedArg) {
        final String isDetailCanShow = (String)this.captured1;
        final ev1 onSelect = (ev1)this.captured2;
        final ProviderSettings providerSettings = (ProviderSettings)this.captured3;
        final ModelName captured0 = (ModelName)this.captured0;
        final wr1 columnScope = (wr1)scopeArg;
        final xw1 composer = (xw1)composerArg;
        final int change = (Integer)changedArg;
        columnScope.getClass();
        if (composer.S(change & 0x1, (change & 0x11) != 0x10)) {
            final boolean isBlank = qn5.m0(isDetailCanShow);
            final boolean changed = composer.f(onSelect);
            Object onReset = composer.P();
            final og0 empty = rn0.a;
            if (changed || onReset == empty) {
                // Rebuilt only when onSelect changes, so the leading entry always resets through
                // the current callback.
                onReset = new SelectionResetLambda(onSelect, 4);
                composer.k0(onReset);
            }
            ad2.e(isBlank, (uu1)onReset, vk6.D(335751128, new OptionLabelLambda(captured0, 1), composer), null, false, null, null, null, null, null, composer, 384, 4088);
            final ProviderKind providerKind = providerSettings.kind;
            providerKind.getClass();
            // The switch depends on ProviderKind declaration order. Reordering or inserting
            // constants changes which formats each kind offers.
            final int ordinal = providerKind.ordinal();
            final ModelName responses = ModelName.OPENAI_RESPONSES;
            final ModelName claude = ModelName.CLAUDE;
            final ModelName openAi = ModelName.OPENAI;
            // The formats offered depend on the provider kind
            Iterable options;
            // For example, ordinal 1 offers OPENAI, OPENAI_RESPONSES and CLAUDE in that order;
            // ordinals 5 and 6 both offer only OPENAI; ordinal 0 offers ModelName.ALL.
            switch (ordinal) {
                case 0:
                    options = ModelName.ALL;
                    break;
                case 1:
                    options = yd.D(new ModelName[] { openAi, responses, claude });
                    break;
                case 2:
                    options = yd.D(new ModelName[] { openAi, responses });
                    break;
                case 3:
                    options = yd.C(claude);
                    break;
                case 4:
                    options = yd.C(ModelName.GEMINI);
                    break;
                case 5:
                case 6:
                    options = yd.C(openAi);
                    break;
                default:
                    // An ordinal past 6 reaches q80.e() and returns null instead of na6.a.
                    q80.e();
                    return null;
            }
            for (final ModelName option : (Iterable<ModelName>)options) {
                // Matching uses the constant name, so renaming a ModelName constant stops a stored
                // value from matching any option. captured1 must be non-null here, because equals
                // is called on it.
                final boolean selected = isDetailCanShow.equals(option.name());
                // Keyed by option.ordinal() together with onSelect, so reordering ModelName
                // constants rebuilds these lambdas.
                final boolean optionChanged = composer.f(onSelect) | composer.d(option.ordinal());
                Object onClick = composer.P();
                if (optionChanged || onClick == empty) {
                    onClick = new OptionSelectLambda(onSelect, option, 1);
                    composer.k0(onClick);
                }
                ad2.e(selected, (uu1)onClick, vk6.D(-130729923, new OptionLabelLambda(option, 2), composer), null, false, null, null, null, null, null, composer, 384, 4088);
            }
        }
        else {
            composer.V();
        }
        return na6.a;
    }
    
    /**
     * Builds the speech page in three parts: a header row with the back action and title, then a
     * scrolling column whose fields depend on settings.engineType, then a footer row with the
     * preview action and an optional message.
     */
    private final Object renderProviderSettings(final Object scopeArg, final Object composerArg, final Object changedArg) {
        final uu1 onBack = (uu1)this.captured1;
        final TtsSettings settings = (TtsSettings)this.captured2;
        final TtsSettingsViewModel viewModel = (TtsSettingsViewModel)this.captured3;
        final jo3 uiState = (jo3)this.captured0;
        final x10 scope = (x10)scopeArg;
        final xw1 composer = (xw1)composerArg;
        final int change = (Integer)changedArg;
        final fu centerVertically = ws0.u;
        scope.getClass();
        // The same change test as the other branches; when it fails, nothing below runs and only V
        // is called.
        if (composer.S(change & 0x1, (change & 0x11) != 0x10)) {
            final go1 fillMaxSize = gg5.c;
            final zk3 columnModifier = h10.U(fillMaxSize);
            final eu start = ws0.w;
            final in top = mn.c;
            final oh0 columnPolicy = mh0.a(top, start, composer, 0);
            final int keyHash = Long.hashCode(composer.T);
            final e64 locals = composer.l();
            final zk3 materialized = oy0.A(composer, columnModifier);
            ln0.c.getClass();
            final xo0 constructor = kn0.b;
            composer.e0();
            if (composer.S) {
                composer.k(constructor);
            }
            else {
                composer.n0();
            }
            final lj setMeasurePolicy = kn0.f;
            hc2.W(setMeasurePolicy, composer, columnPolicy);
            final lj setLocals = kn0.e;
            hc2.W(setLocals, composer, locals);
            final Integer keyHashBoxed = keyHash;
            final lj setKeyHash = kn0.g;
            hc2.W(setKeyHash, composer, keyHashBoxed);
            final fd setCompositeKey = kn0.h;
            hc2.U(composer, setCompositeKey);
            final lj setModifier = kn0.d;
            hc2.W(setModifier, composer, materialized);
            final wk3 modifier = wk3.b;
            final zk3 headerModifier = dw4.I(gg5.e(modifier, 1.0f), 4.0f, 6.0f);
            final hn startArrangement = mn.a;
            final n15 rowPolicy = m15.a(startArrangement, centerVertically, composer, 48);
            final int rowKeyHash = Long.hashCode(composer.T);
            final e64 rowLocals = composer.l();
            final zk3 rowModifier = oy0.A(composer, headerModifier);
            composer.e0();
            if (composer.S) {
                composer.k(constructor);
            }
            else {
                composer.n0();
            }
            hc2.W(setMeasurePolicy, composer, rowPolicy);
            hc2.W(setLocals, composer, rowLocals);
            p04.w(rowKeyHash, composer, setKeyHash, composer, setCompositeKey);
            hc2.W(setModifier, composer, rowModifier);
            ro2.d(onBack, null, false, null, null, u05.o, composer, 1572864, 62);
            final tw5 titleStyle = wd2.H(composer).g;
            qv5.b("\u8bed\u97f3\u6717\u8bfb", null, 0L, 0L, qt1.m, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572870, 0, 131006);
            // Pairs with the e0 call of the header row.
            composer.p(true);
            final zk3 scrollModifier = dw4.J(h10.T(h10.E(fillMaxSize), h10.R(composer), true), 20.0f, 0.0f, 2);
            final oh0 contentPolicy = mh0.a(new kn(14.0f, new oc(20)), start, composer, 6);
            final int contentKeyHash = Long.hashCode(composer.T);
            final e64 contentLocals = composer.l();
            final zk3 contentModifier = oy0.A(composer, scrollModifier);
            composer.e0();
            if (composer.S) {
                composer.k(constructor);
            }
            else {
                composer.n0();
            }
            hc2.W(setMeasurePolicy, composer, contentPolicy);
            hc2.W(setLocals, composer, contentLocals);
            p04.w(contentKeyHash, composer, setKeyHash, composer, setCompositeKey);
            hc2.W(setModifier, composer, contentModifier);
            ke2.j(gg5.e(modifier, 1.0f), 0.0f, vk6.D(1125182580, new EngineSelectorLambda(22, settings, viewModel), composer), composer, 390);
            final TtsEngineType engineType = settings.engineType;
            final int aiPitch = settings.aiPitch;
            final String engineName = settings.engineName;
            final TtsEngineType system = TtsEngineType.SYSTEM;
            final og0 empty = rn0.a;
            // TtsEngineType.SYSTEM shows the installed-engine picker, language, rate and pitch.
            // Any other engine type shows the cloud API fields.
            if (engineType == system) {
                composer.b0(593445304);
                final tw5 bodyStyle = wd2.H(composer).l;
                qv5.b("\u4f7f\u7528\u624b\u673a\u4e0a\u5df2\u5b89\u88c5\u7684\u8bed\u97f3\u5f15\u64ce\u6717\u8bfb\uff08\u5982 Multi TTS\u3001\u7cfb\u7edf\u81ea\u5e26\u5f15\u64ce\uff09\uff0c\u4e0d\u6d88\u8017 API \u989d\u5ea6\u3002", null, wd2.z(composer).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 6, 0, 131066);
                // The flag starts as Boolean.FALSE and is created only when the slot returned
                // rn0.a.
                Object expandedHolder = composer.P();
                if (expandedHolder == empty) {
                    expandedHolder = jh2.E(Boolean.FALSE);
                    composer.k0(expandedHolder);
                }
                final jo3 expanded = (jo3)expandedHolder;
                // Look up the installed engine whose id matches the configured one
                final Iterator iterator = ((TtsUiState)uiState.getValue()).engines.iterator();
                Object found;
                // With no engines, found ends as null. With duplicate ids, the first match wins.
                do {
                    if (!iterator.hasNext()) {
                        found = null;
                        break;
                    }
                    found = iterator.next();
                } while (!((TtsEngineInfo)found).id.equals(engineName));
                final TtsEngineInfo engine = (TtsEngineInfo)found;
                // The label comes from the matched engine's label first. If there is no match, the
                // fixed fallback text is used when qn5.m0 holds for engineName; otherwise the raw
                // engineName is shown. For example, an id "abc.tts" that is not installed shows
                // "abc.tts".
                final String engineLabel = engine != null ? engine.label : qn5.m0(engineName) ? "\u7cfb\u7edf\u9ed8\u8ba4\u5f15\u64ce" : engineName;
                final boolean isExpanded = (Boolean)expanded.getValue();
                Object onExpandedChange = composer.P();
                if (onExpandedChange == empty) {
                    // Built only when the slot is empty, so it keeps the expanded state it was
                    // created with.
                    onExpandedChange = new StateUpdateLambda(expanded, 17);
                    composer.k0(onExpandedChange);
                }
                // Kind 13 falls to the default case. That case reads captured0 as expanded,
                // captured1 as the label, captured2 as the view model and captured3 as uiState,
                // which matches how the (int, jo3, ...) constructor stores its arguments.
                pe3.U(isExpanded, (ev1)onExpandedChange, null, vk6.D(439431384, new VoiceSettingsRenderer(13, expanded, engineLabel, viewModel, uiState), composer), composer, 3120);
                final String systemLanguage = settings.systemLanguage;
                final boolean languageChanged = composer.h(viewModel);
                Object languageSetter = composer.P();
                // Rebuilt when h reports a change to viewModel, so the setter stays bound to the
                // view model passed in this composition.
                if (languageChanged || languageSetter == empty) {
                    languageSetter = new TtsSetterReference(1, viewModel, TtsSettingsViewModel.class, "setSystemLanguage", "setSystemLanguage(Ljava/lang/String;)V", 0, 0);
                    composer.k0(languageSetter);
                }
                final xo2 languageFunction = (xo2)languageSetter;
                final zk3 languageModifier = gg5.e(modifier, 1.0f);
                ad2.f(systemLanguage, (ev1)languageFunction, languageModifier, false, false, null, u05.t, null, null, null, u05.u, false, null, null, null, true, 0, 0, null, null, composer, 1573248, 12583296, 8253368);
                final float systemRate = settings.systemRate;
                // The system rate slider spans 0.5 to 2.5, while the system pitch slider below
                // stops at 2.0.
                final vf0 rateRange = new vf0(0.5f, 2.5f);
                final boolean rateChanged = composer.h(viewModel);
                Object rateSetter = composer.P();
                if (rateChanged || rateSetter == empty) {
                    final TtsSetterReference created = new TtsSetterReference(1, viewModel, TtsSettingsViewModel.class, "setSystemRate", "setSystemRate(F)V", 0, 1);
                    composer.k0(created);
                    rateSetter = created;
                }
                ef2.i("\u8bed\u901f", systemRate, rateRange, (ev1)(xo2)rateSetter, composer, 6);
                final float systemPitch = settings.systemPitch;
                final vf0 pitchRange = new vf0(0.5f, 2.0f);
                final boolean pitchChanged = composer.h(viewModel);
                Object pitchSetter = composer.P();
                if (pitchChanged || pitchSetter == empty) {
                    final TtsSetterReference created = new TtsSetterReference(1, viewModel, TtsSettingsViewModel.class, "setSystemPitch", "setSystemPitch(F)V", 0, 2);
                    composer.k0(created);
                    pitchSetter = created;
                }
                ef2.i("\u97f3\u8c03", systemPitch, pitchRange, (ev1)(xo2)pitchSetter, composer, 6);
                composer.p(false);
            }
            else {
                // The cloud branch uses its own b0 key, so the two engine branches never share a
                // key.
                composer.b0(596990433);
                final tw5 bodyStyle = wd2.H(composer).l;
                qv5.b("\u5728\u6b64\u72ec\u7acb\u914d\u7f6e\u4e91\u7aef\u8bed\u97f3 API\uff08\u4f18\u5148\u751f\u6548\uff09\uff1b\u7559\u7a7a Base URL \u6216\u6a21\u578b\u65f6\uff0c\u56de\u843d\u5230\u300c\u8bbe\u7f6e \u203a \u6a21\u578b\u5206\u914d\u300d\u7684\u8bed\u97f3\u6a21\u578b\u3002Key \u52a0\u5bc6\u5b58\u50a8\u5728\u672c\u673a\u3002", null, wd2.z(composer).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066);
                Object expandedHolder = composer.P();
                if (expandedHolder == empty) {
                    expandedHolder = jh2.E(Boolean.FALSE);
                    composer.k0(expandedHolder);
                }
                final jo3 expanded = (jo3)expandedHolder;
                final boolean isExpanded = (Boolean)expanded.getValue();
                Object onExpandedChange = composer.P();
                if (onExpandedChange == empty) {
                    onExpandedChange = new StateUpdateLambda(expanded, 18);
                    composer.k0(onExpandedChange);
                }
                pe3.U(isExpanded, (ev1)onExpandedChange, null, vk6.D(-1258858321, new DropdownContentLambda(settings, expanded, viewModel, 16), composer), composer, 3120);
                final String aiBaseUrl = settings.aiBaseUrl;
                final boolean baseUrlChanged = composer.h(viewModel);
                Object baseUrlSetter = composer.P();
                if (baseUrlChanged || baseUrlSetter == empty) {
                    final TtsSetterReference created = new TtsSetterReference(1, viewModel, TtsSettingsViewModel.class, "setAiBaseUrl", "setAiBaseUrl(Ljava/lang/String;)V", 0, 3);
                    composer.k0(created);
                    baseUrlSetter = created;
                }
                final xo2 baseUrlFunction = (xo2)baseUrlSetter;
                final zk3 baseUrlModifier = gg5.e(modifier, 1.0f);
                ad2.f(aiBaseUrl, (ev1)baseUrlFunction, baseUrlModifier, false, false, null, u05.w, null, null, null, vk6.D(-753862466, new TtsHintLambda(settings, 0), composer), false, null, null, null, true, 0, 0, null, null, composer, 1573248, 12583296, 8253368);
                // The key field starts as "" and is not seeded from settings. It shows only text
                // typed since this state was created. The stored key is handled through
                // ApiKeyActionLambda and the uiState content passed beside it.
                Object keyHolder = composer.P();
                if (keyHolder == empty) {
                    keyHolder = jh2.E("");
                    composer.k0(keyHolder);
                }
                final jo3 apiKeyInput = (jo3)keyHolder;
                final String apiKey = (String)apiKeyInput.getValue();
                // A new x44 is created on every pass; it is not stored.
                final x44 passwordTransformation = new x44();
                final zk3 keyModifier = gg5.e(modifier, 1.0f);
                Object onKeyChange = composer.P();
                if (onKeyChange == empty) {
                    onKeyChange = new StateUpdateLambda(apiKeyInput, 19);
                    composer.k0(onKeyChange);
                }
                ad2.f(apiKey, (ev1)onKeyChange, keyModifier, false, false, null, u05.x, null, null, vk6.D(-1127400617, new ApiKeyActionLambda(15, viewModel, apiKeyInput), composer), vk6.D(579756967, new StateContentLambda(uiState, 21), composer), false, passwordTransformation, null, null, true, 0, 0, null, null, composer, 806879664, 12583296, 8236472);
                // The group id field appears only for API types other than
                // TtsApiType.OPENAI_COMPAT. The else branch keeps the b0/p pairing under its own
                // key.
                if (settings.apiType != TtsApiType.OPENAI_COMPAT) {
                    composer.b0(600814159);
                    final String aiGroupId = settings.aiGroupId;
                    final boolean groupIdChanged = composer.h(viewModel);
                    Object groupIdSetter = composer.P();
                    if (groupIdChanged || groupIdSetter == empty) {
                        final TtsAiSetterReference created = new TtsAiSetterReference(1, viewModel, TtsSettingsViewModel.class, "setAiGroupId", "setAiGroupId(Ljava/lang/String;)V", 0, 25);
                        composer.k0(created);
                        groupIdSetter = created;
                    }
                    final xo2 groupIdFunction = (xo2)groupIdSetter;
                    final zk3 groupIdModifier = gg5.e(modifier, 1.0f);
                    ad2.f(aiGroupId, (ev1)groupIdFunction, groupIdModifier, false, false, null, u05.z, null, null, null, u05.A, false, null, null, null, true, 0, 0, null, null, composer, 1573248, 12583296, 8253368);
                    composer.p(false);
                }
                else {
                    composer.b0(601245369);
                    composer.p(false);
                }
                final String aiModel = settings.aiModel;
                final boolean modelChanged = composer.h(viewModel);
                Object modelSetter = composer.P();
                if (modelChanged || modelSetter == empty) {
                    final TtsAiSetterReference created = new TtsAiSetterReference(1, viewModel, TtsSettingsViewModel.class, "setAiModel", "setAiModel(Ljava/lang/String;)V", 0, 26);
                    composer.k0(created);
                    modelSetter = created;
                }
                final xo2 modelFunction = (xo2)modelSetter;
                final zk3 modelModifier = gg5.e(modifier, 1.0f);
                ad2.f(aiModel, (ev1)modelFunction, modelModifier, false, false, null, u05.B, null, null, null, vk6.D(-2038187002, new TtsHintLambda(settings, 1), composer), false, null, null, null, true, 0, 0, null, null, composer, 1573248, 12583296, 8253368);
                final String aiVoice = settings.aiVoice;
                final boolean voiceChanged = composer.h(viewModel);
                Object voiceSetter = composer.P();
                if (voiceChanged || voiceSetter == empty) {
                    final TtsAiSetterReference created = new TtsAiSetterReference(1, viewModel, TtsSettingsViewModel.class, "setAiVoice", "setAiVoice(Ljava/lang/String;)V", 0, 27);
                    composer.k0(created);
                    voiceSetter = created;
                }
                final xo2 voiceFunction = (xo2)voiceSetter;
                final zk3 voiceModifier = gg5.e(modifier, 1.0f);
                ad2.f(aiVoice, (ev1)voiceFunction, voiceModifier, false, false, null, u05.C, null, null, null, u05.D, false, null, null, null, true, 0, 0, null, null, composer, 1573248, 12583296, 8253368);
                final float aiSpeed = settings.aiSpeed;
                // Speed and volume share the range 0.5 to 2.0, each held in its own vf0 instance.
                final vf0 speedRange = new vf0(0.5f, 2.0f);
                final boolean speedChanged = composer.h(viewModel);
                Object speedSetter = composer.P();
                if (speedChanged || speedSetter == empty) {
                    speedSetter = new TtsAiSetterReference(1, viewModel, TtsSettingsViewModel.class, "setAiSpeed", "setAiSpeed(F)V", 0, 28);
                    composer.k0(speedSetter);
                }
                ef2.i("\u8bed\u901f", aiSpeed, speedRange, (ev1)(xo2)speedSetter, composer, 6);
                final float aiVolume = settings.aiVolume;
                final vf0 volumeRange = new vf0(0.5f, 2.0f);
                final boolean volumeChanged = composer.h(viewModel);
                Object volumeSetter = composer.P();
                if (volumeChanged || volumeSetter == empty) {
                    final TtsAiSetterReference created = new TtsAiSetterReference(1, viewModel, TtsSettingsViewModel.class, "setAiVolume", "setAiVolume(F)V", 0, 29);
                    composer.k0(created);
                    volumeSetter = created;
                }
                ef2.i("\u97f3\u91cf\uff08MiniMax\uff09", aiVolume, volumeRange, (ev1)(xo2)volumeSetter, composer, 6);
                // A column of the pitch label and slider. For example, an aiPitch of 5 is shown
                // appended to the prefix as "5", and the slider receives 5.0f.
                final oh0 pitchPolicy = mh0.a(top, start, composer, 0);
                final int pitchKeyHash = Long.hashCode(composer.T);
                final e64 pitchLocals = composer.l();
                final zk3 pitchModifier = oy0.A(composer, modifier);
                composer.e0();
                if (composer.S) {
                    composer.k(constructor);
                }
                else {
                    composer.n0();
                }
                hc2.W(setMeasurePolicy, composer, pitchPolicy);
                hc2.W(setLocals, composer, pitchLocals);
                p04.w(pitchKeyHash, composer, setKeyHash, composer, setCompositeKey);
                hc2.W(setModifier, composer, pitchModifier);
                qv5.b("\u97f3\u8c03\uff08MiniMax\uff09\uff1a" + aiPitch, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, wd2.H(composer).l, composer, 0, 0, 131070);
                final float pitchValue = aiPitch;
                final boolean pitchChanged = composer.h(viewModel);
                Object onPitchChange = composer.P();
                if (pitchChanged || onPitchChange == empty) {
                    onPitchChange = new ViewModelCallbackLambda(29, viewModel);
                    composer.k0(onPitchChange);
                }
                // The range -12 to 12 spans 24, and the 23 passed here is that span minus one,
                // just as 39 sits beside the 10 to 50 steps range on the image page.
                bh5.a(pitchValue, (ev1)onPitchChange, null, false, new vf0(-12.0f, 12.0f), 23, null, null, composer, 196608, 460);
                // Pairs with the e0 call of the pitch column.
                composer.p(true);
                final tw5 noteStyle = wd2.H(composer).o;
                qv5.b("OpenAI \u4f1a\u5ffd\u7565\u97f3\u91cf\u4e0e\u97f3\u8c03\uff1b\u76f8\u540c\u53c2\u6570\u4f1a\u590d\u7528\u672c\u5730\u8bed\u97f3\u7f13\u5b58\u3002", null, wd2.z(composer).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, noteStyle, composer, 6, 0, 131066);
                composer.p(false);
            }
            // The footer row is built after either branch, so both engine types get the preview
            // button and the message line.
            final n15 footerPolicy = m15.a(startArrangement, centerVertically, composer, 48);
            final int footerKeyHash = Long.hashCode(composer.T);
            final e64 footerLocals = composer.l();
            final zk3 footerModifier = oy0.A(composer, modifier);
            ln0.c.getClass();
            final xo0 footerConstructor = kn0.b;
            composer.e0();
            if (composer.S) {
                composer.k(footerConstructor);
            }
            else {
                composer.n0();
            }
            hc2.W(kn0.f, composer, footerPolicy);
            hc2.W(kn0.e, composer, footerLocals);
            final Integer footerKeyHashBoxed = footerKeyHash;
            hc2.W(kn0.g, composer, footerKeyHashBoxed);
            hc2.U(composer, kn0.h);
            hc2.W(kn0.d, composer, footerModifier);
            final boolean previewChanged = composer.h(viewModel);
            Object onPreview = composer.P();
            if (previewChanged || onPreview == empty) {
                onPreview = new TtsActionReference(0, viewModel, TtsSettingsViewModel.class, "preview", "preview()V", 0, 11);
                composer.k0(onPreview);
            }
            // Enabled only while previewing is false. previewing is read from uiState on every
            // pass.
            pe3.j0((uu1)(xo2)onPreview, null, !((TtsUiState)uiState.getValue()).previewing, null, null, null, vk6.D(462706920, new ButtonLabelLambda(uiState, 8), composer), composer, 805306368, 506);
            final String message = ((TtsUiState)uiState.getValue()).message;
            // The null path and the non-null path pass b0 keys that differ by one; keep them
            // distinct.
            if (message == null) {
                composer.b0(-1522677478);
                composer.p(false);
            }
            else {
                composer.b0(-1522677477);
                final tw5 messageStyle = ((v86)composer.j(x86.a)).o;
                final long messageColor = ((dh0)composer.j(fh0.a)).s;
                qv5.b(message, dw4.L(modifier, 8.0f, 0.0f, 0.0f, 0.0f, 14), messageColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, messageStyle, composer, 48, 0, 131064);
                composer.p(false);
            }
            // These three p(true) calls pair with the e0 calls of the footer row, the scrolling
            // column and the outer column, innermost first.
            composer.p(true);
            composer.p(true);
            composer.p(true);
        }
        else {
            composer.V();
        }
        return na6.a;
    }
    
    @Override
    public final Object A(final Object scopeArg, final Object composerArg, final Object changedArg) {
        final int kind = this.kind;
        final wk3 modifier = wk3.b;
        final og0 empty = rn0.a;
        final na6 unit = na6.a;
        final Object captured3 = this.captured3;
        final Object captured2 = this.captured2;
        final Object captured0 = this.captured0;
        final Object captured1 = this.captured1;
        // Always true, so in case 5 and in the default case the second test argument reduces to
        // whether the masked bits differ from 0x12.
        final boolean shouldRender = true;
        switch (kind) {
            // Builds the image generation page: a header row, a scrolling column of provider, URL,
            // key, model and size fields, a block shown only for ImageGenProvider.NOVELAI, a
            // button row, and an optional image.
            case 0: {
                final uu1 onBack = (uu1)captured1;
                final ImageGenSettings settings = (ImageGenSettings)captured2;
                final ImageGenSettingsViewModel viewModel = (ImageGenSettingsViewModel)captured3;
                final jo3 uiState = (jo3)captured0;
                final x10 scope = (x10)scopeArg;
                final xw1 composer = (xw1)composerArg;
                final int change = (Integer)changedArg;
                scope.getClass();
                if (composer.S(change & 0x1, (change & 0x11) != 0x10)) {
                    final go1 fillMaxSize = gg5.c;
                    final zk3 columnModifier = h10.U(fillMaxSize);
                    final eu start = ws0.w;
                    final in top = mn.c;
                    final oh0 columnPolicy = mh0.a(top, start, composer, 0);
                    final int keyHash = Long.hashCode(composer.T);
                    final e64 locals = composer.l();
                    final zk3 materialized = oy0.A(composer, columnModifier);
                    ln0.c.getClass();
                    final xo0 constructor = kn0.b;
                    composer.e0();
                    if (composer.S) {
                        composer.k(constructor);
                    }
                    else {
                        composer.n0();
                    }
                    final lj setMeasurePolicy = kn0.f;
                    hc2.W(setMeasurePolicy, composer, columnPolicy);
                    final lj setLocals = kn0.e;
                    hc2.W(setLocals, composer, locals);
                    final Integer keyHashBoxed = keyHash;
                    final lj setKeyHash = kn0.g;
                    hc2.W(setKeyHash, composer, keyHashBoxed);
                    final fd setCompositeKey = kn0.h;
                    hc2.U(composer, setCompositeKey);
                    final lj setModifier = kn0.d;
                    hc2.W(setModifier, composer, materialized);
                    final wk3 baseModifier = wk3.b;
                    final zk3 headerModifier = dw4.I(gg5.e(baseModifier, 1.0f), 4.0f, 6.0f);
                    final fu centerVertically = ws0.u;
                    final hn startArrangement = mn.a;
                    final n15 rowPolicy = m15.a(startArrangement, centerVertically, composer, 48);
                    final int rowKeyHash = Long.hashCode(composer.T);
                    final e64 rowLocals = composer.l();
                    final zk3 rowModifier = oy0.A(composer, headerModifier);
                    composer.e0();
                    if (composer.S) {
                        composer.k(constructor);
                    }
                    else {
                        composer.n0();
                    }
                    hc2.W(setMeasurePolicy, composer, rowPolicy);
                    hc2.W(setLocals, composer, rowLocals);
                    p04.w(rowKeyHash, composer, setKeyHash, composer, setCompositeKey);
                    hc2.W(setModifier, composer, rowModifier);
                    ro2.d(onBack, null, false, null, null, i76.a, composer, 1572864, 62);
                    final ub1 localTypography = x86.a;
                    final tw5 titleStyle = ((v86)composer.j(localTypography)).g;
                    qv5.b("\u751f\u56fe API", null, 0L, 0L, qt1.m, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572870, 0, 131006);
                    composer.p(true);
                    final zk3 scrollModifier = dw4.J(h10.T(h10.E(fillMaxSize), h10.R(composer), true), 20.0f, 0.0f, 2);
                    final oh0 contentPolicy = mh0.a(new kn(14.0f, new oc(20)), start, composer, 6);
                    final int contentKeyHash = Long.hashCode(composer.T);
                    final e64 contentLocals = composer.l();
                    final zk3 contentModifier = oy0.A(composer, scrollModifier);
                    composer.e0();
                    if (composer.S) {
                        composer.k(constructor);
                    }
                    else {
                        composer.n0();
                    }
                    hc2.W(setMeasurePolicy, composer, contentPolicy);
                    hc2.W(setLocals, composer, contentLocals);
                    p04.w(contentKeyHash, composer, setKeyHash, composer, setCompositeKey);
                    hc2.W(setModifier, composer, contentModifier);
                    final tw5 bodyStyle = ((v86)composer.j(localTypography)).l;
                    final ub1 localColors = fh0.a;
                    qv5.b("\u586b\u597d Base URL \u4e0e\u6a21\u578b\u540e\uff0c\u672c\u9875\u914d\u7f6e\u4f18\u5148\u4e8e\u300c\u6a21\u578b\u5206\u914d\u300d\u7684\u751f\u56fe\u6a21\u578b\uff1b\u6e05\u7a7a\u6a21\u578b\u540d\u5373\u53ef\u56de\u843d\u3002API Key \u52a0\u5bc6\u5b58\u50a8\u5728\u672c\u673a\u3002", null, ((dh0)composer.j(localColors)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066);
                    Object providerExpandedHolder = composer.P();
                    if (providerExpandedHolder == empty) {
                        providerExpandedHolder = jh2.E(Boolean.FALSE);
                        composer.k0(providerExpandedHolder);
                    }
                    final jo3 providerExpanded = (jo3)providerExpandedHolder;
                    final boolean isProviderExpanded = (Boolean)providerExpanded.getValue();
                    Object onProviderExpandedChange = composer.P();
                    if (onProviderExpandedChange == empty) {
                        onProviderExpandedChange = new StateWriteLambda(providerExpanded, 19);
                        composer.k0(onProviderExpandedChange);
                    }
                    pe3.U(isProviderExpanded, (ev1)onProviderExpandedChange, null, vk6.D(626172577, new ImageGenContentLambda(settings, providerExpanded, viewModel, 2), composer), composer, 3120);
                    final String baseUrl = settings.baseUrl;
                    final int steps = settings.steps;
                    final boolean baseUrlChanged = composer.h(viewModel);
                    Object baseUrlSetter = composer.P();
                    if (baseUrlChanged || baseUrlSetter == empty) {
                        baseUrlSetter = new BoundMethodReference(1, viewModel, ImageGenSettingsViewModel.class, "setBaseUrl", "setBaseUrl(Ljava/lang/String;)V", 0, 7);
                        composer.k0(baseUrlSetter);
                    }
                    final xo2 baseUrlFunction = (xo2)baseUrlSetter;
                    final zk3 baseUrlModifier = gg5.e(baseModifier, 1.0f);
                    ad2.f(baseUrl, (ev1)baseUrlFunction, baseUrlModifier, false, false, null, i76.c, null, null, null, vk6.D(2069275570, new ImageGenHintLambda(settings, 0), composer), false, null, null, null, true, 0, 0, null, null, composer, 1573248, 12583296, 8253368);
                    // As on the speech page, the key field starts as "" and is not seeded from
                    // settings.
                    Object keyHolder = composer.P();
                    if (keyHolder == empty) {
                        keyHolder = jh2.E("");
                        composer.k0(keyHolder);
                    }
                    final jo3 apiKeyInput = (jo3)keyHolder;
                    final String apiKey = (String)apiKeyInput.getValue();
                    final x44 passwordTransformation = new x44();
                    final zk3 keyModifier = gg5.e(baseModifier, 1.0f);
                    Object onKeyChange = composer.P();
                    if (onKeyChange == empty) {
                        onKeyChange = new StateWriteLambda(apiKeyInput, 21);
                        composer.k0(onKeyChange);
                    }
                    ad2.f(apiKey, (ev1)onKeyChange, keyModifier, false, false, null, i76.d, null, null, vk6.D(-1992297735, new CapturedPairLambda(15, viewModel, apiKeyInput), composer), vk6.D(-37760855, new StateContentLambda(uiState, 10), composer), false, passwordTransformation, null, null, true, 0, 0, null, null, composer, 806879664, 12583296, 8236472);
                    // The clear-key button is added only while hasApiKey is true. The else path
                    // keeps the b0/p pairing under its own key.
                    if (((ImageGenUiState)uiState.getValue()).hasApiKey) {
                        composer.b0(-771161972);
                        final boolean clearChanged = composer.h(viewModel);
                        Object onClear = composer.P();
                        if (clearChanged || onClear == empty) {
                            onClear = new NoArgMethodReference(0, viewModel, ImageGenSettingsViewModel.class, "clearApiKey", "clearApiKey()V", 0, 12);
                            composer.k0(onClear);
                        }
                        pe3.j0((uu1)(xo2)onClear, null, false, null, null, null, i76.f, composer, 805306368, 510);
                        composer.p(false);
                    }
                    else {
                        composer.b0(-771059145);
                        composer.p(false);
                    }
                    final String model = settings.model;
                    final boolean modelChanged = composer.h(viewModel);
                    Object modelSetter = composer.P();
                    if (modelChanged || modelSetter == empty) {
                        modelSetter = new BoundMethodReference(1, viewModel, ImageGenSettingsViewModel.class, "setModel", "setModel(Ljava/lang/String;)V", 0, 8);
                        composer.k0(modelSetter);
                    }
                    final xo2 modelFunction = (xo2)modelSetter;
                    final zk3 modelModifier = gg5.e(baseModifier, 1.0f);
                    ad2.f(model, (ev1)modelFunction, modelModifier, false, false, null, i76.g, null, null, null, vk6.D(539434858, new ImageGenHintLambda(settings, 1), composer), false, null, null, null, true, 0, 0, null, null, composer, 1573248, 12583296, 8253368);
                    // The size menu flag lives outside the box so that the size field and dg.a
                    // read the same state.
                    Object sizeMenuHolder = composer.P();
                    if (sizeMenuHolder == empty) {
                        sizeMenuHolder = jh2.E(Boolean.FALSE);
                        composer.k0(sizeMenuHolder);
                    }
                    final jo3 sizeMenuExpanded = (jo3)sizeMenuHolder;
                    final ve3 boxPolicy = t10.c(ws0.k, false);
                    final int boxKeyHash = Long.hashCode(composer.T);
                    final e64 boxLocals = composer.l();
                    final zk3 boxModifier = oy0.A(composer, baseModifier);
                    composer.e0();
                    if (composer.S) {
                        composer.k(constructor);
                    }
                    else {
                        composer.n0();
                    }
                    hc2.W(setMeasurePolicy, composer, boxPolicy);
                    hc2.W(setLocals, composer, boxLocals);
                    p04.w(boxKeyHash, composer, setKeyHash, composer, setCompositeKey);
                    hc2.W(setModifier, composer, boxModifier);
                    final String size = settings.size;
                    final boolean sizeChanged = composer.h(viewModel);
                    Object sizeSetter = composer.P();
                    if (sizeChanged || sizeSetter == empty) {
                        sizeSetter = new BoundMethodReference(1, viewModel, ImageGenSettingsViewModel.class, "setSize", "setSize(Ljava/lang/String;)V", 0, 5);
                        composer.k0(sizeSetter);
                    }
                    final xo2 sizeFunction = (xo2)sizeSetter;
                    final zk3 sizeModifier = gg5.e(baseModifier, 1.0f);
                    ad2.f(size, (ev1)sizeFunction, sizeModifier, false, false, null, i76.h, vk6.D(1342435082, new ImageGenHintLambda(settings, 2), composer), null, vk6.D(-920091960, new StateContentLambda(sizeMenuExpanded, 11), composer), vk6.D(-778659720, new ImageGenHintLambda(settings, 3), composer), false, null, null, null, true, 0, 0, null, null, composer, 819462528, 12583296, 8252728);
                    final boolean isSizeMenuExpanded = (Boolean)sizeMenuExpanded.getValue();
                    Object onSizeMenuDismiss = composer.P();
                    if (onSizeMenuDismiss == empty) {
                        onSizeMenuDismiss = new StateActionLambda(sizeMenuExpanded, 14);
                        composer.k0(onSizeMenuDismiss);
                    }
                    dg.a(isSizeMenuExpanded, (uu1)onSizeMenuDismiss, null, 0L, null, null, null, 0L, 0.0f, vk6.D(-2050907914, new ImageGenContentLambda(settings, viewModel, sizeMenuExpanded), composer), composer, 48, 2044);
                    // Pairs with the e0 call of the box around the size field and its menu.
                    composer.p(true);
                    // ImageGenProvider.NOVELAI adds a sampler picker, a steps slider from 10 to
                    // 50, a relevance slider from 1 to 10, and a negative prompt field.
                    if (settings.provider == ImageGenProvider.NOVELAI) {
                        composer.b0(-768306283);
                        Object samplerHolder = composer.P();
                        if (samplerHolder == empty) {
                            samplerHolder = jh2.E(Boolean.FALSE);
                            composer.k0(samplerHolder);
                        }
                        final jo3 samplerExpanded = (jo3)samplerHolder;
                        final boolean isSamplerExpanded = (Boolean)samplerExpanded.getValue();
                        Object onSamplerExpandedChange = composer.P();
                        if (onSamplerExpandedChange == empty) {
                            onSamplerExpandedChange = new StateWriteLambda(samplerExpanded, 20);
                            composer.k0(onSamplerExpandedChange);
                        }
                        pe3.U(isSamplerExpanded, (ev1)onSamplerExpandedChange, null, vk6.D(1493928563, new ImageGenContentLambda(settings, samplerExpanded, viewModel, 1), composer), composer, 3120);
                        final oh0 stepsPolicy = mh0.a(top, start, composer, 0);
                        final int stepsKeyHash = Long.hashCode(composer.T);
                        final e64 stepsLocals = composer.l();
                        final zk3 stepsModifier = oy0.A(composer, baseModifier);
                        composer.e0();
                        if (composer.S) {
                            composer.k(constructor);
                        }
                        else {
                            composer.n0();
                        }
                        hc2.W(setMeasurePolicy, composer, stepsPolicy);
                        hc2.W(setLocals, composer, stepsLocals);
                        p04.w(stepsKeyHash, composer, setKeyHash, composer, setCompositeKey);
                        hc2.W(setModifier, composer, stepsModifier);
                        // The int steps is appended as-is. For example, 28 shows the prefix
                        // followed by "28", and the slider below receives 28.0f.
                        qv5.b("\u91c7\u6837\u6b65\u6570\uff1a" + steps, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((v86)composer.j(localTypography)).l, composer, 0, 0, 131070);
                        final float stepsValue = steps;
                        final boolean stepsChanged = composer.h(viewModel);
                        Object onStepsChange = composer.P();
                        if (stepsChanged || onStepsChange == empty) {
                            onStepsChange = new ImageGenSliderLambda(viewModel, 0);
                            composer.k0(onStepsChange);
                        }
                        bh5.a(stepsValue, (ev1)onStepsChange, null, false, new vf0(10.0f, 50.0f), 39, null, null, composer, 196608, 460);
                        // Pairs with the e0 call of the steps column.
                        composer.p(true);
                        final oh0 scalePolicy = mh0.a(top, start, composer, 0);
                        final int scaleKeyHash = Long.hashCode(composer.T);
                        final e64 scaleLocals = composer.l();
                        final zk3 scaleModifier = oy0.A(composer, baseModifier);
                        composer.e0();
                        if (composer.S) {
                            composer.k(constructor);
                        }
                        else {
                            composer.n0();
                        }
                        hc2.W(setMeasurePolicy, composer, scalePolicy);
                        hc2.W(setLocals, composer, scaleLocals);
                        p04.w(scaleKeyHash, composer, setKeyHash, composer, setCompositeKey);
                        hc2.W(setModifier, composer, scaleModifier);
                        // Locale.ROOT keeps '.' as the decimal separator whatever the device
                        // locale. "%.1f" rounds half up, so a scale of 7.25f prints "7.3" and 5.0f
                        // prints "5.0".
                        final Locale locale = Locale.ROOT;
                        final Object[] formatArgs = new Object[1];
                        formatArgs[0] = settings.scale;
                        qv5.b("\u63d0\u793a\u8bcd\u76f8\u5173\u5ea6\uff1a".concat(String.format(locale, "%.1f", Arrays.copyOf(formatArgs, 1))), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((v86)composer.j(localTypography)).l, composer, 0, 0, 131070);
                        final float scale = settings.scale;
                        final boolean scaleChanged = composer.h(viewModel);
                        Object onScaleChange = composer.P();
                        if (scaleChanged || onScaleChange == empty) {
                            onScaleChange = new ImageGenSliderLambda(viewModel, 1);
                            composer.k0(onScaleChange);
                        }
                        bh5.a(scale, (ev1)onScaleChange, null, false, new vf0(1.0f, 10.0f), 0, null, null, composer, 0, 492);
                        // Pairs with the e0 call of the scale column.
                        composer.p(true);
                        final String negativePrompt = settings.negativePrompt;
                        final boolean negativeChanged = composer.h(viewModel);
                        Object negativeSetter = composer.P();
                        if (negativeChanged || negativeSetter == empty) {
                            negativeSetter = new BoundMethodReference(1, viewModel, ImageGenSettingsViewModel.class, "setNegativePrompt", "setNegativePrompt(Ljava/lang/String;)V", 0, 6);
                            composer.k0(negativeSetter);
                        }
                        final xo2 negativeFunction = (xo2)negativeSetter;
                        final zk3 negativeModifier = gg5.e(baseModifier, 1.0f);
                        ad2.f(negativePrompt, (ev1)negativeFunction, negativeModifier, false, false, null, i76.k, null, null, null, i76.l, false, null, null, null, false, 0, 2, null, null, composer, 1573248, 805306752, 7860152);
                        composer.p(false);
                    }
                    else {
                        composer.b0(-765321417);
                        composer.p(false);
                    }
                    final n15 buttonRowPolicy = m15.a(startArrangement, centerVertically, composer, 48);
                    final int buttonRowKeyHash = Long.hashCode(composer.T);
                    final e64 buttonRowLocals = composer.l();
                    final zk3 buttonRowModifier = oy0.A(composer, baseModifier);
                    composer.e0();
                    if (composer.S) {
                        composer.k(constructor);
                    }
                    else {
                        composer.n0();
                    }
                    hc2.W(setMeasurePolicy, composer, buttonRowPolicy);
                    hc2.W(setLocals, composer, buttonRowLocals);
                    p04.w(buttonRowKeyHash, composer, setKeyHash, composer, setCompositeKey);
                    hc2.W(setModifier, composer, buttonRowModifier);
                    final boolean testChanged = composer.h(viewModel);
                    Object onTest = composer.P();
                    if (testChanged || onTest == empty) {
                        onTest = new NoArgMethodReference(0, viewModel, ImageGenSettingsViewModel.class, "testGenerate", "testGenerate()V", 0, 11);
                        composer.k0(onTest);
                    }
                    // Enabled only while generating is false. generating is read from uiState on
                    // every pass.
                    pe3.j0((uu1)(xo2)onTest, null, !((ImageGenUiState)uiState.getValue()).generating, null, null, null, vk6.D(1090518508, new ButtonLabelLambda(uiState, 3), composer), composer, 805306368, 506);
                    final String message = ((ImageGenUiState)uiState.getValue()).message;
                    // The null path and the non-null path pass b0 keys that differ by one; keep
                    // them distinct.
                    if (message == null) {
                        composer.b0(1905100406);
                        composer.p(false);
                    }
                    else {
                        composer.b0(1905100407);
                        final tw5 messageStyle = ((v86)composer.j(localTypography)).o;
                        final long messageColor = ((dh0)composer.j(localColors)).s;
                        qv5.b(message, dw4.L(baseModifier, 8.0f, 0.0f, 0.0f, 0.0f, 14), messageColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, messageStyle, composer, 48, 0, 131064);
                        composer.p(false);
                    }
                    // Pairs with the e0 call of the button row, so the message sits inside that
                    // row.
                    composer.p(true);
                    final String imagePath = ((ImageGenUiState)uiState.getValue()).imagePath;
                    // The image is added only while imagePath is non-null, and it comes after the
                    // button row.
                    if (imagePath == null) {
                        composer.b0(-764000663);
                        composer.p(false);
                    }
                    else {
                        composer.b0(-764000662);
                        bd2.a(imagePath, "\u6d4b\u8bd5\u751f\u6210\u7684\u56fe\u7247", dw4.L(gg5.h(gg5.e(baseModifier, 1.0f), 0.0f, 320.0f, 1), 0.0f, 0.0f, 0.0f, 24.0f, 7), ds0.b, composer, 1573296, 1976);
                        composer.p(false);
                    }
                    // These two p(true) calls pair with the e0 calls of the scrolling column and
                    // the outer column, in that order.
                    composer.p(true);
                    composer.p(true);
                }
                else {
                    composer.V();
                }
                return unit;
            }
            // Sets up a layout with optional prefetch. u03 and to5 are created once, and the
            // measure block is rebuilt from contentFactory and measurePolicy.
            case 1: {
                final e13 prefetchState = (e13)captured1;
                zk3 layoutModifier = (zk3)captured2;
                final oy2 measurePolicy = (oy2)captured3;
                final jo3 itemProviderState = (jo3)captured0;
                final h55 stateHolder = (h55)scopeArg;
                final xw1 composer = (xw1)composerArg;
                ((Integer)changedArg).getClass();
                // Both holders are built only when their slots return rn0.a. A different
                // stateHolder passed later is not used by the stored u03.
                Object factoryHolder = composer.P();
                if (factoryHolder == empty) {
                    factoryHolder = new u03(stateHolder, new StateActionLambda(itemProviderState, 20));
                    composer.k0(factoryHolder);
                }
                final u03 contentFactory = (u03)factoryHolder;
                Object subcomposeHolder = composer.P();
                if (subcomposeHolder == empty) {
                    subcomposeHolder = new to5(new w03(contentFactory));
                    composer.k0(subcomposeHolder);
                }
                final to5 subcomposeState = (to5)subcomposeHolder;
                // Prefetch scheduling runs only when a prefetch state exists. With null, the else
                // branch keeps the b0/p pairing and no a46 is added to the modifier.
                if (prefetchState != null) {
                    composer.b0(1743490539);
                    composer.b0(887527095);
                    // A non-null hd4.a is used as the scheduler, and the per-view lookup is
                    // skipped.
                    fd4 scheduler = hd4.a;
                    if (scheduler != null) {
                        composer.b0(1345554384);
                    }
                    else {
                        composer.b0(1345603457);
                        final View view = (View)composer.j(ae.f);
                        final boolean viewChanged = composer.f(view);
                        Object schedulerHolder = composer.P();
                        if (viewChanged || schedulerHolder == empty) {
                            // One scheduler is kept per view, stored in the view's tag
                            final Object tag = view.getTag(R.id.compose_prefetch_scheduler);
                            // A tag of any other type counts as absent, and a new ih overwrites
                            // it.
                            if (tag instanceof fd4) {
                                schedulerHolder = (fd4)tag;
                            }
                            else {
                                schedulerHolder = null;
                            }
                            if (schedulerHolder == null) {
                                schedulerHolder = new ih(view);
                                view.setTag(R.id.compose_prefetch_scheduler, schedulerHolder);
                            }
                            // The stored scheduler is replaced only when the view changes; the tag
                            // keeps later compositions on the same view on one ih.
                            composer.k0(schedulerHolder);
                        }
                        scheduler = (fd4)schedulerHolder;
                    }
                    composer.p(false);
                    composer.p(false);
                    // The array and the changed flags name the same four objects. Add or remove a
                    // key in both places.
                    final Object[] keys = { prefetchState, contentFactory, subcomposeState, scheduler };
                    final boolean keysChanged = composer.f(prefetchState) | composer.h(contentFactory) | composer.h(subcomposeState) | composer.h(scheduler);
                    Object effect = composer.P();
                    if (keysChanged || effect == empty) {
                        effect = new aj(prefetchState, contentFactory, subcomposeState, scheduler, 6);
                        composer.k0(effect);
                    }
                    ti4.J(keys, (ev1)effect, composer);
                    composer.p(false);
                }
                else {
                    composer.b0(1744076749);
                    composer.p(false);
                }
                final int prefetchFlag = f13.a;
                if (prefetchState != null) {
                    final zk3 withPrefetch = layoutModifier.e(new a46(prefetchState));
                    // If e returns null, the original layoutModifier is kept.
                    if (withPrefetch != null) {
                        layoutModifier = withPrefetch;
                    }
                }
                final boolean policyChanged = composer.f(contentFactory) | composer.f(measurePolicy);
                Object measureBlock = composer.P();
                if (policyChanged || measureBlock == empty) {
                    measureBlock = new CapturedPairLambda(18, contentFactory, measurePolicy);
                    composer.k0(measureBlock);
                }
                // The 8 here is the fixed flag value passed to qo5.b in this branch.
                qo5.b(subcomposeState, layoutModifier, (hv1)measureBlock, composer, 8);
                return unit;
            }
            case 2: {
                return this.renderProviderSettings(scopeArg, composerArg, changedArg);
            }
            // Shows three group counts. The click lambdas are created only when their slots are
            // empty, so each one keeps the jo3 flag it was first built with.
            case 3: {
                final pl5 groupsState = (pl5)captured1;
                final jo3 firstFlag = (jo3)captured0;
                final jo3 secondFlag = (jo3)captured2;
                final jo3 thirdFlag = (jo3)captured3;
                final dz2 itemScope = (dz2)scopeArg;
                final xw1 composer = (xw1)composerArg;
                final int change = (Integer)changedArg;
                itemScope.getClass();
                if (composer.S(change & 0x1, (change & 0x11) != 0x10)) {
                    // The three sizes are read from three separate getValue calls on groupsState.
                    final int firstCount = ((ListGroups)groupsState.getValue()).firstGroup.size();
                    final int secondCount = ((ListGroups)groupsState.getValue()).secondGroup.size();
                    final int thirdCount = ((ListGroups)groupsState.getValue()).thirdGroup.size();
                    Object onFirst = composer.P();
                    if (onFirst == empty) {
                        onFirst = new StateFlagLambda(firstFlag, 15);
                        composer.k0(onFirst);
                    }
                    final uu1 onFirstClick = (uu1)onFirst;
                    Object onSecond = composer.P();
                    if (onSecond == empty) {
                        onSecond = new StateFlagLambda(secondFlag, 16);
                        composer.k0(onSecond);
                    }
                    final uu1 onSecondClick = (uu1)onSecond;
                    Object onThird = composer.P();
                    if (onThird == empty) {
                        onThird = new StateFlagLambda(thirdFlag, 17);
                        composer.k0(onThird);
                    }
                    pe3.d0(firstCount, secondCount, thirdCount, onFirstClick, onSecondClick, (uu1)onThird, dw4.J(modifier, 20.0f, 0.0f, 2), composer, 1797120);
                }
                else {
                    composer.V();
                }
                return unit;
            }
            // The tile click lambda is rebuilt when the selection state, the coroutine scope or
            // the target changes.
            case 4: {
                final TileStyle style = (TileStyle)captured1;
                final jo3 selectedState = (jo3)captured0;
                final iu0 coroutineScope = (iu0)captured2;
                final c23 target = (c23)captured3;
                final bk animatedScope = (bk)scopeArg;
                final xw1 composer = (xw1)composerArg;
                final int change = (Integer)changedArg;
                animatedScope.getClass();
                if (composer.S(change & 0x1, (change & 0x11) != 0x10)) {
                    final long containerColor = style.containerColor;
                    final e15 shape = f15.a(18.0f);
                    final z00 border = co6.c(1.0f, style.borderColor);
                    final boolean clickChanged = composer.f(selectedState) | composer.h(coroutineScope) | composer.f(target);
                    Object onClick = composer.P();
                    if (clickChanged || onClick == empty) {
                        onClick = new TileClickLambda(coroutineScope, selectedState, target, 9);
                        composer.k0(onClick);
                    }
                    sp5.a(z70.o(modifier, false, null, (uu1)onClick, 15), shape, containerColor, 0L, 0.0f, 0.0f, border, vk6.D(-1905359568, new TileContentLambda(style, 6), composer), composer, 12582912, 56);
                }
                else {
                    composer.V();
                }
                return unit;
            }
            case 5: {
                final hv1 label = (hv1)captured2;
                final os0 owner = (os0)captured3;
                final iv1 content = (iv1)captured0;
                final uu1 onClick = (uu1)captured1;
                final ns0 itemScope = (ns0)scopeArg;
                final xw1 composer = (xw1)composerArg;
                int change = (Integer)changedArg;
                // The low bits are filled in only when bits 0x6 are unset. For example, change 0
                // becomes 4 when f(itemScope) is true and 2 otherwise.
                if ((change & 0x6) == 0x0) {
                    change |= composer.f(itemScope) ? 4 : 2;
                }
                // With change 0x12 the test argument is false; with 0x14 or 0x16 it is true.
                if (composer.S(change & 0x1, (change & 0x13) == 0x12 ? false : shouldRender)) {
                    final String text = (String)label.B(composer, 0);
                    // A label for which qn5.m0 holds is passed to tc2.c with the message. The call
                    // below runs only if tc2.c returns.
                    if (qn5.m0(text)) {
                        tc2.c("Label must not be blank");
                    }
                    owner.getClass();
                    // For example, change 4 shifted left by 9 gives 0x800, and masking with 0x1C00
                    // keeps 0x800. Only bits 0x7 of change reach the callee.
                    dw4.a.n(text, Boolean.TRUE, itemScope, content, onClick, composer, change << 9 & 0x1C00);
                }
                else {
                    composer.V();
                }
                return unit;
            }
            // Built through the five-argument Object constructor, which stores its fourth argument
            // in captured0. The call order is therefore (firstText, firstAction, secondText,
            // secondAction, 6).
            case 6: {
                final String firstText = (String)captured1;
                final ev1 firstAction = (ev1)captured2;
                final String secondText = (String)captured3;
                final ev1 secondAction = (ev1)captured0;
                final dz2 itemScope = (dz2)scopeArg;
                final xw1 composer = (xw1)composerArg;
                final int change = (Integer)changedArg;
                itemScope.getClass();
                if (composer.S(change & 0x1, (change & 0x11) != 0x10)) {
                    vk6.d(gg5.e(modifier, 1.0f), f15.a(30.0f), 0L, 0L, 10.0f, vk6.D(1486250759, new CardContentLambda(firstText, firstAction, secondText, secondAction, 3), composer), composer, 221190, 12);
                }
                else {
                    composer.V();
                }
                return unit;
            }
            case 7: {
                final wb3 firstLauncher = (wb3)captured1;
                final wb3 secondLauncher = (wb3)captured2;
                final ProfileEditorViewModel viewModel = (ProfileEditorViewModel)captured3;
                // captured0 is cast to jo3 but used only through the pl5 type.
                final pl5 editorState = (jo3)captured0;
                final dz2 itemScope = (dz2)scopeArg;
                final xw1 composer = (xw1)composerArg;
                final int change = (Integer)changedArg;
                itemScope.getClass();
                if (composer.S(change & 0x1, (change & 0x11) != 0x10)) {
                    final ProfileEditorState state = (ProfileEditorState)editorState.getValue();
                    final boolean firstChanged = composer.h(firstLauncher);
                    Object onFirst = composer.P();
                    if (firstChanged || onFirst == empty) {
                        onFirst = new LaunchLambda(firstLauncher, 1);
                        composer.k0(onFirst);
                    }
                    final uu1 onFirstClick = (uu1)onFirst;
                    final boolean secondChanged = composer.h(secondLauncher);
                    Object onSecond = composer.P();
                    if (secondChanged || onSecond == empty) {
                        onSecond = new LaunchLambda(secondLauncher, 2);
                        composer.k0(onSecond);
                    }
                    final uu1 onSecondClick = (uu1)onSecond;
                    final boolean nameChanged = composer.h(viewModel);
                    Object nameSetter = composer.P();
                    if (nameChanged || nameSetter == empty) {
                        nameSetter = new BoundMethodReference(1, viewModel, ProfileEditorViewModel.class, "setName", "setName(Ljava/lang/String;)V", 0, 21);
                        composer.k0(nameSetter);
                    }
                    final ev1 onNameChange = (ev1)(xo2)nameSetter;
                    final boolean subtitleChanged = composer.h(viewModel);
                    Object subtitleSetter = composer.P();
                    if (subtitleChanged || subtitleSetter == empty) {
                        subtitleSetter = new BoundMethodReference(1, viewModel, ProfileEditorViewModel.class, "setSubtitle", "setSubtitle(Ljava/lang/String;)V", 0, 22);
                        composer.k0(subtitleSetter);
                    }
                    final ev1 onSubtitleChange = (ev1)(xo2)subtitleSetter;
                    final boolean roleplayChanged = composer.h(viewModel);
                    Object roleplaySetter = composer.P();
                    if (roleplayChanged || roleplaySetter == empty) {
                        roleplaySetter = new BoundMethodReference(1, viewModel, ProfileEditorViewModel.class, "setRoleplay", "setRoleplay(Z)V", 0, 23);
                        composer.k0(roleplaySetter);
                    }
                    nc2.d(state, onFirstClick, onSecondClick, onNameChange, onSubtitleChange, (ev1)(xo2)roleplaySetter, composer, 0);
                }
                else {
                    composer.V();
                }
                return unit;
            }
            case 8: {
                return this.renderBanner(scopeArg, composerArg, changedArg);
            }
            // Built through the (target, firstAction, secondAction, onChange, kind) constructor,
            // as case 10 is.
            case 9: {
                final ListItemModel model = (ListItemModel)captured2;
                final uu1 firstAction = (uu1)captured1;
                final uu1 secondAction = (uu1)captured3;
                final ev1 onChange = (ev1)captured0;
                final dz2 itemScope = (dz2)scopeArg;
                final xw1 composer = (xw1)composerArg;
                final int change = (Integer)changedArg;
                itemScope.getClass();
                if (composer.S(change & 0x1, (change & 0x11) != 0x10)) {
                    ro2.j(model.item, firstAction, secondAction, onChange, composer, 0);
                }
                else {
                    composer.V();
                }
                return unit;
            }
            case 10: {
                return this.renderVoiceList(scopeArg, composerArg, changedArg);
            }
            case 11: {
                return this.resolveModifier(scopeArg, composerArg, changedArg);
            }
            case 12: {
                return this.renderModelSelector(scopeArg, composerArg, changedArg);
            }
            default: {
                final String currentLabel = (String)captured1;
                final jo3 expanded = (jo3)captured0;
                final TtsSettingsViewModel viewModel = (TtsSettingsViewModel)captured2;
                final jo3 uiState = (jo3)captured3;
                final bl1 boxScope = (bl1)scopeArg;
                final xw1 composer = (xw1)composerArg;
                int change = (Integer)changedArg;
                boxScope.getClass();
                // When bits 0x6 are unset, bit 0x8 chooses between f and h. For example, change 0
                // uses f(boxScope) and becomes 4 if that returns true.
                if ((change & 0x6) == 0x0) {
                    change |= ((change & 0x8) == 0x0 ? composer.f(boxScope) : composer.h(boxScope)) ? 4 : 2;
                }
                if (composer.S(change & 0x1, (change & 0x13) == 0x12 ? false : shouldRender)) {
                    final zk3 anchorModifier = boxScope.b(gg5.e(modifier, 1.0f));
                    Object onValueChange = composer.P();
                    if (onValueChange == empty) {
                        // Created only once, and it captures nothing. The text shown comes from
                        // currentLabel; choosing a value goes through the dropdown.
                        onValueChange = new NoCaptureLambda(24);
                        composer.k0(onValueChange);
                    }
                    ad2.f(currentLabel, (ev1)onValueChange, anchorModifier, false, true, null, u05.r, null, null, vk6.D(-508068479, new StateContentLambda(expanded, 20), composer), null, false, null, null, null, false, 0, 0, null, null, composer, 806903856, 0, 8388008);
                    final boolean isExpanded = (Boolean)expanded.getValue();
                    Object onDismiss = composer.P();
                    if (onDismiss == empty) {
                        onDismiss = new DismissLambda(expanded, 6);
                        composer.k0(onDismiss);
                    }
                    // Shift binds before &, and & binds before |. So change 4 gives 6 | 0x20 =
                    // 0x26, and change 2 gives 0x16.
                    boxScope.a(isExpanded, (uu1)onDismiss, null, null, false, null, 0L, 0.0f, vk6.D(-465984934, new DropdownContentLambda(viewModel, expanded, uiState, 17), composer), composer, 48, 6 | change << 3 & 0x70);
                }
                else {
                    composer.V();
                }
                return unit;
            }
        }
    }

    /**
     * Sets kind to 5 and stores label, owner, content and onClick in captured2, captured3,
     * captured0 and captured1, which is the order case 5 reads them.
     */
    public VoiceSettingsRenderer(final hv1 label, final os0 owner, final iv1 content, final uu1 onClick) {
        this.kind = 5;
        this.captured2 = label;
        this.captured3 = owner;
        this.captured0 = content;
        this.captured1 = onClick;
    }

    /**
     * kind comes first here. The jo3 goes to captured0, and first, second and third go to
     * captured1 through captured3. A call with the int last picks the Object overload below, which
     * uses a different field order.
     */
    public VoiceSettingsRenderer(final int kind, final jo3 state, final Object first, final Object second, final Object third) {
        this.kind = kind;
        this.captured1 = first;
        this.captured0 = state;
        this.captured2 = second;
        this.captured3 = third;
    }

    /**
     * target goes to captured2, the two actions go to captured1 and captured3, and onChange goes
     * to captured0. Cases 9 and 10 read the slots in this order.
     */
    public VoiceSettingsRenderer(final Object target, final uu1 firstAction, final uu1 secondAction, final ev1 onChange, final int kind) {
        this.kind = kind;
        this.captured2 = target;
        this.captured1 = firstAction;
        this.captured3 = secondAction;
        this.captured0 = onChange;
    }

    /**
     * The fourth argument goes to captured0, not captured3. For example, case 6 expects first and
     * second text with their actions in that order.
     */
    public VoiceSettingsRenderer(final Object first, final Object second, final Object third, final Object fourth, final int kind) {
        this.kind = kind;
        this.captured1 = first;
        this.captured2 = second;
        this.captured3 = third;
        this.captured0 = fourth;
    }
}
