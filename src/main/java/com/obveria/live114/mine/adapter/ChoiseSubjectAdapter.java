/*
 * Backs a dropdown or dialog list with topic entities and shows each topic's name as one row. A
 * row is inflated only when no recycled view is passed in. Its text view is then cached in a
 * ViewHolder stored as the view's tag, and every call writes the name at the given position into
 * it.
 */
package com.obveria.live114.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obveria.live114.R;
import com.obveria.live114.mine.entity.TopicEntity;

import java.util.List;

public class ChoiseSubjectAdapter extends BaseAdapter {

	private Context context;
	List<TopicEntity> topicEntities;

	public ChoiseSubjectAdapter(Context context,
                                List<TopicEntity> topicEntities) {
		this.context = context;
		// The list is kept by reference, so later changes to it appear after notifyDataSetChanged.
		this.topicEntities = topicEntities;
	}
	@Override
	public int getCount() {
		return topicEntities.size();
	}

	@Override
	public Object getItem(int position) {
		return topicEntities.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so ids shift when items are inserted or removed.
		return position;
	}

	@Override
	public View getView( int  position,  View  convertView,
			ViewGroup  parent ) {
		ViewHolder mViewHolder=null;
		if(convertView==null){
			mViewHolder=new ViewHolder();
			// Inflating with a null parent means the layout root's own layout params are not
			// applied to the row.
			convertView=LayoutInflater.from(context).inflate(R.layout.item_choise_subject, null);
			mViewHolder.mChoiseSubjectTv=(TextView) convertView.findViewById(R.id.dialog_choise_subject_tv);
			convertView.setTag(mViewHolder);
		}else{
			mViewHolder=(ViewHolder) convertView.getTag();
		}
		// Runs for fresh and recycled rows alike, so a reused row never keeps an earlier topic's
		// name.
		mViewHolder.mChoiseSubjectTv.setText(topicEntities.get(position).getTopicName());
		return convertView;
	}
	class ViewHolder{
		public TextView mChoiseSubjectTv;
	}
}
