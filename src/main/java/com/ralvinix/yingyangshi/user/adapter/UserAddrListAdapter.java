/*
 * Shows a user's saved addresses in a RecyclerView, one row per entry of the list taken from a
 * UserAddressInfo when the adapter is built. Each ViewHolder binds its three views through
 * ButterKnife as it is created. Binding a row writes the address and remark text and the name,
 * title and phone text, and sets the edit icon to open ModifyAddrActivity with that entry and its
 * phone number as extras.
 */
package com.ralvinix.yingyangshi.user.adapter;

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
import com.ralvinix.yingyangshi.user.beans.UserAddressInfo;
import com.ralvinix.yingyangshi.user.view.ModifyAddrActivity;

import java.io.Serializable;
import java.util.List;

public class UserAddrListAdapter extends RecyclerView.Adapter<UserAddrListAdapter.ViewHolder> {

    /**
     * Read once from the constructor argument; it may be null, which getItemCount reports as zero
     * rows.
     */
    private List<UserAddressInfo.DataBean> addrList;
    private Context context;
    private UserAddressInfo mUserAddrInfo;

    /**
     * userAddr must not be null, since getData is called on it right away.
     */
    public UserAddrListAdapter(Context context, UserAddressInfo userAddr) {
        this.context = context;
        mUserAddrInfo = userAddr;
        this.addrList = userAddr.getData();
    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_addr, null, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Address and remark go on two lines; Java string concatenation turns a null remark into
        // the text null.
        holder.itemUserAddrContent.setText(addrList.get(position).getAddress() + "\n" + addrList.get(position).getRemark());
        String sex = "";
        // A sex of 1 adds 先生 and 2 adds 女士; any other value adds nothing. For a name N, sex 1 and
        // phone P, the line reads N先生P with no separators.
        switch (addrList.get(position).getSex()) {
            case 1:
                sex = "先生";
                break;
            case 2:
                sex = "女士";

                break;
        }

        holder.itemUserInfo.setText(addrList.get(position).getName() + sex + addrList.get(position).getTelephone());
        // position is captured when the row is bound, so a click opens the entry at that index in
        // the list returned by getData.
        holder.modifyAddrImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ModifyAddrActivity.class);
                // The cast requires the entry object to be Serializable; otherwise it throws
                // ClassCastException on click.
                intent.putExtra("address", (Serializable) mUserAddrInfo.getData().get(position));
                intent.putExtra("addr_key", mUserAddrInfo.getData().get(position).getTelephone());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so onBindViewHolder is not called and addrList.get is
        // never reached.
        return addrList != null ? addrList.size() : 0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_user_addr_content)
        TextView itemUserAddrContent;
        @BindView(R.id.item_user_info)
        TextView itemUserInfo;
        @BindView(R.id.modify_addr_image)
        ImageView modifyAddrImage;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
