/*
 * Inflates the column content layout and binds its web view through ButterKnife; no page is loaded
 * here.
 */
package net.duohuo.magappx.specialcolumn.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.BaseFragment;
import net.duohuo.magappx.common.view.LyWebView;

/**
 * 专栏内容的网页
 */
public class ColumnContentFragment extends BaseFragment {

    @BindView(R.id.webview)
    LyWebView mWebView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.column_content_fragment, container, false);
        // mWebView stays null until ButterKnife.bind runs on the inflated view, so this must come
        // before any use of the field.
        ButterKnife.bind(this, view);
        return view;
    }
}
