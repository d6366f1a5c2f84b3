/*
 * Computes the closed-form motion of a damped spring toward finalPosition, giving position and
 * velocity after a given elapsed time. The first update checks that finalPosition was set, then
 * precomputes the overdamped roots or the damped frequency from dampingRatio and naturalFrequency.
 * Later updates reuse those values, so both fields must be set before the first update. Each
 * update solves from the displacement and starting velocity it is passed, not from earlier output.
 * It overwrites and returns the one PositionVelocity it owns.
 */
package animation;

public final class DampedSpring {
    public final PositionVelocity output;
    /**
     * Rest point of the spring; Double.MAX_VALUE marks it as unset, which makes the first update
     * throw.
     */
    public double finalPosition;
    /**
     * Above 1 takes the overdamped branch, exactly 1 the critical branch, anything else the
     * oscillating branch; the default is 0.5.
     */
    public double dampingRatio;
    /**
     * Exponential rates for a ratio above 1, both negative. With ratio 2 and frequency 10, A = -20
     * + 10*sqrt(3) ≈ -2.68 and B = -20 - 17.32 ≈ -37.32.
     */
    public double overdampedRootA;
    public double overdampedRootB;
    public boolean started;
    /**
     * Undamped angular frequency in radians per second; the default sqrt(1500) is about 38.73.
     */
    public double naturalFrequency;
    public double positionOffset;
    public double velocityOffset;
    /**
     * Damped oscillation frequency; with the defaults it is 38.73 * sqrt(1 - 0.25) ≈ 33.54.
     */
    public double underdampedFreq;

    /**
     * Leaves finalPosition unset, so it must be assigned before update is called.
     */
    public DampedSpring() {
        output = new PositionVelocity();
        this.naturalFrequency = Math.sqrt(1500.0d);
        this.dampingRatio = 0.5d;
        this.started = false;
        this.finalPosition = Double.MAX_VALUE;
    }

    public DampedSpring(float finalPosition) {
        output = new PositionVelocity();
        this.naturalFrequency = Math.sqrt(1500.0d);
        this.dampingRatio = 0.5d;
        this.started = false;
        this.finalPosition = finalPosition;
    }

    /**
     * x is the current position, the argument named dt is used as the starting velocity in every
     * branch, and elapsedMillis is how far ahead to solve.
     */
    public final PositionVelocity update(double x, double dt, long elapsedMillis) {
        double v;
        double w;
        if (!started) {
            if (finalPosition == Double.MAX_VALUE) {
                throw new IllegalStateException(
                        "Error: Final position of the spring must be set before the animation starts");
            }
            @SuppressWarnings("UnaryPlus")
            double zeta = +dampingRatio;
            if (zeta > 1.0d) {
                double wn = naturalFrequency;
                double bterm = -zeta * wn;
                overdampedRootA = bterm + wn * Math.sqrt((zeta * zeta) - 1.0d);
                double factor = -zeta;
                double wn2 = naturalFrequency;
                overdampedRootB = factor * wn2 - wn2 * Math.sqrt((zeta * zeta) - 1.0d);
            } else if (zeta >= 0.0d && zeta < 1.0d) {
                double wn = naturalFrequency;
                underdampedFreq = wn * Math.sqrt(1.0d - (zeta * zeta));
            }
            // Setting this before any later field change means roots are never recomputed for this
            // instance.
            started = true;
        }
        // For example, 16 ms becomes 0.016 s.
        double dt_sec = ((double) elapsedMillis) / 1000.0d;
        // Works in displacement from the rest point; the result adds finalPosition back.
        double initX = x - finalPosition;
        double z = dampingRatio;
        if (z > 1.0d) {
            double oB = overdampedRootB;
            double oA = overdampedRootA;
            // Chosen so that cA + cB equals the starting displacement and the rates weighted by cA
            // and cB give the starting velocity.
            double cA = initX - ((oB * initX) - dt) / (oB - oA);
            double cB = ((initX * oB) - dt) / (oB - oA);
            // Math.pow with Euler's number as base is e raised to the exponent.
            double sum = (Math.pow(2.718281828459045d, oB * dt_sec) * cA) + (Math.pow(2.718281828459045d, overdampedRootA * dt_sec) * cB);
            double v1 = overdampedRootB;
            v = (Math.pow(2.718281828459045d, v1 * dt_sec) * (cA * v1)) + (Math.pow(2.718281828459045d, overdampedRootA * dt_sec) * (cB * overdampedRootA));
            w = sum;
        } else if (z == 1.0d) {
            double wn3 = naturalFrequency;
            // Critical case: x(t) = (x0 + (wn*x0 + v0)*t) * e^(-wn*t), and the velocity follows by
            // the product rule.
            double cB2 = (wn3 * initX) + dt;
            double base = initX + (cB2 * dt_sec);
            w = Math.pow(2.718281828459045d, (-wn3) * dt_sec) * base;
            double eToWn = base * Math.pow(2.718281828459045d, (-naturalFrequency) * dt_sec);
            double w2 = naturalFrequency;
            v = (eToWn * (-w2)) + (Math.pow(2.718281828459045d, (-w2) * dt_sec) * cB2);
        } else {
            // Oscillating case: x(t) = e^(-z*wn*t) * (x0*cos(wd*t) + cB3*sin(wd*t)), with cB3 =
            // (z*wn*x0 + v0) / wd.
            double dampingRatioCorrect = 1.0d / underdampedFreq;
            double wn4 = naturalFrequency;
            double cB3 = dampingRatioCorrect * ((z * wn4 * initX) + dt);
            double w3 = (Math.cos(underdampedFreq * dt_sec) * initX)
                    + (Math.sin(underdampedFreq * dt_sec) * cB3);
            w = Math.pow(2.718281828459045d, (-z) * wn4 * dt_sec) * w3;
            double w4 = naturalFrequency;
            double first = Math.pow(2.718281828459045d, (-dampingRatio) * w4 * dt_sec) * w3;
            double dampingRatio3 = dampingRatio;
            // Velocity by the product rule: the decay term times the bracket, plus the decay times
            // the bracket's derivative computed next.
            double r = first * (-w4) * dampingRatio3;
            double underdampedFreqCorrect = ((-underdampedFreq) * Math.sin(
                    underdampedFreq * dt_sec) * initX)
                    + (Math.cos(underdampedFreq * dt_sec)
                    * (underdampedFreq * cB3));
            v = r + (Math.pow(2.718281828459045d, (-dampingRatio3) * naturalFrequency * dt_sec)
                    * underdampedFreqCorrect);
        }
        // Doubles are narrowed to float only at the end, after the offset is added.
        output.position = (float) (w + finalPosition);
        output.velocity = (float) v;
        return output;
    }
}
