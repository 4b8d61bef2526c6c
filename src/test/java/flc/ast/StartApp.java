/*
 * Runs as a test, but only to launch and record the home screen: it waits until the featured list
 * has six items and the recommended list three, then lays out the window at 1080×1920. It prints
 * every visible text, and for lists the item names from their adapters, walking the view tree
 * depth first. Finally it saves a screenshot of the window as a PNG.
 */
package flc.ast;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import qupei.xinxi.man.R;
import stark.common.bean.StkResBean;

/** 启动（不是测试）：在 Robolectric 中打开首页，打印它显示的文字并截图到 target/home.png。 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends TestBase {

    @Test
    public void start() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        waitFor(() -> count(home.findViewById(R.id.rvChoiceList)) == 6 && count(home.findViewById(R.id.rvRecommendList)) == 3);
        View root = home.getWindow().getDecorView();
        layout(root);
        print(root);
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        // The path is relative to the working directory, and FileOutputStream throws
        // FileNotFoundException if the target directory does not exist.
        try (FileOutputStream out = new FileOutputStream("target/home.png")) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: target/home.png");
    }

    private static void print(View view) {
        // A view that is not VISIBLE is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) System.out.println(((TextView) view).getText());
        // A list prints its adapter data instead of its child views, including items not on
        // screen. The casts assume a BaseQuickAdapter holding StkResBean items; anything else
        // throws ClassCastException.
        if (view instanceof androidx.recyclerview.widget.RecyclerView) {
            for (Object item : ((BaseQuickAdapter<?, ?>) ((androidx.recyclerview.widget.RecyclerView) view).getAdapter()).getData()) {
                System.out.println("  " + ((StkResBean) item).getName());
            }
            // Returning here keeps the list's row views from being printed a second time.
            return;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
