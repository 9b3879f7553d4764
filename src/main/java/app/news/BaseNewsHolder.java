package app.news;

import android.view.View;

import s0.a0_2;

/**
 * Common parent of every mode 2 holder, so bindHomeSection can cast to it.
 */
public abstract class BaseNewsHolder
  extends a0_2
{
    public BaseNewsHolder( View view)
    {
      super(view);
    }
}
