/*
 * Shows a drawing hub with two tabs: a list of built-in templates and a grid of the user's saved
 * drawings. A dialog for adding a drawing and a dialog for deleting one are each built once in
 * initView and then reused. The chosen dialog option is held in selPosition, and the drawing
 * marked for deletion is held in selPath. Before DrawActivity starts, its settings are written
 * into static fields on that class. The saved-drawings grid is rebuilt from the drawing folder on
 * every onResume.
 */
package flc.ast.fragment;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.activity.DrawActivity;
import flc.ast.adapter.AddDrawAdapter;
import flc.ast.adapter.RecordAdapter;
import flc.ast.adapter.TemplateAdapter;
import flc.ast.bean.MyTemplateBean;
import flc.ast.databinding.FragmentDrawBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import qupei.xinxi.man.R;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;

public class DrawFragment extends BaseNoModelFragment<FragmentDrawBinding> {

    /**
     * Both dialogs are created once in initView and reused each time they are shown, so the click
     * handlers must not run before initView has finished.
     */
    private Dialog myAddDrawDialog;
    private Dialog myClearDialog;
    private AddDrawAdapter addDrawAdapter;
    /**
     * Index into the add_draw string array. It starts at 0, so the first option is highlighted by
     * default, and confirming passes selPosition + 1 to gotoDraw.
     */
    private int selPosition;
    private TemplateAdapter templateAdapter;
    private RecordAdapter recordAdapter;
    /**
     * Reused buffer that getData clears and refills before handing it to recordAdapter.
     */
    private List<String> listShow = new ArrayList<>();
    /**
     * Path of the saved drawing whose delete icon was tapped last. deletePicture reads it after
     * the user confirms in the clear dialog.
     */
    private String selPath = "";

    //添加画板弹窗
    private void addDrawDialog() {
        // The dialog is not cancelable, so back or outside taps do nothing and only the cancel
        // icon or the confirm text closes it.
        myAddDrawDialog = new Dialog(mContext, R.style.DialogStyle);
        View dialogAddDraw = LayoutInflater.from(mContext).inflate(R.layout.dialog_add_draw, null);
        myAddDrawDialog.setContentView(dialogAddDraw);
        myAddDrawDialog.setCancelable(false);
        Window dialogWindow = myAddDrawDialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        DisplayMetrics d = getResources().getDisplayMetrics(); // 获取屏幕宽、高用
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        // For example, a 1080px-wide screen gives a dialog width of 864px.
        p.width = (int) (d.widthPixels * 0.8); // 宽度设置为屏幕的0.8
        dialogWindow.setAttributes(p);

        ImageView ivDialogAddDrawCancel = dialogAddDraw.findViewById(R.id.ivDialogAddDrawCancel);
        TextView tvDialogAddDrawConfirm = dialogAddDraw.findViewById(R.id.tvDialogAddDrawConfirm);
        RecyclerView rvAddDrawList = dialogAddDraw.findViewById(R.id.rvAddDrawList);
        rvAddDrawList.setLayoutManager(new LinearLayoutManager(mContext));
        addDrawAdapter = new AddDrawAdapter();
        rvAddDrawList.setAdapter(addDrawAdapter);
        // This is the only adapter in the fragment that listens for whole-row clicks, so
        // onItemClickCallback serves only this option list.
        addDrawAdapter.setOnItemClickListener(this);
        List<String> asList = Arrays.asList(getResources().getStringArray(R.array.add_draw));
        addDrawAdapter.setList(asList);
        // Keeps the adapter's highlight in step with selPosition when the dialog is first built.
        addDrawAdapter.selectedPosition = selPosition;

        ivDialogAddDrawCancel.setOnClickListener(this);
        tvDialogAddDrawConfirm.setOnClickListener(this);
    }

    /**
     * Greys out both tab labels and hides both lists. Each tab handler calls this first and then
     * highlights its own tab, so at most one list is visible at a time.
     */
    private void clearSelection() {
        mDataBinding.tvTemplate.setTextColor(Color.parseColor("#B1B1B1"));
        mDataBinding.tvMyWork.setTextColor(Color.parseColor("#B1B1B1"));
        mDataBinding.rvTemplateList.setVisibility(View.GONE);
        mDataBinding.rvMyWorkList.setVisibility(View.GONE);
    }
    private void deleteDialog() {
        myClearDialog = new Dialog(mContext, R.style.DialogStyle);
        View dialogClear = LayoutInflater.from(mContext).inflate(R.layout.dialog_clear, null);
        myClearDialog.setContentView(dialogClear);
        myClearDialog.setCancelable(false);
        Window dialogWindow = myClearDialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        DisplayMetrics d = getResources().getDisplayMetrics(); // 获取屏幕宽、高用
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        // For example, a 1080px-wide screen gives a dialog width of 648px.
        p.width = (int) (d.widthPixels * 0.6); // 宽度设置为屏幕的0.6
        dialogWindow.setAttributes(p);

        TextView tvDialogClearCancel = dialogClear.findViewById(R.id.tvDialogClearCancel);
        TextView tvDialogClearRight = dialogClear.findViewById(R.id.tvDialogClearRight);
        TextView tvDialogClearTitle = dialogClear.findViewById(R.id.tvDialogClearTitle);
        TextView tvDialogClearText = dialogClear.findViewById(R.id.tvDialogClearText);
        // The generic clear layout is filled with delete-specific texts here.
        tvDialogClearTitle.setText(R.string.delete_draw);
        tvDialogClearText.setText(R.string.delete_draw_text);
        tvDialogClearCancel.setOnClickListener(this);
        tvDialogClearRight.setOnClickListener(this);
    }

