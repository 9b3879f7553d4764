package app.news2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.q_2;
import androidx.recyclerview.widget.GridLayoutManager;

import app.binding.SwipeTextListBinding;
import app.news.NewsAdapter;
import app.news3.HomeBannerViewModel;
import com.renrolix.utils.CommonUtils;
import com.renrolix.utils.GridSpacingItemDecoration;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Shows the home banner photo gallery; the list survives recreation through the "photo" bundle
 * key.
 */
public class NewsListFragment extends q_2 
{
    public HomeBannerViewModel viewModel;
    public List newsList;
    public SwipeTextListBinding binding;
    public NewsAdapter adapter;

    @Override
    public final View H(LayoutInflater inflater, ViewGroup container){
        Y4.d_2.a.b("onCreateView");
        binding = (SwipeTextListBinding) androidx.databinding.b_2.b(2131427389,inflater, container);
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

    @Override
    public final void R(Bundle savedInstanceState){
        Y4.b_2 log = Y4.d_2.a;
        log.b("onViewCreated");

        viewModel = (HomeBannerViewModel) new B1.e_2(this).v(HomeBannerViewModel.class);
        // Starts with an empty adapter, which is attached to the view only when showNews first
        // gets a non-empty list.
        adapter = new NewsAdapter(5,new ArrayList());

        binding.gridRecyclerView.setHasFixedSize(true);
        binding.gridRecyclerView.i(new GridSpacingItemDecoration(CommonUtils.dpToPx(8),1));
        s();
        // A span count of 1 matches the decoration's column count of 1.
        binding.gridRecyclerView.setLayoutManager(new GridLayoutManager(1));

        binding.swipeRefresh.setOnRefreshListener(new HomeResponseObserver(this));
        viewModel.homeBanner.d(x(), new HomeResponseObserver(this));


        // A restored list is shown without a new load; a null or empty saved list shows nothing,
        // and no load is started.
        if(savedInstanceState!=null){
            log.a("NewsList From SavedInstanceState");
            newsList = (List) savedInstanceState.getSerializable("photo");
            showNews(newsList);
        }else {
            log.a("NewsList Null");
            viewModel.loadHomeBanner(false);
        }

    }

    public final void showNews(List newsList){
        // Null or empty lists are ignored, so the old items, progress bar and refresh indicator
        // stay as they are.
        if(newsList!=null && !newsList.isEmpty()){
            adapter.items.clear();
            adapter.items.addAll(newsList);
            // notifies the adapter that its data changed
            adapter.d();
            if(binding.gridRecyclerView.getAdapter()==null){
                Y4.d_2.a.a("Adapter Null");
                binding.gridRecyclerView.setAdapter(adapter);
            }
            binding.progressBar.setVisibility(View.GONE);
            binding.swipeRefresh.setRefreshing(false);
        }
    }


    @Override
    public final void O(Bundle outState){
        // The cast throws ClassCastException if the list type is not Serializable; a null list is
        // stored as null.
        outState.putSerializable("photo", (Serializable) newsList);
        Y4.d_2.a.a("onSaveInstanceState");
    }
}
