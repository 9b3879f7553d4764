/*
 * Exposes one public static array of four int values.
 */
package styleable;

public abstract class ThemeAttrs {
    public final static int[] attrs = {
            16842904,
            16842964,
            2130903692,
            2130904056
    };
}
