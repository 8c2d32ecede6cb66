/*
 * Maps home category entities onto item_home_type_list rows. BaseQuickAdapter inflates that layout
 * for each row and calls convert, which sets the icon from the entity's logo resource id and the
 * name as text.
 */
package com.obveria.live114.home.adapter;

import android.support.annotation.Nullable;

import com.github.library.BaseQuickAdapter;
import com.github.library.BaseViewHolder;
import com.obveria.live114.R;
import com.obveria.live114.home.entity.HomeTypeEntity;

import java.util.List;

public class HomeTypeAdapter extends BaseQuickAdapter<HomeTypeEntity, BaseViewHolder> {

    public HomeTypeAdapter(@Nullable List<HomeTypeEntity> data) {
        super(R.layout.item_home_type_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeTypeEntity item) {
        helper.setImageResource(R.id.iv_home_type, item.getLogo());
        helper.setText(R.id.tv_home_name, item.getName());
    }
}
