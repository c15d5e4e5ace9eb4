/*
 * Shows an initially empty list of FAQ section names and then asks the user repository for the
 * signed-in user's CMS data. FaqLoadingObserver and FaqDataObserver, each handed this activity,
 * react to the shared loading flag and to the result. FaqSectionItemClickListener handles taps.
 * The fields are public because those classes live in another package and reach the screen only
 * through the activity they are given.
 */
package com.app.vedanta.bottom_navigation_user.cms;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.aapkaanil.R;
import com.app.vedanta.models.FAQs;

import app.cms.support.FaqDataObserver;
import app.cms.support.FaqLoadingObserver;
import app.cms.support.FaqSectionItemClickListener;
import app.cms.support.faq.FaqAdapter;
import app.forum.data.UserRepository;
import app.support.WelcomePreferences;
import app.viewmodel.CategoryViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Lists the FAQ sections of the CMS data by name. A tap opens the questions of that section.
 */
public class FAQSectionActivity extends AppCompatActivity {

    public Context context;
    /**
     * Public so the observer and click listener, which only get this activity, can reach the
     * sections.
     */
    public List<FAQs> faqsList = new ArrayList<>();
    /**
     * Holds the rows shown by the list; it starts empty when the adapter is created.
     */
    public List<String> questions = new ArrayList<>();
    public FaqAdapter adapter;
    public View parentLayout;
    public ProgressDialog progressDialog;
    public CategoryViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faq_section);
        context = this;
        parentLayout = findViewById(R.id.parent_layout);
        findViewById(R.id.iv_back).setOnClickListener(view -> finish());
        progressDialog = new ProgressDialog(context);

        RecyclerView recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The adapter is given this very questions list object, so rows appear only when the list
        // is changed in place and the adapter is notified. Assigning a new list to the field would
        // leave the adapter on the old one.
        adapter = new FaqAdapter(questions, new FaqSectionItemClickListener(this));
        recyclerView.setAdapter(adapter);

        // The sections come with the CMS data of the user service.
        viewModel = new ViewModelProvider(this).get(CategoryViewModel.class);
        // Points at UserRepository's static loading LiveData, the same one ContactsUsActivity
        // observes.
        viewModel.loadingCategory = UserRepository.loading;
        viewModel.loadingCategory.observe(this, new FaqLoadingObserver(this));
        HashMap<String, Object> map = new HashMap<>();
        map.put("user_id", new WelcomePreferences(context).getUserId());
        viewModel.categoryResult = viewModel.categoryRepository.updateUser(map);
        viewModel.categoryResult.observe(this, new FaqDataObserver(this));
    }
}
