/*
 * Binds one Category to a checked text view: executeBindings copies the category's title into the
 * text and its favourite flag into the checked state. The constructor maps the layout, clears the
 * tags and calls invalidateAll, which sets the flag that forces the first pass.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.renrolix.model.Category;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class CategoryItemBinding extends ViewDataBinding
{
    public final AppCompatCheckedTextView checkBox;

    public long dirtyFlags;
    /**
     * Read only inside executeBindings, so assigning it alone schedules no rebind.
     */
    public Category category;

    public CategoryItemBinding(View root)
    {
        super(null, root, 0);
        // Two slots: index 0 is the root ConstraintLayout and index 1 the checked text view.
        Object[] bindings = ViewDataBinding.mapBindings(null, root, 2, null, null);
        this.checkBox = (AppCompatCheckedTextView) bindings[1];

        // invalidateAll at the end of the constructor overwrites this -1 with 2.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.checkBox.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings()
    {
        long flags;
        synchronized (this)
        {
            // Flags are read and cleared under the lock invalidateAll takes, so a concurrent
            // invalidateAll is not lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Category category = this.category;
        // invalidateAll's value 2 falls inside mask 3.
        long dirty = flags & 3L;
        String title = null;
        boolean favourite = false;
        // A null category leaves title null and favourite false, so the box is unchecked and null
        // is passed as the text.
        if ((dirty != 0L) && (category != null))
        {
            title = category.getTitle();
            favourite = category.favourite;
        }
        if (dirty != 0L)
        {
            this.checkBox.setChecked(favourite);
            TextViewBindingAdapter.setText(this.checkBox, title);
        }
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (this.dirtyFlags != 0L)
            {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll()
    {
        synchronized (this)
        {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }
}
