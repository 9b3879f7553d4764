package app.news;

import androidx.viewpager2.adapter.b_2;

import app.twilight.m_2;

/**
 * Pager adapter whose a() always returns 7, independent of any data.
 */
public final class HomePagerAdapter extends b_2
{
    public HomePagerAdapter(m_2 m2)
    {
        super(m2);
    }

    @Override
    public final int a()
    {
        return 7;
    }
}
