/*
 * Runs a drawing screen: a canvas view with pen, eraser and text brushes, three color palettes,
 * undo and redo, clearing behind a confirmation dialog, and saving the canvas container as a PNG.
 * Static fields set before launch choose the starting layout. kind 1 or 3 loads a template
 * resource or an image path into the image view, and kind 2 uses bili to pick canvas margins.
 * Palette taps and the custom color picker share the per-palette selected positions and the style
 * field, which records which palette the picker result belongs to. Saving writes both a file and
 * an album copy, and success is required for both before returning home.
 */
package flc.ast.activity;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.colorpicker.lib.ColorPicker;
import com.vilyever.drawingview.brush.drawing.PenBrush;
import com.vilyever.drawingview.brush.text.TextBrush;

import flc.ast.BaseAc;
import flc.ast.HomeActivity;
import flc.ast.adapter.ColorAdapter;
import flc.ast.bean.MyColorBean;
import flc.ast.databinding.ActivityDrawBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import qupei.xinxi.man.R;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

/**
 * Palette positions and brush widths live in instance fields, while the launch options are static
 * so they can be set before the activity starts.
 */
public class DrawActivity extends BaseAc<ActivityDrawBinding> {

    /**
     * Read only in setDrawImg; any value other than 1, 2 or 3 loads no image and leaves both
     * margins at zero.
     */
    public static int kind = 0;//1:模版 2:尺寸 3:图片


    /**
     * Loaded through Glide only when kind is 3.
     */
    public static String imgPath = "";//添加图片的路径
    /**
     * Passed to Glide as a load source when kind is 1.
     */
    public static int selImg;//选中的模版

    /**
     * Used only when kind is 2, where values 1 to 5 pick margins; any other value yields zero
     * margins.
     */
    public static int bili = 0;

    private Dialog myClearDialog;
    /**
     * One PenBrush serves both drawing and erasing; the eraser flag and size are switched on it
     * each time a tool tab is chosen.
     */
    private PenBrush penBrush;
    /**
     * Starts at 15, which matches the seek bar's initial progress of 5 (5 + 5 * 2 = 15), so the
     * bar and the brush agree before the user touches it.
     */
    private int paintWidth = 15;//画笔宽度
    /**
     * Kept separately from paintWidth so switching between pen and eraser restores each tool's own
     * width onto the shared brush.
     */
    private int eraserWidth = 15;//橡皮擦宽度

    private ColorAdapter brushAdapter;
    private ColorAdapter textAdapter;
    private ColorAdapter bgAdapter;
    /**
     * Starts at 1 because entry 1 is the one built with select true, so the first tap deselects
     * the correct item; entry 0 is the custom-color slot.
     */
    private int oldBrushPos = 1;
    /**
     * Same role as oldBrushPos for the background palette, whose entry 1 (#FFFFFF) is preselected.
     */
    private int oldBgPos = 1;
    private int oldTextPos = 1;
    /**
     * Set to 1, 2 or 3 when slot 0 of the brush, text or background palette is tapped; the color
     * picker listener reads it to decide which palette and target the chosen color goes to, and 0
     * means no target.
     */
    private int style = 0;

    private TextBrush mTextBrush;
    private ColorPicker mColorPicker;

    @Override
    public int onCreate() {
        return R.layout.activity_draw;
    }

