/*
 * Shows the picked photo paths as images loaded from files with Glide, followed by one add cell
 * while fewer than MAX photos are picked. getItemCount and getItemViewType agree on this layout:
 * the cell at index photoPaths.size() is the add cell, and that cell exists only below MAX.
 */
package com.ralvinix.yingyangshi.v2package.something.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.ralvinix.yingyangshi.R;

import java.io.File;
import java.util.ArrayList;

/**
 * 评价图片：the picked photos, then an "add photo" cell (view type 1) while fewer than 3 are picked.
 */
public class PhotoAdapter extends RecyclerView.Adapter<PhotoAdapter.ViewHolder> {

    public static final int TYPE_ADD = 1;
    public static final int TYPE_PHOTO = 2;
    private static final int MAX = 3;

    private Context context;
    /**
     * The list is shared with the caller, which must notify this adapter after changing it.
     */
    private ArrayList<String> photoPaths;

    public PhotoAdapter(Context context, ArrayList<String> photoPaths) {
        this.context = context;
        this.photoPaths = photoPaths;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = viewType == TYPE_ADD ? R.layout.item_add_photo : R.layout.item_photo;
        View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The add cell has nothing to bind; its look comes from its layout.
        if (getItemViewType(position) == TYPE_PHOTO) {
            Glide.with(context).load(new File(photoPaths.get(position))).centerCrop().into(holder.photo);
        }
    }

    @Override
    public int getItemCount() {
        // For example, 2 photos give 3 cells, the last being the add cell; 3 photos give 3 photo
        // cells and no add cell.
        return photoPaths.size() < MAX ? photoPaths.size() + 1 : photoPaths.size();
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 photos no position reaches 3, so every cell is a photo cell.
        return position == photoPaths.size() ? TYPE_ADD : TYPE_PHOTO;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView photo;

        public ViewHolder(View view) {
            super(view);
            photo = (ImageView) view.findViewById(R.id.item_photo_iv);
        }
    }
}
