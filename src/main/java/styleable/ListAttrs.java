/*
 * A one-element attribute array whose only entry, at index 0, is the theme's listDivider.
 */
package styleable;

// Stands in for DividerItemDecoration's private ATTRS array: the theme's list divider.
public abstract class ListAttrs {
    public final static int[] ATTRS = {
            android.R.attr.listDivider
    };
}
