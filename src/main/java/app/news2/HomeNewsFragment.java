/*
 * Home screen list fed by a HomeViewModel that keeps its last list across recreation.
 * onViewCreated sets up the spinners and RecyclerView, then wires three HomeNewsObserver
 * instances, told apart by a type code, to the refresh gesture, homeNews and mainNews. Lists from
 * mainNews are stored in newsList and passed to showNews. onSaveInstanceState writes newsList into
 * the bundle, so a recreated view can show it without loading again.
 */
package app.news2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.SwipeListBinding;
import app.news.NewsAdapter;
import app.news3.HomeViewModel;

import androidx.lifecycle.ViewModelProvider;
import com.renrolix.R;
import com.renrolix.utils.CommonUtils;
import com.renrolix.utils.GridSpacingItemDecoration;
import logging.AppLog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HomeNewsFragment extends Fragment {
    /**
     * Created empty in onViewCreated; showNews refills its items in place instead of replacing the
     * adapter.
     */
    public NewsAdapter adapter;
    public SwipeListBinding binding;
    /**
     * The last list delivered or restored; it stays null until one arrives.
     */
    public List newsList;
    public HomeViewModel viewModel;

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        SwipeListBinding swipeListBinding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_home, viewGroup, false);
        this.binding = swipeListBinding;
        return swipeListBinding.getRoot();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onSaveInstanceState(Bundle bundle) {
        // The cast throws ClassCastException if the delivered List type is not Serializable; a
        // null list is stored as null and leads to a fresh load after recreation.
        bundle.putSerializable("home_news", (Serializable) this.newsList);
        AppLog.logger.debug("onSaveInstanceState", new Object[0]);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        this.viewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        // requireActivity throws if the fragment is detached.
        this.binding.swipeRefresh.setColorSchemeColors(requireActivity().getResources().getColor(R.color.primaryColor));
        // Both spinners keep running until showNews receives a non-empty list; a null or empty
        // list leaves them on.
        this.binding.swipeRefresh.setRefreshing(true);
        this.binding.progressBar.setVisibility(View.VISIBLE);
        RecyclerView recyclerView = this.binding.recyclerView;
        int dpToPx = CommonUtils.dpToPx(7);
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(dpToPx, 1));
        this.binding.recyclerView.setHasFixedSize(true);
        this.binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter is not attached yet; showNews attaches it on the first non-empty list, so
        // the RecyclerView has no adapter until then.
        this.adapter = new NewsAdapter(2, new ArrayList());
        // Type 0 serves only the swipe gesture, type 1 handles the HomeResponse from homeNews, and
        // type 2 takes the list from mainNews.
        this.binding.swipeRefresh.setOnRefreshListener(new HomeNewsObserver(this, 0));
        this.viewModel.homeNews.observe(getViewLifecycleOwner(), new HomeNewsObserver(this, 1));
        this.viewModel.mainNews.observe(getViewLifecycleOwner(), new HomeNewsObserver(this, 2));
        // A recreated fragment shows the saved list and starts no load. A missing key gives null,
        // which starts the first load as on a fresh start.
        if (bundle != null) {
            AppLog.logger.debug("NewsList From SavedInstanceState", new Object[0]);
            List list = (List) bundle.getSerializable("home_news");
            this.newsList = list;
            showNews(list);
            if (list != null) return;
        }
        AppLog.logger.debug("NewsList Null", new Object[0]);
        // The first load passes false; the swipe listener passes true.
        this.viewModel.refresh(false);
    }

    public final void showNews(List list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        NewsAdapter newsAdapter = this.adapter;
        // The adapter's own list object is cleared and refilled, so it keeps the same identity,
        // and the full notify redraws every row.
        newsAdapter.items.clear();
        newsAdapter.items.addAll(list);
        newsAdapter.notifyDataSetChanged();
        // The adapter is attached only when absent, so later updates keep the same adapter on the
        // view.
        if (this.binding.recyclerView.getAdapter() == null) {
            AppLog.logger.debug("Adapter Null", new Object[0]);
            this.binding.recyclerView.setAdapter(this.adapter);
        }
        this.binding.swipeRefresh.setRefreshing(false);
        this.binding.progressBar.setVisibility(View.GONE);
    }
}
