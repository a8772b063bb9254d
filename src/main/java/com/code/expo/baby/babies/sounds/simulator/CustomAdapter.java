/*
 * Supplies the grid cells for BabiesList. Each cell is a list_item layout whose baby_action text
 * shows one name in the bundled font. getCount, getItem and getItemId all work from the position
 * alone, so a grid position maps directly to an index in the name array and, in BabiesList, in the
 * sound array.
 */
package com.code.expo.baby.babies.sounds.simulator;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

public class CustomAdapter extends BaseAdapter {

	Activity activity;
	String[] nameList;
	Typeface face;
	
	/**
	 * Static and shared by all instances; each constructor call replaces it with an inflater from
	 * its own activity.
	 */
	static LayoutInflater inflater;
	
	public CustomAdapter(Activity activity, String[] nameList) {
			this.activity = activity;
			this.nameList = nameList;
			inflater = (LayoutInflater) activity
			.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			face = Typeface.createFromAsset(activity.getAssets(), "fonts/loster.otf");
	}
	@Override
    public int getCount() {
		return nameList.length;
    }

    @Override
    public Object getItem(int position) {
		return position;
    }

    @Override
    public long getItemId(int position) {
    	return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View vi = convertView;
        // A recycled convertView is reused instead of inflated. Text and font are set on every
        // call, so a reused cell always shows the name for its new position.
        if (convertView == null)
        	vi = inflater.inflate(R.layout.list_item, null);
        final TextView btn = vi.findViewById(R.id.baby_action);
        
            btn.setText(nameList[position]);
        btn.setTypeface(face);
        
        return vi;
    }
	
}
