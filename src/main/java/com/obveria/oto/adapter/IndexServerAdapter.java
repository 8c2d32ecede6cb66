/*
 * Shows one page of service entries, up to twelve per page, as icon-and-name cells. The
 * constructor copies only that page's slice of the full list into its own list. Each bind loads
 * the icon, sets the name, tags the cell with its entity and sets a background drawable. A click
 * passes the entity to an optional listener.
 */
package com.obveria.oto.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.use.ImageLoaderUtil;
import com.obveria.live114.R;
import com.obveria.oto.entity.ServerEntity;

import java.util.ArrayList;
import java.util.List;

public class IndexServerAdapter extends BaseAdapter {

    /**
     * Page p covers indices p*12 through p*12+11.
     */
    public static final int CATE_PAGE_SIZE = 12;

    private Context mContext;
    private List<ServerEntity> mList;
    private OnServiceListener listener;

    public IndexServerAdapter(Context context, List<ServerEntity> cateList,
                              int position) {
        mContext = context;
        mList = new ArrayList<ServerEntity>();
        // Take only the entries belonging to the given page
        for (int i = position * CATE_PAGE_SIZE, size = i + CATE_PAGE_SIZE; i < cateList.size()
                && i < size; i++) {
            // With 20 entries, page 0 takes indices 0 to 11, page 1 takes 12 to 19, and page 2 is
            // empty.
            mList.add(cateList.get(i));
        }
    }

    @Override
    public int getCount() {
        return mList.size();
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
        if (convertView == null) {
            // The layout is inflated against the parent without attaching, so the grid's layout
            // parameters apply to the cell.
            convertView = LayoutInflater.from(mContext).inflate(
                    R.layout.item_index_business_cate, parent, false);

        }
        final ServerEntity cate = mList.get(position);
        ImageView appicon = (ImageView) convertView
                .findViewById(R.id.item_index_cate_img);
        TextView name = (TextView) convertView
                .findViewById(R.id.item_index_cate_textview);
        // Icons use ImageLoaderUtil.getNoBgPoints() options rather than the options used by the
        // list-row adapters.
        ImageLoader.getInstance().displayImage(cate.getIndex_pic(), appicon,
                ImageLoaderUtil.getNoBgPoints());
        name.setText(cate.getIndex_name());
        convertView.setTag(cate);
        if (position >= 6) {
            convertView.setBackgroundResource(R.drawable.index_type_bottom_right);
        } else {
            convertView.setBackgroundResource(R.drawable.index_type_bottom_right);
        }
        // The new listener captures this bind's final entity, so a reused cell reports the service
        // it currently shows.
        convertView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Nothing happens on click until a listener has been registered through
                // setOnItemClickLis.
                if (listener != null) {
                    listener.onServer(cate);
                }
            }
        });
        return convertView;
    }

    public void setOnItemClickLis(OnServiceListener listener) {
        this.listener = listener;
    }

    public interface OnServiceListener {

        public void onServer(ServerEntity entity);
    }

}
