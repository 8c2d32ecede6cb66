/*
 * Binds a list of delivery addresses to list rows, showing the receiver name, phone, address text
 * and a default tag, and wires each row's edit and delete controls. getView reuses a recycled row
 * through a ViewHolder kept in the view's tag. It then rebinds every field from addressList at the
 * given position and attaches new click listeners. Edit opens the edit screen with the row's
 * values. Delete calls the address-delete API and, on return code 0, posts an
 * EditSuccessNoticeEvent and redraws the list.
 */
package com.obveria.live114.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obveria.live114.R;
import com.obveria.live114.api.callBack.CallBack;
import com.obveria.live114.api.client.UserApiClient;
import com.obveria.live114.api.entity.Result;
import com.obveria.live114.mine.dto.MineAddressDeleteDTO;
import com.obveria.live114.mine.entity.MineAddressListEntity;
import com.obveria.live114.mine.event.EditSuccessNoticeEvent;
import com.obveria.live114.mine.utils.UserUiGoto;
import com.obveria.live114.utils.ToastUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MineAddressListAdapter extends BaseAdapter {
    /**
     * Held by reference as passed in; getCount and every bind read it live, so entries the caller
     * adds or removes appear after notifyDataSetChanged.
     */
    private List<MineAddressListEntity> addressList;
    private Context context;
    /**
     * Replaced on every getView call; a delete tap reads this field at tap time, so it uses
     * whichever DTO the latest bind created, after setting the tapped row's address id on it.
     */
    private MineAddressDeleteDTO mineAddressDeleteDTO;

    public MineAddressListAdapter(List<MineAddressListEntity> addressList, Context context) {
        this.addressList = addressList;
        this.context = context;
    }

    @Override
    public int getCount() {
        return addressList.size();
    }

    @Override
    public Object getItem(int i) {
        return addressList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Ids are plain positions, so they shift when entries are inserted or removed.
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder mViewHolder = null;
        if (convertView == null) {
            // Inflating with a null parent drops the layout root's layout parameters; the holder
            // is built once per inflated row and stored as its tag.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_mine_address, null);
            mViewHolder = new ViewHolder();
            mViewHolder.mItemAddressNameTv = (TextView) convertView.findViewById(R.id.item_address_name_tv);
            mViewHolder.mItemAddressPhoneTv = (TextView) convertView.findViewById(R.id.item_address_phone_tv);
            mViewHolder.mItemAddressDetailTv = (TextView) convertView.findViewById(R.id.item_address_detail_tv);
            mViewHolder.mItemAddressEditLayout = (LinearLayout) convertView.findViewById(R.id.item_address_edit_layout);
            mViewHolder.mItemAddressDeleteLayout = (LinearLayout) convertView.findViewById(R.id.item_address_delete_layout);
            mViewHolder.mItemAddressDefaultTv = (TextView) convertView.findViewById(R.id.item_address_default_tv);
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }
        mViewHolder.mItemAddressNameTv.setText(addressList.get(position).getReceiverName());
        mViewHolder.mItemAddressPhoneTv.setText(addressList.get(position).getReceiverPhone());
        mViewHolder.mItemAddressDetailTv.setText(addressList.get(position).getAddressInfo());
        // Only the exact string "1" shows the default tag; null or any other value hides it. GONE
        // must be set explicitly because a recycled row may still show the tag from an earlier
        // default address.
        if ("1".equals(addressList.get(position).getIsDefault())) {
            mViewHolder.mItemAddressDefaultTv.setVisibility(View.VISIBLE);
        } else {
            mViewHolder.mItemAddressDefaultTv.setVisibility(View.GONE);
        }
        mViewHolder.mItemAddressEditLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Entries are read at tap time, not bind time, so the edit screen gets whatever
                // addressList holds at this position when tapped.
                UserUiGoto.gotoAddressListEdit(context, addressList.get(position).getMallHarvestAddressId(),
                        addressList.get(position).getReceiverName(), addressList.get(position).getReceiverPhone(),
                        addressList.get(position).getArea(), addressList.get(position).getAddressInfo(),
                        addressList.get(position).getIsDefault());
            }
        });

        mineAddressDeleteDTO = new MineAddressDeleteDTO();
        mViewHolder.mItemAddressDeleteLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mineAddressDeleteDTO.setAddressId(addressList.get(position).getMallHarvestAddressId());
                UserApiClient.getMineAddressDelete(context, mineAddressDeleteDTO, new CallBack<Result>() {
                    @Override
                    public void onSuccess(Result result) {
                        // Return code 0 shows a success toast, tells subscribers to reload
                        // addresses and redraws from addressList, which this adapter does not edit
                        // itself; any other code shows the server's message.
                        if (result.getRetcode() == 0) {
                            ToastUtil.showShort(context, "删除成功");
                            EventBus.getDefault().post(new EditSuccessNoticeEvent(true));//通知地址数据已更新
                            notifyDataSetChanged();
                        } else {
                            ToastUtil.showShort(context, result.getMsg());
                        }
                    }
                });
            }
        });
        return convertView;
    }


    public static class ViewHolder {
        //收货人姓名
        private TextView mItemAddressNameTv;
        //收货人电话
        private TextView mItemAddressPhoneTv;
        //收货详细地址
        private TextView mItemAddressDetailTv;
        //编辑
        private LinearLayout mItemAddressEditLayout;
        //删除
        private LinearLayout mItemAddressDeleteLayout;
        //默认地址
        private TextView mItemAddressDefaultTv;
    }
}
