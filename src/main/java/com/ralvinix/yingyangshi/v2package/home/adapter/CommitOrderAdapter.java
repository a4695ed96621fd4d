/*
 * Fills the order confirmation list from the shared MyApplication.selectedList rather than from
 * data handed to the adapter. Both the row count and each bound row read that shared collection at
 * the moment RecyclerView asks, so it reflects whatever the collection holds then. Each row shows
 * a thumbnail, the package title, a time label chosen by the item's state code, and the unit price
 * with its quantity.
 */
package com.ralvinix.yingyangshi.v2package.home.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.ralvinix.yingyangshi.R;
import com.ralvinix.yingyangshi.commons.MyApplication;
import com.ralvinix.yingyangshi.commons.beans.ShoppingCarBean;
import com.ralvinix.yingyangshi.commons.utils.CalculateTimeUtil;

//显示在提交订单页的已选套餐信息Adapter
public class CommitOrderAdapter extends RecyclerView.Adapter<CommitOrderAdapter.ViewHolder> {
    private Context context;
    private ImageLoader loader;

    public CommitOrderAdapter(Context context) {
        this.context = context;
        loader = ImageLoader.getInstance();
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_commit_order_rv, null, false);
        final ViewHolder view_hold = new ViewHolder(view);

        return view_hold;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The adapter position is used as an index into the collection's values, not as a key.
        ShoppingCarBean data = MyApplication.selectedList.valueAt(position);
        // The URL is trimmed of surrounding whitespace before loading, and a null URL would throw
        // on trim.
        loader.displayImage(data.getThumbImgUrl().trim(), holder.itemCommitOrderImg);
        holder.itemCommitOrderPackageName.setText(data.getPackageTitle());
        String time=data.getDayTime();
        // States other than the three listed leave the time view showing whatever it held from its
        // previous binding.
        switch (data.getState()) {//"0"是周餐，"1"是午餐, "2"是晚餐
            case "0":
                holder.itemCommitOrderTime.setText(data.getDuringTime() + "（周餐）");
                break;
            case "1":
            case "2":
                // Lunch and dinner put the date converted by StringIntoDate first, then the period
                // name inside full-width brackets.
                holder.itemCommitOrderTime.setText(CalculateTimeUtil.StringIntoDate(time,1)+ "（"+data.getDuringTime() + "）");

                break;
        }

        // With a price of "25" and a cart count of 2, this shows "￥25 x 2".
        holder.itemCommitOrderMoney.setText("￥" + data.getPackagePrice()+" x "+data.getCartNum());
    }

    @Override
    public int getItemCount() {
        // A null shared collection yields an empty list instead of a crash.
        return MyApplication.selectedList!=null?MyApplication.selectedList.size():0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_commit_order_img)
        ImageView itemCommitOrderImg;
        @BindView(R.id.item_commit_order_package_name)
        TextView itemCommitOrderPackageName;
        @BindView(R.id.item_commit_order_time)
        TextView itemCommitOrderTime;
        @BindView(R.id.item_commit_order_money)
        TextView itemCommitOrderMoney;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
