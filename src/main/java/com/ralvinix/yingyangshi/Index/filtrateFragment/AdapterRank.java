/*
 * Shows the in-list sort choices as rows with an icon, a label and a check mark, and tracks the
 * chosen row. Each bind resets the check mark, fills the icon and label from the row's map, sets
 * the selector background, and then colours the row. The selected row gets the primary colour and
 * the check mark; every other row gets the footer colour without it. A click saves the layout
 * position, rebinds all rows so only the new choice is marked, and passes the row view, label and
 * position to the listener.
 */
package com.ralvinix.yingyangshi.Index.filtrateFragment;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvinix.yingyangshi.R;

import java.util.List;
import java.util.Map;

/**
 * @Description:    描述:  外卖内排序适配器
 */


public class AdapterRank extends RecyclerView.Adapter<AdapterRank.ViewHolder> {
    private Context context;
    private List<Map<String, Object>> list;
    private OnRecyclerViewItemClickListener mOnItemClickListener;
    /**
     * This is cleared on the first click, so no row shows the check mark on first
     * display even though layoutPosition starts at 0.
     */
    private boolean isFirstEnter = true;//是否第一次进入
    private int layoutPosition;
    private ViewHolder view_hold;

    public AdapterRank(Context context, List<Map<String, Object>> list) {
        this.context = context;
        this.list = list;
    }

    //2.定义点击事件的监听器
    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //将子布局加载进来
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rank_recycler_view, null, false);
        view_hold = new ViewHolder(view);
        return view_hold;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
       holder.rankRight.setVisibility(View.INVISIBLE);
        holder.rankText.setText(list.get(position).get("txt").toString());
        // The "img" value is a drawable resource id stored as an Integer. It is turned into text
        // and parsed back to an int, so it must be a whole number.
        holder.rankImg.setImageResource(Integer.parseInt(list.get(position).get("img").toString()));
        holder.itemView.setBackground(context.getResources().getDrawable(R.drawable.btn_selector));
        holder.itemView.setTag(list.get(position).get("txt").toString());
         holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //4. 第三步，实现点击事件的回调
                layoutPosition = holder.getLayoutPosition();
                isFirstEnter = false;
                notifyDataSetChanged();
                // notifyDataSetChanged runs before the listener, so the new marking is already
                // scheduled when the callback fires. The listener must be set first, because it is
                // called with no null check.
                mOnItemClickListener.onItemClick(holder.itemView,
                        (String) holder.itemView.getTag(), layoutPosition);
            }
        });
        if (position == layoutPosition && !isFirstEnter) {
            holder.rankText.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            holder.rankRight.setVisibility(View.VISIBLE);
        } else {
            holder.rankText.setTextColor(context.getResources().getColor(R.color.foot_font));
            holder.rankRight.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    //数据源的个数
    @Override
    public int getItemCount() {
        // A null list yields no rows instead of failing.
        return list != null ? list.size() : 0;
    }

    /**
     * 1.定义点击事件并提供一个公开的回调
     */
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, String data, int position);

    }

    /**
     * 3.提供一个ViewHolder类
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rank_layout)
        RelativeLayout rankLayout;
        @BindView(R.id.rank_img)
        ImageView rankImg;
        @BindView(R.id.rank_text)
        TextView rankText;
        @BindView(R.id.rank_right)
        ImageView rankRight;

        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
