package unnamed;

/**
 * Selects one of 29 fixed pieces of content by kind (0 to 28). Any other kind, including a
 * negative one, falls to the default branch. The kind is fixed at construction, so one instance
 * always emits the same content.
 */
public final class SectionContentLambda implements BinaryOperation {
    public final int kind;

    public SectionContentLambda(final int kind) {
        this.kind = kind;
    }

    @Override
    public final Object combine(final Object value, final Object changed) {
        final int kind = this.kind;
        // Both are read once before the switch, though only some branches use INSTANCE.
        final wk3 INSTANCE = wk3.b;
        final na6 unit = na6.a;
        switch (kind) {
            case 0: {
                final xw1 composer = (xw1)value;
                final int intValue = (int)changed;
                // Only the low two bits of changed matter here. The first argument is bit 0. The
                // second is false only when those bits are 0b10: changed 2 gives S(0, false), 3
                // gives S(1, true) and 0 gives S(0, true). Every branch below repeats this test,
                // so a change to it must be made in all of them.
                if (composer.S(intValue & 0x1, (intValue & 0x3) != 0x2)) {
                    // This call passes only the text and the composer. The trailing 6, 0 and
                    // 262142 go with that argument shape and repeat unchanged in every other
                    // text-only branch.
                    qv5.b("\u4f5c\u8005\uff08\u53ef\u9009\uff09", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                else {
                    // Taken when S returns false: V() is called and nothing is emitted on this
                    // pass.
                    composer.V();
                }
                return unit;
            }
            case 1: {
                final xw1 composer2 = (xw1)value;
                final int intValue2 = (int)changed;
                if (composer2.S(intValue2 & 0x1, (intValue2 & 0x3) != 0x2)) {
                    // dw4.H is applied to INSTANCE first and gg5.k wraps its result, so the 9.0f
                    // value is applied before the 18.0f one. No text is passed for this icon.
                    o72.a(MetaStateUtils.v(), null, gg5.k(dw4.H(INSTANCE, 9.0f), 18.0f), 0L, composer2, 432, 8);
                }
                else {
                    composer2.V();
                }
                return unit;
            }
            case 2: {
                final xw1 composer3 = (xw1)value;
                final int intValue3 = (int)changed;
                if (composer3.S(intValue3 & 0x1, (intValue3 & 0x3) != 0x2)) {
                    qv5.b("\u81ea\u5b9a\u4e49\u7ae0\u8282\u6b63\u5219", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 6, 0, 262142);
                }
                else {
                    composer3.V();
                }
                return unit;
            }
            case 3: {
                final xw1 composer4 = (xw1)value;
                final int intValue4 = (int)changed;
                if (composer4.S(intValue4 & 0x1, (intValue4 & 0x3) != 0x2)) {
                    qv5.b("\u4f7f\u7528\u591a\u884c\u6a21\u5f0f\uff0c\u5339\u914d\u5b8c\u6574\u7ae0\u8282\u6807\u9898\u884c", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 6, 0, 262142);
                }
                else {
                    composer4.V();
                }
                return unit;
            }
            case 4: {
                final xw1 composer5 = (xw1)value;
                final int intValue5 = (int)changed;
                if (composer5.S(intValue5 & 0x1, (intValue5 & 0x3) != 0x2)) {
                    qv5.b("\u5e38\u9a7b\u6ce8\u5165", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 6, 0, 262142);
                }
                else {
                    composer5.V();
                }
                return unit;
            }
            case 5: {
                final xw1 composer6 = (xw1)value;
                final int intValue6 = (int)changed;
                if (composer6.S(intValue6 & 0x1, (intValue6 & 0x3) != 0x2)) {
                    qv5.b("\u5173\u952e\u8bcd\u89e6\u53d1", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 6, 0, 262142);
                }
                else {
                    composer6.V();
                }
                return unit;
            }
            case 6: {
                final xw1 composer7 = (xw1)value;
                final int intValue7 = (int)changed;
                if (composer7.S(intValue7 & 0x1, (intValue7 & 0x3) != 0x2)) {
                    // Same icon, 16.0f size and trailing 432, 8 as branch 22; only the text in the
                    // second argument differs.
                    o72.a(i76.t(), "\u5220\u9664\u6761\u76ee", gg5.k(INSTANCE, 16.0f), 0L, composer7, 432, 8);
                }
                else {
                    composer7.V();
                }
                return unit;
            }
            case 7: {
                final xw1 composer8 = (xw1)value;
                final int intValue8 = (int)changed;
                if (composer8.S(intValue8 & 0x1, (intValue8 & 0x3) != 0x2)) {
                    qv5.b("\u89e6\u53d1\u8bcd\uff08\u987f\u53f7\u5206\u9694\uff0c\u547d\u4e2d\u624d\u6ce8\u5165\uff09", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer8, 6, 0, 262142);
                }
                else {
                    composer8.V();
                }
                return unit;
            }
            case 8: {
                final xw1 composer9 = (xw1)value;
                final int intValue9 = (int)changed;
                if (composer9.S(intValue9 & 0x1, (intValue9 & 0x3) != 0x2)) {
                    qv5.b("\u6761\u76ee\u540d\uff08\u53ef\u9009\uff09", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer9, 6, 0, 262142);
                }
                else {
                    composer9.V();
                }
                return unit;
            }
            case 9: {
                final xw1 composer10 = (xw1)value;
                final int intValue10 = (int)changed;
                if (composer10.S(intValue10 & 0x1, (intValue10 & 0x3) != 0x2)) {
                    qv5.b("\u8bbe\u5b9a\u5185\u5bb9", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer10, 6, 0, 262142);
                }
                else {
                    composer10.V();
                }
                return unit;
            }
            case 10: {
                final xw1 composer11 = (xw1)value;
                final int intValue11 = (int)changed;
                if (composer11.S(intValue11 & 0x1, (intValue11 & 0x3) != 0x2)) {
                    qv5.b("\u89d2\u8272\u5361\u4f1a\u88ab\u79fb\u9664\uff1b\u5b83\u5199\u4e0b\u7684\u6279\u6ce8\u3001\u7b14\u8bb0\u4e0e\u4f1a\u8bdd\u4f1a\u4fdd\u7559\uff0c\u663e\u793a\u4e3a\u300c\u5df2\u5220\u9664\u89d2\u8272\u300d\u3002", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer11, 6, 0, 262142);
                }
                else {
                    composer11.V();
                }
                return unit;
            }
            case 11: {
                final xw1 composer12 = (xw1)value;
                final int intValue12 = (int)changed;
                if (composer12.S(intValue12 & 0x1, (intValue12 & 0x3) != 0x2)) {
                    qv5.b("\u540d\u79f0", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer12, 6, 0, 262142);
                }
                else {
                    composer12.V();
                }
                return unit;
            }
            case 12: {
                final xw1 composer13 = (xw1)value;
                final int intValue13 = (int)changed;
                if (composer13.S(intValue13 & 0x1, (intValue13 & 0x3) != 0x2)) {
                    // Here the third argument is null, the fourth is 0L and the last is 12 = 4 +
                    // 8. Branch 13 supplies the fourth argument and passes 4, while calls with a
                    // modifier pass 8. Across these calls the last argument tracks which of the
                    // third and fourth arguments are left at null or 0L.
                    o72.a(SequenceUtils.z(), "\u8fd4\u56de", null, 0L, composer13, 48, 12);
                }
                else {
                    composer13.V();
                }
                return unit;
            }
            case 13: {
                final xw1 composer14 = (xw1)value;
                final int intValue14 = (int)changed;
                if (composer14.S(intValue14 & 0x1, (intValue14 & 0x3) != 0x2)) {
                    // The fourth argument is read from the composer through fh0.a, so it follows
                    // whatever dh0 the composer provides at this point rather than a fixed value.
                    o72.a(ed6.B(), "\u4fdd\u5b58", null, ((dh0)composer14.j(fh0.a)).a, composer14, 48, 4);
                }
                else {
                    composer14.V();
                }
                return unit;
            }
            case 14: {
                final xw1 composer15 = (xw1)value;
                final int intValue15 = (int)changed;
                if (composer15.S(intValue15 & 0x1, (intValue15 & 0x3) != 0x2)) {
                    // Icon is built once and cached
                    k92 icon = bd2.a;
                    // When bd2.a is already set, the whole path below is skipped and the stored
                    // icon is reused. Edits to the coordinates only take effect while the field is
                    // still null.
                    if (icon == null) {
                        final j92 builder = new j92("Outlined.PhotoCamera", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        final int fillType = xd6.a;
                        final sj5 fill = new sj5(yg0.b);
                        final qm path = new qm(5, (byte)0);
                        path.n(14.12f, 4.0f);
                        path.m(1.83f, 2.0f);
                        path.l(20.0f, 6.0f);
                        path.t(12.0f);
                        path.l(4.0f, 18.0f);
                        path.l(4.0f, 6.0f);
                        path.k(4.05f);
                        path.m(1.83f, -2.0f);
                        path.k(4.24f);
                        path.n(15.0f, 2.0f);
                        path.l(9.0f, 2.0f);
                        path.l(7.17f, 4.0f);
                        path.l(4.0f, 4.0f);
                        path.i(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        path.t(12.0f);
                        path.i(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        path.k(16.0f);
                        path.i(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        path.l(22.0f, 6.0f);
                        path.i(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                        path.k(-3.17f);
                        path.l(15.0f, 2.0f);
                        path.g();
                        path.n(12.0f, 9.0f);
                        path.i(1.65f, 0.0f, 3.0f, 1.35f, 3.0f, 3.0f);
                        path.q(-1.35f, 3.0f, -3.0f, 3.0f);
                        path.q(-3.0f, -1.35f, -3.0f, -3.0f);
                        path.q(1.35f, -3.0f, 3.0f, -3.0f);
                        path.o(0.0f, -2.0f);
                        path.i(-2.76f, 0.0f, -5.0f, 2.24f, -5.0f, 5.0f);
                        path.q(2.24f, 5.0f, 5.0f, 5.0f);
                        path.q(5.0f, -2.24f, 5.0f, -5.0f);
                        path.q(-2.24f, -5.0f, -5.0f, -5.0f);
                        path.g();
                        j92.a(builder, path.b, fill);
                        icon = builder.b();
                        bd2.a = icon;
                    }
                    // Unlike the other icon calls sized with gg5.k, this one passes only
                    // dw4.H(INSTANCE, 6.0f) as its modifier.
                    o72.a(icon, "\u66f4\u6362\u5934\u50cf", dw4.H(INSTANCE, 6.0f), 0L, composer15, 432, 8);
                }
                else {
                    composer15.V();
                }
                return unit;
            }
            case 15: {
                final xw1 composer16 = (xw1)value;
                final int intValue16 = (int)changed;
                if (composer16.S(intValue16 & 0x1, (intValue16 & 0x3) != 0x2)) {
                    // This is the only text call that passes a modifier and a style. With those
                    // two non-null arguments it uses 54 and 131068 in place of the usual 6 and
                    // 262142. The style is read from the composer through x86.a.
                    qv5.b("\u5185\u7f6e\u6a21\u677f", dw4.I(INSTANCE, 10.0f, 4.0f), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((v86)composer16.j(x86.a)).o, composer16, 54, 0, 131068);
                }
                else {
                    composer16.V();
                }
                return unit;
            }
            case 16: {
                final xw1 composer17 = (xw1)value;
                final int intValue17 = (int)changed;
                if (composer17.S(intValue17 & 0x1, (intValue17 & 0x3) != 0x2)) {
                    qv5.b("\u526f\u6807\u9898\uff08\u5982\u300c\u5171\u60c5\u5199\u4f5c\u8005 \u00b7 \u60c5\u7eea\u5171\u8bfb\u300d\uff09", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer17, 6, 0, 262142);
                }
                else {
                    composer17.V();
                }
                return unit;
            }
            case 17: {
                final xw1 composer18 = (xw1)value;
                final int intValue18 = (int)changed;
                if (composer18.S(intValue18 & 0x1, (intValue18 & 0x3) != 0x2)) {
                    qv5.b("\u89d2\u8272\u626e\u6f14", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer18, 6, 0, 262142);
                }
                else {
                    composer18.V();
                }
                return unit;
            }
            case 18: {
                final xw1 composer19 = (xw1)value;
                final int intValue19 = (int)changed;
                if (composer19.S(intValue19 & 0x1, (intValue19 & 0x3) != 0x2)) {
                    qv5.b("\u7eaf\u5de5\u5177\u52a9\u624b", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer19, 6, 0, 262142);
                }
                else {
                    composer19.V();
                }
                return unit;
            }
            case 19: {
                final xw1 composer20 = (xw1)value;
                final int intValue20 = (int)changed;
                if (composer20.S(intValue20 & 0x1, (intValue20 & 0x3) != 0x2)) {
                    qv5.b("\u4eba\u8bbe\u63cf\u8ff0\uff08\u8eab\u4efd\u3001\u4e16\u754c\u89c2\u3001\u6027\u683c\uff09", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer20, 6, 0, 262142);
                }
                else {
                    composer20.V();
                }
                return unit;
            }
            case 20: {
                final xw1 composer21 = (xw1)value;
                final int intValue21 = (int)changed;
                if (composer21.S(intValue21 & 0x1, (intValue21 & 0x3) != 0x2)) {
                    qv5.b("\u8bf4\u8bdd\u98ce\u683c", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer21, 6, 0, 262142);
                }
                else {
                    composer21.V();
                }
                return unit;
            }
            case 21: {
                final xw1 composer22 = (xw1)value;
                final int intValue22 = (int)changed;
                if (composer22.S(intValue22 & 0x1, (intValue22 & 0x3) != 0x2)) {
                    qv5.b("\u5f00\u573a\u767d", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer22, 6, 0, 262142);
                }
                else {
                    composer22.V();
                }
                return unit;
            }
            case 22: {
                final xw1 composer23 = (xw1)value;
                final int intValue23 = (int)changed;
                if (composer23.S(intValue23 & 0x1, (intValue23 & 0x3) != 0x2)) {
                    o72.a(i76.t(), "\u5220\u9664\u793a\u4f8b", gg5.k(INSTANCE, 16.0f), 0L, composer23, 432, 8);
                }
                else {
                    composer23.V();
                }
                return unit;
            }
            case 23: {
                final xw1 composer24 = (xw1)value;
                final int intValue24 = (int)changed;
                if (composer24.S(intValue24 & 0x1, (intValue24 & 0x3) != 0x2)) {
                    qv5.b("\u7528\u6237", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer24, 6, 0, 262142);
                }
                else {
                    composer24.V();
                }
                return unit;
            }
            case 24: {
                final xw1 composer25 = (xw1)value;
                final int intValue25 = (int)changed;
                if (composer25.S(intValue25 & 0x1, (intValue25 & 0x3) != 0x2)) {
                    qv5.b("\u62c9\u53d6\u6a21\u578b", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer25, 6, 0, 262142);
                }
                else {
                    composer25.V();
                }
                return unit;
            }
            case 25: {
                final xw1 composer26 = (xw1)value;
                final int intValue26 = (int)changed;
                if (composer26.S(intValue26 & 0x1, (intValue26 & 0x3) != 0x2)) {
                    // Icon is built once and cached
                    k92 icon2 = ed6.N;
                    // Same one-time build as branch 14, but cached in ed6.N instead of bd2.a. Once
                    // the field is set, the path is never rebuilt.
                    if (icon2 == null) {
                        final j92 builder2 = new j92("Outlined.CloudDownload", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        final int fillType2 = xd6.a;
                        final sj5 fill2 = new sj5(yg0.b);
                        final qm path2 = new qm(5, (byte)0);
                        path2.n(19.35f, 10.04f);
                        path2.h(18.67f, 6.59f, 15.64f, 4.0f, 12.0f, 4.0f);
                        path2.h(9.11f, 4.0f, 6.6f, 5.64f, 5.35f, 8.04f);
                        path2.h(2.34f, 8.36f, 0.0f, 10.91f, 0.0f, 14.0f);
                        path2.i(0.0f, 3.31f, 2.69f, 6.0f, 6.0f, 6.0f);
                        path2.k(13.0f);
                        path2.i(2.76f, 0.0f, 5.0f, -2.24f, 5.0f, -5.0f);
                        path2.i(0.0f, -2.64f, -2.05f, -4.78f, -4.65f, -4.96f);
                        path2.g();
                        path2.n(19.0f, 18.0f);
                        path2.l(6.0f, 18.0f);
                        path2.i(-2.21f, 0.0f, -4.0f, -1.79f, -4.0f, -4.0f);
                        path2.i(0.0f, -2.05f, 1.53f, -3.76f, 3.56f, -3.97f);
                        path2.m(1.07f, -0.11f);
                        path2.m(0.5f, -0.95f);
                        path2.h(8.08f, 7.14f, 9.94f, 6.0f, 12.0f, 6.0f);
                        path2.i(2.62f, 0.0f, 4.88f, 1.86f, 5.39f, 4.43f);
                        path2.m(0.3f, 1.5f);
                        path2.m(1.53f, 0.11f);
                        path2.i(1.56f, 0.1f, 2.78f, 1.41f, 2.78f, 2.96f);
                        path2.i(0.0f, 1.65f, -1.35f, 3.0f, -3.0f, 3.0f);
                        path2.g();
                        path2.n(13.45f, 10.0f);
                        path2.k(-2.9f);
                        path2.t(3.0f);
                        path2.l(8.0f, 13.0f);
                        path2.m(4.0f, 4.0f);
                        path2.m(4.0f, -4.0f);
                        path2.k(-2.55f);
                        path2.g();
                        j92.a(builder2, path2.b, fill2);
                        icon2 = builder2.b();
                        ed6.N = icon2;
                    }
                    // Passed with null text, unlike the other cached icon in branch 14.
                    o72.a(icon2, null, gg5.k(INSTANCE, 16.0f), 0L, composer26, 432, 8);
                }
                else {
                    composer26.V();
                }
                return unit;
            }
            case 26: {
                final xw1 composer27 = (xw1)value;
                final int intValue27 = (int)changed;
                if (composer27.S(intValue27 & 0x1, (intValue27 & 0x3) != 0x2)) {
                    qv5.b("\u624b\u52a8\u6dfb\u52a0", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer27, 6, 0, 262142);
                }
                else {
                    composer27.V();
                }
                return unit;
            }
            case 27: {
                final xw1 composer28 = (xw1)value;
                final int intValue28 = (int)changed;
                if (composer28.S(intValue28 & 0x1, (intValue28 & 0x3) != 0x2)) {
                    o72.a(BrushFactory.v(), null, gg5.k(INSTANCE, 16.0f), 0L, composer28, 432, 8);
                }
                else {
                    composer28.V();
                }
                return unit;
            }
            case 28: {
                final xw1 composer29 = (xw1)value;
                final int intValue29 = (int)changed;
                if (composer29.S(intValue29 & 0x1, (intValue29 & 0x3) != 0x2)) {
                    qv5.b("\u6a21\u578b\u540d", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer29, 6, 0, 262142);
                }
                else {
                    composer29.V();
                }
                return unit;
            }
            default: {
                final xw1 composer30 = (xw1)value;
                final int intValue30 = (int)changed;
                if (composer30.S(intValue30 & 0x1, (intValue30 & 0x3) != 0x2)) {
                    // Reached for every kind outside 0 to 28, so an unexpected kind still emits
                    // this text instead of failing.
                    qv5.b("\u4e13\u7528\u7aef\u70b9\uff08\u53ef\u9009\uff09", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer30, 6, 0, 262142);
                }
                else {
                    composer30.V();
                }
                return unit;
            }
        }
    }
}
