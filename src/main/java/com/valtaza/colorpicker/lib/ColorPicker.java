/*
 * This concrete picker inflates dialog_cp_picker and adds a horizontal row of preset swatches
 * below the base picker's controls. Tapping a swatch parses its hex string and sets that color on
 * the binding's colorView.
 */
package com.valtaza.colorpicker.lib;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.valtaza.colorpicker.lib.adapter.ColorAdapter;
import com.valtaza.colorpicker.lib.databinding.DialogCpPickerBinding;

import qupei.xinxi.man.R;

@Keep
public class ColorPicker extends BaseColorPicker<DialogCpPickerBinding> {

    public ColorPicker(@NonNull Context context) {
        super(context);
    }

    @Override
    public void initView(View view) {
        // The base setup runs first, so the gradient views, buttons and text field are wired
        // before the swatch row is added.
        super.initView(view);
        //排列布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        mDataBinding.recyclerView.setLayoutManager(layoutManager);
        //创建适配器
        ColorAdapter adapter = new ColorAdapter();
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // Position i indexes the same list passed to setNewInstance, so position 0 gives
                // "#F44236"; every preset is a valid #RRGGBB string, so parseColor does not throw
                // here.
                mDataBinding.colorView.setColor(Color.parseColor(adapter.getItem(i)));
            }
        });
        //填充数据
        adapter.setNewInstance(CpConst.sColorStrs);
        mDataBinding.recyclerView.setAdapter(adapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_cp_picker;
    }
}
