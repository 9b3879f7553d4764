/*
 * Robolectric tests of the data binding layer. One inflates every layout in LAYOUTS and checks the
 * exact binding class, that the root maps back to that binding, and that every public view or
 * included-binding field is filled. The other binds a NewsItem parsed from JSON into news_row and
 * checks its three texts.
 */
package app.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.gson.Gson;
import com.renrolix.R;
import com.renrolix.model.NewsItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {
    /** Each layout the mapper keys, with the binding class it builds. */
    private static final Object[][] LAYOUTS = {
            {R.layout.activity_ad, WebToolbarBinding.class},
            {R.layout.activity_card, CardStackFragmentBinding.class},
            {R.layout.activity_details, WebToolbarPageBinding.class},
            {R.layout.activity_galley, ImageSliderBinding.class},
            {R.layout.activity_home, HomeActivityBinding.class},
            {R.layout.activity_news_category, RecyclerListBinding.class},
            {R.layout.activity_read, LiveTextToolbarBinding.class},
            {R.layout.activity_splash, ImageViewBinding.class},
            {R.layout.app_bar_home, HomeTabsBinding.class},
            {R.layout.card_item, NewsDetailBinding.class},
            {R.layout.cat_news_row, CatNewsRowBinding.class},
            {R.layout.content_home, ContentHomeBinding.class},
            {R.layout.dialog_news_read, DialogNewsReadBinding.class},
            {R.layout.dialog_news_select, RecyclerBindingImpl.class},
            {R.layout.fragment_home, SwipeListBindingImpl.class},
            {R.layout.fragment_own_news, LinearListBindingImpl.class},
            {R.layout.fragment_top_news, SwipeTextListBindingImpl.class},
            {R.layout.gallery_row, GestureBindingImpl.class},
            {R.layout.head_section, ImageCardBindingImpl.class},
            {R.layout.head_section2, ImageLayoutBindingImpl.class},
            {R.layout.header_row, EmptyBindingImpl.class},
            {R.layout.horizontal_row, RecyclerOnlyBindingImpl.class},
            {R.layout.image_row, NewsImageBindingImpl.class},
            {R.layout.nav_header_home, ImageFrameBindingImpl.class},
            {R.layout.news_row, NewsItemBindingImpl.class},
            {R.layout.photo_row, NewsImageItemBinding.class},
            {R.layout.row_horizontal_news, NewsTitleImageBinding.class},
            {R.layout.row_news_selection, CategoryItemBinding.class},
            {R.layout.row_trending, SimpleWebBinding.class},
    };

    /**
     * Wrapped in AppTheme so the theme attributes the layouts use resolve during inflation.
     */
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    private <T extends ViewDataBinding> T inflate(int layoutId) {
        // No parent and not attached, so each layout's root stands alone and becomes its binding's
        // root.
        return DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, null, false);
    }

    @Test
    public void everyLayoutGetsItsBindingWithEveryViewSet() throws Exception {
        for (Object[] row : LAYOUTS) {
            ViewDataBinding binding = inflate((Integer) row[0]);
            // The resource's entry name, used as the message of each assertion so a failure names
            // the layout.
            String name = context.getResources().getResourceEntryName((Integer) row[0]);
            // assertSame on the class, so a subclass of the expected binding also fails.
            assertSame(name, row[1], binding.getClass());
            // The root must map back to this very binding object.
            assertSame(name, binding, DataBindingUtil.getBinding(binding.getRoot()));
            // getFields gives only public fields, inherited ones included, which is why the
            // runtime's own fields are filtered out below.
            for (Field field : binding.getClass().getFields()) {
                // Included layouts show up as ViewDataBinding fields, so they are checked along
                // with plain views.
                boolean viewOrInclude = View.class.isAssignableFrom(field.getType())
                        || ViewDataBinding.class.isAssignableFrom(field.getType());
                // the binding's own fields (the runtime's mContainingBinding is set on includes only)
                if (viewOrInclude && field.getDeclaringClass() != ViewDataBinding.class
                        && !Modifier.isStatic(field.getModifiers())) {
                    // A null here means the binding declares a view that inflation left unset.
                    assertNotNull(name + "." + field.getName(), field.get(binding));
                }
            }
        }
    }

    @Test
    public void newsRowShowsTitleTimeAgoAndCategory() {
        // Five minutes five seconds before now, formatted in the default locale and time zone. The
        // seconds-only pattern drops milliseconds, so 12:10:00.700 gives 12:04:55 and about 5 min
        // 5.7 s elapsed, well inside the fifth minute.
        String datetime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                .format(new Date(System.currentTimeMillis() - 5 * 60000L - 5000L));
        NewsItem item = new Gson().fromJson("{\"title\": \"Rain in Dhaka\", \"datetime\": \"" + datetime
                + "\", \"category_name\": \"Country\"}", NewsItem.class);
        NewsItemBinding binding = inflate(R.layout.news_row);
        // executePendingBindings applies the item at once instead of on the next frame.
        binding.setNewsItem(item);
        binding.executePendingBindings();
        // As asserted, sourceView carries the title and titleView the category name.
        assertEquals("Rain in Dhaka", binding.sourceView.getText().toString());
        // Trimmed because the date text may carry surrounding spaces.
        assertEquals("৫ মিনিট আগে", binding.dateView.getText().toString().trim());
        assertEquals("Country", binding.titleView.getText().toString());
    }
}
