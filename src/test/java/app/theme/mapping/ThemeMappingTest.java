/*
 * Checks three selector-driven theme functions against real Material schemes built from one seed:
 * DynamicColorMapper, which yields dynamic colors, tone pairs or tones, SchemePaletteGetter, which
 * yields a palette or a tone, and SchemeToneGetter. Each test builds the function with a selector,
 * applies it to a light, dark or monochrome scheme, and compares the result with values read from
 * the same library.
 */
package app.theme.mapping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.google.android.material.color.utilities.DynamicColor;
import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.Hct;
import com.google.android.material.color.utilities.MaterialDynamicColors;
import com.google.android.material.color.utilities.SchemeContent;
import com.google.android.material.color.utilities.SchemeFidelity;
import com.google.android.material.color.utilities.SchemeMonochrome;
import com.google.android.material.color.utilities.SchemeTonalSpot;
import com.google.android.material.color.utilities.ToneDeltaPair;

import org.junit.Test;

/** The theme functions on real material schemes, dark and light. */
public class ThemeMappingTest {
    static final Hct SEED = Hct.fromInt(0xFF6750A4);
    static final MaterialDynamicColors COLORS = new MaterialDynamicColors();
    /**
     * The light and dark tonal-spot schemes share the seed and contrast 0, so differences between
     * them come from darkness alone.
     */
    static final DynamicScheme LIGHT = new SchemeTonalSpot(SEED, false, 0);
    static final DynamicScheme DARK = new SchemeTonalSpot(SEED, true, 0);
    static final DynamicScheme MONO = new SchemeMonochrome(SEED, false, 0);

    static Object map(int selector, DynamicScheme s) {
        // Every mapper shares the one MaterialDynamicColors instance, so expected names can be
        // read from COLORS.
        return new DynamicColorMapper(COLORS, selector).apply(s);
    }

    static Object palette(int selector, DynamicScheme s) {
        return new SchemePaletteGetter(selector).apply(s);
    }

    @Test
    public void dynamicColorMapperRoles() {
        assertEquals(COLORS.tertiary().name, ((DynamicColor) map(0, DARK)).name);
        assertEquals(COLORS.highestSurface(DARK).name, ((DynamicColor) map(1, DARK)).name);
        ToneDeltaPair pair = (ToneDeltaPair) map(20, DARK);
        assertEquals(COLORS.errorContainer().name, pair.getRoleA().name);
        assertEquals(COLORS.error().name, pair.getRoleB().name);
        assertEquals(15.0, pair.getDelta(), 0);
        // An unlisted selector such as 99 is expected to give secondaryContainer.
        assertEquals(COLORS.secondaryContainer().name, ((DynamicColor) map(99, DARK)).name);
    }

    @Test
    public void dynamicColorMapperTonesFollowVariant() {
        for (boolean dark : new boolean[] {false, true}) {
            // Declared Double so that assertEquals compares boxed values with equals against the
            // Object result.
            Double plain = dark ? 90.0 : 10.0;
            Double mono = dark ? 0.0 : 100.0;
            DynamicScheme spot = new SchemeTonalSpot(SEED, dark, 0);
            DynamicScheme monochrome = new SchemeMonochrome(SEED, dark, 0);
            DynamicScheme fidelity = new SchemeFidelity(SEED, dark, 0);
            DynamicScheme content = new SchemeContent(SEED, dark, 0);
            for (int selector : new int[] {9, 23, 26}) {
                assertEquals(plain, map(selector, spot));
            }
            assertEquals(mono, map(9, monochrome));
            assertEquals(mono, map(23, monochrome));
            // Monochrome moves selectors 9 and 23 to 100 in light and 0 in dark, but leaves 26 at
            // the plain tone.
            assertEquals(plain, map(26, monochrome));
            // Fidelity and content expect the tone that reaches contrast 4.5 against the
            // container's tone in that scheme.
            assertEquals(DynamicColor.foregroundTone(COLORS.tertiaryContainer().tone.apply(fidelity), 4.5), map(9, fidelity));
            assertEquals(DynamicColor.foregroundTone(COLORS.primaryContainer().tone.apply(fidelity), 4.5), map(23, fidelity));
            assertEquals(DynamicColor.foregroundTone(COLORS.secondaryContainer().tone.apply(content), 4.5), map(26, content));
        }
    }

    @Test
    public void schemePaletteGetterPicksPaletteOrTone() {
        assertSame(LIGHT.neutralPalette, palette(0, LIGHT));
        assertEquals(92.0, palette(1, LIGHT));
        assertEquals(17.0, palette(1, DARK));
        assertEquals(LIGHT.neutralPalette.getKeyColor().getTone(), palette(11, LIGHT));
        assertSame(LIGHT.secondaryPalette, palette(18, LIGHT));
        assertEquals(30.0, palette(19, LIGHT));
        assertEquals(25.0, palette(19, MONO));
        assertEquals(90.0, palette(23, MONO));
        assertSame(LIGHT.primaryPalette, palette(24, LIGHT));
        // Selector -1 is expected to fall back to the neutral variant palette.
        assertSame(LIGHT.neutralVariantPalette, palette(-1, LIGHT));
    }

    @Test
    public void schemeToneGetterPicksToneOrPalette() {
        assertEquals(90.0, new SchemeToneGetter(0).apply(LIGHT));
        assertEquals(30.0, new SchemeToneGetter(0).apply(DARK));
        assertSame(LIGHT.secondaryPalette, new SchemeToneGetter(1).apply(LIGHT));
    }
}
