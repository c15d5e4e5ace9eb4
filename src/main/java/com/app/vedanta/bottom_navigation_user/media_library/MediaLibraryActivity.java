/*
 * Shows media assets in a three-column spanned grid and loads them page by page through
 * PostViewModel, with an optional year from the launching intent and optional search text.
 * loadMedia sends the user id, year, search text and the paging cursor held in createdDate and
 * nextId. It appends the first media_list entry's assets to the shared assets list and stores the
 * next cursor from next_token. onCreate attaches scroll, pull-to-refresh, loading and search
 * helpers, each of which receives this activity. The search view opens and closes with a circular
 * reveal, and closing it during a search clears the text and reloads from the first page.
 */
package com.app.vedanta.bottom_navigation_user.media_library;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.aapkaanil.R;
import com.app.vedanta.Utils.CustomClasses;
import com.app.vedanta.models.Asset;
import com.app.vedanta.models.MediaLibrary;
import com.app.vedanta.models.PostResponse;
import com.arasthel.spannedgridlayoutmanager.SpannedGridLayoutManager;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.JsonObject;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.Observer;

import app.support.UiHelper;
import app.support.WelcomePreferences;
import app.medialibrary.EmptyTextPredicate;
import app.medialibrary.LoadingObserver;
import app.medialibrary.MediaScrollListener;
import app.medialibrary.NonEmptyTextPredicate;
import app.medialibrary.PullToRefreshListener;
import app.medialibrary.SearchClearConsumer;
import app.medialibrary.SearchQueryConsumer;
import app.medialibrary.SpanSizeProvider;
import app.medialibrary.adapter.MediaAssetAdapter;
import app.forum.data.MediaLibraryRepository;
import app.helpers.AppHelpers;
import app.viewmodel.PostViewModel;
import com.jakewharton.rxbinding2.widget.RxSearchView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class MediaLibraryActivity extends AppCompatActivity {


	@BindView(R.id.iv_back)
	public ImageView ivBack;
	@BindView(R.id.tv_title)
	public TextView tvTitle;
	@BindView(R.id.iv_search)
	public ImageView ivSearch;
	@BindView(R.id.searchview)
	public SearchView searchview;
	@BindView(R.id.parent_get_posts)
	public RelativeLayout parentGetPosts;
	@BindView(R.id.listView)
	public RecyclerView listView;
	@BindView(R.id.pull_to_refresh)
	public SwipeRefreshLayout pullToRefresh;
	@BindView(R.id.layout_no_post)
	public RelativeLayout layout_no_post;

	public static final int requestCode = 0;
	public Context context;
	public WelcomePreferences preferences;
	public ProgressDialog progressDialog;
	public PostViewModel viewModel;
	public Snackbar snackbar;
	public MediaAssetAdapter adapter;
	public List<Asset> assets = new ArrayList<>();
	/**
	 * createdDate and nextId form the paging cursor, copied from the last response's next_token
	 * and sent back as created_date and id. timelineYear holds the year filter, and searchText is
	 * cleared when the search view closes; any of them may be null in a request.
	 */
	public String createdDate, nextId, timelineYear, searchText;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_media_library);
		ButterKnife.bind(this);

		/*setting up the context*/
		context = this;

		/*checking if the media is loaded for a particular year or not*/
		Intent intent = getIntent();
		// The year extra is optional; when it is non-empty it also replaces the toolbar title, and
		// it stays in timelineYear as the timeline_year filter for each request.
		if (intent != null) {
			timelineYear = intent.getStringExtra("year");
			if (!TextUtils.isEmpty(timelineYear))
				tvTitle.setText(timelineYear);
		}

		/*clearing the assets list*/
		assets.clear();

		/*creating the object for the preferences */
		preferences = new WelcomePreferences(context);

		/*creating object for dialog box*/
		progressDialog = new ProgressDialog(context);

		/*creating the object to the viewModel*/
		viewModel = new ViewModelProvider(this).get(PostViewModel.class);

		/*attaching the adapter to the grid layout*/
		adapter = new MediaAssetAdapter(assets, true, requestCode, null);
		// The adapter holds the assets list itself, so later changes to that list only need
		// notifyDataSetChanged. The grid has three columns, and the lookup built on
		// SpanSizeProvider supplies each item's span size.
		SpannedGridLayoutManager layoutManager = new SpannedGridLayoutManager(SpannedGridLayoutManager.Orientation.VERTICAL, 3);
		layoutManager.setSpanSizeLookup(new SpannedGridLayoutManager.SpanSizeLookup(new SpanSizeProvider(MediaLibraryActivity.this)));
		layoutManager.requestLayout();
		listView.setLayoutManager(layoutManager);
		listView.setAdapter(adapter);
		listView.addOnScrollListener(new MediaScrollListener(this, layoutManager));

		/*listening to the updates from repository to display the loading*/
		viewModel.loadingPosts = MediaLibraryRepository.refreshState;
		// The view model's loadingPosts is first pointed at the repository's static refreshState,
		// so the loading observer follows that shared state.
		viewModel.loadingPosts.observe(this, new LoadingObserver(MediaLibraryActivity.this));
		/*fetching the media list*/
		loadMedia(false);

		pullToRefresh.setOnRefreshListener(new PullToRefreshListener(MediaLibraryActivity.this));

		/*an emptied search view is handled at once, other text only after 1 second without changes*/
		Observable<CharSequence> searchObservable = RxSearchView.queryTextChanges(searchview)
				.skipInitialValue().share();
		// share lets both chains below run off a single subscription to the search view's text
		// listener. This chain has no debounce, so each change that passes EmptyTextPredicate
		// reaches SearchClearConsumer at once.
		searchObservable.filter(EmptyTextPredicate.INSTANCE)
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new SearchClearConsumer(this));
		// Filtering after debounce tests only text that has stood for a full second. For example,
		// typing "ab" and deleting both letters within that second leaves an empty debounced
		// value, so SearchQueryConsumer never sees "ab".
		Observable<CharSequence> searchFilled = searchObservable.debounce(1, TimeUnit.SECONDS)
				.filter(NonEmptyTextPredicate.INSTANCE);
		// observeOn is needed here because debounce emits on RxJava's computation scheduler.
		searchFilled
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new SearchQueryConsumer(this));
	}

	@Override
	public void onBackPressed() {
		// While the search view is visible, back hides the keyboard and closes the view with the
		// reverse reveal instead of leaving the screen.
		final boolean isOpen = searchview.getVisibility() == View.VISIBLE;
		if (isOpen) {
			UiHelper.hideKeyboard(this);
			revealView(R.id.searchview, 1, true, false);
		} else {
			super.onBackPressed();
		}
	}

	@OnClick({R.id.iv_back, R.id.iv_search})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.iv_back:
				finish();
				break;
			case R.id.iv_search:
				// The query is reset without submitting, and the view is expanded and de-iconified
				// so its text field is ready before the reveal shows it.
				searchview.setQueryHint("Search here");
				searchview.setQuery("", false);
				searchview.onActionViewExpanded();
				searchview.setIconified(false);
				revealView(R.id.searchview, 1, true, true);
				break;
		}
	}

	/**
	 * Passing true starts over: the list and cursor are reset, so the request asks without a
	 * cursor and its results replace the old ones. Passing false sends the current cursor, and the
	 * results are appended.
	 */
	public void loadMedia(boolean searchUpdated) {
		if (searchUpdated) {
			assets.clear();
			adapter.notifyDataSetChanged();
			createdDate = null;
			nextId = null;
		}

		/*creating the map for the parameters to send to server*/
		HashMap<String, Object> params = new HashMap<>();
		// HashMap accepts null values, so the year, date, search text and id are sent as null when
		// unset.
		params.put("user_id", preferences.getUserId());
		params.put("timeline_year", timelineYear);
		params.put("created_date", createdDate);
		params.put("search_text", searchText);
		params.put("id", nextId);

		/*if the result is already being observed only a new request is made, else the result is observed as well*/
		LiveData<PostResponse> oldData = viewModel.postsResult;
		// Returning here keeps each page load or search from attaching one more observer to the
		// result.
		if (oldData != null && oldData.hasObservers()) {
			viewModel.fetchPosts(params);
			return;
		}

		viewModel.fetchPosts(params).observe(MediaLibraryActivity.this, new Observer() {
			@Override
			public void onChanged(Object o) {
				PostResponse response = (PostResponse) o;
				if (response != null) {
					if (response.isStatus()) {
						JsonObject jsonObject = CustomClasses.toJsonObject(response.getContent());
						// The data object's media_list is read as MediaLibrary[], and only the
						// first entry's medias are added to the grid.
						JsonObject dataObject = jsonObject.get("data").getAsJsonObject();
						List<MediaLibrary> medias = Arrays.asList(AppHelpers.createGson().fromJson(dataObject.get("media_list"), MediaLibrary[].class));

						// Results accumulate across pages, so an empty page after earlier ones
						// leaves the grid as it is; the empty-state layout appears only when
						// nothing has been loaded.
						if (medias.size() > 0) {
							assets.addAll(medias.get(0).getMedias());
							adapter.notifyDataSetChanged();

							listView.setVisibility(View.VISIBLE);
							layout_no_post.setVisibility(View.GONE);
						} else if (assets.size() < 1) {
							layout_no_post.setVisibility(View.VISIBLE);
							listView.setVisibility(View.GONE);
						}

						/*updating the next token details in the memory*/
						if (dataObject.has("next_token")) {
							JsonObject nextTokenObject = dataObject.get("next_token").getAsJsonObject();
							createdDate = nextTokenObject.get("created_date").getAsString();
							nextId = nextTokenObject.get("id").getAsString();
						} else {
							// Without next_token both cursor values go back to null, the same
							// state a new search starts from.
							createdDate = null;
							nextId = null;
						}

					} else {
						// A failure shows the server message in a short Snackbar and leaves the
						// assets and cursor unchanged.
						snackbar = UiHelper.makeShortSnackbar(parentGetPosts, response.getMessage());
						snackbar.show();
					}
				}
			}
		});
	}

	/**
	 * Runs a 400 ms circular reveal on the view with id centerView, centred at half its height.
	 * The centre x starts at the view's width, is reduced by toolbarItems action-button widths
	 * less half a button, and by the overflow button width when rightToleft is true. For example,
	 * a width of 1000 px, a 100 px button, an 80 px overflow and one item give 1000 - (100 - 50) -
	 * 80 = 870, so cx is 870 and the radius runs between 0 and 870. Passing true for reveal grows
	 * the circle, and false shrinks it.
	 */
	public void revealView(int centerView, int toolbarItems, boolean rightToleft, boolean reveal) {
		int w = 0;

		View myView = findViewById(centerView);
		w = myView.getWidth();

		if (toolbarItems > 0)
			w -= (getResources().getDimensionPixelSize(R.dimen.abc_action_button_min_width_material) * toolbarItems) -
					(getResources().getDimensionPixelSize(R.dimen.abc_action_button_min_width_material) / 2);
		if (rightToleft)
			w -= getResources().getDimensionPixelSize(R.dimen.abc_action_button_min_width_overflow_material);

		int h = myView.getHeight();
		int cx = w;
		int cy = h / 2;

		Animator anim;
		if (reveal)
			anim = ViewAnimationUtils.createCircularReveal(myView, cx, cy, 0, w);
		else
			anim = ViewAnimationUtils.createCircularReveal(myView, cx, cy, w, 0);
		anim.setDuration(400);
		anim.addListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationEnd(Animator animation) {
				// Only the closing animation acts when it ends: the view becomes INVISIBLE and the
				// title, search and back icons return. If a search was active, searchText is
				// cleared and the first page is reloaded without search_text.
				if (!reveal) {
					super.onAnimationEnd(animation);
					myView.setVisibility(View.INVISIBLE);
					tvTitle.setVisibility(View.VISIBLE);
					ivSearch.setVisibility(View.VISIBLE);
					ivBack.setVisibility(View.VISIBLE);

					/*clearing the search text and reloading if a search was active*/
					if (!TextUtils.isEmpty(searchText)) {
						searchText = null;
						loadMedia(true);
					}
				}
			}
		});

		// When opening, the view is made visible and the title and icons are hidden before start,
		// so the growing circle shows the search view in their place.
		if (reveal) {
			myView.setVisibility(View.VISIBLE);
			tvTitle.setVisibility(View.GONE);
			ivSearch.setVisibility(View.GONE);
			ivBack.setVisibility(View.GONE);
		}

		anim.start();
	}
}
