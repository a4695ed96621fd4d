/*
 * Lists the current user's saved addresses and returns the one tapped to the activity that started
 * this screen. onResume requests the list with the user id. onSuccess tells replies apart by
 * request code and installs a fresh adapter on the parsed data. A row click puts the chosen entry
 * into the launching intent under "address_data", sets result code 4369 and finishes. The
 * add-address row opens AddOrModifyUserAddrActivity. Because loading happens in onResume, coming
 * back from that screen reloads the list.
 */
package com.ralvinix.yingyangshi.v2package.home.userView;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvinix.yingyangshi.R;
import com.ralvinix.yingyangshi.commons.CNToolbar;
import com.ralvinix.yingyangshi.commons.MyActivity;
import com.ralvinix.yingyangshi.commons.UserState;
import com.ralvinix.yingyangshi.commons.beans.SupperBean;
import com.ralvinix.yingyangshi.commons.supper.HttpReturnLinsenter;
import com.ralvinix.yingyangshi.commons.utils.JsonUtils;
import com.ralvinix.yingyangshi.commons.utils.OkHttpUtils;
import com.ralvinix.yingyangshi.commons.utils.T;
import com.ralvinix.yingyangshi.user.beans.UserAddressInfo;
import com.ralvinix.yingyangshi.v2package.home.HomeApi;
import com.ralvinix.yingyangshi.v2package.home.adapter.addrAdapter;

import java.io.Serializable;

public class SelectAddrActivity extends MyActivity implements HttpReturnLinsenter {

    @BindView(R.id.select_addr_toolbar)
    CNToolbar selectAddrToolbar;
    @BindView(R.id.select_addr_recyclerview)
    RecyclerView selectAddrRecyclerview;
    @BindView(R.id.select_addr_add_addr)
    LinearLayout selectAddrAddAddr;

    /**
     * Set in onCreate and handed to every adapter built in showAddrRecyclerView.
     */
    private Context mContext = null;
    private UserAddressInfo userAddressInfo;
    private UserAddressInfo mUserAddrInfo;
    /**
     * Request codes pass as the third argument of OkHttpUtils calls and come back as the code
     * argument of onSuccess and onFailure. ADD_ADDRESS is also sent as the "addr_option" extra in
     * onViewClicked.
     */
    public static final int MODIFY_ADDRESS = 1;
    public static final int ADD_ADDRESS = 2;
    public static final int GET_ADDRESS = 3;
    public static final int DELETE_ADDRESS = 4;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_addr);
        ButterKnife.bind(this);

        mContext = this;
        initWidget();
    }

    private void initWidget() {
        initRecyclerView(selectAddrRecyclerview);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in onCreate fetches the list on first show and again on every
        // return to this screen, for example after adding an address.
        initData();
    }

    private void initData() {
        // The user id is appended as the uid query parameter. The reply reaches onSuccess tagged
        // GET_ADDRESS.
        OkHttpUtils.get(HomeApi.ADDRESS_GET + "?uid=" + UserState.getUserId(), this, GET_ADDRESS);
    }

    private void initRecyclerView(RecyclerView recyclerView) {
        // With nested scrolling off, the list does not take part in a scrolling parent's nested
        // scroll.
        recyclerView.setNestedScrollingEnabled(false);
        LinearLayoutManager myLinearLayoutManager = new LinearLayoutManager(getApplicationContext());
        myLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(myLinearLayoutManager);
    }

    private void showAddrRecyclerView(final UserAddressInfo userAddrInfo) {
        // A new adapter is built on each successful load and replaces the previous one, so the
        // rows always reflect the latest reply.
        addrAdapter addrAdapter = new addrAdapter(mContext, userAddrInfo, this);
        selectAddrRecyclerview.setAdapter(addrAdapter);
        addrAdapter.setOnItemClickListener(new addrAdapter.OnAddrRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, String tag, int pos) {
                // hand the chosen address back to the caller
                Intent intent = getIntent();
                // pos indexes getData() of the same response the adapter was built from, so it
                // matches the tapped row. The cast requires each entry to be Serializable.
                // getIntent() reuses the launching intent, so any extras it already carried go
                // back too.
                intent.putExtra("address_data", (Serializable) userAddrInfo.getData().get(pos));
                // The caller must check for result code 4369 to read "address_data".
                setResult(4369, intent);
                finish();
            }
        });
    }

    @OnClick(R.id.select_addr_add_addr)
    public void onViewClicked() {
        Intent intent = new Intent(this, AddOrModifyUserAddrActivity.class);
        intent.putExtra("addr_option", ADD_ADDRESS);
        startActivity(intent);
    }

    @Override
    public void onSuccess(String json, int code) {
        switch (code) {
            case DELETE_ADDRESS:
                SupperBean supperBean = JsonUtils.deserialize(json, SupperBean.class);
                // An errcode of "0" is success. The list is then reloaded so the deleted entry
                // disappears. Any other value shows the server's errmsg.
                if ("0".equals(supperBean.getErrcode())) {
                    T.showShort(this, "删除成功");
                    initData();
                } else {
                    T.showShort(this, supperBean.getErrmsg());
                }
                break;
            case GET_ADDRESS:
                // The parsed reply is kept in userAddressInfo. It is shown only when errcode is
                // "0"; otherwise only the error message appears.
                userAddressInfo = JsonUtils.deserialize(json, UserAddressInfo.class);
                if ("0".equals(userAddressInfo.getErrcode())) {
                    showAddrRecyclerView(userAddressInfo);
                } else {
                    T.showShort(this, userAddressInfo.getErrmsg());
                }
                break;
        }
    }

    @Override
    public void onFailure(Exception e, int code) {
        // The same toast is shown for every request code, so a failed load leaves the previous
        // list, if any, on screen.
        T.showShort(this, "请检查网络...");
    }

}
