/*
 * Shows a list of orders in a RecyclerView, one row per entry taken from an OrderDataBean when the
 * adapter is built. onBindViewHolder fills the row's image, title, time, intro, price and
 * remaining count. It then uses the numeric order state to pick the status text and which of the
 * pay, cancel or review, and reorder buttons are visible. The same cancel view doubles as a review
 * button for completed orders. Tapping the row's itemOrderRecyclerview container opens
 * OrderDetailActivity.
 */
package com.ralvinix.yingyangshi.order.adapters;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.ralvinix.yingyangshi.R;
import com.ralvinix.yingyangshi.commons.utils.T;
import com.ralvinix.yingyangshi.order.beans.OrderDataBean;
import com.ralvinix.yingyangshi.order.view.OrderDetailActivity;

import java.util.List;

public class orderAdapter extends RecyclerView.Adapter<orderAdapter.ViewHolder> {
    private List<OrderDataBean.OrderListDataBean> orderList;
    private OrderDataBean orderData;
    private Context context;
    private ImageLoader loader;

    public orderAdapter(Context context, OrderDataBean orderData) {
        this.context = context;
        this.orderData = orderData;
        // orderData must not be null because its order list is read here, and a null list gives
        // zero rows.
        orderList = orderData.getOrderListData();
        // ImageLoader is a process-wide singleton, and it must have been initialised before
        // displayImage runs.
        loader = ImageLoader.getInstance();
    }

    @Override
    public orderAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_recycle_view, null, false);
        orderAdapter.ViewHolder view_hold = new orderAdapter.ViewHolder(view);
        return view_hold;
    }

    @Override
    public void onBindViewHolder(final orderAdapter.ViewHolder holder, int position) {
        final OrderDataBean.OrderListDataBean order = orderList.get(position);
        // displayImage loads the order's image URL into itemOrderImg without blocking the bind.
        loader.displayImage(order.getUrlImg(), holder.itemOrderImg);
        holder.itemOrderName.setText(order.getOrderTitle());
        holder.itemOrderTime.setText(order.getTime());
        holder.itemOrderIntro.setText(order.getOrderIntro());
        // Concatenating with "" turns the price into text whatever its numeric type, and that text
        // fills the format argument of the order_price string.
        holder.itemOrderPrice.setText(context.getString(R.string.order_price, "" + order.getOrderPrice()));
        // The remaining count is wrapped in parentheses, so 3 becomes "(3)".
        holder.itemOrderRest.setText("(" + order.getRestTask() + ")");
        // Listeners are set again on every bind, replacing the ones a recycled holder carried from
        // its previous order.
        holder.onceAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                T.showShort(context, "再来一单");
            }
        });
        // States 0 to 2 each set the visibility of all three buttons, so a recycled row in those
        // states shows no button left from before. For example, state 2 shows pay and cancel and
        // hides reorder.
        switch (order.getOrderState()) {

            case 0: {//取消
                holder.itemOrderState.setText("已取消");
                holder.itemOrderOrderCancel.setVisibility(View.GONE);
                holder.itemOrderPay.setVisibility(View.GONE);
                holder.onceAgain.setVisibility(View.VISIBLE);
            }
            break;
            case 1: {//完成
                holder.itemOrderState.setText("已完成");
                holder.itemOrderOrderCancel.setVisibility(View.VISIBLE);
                holder.itemOrderPay.setVisibility(View.GONE);
                holder.onceAgain.setVisibility(View.VISIBLE);
                // For a completed order the cancel view is relabelled as a review button with its
                // own listener.
                holder.itemOrderOrderCancel.setText("去评价");
                holder.itemOrderOrderCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        T.showShort(context, "去评价");
                    }
                });
            }
            break;
            case 2: {//待支付
                holder.itemOrderState.setText("待支付");
                holder.itemOrderPay.setVisibility(View.VISIBLE);
                holder.onceAgain.setVisibility(View.GONE);
                holder.itemOrderOrderCancel.setVisibility(View.VISIBLE);
                holder.itemOrderOrderCancel.setText("取消");
                holder.itemOrderOrderCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        T.showShort(context, "取消");
                    }
                });

                holder.itemOrderPay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        T.showShort(context, "去支付");
                    }
                });
            }
            break;
            // Any other state value leaves the status text and button visibility as the holder
            // already had them.
            default:
                break;
        }
        holder.itemOrderRecyclerview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, OrderDetailActivity.class);
                // The intent carries no extras, so the activity receives nothing about which order
                // was tapped.
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows instead of throwing.
        return orderList != null ? orderList.size() : 0;
    }

    /**
     * Field names must match the binding class, which assigns each of these by id during
     * ButterKnife.bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_order_name)
        TextView itemOrderName;
        @BindView(R.id.item_order_into)
        ImageView itemOrderInto;
        @BindView(R.id.item_order_img)
        ImageView itemOrderImg;
        @BindView(R.id.item_order_one)
        RelativeLayout itemOrderOne;
        @BindView(R.id.item_order_time)
        TextView itemOrderTime;
        @BindView(R.id.item_order_state)
        TextView itemOrderState;
        @BindView(R.id.item_order_intro)
        TextView itemOrderIntro;
        @BindView(R.id.item_order_price)
        TextView itemOrderPrice;
        @BindView(R.id.item_order_rest)
        TextView itemOrderRest;
        @BindView(R.id.item_order_two)
        RelativeLayout itemOrderTwo;
        @BindView(R.id.item_order_three)
        RelativeLayout itemOrderThree;
        @BindView(R.id.item_order_four)
        RelativeLayout itemOrderFour;
        @BindView(R.id.item_order_pay)
        TextView itemOrderPay;
        @BindView(R.id.once_again)
        TextView onceAgain;
        @BindView(R.id.item_order_order_cancel)
        TextView itemOrderOrderCancel;
        @BindView(R.id.item_order_five)
        RelativeLayout itemOrderFive;
        @BindView(R.id.item_order_recyclerview)
        LinearLayout itemOrderRecyclerview;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
