package app.news;

import java.util.List;

/**
 * Keeps the given list by reference. The field is final, but the list's contents are not.
 */
public final class ListWrapper extends B0.a_2
{
    public final List items;

    public ListWrapper(List items)
    {
        this.items = items;
    }
}
