/*
 * Lists Urlmodel items, one platform single-line text row each, whose text is the item's getId
 * value rather than the item's toString.
 */
package com.alvaza.doorleafdesign.Adopter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.alvaza.doorleafdesign.Model.Urlmodel;

import java.util.ArrayList;

// A row with each category's name
public class MainCategoryAdopter extends ArrayAdapter<Urlmodel> {

    public MainCategoryAdopter(Context context, ArrayList<Urlmodel> data) {
        super(context, android.R.layout.simple_list_item_1, data);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The cast holds because simple_list_item_1 is a bare TextView; super.getView reuses
        // convertView when given and fills it with toString, which the next line then replaces.
        TextView view = (TextView) super.getView(position, convertView, parent);
        view.setText(getItem(position).getId());
        return view;
    }
}
