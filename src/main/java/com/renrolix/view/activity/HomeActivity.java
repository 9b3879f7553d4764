/*
 * Builds the home screen: a drawer toggle on the toolbar, a pager of HomePagerAdapter pages with
 * tabs named from VALUES, and two drawer lists of categories fed by HomeViewModel.categoryList.
 * That live data gets the server's categories through a local MutableLiveData added as a source,
 * alongside the cached value. Last, it asks Firebase Messaging for the push token and passes the
 * completed task to MultiDispatcher mode 0.
 */
package com.renrolix.view.activity;

// The home screen (layout activity_home), opened by DispatchRunnable 12.

import android.os.Bundle;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.HomeBaseBinding;
import app.dispatch.MultiDispatcher;
import app.network.NewsApi;
import app.network.NewsCallback;
import app.network.RetrofitClient;
import app.news.HomePagerAdapter;
import app.news.NewsAdapter;
import app.news3.HomeViewModel;

import com.google.android.material.tabs.TabLayoutMediator;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.messaging.FirebaseMessaging;
import com.renrolix.R;
import com.renrolix.model.CategoryResponse;

import java.util.ArrayList;

import logging.AppLog;

public class HomeActivity extends AppCompatActivity {
    /** The tab titles, one per page of HomePagerAdapter. */
    public static final String[] VALUES = {"প্রচ্ছদ", "সর্বশেষ", "সর্বাধিক পঠিত", "শীর্ষ খবর", "আমার খবর", "প্রিয়", "ছবি"};

    public HomeBaseBinding binding;
    public HomeViewModel viewModel;
    /**
     * Drawer adapters in NewsAdapter mode 4, with online categories in the first list and print
     * ones in the second; both start empty.
     */
    public NewsAdapter onlineAdapter, printAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppLog.logger.info("onCreate");
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home);
        setSupportActionBar(binding.homeTabs.toolbar);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, binding.drawerLayout, binding.homeTabs.toolbar,
                R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        binding.drawerLayout.addDrawerListener(toggle);
        // syncState matches the toolbar's drawer icon to whether the drawer is currently open.
        toggle.syncState();

        binding.homeTabs.contentHome.viewPager.setAdapter(new HomePagerAdapter(this));
        // One tab per pager page, titled by position, so VALUES must have an entry for every page
        // HomePagerAdapter has, or the lookup throws ArrayIndexOutOfBoundsException.
        new TabLayoutMediator(binding.homeTabs.tabLayout, binding.homeTabs.contentHome.viewPager,
                (tab, position) -> tab.setText(VALUES[position])).attach();

        // The drawer: online categories, then print categories; a tap opens the category's news.
        onlineAdapter = new NewsAdapter(4, new ArrayList());
        printAdapter = new NewsAdapter(4, new ArrayList());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(onlineAdapter);
        binding.secondRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.secondRecyclerView.setAdapter(printAdapter);

        viewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        // The cached list comes first (HomeViewModel), then the server's, which NewsCallback caches as category_list.
        viewModel.categoryList.observe(this, response -> {
            // NewsCallback mode 0 turns an empty body into null (NewsApiTest.emptyBodies); the
            // drawer then keeps the rows it had.
            if (response != null) {
                onlineAdapter.updateData(response.getOnline());
                printAdapter.updateData(response.getPrint());
            }
        });
        MutableLiveData<CategoryResponse> liveData = new MutableLiveData<>();
        RetrofitClient.getRetrofit().create(NewsApi.class).getCategories().enqueue(new NewsCallback(liveData, 0));
        // addSource forwards each value of liveData into categoryList, which passes it on only
        // while categoryList has an active observer, as it does above.
        viewModel.categoryList.addSource(liveData, viewModel.categoryList::setValue);

        // Firebase has no configuration here: placeholder options, so the token request fails quietly.
        if (FirebaseApp.getApps(this).isEmpty()) {
            FirebaseApp.initializeApp(this, new FirebaseOptions.Builder().setApplicationId("placeholder")
                    .setApiKey("placeholder").setProjectId("placeholder").build());
        }
        // The token task's result goes to MultiDispatcher mode 0, which
        // NewsApiTest.tokenIsRegistered shows sending the token to the server and saving it as
        // fcm_token.
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new MultiDispatcher(0));
    }
}
