/*
 * Shows the user's saved addresses as rows and marks one with the lit car icon: row 0 until a row
 * is tapped, then the tapped row. A tap stores the row's position, clears temp, rebinds every row
 * and hands the row's phone number and position to the listener set through
 * setOnItemClickListener. Each row's modify icon opens AddOrModifyUserAddrActivity for that
 * address. Its delete icon posts the address id to HomeApi.ADDRESS_DELETE, and the reply goes to
 * the HttpReturnLinsenter given to the constructor.
 */
package com.ralvinix.yingyangshi.v2package.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvinix.yingyangshi.R;
import com.ralvinix.yingyangshi.commons.supper.HttpReturnLinsenter;
import com.ralvinix.yingyangshi.commons.utils.OkHttpUtils;
import com.ralvinix.yingyangshi.user.beans.UserAddressInfo;
import com.ralvinix.yingyangshi.v2package.home.HomeApi;
import com.ralvinix.yingyangshi.v2package.home.userView.AddOrModifyUserAddrActivity;

import java.util.ArrayList;
import java.util.List;

public class addrAdapter extends RecyclerView.Adapter<addrAdapter.ViewHolder> {

    private boolean isDefultAddr = false;
    private boolean isFirstEnter = true;
    /**
     * True until the first tap and never set back. It switches the lit row from row 0 to
     * layoutPosition.
     */
    private boolean temp = true;
    private Context context;
    private List<UserAddressInfo.DataBean> addrList;
    private UserAddressInfo mUserAddrInfo;
    private HttpReturnLinsenter httpReturnLinsenter;
    /**
     * Position of the last tapped row. It starts at 0, the same row that is lit by default.
     */
    private int layoutPosition;
    private OnAddrRecyclerViewItemClickListener mOnItemClickListener;

    public addrAdapter(Context mContext, UserAddressInfo mUserAddressInfo, HttpReturnLinsenter httpReturnLinsenterSD) {
        this.context = mContext;
        this.mUserAddrInfo = mUserAddressInfo;
        // The list is read once, so mUserAddressInfo must not be null. getItemCount treats a null
        // list as empty.
        addrList = mUserAddressInfo.getData();
        this.httpReturnLinsenter = httpReturnLinsenterSD;


    }

    //define interface
    public interface OnAddrRecyclerViewItemClickListener {
        void onItemClick(View view, String data, int position);
    }

    public void setOnItemClickListener(OnAddrRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_addr, null, false);
        ViewHolder view_hold = new ViewHolder(view);
        return view_hold;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        final UserAddressInfo.DataBean data = addrList.get(position);
        // isDefultAddr is true only while row 0 is being bound.
        isDefultAddr = position == 0;
        holder.selectAddrNameTv.setText(data.getName());
        holder.selectAddrTv.setText(data.getAddress() + "\n" + data.getRemark());
        holder.selectAddrPhoneTv.setText(data.getTelephone());
        // The phone number is stored as the row's tag so the click handler can pass it on.
        holder.itemView.setTag(data.getTelephone());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getLayoutPosition is read at click time, so it gives the row's current place
                // rather than the position captured at bind.
                layoutPosition = holder.getLayoutPosition();
                // notifyDataSetChanged only schedules the rebind for the next layout pass, so temp
                // is already false when the rows are bound again.
                notifyDataSetChanged();
                temp = false;
                // 调用接口回调方法
                mOnItemClickListener.onItemClick(holder.itemView, (String) holder.itemView.getTag(), layoutPosition);
            }
        });

        // Example: before any tap temp is true, so only position 0 is lit. After the third row is
        // tapped, layoutPosition is 2 and temp is false, so only position 2 is lit and row 0 turns
        // unlit.
        if ((position == layoutPosition && !temp) || (isDefultAddr && temp)) {
            holder.iconCarNormal.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_car_light));
        } else {
            holder.iconCarNormal.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_car_normal));
            // Records that some row has been drawn unlit.
            isFirstEnter = false;
        }

        holder.selectAddrModify.setOnClickListener(new View.OnClickListener() {//修改地址
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, AddOrModifyUserAddrActivity.class);
                // The address bean travels as an Intent extra, so UserAddressInfo.DataBean must be
                // Serializable or Parcelable.
                intent.putExtra("addr_option", 1);//表示修改
                intent.putExtra("addr_data", data);//地址信息
                context.startActivity(intent);
            }
        });
        holder.selectAddrDel.setOnClickListener(new View.OnClickListener() {//删除地址
            @Override
            public void onClick(View v) {
                // Only the server request is made here; addrList and the displayed rows are not
                // changed.
                addressDel(data.getAddressId());


            }
        });

    }

    private void addressDel(int addressid) {
        List<OkHttpUtils.Param> params = new ArrayList<>();
        // The id is sent as a decimal string under the key addressId.
        OkHttpUtils.Param param = new OkHttpUtils.Param("addressId", addressid + "");
        params.add(param);
        OkHttpUtils.post(HomeApi.ADDRESS_DELETE, httpReturnLinsenter, params, 4);
    }

    @Override
    public int getItemCount() {
        return addrList != null ? addrList.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.icon_car_normal)
        ImageView iconCarNormal;
        @BindView(R.id.select_addr_div)
        View selectAddrDiv;
        @BindView(R.id.select_addr_name_tv)
        TextView selectAddrNameTv;
        @BindView(R.id.select_addr_tv)
        TextView selectAddrTv;
        @BindView(R.id.select_addr_phone_tv)
        TextView selectAddrPhoneTv;
        @BindView(R.id.select_addr_modify)
        ImageView selectAddrModify;
        @BindView(R.id.select_addr_del)
        ImageView selectAddrDel;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }
}
