/*
 * Hosts three bottom tabs that swap fragments in one container, plus a button that opens
 * LikeActivity. initView wires the clicks and shows tab 0. Each tab click goes through showTab,
 * which creates the fragment on its first visit, hides the previous fragment and recolours the tab
 * labels. Fragments stay in the array and in the manager, so returning to a tab reuses its
 * fragment.
 */
package flc.ast;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import flc.ast.activity.LikeActivity;
import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.fragment.CameraFragment;
import flc.ast.fragment.DrawFragment;
import flc.ast.fragment.WallpaperFragment;

import qupei.xinxi.man.R;

public class HomeActivity extends BaseAc<ActivityHomeBinding> {

    /**
     * Index 0 is WallpaperFragment, 1 is DrawFragment and 2 is CameraFragment; each slot stays
     * null until that tab is first shown.
     */
    private final Fragment[] fragments = new Fragment[3];
    private TextView[] tabs;
    /**
     * -1 means no tab is shown yet, so the first call to showTab hides nothing.
     */
    private int curTab = -1;

    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        // The order must match the indices in showTab, or the recolouring marks the wrong label.
        tabs = new TextView[]{mDataBinding.tvHomeWallpaper, mDataBinding.tvHomeDraw, mDataBinding.tvHomeCamera};
        for (TextView tab : tabs) {
            tab.setOnClickListener(this);
        }
        mDataBinding.ivHomeLike.setOnClickListener(this);
        showTab(0);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.tvHomeWallpaper:
                showTab(0);
                break;
            case R.id.tvHomeDraw:
                showTab(1);
                break;
            case R.id.tvHomeCamera:
                showTab(2);
                break;
            case R.id.ivHomeLike:
                startActivity(LikeActivity.class);
                break;
        }
    }

    //切换底部标签：首次显示时创建，之后显示/隐藏
    private void showTab(int index) {
        // Tapping the current tab again does nothing.
        if (index == curTab) return;
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // Skipped on the first call, while curTab is still -1 and no fragment exists.
        if (curTab >= 0) ft.hide(fragments[curTab]);
        if (fragments[index] == null) {
            // Any index other than 0 or 1 builds a CameraFragment.
            fragments[index] = index == 0 ? new WallpaperFragment() : index == 1 ? new DrawFragment() : new CameraFragment();
            ft.add(R.id.flHomeContainer, fragments[index]);
        } else {
            ft.show(fragments[index]);
        }
        ft.commit();
        // Updated after the commit, so the next call hides this fragment.
        curTab = index;
        for (int i = 0; i < tabs.length; i++) {
            // The selected label gets the first colour and every other label the second.
            tabs[i].setTextColor(Color.parseColor(i == index ? "#161515" : "#A6A6A6"));
        }
    }
}
