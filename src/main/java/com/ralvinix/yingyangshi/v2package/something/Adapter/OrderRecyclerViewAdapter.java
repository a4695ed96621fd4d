/*
 * Shows a user's orders as RecyclerView rows, one per DataBean in the list given at construction,
 * and routes each row's actions. onBindViewHolder fills the row's image and text, then lets
 * initOrderButton pick the state label and which of the cancel, pay and comment buttons show from
 * the order status. It then attaches listeners: cancel and long-press delete call back into the
 * owning SthFragment with the order's pk_id, pay and comment start activities with that id, and a
 * plain tap opens the detail screen with the whole bean. The adapter keeps the caller's list
 * reference rather than a copy.
 */
package com.ralvinix.yingyangshi.v2package.something.Adapter;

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

import com.nostra13.universalimageloader.core.ImageLoader;
import com.ralvinix.yingyangshi.R;
import com.ralvinix.yingyangshi.commons.NewordkUrl.PathUrl;
import com.ralvinix.yingyangshi.commons.utils.AutoButtonView;
import com.ralvinix.yingyangshi.commons.utils.jcdialog.DialogUIListener;
import com.ralvinix.yingyangshi.commons.utils.jcdialog.DialogUtils;
import com.ralvinix.yingyangshi.order.view.OrderDetailActivity;
import com.ralvinix.yingyangshi.v2package.home.view.OnlinePayActivity;
import com.ralvinix.yingyangshi.v2package.something.bean.UserOrderListBean;
import com.ralvinix.yingyangshi.v2package.something.view.FoodCommentActivity;
import com.ralvinix.yingyangshi.v2package.something.view.SthFragment;

import java.util.List;

/**
 * 我的订单
 */
public class OrderRecyclerViewAdapter extends RecyclerView.Adapter<OrderRecyclerViewAdapter.ViewHolder> {

