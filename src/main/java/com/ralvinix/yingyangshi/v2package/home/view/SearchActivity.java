/*
 * Shows saved search keywords as tappable chips and sends every search on to
 * Search2DetailActivity. History is a single "###"-separated string kept by SPUtils under
 * "history_search_record", and onResume empties the FlexboxLayout and rebuilds the chips from it.
 * Tapping a chip or the input hint opens the detail screen with that keyword or an empty one, and
 * the delete icon erases the stored string and the chips.
 */
package com.ralvinix.yingyangshi.v2package.home.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.flexbox.AlignSelf;
import com.google.android.flexbox.FlexboxLayout;
import com.ralvinix.yingyangshi.R;
import com.ralvinix.yingyangshi.commons.AppManage;
import com.ralvinix.yingyangshi.commons.MyActivity;
import com.ralvinix.yingyangshi.commons.utils.DensityUtil;
import com.ralvinix.yingyangshi.commons.utils.SPUtils;

public class SearchActivity extends MyActivity {

    @BindView(R.id.ic_back_search)
    ImageView icBackSearch;
    @BindView(R.id.please_input_key_word_tv)
    TextView pleaseInputKeyWordTv;
    @BindView(R.id.search_flexboxlayout)
    FlexboxLayout searchFlexboxlayout;
    @BindView(R.id.delete_history_search)
    ImageView deleteHistorySearch;
    @BindView(R.id.delete_history_rl)
    RelativeLayout deleteHistoryRl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Chips are rebuilt on each resume, so the old ones are removed first; otherwise every
        // return to this screen would add another copy of the history.
        searchFlexboxlayout.removeAllViews();
        initData();
    }

    private void initData() {
        // When nothing is stored, the default "" skips the whole block, so no chips appear and the
        // delete row keeps whatever visibility it already had.
        String oldText = (String) SPUtils.get(getApplicationContext(), "history_search_record", "");
        if (oldText != null && !oldText.isEmpty()) {
            // For example, "soup###rice###tea" becomes three chips in stored order; trimming first
            // keeps edge whitespace out of the first and last chip.
            String[] arrayStr = oldText.trim().split("###");
            // At most nine chips are drawn: with twelve stored entries only indices 0 to 8 are
            // shown, while storage still keeps all twelve.
            if (arrayStr.length > 9) {
                for (int j = 0; j < 9; j++) {
                    historySearchKeyword(arrayStr[j]);
                }
            } else {
                for (int j = 0; j < arrayStr.length; j++) {
                    historySearchKeyword(arrayStr[j]);
                }
            }
            deleteHistoryRl.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds one chip that is sized to its text and aligned to the start of its flex line, appends
     * it to the FlexboxLayout, and makes a tap on it search for that keyword.
     */
    private void historySearchKeyword(final String key) {
        TextView textView = new TextView(this);
        textView.setBackground(getResources().getDrawable(R.drawable.shape_box_gray));
        textView.setText(key);
        textView.setTextSize(DensityUtil.dip2px(this, 4));
        textView.setTextColor(getResources().getColor(R.color.gray_font));
        textView.setGravity(Gravity.CENTER);
        int height = DensityUtil.dip2px(this, 45);
        ViewGroup.LayoutParams params = new FlexboxLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (params instanceof FlexboxLayout.LayoutParams) {
            ((FlexboxLayout.LayoutParams) params).setAlignSelf(AlignSelf.FLEX_START);
        }
        textView.setLayoutParams(params);
        searchFlexboxlayout.addView(textView);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoIntoSearchActivity(key);
            }
        });
    }

    /**
     * Sends the keyword as "key_words" and applies the fade right after startActivity so that it
     * replaces the default transition, then calls AppManage's finishActivity.
     */
    private void GoIntoSearchActivity(String searchKeyWords) {
        Intent intentAnimotion = new Intent(this, Search2DetailActivity.class);
        intentAnimotion.putExtra("key_words", searchKeyWords);
        startActivity(intentAnimotion);

        //添加淡入淡出动画
        this.overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);
        AppManage.getAppManager().finishActivity();

    }

    @OnClick({R.id.ic_back_search, R.id.please_input_key_word_tv, R.id.delete_history_search, R.id.delete_history_rl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back_search:
                AppManage.getAppManager().finishActivity();
                break;
            case R.id.please_input_key_word_tv:
                GoIntoSearchActivity("");
                break;
            case R.id.delete_history_search:
                // Storage is cleared so that the next onResume finds no history; INVISIBLE hides
                // the row but keeps its space in the layout.
                SPUtils.remove(getApplicationContext(), "history_search_record");
                searchFlexboxlayout.removeAllViews();
                deleteHistoryRl.setVisibility(View.INVISIBLE);
                break;
        }
    }
}
