/*
 * Maps a DynamicScheme to one of several values chosen by an integer selector: a DynamicColor role
 * from MaterialDynamicColors, a ToneDeltaPair linking two roles, or a tone as a Double. One class
 * covers many such inputs to a DynamicColor by varying the selector. Callers must cast the result
 * to whatever type their selector yields. The tones in cases 9, 23 and 26 depend on the scheme's
 * variant and dark flag, and isFidelity groups the FIDELITY and CONTENT variants together.
 */
package app.theme.mapping;

import com.google.android.material.color.utilities.DynamicColor;
import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;
import com.google.android.material.color.utilities.ToneDeltaPair;
import com.google.android.material.color.utilities.TonePolarity;
import com.google.android.material.color.utilities.Variant;

import java.util.function.Function;

/** Functional interfaces used as inputs for {@code DynamicColor} arguments. */
@SuppressWarnings({"unused", "NullableProblems"})
public final class DynamicColorMapper implements Function<DynamicScheme, Object> {
    public final MaterialDynamicColors colors;
    // Chooses what apply returns: 0 to 26 are listed, and any other value gets secondaryContainer.
    public final int selector;

    public DynamicColorMapper(MaterialDynamicColors colors, int selector) {
        this.selector = selector;
        this.colors = colors;
    }

    @Override
    public Object apply(DynamicScheme s) {
        // Several selectors give the same result: 1, 3, 7, 11, 13, 15 and 19 all return
        // highestSurface(s), 2 matches 8, and 4 matches 12.
        return switch (selector) {
            case 0 -> colors.tertiary();
            case 1 -> colors.highestSurface(s);
            // The arguments are role A, role B, tone delta 10, polarity LIGHTER and stay-together
            // true, in the order the library constructor takes them.
            case 2 -> new ToneDeltaPair(
                    colors.tertiaryFixed(),
                    colors.tertiaryFixedDim(),
                    10.0,
                    TonePolarity.LIGHTER,
                    true);
            case 3 -> colors.highestSurface(s);
            // The same shape as case 2, but with delta 15, polarity NEARER and stay-together
            // false.
            case 4 -> new ToneDeltaPair(
                    colors.tertiaryContainer(),
                    colors.tertiary(),
                    15.0,
                    TonePolarity.NEARER,
                    false);
            case 5 -> colors.primaryFixedDim();
            case 6 -> colors.primaryFixed();
            case 7 -> colors.highestSurface(s);
            case 8 -> new ToneDeltaPair(
                    colors.tertiaryFixed(),
                    colors.tertiaryFixedDim(),
                    10.0,
                    TonePolarity.LIGHTER,
                    true);
            // Monochrome is tested before isFidelity(s) here but after it in case 23. A monochrome
            // scheme where it holds therefore gets 0 or 100 here and a computed tone there.
            case 9 -> {
                if (s.variant == Variant.MONOCHROME) {
                    yield s.isDark ? 0.0 : 100.0;
                } else if (isFidelity(s)) {
                    // foregroundTone takes the container's tone for this scheme and aims for a 4.5
                    // contrast ratio against it.
                    yield DynamicColor.foregroundTone(colors.tertiaryContainer().tone.apply(s), 4.5);
                } else {
                    // For example, a dark scheme of any variant that is neither monochrome nor a
                    // fidelity variant gets 90.0, and a light one gets 10.0.
                    yield s.isDark ? 90.0 : 10.0;
                }
            }
            case 10 -> colors.tertiaryContainer();
            case 11 -> colors.highestSurface(s);
            case 12 -> new ToneDeltaPair(
                    colors.tertiaryContainer(),
                    colors.tertiary(),
                    15.0,
                    TonePolarity.NEARER,
                    false);
            case 13 -> colors.highestSurface(s);
            case 14 -> new ToneDeltaPair(
                    colors.secondaryContainer(),
                    colors.secondary(),
                    15.0,
                    TonePolarity.NEARER,
                    false);
            case 15 -> colors.highestSurface(s);
            case 16 -> colors.inverseSurface();
            case 17 -> colors.secondaryFixedDim();
            case 18 -> colors.secondaryFixed();
            case 19 -> colors.highestSurface(s);
            case 20 -> new ToneDeltaPair(
                    colors.errorContainer(),
                    colors.error(),
                    15.0,
                    TonePolarity.NEARER,
                    false);
            case 21 -> colors.tertiaryFixedDim();
            case 22 -> colors.tertiaryFixed();
            case 23 -> {
                if (isFidelity(s)) {
                    // Same contrast rule as case 9, but measured against primaryContainer's tone.
                    yield DynamicColor.foregroundTone(colors.primaryContainer().tone.apply(s), 4.5);
                } else if (s.variant == Variant.MONOCHROME) {
                    yield s.isDark ? 0.0 : 100.0;
                } else {
                    yield s.isDark ? 90.0 : 10.0;
                }
            }
            case 24 -> colors.primaryContainer();
            case 25 -> colors.background();
            // There is no monochrome branch here. Every scheme where isFidelity(s) is false gets 90
            // in dark mode and 10 in light mode.
            case 26 -> {
                if (!isFidelity(s)) {
                    yield s.isDark ? 90.0 : 10.0;
                } else {
                    yield DynamicColor.foregroundTone(
                            colors.secondaryContainer().tone.apply(s), 4.5);
                }
            }
            // Also reached by negative selectors and by any above 26.
            default -> colors.secondaryContainer();
        };
    }

    // True for FIDELITY and CONTENT alike, and false for every other variant, including
    // MONOCHROME.
    private static boolean isFidelity(DynamicScheme s) {
        return s.variant == Variant.FIDELITY || s.variant == Variant.CONTENT;
    }
}
