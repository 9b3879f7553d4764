/*
 * Checks the fragment that lists news from the user's saved categories: it loads page by page as
 * the list is scrolled, opens details on a tap, and offers a category sheet whose taps toggle
 * saved categories, after which the list starts again at page one. setUp caches the server's
 * category list, saves categories 7 and 11 as preference keys and hosts the fragment in a bare
 * activity until the first page of five has arrived.
 */
package app.news2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckedTextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.news.CategoryItemHolder;
import app.network.NewsApi;
import app.network.RetrofitClient;

import com.renrolix.R;
import com.renrolix.TestServer;
import com.renrolix.model.NewsItem;
import com.renrolix.utils.AppPreferences;
import com.renrolix.view.activity.DetailsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    private AppCompatActivity activity;
    private HomeFragment fragment;

    /** The home screen has cached the category list; the user saved categories 7 and 11 (4 + 3 news). */
    @Before
    public void setUp() throws Exception {
        TestServer.start();
        AppPreferences preferences = AppPreferences.getInstance();
        // execute() runs the request on the test thread, so the category list is cached before the
        // fragment is created.
        preferences.putObject("category_list", RetrofitClient.getRetrofit().create(NewsApi.class).getCategories().execute().body());
        // A category counts as saved when a preference with its id as key exists; the sheet tests
        // later read prefs.contains.
        preferences.prefs.edit().putString("7", "7").putString("11", "11").commit();
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        fragment = new HomeFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // The first page holds five of the seven news.
        TestServer.idleUntil(() -> fragment.adapter.getItemCount() == 5);
    }

    /** The list's news ids, sorted; a news id is its category id followed by two digits. */
    private List<String> ids() {
        List<String> ids = new ArrayList<>();
        for (Object news : fragment.adapter.items) ids.add(((NewsItem) news).getId());
        // Sorting makes comparisons independent of the order the server sends; as strings, "1101"
        // sorts before "701".
        ids.sort(null);
        return ids;
    }

    /** Scrolls the list to its top and to its end: the next page comes while hasMorePages says so. */
    private void scrollToEnd(int expected) {
        // Scrolling to the top first makes the downward scroll a real movement even when the list
        // already sits at its end, so the paging check runs again.
        fragment.binding.recyclerView.scrollBy(0, -100000);
        fragment.binding.recyclerView.scrollBy(0, 100000);
        TestServer.idleUntil(() -> fragment.adapter.getItemCount() == expected);
    }

    @Test
    public void listsNewsOfSavedCategoriesPagedAndOpensDetails() {
        // More pages remain after the first page and none after the second.
        assertTrue(fragment.response.isHasMorePages());
        scrollToEnd(7);
        assertEquals(List.of("1101", "1102", "1103", "701", "702", "703", "704"), ids());
        assertFalse(fragment.response.isHasMorePages());

        RecyclerView list = fragment.binding.recyclerView;
        list.scrollToPosition(0);
        // After scrolling back, the first row needs a layout pass before it has a view holder.
        TestServer.idleUntil(() -> list.findViewHolderForAdapterPosition(0) != null);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(((NewsItem) fragment.adapter.items.get(0)).getId(), details.getStringExtra("news_id"));
    }

    @Test
    public void categorySheetTogglesSavedCategoriesAndClosingStartsAgainAtPageOne() {
        scrollToEnd(7);
        // Tapping the text view opens the category sheet as a dialog.
        fragment.binding.textView.performClick();
        RecyclerView grid = fragment.dialog.findViewById(R.id.recyclerView);
        // The sheet lists the server's six categories, 7 to 12.
        TestServer.idleUntil(() -> grid.getChildCount() == 6);
        boolean[] saved = {true, false, false, false, true, false}; // online categories 7 to 12
        for (int i = 0; i < 6; i++) {
            assertEquals(saved[i], checkBox(grid, i).isChecked());
        }
        // a tap toggles: 8 is saved, 7 no longer
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The check boxes update asynchronously, so the looper is idled until both taps show.
        TestServer.idleUntil(() -> checkBox(grid, 1).isChecked() && !checkBox(grid, 0).isChecked());
        assertTrue(AppPreferences.getInstance().prefs.contains("8"));
        assertFalse(AppPreferences.getInstance().prefs.contains("7"));

        // the list starts again at page one of 8 and 11 (3 + 3 news), and pages again
        fragment.dialog.cancel();
        TestServer.idleUntil(() -> fragment.adapter.getItemCount() == 5 && fragment.response.isHasMorePages());
        scrollToEnd(6);
        // The list now holds categories 8 and 11 and no longer 7.
        assertEquals(List.of("1101", "1102", "1103", "801", "802", "803"), ids());
    }

    private static CheckedTextView checkBox(RecyclerView grid, int position) {
        // Valid only for a position whose holder has been laid out; otherwise the lookup gives
        // null and this throws.
        return ((CategoryItemHolder) grid.findViewHolderForAdapterPosition(position)).binding.checkBox;
    }
}
