/*
 * Feeds a grid with one image cell for each file path in lst, plus a final add cell. Cells are
 * plain ImageViews that are reused through convertView. The public lst is read again on every
 * call, so changes to it appear once the adapter is refreshed.
 */
package com.ixlenix.adapter;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.ixlenix.rhxxt.R;

import java.util.List;

/**
 * 作业图片的网格：lst 中每个路径一格，最后多一格“添加图片”
 */
public class ImgAdapter extends BaseAdapter {

	private Context context;
	public List<String> lst;

	public ImgAdapter(Context context, List<String> lst) {
		this.context = context;
		this.lst = lst;
	}

	@Override
	public int getCount() {
		// The extra cell is the add button: with 3 paths the count is 4 and position 3 is the add
		// cell, and an empty list still shows that one cell.
		return lst.size() + 1;
	}

	@Override
	public Object getItem(int position) {
		// The add cell has no path behind it, so its item is null.
		return position < lst.size() ? lst.get(position) : null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ImageView img = (ImageView) convertView;
		// New cells are full width and 80 dp high, for example 160 px at density 2. The background
		// is the same for both kinds of cell, so it is set only once.
		if (img == null) {
			img = new ImageView(context);
			img.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
					(int) (80 * context.getResources().getDisplayMetrics().density)));
			img.setBackgroundResource(R.drawable.img_photo);
		}
		// Scale type and image are set on every call because a recycled view may have been the
		// other kind of cell before.
		if (position < lst.size()) {
			img.setScaleType(ImageView.ScaleType.CENTER_CROP);
			// decodeFile gives null for a file it cannot decode, which leaves only the background
			// showing.
			img.setImageBitmap(BitmapFactory.decodeFile(lst.get(position)));
		} else {
			img.setScaleType(ImageView.ScaleType.CENTER);
			img.setImageResource(R.drawable.ic_title_add);
		}
		return img;
	}
}