    @Override
    public void initView() {
        // The save and tool buttons route to onClickCallback through this activity, and the three
        // palettes route to onItemClickCallback; the back arrow alone uses a lambda.
        mDataBinding.ivDrawBack.setOnClickListener(view -> onBackPressed());
        mDataBinding.tvDrawSave.setOnClickListener(this);
        mDataBinding.ivDrawLast.setOnClickListener(this);
        mDataBinding.ivDrawNext.setOnClickListener(this);
        mDataBinding.ivDrawClear.setOnClickListener(this);
        mDataBinding.llDrawBrush.setOnClickListener(this);
        mDataBinding.llDrawColor.setOnClickListener(this);
        mDataBinding.llDrawEraser.setOnClickListener(this);
        mDataBinding.llDrawText.setOnClickListener(this);
        mDataBinding.llDrawBg.setOnClickListener(this);
        // Each palette is a six-column grid; the 15-entry lists fill three rows and the 14-entry
        // background list fills two rows and part of a third.
        mDataBinding.rvDrawColor.setLayoutManager(new GridLayoutManager(mContext, 6));
        brushAdapter = new ColorAdapter();
        mDataBinding.rvDrawColor.setAdapter(brushAdapter);
        brushAdapter.setOnItemClickListener(this);

        mDataBinding.rvTextColor.setLayoutManager(new GridLayoutManager(mContext, 6));
        textAdapter = new ColorAdapter();
        mDataBinding.rvTextColor.setAdapter(textAdapter);
        textAdapter.setOnItemClickListener(this);

        mDataBinding.rvDrawBg.setLayoutManager(new GridLayoutManager(mContext, 6));
        bgAdapter = new ColorAdapter();
        mDataBinding.rvDrawBg.setAdapter(bgAdapter);
        bgAdapter.setOnItemClickListener(this);

        // The text brush is created here, but initData sets its starting color.
        mTextBrush = TextBrush.defaultBrush().setTypefaceStyle(Typeface.NORMAL);
        mTextBrush.setSize(25);

        // The dialog and picker are built once here and reused, so later clicks only show them.
        clearDialog();
        showColorPicker();
    }

    /**
     * The listener mirrors the palette tap logic but always moves the selection to slot 0. It
     * converts the picked int to an ARGB string and parses it back to an int before applying it.
     */
    private void showColorPicker() {
        mColorPicker = new ColorPicker(this);
        mColorPicker.setListener(color -> {
            // Only the palette whose slot 0 was last tapped changes; with style still 0, a picked
            // color is ignored.
            if (style == 1) {
                //画笔
                brushAdapter.getItem(oldBrushPos).setSelect(false);
                brushAdapter.notifyItemChanged(oldBrushPos);
                oldBrushPos = 0;
                brushAdapter.getItem(oldBrushPos).setSelect(true);
                brushAdapter.notifyItemChanged(oldBrushPos);
                // penBrush is created in initPen, so this branch relies on initPen having run
                // before the picker reports a color.
                penBrush.setColor(Color.parseColor(ColorUtils.int2ArgbString(color)));

            } else if (style == 2) {
                //文字
                textAdapter.getItem(oldTextPos).setSelect(false);
                textAdapter.notifyItemChanged(oldTextPos);
                oldTextPos = 0;
                textAdapter.getItem(oldTextPos).setSelect(true);
                textAdapter.notifyItemChanged(oldTextPos);
                mTextBrush.setColor(Color.parseColor(ColorUtils.int2ArgbString(color)));

            } else if (style == 3) {
                //背景
                bgAdapter.getItem(oldBgPos).setSelect(false);
                bgAdapter.notifyItemChanged(oldBgPos);
                oldBgPos = 0;
                bgAdapter.getItem(oldBgPos).setSelect(true);
                bgAdapter.notifyItemChanged(oldBgPos);
                mDataBinding.drawContainer.setBackgroundColor(Color.parseColor(ColorUtils.int2ArgbString(color)));
            }
        });
    }

