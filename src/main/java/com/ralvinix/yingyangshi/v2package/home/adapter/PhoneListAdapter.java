/*
 * Shows each service phone entry as one RecyclerView row of name and number. A tap starts the
 * dialer through the activity with a tel: URI built from that entry's number. ACTION_DIAL only
 * fills the number into the dialer, so the user still places the call.
 */
package com.ralvinix.yingyangshi.v2package.home.adapter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralvinix.yingyangshi.R;
import com.ralvinix.yingyangshi.v2package.home.bean.PhoneListBean;

import java.util.List;

/**
 * The service phone numbers of the contact popup; a tap on a row opens the dialer with its number.
 */
public class PhoneListAdapter extends RecyclerView.Adapter<PhoneListAdapter.ViewHolder> {
    private Activity activity;
    /**
     * May be null; getItemCount then reports zero rows, so onBindViewHolder is never reached.
     */
    private List<PhoneListBean.DataBean> dataList;

    public PhoneListAdapter(Activity activity, List<PhoneListBean.DataBean> dataList) {
        this.activity = activity;
        this.dataList = dataList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_call_phone, null, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // data is final so the click listener below captures this row's entry. The listener is
        // replaced on every bind, so a recycled row dials the number it now shows.
        final PhoneListBean.DataBean data = dataList.get(position);
        holder.name.setText(data.getName());
        holder.phone.setText(data.getPhone());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For a phone of "4001234567" the URI is tel:4001234567.
                activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + data.getPhone())));
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView phone;

        public ViewHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.item_call_phone_name);
            phone = (TextView) itemView.findViewById(R.id.item_call_phone_number);
        }
    }
}
