package app.news2;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.Toast;

import androidx.fragment.app.q_2;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.CardStackBaseBinding;
import app.news.NewsAdapter;
import app.news3.TopNewsViewModel;
import app.ui.widget.ClickDispatcher;
import app.ui.widget.SwipeObserver;
import com.yuyakaido.android.cardstackview.CardStackLayoutManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Passed to CardStackLayoutManager as its listener, so the l4.a_2 methods below are called back by
 * that manager.
 */
public class SwipeNewsFragment extends q_2 implements l4.a_2 {

    public TopNewsViewModel viewModel;
    public CardStackBaseBinding binding;
    public NewsAdapter adapter;
    public CardStackLayoutManager cardStackManager;
    public List topNews;

    @Override
    public final View H(LayoutInflater inflater, ViewGroup container){
        Y4.d_2.a.b("onCreateView");
        binding = (CardStackBaseBinding) androidx.databinding.b_2.b(2131427357,inflater,container);
        return binding.c;
    }

    @Override
    public final void I() {
        // marks the lifecycle callback as handled
        S = true;
        Y4.d_2.a.b("onDestroy");
    }

    @Override
    public final void J() {
        S = true;
        Y4.d_2.a.b("onDestroyView");
    }

    @Override
    public final void K() {
        S = true;
        Y4.d_2.a.b("onDetach");
    }

    @Override
    public final void M() {
        S = true;
        Y4.d_2.a.b("onPause");
    }

    @Override
    public final void N() {
        S = true;
        Y4.d_2.a.b("onResume");
    }

    @Override public final void R(Bundle savedInstanceState){
        Y4.b_2 log = Y4.d_2.a;
        log.b("onViewCreated");
        cardStackManager = new CardStackLayoutManager(s(),this);
        viewModel = (TopNewsViewModel) new B1.e_2(this).v(TopNewsViewModel.class);
        adapter = new NewsAdapter(0,new ArrayList());


        // Uses the full display height, not the window height: on a 2400 px screen the card stack
        // becomes 1800 px tall.
        int screenHeight = Resources.getSystem().getDisplayMetrics().heightPixels;
        ViewGroup.LayoutParams layoutParams = binding.cardStackView.getLayoutParams();
        layoutParams.height = (int) (screenHeight * 0.75);


        // These settings are changed on the manager before it is attached to the view below.
        m4.b_2 cardStackSettings = cardStackManager.r_3;
        cardStackSettings.i = true;
        cardStackSettings.a=2;
        cardStackSettings.b=5;
        cardStackSettings.h=false;
        cardStackSettings.c=10.0f;
        cardStackSettings.d=0.95f;
        cardStackSettings.e=0.3f;
        cardStackSettings.f=20.0f;
        cardStackSettings.j=1;
        cardStackSettings.m=new LinearInterpolator();
        cardStackSettings.g = l4.b_2.v;

        binding.imageView.setOnClickListener(new ClickDispatcher(13, this));

        binding.cardStackView.setLayoutManager(cardStackManager);

        log.b("Top News Observing");
        // The observer is registered before the saved state is read, so a later load still reaches
        // the view.
        viewModel.topNews.d(x(),new SwipeObserver(14, this));

        // A restored non-null list is shown and the method returns without loading; a fresh start
        // or a null saved list falls through to loadTopNews(false).
        if(savedInstanceState!=null){
            topNews= (List) savedInstanceState.getSerializable("top_news");
            if(topNews!=null) {
                showCards(topNews);
                log.a("NewsList From SavedInstanceState");
                return;
            }
            log.a("NewsList From Saved is Null");
        } else {
            log.a("NewsList Null");
        }
        viewModel.loadTopNews(false);
    }

    /**
     * newsList must not be null, since addAll and size() would throw; the adapter is attached to
     * the view only on the first call.
     */
    public final void showCards(List newsList){
        adapter.items.clear();
        adapter.items.addAll(newsList);
        // notifies the adapter that its data changed
        adapter.d();
        Y4.b_2 log = Y4.d_2.a;
        log.a("updateData: %s",newsList.size());
        if(binding.cardStackView.getAdapter()==null){
            log.a("Adapter Null");
            binding.cardStackView.setAdapter(adapter);
        }
        binding.progressBar.setVisibility(View.GONE);
    }

    @Override
    public final void O(Bundle outState){
        outState.putSerializable("top_news",(Serializable)topNews);
        Y4.d_2.a.a("onSaveInstanceState");
    }


    @Override
    public final void b(){
        // the last card was swiped away, so more news are loaded
        if(cardStackManager.s.f==adapter.a()){
            binding.progressBar.setVisibility(View.VISIBLE);
            Toast.makeText(s(),"Finished",Toast.LENGTH_SHORT).show();
            viewModel.loadTopNews(true);
        }
    }

    @Override public final void f(){ Y4.d_2.a.b("onCardCanceled"); }
    @Override public final void i(l4.b_2 direction){
        Y4.b_2 log = Y4.d_2.a;
        log.b("onCardDragging :  Direction :" + direction);

        // Dragging toward Bottom sets a Top-direction setting and passes the next index to k0;
        // dragging toward Top does the mirror, using the previous index.
        if(direction.equals(l4.b_2.Bottom)){
            log.b("BOTTOM");
            new AccelerateInterpolator();
            cardStackManager.r_3.k = new l4.c(l4.b_2.Top,200,new LinearInterpolator(),1);
            RecyclerView cardStackView = binding.cardStackView;
            // The cast runs only when the view's layout manager is a CardStackLayoutManager;
            // otherwise nothing is passed to k0.
            if(cardStackView.getLayoutManager() instanceof CardStackLayoutManager){
                cardStackView.k0(((CardStackLayoutManager) cardStackView.getLayoutManager()).s.f+1);
            }
        }
        if(direction.equals(l4.b_2.Top)){
            log.b("TOP");
            new DecelerateInterpolator();
            cardStackManager.r_3.l = new l4.c(l4.b_2.Bottom,200,new DecelerateInterpolator(),0);
            RecyclerView cardStackView = binding.cardStackView;
            if(cardStackView.getLayoutManager() instanceof CardStackLayoutManager){
                cardStackView.k0(((CardStackLayoutManager) cardStackView.getLayoutManager()).s.f-1);
            }
        }
    }
    @Override public final void k(int position){ Y4.d_2.a.b("onCardAppeared : %s",position); }
    @Override public final void l(int position){ Y4.d_2.a.b("onCardDisappeared : %s",position); }
    @Override public final void m(){ Y4.d_2.a.b("onCardRewound"); }
}
