/*
 * Shows the title and detail of the NoticeObject that NoticeActivity passes under "noticeObject";
 * the back button closes the screen.
 */
package com.elbetra.taxi_driver.application.controller;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.elbetra.taxi_driver.model.NoticeObject;
import com.obnolix.godtaxi.driver.R;

public class NoticeDetailActivity extends Activity {

    private TextView backBtn, tvDetail,tvTitle;
    private NoticeObject currentDetailObject;
    private View.OnClickListener listener;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_noticedetail);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        backBtn = (TextView) findViewById(R.id.backBtn);

        // A missing extras bundle or an object of another type throws here and is caught, which
        // leaves currentDetailObject null.
        try {
            Bundle mBundle = getIntent().getExtras();
            currentDetailObject = (NoticeObject) mBundle.getSerializable("noticeObject");

        } catch (Exception e) {
        }

        tvDetail = (TextView) findViewById(R.id.tv_detail);
        tvTitle = (TextView) findViewById(R.id.tv_title);

        listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (view == backBtn) {
                    NoticeDetailActivity.this.finish();
                }
            }
        };
        backBtn.setOnClickListener(listener);


        // With no notice, the title and detail keep their layout text and only the back button
        // does anything.
        if (currentDetailObject != null){

            tvTitle.setText(currentDetailObject.getTitle());
            tvDetail.setText(currentDetailObject.getDetail());

        }
    }



}