    @Override
    public void initData() {
        // setDrawImg runs first so the canvas margins and any template image are in place before
        // the brushes and palettes are set up.
        setDrawImg();
        initPen();

        //画笔颜色
        List<MyColorBean> list1 = new ArrayList<>();
        // Slot 0 carries no color and is never parsed; taps on it open the color picker instead.
        list1.add(new MyColorBean("", false));
        list1.add(new MyColorBean("#333333", true));
        list1.add(new MyColorBean("#FFFFFF", false));
        list1.add(new MyColorBean("#F44236", false));
        list1.add(new MyColorBean("#FB6400", false));
        list1.add(new MyColorBean("#F7B501", false));
        list1.add(new MyColorBean("#6ED400", false));
        list1.add(new MyColorBean("#44D7B5", false));
        list1.add(new MyColorBean("#54B7F8", false));
        list1.add(new MyColorBean("#4DD0E2", false));
        list1.add(new MyColorBean("#4CB6AC", false));
        list1.add(new MyColorBean("#80C783", false));
        list1.add(new MyColorBean("#AED582", false));
        list1.add(new MyColorBean("#DDE775", false));
        list1.add(new MyColorBean("#FFF176", false));
        brushAdapter.setList(list1);

        //文字颜色
        List<MyColorBean> list2 = new ArrayList<>();
        list2.add(new MyColorBean("", false));
        list2.add(new MyColorBean("#333333", true));
        list2.add(new MyColorBean("#FFFFFF", false));
        list2.add(new MyColorBean("#F44236", false));
        list2.add(new MyColorBean("#FB6400", false));
        list2.add(new MyColorBean("#F7B501", false));
        list2.add(new MyColorBean("#6ED400", false));
        list2.add(new MyColorBean("#44D7B5", false));
        list2.add(new MyColorBean("#54B7F8", false));
        list2.add(new MyColorBean("#4DD0E2", false));
        list2.add(new MyColorBean("#4CB6AC", false));
        list2.add(new MyColorBean("#80C783", false));
        list2.add(new MyColorBean("#AED582", false));
        list2.add(new MyColorBean("#DDE775", false));
        list2.add(new MyColorBean("#FFF176", false));
        textAdapter.setList(list2);

        //背景颜色
        List<MyColorBean> list3 = new ArrayList<>();
        list3.add(new MyColorBean("", false));
        list3.add(new MyColorBean("#FFFFFF", true));
        list3.add(new MyColorBean("#FFCDD2", false));
        list3.add(new MyColorBean("#E1BEE8", false));
        list3.add(new MyColorBean("#C4C9E9", false));
        list3.add(new MyColorBean("#B9DAF9", false));
        list3.add(new MyColorBean("#B3E5FC", false));
        list3.add(new MyColorBean("#B2EBF2", false));
        list3.add(new MyColorBean("#B2DFDC", false));
        list3.add(new MyColorBean("#C8E6CA", false));
        list3.add(new MyColorBean("#DDEDC8", false));
        list3.add(new MyColorBean("#FCEFBA", false));
        list3.add(new MyColorBean("#FFE0B2", false));
        list3.add(new MyColorBean("#E0E0E0", false));
        bgAdapter.setList(list3);

        // Matches the preselected #333333 in list2 so the text palette highlight and the text
        // brush color agree at start.
        mTextBrush.setColor(Color.parseColor("#333333"));

        // Refreshes the undo and redo buttons each time a finger lifts, after the draw view has
        // recorded the stroke.
        mDataBinding.drawView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {//抬起
                    isReDoUndo();
                }
                // Returning false leaves the touch unconsumed by this listener, so the draw view
                // still handles the gesture itself.
                return false;
            }
        });
    }

    /**
     * Builds the clear-canvas confirmation once. It is not cancelable, so only its two buttons
     * close it, and both are wired to onClickCallback.
     */
    private void clearDialog() {
        myClearDialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_clear, null);
        myClearDialog.setContentView(inflate);
        myClearDialog.setCancelable(false);
        Window window = myClearDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics dm = this.getResources().getDisplayMetrics();
        WindowManager.LayoutParams lp = window.getAttributes();
        // The dialog is sized to 60% of the screen width; on a 1080 px wide screen that is 648 px.
        lp.width = (int) (dm.widthPixels * 0.6);
        window.setAttributes(lp);

        TextView tvDialogClearCancel = inflate.findViewById(R.id.tvDialogClearCancel);
        TextView tvDialogClearRight = inflate.findViewById(R.id.tvDialogClearRight);
        TextView tvDialogClearTitle = inflate.findViewById(R.id.tvDialogClearTitle);
        TextView tvDialogClearText = inflate.findViewById(R.id.tvDialogClearText);

        tvDialogClearTitle.setText(R.string.clear_draw);
        tvDialogClearText.setText(R.string.clear_draw_text);

        tvDialogClearCancel.setOnClickListener(this);
        tvDialogClearRight.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            // The first two cases handle the clear dialog's buttons, which share this callback
            // with the toolbar.
            case R.id.tvDialogClearCancel:
                myClearDialog.dismiss();
                break;
            case R.id.tvDialogClearRight:
                myClearDialog.dismiss();
                // Clearing goes through the draw view, and the undo and redo buttons are refreshed
                // afterwards.
                mDataBinding.drawView.clear();
                isReDoUndo();
                break;
            case R.id.ivDrawClear:
                myClearDialog.show();
                break;
            case R.id.tvDrawSave:
                saveImg();
                break;
            case R.id.ivDrawLast:
                undo();
                break;
            case R.id.ivDrawNext:
                redo();
                break;
            // Each tool case first resets every tab with clearView, then highlights its own tab
            // and shows its panel, so only one panel is visible at a time.
            case R.id.llDrawBrush:
                clearView();
                mDataBinding.tvDrawBrush.setTextColor(Color.parseColor("#161515"));
                mDataBinding.ivDrawBrush.setVisibility(View.VISIBLE);
                mDataBinding.llBrushSize.setVisibility(View.VISIBLE);
                // The pen and eraser cases reattach penBrush in case the text brush was active,
                // then set the eraser flag and that tool's stored width.
                mDataBinding.drawView.setBrush(penBrush);
                penBrush.setIsEraser(false);
                penBrush.setSize(paintWidth);
                break;
            case R.id.llDrawEraser:
                clearView();
                mDataBinding.tvDrawEraser.setTextColor(Color.parseColor("#161515"));
                mDataBinding.ivDrawEraser.setVisibility(View.VISIBLE);
                mDataBinding.llEraserSize.setVisibility(View.VISIBLE);
                mDataBinding.drawView.setBrush(penBrush);
                penBrush.setIsEraser(true);
                penBrush.setSize(eraserWidth);
                break;
            case R.id.llDrawText:
                clearView();
                mDataBinding.drawView.setBrush(mTextBrush);
                mDataBinding.tvDrawText.setTextColor(Color.parseColor("#161515"));
                mDataBinding.ivDrawText.setVisibility(View.VISIBLE);
                mDataBinding.llTextColor.setVisibility(View.VISIBLE);
                break;
            // The color tab only shows the brush palette; it does not change the active brush.
            case R.id.llDrawColor:
                clearView();
                mDataBinding.tvDrawColor.setTextColor(Color.parseColor("#161515"));
                mDataBinding.ivDrawColor.setVisibility(View.VISIBLE);
                mDataBinding.rvDrawColor.setVisibility(View.VISIBLE);
                break;
            case R.id.llDrawBg:
                clearView();
                mDataBinding.tvDrawBg.setTextColor(Color.parseColor("#161515"));
                mDataBinding.ivDrawBg.setVisibility(View.VISIBLE);
                mDataBinding.rvDrawBg.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Returns all five tabs to the grey, unselected look: labels grey, indicators INVISIBLE so
     * they keep their space, and option panels GONE.
     */
    private void clearView() {
        mDataBinding.tvDrawBrush.setTextColor(Color.parseColor("#A6A6A6"));
        mDataBinding.tvDrawColor.setTextColor(Color.parseColor("#A6A6A6"));
        mDataBinding.tvDrawEraser.setTextColor(Color.parseColor("#A6A6A6"));
        mDataBinding.tvDrawText.setTextColor(Color.parseColor("#A6A6A6"));
        mDataBinding.tvDrawBg.setTextColor(Color.parseColor("#A6A6A6"));
        mDataBinding.ivDrawBrush.setVisibility(View.INVISIBLE);
        mDataBinding.ivDrawColor.setVisibility(View.INVISIBLE);
        mDataBinding.ivDrawEraser.setVisibility(View.INVISIBLE);
        mDataBinding.ivDrawText.setVisibility(View.INVISIBLE);
        mDataBinding.ivDrawBg.setVisibility(View.INVISIBLE);
        mDataBinding.llBrushSize.setVisibility(View.GONE);
        mDataBinding.rvDrawColor.setVisibility(View.GONE);
        mDataBinding.llEraserSize.setVisibility(View.GONE);
        mDataBinding.llTextColor.setVisibility(View.GONE);
        mDataBinding.rvDrawBg.setVisibility(View.GONE);
    }

    /**
     * Shows a progress dialog and hides the overlay image, then waits 500 ms before capturing so
     * the hidden image view has been redrawn. The capture and both writes run in RxUtil's
     * doBackground, and the result is handled in accept.
     */
    private void saveImg() {
        showDialog(getString(R.string.saving));
        mDataBinding.ivDrawImg.setVisibility(View.GONE);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                RxUtil.create(new RxUtil.Callback<Boolean>() {
                    @Override
                    public void doBackground(ObservableEmitter<Boolean> emitter) {
                        Bitmap imge = ImageUtils.view2Bitmap(mDataBinding.drawContainer);
                        String filePath = FileUtil.generateFilePath("/myDraw", ".png");
                        // Quality 100 is passed for a lossless PNG; the final false leaves the
                        // captured bitmap unrecycled so the album save below can reuse it.
                        boolean saved = ImageUtils.save(imge, filePath, Bitmap.CompressFormat.PNG, 100, false);
                        // Reports success only if the file save and the album save both succeed;
                        // either failure counts as a failed save.
                        emitter.onNext(ImageUtils.save2Album(imge, Bitmap.CompressFormat.PNG) != null && saved);
                    }

                    @Override
                    public void accept(Boolean saved) {
                        dismissDialog();
                        if (!saved) {
                            // On failure the overlay is shown again so the screen looks as it did
                            // before the save attempt.
                            mDataBinding.ivDrawImg.setVisibility(View.VISIBLE);
                            ToastUtils.showShort(R.string.save_failure);
                            return;
                        }
                        ToastUtils.showShort(R.string.save_success);
                        startActivity(HomeActivity.class);
                    }
                });
            }
        }, 500);
    }

    //设置初始画笔的宽度
    private void initPen() {
        // Size 15 equals the default paintWidth, so the pen starts consistent with the seek bar.
        penBrush = PenBrush.defaultBrush();
        penBrush.setColor(Color.parseColor("#333333"));
        penBrush.setSize(15);
        mDataBinding.drawView.setBrush(penBrush);

        mDataBinding.sbBrushSize.setMax(50);
        mDataBinding.sbBrushSize.setProgress(5);
        mDataBinding.sbBrushSize.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The width is 5 + progress * 2, so progress 0 to 50 gives 5 to 105 px; progress
                // 20, for example, gives 45.
                paintWidth = 5 + progress * 2;
                // Applied to the shared brush straight away, even if the eraser is active; the
                // stored paintWidth is reapplied when the brush tab is chosen again.
                penBrush.setSize(paintWidth);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        mDataBinding.sbEraserSize.setMax(50);
        mDataBinding.sbEraserSize.setProgress(5);
        mDataBinding.sbEraserSize.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Same formula as the brush bar, so progress 50 gives an eraser width of 105.
                eraserWidth = 5 + progress * 2;
                penBrush.setSize(eraserWidth);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    //判断能否撤销操作
    private void isReDoUndo() {
        if (mDataBinding.drawView.canUndo()) {
            mDataBinding.ivDrawLast.setImageResource(R.drawable.icon_syb);
        } else {
            mDataBinding.ivDrawLast.setImageResource(R.drawable.icon_syb);
        }
        if (mDataBinding.drawView.canRedo()) {
            mDataBinding.ivDrawNext.setImageResource(R.drawable.icon_xyb);
        } else {
            mDataBinding.ivDrawNext.setImageResource(R.drawable.icon_xyb);
        }
    }

    /**
     * Undo is guarded by canUndo, so a tap with empty history does nothing apart from refreshing
     * the buttons.
     */
    private void undo() {
        if (mDataBinding.drawView.canUndo()) {
            mDataBinding.drawView.undo();
        }
        isReDoUndo();
    }

    /**
     * Redo is guarded by canRedo in the same way as undo.
     */
    private void redo() {
        if (mDataBinding.drawView.canRedo()) {
            mDataBinding.drawView.redo();
        }
        isReDoUndo();
    }

    /**
     * Replaces the container's layout params with WRAP_CONTENT and symmetric side margins, adding
     * 200 px to the bottom margin. For example, left 150 and top 50 give margins of 150, 50, 150
     * and 250.
     */
    private void setBili(int left, int top) {//按比例设置画板边距
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(left, top, left, top + 200);
        mDataBinding.drawContainer.setLayoutParams(params);
    }


    /**
     * Loads the overlay image for template or photo launches; for kind 2 it picks margins from
     * bili, with a top of 150 as the base. Every path ends in setBili, even when both margins stay
     * at zero.
     */
    private void setDrawImg() {
        int top = 0, left = 0;
        if (kind == 1) {
            Glide.with(mContext).load(selImg).into(mDataBinding.ivDrawImg);
        } else if (kind == 3) {
            Glide.with(mContext).load(imgPath).into(mDataBinding.ivDrawImg);

        } else if (kind == 2) {
            top = 150;
            // The margins by bili are: 1 gives left 200 and top 0; 2 gives 150 and 50; 3 gives 100
            // and 100; 4 keeps left 0 and top 150; 5 gives left 50 and top 150; any other value
            // gives 0 and 0.
            if (bili == 1) {
                left = 200;
                top = 0;
            } else if (bili == 2) {
                left = 150;
                top = 50;
            } else if (bili == 3) {
                left = 100;
                top = 100;
            } else if (bili == 4) {

            } else if (bili == 5) {
                left = 50;
            } else {
                top = 0;
            }
        }
        setBili(left, top);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The three palettes are told apart by adapter identity; each branch sends slot 0 to the
        // color picker, and any other position moves that palette's highlight and applies the
        // entry's color.
        if (adapter == brushAdapter) {
            if (position == 0) {
                style = 1;
                mColorPicker.show();
                return;
            }
            // Deselects the old position before recording the new one, so exactly one entry stays
            // highlighted; tapping the entry that is already selected deselects it and then
            // selects it again.
            brushAdapter.getItem(oldBrushPos).setSelect(false);
            brushAdapter.notifyItemChanged(oldBrushPos);
            oldBrushPos = position;
            brushAdapter.getItem(oldBrushPos).setSelect(true);
            brushAdapter.notifyItemChanged(oldBrushPos);
            penBrush.setColor(Color.parseColor(brushAdapter.getItem(position).getColor()));

        } else if (adapter == textAdapter) {
            if (position == 0) {
                style = 2;
                mColorPicker.show();
                return;
            }
            textAdapter.getItem(oldTextPos).setSelect(false);
            textAdapter.notifyItemChanged(oldTextPos);
            oldTextPos = position;
            textAdapter.getItem(oldTextPos).setSelect(true);
            textAdapter.notifyItemChanged(oldTextPos);
            mTextBrush.setColor(Color.parseColor(textAdapter.getItem(position).getColor()));

        } else if (adapter == bgAdapter) {
            if (position == 0) {
                style = 3;
                mColorPicker.show();
                return;
            }
            bgAdapter.getItem(oldBgPos).setSelect(false);
            bgAdapter.notifyItemChanged(oldBgPos);
            oldBgPos = position;
            bgAdapter.getItem(oldBgPos).setSelect(true);
            bgAdapter.notifyItemChanged(oldBgPos);
            // The background color goes on the container view, which is the same view saveImg
            // captures, so it appears in the saved PNG.
            mDataBinding.drawContainer.setBackgroundColor(Color.parseColor(bgAdapter.getItem(position).getColor()));
        }
    }

    //状态栏使用浅色文字
    @Override
    public boolean isStatusBarTextDark() {
        // Returning false requests light status bar text.
        return false;
    }
}
