/*
 * Shows the driver's blacklist. onCreate builds the view, attaches an adapter to its list and then
 * asks the shared request manager for blacklist data. A successful response is parsed with Gson
 * and handed to the adapter; an error is shown as a toast. The adapter must exist before the
 * request is made so the callback has something to fill. onDestroy unregisters the activity from
 * the request manager, and the back button closes the screen.
 */
package com.elbetra.taxi_driver.application.controller;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.google.gson.Gson;
import com.elbetra.taxi_driver.application.connector.APIDataStringResponseWithStringErrorInterface;
import com.elbetra.taxi_driver.application.connector.BlackListListViewAdapter;
import com.elbetra.taxi_driver.application.view.BlackListActivityView;
import com.elbetra.taxi_driver.manager.DialogManager;
import com.elbetra.taxi_driver.manager.RequestAPIManager;
import com.elbetra.taxi_driver.model.BlackListModel;

import java.util.List;

public class BlackListActivity extends Activity {

    /*****************************************************************************
     *
     *                                                          Member Variables
     *
     *****************************************************************************/

    private BlackListActivityView blackListActivityView;
    /**
     * Shared instance obtained in onCreate and released through unregister in onDestroy.
     */
    private RequestAPIManager mRequestAPIManager;

    private BlackListListViewAdapter blackListViewAdapter;

    /*****************************************************************************
     *
     *                                                 Create and Destroy Methods
     *
     *****************************************************************************/

    @Override
    protected void onCreate( Bundle savedInstanceState ) {

        super.onCreate( savedInstanceState );

        mRequestAPIManager = RequestAPIManager.getInstance( this );

        blackListActivityView = new BlackListActivityView( this );
        blackListActivityView.getBackBtn().setOnClickListener( buttonOnClickListener );

        // Must run before requestAllDriverData, since the response callback calls
        // updateBlackListView, which uses the adapter created here.
        setupBlackListView();
        requestAllDriverData();
    }

    private void requestAllDriverData( ) {

        mRequestAPIManager.driverGetBlacklistAPI( new APIDataStringResponseWithStringErrorInterface() {

            @Override
            public void onResponse( String orderResponse, String responseHeader ) {

                // The whole response body is parsed as a BlackListModel, and only its data list is
                // kept; the header argument is ignored.
                List<BlackListModel.BlackListData> blackListDataList = new Gson().fromJson( orderResponse, BlackListModel.class ).getData();
                updateBlackListView( blackListDataList );
            }

            @Override
            public void onErrorResponse( String errorMessage, String header ) {

                // On failure only a toast is shown, and the adapter's contents are left unchanged.
                DialogManager.getInstance( BlackListActivity.this, false ).showToast( errorMessage );
            }
        } );
    }

    private void setupBlackListView() {

        blackListViewAdapter = new BlackListListViewAdapter( this );
        blackListActivityView.getBlackListListView().setAdapter( blackListViewAdapter );

    }

    public void updateBlackListView( final List<BlackListModel.BlackListData> Data ) {

        // The list goes to the adapter first; notifyDataSetChanged then makes the list view redraw
        // with the new rows.
        blackListViewAdapter.configData( Data );
        blackListViewAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {

        super.onDestroy();

        mRequestAPIManager.unregister( this );
    }

    /*****************************************************************************
     *
     *                                  Methods for Button Listener
     *
     ****************************************************************************/

    private View.OnClickListener buttonOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick( View v ) {

            // The view is compared by identity with the back button, so any other view given this
            // listener does nothing.
            if( v == blackListActivityView.getBackBtn() ){

                finish();
            }
        }
    };

}
