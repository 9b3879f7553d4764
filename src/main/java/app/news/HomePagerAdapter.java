/*
 * Gives a ViewPager2 a fixed set of seven fragment pages for the home screen. FragmentStateAdapter
 * calls createFragment when a page is needed, and each call builds a new fragment for that
 * position.
 */
package app.news;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.news2.FavNewsFragment;
import app.news2.HomeFragment;
import app.news2.HomeNewsFragment;
import app.news2.LatestNewsFragment;
import app.news2.MostReadFragment;
import app.news2.NewsListFragment;
import app.news2.SwipeNewsFragment;

/**
 * Pager adapter whose getItemCount() always returns 7, independent of any data.
 */
public final class HomePagerAdapter extends FragmentStateAdapter
{
    public HomePagerAdapter(FragmentActivity m2)
    {
        super(m2);
    }

    @Override
    public final int getItemCount()
    {
        // This count must match createFragment: positions 0–5 have their own fragments and 6 is
        // the default case.
        return 7;
    }

    /**
     * One page per home tab, in tab order.
     */
    @Override
    public final Fragment createFragment(int position)
    {
        switch (position)
        {
        case 0:
            return new HomeNewsFragment();
        case 1:
            return new LatestNewsFragment();
        case 2:
            return new MostReadFragment();
        case 3:
            return new SwipeNewsFragment();
        case 4:
            return new HomeFragment();
        case 5:
            return new FavNewsFragment();
        // Position 6 lands here; any other out-of-range position would too.
        default:
            return new NewsListFragment();
        }
    }
}
