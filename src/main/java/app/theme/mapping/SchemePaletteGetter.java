/*
 * Returns, for an integer selector, either a palette taken from the scheme or a tone as a Double,
 * so callers must know which kind their selector yields. Most tones depend on isDark, and a few
 * depend on the variant or on a palette's key color.
 */
package app.theme.mapping;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.Variant;

import java.util.function.Function;

/**
 * Simple Functions used when instantiating {@code DynamicColor} entities. Each selector maps a
 * scheme to either a palette or a tone.
 */
@SuppressWarnings({"unused", "NullableProblems"})
public final class SchemePaletteGetter implements Function<DynamicScheme, Object> {
    // Cases 0 to 28 are listed, and any other value returns neutralVariantPalette.
    public final int selector;

    public SchemePaletteGetter(int selector) {
        this.selector = selector;
    }

    @Override
    public Object apply(DynamicScheme s) {
        // Palettes and tones mostly alternate, but 24 and 25 are both palettes.
        return switch (selector) {
            case 0 -> s.neutralPalette;
            case 1 -> s.isDark ? 17.0 : 92.0;
            case 2 -> s.neutralPalette;
            // A dark scheme gets 6.0 and a light one 98.0; selector 7 gives the same.
            case 3 -> s.isDark ? 6.0 : 98.0;
            case 4 -> s.neutralPalette;
            case 5 -> s.isDark ? 22.0 : 90.0;
            case 6 -> s.neutralPalette;
            case 7 -> s.isDark ? 6.0 : 98.0;
            case 8 -> s.neutralPalette;
            case 9 -> s.isDark ? 6.0 : 87.0;
            case 10 -> s.neutralPalette;
            // Uses the tone of the neutral palette's key color, so the value is the same in light
            // and dark schemes.
            case 11 -> s.neutralPalette.getKeyColor().getTone();
            case 12 -> s.neutralVariantPalette;
            case 13 -> s.isDark ? 60.0 : 50.0;
            case 14 -> s.neutralPalette;
            case 15 -> s.isDark ? 20.0 : 95.0;
            case 16 -> s.neutralPalette;
            case 17 -> s.isDark ? 10.0 : 90.0;
            case 18 -> s.secondaryPalette;
            // Chosen by variant rather than by dark mode: 25.0 for MONOCHROME and 30.0 otherwise.
            case 19 -> s.variant == Variant.MONOCHROME ? 25.0 : 30.0;
            case 20 -> s.errorPalette;
            case 21 -> s.isDark ? 30.0 : 90.0;
            case 22 -> s.tertiaryPalette;
            case 23 -> s.variant == Variant.MONOCHROME ? 90.0 : 30.0;
            case 24 -> s.primaryPalette;
            case 25 -> s.neutralPalette;
            case 26 -> s.isDark ? 90.0 : 10.0;
            case 27 -> s.tertiaryPalette;
            // Like case 11, but read from the tertiary palette's key color.
            case 28 -> s.tertiaryPalette.getKeyColor().getTone();
            default -> s.neutralVariantPalette;
        };
    }
}
