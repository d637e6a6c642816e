@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import androidx.compose.runtime.Composer

/** The remembered pair from JsonBridge's companion: a collector and the curve bound to it. */
object CubicCurves {
    @JvmStatic
    fun rememberCollector(composer: Composer): ec2 {
        var remembered = composer.rememberedValue()
        // Composer.Empty marks an empty slot. A new ec2 is made and stored only then, so later calls
        // return the same instance.
        if (remembered === Composer.Empty) {
            remembered = ec2()
            composer.updateRememberedValue(remembered)
        }
        val collector = remembered as ec2
        // This runs on every call, not only when the collector is created.
        collector.a(0, composer)
        return collector
    }

    @JvmStatic
    fun rememberCubicCurve(
        headDirection: ec2,
        lensWidth: Float,
        glassThickness: Float,
        uvKey: bc2,
        composer: Composer,
    ): cc2 {
        val empty = Composer.Empty
        var remembered = composer.rememberedValue()
        if (remembered === empty) {
            // The curve is built only once per slot; later values of lensWidth or
            // glassThickness reach it only through the updater.
            remembered = cc2(headDirection, lensWidth, glassThickness, uvKey)
            composer.updateRememberedValue(remembered)
        }
        val cubicCurve = remembered as cc2
        val keyChanged = composer.changedInstance(uvKey) or composer.changed(lensWidth) or
            composer.changed(glassThickness)
        var updater = composer.rememberedValue()
        // The updater is rebuilt when uvKey, lensWidth or glassThickness changes, so it always
        // carries the current values.
        if (keyChanged || updater === empty) {
            updater = qv(lensWidth, cubicCurve, glassThickness, uvKey, 1)
            composer.updateRememberedValue(updater)
        }
        AbstractEncoder.SideEffect(updater as Function0<Any?>, composer)
        val directionChanged = composer.changedInstance(headDirection)
        var binding = composer.rememberedValue()
        // Only the binding is rebuilt when headDirection changes, not the curve.
        if (directionChanged || binding === empty) {
            binding = t72(1, headDirection, cubicCurve)
            composer.updateRememberedValue(binding)
        }
        AbstractEncoder.DisposableEffect(cubicCurve, binding as Function1<Any?, Any?>, composer)
        return cubicCurve
    }
}
