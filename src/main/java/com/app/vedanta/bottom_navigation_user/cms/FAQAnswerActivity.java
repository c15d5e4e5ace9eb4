/*
 * Parses one FAQ question from the intent's "FAQ" extra and fills the question and answer texts.
 * Nothing is loaded from the network.
 */
package com.app.vedanta.bottom_navigation_user.cms;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.app.aapkaanil.R;
import com.app.vedanta.models.FAQQuestions;

import app.helpers.AppHelpers;

/**
 * Shows one FAQ question, passed as JSON in the "FAQ" extra, with its answer.
 */
public class FAQAnswerActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faq_answer);
        findViewById(R.id.iv_back).setOnClickListener(view -> finish());

        // The same "FAQ" key that FAQActivity reads holds a single FAQQuestions object here, so
        // the sender must put the question's own JSON under it, not the section's.
        FAQQuestions question = (FAQQuestions) AppHelpers.fromJson2(getIntent().getStringExtra("FAQ"), FAQQuestions.class);
        TextView tvQuestion = findViewById(R.id.tv_question);
        TextView tvAnswer = findViewById(R.id.tv_answer);
        tvQuestion.setText(question.getQuestion());
        tvAnswer.setText(question.getAnswer());
    }
}
