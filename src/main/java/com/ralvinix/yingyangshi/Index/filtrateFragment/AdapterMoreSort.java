/*
 * Lists the sub-options of one sort category, with each row showing a name and a number taken from
 * ChildListBean objects. Binding fills the two TextViews, tags the row with its name and attaches
 * a click handler. A click records the row's position, rebinds all rows and reports the row view,
 * name and position to the listener. Binding applies no per-selection styling.
 */
package com.ralvinix.yingyangshi.Index.filtrateFragment;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvinix.yingyangshi.Index.beans.SortResultBean;
import com.ralvinix.yingyangshi.R;

import java.util.List;

public class AdapterMoreSort extends RecyclerView.Adapter<AdapterMoreSort.ViewHolder> {
    private Context context;
    private List<SortResultBean.DataBean.ChildListBean> list;
    private OnSortMoreItemClickListener mOnItemClickListener;
    private int layoutPosition;
    private ViewHolder view_hold;

    public AdapterMoreSort(Context context, List<SortResultBean.DataBean.ChildListBean> list) {
        this.context = context;
        this.list = list;
    }

    //2.定义点击事件的监听器
    public void setOnItemClickListener(OnSortMoreItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //将子布局加载进来
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sort_more, parent, false);
        view_hold = new ViewHolder(view);
        return view_hold;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Appending an empty string turns the number into a String, so the CharSequence overload
        // of setText shows it as text instead of looking it up as a resource id.
        holder.itemSortMoreNum.setText(list.get(position).getNumber()+"");
        holder.itemSortMoreTitle.setText(list.get(position).getName());
        holder.itemView.setTag(list.get(position).getName());

      holder.itemView.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
              layoutPosition = holder.getLayoutPosition();
              notifyDataSetChanged();
              // mOnItemClickListener is used without a null check, so setOnItemClickListener has
              // to be called before rows can be clicked.
              mOnItemClickListener.onItemClick(holder.itemView,
                      (String) holder.itemView.getTag(), layoutPosition);
          }
      });
    }


    //数据源的个数
    @Override
    public int getItemCount() {
        // A null list is treated as empty, so the adapter can be built before any data exists.
        return list != null ? list.size() : 0;
    }

    /**
     * 1.定义点击事件并提供一个公开的回调
     */
    public interface OnSortMoreItemClickListener {
        void onItemClick(View view, String data, int position);

    }
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_sort_more_title)
        TextView itemSortMoreTitle;
        @BindView(R.id.item_sort_more_num)
        TextView itemSortMoreNum;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
