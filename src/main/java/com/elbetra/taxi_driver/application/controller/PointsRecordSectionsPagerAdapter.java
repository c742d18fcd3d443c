/*
 * Supplies the two pages of the points screen's ViewPager: index 1 is a PurchaseRecordFragment and
 * every other index a PointsRecordFragment, with no page titles.
 */
package com.elbetra.taxi_driver.application.controller;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.elbetra.taxi_driver.application.fragment.PointsRecordFragment;
import com.elbetra.taxi_driver.application.fragment.PurchaseRecordFragment;

class PointsRecordSectionsPagerAdapter extends FragmentPagerAdapter {

    public PointsRecordSectionsPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int i) {

        // Any index other than 1, including 0, falls through to the points page. getCount limits
        // the requests to 0 and 1.
        if (i == 1) {
            return PurchaseRecordFragment.newInstance();
        }
        return PointsRecordFragment.newInstance();
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return null;
    }
}
