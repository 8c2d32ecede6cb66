// Stand-in for PictureSelector 1.x (com.luck.picture.lib): the picker screen. It shows a grid of the files named by
// the system property "live114.pick" (comma-separated local paths) and of the media chosen before, lets the user
// choose up to the allowed number, and hands the chosen ones to the callback given to PictureConfig.openPhoto.
package com.luck.picture.lib.ui;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.luck.picture.lib.R;
import com.luck.picture.lib.model.FunctionOptions;
import com.luck.picture.lib.model.PictureConfig;
import com.yalantis.ucrop.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class PictureImageGridActivity extends Activity {
    private static final int COLOR_CHOSEN = 0xFF1E88E5;
    private static final int COLOR_CELL = 0xFFE0E0E0;
    private FunctionOptions options;
    private final List<LocalMedia> medias = new ArrayList<>();
    private final List<LocalMedia> selected = new ArrayList<>();
    private TextView okTv;
    private GridAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.picture_activity_image_grid);
        options = (FunctionOptions) getIntent().getSerializableExtra("function_options");
        if (options == null) {
            options = new FunctionOptions.Builder().create();
        }
        Set<String> chosenBefore = new LinkedHashSet<>();
        for (LocalMedia media : options.getSelectMedia()) {
            chosenBefore.add(media.getPath());
        }
        Set<String> paths = new LinkedHashSet<>(chosenBefore);
        for (String path : System.getProperty("live114.pick", "").split(",")) {
            if (!path.trim().isEmpty()) {
                paths.add(path.trim());
            }
        }
        for (String path : paths) {
            LocalMedia media = new LocalMedia(path);
            medias.add(media);
            if (chosenBefore.contains(path) && options.getSelectMode() != 1) {
                selected.add(media);
            }
        }
        ((TextView) findViewById(R.id.picture_tv_title)).setText(options.getType() == 2 ? "选择视频" : "选择图片");
        findViewById(R.id.picture_tv_empty).setVisibility(medias.isEmpty() ? View.VISIBLE : View.GONE);
        findViewById(R.id.picture_tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        okTv = (TextView) findViewById(R.id.picture_tv_ok);
        okTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                complete();
            }
        });
        GridView grid = (GridView) findViewById(R.id.picture_grid);
        grid.setNumColumns(options.getImageSpanCount());
        adapter = new GridAdapter();
        grid.setAdapter(adapter);
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                choose(medias.get(position));
            }
        });
        showCount();
    }

    private void choose(LocalMedia media) {
        if (options.getSelectMode() == 1) {
            selected.clear();
            selected.add(media);
            complete();
            return;
        }
        if (selected.contains(media)) {
            selected.remove(media);
        } else if (selected.size() >= options.getMaxSelectNum()) {
            Toast.makeText(this, "你最多可以选择" + options.getMaxSelectNum() + "张", Toast.LENGTH_SHORT).show();
            return;
        } else {
            selected.add(media);
        }
        adapter.notifyDataSetChanged();
        showCount();
    }

    private void showCount() {
        okTv.setText("完成(" + selected.size() + "/" + options.getMaxSelectNum() + ")");
        okTv.setEnabled(!selected.isEmpty());
    }

    private void complete() {
        PictureConfig.getInstance().deliver(options, new ArrayList<>(selected));
        finish();
    }

    private class GridAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return medias.size();
        }

        @Override
        public Object getItem(int position) {
            return medias.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ImageView image = (ImageView) convertView;
            if (image == null) {
                int side = getResources().getDisplayMetrics().widthPixels / options.getImageSpanCount();
                image = new ImageView(PictureImageGridActivity.this);
                image.setLayoutParams(new AbsListView.LayoutParams(side, side));
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                image.setPadding(6, 6, 6, 6);
            }
            // Every path is decoded as a picture whatever the type, so a video or unreadable file
            // gives a null bitmap and an empty cell, while PictureSelector shows thumbnails of the
            // device's media of the chosen type.
            String path = medias.get(position).getPath();
            BitmapFactory.Options decode = new BitmapFactory.Options();
            decode.inSampleSize = 4;
            image.setImageBitmap(BitmapFactory.decodeFile(path, decode));
            image.setContentDescription(new File(path).getName());
            boolean chosen = selected.contains(medias.get(position));
            image.setActivated(chosen);
            image.setBackgroundColor(chosen ? COLOR_CHOSEN : COLOR_CELL);
            return image;
        }
    }
}
