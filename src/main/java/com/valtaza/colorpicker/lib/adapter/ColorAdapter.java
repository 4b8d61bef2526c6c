/*
 * This adapter shows each color string as a swatch. It registers one item provider, of view type
 * 1, which inflates item_cp_color and fills the tvColor background with the parsed color.
 */
package com.valtaza.colorpicker.lib.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import qupei.xinxi.man.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class ColorAdapter extends StkProviderMultiAdapter<String> {

    public ColorAdapter() {
        super(1);
        this.addItemProvider(new ColorItemProvider());
    }

    public class ColorItemProvider extends BaseItemProvider {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_cp_color;
        }

        @Override
        public void convert(BaseViewHolder baseViewHolder, Object o) {
            // The cast assumes every item is a String. A string parseColor cannot read throws
            // while the row binds.
            String colorStr = (String) o;
            TextView tvColor = baseViewHolder.getView(R.id.tvColor);
            tvColor.setBackgroundColor(Color.parseColor(colorStr));
        }
    }
}
