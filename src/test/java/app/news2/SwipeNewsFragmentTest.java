/*
 * Exercises the card stack of top news: the fragment is hosted in a bare activity, its cards come
 * from the server or from the offline cache, and synthetic drags and the rewind button move
 * through them. After each step the stack manager's top position is read. Dragging down advances,
 * while dragging up or tapping the image goes back; after the last card a toast appears and the
 * stack reloads at position zero.
 */
package app.news2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.renrolix.TestServer;
import com.renrolix.model.TopNewsResponse;
import com.renrolix.utils.AppPreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SwipeNewsFragmentTest {
    private SwipeNewsFragment fragment;

    @Before
    public void setUp() {
        TestServer.start();
    }

    /** Hosts the fragment and waits for its cards. */
    private void show(int cards) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        fragment = new SwipeNewsFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Waits until a card is drawn; by then every card is in the adapter and the progress bar
        // is hidden.
        TestServer.idleUntil(() -> fragment.binding.cardStackView.getChildCount() > 0);
        assertEquals(cards, fragment.adapter.getItemCount());
        assertEquals(View.GONE, fragment.binding.progressBar.getVisibility());
    }

    /** A finger drag on the card stack, dy pixels down (negative: up). */
    private void drag(float dy) {
        View stack = fragment.binding.cardStackView;
        float x = stack.getWidth() / 2f, y = stack.getHeight() / 2f;
        long time = SystemClock.uptimeMillis();
        // Down, move and up share one timestamp, so only the 300 px distance decides the swipe.
        stack.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        stack.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_MOVE, x, y + dy, 0));
        stack.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, x, y + dy, 0));
        // Idling lets the swipe's posted work settle before the top position is read.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private int top() {
        return fragment.cardStackManager.getTopPosition();
    }

    @Test
    public void showsTopNewsAsCardsAndReloadsWhenTheLastGoes() {
        // The server's top news make five cards, and five downward drags pass each one.
        show(5); // the server's top news
        for (int i = 1; i <= 5; i++) {
            drag(300);
            assertEquals(i, top());
        }
        // Passing the last card shows this toast and reloads: the progress bar comes and goes, and
        // the new cards start again at zero.
        assertEquals("Finished", ShadowToast.getTextOfLatestToast());
        TestServer.idleUntil(() -> fragment.binding.progressBar.getVisibility() == View.GONE);
        TestServer.idleUntil(() -> fragment.binding.cardStackView.getChildCount() > 0);
        assertEquals(0, top());
    }

    @Test
    public void dragDownGoesToTheNextCardDragUpAndRewindButtonToThePrevious() {
        show(5);
        // Rewinding on the first card keeps it at zero.
        fragment.binding.imageView.performClick();
        assertEquals(0, top());
        drag(300);
        drag(300);
        assertEquals(2, top());
        drag(-300);
        assertEquals(1, top());
        fragment.binding.imageView.performClick();
        assertEquals(0, top());
    }

    @Test
    public void offlineFirstLoadShowsTheCachedCards() {
        // Gson accepts the single quotes here; the two cached items must become the two cards once
        // the network is gone.
        AppPreferences.getInstance().putObject("top_news",
                new Gson().fromJson("{'top_news':[{'id':'1','datetime':'2024-05-20 09:15:00'},{'id':'2','datetime':'2024-05-20 09:15:00'}]}", TopNewsResponse.class));
        TestServer.offline();
        show(2);
    }
}
