/*
 * Runs a news screen with a vertical list, bound from fragment_own_news, and a bottom sheet that
 * holds a two-column grid. onCreateView inflates the binding, and onViewCreated and showGridDialog
 * both read it, so neither may run before the view exists. onViewCreated gets a MyNewsViewModel
 * and registers observers on its myNews and myNewsSource data, along with scroll and click
 * listeners. Each of these helpers receives this fragment, so they share its public fields.
 * showGridDialog builds a grid adapter, moves the grid observer over to it and shows the grid in a
 * BottomSheetDialog.
 */
package app.news2;

import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.LinearListBinding;
import app.binding.RecyclerBinding;
import app.dialog.DialogCancelListener;
import app.news.NewsAdapter;
import app.news3.MyNewsViewModel;
import com.renrolix.R;
import com.renrolix.model.OwnNewsResponse;
import com.renrolix.utils.CommonUtils;
import com.renrolix.utils.GridSpacingItemDecoration;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.Objects;

import logging.AppLog;
import styleable.ListAttrs;

public class HomeFragment extends Fragment {

    public boolean loaded;
    /**
     * Obtained through ViewModelProvider(this), so the same instance survives view recreation for
     * as long as this fragment lives.
     */
    public MyNewsViewModel viewModel;
    /**
     * Assigned in onCreateView; every later method reads views such as recyclerView, progressBar,
     * constraintLayout and textView through it.
     */
    public LinearListBinding binding;
    /**
     * adapter is built once per view in onViewCreated; gridAdapter is replaced on every
     * showGridDialog call.
     */
    public NewsAdapter adapter, gridAdapter;
    public OwnNewsResponse response;
    /**
     * Remembers the observer of the most recent grid sheet so the next showGridDialog call can
     * unregister it first.
     */
    public OwnNewsObserver gridObserver;

    @Override public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        AppLog.logger.info("onCreateView");
        // attachToParent is false: container only supplies layout params, and the fragment manager
        // adds the returned root itself.
        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_own_news,container,false);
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
        AppLog.logger.info("onViewCreated");
        viewModel = new ViewModelProvider(this).get(MyNewsViewModel.class);

        // getDrawable can return null; the requireNonNull check further down then stops setup with
        // a NullPointerException.
        final Drawable mDivider = ContextCompat.getDrawable(requireContext(), R.drawable.list_divider);

        // checks that the theme defines a list divider
        // Only index 0 of the styled attributes is read and the array is recycled right away; a
        // missing theme divider only logs a warning and setup continues.
        TypedArray a = requireContext().obtainStyledAttributes(ListAttrs.ATTRS);
        if (a.getDrawable(0) == null) {
            final String message = "@android:attr/listDivider was not set in the theme used for this DividerItemDecoration. " +
                "Please set that attribute all call setDrawable()";
            Log.w("DividerItem", message);
        }
        a.recycle();
        Objects.requireNonNull(mDivider);

        // The 7 dp spacing is converted to pixels by CommonUtils.dpToPx before the decoration gets
        // it.
        binding.recyclerView
            .addItemDecoration(new GridSpacingItemDecoration(CommonUtils.dpToPx(7), 1));

        // Tells the RecyclerView that adapter changes do not change its own size, so it can skip a
        // full relayout.
        binding.recyclerView.setHasFixedSize(true);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(mLayoutManager);

        // Raw, initially empty list handed to the list adapter; rows only appear once something
        // fills it.
        final ArrayList newsList = new ArrayList<>();
        adapter = new NewsAdapter(1, newsList);
        // Tied to the view lifecycle owner, so updates stop when the view is destroyed and a
        // recreated view does not get duplicate observers.
        viewModel.myNews.observe(getViewLifecycleOwner(), new OwnNewsObserver(this, 0));

        // The scroll listener gets the same LinearLayoutManager that was just set on the list.
        binding.recyclerView.addOnScrollListener(new OwnNewsScrollListener(this, mLayoutManager));

        // The two reload listeners differ only in their int argument, and both act on this
        // fragment.
        binding.constraintLayout.setOnClickListener(new ReloadClickListener(this, 0));

        binding.textView.setOnClickListener(new ReloadClickListener(this, 1));

        // A separate observer from the grid's; it keeps observing myNewsSource even after a grid
        // observer is swapped out.
        viewModel.myNewsSource.observe(getViewLifecycleOwner(), new OwnNewsObserver(this, 1));
    }

    /**
     * Overwritten on every showGridDialog call, so it always refers to the newest sheet.
     */
    public BottomSheetDialog dialog;

    /**
     * Returns early when getContext() yields null, since the dialog below is built from it.
     */
    public final void showGridDialog(){
        if(getContext()==null) return;
        // The progress bar is made visible here, and nothing in this method hides it again.
        binding.progressBar.setVisibility(View.VISIBLE);

        // uses the fragment's cached layout inflater, creating it when missing
        LayoutInflater inflater = getLayoutInflater();
        if (inflater == null) {
            inflater = onGetLayoutInflater(null);
        }
        // A null root with attach false inflates a standalone view, which then becomes the
        // dialog's content.
        View view = inflater.inflate(R.layout.dialog_news_select, null, false);
        // bind attaches a binding to the view that was just inflated instead of inflating a second
        // one.
        RecyclerBinding gridBinding = DataBindingUtil.bind(view);

        gridBinding.recyclerView.setHasFixedSize(true);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        RecyclerView rc = gridBinding.recyclerView;
        rc.setLayoutManager(gridLayoutManager);
        // Same spacing decoration as the main list, here with 10 dp and the grid's two columns.
        rc.addItemDecoration(new GridSpacingItemDecoration(CommonUtils.dpToPx(10), 2));
        gridAdapter = new NewsAdapter(this);
        rc.setAdapter(gridAdapter);

        // The sheet opened before stops observing: only the newest grid observes the categories.
        if (gridObserver != null) viewModel.myNewsSource.removeObserver(gridObserver);
        gridObserver = new OwnNewsObserver(this, 2);
        // Registered with the view lifecycle owner, so it is also dropped automatically when the
        // fragment's view is destroyed.
        viewModel.myNewsSource.observe(getViewLifecycleOwner(), gridObserver);
        dialog = new BottomSheetDialog(getContext());
        dialog.setContentView(gridBinding.getRoot());
        dialog.show();

        // The cancel listener is attached after show() and receives this fragment.
        dialog.setOnCancelListener(new DialogCancelListener(1, this));
    }
}
