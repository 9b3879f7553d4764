/*
 * Shows top news as a vertical card stack. onViewCreated configures a CardStackLayoutManager with
 * this fragment as its listener, sizes the stack to three quarters of the screen height, and
 * observes topNews through a SwipeObserver. It then restores the saved list or starts a load.
 * showCards fills the adapter and attaches it once. onCardSwiped requests another load once the
 * top position reaches the item count, and onCardDragging scrolls the stack forward or back
 * depending on the drag direction. topNews is saved under "top_news" so it survives recreation.
 */
package app.news2;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.CardStackBaseBinding;
import app.news.NewsAdapter;
import app.news3.TopNewsViewModel;
import app.ui.widget.ClickDispatcher;
import app.ui.widget.SwipeObserver;
import com.renrolix.R;
import com.renrolix.utils.CommonUtils;
import com.yuyakaido.android.cardstackview.CardStackLayoutManager;
import com.yuyakaido.android.cardstackview.CardStackListener;
import com.yuyakaido.android.cardstackview.Direction;
import com.yuyakaido.android.cardstackview.RewindAnimationSetting;
import com.yuyakaido.android.cardstackview.StackFrom;
import com.yuyakaido.android.cardstackview.SwipeAnimationSetting;
import com.yuyakaido.android.cardstackview.SwipeableMethod;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import logging.AppLog;
import logging.Logger;

/**
 * Passed to CardStackLayoutManager as its listener, so the listener methods below are called back by
 * that manager.
 */
public class SwipeNewsFragment extends Fragment implements CardStackListener {

