/*
 * Shows a list of packages passed in through the intent, under three filter tabs (sort, rank,
 * filter) that each open a fragment in one shared frame. A search bar animates in from the y
 * position given by the caller and back out to it. onCreate binds the views, sets up the list and
 * waits for the first layout before running the enter animation. Data arrives as the
 * "searchPackageData" extra and is shown through a Handler message. Each tab click first queues a
 * back-stack pop, then either closes its own fragment or swaps a new one into the frame on the
 * back stack. Back closes an open fragment, or with an empty stack plays the exit animation, which
 * finishes the activity.
 */
package com.ralvinix.yingyangshi.Index.view;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvinix.yingyangshi.Index.adapter.PackageListAdapter;
import com.ralvinix.yingyangshi.Index.beans.PackageListBean;
import com.ralvinix.yingyangshi.Index.filtrateFragment.BackHandledFragment;
import com.ralvinix.yingyangshi.Index.filtrateFragment.FiltrateFragment;
import com.ralvinix.yingyangshi.Index.filtrateFragment.FragmentViewHandleListener;
import com.ralvinix.yingyangshi.Index.filtrateFragment.RankFragment;
import com.ralvinix.yingyangshi.Index.filtrateFragment.SortFragment;
import com.ralvinix.yingyangshi.R;
import com.ralvinix.yingyangshi.commons.utils.FiltrateView;
import com.ralvinix.yingyangshi.commons.utils.T;

public class SearchPackageActivity extends FragmentActivity {


    @BindView(R.id.activity_search_package)
    LinearLayout activitySearchPackage;
    @BindView(R.id.toolbar_leftButton)
    ImageView toolbarLeftButton;
    @BindView(R.id.toolbar_first_title)
    TextView toolbarFirstTitle;
    @BindView(R.id.toolbar_searchview)
    EditText toolbarSearchview;
    @BindView(R.id.toolbar_relativelayout)
    RelativeLayout toolbarRelativelayout;
    @BindView(R.id.sort_view)
    FiltrateView sortView;
    @BindView(R.id.rank_view)
    FiltrateView rankView;
    @BindView(R.id.filtrate_view)
    FiltrateView filtrateView;
    @BindView(R.id.filtrate_frame_layout)
    FrameLayout frameFiltrate;
    @BindView(R.id.feltrate_layout)
    LinearLayout feltrateLayout;
    @BindView(R.id.search_recycler_view)
    RecyclerView searchRecyclerView;
    @BindView(R.id.content_linearlayout)
    LinearLayout contentLinearlayout;

    /**
     * Support fragment manager; its back-stack count decides whether back closes a filter panel or
     * leaves the screen.
     */
    private FragmentManager manager;
    private BackHandledFragment mBackHandedFragment;
    private boolean hadIntercept;

    //滑动组件
    private LinearLayoutManager linearLayoutManager;

