/*
 * Sets up the blacklist screen. The constructor sets the activity's content view to
 * activity_black_list and looks up the back button, the paging buttons and the list view, which
 * the controller then reaches through the two getters.
 */
package com.elbetra.taxi_driver.application.view;

import android.app.Activity;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.obnolix.godtaxi.driver.R;

public class BlackListActivityView {
    /**
     * This is the activity whose content view is replaced; the views are looked up from it once,
     * in the constructor.
     */
    private Activity mActivity;
    private TextView backBtn;

    private Button blackListLeftBtn;
    private Button blackListRightBtn;
    private TextView searchUserBtn;
    private Button blackListPagingButton;
    private TextView myBlackListBtn;
    private TextView myBlackListBtnLine;
    private TextView blackListDriverBtn;
    private TextView blackListDriverBtnLine;

    private ListView blackListListView;

    public BlackListActivityView(Activity activity) {
        this.mActivity = activity;

        // setContentView must run before the findViewById calls below, or they find nothing and
        // return null.
        this.mActivity.setContentView(R.layout.activity_black_list);

        this.backBtn = this.mActivity.findViewById(R.id.backBtn);

        this.blackListLeftBtn = this.mActivity.findViewById(R.id.black_list_left_btn);
        this.blackListRightBtn = this.mActivity.findViewById(R.id.black_list_right_btn);
        this.blackListPagingButton = this.mActivity.findViewById(R.id.black_list_paging_button);
        this.blackListListView = this.mActivity.findViewById(R.id.blackListListView);
    }

    public ListView getBlackListListView() {
        return blackListListView;
    }

    public TextView getBackBtn() {
        return backBtn;
    }

}
