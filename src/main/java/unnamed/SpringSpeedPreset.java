package unnamed;

/**
 * Spatial and effects groups, each ordered default, fast, slow.
 */
public enum SpringSpeedPreset {
    DefaultSpatial,
    FastSpatial,
    SlowSpatial,
    DefaultEffects,
    FastEffects,
    SlowEffects,
}
