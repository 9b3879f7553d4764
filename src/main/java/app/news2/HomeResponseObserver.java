/*
 * Connects NewsListFragment to its HomeBannerViewModel. A swipe-to-refresh gesture asks for a
 * banner load with true, and each homeBanner value either fills the list or, when null, hides the
 * list and the progress bar.
 */
package app.news2;

import android.view.View;

import androidx.lifecycle.Observer;

import com.renrolix.model.HomeResponse;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener;

public final class HomeResponseObserver implements OnRefreshListener, Observer {

    public final NewsListFragment fragment;

    public HomeResponseObserver(NewsListFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.viewModel.loadHomeBanner(true);
    }

    @Override public void onChanged(Object o){
        HomeResponse response = (HomeResponse) o;
        if(response != null){
            fragment.binding.recyclerView.setVisibility(View.VISIBLE);
            // Kept on the fragment so onSaveInstanceState can save it later.
            fragment.newsList = response.getPhotoGallery();
            fragment.showNews(fragment.newsList);
        }else{
            fragment.binding.recyclerView.setVisibility(View.GONE);
            fragment.binding.progressBar.setVisibility(View.GONE);
        }
    }
}
