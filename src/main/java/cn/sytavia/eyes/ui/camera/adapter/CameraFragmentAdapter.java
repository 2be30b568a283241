/*
 * Pages a list of fragments in the order they are added to a pager.
 */
package cn.sytavia.eyes.ui.camera.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import cn.sytavia.eyes.ui.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of fragments, in the order they are added.
 */
public class CameraFragmentAdapter extends FragmentPagerAdapter {
    private List<BaseFragment> mFragments = new ArrayList<>();

    public CameraFragmentAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * Appends after any existing pages and then notifies the pager.
     */
    public void addData(List<BaseFragment> fragments) {
        mFragments.addAll(fragments);
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        // position must be below getCount; it is used as a direct index into the list.
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }
}
