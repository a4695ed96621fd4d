/*
 * Shows a list of user addresses in a RecyclerView and passes taps on to a caller-supplied
 * listener. onCreateViewHolder inflates the address row, and the ViewHolder binds its views
 * through ButterKnife. onBindViewHolder fills the name, the address plus remark and the phone from
 * the list entry at that position. It also wires three click handlers: row, delete and modify,
 * each going to the matching OnAddressItemClickListener method. setOnItemClickListener therefore
 * has to be called before rows can be tapped. The adapter keeps the list it was given, not a copy,
 * so changes to that list appear on the next bind.
 */
package com.ralvinix.yingyangshi.v2package.home.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvinix.yingyangshi.R;
import com.ralvinix.yingyangshi.user.beans.UserAddressInfo;

import java.util.List;

public class MyAddressAdapter extends RecyclerView.Adapter<MyAddressAdapter.ViewHolder> {
    private Context context;
    /**
     * Entries are shown in list order. A null list is treated by getItemCount as empty.
     */
    private List<UserAddressInfo.DataBean> addrList;

    public MyAddressAdapter(Context context, List<UserAddressInfo.DataBean> addrList) {
        this.context = context;
        this.addrList = addrList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_addr, null, false);
        ViewHolder view_hold = new ViewHolder(view);
        return view_hold;
    }

    /**
     * item点击事件
     */

    private OnAddressItemClickListener mOnItemClickListener;

    /**
     * Callbacks for the three tap targets of a row. Delete passes only the address id, while the
     * other two pass the whole entry.
     */
    public interface OnAddressItemClickListener {
        void onItemClick(View view, UserAddressInfo.DataBean dataBean, int position);

        void onItemDeleteClick(View view, int id, int position);

        void onItemModifyClick(View view, int position, UserAddressInfo.DataBean dataBean);
    }

    public void setOnItemClickListener(OnAddressItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final UserAddressInfo.DataBean data = addrList.get(position);
        holder.selectAddrNameTv.setText(data.getName());
        //地址
        holder.selectAddrTv.setText(data.getAddress() + "\n" + data.getRemark());
        holder.selectAddrPhoneTv.setText(data.getTelephone());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener gets the position captured when this row was bound, together with
                // its entry.
                mOnItemClickListener.onItemClick(v, data, position);

            }
        });
        holder.selectAddrDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Delete hands over the entry's address id. For example, an entry at position 2
                // whose getAddressId returns 7 calls onItemDeleteClick(v, 7, 2).
                mOnItemClickListener.onItemDeleteClick(v, data.getAddressId(), position);
            }
        });
        holder.selectAddrModify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Argument order differs from onItemClick here: position comes before the entry.
                mOnItemClickListener.onItemModifyClick(v, position, data);
            }
        });


    }

    @Override
    public int getItemCount() {
        // Returns 0 for a null list, so the adapter can exist before any data is supplied.
        return addrList == null ? 0 : addrList.size();
    }

    /**
     * Fields are filled by ButterKnife.bind in the constructor from ids in the row layout. They
     * are package-visible because the binding class in this package assigns them directly.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.icon_car_normal)
        ImageView iconCarNormal;
        @BindView(R.id.select_addr_name_tv)
        TextView selectAddrNameTv;
        @BindView(R.id.select_addr_tv)
        TextView selectAddrTv;
        @BindView(R.id.select_addr_phone_tv)
        TextView selectAddrPhoneTv;
        @BindView(R.id.select_addr_div)
        View selectAddrDiv;
        @BindView(R.id.select_addr_modify)
        ImageView selectAddrModify;
        @BindView(R.id.select_addr_del)
        ImageView selectAddrDel;
        @BindView(R.id.select_addr_ll)
        LinearLayout selectAddrLl;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