    /**
     * Shows a progress dialog and waits 500 ms on the main thread. It then deletes selPath in the
     * background. Once the background work emits, accept closes the progress dialog and calls
     * getData, so the deleted drawing drops out of the grid.
     */
    private void deletePicture() {
        showDialog(getString(R.string.delete_ing));
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                RxUtil.create(new RxUtil.Callback<String>() {
                    @Override
                    public void accept(String textPath) {
                        dismissDialog();
                        getData();
                    }

                    @Override
                    public void doBackground(ObservableEmitter<String> emitter) {
                        FileUtils.delete(selPath);
                        // The emitted value is ignored; it only signals that the delete step has
                        // run and lets accept fire.
                        emitter.onNext("");
                    }
                });
            }
        }, 500);
    }

    private void getData() {
        listShow.clear();
        // Drawings are read from the myDraw folder under the external-first files path. Passing
        // false to listFilesInDir lists only direct children, not subfolders.
        File myDrawDir = FileUtils.getFileByPath(PathUtils.getFilesPathExternalFirst() + "/myDraw");
        List<File> arrayList = FileUtils.listFilesInDir(myDrawDir, false);
        if (arrayList.size() > 0) {
            for (File file : arrayList) {
                listShow.add(file.getPath());
            }
        }
        // This runs from onResume, so drawings saved in DrawActivity show up when the user returns
        // to this fragment.
        recordAdapter.setList(listShow);
    }
    private void gotoDraw(int bili) {
        // DrawActivity takes its settings from static fields set just before it starts: kind 2
        // with the ratio option bili here, and kind 1 with a template image in gotoTempDraw.
        DrawActivity.kind = 2;
        DrawActivity.bili = bili;
        startActivity(DrawActivity.class);
    }

    private void gotoTempDraw(int selImg) {
        DrawActivity.kind = 1;
        DrawActivity.selImg = selImg;
        startActivity(DrawActivity.class);
    }


    @Override
    public void initData() {
        // Five templates are listed; the third to fifth reuse the first template name string.
        List<MyTemplateBean> list = new ArrayList<>();
        list.add(new MyTemplateBean(getString(R.string.template_name1), R.drawable.mb1, R.drawable.mb1a));
        list.add(new MyTemplateBean(getString(R.string.template_name2), R.drawable.mb2, R.drawable.mb2a));
        list.add(new MyTemplateBean(getString(R.string.template_name1), R.drawable.mb3, R.drawable.mb3a));
        list.add(new MyTemplateBean(getString(R.string.template_name1), R.drawable.mb4, R.drawable.mb4a));
        list.add(new MyTemplateBean(getString(R.string.template_name1), R.drawable.mb5, R.drawable.mb5a));
        templateAdapter.setList(list);
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.event1Container);
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.event5Container);
        mDataBinding.tvTemplate.setOnClickListener(this);
        mDataBinding.tvMyWork.setOnClickListener(this);
        // Templates are laid out in a two-column vertical staggered grid.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mDataBinding.rvTemplateList.setLayoutManager(layoutManager);
        templateAdapter = new TemplateAdapter();
        mDataBinding.rvTemplateList.setAdapter(templateAdapter);
        // Only the use button on a template card reacts, and it is handled in onItemChildClick.
        templateAdapter.addChildClickViewIds(R.id.ivTemplateItemUse);
        templateAdapter.setOnItemChildClickListener(this);

        mDataBinding.rvMyWorkList.setLayoutManager(new GridLayoutManager(mContext, 3));
        recordAdapter = new RecordAdapter();
        mDataBinding.rvMyWorkList.setAdapter(recordAdapter);
        recordAdapter.addChildClickViewIds(R.id.ivRecordItemDelete);
        recordAdapter.setOnItemChildClickListener(this);

        mDataBinding.ivAddDraw.setOnClickListener(this);
        // Both dialogs are built here so that show() in the click handlers has an instance to work
        // with.
        addDrawDialog();
        deleteDialog();
    }

    @Override
    public void onResume() {
        super.onResume();
        getData();
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_draw;
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivAddDraw:
                myAddDrawDialog.show();
                break;
            case R.id.ivDialogAddDrawCancel:
                myAddDrawDialog.dismiss();
                break;
            case R.id.tvDialogAddDrawConfirm:
                // For example, choosing the second option sets selPosition to 1 and sends bili 2.
                gotoDraw(selPosition + 1);
                myAddDrawDialog.dismiss();
                break;
            case R.id.tvTemplate:
                clearSelection();
                mDataBinding.tvTemplate.setTextColor(Color.parseColor("#161515"));
                mDataBinding.rvTemplateList.setVisibility(View.VISIBLE);
                break;
            case R.id.tvMyWork:
                clearSelection();
                mDataBinding.tvMyWork.setTextColor(Color.parseColor("#161515"));
                mDataBinding.rvMyWorkList.setVisibility(View.VISIBLE);
                break;
            case R.id.tvDialogClearCancel:
                myClearDialog.dismiss();
                break;
            case R.id.tvDialogClearRight:
                myClearDialog.dismiss();
                deletePicture();
                break;
        }
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        switch (view.getId()) {
            case R.id.ivTemplateItemUse:
                MyTemplateBean itemSim = templateAdapter.getItem(position);
                // The template's getImg resource id is what DrawActivity receives as selImg.
                gotoTempDraw(itemSim.getImg());
                break;
            case R.id.ivRecordItemDelete:
                // Nothing is deleted yet; the path is stored, and deletePicture runs only when
                // tvDialogClearRight is tapped.
                selPath = recordAdapter.getItem(position);
                myClearDialog.show();
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Records the chosen option and redraws the list so the highlight moves to the tapped row.
        selPosition = position;
        addDrawAdapter.selectedPosition = position;
        addDrawAdapter.notifyDataSetChanged();
    }
}
