package com.ralvinix.yingyangshi.v2package.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ralvinix.yingyangshi.commons.beans.UserTypeBean;

import java.util.List;

/**
 * The user types of the package screen's spinner: each entry shows its name, and its item id is
 * its type (the screen reads the chosen type from the id).
 */
public class UserTypeSpinnerAdapter extends BaseAdapter {
    private Context context;
    private List<UserTypeBean.DataBean> typeList;

    public UserTypeSpinnerAdapter(Context context, List<UserTypeBean.DataBean> typeList) {
        this.context = context;
        this.typeList = typeList;
    }

    @Override
    public int getCount() {
        return typeList != null ? typeList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return typeList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return typeList.get(position).getType();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_spinner_dropdown_item, parent, false);
        }
        ((TextView) convertView).setText(typeList.get(position).getName());
        return convertView;
    }
}
