/*
 * Shows a list of packages in a RecyclerView and opens a detail screen for the tapped one. The
 * constructor takes the package list out of the given PackageListBean once, and onCreateViewHolder
 * inflates one row layout per holder. onBindViewHolder fills the image, name, price, star rating,
 * grade text and introduction from the bean at that position. It also makes a click on the row's
 * root layout start PackageDetailActivity, passing that bean as a Serializable extra under the key
 * packageData.
 */
package com.ralvinix.yingyangshi.Index.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hedgehog.ratingbar.RatingBar;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.ralvinix.yingyangshi.Index.beans.PackageListBean;
import com.ralvinix.yingyangshi.Index.view.PackageDetailActivity;
import com.ralvinix.yingyangshi.R;
import com.ralvinix.yingyangshi.commons.utils.T;

import java.io.Serializable;
import java.util.List;

public class PackageListAdapter extends RecyclerView.Adapter<PackageListAdapter.ViewHolder>  {
     /**
      * Comes from data.getPackageX() in the constructor; getItemCount treats a null list as empty.
      */
     private List<PackageListBean.PackageBean> list;
     private Context context;
     private ImageLoader loader;
     private PackageListBean packageData;
    public PackageListAdapter(Context context,PackageListBean data ){
        this.context=context;
        this.packageData=data;
        // data must not be null, since getPackageX is called on it here.
        this.list = data.getPackageX();
        // ImageLoader.getInstance returns the shared loader, which displayImage in
        // onBindViewHolder uses to fill each row's image from its URL.
        loader = ImageLoader.getInstance();
    }
    @Override
    public PackageListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_package_recycler_view,null,false);
        ViewHolder view_hold=new ViewHolder(view);
        return view_hold;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final PackageListBean.PackageBean PB = list.get(position);
        // Loads the image at the bean's URL into the possibly recycled holder's ImageView.
        loader.displayImage(PB.getImageUrl(),holder.packageListImage);
        holder.packageListTitleName.setText(PB.getPackageName());
        // The price is made a String by concatenation and passed as the format argument of the
        // price resource; for example, a price of 30 becomes "30".
        holder.packagePrice.setText(context.getString(R.string.gropshop_price,""+PB.getPrice()));
        holder.packageHedgehogRatingbar.setStar(PB.getRank());
        // Appends the suffix character to the rank, so a rank of 4 shows as 4 followed by that
        // character; the same rank sets the rating bar's stars on the line above.
        holder.packageGrade.setText(PB.getRank()+"分");
        holder.packageIntro.setText(PB.getIntro());
        // A new listener is set on each bind, replacing the one a recycled holder carried from its
        // previous position.
        holder.itemPackageRecyclerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                T.showShort(context,""+position);
                Intent intent = new Intent(context, PackageDetailActivity.class);
                // The cast requires PackageBean to implement Serializable; otherwise a
                // ClassCastException is thrown when the row is tapped.
                intent.putExtra("packageData",(Serializable) list.get(position));
                context.startActivity(intent);
            }
        });
    }
    @Override
    public int getItemCount() {
        return list!=null?list.size():0;
    }

    /**
     * Holds the views of one package row; ButterKnife.bind in the constructor fills the annotated
     * fields by their ids.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_package_recycler_view)
        LinearLayout itemPackageRecyclerView;
        @BindView(R.id.package_list_image)
        ImageView packageListImage;
        @BindView(R.id.package_list_title_name)
        TextView packageListTitleName;
        @BindView(R.id.package_price)
        TextView packagePrice;
        @BindView(R.id.package_hedgehog_ratingbar)
        RatingBar packageHedgehogRatingbar;
        @BindView(R.id.package_grade)
        TextView packageGrade;
        @BindView(R.id.package_intro)
        TextView packageIntro;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
