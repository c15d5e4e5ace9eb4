/*
 * Parses one FAQ section from the intent, shows its name as the title and lists its question
 * texts. FaqItemClickListener is given this activity, so the tap handler can reach the public faqs
 * field parsed here.
 */
package com.app.vedanta.bottom_navigation_user.cms;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.aapkaanil.R;
import com.app.vedanta.models.FAQQuestions;
import com.app.vedanta.models.FAQs;

import app.cms.support.FaqItemClickListener;
import app.cms.support.faq.FaqAdapter;
import app.helpers.AppHelpers;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the questions of the FAQ section passed as JSON in the "FAQ" extra. A tap opens the
 * answer.
 */
public class FAQActivity extends AppCompatActivity {

    public Context context;
    public FAQs faqs;
    /**
     * Built in the same order as faqs.getFaq_questions(), so row i of the adapter is question i of
     * the parsed section.
     */
    public List<String> questions = new ArrayList<>();
    public FaqAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faq);
        context = this;
        findViewById(R.id.iv_back).setOnClickListener(view -> finish());

        // The "FAQ" extra must hold a whole section as JSON. The answer screen reads the same key
        // but expects a single question.
        faqs = (FAQs) AppHelpers.fromJson2(getIntent().getStringExtra("FAQ"), FAQs.class);
        TextView tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText(faqs.getFaq_category_name());
        // When the section has no question list, questions stays empty and the screen shows only
        // the title. A question with null text is still added as a row.
        if (faqs.getFaq_questions() != null) {
            for (FAQQuestions question : faqs.getFaq_questions()) {
                questions.add(question.getQuestion());
            }
        }

        RecyclerView recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new FaqAdapter(questions, new FaqItemClickListener(this));
        recyclerView.setAdapter(adapter);
    }
}
