/*
 * Shows cart packages held in a SparseArray and lets the user change each quantity with an
 * AnimShopButton. Rows are read with valueAt(position), so row order follows the array's ascending
 * keys. When the button reports a successful add or delete, the new count is written into the
 * ShoppingCarBean. The host activity chosen by type is then told through handlerCarNum, with 1 for
 * add and 0 for delete. Type 1 needs a PackageShowAndDetailActivity context and type 2 a
 * MoreMealListActivity, or the cast throws ClassCastException.
 */
package com.ralvinix.yingyangshi.v2package.home.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvinix.yingyangshi.R;
import com.ralvinix.yingyangshi.commons.beans.ShoppingCarBean;
import com.ralvinix.yingyangshi.commons.view.AnimShopButton;
import com.ralvinix.yingyangshi.commons.view.IOnAddDelListener;
import com.ralvinix.yingyangshi.v2package.home.view.MoreMealListActivity;
import com.ralvinix.yingyangshi.v2package.home.view.PackageShowAndDetailActivity;

public class ShoppingCarAdapter extends RecyclerView.Adapter<ShoppingCarAdapter.ViewHolder> {
    private Context context;
    /**
     * Holds the cart beans keyed by int. Positions map to indexes in ascending key order, not to
     * keys.
     */
    private SparseArray<ShoppingCarBean> dataList;
    /**
     * 1 or 2 selects which activity receives count changes. Any other value updates only the bean.
     */
    private int type;

    public ShoppingCarAdapter(SparseArray<ShoppingCarBean> dataList, Context context, int type) {
        this.dataList = dataList;
        this.context = context;
        this.type = type;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shopping_car_recyclerview, null, false);
        ViewHolder view_hold = new ViewHolder(view);
        return view_hold;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // valueAt takes an index, not a key. With keys 5 and 9, for example, position 0 binds the
        // bean stored under key 5.
        final ShoppingCarBean data = dataList.valueAt(position);
        holder.shoppingCarPackageTitle.setText(data.getPackageTitle());
        // The price is shown after a fixed currency sign.
        holder.shoppingCarPackagePrice.setText("￥" + data.getPackagePrice());
        holder.shoppingCarPackageAnimshopbtn.setCount(data.getCartNum());
        holder.shoppingCarPackageAnimshopbtn.setOnAddDelListener(new IOnAddDelListener() {
            @Override
            public void onAddSuccess(int count) {
                // The count is written to the bean object held in the SparseArray, so a later
                // rebind of this row shows the new value.
                data.setCartNum(count);
                // The first handlerCarNum argument marks the direction: 1 here for an add.
                if (type == 1) {
                    ((PackageShowAndDetailActivity) context).handlerCarNum(1, data, true);
                } else if (type == 2) {
                    ((MoreMealListActivity) context).handlerCarNum(1, data, true);
                }
            }

            // Failed adds change neither the bean nor the host activity.
            @Override
            public void onAddFailed(int count, FailType failType) {

            }

            @Override
            public void onDelSuccess(int count) {
                // Same path as an add, but handlerCarNum receives 0 to mark a delete.
                data.setCartNum(count);
                if (type == 1) {
                    ((PackageShowAndDetailActivity) context).handlerCarNum(0, data, true);
                } else if (type == 2) {
                    ((MoreMealListActivity) context).handlerCarNum(0, data, true);
                }
            }

            // Failed deletes are ignored, leaving the stored count as it was.
            @Override
            public void onDelFaild(int count, FailType failType) {

            }
        });
    }

    @Override
    public int getItemCount() {
        // Returns 0 for a null SparseArray, so no rows are bound.
        return dataList != null ? dataList.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.shopping_car_package_title)
        TextView shoppingCarPackageTitle;
        @BindView(R.id.shopping_car_package_price)
        TextView shoppingCarPackagePrice;
        @BindView(R.id.shopping_car_package_animshopbtn)
        AnimShopButton shoppingCarPackageAnimshopbtn;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
