package cn.sytavia.eyes.ui.base;

import android.support.v4.app.Fragment;

import cn.sytavia.eyes.databinding.ActivityBaseViewBinding;

/**
 * Base of the app's fragments; they share their BaseActivity's base binding.
 */
public class BaseFragment extends Fragment {

    public ActivityBaseViewBinding getActivityBaseViewBinding() {
        return ((BaseActivity) getActivity()).getActivityBaseViewBinding();
    }

    /**
     * Shows the fragment inside the container of this fragment's view.
     */
    public void replaceFragment(int containerId, Fragment fragment) {
        getChildFragmentManager().beginTransaction().replace(containerId, fragment).commit();
    }
}
