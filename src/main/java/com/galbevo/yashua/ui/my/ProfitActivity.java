/*
 * Hosts a single ProfitFragment and replaces it whenever the period is toggled. mQueryType is the
 * only state: it selects the fragment's query and the right-hand label, and it survives recreation
 * through onSaveInstanceState.
 */
package com.galbevo.yashua.ui.my;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.galbevo.commonbase.base.BaseActivity;
import com.galbevo.yashua.R;

/**
 * Profit records of one product (extras "productType" and "title"). The list is a ProfitFragment;
 * the title bar's right text switches it between daily (queryType 0) and monthly (queryType 1).
 */
public class ProfitActivity extends BaseActivity {
    /**
     * Product type from the intent, 0 when the extra is absent; it is passed unchanged to every
     * fragment.
     */
    private int mProductType;
    private int mQueryType = 0;
    private TextView tvRight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profit);
        String title = getIntent().getStringExtra("title");
        initNavigationBar(true, title == null ? "" : title);
        setImmersionBarColor(R.color.white, true);
        mProductType = getIntent().getIntExtra("productType", 0);
        // After recreation the fragment manager restores the fragment itself, so only the mode and
        // its label are restored here. Adding the fragment again would stack a second list.
        if (savedInstanceState != null) {
            mQueryType = savedInstanceState.getInt("queryType", 0);
        }
        tvRight = findViewById(R.id.tv_right);
        tvRight.setVisibility(View.VISIBLE);
        findViewById(R.id.ll_right).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips 0 to 1 and 1 to 0; a new fragment with the new mode then replaces the old
                // one.
                mQueryType = mQueryType == 0 ? 1 : 0;
                showList();
            }
        });
        if (savedInstanceState == null) {
            showList();
        } else {
            tvRight.setText(mQueryType == 0 ? "按月" : "按日");
        }
    }

    private void showList() {
        // The label names the other mode: "按月" (by month) while the daily list is shown, and "按日"
        // (by day) while the monthly list is shown.
        tvRight.setText(mQueryType == 0 ? "按月" : "按日");
        // commitAllowingStateLoss avoids the exception a plain commit throws when a tap lands
        // after the state has been saved.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, ProfitFragment.newInstance(mProductType, mQueryType))
                .commitAllowingStateLoss();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putInt("queryType", mQueryType);
        super.onSaveInstanceState(outState);
    }
}