    // 设置动画参数
    @BindView(R.id.frame_bg)
    FrameLayout frameBg;
    @BindView(R.id.animator_background_rlt)
    RelativeLayout animatorBackgroundRlt;
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.main_search_edittext)
    EditText mainSearchEdittext;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    /**
     * Filled in by the enter animation and reused by the exit animation: frameBgHeight is
     * frameBg's height before animating and searchBgHeight is the bar's starting Y, not a height.
     */
    float frameBgHeight = 0.f;
    float searchBgHeight = 0.f;

    /**
     * Set from the intent in initData; stays null if the extra is absent, and the handler reads
     * it.
     */
    private PackageListBean mPackageList = null;

    /**
     * Each panel field is null until its tab is first opened; every opening replaces it with a new
     * instance.
     */
    private RankFragment rankFragment = null;
    private FiltrateFragment filtrateFragment = null;
    private SortFragment sortFragment = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_package);

        // Binding must follow setContentView so the ids resolve, and must precede initWidget,
        // which touches the bound views.
        ButterKnife.bind(this);
        initWidget();
        initData();

    }

    private void initWidget() {
        manager = getSupportFragmentManager();

        //禁用嵌套滑动
        searchRecyclerView.setNestedScrollingEnabled(false);

        linearLayoutManager = new LinearLayoutManager(getApplicationContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        searchRecyclerView.setLayoutManager(linearLayoutManager);

        // 动画监听
        animatorBackgroundRlt.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                animatorBackgroundRlt.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                performEnterAnimation();
            }
        });

        // The back icon goes through onBackPressed so it follows the same close-panel-or-exit rule
        // as the hardware back key.
        backIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    private void initData() {
        //初始化搜索数据
        mPackageList = (PackageListBean) getIntent().getSerializableExtra("searchPackageData");

        if (mPackageList!=null){
            // Posted through the handler, so the adapter is set on a later main-thread turn
            // instead of inside onCreate; message 3 is the only one the handler reacts to.
            handler.sendEmptyMessage(3);
        }else {
            // Without data a toast is shown and the list stays without an adapter.
            T.showShort(getApplicationContext(),"List != null");
        }
    }

    //显示搜索结果
    private void showPackageRecyclerView(PackageListBean packsgeData){
        // A new adapter is built on each call, replacing any previous one.
        PackageListAdapter adapter = new PackageListAdapter(SearchPackageActivity.this,packsgeData);
        searchRecyclerView.setAdapter(adapter);
    }

    @OnClick({R.id.sort_view, R.id.rank_view, R.id.filtrate_view})
    public void onViewClicked(View view) {
        // The pop is only queued and runs asynchronously, so a panel opened from another tab is
        // taken off the stack alongside this transaction.
        FragmentTransaction transaction = manager.beginTransaction();
        manager.popBackStack();
        switch (view.getId()) {

            case R.id.sort_view:
                // A selected tab means its panel is open, so a second click on it closes the panel
                // and clears all highlights.
                if (sortView.isSelected()) {
                    sortView.setSelected(false);
                    filtrateSelector(false, false, false);
                    transaction.remove(sortFragment);
                    transaction.commit();
                } else {
                    sortView.setSelected(true);
                    rankView.setSelected(false);
                    filtrateView.setSelected(false);

                    filtrateSelector(true, false, false);

                    sortFragment = new SortFragment();
                    // Only one of the other panels is removed here, but replace also removes
                    // whatever fragment currently sits in the shared frame.
                    if (rankFragment != null) {
                        transaction.remove(rankFragment);
                    } else if (filtrateFragment != null) {
                        transaction.remove(filtrateFragment);
                    }
                    transaction.replace(R.id.filtrate_frame_layout, sortFragment);
                    // Putting it on the back stack lets back, or the pop at the start of the next
                    // tab click, undo it.
                    transaction.addToBackStack("tag");
                    transaction.commit();

                    //点击空白处取消
                    sortFragment.setOnBlankSpaceClickListener(new FragmentViewHandleListener() {
                        @Override
                        public void onBlankSpaceClickListener() {
                            manager.popBackStack();                  //release fragment
                            sortView.setSelected(false);
                            filtrateSelector(false, false, false);
                        }
                    });
                }
                break;
            // Same open/close toggle as the sort tab, but for the rank panel.
            case R.id.rank_view:
                if (rankView.isSelected()) {
                    rankView.setSelected(false);
                    filtrateSelector(false, false, false);
                    transaction.remove(rankFragment);
                    transaction.commit();
                } else {
                    sortView.setSelected(false);
                    rankView.setSelected(true);
                    filtrateView.setSelected(false);
                    filtrateSelector(false, true, false);

                    rankFragment = new RankFragment();

                    if (sortFragment != null) {
                        transaction.remove(sortFragment);
                    } else if (filtrateFragment != null) {
                        transaction.remove(filtrateFragment);
                    }
                    transaction.replace(R.id.filtrate_frame_layout, rankFragment);
                    transaction.addToBackStack("tag");
                    transaction.commit();

                }
                break;
            // Same open/close toggle as the sort tab, but for the filter panel.
            case R.id.filtrate_view:
                if (filtrateView.isSelected()) {
                    filtrateView.setSelected(false);
                    filtrateSelector(false, false, false);
                    transaction.remove(filtrateFragment);
                    transaction.commit();
                } else {
                    sortView.setSelected(false);
                    rankView.setSelected(false);
                    filtrateView.setSelected(true);

                    filtrateSelector(false, false, true);

                    filtrateFragment = new FiltrateFragment();

                    if (sortFragment != null) {
                        transaction.remove(sortFragment);
                    } else if (rankFragment != null) {
                        transaction.remove(rankFragment);
                    }
                    transaction.replace(R.id.filtrate_frame_layout, filtrateFragment);
                    transaction.addToBackStack("tag");
                    transaction.commit();
                }
                break;
        }
    }

    /**
     * Sets the visual highlight of the three tabs; callers pass at most one true, or all false to
     * clear them.
     */
    private void filtrateSelector(boolean sort, boolean rank, boolean filtrate) {
        sortView.setFiltrateSelect(sort);
        rankView.setFiltrateSelect(rank);
        filtrateView.setFiltrateSelect(filtrate);
    }

    //返回键：回退栈为空时执行退出动画，否则关闭筛选页
    @Override
    public void onBackPressed() {
        // With no panel on the back stack, back leaves the screen through the exit animation
        // instead of finishing at once.
        if (manager.getBackStackEntryCount() == 0) {
            performExitAnimation();
        }else {
            filtrateSelector(false, false, false);
            sortView.setSelected(false);
            rankView.setSelected(false);
            filtrateView.setSelected(false);
            manager.popBackStack();
        }
    }


    // 伴随着过渡动画添加view的动画（蒙版上移动动画+进入文字及view渐显动画+搜索背景框等比缩放动画+页面底层渐显动画）
    private void performEnterAnimation() {
        // The caller passes its search bar's screen Y as "y", defaulting to 0; translateY is the
        // offset from here to there. Example: y = 300 and bar at 500 gives translateY = -200,
        // moving the bar up 200 px to start where the caller's bar was.
        float originY = getIntent().getIntExtra("y", 0);
        int[] location = new int[2];
        animatorBackgroundRlt.getLocationOnScreen(location);
        float translateY = originY - location[1];
        //输入框背景（蒙版）的从下向上移动的动画+改变布局的高度，下层view更随图片向上移动
        frameBgHeight = frameBg.getHeight();
        animatorBackgroundRlt.setY(animatorBackgroundRlt.getY() + translateY);
        // Centers each child vertically in the bar: bar Y plus half the height difference, using
        // integer division. Example: bar 120 px and field 80 px give an offset of 20.
        mainSearchEdittext.setY(animatorBackgroundRlt.getY()
                + (animatorBackgroundRlt.getHeight() - mainSearchEdittext.getHeight()) / 2);
        backIv.setY(animatorBackgroundRlt.getY() + (animatorBackgroundRlt.getHeight() - backIv.getHeight()) / 2);
        tvSearch.setY(animatorBackgroundRlt.getY() + (animatorBackgroundRlt.getHeight() - tvSearch.getHeight()) / 2);

        // Slides the bar up 100 px from its shifted start position.
        ValueAnimator translateVa = ValueAnimator.ofFloat(animatorBackgroundRlt.getY(), animatorBackgroundRlt.getY() - 100);
        // Start Y is stored so each frame can tell how far the bar has moved.
        searchBgHeight = animatorBackgroundRlt.getY();
        translateVa.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                animatorBackgroundRlt.setY((Float) valueAnimator.getAnimatedValue());
                ViewGroup.LayoutParams linearParams = frameBg.getLayoutParams();
                // frameBg shrinks by the distance the bar has moved. Example: base 1000, start Y
                // 600, current Y 550 gives a height of 950.
                linearParams.height = (int) (frameBgHeight - (searchBgHeight - (Float) valueAnimator.getAnimatedValue()));
                frameBg.setLayoutParams(linearParams);

                mainSearchEdittext.setY(animatorBackgroundRlt.getY()
                        + (animatorBackgroundRlt.getHeight() - mainSearchEdittext.getHeight()) / 2);
                backIv.setY(animatorBackgroundRlt.getY() + (animatorBackgroundRlt.getHeight() - backIv.getHeight()) / 2);
                tvSearch.setY(animatorBackgroundRlt.getY() + (animatorBackgroundRlt.getHeight() - tvSearch.getHeight()) / 2);
            }
        });

        //搜索框背景等比缩放动画
        ValueAnimator scaleVa = ValueAnimator.ofFloat(1.0f, 0.8f);
        scaleVa.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                animatorBackgroundRlt.setScaleX((Float) valueAnimator.getAnimatedValue());
            }
        });

        //过渡页透明渐显
        ValueAnimator alphaVa = ValueAnimator.ofFloat(0.0f, 1.0f);
        alphaVa.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                contentLinearlayout.setAlpha((Float) valueAnimator.getAnimatedValue());
                backIv.setAlpha((Float) valueAnimator.getAnimatedValue());
                tvSearch.setAlpha((Float) valueAnimator.getAnimatedValue());
            }
        });

        //main 页面渐隐效果
        ValueAnimator alphaVa2 = ValueAnimator.ofFloat(1.0f, 0.0f);
        alphaVa2.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                toolbarRelativelayout.setAlpha((Float) valueAnimator.getAnimatedValue());
            }
        });

        // The toolbar fades out in 400 ms while the other animations take 500 ms; all four start
        // together.
        alphaVa.setDuration(500);
        alphaVa2.setDuration(400);
        translateVa.setDuration(500);
        scaleVa.setDuration(500);
        alphaVa.start();
        alphaVa2.start();
        translateVa.start();
        scaleVa.start();
    }

    //将展示结果后的搜索框逆向执行刚才的动画，返回到main界面；
    private void performExitAnimation(){
        // Recomputed from the bar's current screen position, so the bar ends exactly at the
        // caller's y however far it moved during the enter animation.
        float originY = getIntent().getIntExtra("y", 0);
        int[] location = new int[2];
        animatorBackgroundRlt.getLocationOnScreen(location);
        float translateY = originY - location[1];

        //蒙版的位置的从上到下移动动画+下方布局的父布局的高度变化，结束时关闭activity
        ValueAnimator translateVa = ValueAnimator.ofFloat(animatorBackgroundRlt.getY(), animatorBackgroundRlt.getY() + translateY);
        translateVa.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                animatorBackgroundRlt.setY((Float) valueAnimator.getAnimatedValue());
                mainSearchEdittext.setY(animatorBackgroundRlt.getY()
                        + (animatorBackgroundRlt.getHeight() - mainSearchEdittext.getHeight()) / 2);
                backIv.setY(animatorBackgroundRlt.getY() + (animatorBackgroundRlt.getHeight() - backIv.getHeight()) / 2);
                tvSearch.setY(animatorBackgroundRlt.getY() + (animatorBackgroundRlt.getHeight() - tvSearch.getHeight()) / 2);

                ViewGroup.LayoutParams linearParams = frameBg.getLayoutParams();
                // Same height formula as on entry. Moving down past the stored start Y makes
                // frameBg taller than its base height.
                linearParams.height = (int) (frameBgHeight - (searchBgHeight - (Float) valueAnimator.getAnimatedValue()));
                frameBg.setLayoutParams(linearParams);
            }
        });
        // Only the translation's end is observed, since it is what closes the screen.
        translateVa.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // Passing 0,0 suppresses the window transition, so nothing plays after the custom
                // animation.
                finish();
                overridePendingTransition(0, 0);
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });

        //缩放，
        ValueAnimator scaleVa = ValueAnimator.ofFloat(0.8f, 1.0f);
        scaleVa.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                animatorBackgroundRlt.setScaleX((Float) valueAnimator.getAnimatedValue());
            }
        });

        //过渡页渐隐
        ValueAnimator alphaVa = ValueAnimator.ofFloat(1.0f, 0.0f);
        alphaVa.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                contentLinearlayout.setAlpha((Float) valueAnimator.getAnimatedValue());
                backIv.setAlpha((Float) valueAnimator.getAnimatedValue());
                tvSearch.setAlpha((Float) valueAnimator.getAnimatedValue());
            }
        });
        //返回到toolbar的渐现
        ValueAnimator alphaVa2 = ValueAnimator.ofFloat(0.0f, 1.0f);
        alphaVa2.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                toolbarRelativelayout.setAlpha((Float) valueAnimator.getAnimatedValue());
            }
        });

        alphaVa.setDuration(500);
        // Unlike on entry, the toolbar fade here also takes 500 ms.
        alphaVa2.setDuration(500);
        translateVa.setDuration(500);
        scaleVa.setDuration(500);
        alphaVa.start();
        alphaVa2.start();
        translateVa.start();
        scaleVa.start();
    }


    //处理handler
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 3:
                    showPackageRecyclerView(mPackageList);
                    break;
            }
        }
    };

}
