/*
 * Shows the top-level sort categories as a vertical list of rows, each with a title, a count and
 * an arrow, and remembers which row was clicked. onBindViewHolder reads the row's map, attaches a
 * click handler, and paints the row white when it is the selected one and grey otherwise. A click
 * stores the row's layout position, rebinds every row so the highlight moves, then hands the row
 * view, its title and its position to the registered listener.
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
 * @Description:    描述:  外卖中的排序适配器
 */


public class AdapterMainSort extends RecyclerView.Adapter<AdapterMainSort.ViewHolder> {
    private Context context;
    private List<Map<String, Object>> list;
    private AdapterMainSort.OnRecyclerViewItemClickListener mOnItemClickListener;
    /**
     * This is cleared on the first click. So every row is grey until then, even though
     * layoutPosition starts at 0.
     */
    private boolean isFirstEnter = true;//是否第一次进入
    /**
     * Position of the last clicked row; each bound position is compared against it to decide which
     * single row gets the white background.
     */
    private int layoutPosition;
    private ViewHolder view_hold;

    public AdapterMainSort(Context context, List<Map<String, Object>> list) {
        this.context = context;
        this.list = list;
    }

    //2.定义点击事件的监听器
    public void setOnItemClickListener(AdapterMainSort.OnRecyclerViewItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //将子布局加载进来
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sort_main, parent, false);
        view_hold = new ViewHolder(view);
        return view_hold;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Every map must hold non-null "title" and "num" values, because both are turned into text
        // with toString().
        holder.sortMainTitle.setText(list.get(position).get("title").toString());
        holder.sortMainNum.setText(list.get(position).get("num").toString());
        // Visibility is set in both branches because a recycled holder keeps the state of the row
        // it showed last.
        if (position == 0) {
            holder.sortMainInto.setVisibility(View.INVISIBLE);
        } else {
            holder.sortMainInto.setVisibility(View.VISIBLE);
        }
        // The title is kept as the tag so the click handler can pass it to the listener without
        // reading the list again.
        holder.itemView.setTag(list.get(position).get("title").toString());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //4. 第三步，实现点击事件的回调
                layoutPosition = holder.getLayoutPosition();
                isFirstEnter = false;
                //刷新列表以更新选中样式
                notifyDataSetChanged();
                // The listener is called without a null check, so setOnItemClickListener must run
                // before the first click.
                mOnItemClickListener.onItemClick(holder.itemView,
                        (String) holder.itemView.getTag(), layoutPosition);
            }
        });
        //选中的ItemView的样式
        if (position == layoutPosition && !isFirstEnter) {
            holder.itemView.setBackground(context.getResources().getDrawable(R.color.white));
        } else {
            holder.itemView.setBackground(context.getResources().getDrawable(R.color.gray_a));
        }
    }

    //数据源的个数
    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    /**
     * 1.定义点击事件并提供一个公开的回调
     */
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, String data, int position);

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_sort_main_rl)
        RelativeLayout sortMainRl;
        @BindView(R.id.sort_main_title)
        TextView sortMainTitle;
        @BindView(R.id.sort_main_num)
        TextView sortMainNum;
        @BindView(R.id.sort_main_into)
        ImageView sortMainInto;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
