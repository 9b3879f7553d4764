package app.news2;

import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.fragment.app.q_2;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.LinearListBinding;
import app.binding.RecyclerBinding;
import app.dialog.DialogCancelListener;
import app.news.NewsAdapter;
import app.news3.MyNewsViewModel;
import com.renrolix.model.OwnNewsResponse;
import com.renrolix.utils.CommonUtils;
import com.renrolix.utils.GridSpacingItemDecoration;
import h2.h_2;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Shows the user's own news in a single-column list, and opens the same source as a two-column
 * grid inside a dialog from showGridDialog.
 */
public class HomeFragment extends q_2 {

    public boolean loaded;
    public MyNewsViewModel viewModel;
    public LinearListBinding binding;
    public NewsAdapter adapter, gridAdapter;
    public OwnNewsResponse response;

    @Override public final View H(LayoutInflater inflater, ViewGroup container){
        Y4.d_2.a.b("onCreateView");
        binding = (LinearListBinding) androidx.databinding.b_2.b(2131427388,inflater,container);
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
        Y4.d_2.a.b("onViewCreated");
        // The view model is created first because every observer registered below reads from it.
        viewModel = (MyNewsViewModel) new B1.e_2(this).v(MyNewsViewModel.class);

        final Drawable mDivider = B.a_2.b(U(), 2131165346);

        // checks that the theme defines a list divider
        new Rect();
        // Only index 0 of the styled attributes is read and the array is recycled right away; a
        // missing theme divider only logs a warning and setup continues.
        TypedArray a = U().obtainStyledAttributes(s0.j_2.d);
        if (a.getDrawable(0) == null) {
            final String message = "@android:attr/listDivider was not set in the theme used for this DividerItemDecoration. " +
                "Please set that attribute all call setDrawable()";
            Log.w("DividerItem", message);
        }
        a.recycle();
        // A null divider drawable throws NullPointerException here, before any listener or
        // observer is attached.
        Objects.requireNonNull(mDivider);

        // The column count of 1 in the spacing decoration matches the single-column
        // LinearLayoutManager set below.
        binding.recyclerView
            .i(new GridSpacingItemDecoration(CommonUtils.dpToPx(7), 1));

        binding.recyclerView.setHasFixedSize(true);
        s();
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(1);
        binding.recyclerView.setLayoutManager(mLayoutManager);

        final ArrayList newsList = new ArrayList<>();
        adapter = new NewsAdapter(1, newsList);
        viewModel.myNews.d(x(), new HomeObserver(this, 0));

        binding.recyclerView.j(new HomeScrollListener(this, mLayoutManager));

        binding.constraintLayout.setOnClickListener(new HomeClickListener(this, 0));

        binding.textView.setOnClickListener(new HomeClickListener(this, 1));

        viewModel.myNewsSource.d(x(), new HomeObserver(this, 1));
    }

    public h_2 dialog;

    /**
     * Returns early when s() yields null, since the dialog below is built from it.
     */
    public final void showGridDialog(){
        if(s()==null) return;
        binding.progressBar.setVisibility(View.VISIBLE);

        // uses the fragment's cached layout inflater, creating it when missing
        LayoutInflater inflater = Z;
        if (inflater == null) {
            inflater = L(null);
            Z = inflater;
        }
        DataBinderMapperImpl mapper = androidx.databinding.b_2.a;
        // Inflated with no parent and not attached, because the view becomes the dialog's content
        // rather than part of this fragment's layout.
        View view = inflater.inflate(2131427385, null, false);
        RecyclerBinding gridBinding = (RecyclerBinding) mapper.b(view, 2131427385);

        gridBinding.recyclerView.setHasFixedSize(true);
        s();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(2);
        RecyclerView rc = gridBinding.recyclerView;
        rc.setLayoutManager(gridLayoutManager);
        // The decoration's column count of 2 must match the GridLayoutManager span count, or the
        // spacing is uneven.
        rc.i(new GridSpacingItemDecoration(CommonUtils.dpToPx(10), 2));
        gridAdapter = new NewsAdapter(this);
        rc.setAdapter(gridAdapter);

        viewModel.myNewsSource.d(x(), new HomeObserver(this, 2));
        // Each call builds a new grid adapter and dialog, and the dialog field keeps only the
        // latest one.
        dialog = new h_2(s());
        dialog.setContentView(gridBinding.c);
        dialog.show();

        dialog.setOnCancelListener(new DialogCancelListener(1, this));
    }
}
