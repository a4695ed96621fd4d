/*
 * Builds the address list's vertical RecyclerView and starts a background read of the bundled
 * addresses in onCreate. It asks the server again on every onResume, and the add row opens
 * ModifyAddrActivity. Both loaders store into mUserAddrInfo while holding the activity's monitor,
 * then post message 1. The handler then rebuilds the adapter on the main thread from whatever
 * mUserAddrInfo holds at that moment. mServerAddrLoaded keeps an assets result that finishes late
 * from replacing server data.
 */
package com.ralvinix.yingyangshi.user.view;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mob.MobSDK;
import com.ralvinix.yingyangshi.R;
import com.ralvinix.yingyangshi.commons.CNToolbar;
import com.ralvinix.yingyangshi.commons.MyActivity;
import com.ralvinix.yingyangshi.commons.UserState;
import com.ralvinix.yingyangshi.commons.supper.HttpReturnLinsenter;
import com.ralvinix.yingyangshi.commons.utils.AssetsUtils;
import com.ralvinix.yingyangshi.commons.utils.JsonUtil;
import com.ralvinix.yingyangshi.commons.utils.OkHttpUtils;
import com.ralvinix.yingyangshi.commons.utils.T;
import com.ralvinix.yingyangshi.user.adapter.UserAddrListAdapter;
import com.ralvinix.yingyangshi.user.beans.UserAddressInfo;
import com.ralvinix.yingyangshi.v2package.home.HomeApi;

/**
 * Lists the user's addresses. The list is read from a bundled assets file on a background thread
 * and shown on the main thread through the handler; on each resume the signed-in user's addresses
 * are asked of the server (REG_CODE) and shown in its place.
 */
public class UserMyAddressActivity extends MyActivity implements HttpReturnLinsenter, View.OnLongClickListener {

    @BindView(R.id.user_my_address_toolbar)
    CNToolbar userMyAddressToolbar;
    @BindView(R.id.user_my_addr_recycler_view)
    RecyclerView userMyAddrRecyclerView;
    @BindView(R.id.user_addr_add_layout)
    LinearLayout userAddrAddLayout;

    /**
     * Request code passed to OkHttpUtils.get and echoed back to onSuccess to pick the branch.
     */
    private static final int REG_CODE = 3;
    private static final int ADD_CODE = 4;

    private UserAddressInfo mUserAddrInfo;

    /**
     * Set once a server response parses. After that the assets thread no longer replaces
     * mUserAddrInfo. Nothing resets it, so it stays true for the life of the activity.
     */
    private boolean mServerAddrLoaded;

    private LinearLayoutManager linearLayoutManager;

    private String mName, mPhone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_my_address);
        ButterKnife.bind(this);

        initWidget();

        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the return from ModifyAddrActivity, so the list is
        // fetched again after an edit there. The user id goes in the uid query parameter.
        OkHttpUtils.get(HomeApi.ADDRESS_GET + "?uid=" + UserState.getUserId(), this, REG_CODE);
    }

    private void initWidget() {
        userMyAddrRecyclerView.setNestedScrollingEnabled(false);
        userMyAddrRecyclerView.setOnLongClickListener(this);
        linearLayoutManager = new LinearLayoutManager(MobSDK.getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        userMyAddrRecyclerView.setLayoutManager(linearLayoutManager);
    }

    private void initData() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The file read and parse run off the main thread. A null parse result leaves the
                // list as it is.
                String json_addr = AssetsUtils.getJson(getApplicationContext(), "user_address.json");
                UserAddressInfo assetAddrInfo = JsonUtil.deserialize(json_addr, UserAddressInfo.class);
                // This test and the assignment share the monitor with onSuccess. If a server
                // result was stored first, the assets copy is dropped instead of overwriting it.
                synchronized (UserMyAddressActivity.this) {
                    if (assetAddrInfo != null && !mServerAddrLoaded) {
                        mUserAddrInfo = assetAddrInfo;
                        // Only the message code is posted. The handler reads mUserAddrInfo when it
                        // runs, so it shows the latest stored value, which may already be the
                        // server's.
                        handler.sendEmptyMessage(1);
                    }
                }
            }
        }).start();
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Message 0, posted when the server body is empty, matches no case, so the list is
            // left as it is.
            switch (msg.what) {
                case 1:
                    showAddrRecyclerView(mUserAddrInfo);
                    break;
            }
        }
    };

    private void showAddrRecyclerView(UserAddressInfo userAddr) {
        // Each message builds a new adapter and replaces the old one rather than updating it.
        UserAddrListAdapter adapter = new UserAddrListAdapter(this, userAddr);
        userMyAddrRecyclerView.setAdapter(adapter);
    }

    @Override
    public void onSuccess(String json, int code) {
        switch (code) {
            case REG_CODE:
                if (json != null && json.length() > 0) {
                    synchronized (this) {
                        // The field is assigned even when deserialize returns null. In that case
                        // no message is posted and mServerAddrLoaded keeps its old value.
                        mUserAddrInfo = JsonUtil.deserialize(json, UserAddressInfo.class);
                        if (mUserAddrInfo != null) {
                            mServerAddrLoaded = true;
                            handler.sendEmptyMessage(1);
                        }
                    }
                } else {
                    handler.sendEmptyMessage(0);
                }
                break;
        }
    }

    @Override
    public void onFailure(Exception e, int code) {

    }

    @OnClick(R.id.user_addr_add_layout)
    public void onViewClicked() {
        Intent intent = new Intent(this, ModifyAddrActivity.class);
        // The add screen receives the value 4 under the key add_address.
        intent.putExtra("add_address", 4);
        startActivity(intent);
    }

    @Override
    public boolean onLongClick(View v) {
        T.showShort(getApplicationContext(), "长按删除！");
        // Returning false leaves the long click unconsumed after the toast is shown.
        return false;
    }
}
