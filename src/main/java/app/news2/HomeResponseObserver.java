package app.news2;

import android.view.View;

import androidx.lifecycle.B_2;

import com.renrolix.model.HomeResponse;

import w0.j_2;

/**
 * Used by NewsListFragment both as the swipe-refresh listener and as the observer of its home
 * banner data.
 */
public final class HomeResponseObserver implements j_2, B_2 {

    public final NewsListFragment fragment;

    public HomeResponseObserver(NewsListFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void a() {
        // A user refresh always asks for a reload with true, unlike the first load, which passes
        // false.
        fragment.viewModel.loadHomeBanner(true);
    }

    @Override public void s(Object o){
        HomeResponse response = (HomeResponse) o;
        if(response != null){
            fragment.binding.gridRecyclerView.setVisibility(View.VISIBLE);
            fragment.newsList = response.getPhotoGallery();
            fragment.showNews(fragment.newsList);
        }else{
            fragment.binding.gridRecyclerView.setVisibility(View.GONE);
            fragment.binding.progressBar.setVisibility(View.GONE);
        }
    }
}
