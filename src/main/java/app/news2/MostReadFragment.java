/*
 * Shows the most-read list from a HomeFeedViewModel in a swipe-to-refresh layout. onViewCreated
 * builds an empty adapter, sets up the RecyclerView and registers two MostReadObserver instances,
 * one for the swipe and one for homeFeed. It then either restores the list saved under
 * most_read_news or starts a load with loadHomeFeed(false). The observer stores the most-read part
 * of each response in newsList and calls showNews, and onSaveInstanceState writes that list back
 * to the bundle. The other lifecycle overrides only log.
 */
package app.news2;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.SwipeTextListBinding;
import app.news.NewsAdapter;
import app.news3.HomeFeedViewModel;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import com.renrolix.R;
import com.renrolix.utils.CommonUtils;
import com.renrolix.utils.GridSpacingItemDecoration;
import styleable.ListAttrs;
import logging.AppLog;
import logging.Logger;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MostReadFragment extends Fragment {
    /**
     * Created empty in onViewCreated; showNews fills it through updateData and attaches it on
     * first use.
     */
    public NewsAdapter adapter;
    public SwipeTextListBinding binding;
    /**
     * Kept so that onSaveInstanceState has something to save; it is null until a list is restored
     * or delivered.
     */
    public List newsList;
    /**
     * Obtained in onViewCreated and scoped to this fragment; both observer roles call into it.
     */
    public HomeFeedViewModel viewModel;

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        AppLog.logger.info("onCreateView", new Object[0]);
        // This uses the same layout and binding class as the favourites and latest-news screens.
        SwipeTextListBinding swipeTextListBinding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_top_news, viewGroup, false);
        this.binding = swipeTextListBinding;
        return swipeTextListBinding.getRoot();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroy() {
        // The super call sets mCalled, marking the base callback as reached. The fragment manager throws
        // SuperNotCalledException when it stays false. The other lifecycle overrides here rely on
        // this too.
        super.onDestroy();
        AppLog.logger.info("onDestroy", new Object[0]);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroyView() {
        super.onDestroyView();
        AppLog.logger.info("onDestroyView", new Object[0]);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDetach() {
        super.onDetach();
        AppLog.logger.info("onDetach", new Object[0]);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onPause() {
        super.onPause();
        AppLog.logger.info("onPause", new Object[0]);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onResume() {
        super.onResume();
        // Resuming starts no reload; new data comes only through the observer or a swipe.
        AppLog.logger.info("onResume", new Object[0]);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onSaveInstanceState(Bundle bundle) {
        // A null newsList is saved as null, so onViewCreated falls through to a fresh load after
        // recreation.
        bundle.putSerializable("most_read_news", (Serializable) this.newsList);
        AppLog.logger.debug("onSaveInstanceState", new Object[0]);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        Logger logger = AppLog.logger;
        logger.info("onViewCreated", new Object[0]);
        this.viewModel = new ViewModelProvider(this).get(HomeFeedViewModel.class);
        // It starts empty and gets no rows until showNews receives a non-empty list.
        this.adapter = new NewsAdapter(1, new ArrayList());
        Drawable drawable = ContextCompat.getDrawable(requireContext(), R.drawable.divider_dashed);
        // Checks that the theme defines a list divider and that the drawable exists
        Context context = requireContext();
        TypedArray typedArray = context.obtainStyledAttributes(ListAttrs.ATTRS);
        if (typedArray.getDrawable(0) == null) {
            Log.w("DividerItem",
                    "@android:attr/listDivider was not set in the theme used for this DividerItemDecoration. Please set that attribute all call setDrawable()");
        }
        typedArray.recycle();
        // A missing divider drawable throws here, before the observers are registered, so the
        // screen would never receive data.
        Objects.requireNonNull(drawable);
        RecyclerView recyclerView = this.binding.recyclerView;
        // Items are spaced by 7 dp converted to pixels, the same as on the other list screens.
        int dpToPx = CommonUtils.dpToPx(7);
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(dpToPx, 1));
        // Tells the RecyclerView that its own size does not depend on adapter contents, so updates
        // skip a full relayout.
        this.binding.recyclerView.setHasFixedSize(true);
        this.binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        this.binding.swipeRefresh.setOnRefreshListener(new MostReadObserver(this));
        // Bound to the view lifecycle, so it stops with the view. If the view model already holds
        // a value, it is delivered once the view starts, after the restore below, and replaces the
        // restored list.
        this.viewModel.homeFeed.observe(getViewLifecycleOwner(), new MostReadObserver(this));
        // A recreated fragment shows the saved list and starts no load. A missing key gives null,
        // which starts the first load as on a fresh start.
        if (bundle != null) {
            logger.debug("NewsList From SavedInstanceState");
            List list = (List) bundle.getSerializable("most_read_news");
            this.newsList = list;
            showNews(list);
            if (list != null) return;
        }
        logger.debug("NewsList Null");
        // The first load passes false; the swipe listener passes true.
        this.viewModel.loadHomeFeed(false);
    }

    public final void showNews(List list) {
        // Null or empty lists return early, which leaves the old rows in place and the spinners in
        // their current state.
        if (list == null || list.isEmpty()) {
            return;
        }
        this.adapter.updateData(list);
        // The adapter is attached on the first non-empty list only; later calls keep it.
        if (this.binding.recyclerView.getAdapter() == null) {
            AppLog.logger.debug("Adapter Null", new Object[0]);
            this.binding.recyclerView.setAdapter(this.adapter);
        }
        // Both spinners stop only after a non-empty list. A null response is handled by the
        // observer itself.
        this.binding.progressBar.setVisibility(View.GONE);
        this.binding.swipeRefresh.setRefreshing(false);
    }
}