    /**
     * Shared ImageLoader singleton, taken once in the constructor and used for every row's
     * picture.
     */
    private ImageLoader loader;
    private Context context;
    private List<UserOrderListBean.DataBean> orderList;
    /**
     * Owning fragment: cancel and delete go through it, and its activity hosts the delete
     * confirmation dialog.
     */
    private SthFragment sthFragment;
    public OrderRecyclerViewAdapter(Context context, List<UserOrderListBean.DataBean> list,SthFragment sthFragment) {
        this.context = context;
        orderList = list;
        loader = ImageLoader.getInstance();
        this.sthFragment = sthFragment;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent is still passed
        // so the item layout's own layout params apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sth_user_order,parent, false);
        ViewHolder view_hold = new ViewHolder(view);
        return view_hold;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // data is final so the anonymous listeners below can capture it; every bind replaces all
        // listeners, so a recycled holder always acts on the order it now shows.
        final UserOrderListBean.DataBean data = orderList.get(position);
        // The bean's url is a relative path appended to the PathUrl.ImgIp prefix.
        loader.displayImage(PathUrl.ImgIp+data.getUrl(),holder.itemSthOrderImg);
        holder.itemSthOrderTitle.setText(data.getName());
        holder.itemSthOrderFoodTv1.setText(data.getDetail());
        holder.itemSthOrderFoodTv2.setText("下单时间："+data.getTime());
        //订单状态：0待支付，1配送中，2未评价，3已完成，4已取消，5已退款
        holder.itemSthOrderMoney.setText("￥"+data.getMoney());
        // The view named for time is filled from getRate(); the order time itself goes to
        // itemSthOrderFoodTv2 above.
        holder.itemSthOrderTime.setText(data.getRate());
        // Must run on every bind because it resets the visibility of all three buttons, so a
        // recycled row never keeps the buttons of a previous order.
        initOrderButton(data.getStatus(),holder);

        holder.orderDetailCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //调用取消订单
                sthFragment.cancelOrder(data.getPk_id());
            }
        });

        //评价按钮
        holder.orderDetailToComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, FoodCommentActivity.class);
                intent.putExtra("order_id",data.getPk_id());
                context.startActivity(intent);
            }
        });

        //支付按钮
        holder.orderDetailToPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //进入选择支付方式界面
                Intent intent = new Intent(context, OnlinePayActivity.class);
                // Both the discount and total extras carry the same order money, so the two
                // amounts passed are equal.
                intent.putExtra(OnlinePayActivity.DISCOUNT_MONEY,data.getMoney());
                intent.putExtra(OnlinePayActivity.TOTAL_MONEY,data.getMoney());
                intent.putExtra(OnlinePayActivity.ORDER_ID,data.getPk_id());
                context.startActivity(intent);
            }
        });

        // The row view's tag holds the order number, which is separate from the pk_id the buttons
        // use.
        holder.itemView.setTag(data.getOrder_num());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoOrderDetail(data);
            }
        });

        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Asks for confirmation before deleting: only onPositive calls deleteOrder, and
                // the empty onNegative lets the dialog close without any action.
                DialogUtils.showAlert(sthFragment.getActivity(), "", "点击确定可删除该订单",
                        "","", "确定", "取消", false, new DialogUIListener() {
                            @Override public void onPositive() {
                                sthFragment.deleteOrder(data.getPk_id());
                            }

                            @Override public void onNegative() {

                            }
                        }).show();
                // Returning true consumes the long press, so the ordinary click listener does not
                // also open the detail screen.
                return true;
            }
        });
    }

    /**
     * 跳转订单详情
     * @param data
     */
    private void gotoOrderDetail(UserOrderListBean.DataBean data) {
        // The whole bean is passed as an extra under ORDER_INFO, so its type must be Serializable
        // or Parcelable for putExtra to accept it.
        Intent intent = new Intent(context, OrderDetailActivity.class);
        intent.putExtra(OrderDetailActivity.ORDER_INFO,data);
        context.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        // A null list and an empty list both give zero rows, so binding never reads a null list.
        return orderList!=null&&orderList.size()>0?orderList.size():0;
    }

    /**
     * ButterKnife fills the annotated fields through the generated ViewHolder_ViewBinding, so the
     * ids and types here must match that class.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_sth_order_img)
        ImageView itemSthOrderImg;
        @BindView(R.id.item_sth_order_title)
        TextView itemSthOrderTitle;
        @BindView(R.id.item_sth_order_food_tv1)
        TextView itemSthOrderFoodTv1;
        @BindView(R.id.item_sth_order_food_tv2)
        TextView itemSthOrderFoodTv2;
        @BindView(R.id.order_detail_cancle)
        TextView orderDetailCancle;
        @BindView(R.id.order_detail_to_pay)
        AutoButtonView orderDetailToPay;
        @BindView(R.id.order_detail_to_comment)
        AutoButtonView orderDetailToComment;
        @BindView(R.id.item_sth_order_money)
        TextView itemSthOrderMoney;
        @BindView(R.id.item_sth_order_time)
        TextView itemSthOrderTime;
        @BindView(R.id.item_sth_order_state)
        TextView itemSthOrderState;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 初始化按钮
     * @param state
     * @param viewHolder
     */
    private void initOrderButton(int state,ViewHolder viewHolder){
        // These defaults apply to any status outside 0 to 5: an empty label with all three buttons
        // visible.
        String stateText = "";
        int cancle = View.VISIBLE;
        int toPay = View.VISIBLE;
        int comment = View.VISIBLE;
        // For example, status 2 shows 待评价 with only the comment button, while statuses 1, 3, 4 and
        // 5 hide all three buttons and differ only in their label.
        switch (state){
            case 0:
                stateText = "待支付";
                //待支付：去支付，取消订单
                cancle = View.VISIBLE;
                toPay = View.VISIBLE;
                comment = View.GONE;
                break;
            case 1:
                //配送中：暂无
                stateText = "配送中";
                cancle = View.GONE;
                toPay = View.GONE;
                comment = View.GONE;
                break;
            case 2:
                stateText = "待评价";
                //未评价：评价
                cancle = View.GONE;
                toPay = View.GONE;
                comment = View.VISIBLE;
                break;
            case 3:
                stateText = "已完成";
                //已完成：暂无操作
                cancle = View.GONE;
                toPay = View.GONE;
                comment = View.GONE;
                break;
            case 4:
                stateText = "已取消";
                cancle = View.GONE;
                toPay = View.GONE;
                comment = View.GONE;
                break;
            case 5:
                stateText = "已退款";
                cancle = View.GONE;
                toPay = View.GONE;
                comment = View.GONE;
                break;
        }
        // Visibility is applied once after the switch, so each case only has to decide the values.
        viewHolder.itemSthOrderState.setText(stateText);
        viewHolder.orderDetailCancle.setVisibility(cancle);
        viewHolder.orderDetailToPay.setVisibility(toPay);
        viewHolder.orderDetailToComment.setVisibility(comment);
    }

}
