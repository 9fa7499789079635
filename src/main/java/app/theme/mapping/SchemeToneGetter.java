/*
 * For selector 0, returns a tone of 30.0 in dark schemes and 90.0 in light ones; any other
 * selector gets the secondary palette.
 */
package app.theme.mapping;

import com.google.android.material.color.utilities.DynamicScheme;

import java.util.function.Function;

@SuppressWarnings({"unused", "NullableProblems"})
public final class SchemeToneGetter implements Function<DynamicScheme, Object> {
    public final int selector;

    public SchemeToneGetter(int selector) {
        this.selector = selector;
    }

    @Override
    public Object apply(DynamicScheme s) {
        return (selector == 0) ? s.isDark ? 30.0 : 90.0 : s.secondaryPalette;
    }
}
