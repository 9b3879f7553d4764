/*
 * Turns a layout resource id plus an inflated root view into the matching ViewDataBinding. A
 * static table maps each known layout id to a case number. getDataBinder checks that the root
 * view's tag is exactly the string expected for that layout, then runs ViewDataBinding.mapBindings
 * to collect child views into an array. It builds the binding from chosen array slots, clears
 * mapping tags, attaches the binding to the root and marks it dirty so the first pass rebinds
 * everything. Layout ids outside the table give null, leaving them to other mappers such as the
 * one from collectDependencies.
 */
package com.renrolix;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.alexvasilkov.gestures.views.GestureImageView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.renrolix.library.LiveTextView;
import com.yuyakaido.android.cardstackview.CardStackView;

import app.util.MathUtils;

import app.binding.ImageFrameBinding;
import app.binding.CardStackFragmentBinding;
import app.binding.CatNewsRowBinding;
import app.binding.CategoryItemBinding;
import app.binding.ContentHomeBinding;
import app.binding.DialogNewsReadBinding;
import app.binding.EmptyBindingImpl;
import app.binding.GestureBindingImpl;
import app.binding.HomeActivityBinding;
import app.binding.HomeTabsBaseBinding;
import app.binding.HomeTabsBinding;
import app.binding.ImageCardBindingImpl;
import app.binding.ImageFrameBindingImpl;
import app.binding.ImageLayoutBindingImpl;
import app.binding.ImageSliderBinding;
import app.binding.ImageViewBinding;
import app.binding.LinearListBindingImpl;
import app.binding.LiveTextToolbarBinding;
import app.binding.ImageCardBinding;
import app.binding.NewsDetailBinding;
import app.binding.NewsImageBindingImpl;
import app.binding.NewsImageItemBinding;
import app.binding.NewsItemBindingImpl;
import app.binding.NewsTitleImageBinding;
import app.binding.RecyclerBindingImpl;
import app.binding.RecyclerListBinding;
import app.binding.RecyclerOnlyBindingImpl;
import app.binding.SimpleWebBinding;
import app.binding.SwipeListBindingImpl;
import app.binding.SwipeTextListBindingImpl;
import app.binding.ImageLayoutBinding;
import app.binding.WebToolbarBinding;
import app.binding.WebToolbarPageBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * A DataBinderMapper for this package's layouts. It holds no instance state, so the table and
 * switch below are its whole behaviour. The table and the switch must change together: a layout
 * present in the table but without a case passes the tag check, matches no case and falls through
 * to null. A case with no table entry is never reached.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // maps a layout resource id to its case in getDataBinder
  public static final SparseIntArray layoutIdToIndex;

  static {
    // The initial capacity of 29 equals the number of entries put below, so filling the table does
    // not grow it. A larger table still works, because the capacity is only a starting size.
    layoutIdToIndex = new SparseIntArray(29);
    // Case numbers start at 1 because SparseIntArray.get answers 0 for a missing key, so 0 has to
    // stay free to mean "layout not handled here". A new layout needs an unused number here and a
    // matching case in getDataBinder.
    layoutIdToIndex.put(R.layout.activity_ad, 1);
    layoutIdToIndex.put(R.layout.activity_card, 2);
    layoutIdToIndex.put(R.layout.activity_details, 3);
    layoutIdToIndex.put(R.layout.activity_galley, 4);
    layoutIdToIndex.put(R.layout.activity_home, 5);
    layoutIdToIndex.put(R.layout.activity_news_category, 6);
    layoutIdToIndex.put(R.layout.activity_read, 7);
    layoutIdToIndex.put(R.layout.activity_splash, 8);
    layoutIdToIndex.put(R.layout.app_bar_home, 9);
    layoutIdToIndex.put(R.layout.card_item, 10);
    layoutIdToIndex.put(R.layout.cat_news_row, 11);
    layoutIdToIndex.put(R.layout.content_home, 12);
    layoutIdToIndex.put(R.layout.dialog_news_read, 13);
    layoutIdToIndex.put(R.layout.dialog_news_select, 14);
    layoutIdToIndex.put(R.layout.fragment_home, 15);
    layoutIdToIndex.put(R.layout.fragment_own_news, 16);
    layoutIdToIndex.put(R.layout.fragment_top_news, 17);
    layoutIdToIndex.put(R.layout.gallery_row, 18);
    layoutIdToIndex.put(R.layout.head_section, 19);
    layoutIdToIndex.put(R.layout.head_section2, 20);
    layoutIdToIndex.put(R.layout.header_row, 21);
    layoutIdToIndex.put(R.layout.horizontal_row, 22);
    layoutIdToIndex.put(R.layout.image_row, 23);
    layoutIdToIndex.put(R.layout.nav_header_home, 24);
    layoutIdToIndex.put(R.layout.news_row, 25);
    layoutIdToIndex.put(R.layout.photo_row, 26);
    layoutIdToIndex.put(R.layout.row_horizontal_news, 27);
    layoutIdToIndex.put(R.layout.row_news_selection, 28);
    // The numbers run from 1 to 29 with no gaps or repeats, one per switch case in getDataBinder.
    // A repeated layout id would overwrite the earlier put and leave that case unreachable. A
    // repeated number would send two layouts into the same case, where the tag check would reject
    // one of them.
    layoutIdToIndex.put(R.layout.row_trending, 29);
  }

  /**
   * Lists the other mappers this one depends on. The data binding framework can consult them for
   * layouts this class answers null for.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // A new list is built on each call, sized for its single element, so callers never share or
    // mutate a common instance.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The androidx base-adapters mapper is the only dependency declared, so the result always has
    // exactly one element.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Looks up the case for layoutId, checks the root view's tag and builds that layout's binding.
   * Every case follows the same order: test the tag, map the views, construct the binding, set
   * dirty flags, clear tags, attach the root, invalidate. Any case also returns the binding it
   * just built. The bindingComponent parameter is not read. Each binding is built with null in
   * that position.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // SparseIntArray.get answers 0 for an id that was never put. For example, a layout id missing
    // from the table gives 0, the check below fails, and the method returns null without touching
    // the view.
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      // Read only after the layout is known to be handled here, so views of other layouts never
      // need a tag for this method.
      final Object tag = view.getTag();
      // Each case compares the tag against a fixed string, so a null tag could match none of them.
      // The method fails fast here with a general message instead of a layout-specific one.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The cases are numbered by the table above. Case n handles the layout put with value n, so
      // the two lists must be kept in step.
      switch(localizedLayoutId) {
        case  1: {
          // The comparison calls equals on the string constant, so a tag of another type, another
          // layout's tag or a different suffix all fall through to the throw below.
          if ("layout/activity_ad_0".equals(tag)) {
            Object viewsWithIds = WebToolbarBinding.sViewsWithIds;
            // The count of 4 sizes the result array. Slot 0 holds the root, cast below to
            // ConstraintLayout. Slots 1 to 3 hold the toolbar, web view and progress bar, at the
            // positions set by the id map passed in last. The first argument is the binding
            // component, passed here as null.
            Object[] bindings = ViewDataBinding.mapBindings(null, view, 4, null, WebToolbarBinding.sViewsWithIds);
            // The slot numbers must match the index map handed to mapBindings. If they are
            // swapped, these casts fail at runtime with ClassCastException.
            ProgressBar progressBar = (ProgressBar) bindings[3];
            Toolbar toolbar = (Toolbar) bindings[1];
            WebView webView = (WebView) bindings[2];
            WebToolbarBinding binding = new WebToolbarBinding(null, view, progressBar, toolbar, webView);
            // -1L sets all 64 bits of the flag word, so every bound field counts as changed. The
            // first binding pass then evaluates all expressions instead of skipping any.
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            // Attaches the finished binding to the root view, so later lookups from that view
            // return this object rather than building a new one.
            binding.setRootTag(view);
            // Asks for a full rebind. Together with the all-ones dirty flags, this makes the first
            // execution refresh every bound value.
            binding.invalidateAll();
            return binding;
          }
          // Reached only when the layout id is known but the tag does not match. The
          // layout-specific prefix and the received tag go to MathUtils.invalidTagMessage to form
          // the exception text.
          throw new IllegalArgumentException(MathUtils.invalidTagMessage("The tag for activity_ad is invalid. Received: ", tag));
        }
        case  2: {
          if ("layout/activity_card_0".equals(tag)) {
            Object viewsWithIds = CardStackFragmentBinding.sViewsWithIds;
            // Four slots again. Slot 0 is the ConstraintLayout root, slot 1 the card stack, slot 2
            // the ProgressBar and slot 3 the ImageView passed in the progressBar position.
            Object[] bindings = ViewDataBinding.mapBindings(null, view, 4, null, CardStackFragmentBinding.sViewsWithIds);
            CardStackView card = (CardStackView) bindings[1];
            ProgressBar progress = (ProgressBar) bindings[2];
            ImageView progressBar = (ImageView) bindings[3];
            CardStackFragmentBinding binding = new CardStackFragmentBinding(null, view, card, progress, progressBar);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(MathUtils.invalidTagMessage("The tag for activity_card is invalid. Received: ", tag));
        }
        case  3: {
          if ("layout/activity_details_0".equals(tag)) {
            Object viewsWithIds = WebToolbarPageBinding.sViewsWithIds;
            // Same slot layout as the activity_ad case: toolbar in 1, web view in 2, progress bar
            // in 3. Only the binding class differs.
            Object[] bindings = ViewDataBinding.mapBindings(null, view, 4, null, WebToolbarPageBinding.sViewsWithIds);
            ProgressBar progressBar = (ProgressBar) bindings[3];
            Toolbar toolbar = (Toolbar) bindings[1];
            WebView webView = (WebView) bindings[2];
            WebToolbarPageBinding binding = new WebToolbarPageBinding(null, view, progressBar, toolbar, webView);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(MathUtils.invalidTagMessage("The tag for activity_details is invalid. Received: ", tag));
        }
        case  4: {
          if ("layout/activity_galley_0".equals(tag)) {
            Object viewsWithIds = ImageSliderBinding.sViewsWithIds;
            // Five slots. The ViewPager is in 1, and the three image views sit in 2, 3 and 4. Note
            // that the constructor takes them in the order one, three, two, which is slots 2, 4,
            // 3.
            Object[] bindings = ViewDataBinding.mapBindings(null, view, 5, null, ImageSliderBinding.sViewsWithIds);
            ImageView imageViewOne = (ImageView) bindings[2];
            ImageView imageViewThree = (ImageView) bindings[4];
            ImageView imageViewTwo = (ImageView) bindings[3];
            ViewPager viewPager = (ViewPager) bindings[1];
            ImageSliderBinding binding = new ImageSliderBinding(null, view, imageViewOne, imageViewThree, imageViewTwo, viewPager);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(MathUtils.invalidTagMessage("The tag for activity_galley is invalid. Received: ", tag));
        }
        case  5: {
          if ("layout/activity_home_0".equals(tag)) {
            Object includes = HomeActivityBinding.sIncludes;
            // Nine slots. Passing sIncludes makes mapBindings create child bindings for included
            // layouts. Slots 2 to 5 hold those child bindings rather than plain views. Slot 0 is
            // the DrawerLayout root, slot 1 a LinearLayout, and slots 6 to 8 hold the navigation
            // view and two recycler views.
            Object[] bindings = ViewDataBinding.mapBindings(null, view, 9, HomeActivityBinding.sIncludes, HomeActivityBinding.sViewsWithIds);
            DrawerLayout drawerLayout = (DrawerLayout) bindings[0];
            // Included layouts come back as ViewDataBinding subclasses, so these casts name
            // binding types, not view types.
            ImageFrameBinding appBarHome = (ImageFrameBinding) bindings[3];
            HomeTabsBaseBinding contentHome = (HomeTabsBaseBinding) bindings[2];
            NavigationView navView = (NavigationView) bindings[6];
            ImageCardBinding navigationHeader = (ImageCardBinding) bindings[4];
            RecyclerView options = (RecyclerView) bindings[7];
            ImageLayoutBinding trendingList = (ImageLayoutBinding) bindings[5];
            RecyclerView userOptions = (RecyclerView) bindings[8];
            HomeActivityBinding binding = new HomeActivityBinding(null, view, drawerLayout, appBarHome, contentHome, navView, navigationHeader, options, trendingList, userOptions);
            // Dirty flags are set before the child links below, matching the order used in every
            // other case.
            binding.dirtyFlags = -1L;
            // The root here is read back from the binding's own field rather than from slot 0.
            // Both refer to the DrawerLayout taken from slot 0.
            binding.drawerLayout.setTag(null);
            // link the included layouts back to this binding
            ViewDataBinding appBarHomeInclude = binding.appBarHome;
            // A slot for an include is null when mapBindings found no such include under the root.
            // The check skips the link instead of throwing NullPointerException.
            if (appBarHomeInclude != null) {
              appBarHomeInclude.mContainingBinding = binding;
            }
            // The included binding is read through the field name the binding class exposes, which
            // need not match the local variable name above.
            ViewDataBinding contentHomeInclude = binding.homeTabs;
            if (contentHomeInclude != null) {
              contentHomeInclude.mContainingBinding = binding;
            }
            ((LinearLayout) bindings[1]).setTag(null);
            // Same null-guarded link for the navigation header include.
            ViewDataBinding navigationHeaderInclude = binding.navHeader;
            if (navigationHeaderInclude != null) {
              navigationHeaderInclude.mContainingBinding = binding;
            }
            // Same null-guarded link for the trending list include. All four includes now point
            // back to the outer binding.
            ViewDataBinding trendingListInclude = binding.contentList;
            if (trendingListInclude != null) {
              trendingListInclude.mContainingBinding = binding;
            }
            // The root tag is attached only after all includes are linked, so the binding is
            // complete when it becomes reachable from the view.
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(MathUtils.invalidTagMessage("The tag for activity_home is invalid. Received: ", tag));
        }
        case  6: {
          if ("layout/activity_news_category_0".equals(tag)) {
            Object viewsWithIds = RecyclerListBinding.sViewsWithIds;
            Object[] bindings = ViewDataBinding.mapBindings(null, view, 4, null, RecyclerListBinding.sViewsWithIds);
            RecyclerView recyclerView = (RecyclerView) bindings[2];
            ProgressBar progressBar = (ProgressBar) bindings[3];
            Toolbar toolbar = (Toolbar) bindings[1];
            RecyclerListBinding binding = new RecyclerListBinding(null, view, recyclerView, progressBar, toolbar);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(MathUtils.invalidTagMessage("The tag for activity_news_category is invalid. Received: ", tag));
        }
        case  7: {
          if ("layout/activity_read_0".equals(tag)) {
            Object viewsWithIds = LiveTextToolbarBinding.sViewsWithIds;
            Object[] bindings = ViewDataBinding.mapBindings(null, view, 5, null, LiveTextToolbarBinding.sViewsWithIds);
            ProgressBar progressBar = (ProgressBar) bindings[4];
            ScrollView scroll = (ScrollView) bindings[2];
            LiveTextView textBody = (LiveTextView) bindings[3];
            Toolbar toolbar = (Toolbar) bindings[1];
            LiveTextToolbarBinding binding = new LiveTextToolbarBinding(null, view, textBody, toolbar);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(MathUtils.invalidTagMessage("The tag for activity_read is invalid. Received: ", tag));
        }
        case  8: {
          if ("layout/activity_splash_0".equals(tag)) {
            Object viewsWithIds = ImageViewBinding.sViewsWithIds;
            Object[] bindings = ViewDataBinding.mapBindings(null, view, 2, null, ImageViewBinding.sViewsWithIds);
            ImageView imageView = (ImageView) bindings[1];
            ImageViewBinding binding = new ImageViewBinding(null, view, imageView);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(MathUtils.invalidTagMessage("The tag for activity_splash is invalid. Received: ", tag));
        }
        case  9: {
          if ("layout/app_bar_home_0".equals(tag)) {
            Object includes = HomeTabsBinding.sIncludes;
            // Six slots, with one include. Slot 1 is a ContentHomeBinding child binding, slot 0
            // the CoordinatorLayout root, and slots 2 to 5 the two image views, toolbar and tab
            // layout.
            Object[] bindings = ViewDataBinding.mapBindings(null, view, 6, HomeTabsBinding.sIncludes, HomeTabsBinding.sViewsWithIds);
            ImageView back = (ImageView) bindings[2];
            ContentHomeBinding contentHome = (ContentHomeBinding) bindings[1];
            ImageView menu = (ImageView) bindings[4];
            TabLayout tabLayout = (TabLayout) bindings[5];
            Toolbar toolbar = (Toolbar) bindings[3];
            // Only the include, tab layout and toolbar reach the constructor. The two ImageView
            // slots are read into locals but not passed on.
            HomeTabsBinding binding = new HomeTabsBinding(null, view, contentHome, tabLayout, toolbar);
            binding.dirtyFlags = -1L;
            // Links the single include back to this binding, skipping the link when the slot is
            // null.
            ViewDataBinding contentHomeInclude = binding.contentHome;
            if (contentHomeInclude != null) {
              contentHomeInclude.mContainingBinding = binding;
            }
            ((CoordinatorLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(MathUtils.invalidTagMessage("The tag for app_bar_home is invalid. Received: ", tag));
        }
        case  10: {
          if ("layout/card_item_0".equals(tag)) {
            Object viewsWithIds = NewsDetailBinding.sViewsWithIds;
            // Seven slots, with the CardView root in 0 and the image, title, details and date
            // views in 1 to 4.
            Object[] bindings = ViewDataBinding.mapBindings(null, view, 7, null, NewsDetailBinding.sViewsWithIds);
            View bgUp = (View) bindings[6];
            ConstraintLayout constraintLayout = (ConstraintLayout) bindings[5];
            TextView date = (TextView) bindings[4];
            TextView newsDetails = (TextView) bindings[3];
            ImageView newsImage = (ImageView) bindings[1];
            TextView newsTitle = (TextView) bindings[2];
            NewsDetailBinding binding = new NewsDetailBinding(null, view, date, newsDetails, newsImage, newsTitle);
            binding.dirtyFlags = -1L;
            ((CardView) bindings[0]).setTag(null);
            // The four child views passed to the constructor have their tags cleared as well as
            // the root. Mapped tags are cleared on each view the binding keeps, once it holds the
            // reference.
            binding.summaryText.setTag(null);
            binding.dateText.setTag(null);
            binding.image.setTag(null);
            binding.titleText.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(MathUtils.invalidTagMessage("The tag for card_item is invalid. Received: ", tag));
        }
        case  11: {
          if ("layout/cat_news_row_0".equals(tag)) {
            Object viewsWithIds = CatNewsRowBinding.viewsWithIds;
            // Sixteen slots, 0 to 15, with the CardView root in 0. The constructor receives ten of
            // them, from the date in slot 1 up to the big title in slot 6. Slots 11, 12, 14 and 15
            // are divider and filler views that are read into locals only.
            Object[] bindings = ViewDataBinding.mapBindings(null, view, 16, null, CatNewsRowBinding.viewsWithIds);
            View bgImgUp = (View) bindings[12];
            View bottomDivider = (View) bindings[15];
            TextView breakingNews = (TextView) bindings[9];
            TextView date = (TextView) bindings[1];
            View divider = (View) bindings[11];
            View emptyFiller = (View) bindings[14];
            ConstraintLayout layImage = (ConstraintLayout) bindings[8];
            TextView newsAuthor = (TextView) bindings[4];
            TextView newsDetails = (TextView) bindings[7];
            ImageView newsImage = (ImageView) bindings[2];
            ImageView newsImageBig = (ImageView) bindings[5];
            CardView newsItem = (CardView) bindings[10];
            CardView newsItemBig = (CardView) bindings[13];
            TextView newsTitle = (TextView) bindings[3];
            TextView newsTitleBig = (TextView) bindings[6];
            // The constructor's argument order differs from slot order. For example, breakingNews
            // comes first but is slot 9, while date is second and slot 1.
            CatNewsRowBinding binding = new CatNewsRowBinding(null, view, breakingNews, date, newsAuthor, newsDetails, newsImage, newsImageBig, newsItem, newsItemBig, newsTitle,
                newsTitleBig);
            binding.dirtyFlags = -1L;
            // Tags are cleared on seven child views and on the root. They are reached through the
            // binding's own field names, not through the locals above.
            binding.subtitleText.setTag(null);
            ((CardView) bindings[0]).setTag(null);
            binding.dateText.setTag(null);
            binding.sourceText.setTag(null);
            binding.image.setTag(null);
            binding.avatar.setTag(null);
            binding.countText.setTag(null);
            binding.extraText.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(MathUtils.invalidTagMessage("The tag for cat_news_row is invalid. Received: ", tag));
        }
        case  12: {
          if ("layout/content_home_0".equals(tag)) {
            Object viewsWithIds = ContentHomeBinding.viewsWithIds;
            // Two slots: the ConstraintLayout root in 0 and the ViewPager2 in 1.
            Object[] bindings = ViewDataBinding.mapBindings(null, view, 2, null, ContentHomeBinding.viewsWithIds);
            ViewPager2 viewPager = (ViewPager2) bindings[1];
            ContentHomeBinding binding = new ContentHomeBinding(null, view, viewPager);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(MathUtils.invalidTagMessage("The tag for content_home is invalid. Received: ", tag));
        }
        case  13: {
          if ("layout/dialog_news_read_0".equals(tag)) {
            Object viewsWithIds = DialogNewsReadBinding.viewsWithIds;
            // Three slots. The text body is in 1 and the toolbar in 2. Only the text body goes
            // into the binding.
            Object[] bindings = ViewDataBinding.mapBindings(null, view, 3, null, DialogNewsReadBinding.viewsWithIds);
            LiveTextView textBody = (LiveTextView) bindings[1];
            Toolbar toolbar = (Toolbar) bindings[2];
            DialogNewsReadBinding binding = new DialogNewsReadBinding(null, view, textBody);
            binding.dirtyFlags = -1L;
            ((CoordinatorLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(MathUtils.invalidTagMessage("The tag for dialog_news_read is invalid. Received: ", tag));
        }
        case  14: {
          if ("layout/dialog_news_select_0".equals(tag)) {
            Object viewsWithIds = RecyclerBindingImpl.sIdsToIndex;
            // The id map comes from this binding class's sIdsToIndex field. Slot 0 is the
            // CoordinatorLayout root, 1 the toolbar and 2 the recycler view.
            Object[] bindings = ViewDataBinding.mapBindings(null, view, 3, null, RecyclerBindingImpl.sIdsToIndex);
            RecyclerView recyclerView = (RecyclerView) bindings[2];
            Toolbar toolbar = (Toolbar) bindings[1];
            RecyclerBindingImpl binding = new RecyclerBindingImpl(null, view, recyclerView);
            // Bindings in the later cases name their flag field mDirtyFlags instead of dirtyFlags.
            // The value set is the same all-ones -1L.
            binding.mDirtyFlags = -1L;
            ((CoordinatorLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(MathUtils.invalidTagMessage("The tag for dialog_news_select is invalid. Received: ", tag));
        }
        case  15: {
          if ("layout/fragment_home_0".equals(tag)) {
            Object viewsWithIds = SwipeListBindingImpl.sIdsToIndex;
            // Four slots. Slot 0 is both the root and the constraintLayout argument, slot 1 the
            // swipe layout, slot 2 the recycler and slot 3 the progress bar.
            Object[] bindings = ViewDataBinding.mapBindings(null, view, 4, null, SwipeListBindingImpl.sIdsToIndex);
            ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
            RecyclerView recycler = (RecyclerView) bindings[2];
            SwipeRefreshLayout swipe = (SwipeRefreshLayout) bindings[1];
            ProgressBar progressBar = (ProgressBar) bindings[3];
            SwipeListBindingImpl binding = new SwipeListBindingImpl(null, view, constraintLayout, recycler, swipe, progressBar);
            binding.mDirtyFlags = -1L;
            // Clears the root's tag through the binding field, which holds the same object as slot
            // 0.
            binding.constraintLayout.setTag(null);
            // store the binding on its root view
            view.setTag(2131230874, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(MathUtils.invalidTagMessage("The tag for fragment_home is invalid. Received: ", tag));
        }
        case  16: {
          if ("layout/fragment_own_news_0".equals(tag)) {
            Object viewsWithIds = LinearListBindingImpl.sIdsToIndex;
            // Twelve slots, with the ConstraintLayout root in 0 and a second ConstraintLayout in
            // 1. Five of the eleven child slots reach the constructor: 4, 1, 11, 9 and 10. The
            // others are read into locals only.
            Object[] bindings = ViewDataBinding.mapBindings(null, view, 12, null, LinearListBindingImpl.sIdsToIndex);
            ImageView authorImage = (ImageView) bindings[3];
            LinearLayout authorLayout = (LinearLayout) bindings[4];
            ConstraintLayout constraintLayout = (ConstraintLayout) bindings[1];
            ProgressBar progressBar = (ProgressBar) bindings[11];
            ImageView publisherImage = (ImageView) bindings[5];
            TextView publisherName = (TextView) bindings[9];
            TextView publisherSlogan = (TextView) bindings[2];
            RecyclerView recycler = (RecyclerView) bindings[10];
            TextView upload = (TextView) bindings[6];
            TextView uploadDivider = (TextView) bindings[7];
            TextView uploadLabel = (TextView) bindings[8];
            LinearListBindingImpl binding = new LinearListBindingImpl(null, view, authorLayout, constraintLayout, progressBar, publisherName, recycler);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(MathUtils.invalidTagMessage("The tag for fragment_own_news is invalid. Received: ", tag));
        }
        case  17: {
          if ("layout/fragment_top_news_0".equals(tag)) {
            Object viewsWithIds = SwipeTextListBindingImpl.sIdsToIndex;
            // Five slots: swipe layout in 1, recycler in 2, progress bar in 3 and a TextView in 4,
            // all passed to the constructor.
            Object[] bindings = ViewDataBinding.mapBindings(null, view, 5, null, SwipeTextListBindingImpl.sIdsToIndex);
            SwipeRefreshLayout swipe = (SwipeRefreshLayout) bindings[1];
            TextView textToRead = (TextView) bindings[4];
            ProgressBar topNewsProgress = (ProgressBar) bindings[3];
            RecyclerView topNewsRecycler = (RecyclerView) bindings[2];
            SwipeTextListBindingImpl binding = new SwipeTextListBindingImpl(null, view, swipe, textToRead, topNewsProgress, topNewsRecycler);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(MathUtils.invalidTagMessage("The tag for fragment_top_news is invalid. Received: ", tag));
        }
        case  18: {
          if ("layout/gallery_row_0".equals(tag)) {
            Object viewsWithIds = GestureBindingImpl.sIdsToIndex;
            // Five slots. The GestureImageView in slot 2 comes from the gestures library, so its
            // cast requires that view class in the layout at that position.
            Object[] bindings = ViewDataBinding.mapBindings(null, view, 5, null, GestureBindingImpl.sIdsToIndex);
            TextView caption = (TextView) bindings[1];
            GestureImageView image = (GestureImageView) bindings[2];
            ProgressBar progressBar = (ProgressBar) bindings[3];
            TextView title = (TextView) bindings[4];
            GestureBindingImpl binding = new GestureBindingImpl(null, view, caption, image, progressBar, title);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(MathUtils.invalidTagMessage("The tag for gallery_row is invalid. Received: ", tag));
        }
        case  19: {
          if ("layout/head_section_0".equals(tag)) {
            Object viewsWithIds = ImageCardBindingImpl.sIdsToIndex;
            // Four slots, where the root in slot 0 also serves as the constraintLayout argument.
            // Only the ImageView in slot 3 and that root reach the constructor.
            Object[] bindings = ViewDataBinding.mapBindings(null, view, 4, null, ImageCardBindingImpl.sIdsToIndex);
            ImageView imageView = (ImageView) bindings[3];
            ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
            TextView headTitle = (TextView) bindings[2];
            View view1 = (View) bindings[1];
            ImageCardBindingImpl binding = new ImageCardBindingImpl(null, view, imageView, constraintLayout);
            binding.mDirtyFlags = -1L;
            binding.constraintLayout.setTag(null);
            // store the binding on its root view
            view.setTag(2131230874, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(MathUtils.invalidTagMessage("The tag for head_section is invalid. Received: ", tag));
        }
        case  20: {
          if ("layout/head_section2_0".equals(tag)) {
            Object viewsWithIds = ImageLayoutBindingImpl.sIdsToIndex;
            // Like head_section but with five slots. The extra divider view in slot 4 is read into
            // a local only.
            Object[] bindings = ViewDataBinding.mapBindings(null, view, 5, null, ImageLayoutBindingImpl.sIdsToIndex);
            View divider2 = (View) bindings[4];
            ImageView imageView = (ImageView) bindings[3];
            ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
            TextView headTitle = (TextView) bindings[2];
            View view1 = (View) bindings[1];
            ImageLayoutBindingImpl binding = new ImageLayoutBindingImpl(null, view, imageView, constraintLayout);
            binding.mDirtyFlags = -1L;
            binding.constraintLayout.setTag(null);
            // store the binding on its root view
            view.setTag(2131230874, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(MathUtils.invalidTagMessage("The tag for head_section2 is invalid. Received: ", tag));
        }
        case  21: {
          if ("layout/header_row_0".equals(tag)) {
            Object viewsWithIds = EmptyBindingImpl.sIdsToIndex;
            // Three slots are mapped, but the binding is built from the root view and the integer
            // 0 alone. The title and description views stay in locals.
            Object[] bindings = ViewDataBinding.mapBindings(null, view, 3, null, EmptyBindingImpl.sIdsToIndex);
            TextView desc = (TextView) bindings[2];
            TextView title = (TextView) bindings[1];
            EmptyBindingImpl binding = new EmptyBindingImpl(null, view, 0);
            binding.mDirtyFlags = -1L;
            ((CardView) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(MathUtils.invalidTagMessage("The tag for header_row is invalid. Received: ", tag));
        }
        case  22: {
          if ("layout/horizontal_row_0".equals(tag)) {
            Object viewsWithIds = RecyclerOnlyBindingImpl.sIdsToIndex;
            // Two slots: the ConstraintLayout root in 0 and the RecyclerView in 1.
            Object[] bindings = ViewDataBinding.mapBindings(null, view, 2, null, RecyclerOnlyBindingImpl.sIdsToIndex);
            RecyclerView recyclerView = (RecyclerView) bindings[1];
            RecyclerOnlyBindingImpl binding = new RecyclerOnlyBindingImpl(null, view, recyclerView);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(MathUtils.invalidTagMessage("The tag for horizontal_row is invalid. Received: ", tag));
        }
        case  23: {
          if ("layout/image_row_0".equals(tag)) {
            Object viewsWithIds = NewsImageBindingImpl.sIdsToIndex;
            // Four slots with the CardView root in 0. The image in slot 1 and the title in slot 2
            // reach the constructor, and both have their tags cleared along with the root.
            Object[] bindings = ViewDataBinding.mapBindings(null, view, 4, null, NewsImageBindingImpl.sIdsToIndex);
            View newsItem = (View) bindings[3];
            TextView newsTitle = (TextView) bindings[2];
            ImageView picasso = (ImageView) bindings[1];
            NewsImageBindingImpl binding = new NewsImageBindingImpl(null, view, newsTitle, picasso);
            binding.mDirtyFlags = -1L;
            binding.titleView.setTag(null);
            ((CardView) bindings[0]).setTag(null);
            binding.imageView.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(MathUtils.invalidTagMessage("The tag for image_row is invalid. Received: ", tag));
        }
        case  24: {
          if ("layout/nav_header_home_0".equals(tag)) {
            Object viewsWithIds = ImageFrameBindingImpl.sIdsToIndex;
            // Three slots. The root in slot 0 is the constraintLayout argument, and the image in
            // slot 1 has its tag cleared with it.
            Object[] bindings = ViewDataBinding.mapBindings(null, view, 3, null, ImageFrameBindingImpl.sIdsToIndex);
            ImageView picasso = (ImageView) bindings[1];
            TextView titleText = (TextView) bindings[2];
            ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
            ImageFrameBindingImpl binding = new ImageFrameBindingImpl(null, view, picasso, constraintLayout);
            binding.mDirtyFlags = -1L;
            binding.imageView.setTag(null);
            binding.constraintLayout.setTag(null);
            // store the binding on its root view
            view.setTag(2131230874, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(MathUtils.invalidTagMessage("The tag for nav_header_home is invalid. Received: ", tag));
        }
        case  25: {
          if ("layout/news_row_0".equals(tag)) {
            Object viewsWithIds = NewsItemBindingImpl.sIdsToIndex;
            // Eight slots with the CardView root in 0. The image, title, author and details views
            // in slots 1 to 4 go to the constructor and have their tags cleared. Slots 5 to 7 are
            // read into locals only.
            Object[] bindings = ViewDataBinding.mapBindings(null, view, 8, null, NewsItemBindingImpl.sIdsToIndex);
            View bgUp = (View) bindings[7];
            View bottomDivider = (View) bindings[6];
            ConstraintLayout constraintLayout = (ConstraintLayout) bindings[5];
            TextView newsAuthor = (TextView) bindings[3];
            TextView newsDetails = (TextView) bindings[4];
            ImageView newsImage = (ImageView) bindings[1];
            TextView newsTitle = (TextView) bindings[2];
            NewsItemBindingImpl binding = new NewsItemBindingImpl(null, view, newsAuthor, newsDetails, newsImage, newsTitle);
            binding.mDirtyFlags = -1L;
            ((CardView) bindings[0]).setTag(null);
            binding.titleView.setTag(null);
            binding.dateView.setTag(null);
            binding.imageView.setTag(null);
            binding.sourceView.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(MathUtils.invalidTagMessage("The tag for news_row is invalid. Received: ", tag));
        }
        case  26: {
          if ("layout/photo_row_0".equals(tag)) {
            // After the tag check, the root view goes straight to the binding's constructor. This
            // method does no mapBindings call, sets no dirty flags, clears no tag and makes no
            // setRootTag call in this case.
            return new NewsImageItemBinding(view);
          }
          throw new IllegalArgumentException(MathUtils.invalidTagMessage("The tag for photo_row is invalid. Received: ", tag));
        }
        case  27: {
          if ("layout/row_horizontal_news_0".equals(tag)) {
            // Same direct construction from the root view as the photo_row case, after the same
            // kind of tag check.
            return new NewsTitleImageBinding(view);
          }
          throw new IllegalArgumentException(MathUtils.invalidTagMessage("The tag for row_horizontal_news is invalid. Received: ", tag));
        }
        case  28: {
          if ("layout/row_news_selection_0".equals(tag)) {
            // The third case that builds its binding from the view alone once the tag matches.
            return new CategoryItemBinding(view);
          }
          throw new IllegalArgumentException(MathUtils.invalidTagMessage("The tag for row_news_selection is invalid. Received: ", tag));
        }
        case  29: {
          if ("layout/row_trending_0".equals(tag)) {
            Object viewsWithIds = SimpleWebBinding.sViewsWithIds;
            // Three slots: the CardView root in 0, the WebView in 1 and the ProgressBar in 2.
            Object[] bindings = ViewDataBinding.mapBindings(null, view, 3, null, SimpleWebBinding.sViewsWithIds);
            ProgressBar progressBar = (ProgressBar) bindings[2];
            WebView webView = (WebView) bindings[1];
            SimpleWebBinding binding = new SimpleWebBinding(null, view, progressBar, webView);
            binding.dirtyFlags = -1L;
            ((CardView) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(MathUtils.invalidTagMessage("The tag for row_trending is invalid. Received: ", tag));
        }
      }
    }
    // Reached only when the table has no entry for layoutId, because every handled case either
    // returns a binding or throws. A layout in the table without a matching case would also end
    // here.
    return null;
  }

  /**
   * The overload for a layout given as an array of root views. Only the first root's tag is
   * checked, and every path returns null, so no binding is built through this entry point for any
   * layout in the table.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // An empty array gives null before the table is consulted, which also avoids reading views[0].
    if(views.length == 0) {
      return null;
    }
    // As in the single-view overload, 0 means the layout is not in the table, and the tag is then
    // not read at all.
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root is examined. Tags on the remaining roots are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned both for unknown layouts and for known ones whose first root carries any non-null
    // tag.
    return null;
  }
}
