/*
 * Base class for the app's fragments. The three adapter getters return null here, so any fragment
 * can be asked for a list adapter, and list fragments override the getter they use.
 */
package net.duohuo.magappx.common.base;

import android.widget.Toast;

import androidx.fragment.app.Fragment;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.magappx.DataPageRecycleAdapter;
import net.duohuo.magappx.MagRecycleAdapter;

/**
 * app 所有 Fragment 的基类; 有列表的子类返回它们的 adapter
 */
public class BaseFragment extends Fragment {

    public DataPageAdapter getAdapter() {
        return null;
    }

    public DataPageRecycleAdapter getDataPageRecycleAdapter() {
        return null;
    }

    public MagRecycleAdapter getRecycleAdapter() {
        return null;
    }

    public void showToast(String msg) {
        // A detached fragment has no activity; in that case getActivity() is null and the toast is
        // skipped.
        if (getActivity() != null) {
            Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
        }
    }
}
