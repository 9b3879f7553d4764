/*
 * Shows the home banner's photo gallery in a single-column list with pull-to-refresh.
 * onViewCreated gets a HomeBannerViewModel, wires one HomeResponseObserver as the refresh listener
 * and another as the homeBanner observer, then either restores the saved list or starts a load.
 * Every list that arrives goes through showNews, which refills the adapter, attaches it on first
 * use and stops the progress and refresh indicators. newsList is saved under "photo" so a
 * recreated view can skip the load.
 */
package app.news2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import logging.AppLog;
import logging.Logger;

import app.binding.SwipeTextListBinding;
import app.news.NewsAdapter;
import app.news3.HomeBannerViewModel;
import com.renrolix.R;
import com.renrolix.utils.CommonUtils;
import com.renrolix.utils.GridSpacingItemDecoration;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NewsListFragment extends Fragment 
{
    public HomeBannerViewModel viewModel;
    /**
     * Written by HomeResponseObserver and by the restore path; onSaveInstanceState casts it to
     * Serializable, so it must be null or a Serializable list.
     */
    public List newsList;
    public SwipeTextListBinding binding;
    public NewsAdapter adapter;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        AppLog.logger.info("onCreateView");
        binding = androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_top_news, container, false);
        return binding.getRoot();
    }

    @Override
    public final void onDestroy() {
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

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState){
        Logger log = AppLog.logger;
        log.info("onViewCreated");

        viewModel = new ViewModelProvider(this).get(HomeBannerViewModel.class);
        // Starts empty and is attached to the RecyclerView only inside showNews.
        adapter = new NewsAdapter(5,new ArrayList());

        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(CommonUtils.dpToPx(8),1));
        // A GridLayoutManager with a span count of 1 lays items out as a single column.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));

        // Two separate HomeResponseObserver instances are created, one for refresh and one for
        // data, and both act on this fragment.
        binding.swipeRefresh.setOnRefreshListener(new HomeResponseObserver(this));
        viewModel.homeBanner.observe(getViewLifecycleOwner(), new HomeResponseObserver(this));


        // A restored list is shown without a new load; an empty saved list shows nothing, and a
        // null one starts the first load.
        if(savedInstanceState!=null){
            log.debug("NewsList From SavedInstanceState");
            newsList = (List) savedInstanceState.getSerializable("photo");
            showNews(newsList);
            // showNews(null) above did nothing, so only a null restore reaches this load.
            if(newsList==null) viewModel.loadHomeBanner(false);
        }else {
            log.debug("NewsList Null");
            viewModel.loadHomeBanner(false);
        }

    }

    /**
     * Null or empty input is ignored entirely, which leaves the progress bar and refresh spinner
     * in whatever state they were in.
     */
    public final void showNews(List newsList){
        if(newsList!=null && !newsList.isEmpty()){
            // Replaces the adapter's contents rather than appending to them.
            adapter.items.clear();
            adapter.items.addAll(newsList);
            // notifies the adapter that its data changed
            adapter.notifyDataSetChanged();
            // The adapter is attached only once; every later call just refreshes the data.
            if(binding.recyclerView.getAdapter()==null){
                AppLog.logger.debug("Adapter Null");
                binding.recyclerView.setAdapter(adapter);
            }
            binding.progressBar.setVisibility(View.GONE);
            binding.swipeRefresh.setRefreshing(false);
        }
    }


    @Override
    public final void onSaveInstanceState(Bundle outState){
        // Stores null when no list has arrived yet, which on restore leads to a fresh load.
        outState.putSerializable("photo", (Serializable) newsList);
        AppLog.logger.debug("onSaveInstanceState");
    }
}
