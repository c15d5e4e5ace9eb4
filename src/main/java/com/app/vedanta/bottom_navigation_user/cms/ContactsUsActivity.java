/*
 * Builds one layout that serves as either the contact or the about screen, then asks the user
 * repository for the CMS data of the signed-in user. Two observers, each handed this activity,
 * react to the shared loading flag and to the result. The view fields are public so those
 * observers, which live in another package, can reach them.
 */
package com.app.vedanta.bottom_navigation_user.cms;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.app.aapkaanil.R;

import app.cms.support.ContactsDataObserver;
import app.cms.support.ContactsLoadingObserver;
import app.forum.data.UserRepository;
import app.support.WelcomePreferences;
import app.viewmodel.CategoryViewModel;

import java.util.HashMap;

/**
 * Contact-us screen (extra prev_activity 20) or about-us screen (any other value), filled from the
 * company part of the CMS data.
 */
public class ContactsUsActivity extends AppCompatActivity {

    /**
     * A missing extra reads as 0, so an intent without prev_activity gets the about-us form. Only
     * the exact value 20 selects contact-us.
     */
    public int prevActivity;
    public TextView tvEmailVal;
    public TextView tvAboutUs;
    public TextView tvSave;
    public View layoutContactUs;
    public View layoutAboutUs;
    public View parentLayout;
    public ProgressDialog progressDialog;
    public CategoryViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contacts_us);
        prevActivity = getIntent().getIntExtra("prev_activity", 0);
        parentLayout = findViewById(R.id.parent_layout);
        tvEmailVal = findViewById(R.id.tv_email_val);
        tvAboutUs = findViewById(R.id.tv_about_us);
        tvSave = findViewById(R.id.tv_save);
        layoutContactUs = findViewById(R.id.layout_contact_us);
        layoutAboutUs = findViewById(R.id.layout_about_us);
        findViewById(R.id.iv_back).setOnClickListener(view -> finish());
        progressDialog = new ProgressDialog(this);

        viewModel = new ViewModelProvider(this).get(CategoryViewModel.class);
        // The view model's loading LiveData is replaced by the repository's static one, so this
        // screen sees the same loading flag as every other screen that uses UserRepository.
        viewModel.loadingCategory = UserRepository.loading;
        viewModel.loadingCategory.observe(this, new ContactsLoadingObserver(this));
        HashMap<String, Object> map = new HashMap<>();
        map.put("user_id", new WelcomePreferences(this).getUserId());
        // The result LiveData comes from updateUser with only user_id in the map, and the observer
        // is attached to that LiveData rather than to the view model's earlier one.
        viewModel.categoryResult = viewModel.categoryRepository.updateUser(map);
        viewModel.categoryResult.observe(this, new ContactsDataObserver(this));
    }
}