    public TopNewsViewModel viewModel;
    public CardStackBaseBinding binding;
    public NewsAdapter adapter;
    /**
     * Created in onViewCreated; onCardSwiped compares its top position with the adapter's item
     * count.
     */
    public CardStackLayoutManager cardStackManager;
    /**
     * Read by onSaveInstanceState; onViewCreated sets it from saved state.
     */
    public List topNews;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        AppLog.logger.info("onCreateView");
        binding = DataBindingUtil.inflate(inflater,R.layout.activity_card,container,false);
        return binding.getRoot();
    }

    @Override
    public final void onDestroy() {
        // marks the lifecycle callback as handled
        super.onDestroy();
        AppLog.logger.info("onDestroy");
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        AppLog.logger.info("onDestroyView");
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        AppLog.logger.info("onDetach");
    }

    @Override
    public final void onPause() {
        super.onPause();
        AppLog.logger.info("onPause");
    }

    @Override
    public final void onResume() {
        super.onResume();
        AppLog.logger.info("onResume");
    }

    @Override public final void onViewCreated(View view, Bundle savedInstanceState){
        Logger log = AppLog.logger;
        log.info("onViewCreated");
        // Passing this fragment as the listener means the CardStackListener methods below receive
        // the manager's events.
        cardStackManager = new CardStackLayoutManager(getContext(),this);
        viewModel = new ViewModelProvider(this).get(TopNewsViewModel.class);
        adapter = new NewsAdapter(0,new ArrayList());


        // Resources.getSystem() gives the full display height in pixels. For example, a 2000 px
        // display gives a stack height of (int) (2000 * 0.75) = 1500 px.
        int screenHeight = Resources.getSystem().getDisplayMetrics().heightPixels;
        ViewGroup.LayoutParams layoutParams = binding.cardStackView.getLayoutParams();
        layoutParams.height = (int) (screenHeight * 0.75);


        // Vertical scrolling is on and horizontal scrolling is off, matching Direction.VERTICAL
        // below, so cards only move up or down.
        cardStackManager.setCanScrollVertical(true);
        cardStackManager.setStackFrom(StackFrom.Top);
        // Five cards are drawn at once, and each card behind the top one is offset by 10 and
        // scaled by 0.95 relative to the card in front.
        cardStackManager.setVisibleCount(5);
        cardStackManager.setCanScrollHorizontal(false);
        cardStackManager.setTranslationInterval(10.0f);
        cardStackManager.setScaleInterval(0.95f);
        // A card counts as swiped at 0.3 of the full swipe distance and tilts at most 20 degrees
        // while dragged.
        cardStackManager.setSwipeThreshold(0.3f);
        cardStackManager.setMaxDegree(20.0f);
        // AutomaticAndManual allows both user drags and swipes started from code.
        cardStackManager.setSwipeableMethod(SwipeableMethod.AutomaticAndManual);
        cardStackManager.setOverlayInterpolator(new LinearInterpolator());
        cardStackManager.setDirections(Direction.VERTICAL);

        binding.imageView.setOnClickListener(new ClickDispatcher(13, this));

        // Only the layout manager is set here; showCards attaches the adapter later.
        binding.cardStackView.setLayoutManager(cardStackManager);

        log.info("Top News Observing");
        // The SwipeObserver is built with 14 and this fragment.
        viewModel.topNews.observe(getViewLifecycleOwner(),new SwipeObserver(14, this));

        // A restored non-null list is shown and the method returns without loading; a fresh start
        // or a null saved list falls through to the first load (from the network when there is one).
        if(savedInstanceState!=null){
            topNews= (List) savedInstanceState.getSerializable("top_news");
            if(topNews!=null) {
                showCards(topNews);
                log.debug("NewsList From SavedInstanceState");
                return;
            }
            log.debug("NewsList From Saved is Null");
        } else {
            log.debug("NewsList Null");
        }
        // Whether the network is available is passed as the load flag.
        viewModel.loadTopNews(CommonUtils.isNetworkAvailable());
    }

    /**
     * newsList must not be null, because addAll and size are both called on it.
     */
    public final void showCards(List newsList){
        adapter.items.clear();
        adapter.items.addAll(newsList);
        // notifies the adapter that its data changed
        adapter.notifyDataSetChanged();
        Logger log = AppLog.logger;
        log.debug("updateData: %s",newsList.size());
        if(binding.cardStackView.getAdapter()==null){
            log.debug("Adapter Null");
            binding.cardStackView.setAdapter(adapter);
        }
        // The progress bar is hidden even when the new list is empty.
        binding.progressBar.setVisibility(View.GONE);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState){
        // Stores null when topNews was never set, which on restore falls through to a load.
        outState.putSerializable("top_news",(Serializable)topNews);
        AppLog.logger.debug("onSaveInstanceState");
    }


    @Override
    public final void onCardSwiped(Direction direction){
        // the last card was swiped away, so more news are loaded
        if(cardStackManager.getTopPosition()==adapter.getItemCount()){
            // For example, with 10 cards the top position runs from 0 to 9; swiping the tenth card
            // makes it 10, which equals the count. This load passes true whatever the network
            // state, unlike the first load.
            binding.progressBar.setVisibility(View.VISIBLE);
            Toast.makeText(getContext(),"Finished",Toast.LENGTH_SHORT).show();
            viewModel.loadTopNews(true);
        }
    }

    /**
     * Logs only; a canceled drag changes nothing here.
     */
    @Override public final void onCardCanceled(){ AppLog.logger.info("onCardCanceled"); }
    @Override public final void onCardDragging(Direction direction, float ratio){
        Logger log = AppLog.logger;
        log.info("onCardDragging :  Direction :" + direction);

        // Dragging toward Bottom sets a Top-direction setting and scrolls to the next index;
        // dragging toward Top does the mirror, using the previous index.
        if(direction.equals(Direction.Bottom)){
            log.info("BOTTOM");
            // The stored setting is a 200 ms linear motion toward Top; the scroll below then
            // targets the next index.
            cardStackManager.setSwipeAnimationSetting(new SwipeAnimationSetting.Builder().setDirection(Direction.Top).setDuration(200).setInterpolator(new LinearInterpolator()).build());
            RecyclerView cardStackView = binding.cardStackView;
            // The cast runs only when the view's layout manager is a CardStackLayoutManager;
            // otherwise it does not scroll.
            if(cardStackView.getLayoutManager() instanceof CardStackLayoutManager){
                cardStackView.smoothScrollToPosition(((CardStackLayoutManager) cardStackView.getLayoutManager()).getTopPosition()+1);
            }
        }
        if(direction.equals(Direction.Top)){
            log.info("TOP");
            // Stores a 200 ms decelerating rewind toward Bottom before scrolling back one index;
            // at top position 0 the target is -1.
            cardStackManager.setRewindAnimationSetting(new RewindAnimationSetting.Builder().setDirection(Direction.Bottom).setDuration(200).setInterpolator(new DecelerateInterpolator()).build());
            RecyclerView cardStackView = binding.cardStackView;
            if(cardStackView.getLayoutManager() instanceof CardStackLayoutManager){
                cardStackView.smoothScrollToPosition(((CardStackLayoutManager) cardStackView.getLayoutManager()).getTopPosition()-1);
            }
        }
    }
    /**
     * position is the adapter index of the card, logged for tracing only.
     */
    @Override public final void onCardAppeared(View view, int position){ AppLog.logger.info("onCardAppeared : %s",position); }
    @Override public final void onCardDisappeared(View view, int position){ AppLog.logger.info("onCardDisappeared : %s",position); }
    /**
     * Logs only; rewinds do not change topNews or the adapter.
     */
    @Override public final void onCardRewound(){ AppLog.logger.info("onCardRewound"); }
}
