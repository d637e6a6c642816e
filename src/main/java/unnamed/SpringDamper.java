/*
 * Advances a damped spring toward origin over one time step, using the closed-form solution of the
 * damped oscillator for the given position and velocity. Callers set origin, angularFrequency and
 * dampingRatio before calling simulateStep, which reads these fields without changing them. The
 * result packs the new position and velocity as two float bit patterns in one long.
 */
package unnamed;

public final class SpringDamper {
    public float origin;
    public double angularFrequency;
    public float dampingRatio;

    /**
     * Advances the spring by the given time and returns the new position (high 32 bits)
     * and velocity (low 32 bits) packed as raw float bits.
     */
    public final long simulateStep(float position, float velocity, long deltaMillis) {
        // The equations work on the displacement from origin, so they settle at zero, and origin
        // is added back before packing. For example, position 10 with origin 4 gives a
        // displacement of 6.
        float displacement = position - origin;
        // Milliseconds are converted to seconds, so 16 ms becomes 0.016.
        double t = deltaMillis / 1000.0d;
        float dampingFactor = dampingRatio;
        double dampingSquared = (double) dampingFactor * dampingFactor;
        double naturalFreq = angularFrequency;
        // c1 is the decay rate −ζω, which all three regimes use. For example, ζ 0.5 and ω 10 give
        // −5.
        double c1 = -dampingFactor * naturalFreq;
        double newPosition;
        double newVelocity;
        // The ratio picks the regime: above 1 is overdamped, exactly 1 is critical, and any other
        // value, including 0, is underdamped.
        if (dampingFactor > 1.0f) {
            // Overdamped: two real roots.
            double term2 = Math.sqrt(dampingSquared - 1.0d) * naturalFreq;
            double r1 = c1 + term2;
            double r2 = c1 - term2;
            double result = displacement;
            // These coefficients solve x = A·e^(r1·t) + B·e^(r2·t) with x(0) equal to the
            // displacement and x'(0) equal to the velocity. decayFactorNew is A and factorNew2 is
            // B.
            double decayFactorNew = (r2 * result - velocity) / (r2 - r1);
            double factorNew2 = result - decayFactorNew;
            double expArg2 = r2 * t;
            double newPosition2 = Math.exp(expArg2) * factorNew2;
            double expArg1 = t * r1;
            newPosition = Math.exp(expArg1) * decayFactorNew + newPosition2;
            double velocityPart2 = Math.exp(expArg2) * (factorNew2 * r2);
            double velocityPart1 = Math.exp(expArg1) * (decayFactorNew * r1);
            newVelocity = velocityPart1 + velocityPart2;
        } else if (dampingFactor != 1.0f) {
            // Underdamped: oscillating decay.
            double term12 = Math.sqrt(1.0d - dampingSquared) * naturalFreq;
            double factorOld = displacement;
            // With ωd equal to term12, x = e^(c1·t)·(x0·cos ωd·t + ((v0 − c1·x0)/ωd)·sin ωd·t),
            // and factorNew4 is that sine coefficient.
            double factorNew4 = (-c1 * factorOld + velocity) * (1.0d / term12);
            double phase = term12 * t;
            double tempPosition2 = t * c1;
            double exp = Math.exp(tempPosition2);
            double term2_cos = Math.cos(phase) * factorOld;
            newPosition = (Math.sin(phase) * factorNew4 + term2_cos) * exp;
            double exp2 = Math.exp(tempPosition2);
            double term1 = Math.sin(phase) * (-term12 * factorOld);
            // The velocity is the derivative of that product: the oscillating part's derivative
            // times e^(c1·t), plus c1 times the new position.
            newVelocity = (Math.cos(phase) * (term12 * factorNew4) + term1) * exp2 + c1 * newPosition;
        } else {
            // Critically damped.
            double decayFactor = displacement;
            // With ω equal to naturalFreq, x = (x0 + (ω·x0 + v0)·t)·e^(−ω·t), and its derivative
            // gives the two velocity parts.
            double factorNew3 = naturalFreq * decayFactor + velocity;
            double tempOmega = -naturalFreq * t;
            double result2 = t * factorNew3 + decayFactor;
            newPosition = Math.exp(tempOmega) * result2;
            double velocityPart2 = Math.exp(tempOmega) * result2 * -angularFrequency;
            double velocityPart1 = Math.exp(tempOmega) * factorNew3;
            newVelocity = velocityPart1 + velocityPart2;
        }
        long one = Float.floatToRawIntBits((float) (newPosition + origin));
        // The mask keeps the velocity bits from sign-extending. For example, −1.0f becomes
        // 0xBF800000 rather than 0xFFFFFFFFBF800000, which would overwrite the position stored in
        // the high 32 bits.
        return (Float.floatToRawIntBits((float) newVelocity) & 4294967295L) | (one << 32);
    }
}
