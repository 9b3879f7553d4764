/*
 * Shows the favourites list in a swipe-to-refresh layout backed by a CacheLoaderViewModel.
 * onCreateView inflates the binding. onViewCreated obtains the view model, sets up the
 * RecyclerView and registers FavNewsController both as observer of cachedData and as refresh
 * listener. Each onResume then submits a DispatchRunnable with the view model on a background
 * thread. The binding and viewModel fields are public because the controller reads them directly,
 * and they are set only once onCreateView and onViewCreated have run. The other lifecycle
 * overrides only log after calling super.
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
import app.news3.CacheLoaderViewModel;
import app.task.DispatchRunnable;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import com.renrolix.R;
import com.renrolix.utils.CommonUtils;
import com.renrolix.utils.GridSpacingItemDecoration;
import styleable.ListAttrs;
import logging.AppLog;

import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FavNewsFragment extends Fragment {
    /**
     * Set in onCreateView and null before that; the controller dereferences it without checking.
     */
    public SwipeTextListBinding binding;
    /**
     * Obtained in onViewCreated and scoped to this fragment; onResume skips loading while it is
     * still null.
     */
    public CacheLoaderViewModel viewModel;

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        AppLog.logger.info("onCreateView", new Object[0]);
        // attachToRoot is false because the container adds the returned root view itself.
        SwipeTextListBinding swipeTextListBinding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_top_news, viewGroup, false);
        this.binding = swipeTextListBinding;
        return swipeTextListBinding.getRoot();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroy() {
        // The super call sets mCalled, marking the base callback as reached. The fragment manager throws
        // SuperNotCalledException when it stays false.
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
        AppLog.logger.info("onResume", new Object[0]);
        CacheLoaderViewModel cacheLoaderViewModel = this.viewModel;
        // Every resume starts a load, including the first one right after onViewCreated, each on a
        // throwaway single-thread executor that ends once its task has run.
        if (cacheLoaderViewModel != null) {
            ExecutorService executor = Executors.newSingleThreadExecutor();
            executor.submit(new DispatchRunnable(15, cacheLoaderViewModel));
            executor.shutdown();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        this.viewModel = new ViewModelProvider(this).get(CacheLoaderViewModel.class);
        // requireContext throws IllegalStateException if the fragment is not attached.
        Drawable drawable = ContextCompat.getDrawable(requireContext(), R.drawable.divider_dashed);
        // Checks that the theme defines a list divider and that the drawable exists
        Context context = requireContext();
        TypedArray typedArray = context.obtainStyledAttributes(ListAttrs.ATTRS);
        if (typedArray.getDrawable(0) == null) {
            Log.w("DividerItem",
                    "@android:attr/listDivider was not set in the theme used for this DividerItemDecoration. Please set that attribute all call setDrawable()");
        }
        // A TypedArray must be recycled after use, so the divider check reads index 0 and releases
        // the array straight away.
        typedArray.recycle();
        // A missing divider drawable throws NullPointerException here and stops view setup before
        // the list and observers are configured.
        Objects.requireNonNull(drawable);
        RecyclerView recyclerView = this.binding.recyclerView;
        // Item spacing is 7 dp converted to pixels for the current screen, the same as on the
        // other list screens.
        int dpToPx = CommonUtils.dpToPx(7);
        // Each new view gets exactly one decoration, because this runs once per inflated
        // RecyclerView.
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(dpToPx, 1));
        // Tells the RecyclerView that its own size does not depend on adapter contents, so item
        // changes need no full relayout.
        this.binding.recyclerView.setHasFixedSize(true);
        this.binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Bound to the view lifecycle, so the observer is removed when the view is destroyed and
        // never touches an old binding. A value the view model already holds is delivered once the
        // view starts.
        this.viewModel.cachedData.observe(getViewLifecycleOwner(), new FavNewsController(this));
        // A second controller instance serves only the swipe gesture and holds the same fragment
        // reference.
        this.binding.swipeRefresh.setOnRefreshListener(new FavNewsController(this));
    }
}
