/*
 * Robolectric tests of the drawing feature, run at a fixed w1080dp-h1920dp configuration. Static
 * helpers build each scene: home() opens the draw tab, canvas() confirms the add dialog and lays
 * out the new DrawActivity, and stroke() draws a horizontal line with touch events. shot(), px(),
 * pixels(), has() and blank() render rlDrawBgView, the background together with the drawing, into
 * a bitmap for pixel checks. pick(), type() and shown() drive the colour picker dialog. The tests
 * cover templates, canvas size, drawing tools, saving to file and album, the works list, the
 * colour picker and undo/redo limits.
 */
package flc.ast;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;

import flc.ast.activity.DrawActivity;
import qupei.xinxi.man.R;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1080dp-h1920dp")
public class DrawTest extends TestBase {
    /**
     * DARK is the colour the first stroke on a fresh canvas is expected to have; WHITE is -1,
     * which is 0xFFFFFFFF (opaque white).
     */
    static final int DARK = 0xFF333333, WHITE = -1, GREEN = 0xFF00FF00;

    /**
     * Advances the main looper's clock by ms and runs every task due by then; idle(0) runs only
     * the tasks already due.
     */
    static void idle(long ms) {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    static void click(View v) {
        v.performClick();
        idle(0);
    }

    static void click(Activity a, int id) {
        click(a.findViewById(id));
    }

    /**
     * Returns the most recently shown dialog, so it must be called right after the action that
     * opens the dialog wanted.
     */
    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /**
     * A child of 0 clicks the item view itself, and any other value clicks that child id inside
     * the item. The whole window is laid out first so that the view holder exists.
     */
    static void clickItem(RecyclerView rv, int pos, int child) {
        layout(rv.getRootView());
        View v = rv.findViewHolderForAdapterPosition(pos).itemView;
        click(child == 0 ? v : v.findViewById(child));
    }

    static HomeActivity home() {
        HomeActivity h = Robolectric.buildActivity(HomeActivity.class).setup().get();
        click(h, R.id.tvHomeDraw);
        return h;
    }

    /**
     * Builds the activity that `from` just started and lays it out, because shot() and touch
     * coordinates need real view sizes.
     */
    static DrawActivity open(Activity from) {
        DrawActivity a = next(from);
        layout(a.getWindow().getDecorView());
        return a;
    }

    /**
     * Confirms the add dialog without picking a size, so the canvas uses the dialog's preselected
     * choice.
     */
    static DrawActivity canvas() {
        HomeActivity h = home();
        click(h, R.id.ivAddDraw);
        click(dialog().findViewById(R.id.tvDialogAddDrawConfirm));
        return open(h);
    }

    static void touch(View v, int action, float x, float y) {
        MotionEvent e = MotionEvent.obtain(0, 0, action, x, y, 0);
        v.dispatchTouchEvent(e);
        e.recycle();
    }

    /**
     * Presses at x=50, moves from x=100 to x=450 in steps of 50 (eight moves) and lifts at x=500.
     * This draws a line along row y that covers x=300, where px() samples.
     */
    static void stroke(Activity a, float y) {
        View v = a.findViewById(R.id.myDrawingView);
        touch(v, MotionEvent.ACTION_DOWN, 50, y);
        for (int x = 100; x < 500; x += 50) touch(v, MotionEvent.ACTION_MOVE, x, y);
        touch(v, MotionEvent.ACTION_UP, 500, y);
    }

    /**
     * Bitmap.createBitmap throws for a zero width or height, so the view must have been laid out,
     * as open() does.
     */
    static Bitmap shot(Activity a) {
        View c = a.findViewById(R.id.rlDrawBgView);
        Bitmap b = Bitmap.createBitmap(c.getWidth(), c.getHeight(), Bitmap.Config.ARGB_8888);
        c.draw(new Canvas(b));
        return b;
    }

    static int px(Activity a, int y) {
        return shot(a).getPixel(300, y);
    }

    static int[] pixels(Activity a) {
        Bitmap b = shot(a);
        int w = b.getWidth(), h = b.getHeight();
        int[] p = new int[w * h];
        b.getPixels(p, 0, w, 0, 0, w, h);
        return p;
    }

    static boolean has(Activity a, int c) {
        for (int i : pixels(a)) if (i == c) return true;
        return false;
    }

    /**
     * True only when every pixel is opaque white, so a background colour or any faint mark makes
     * the canvas count as not blank.
     */
    static boolean blank(Activity a) {
        for (int i : pixels(a)) if (i != WHITE) return false;
        return true;
    }

    static Bitmap png(byte[] b) {
        return BitmapFactory.decodeByteArray(b, 0, b.length);
    }

    /**
     * Creates the folder if it is missing, so that listFiles() returns an array rather than null.
     */
    static File dir() {
        File d = new File(PathUtils.getFilesPathExternalFirst() + "/myDraw");
        FileUtils.createOrExistsDir(d);
        return d;
    }

    /**
     * Item 0 of the brush colour list opens the picker dialog; the dialog must be showing before
     * the hex text is typed.
     */
    static Dialog pick(Activity a, String hex) {
        clickItem(a.findViewById(R.id.rvBrushColorList), 0, 0);
        Dialog p = dialog();
        assertTrue(p.isShowing());
        type(p, hex);
        return p;
    }

    /**
     * Advances 150 ms after setting the text, so the dialog's posted or delayed work runs before
     * shown() reads the preview.
     */
    static void type(Dialog p, String text) {
        ((EditText) p.findViewById(R.id.etColor)).setText(text);
        idle(150);
    }

    /**
     * Reads the preview colour from viewColor's background, which is cast to ColorDrawable; any
     * other background type throws ClassCastException.
     */
    static int shown(Dialog p) {
        return ((ColorDrawable) p.findViewById(R.id.viewColor).getBackground()).getColor();
    }

    // a template's "use" opens DrawActivity over its picture
    @Test
    public void templateOpensDrawOverItsPicture() {
        HomeActivity h = home();
        RecyclerView rv = h.findViewById(R.id.rvTemplateList);
        assertEquals(5, count(rv));
        clickItem(rv, 1, R.id.ivTemplateItemUse);
        DrawActivity a = open(h);
        // The static selImg records the template picture; choosing item 1 selects mb2a.
        assertEquals(R.drawable.mb2a, DrawActivity.selImg);
        ImageView iv = a.findViewById(R.id.ivDrawImg);
        // The picture loads asynchronously, so the looper is pumped until the ImageView has a
        // drawable.
        waitFor(() -> iv.getDrawable() != null);
    }

    // the size dialog's choice sets the canvas ratio
    @Test
    public void addButtonSizeDialogOpensCanvasOfThatSize() {
        HomeActivity h = home();
        click(h, R.id.ivAddDraw);
        Dialog d = dialog();
        RecyclerView rv = d.findViewById(R.id.rvAddDrawList);
        assertEquals(5, count(rv));
        clickItem(rv, 2, 0);
        click(d.findViewById(R.id.tvDialogAddDrawConfirm));
        assertFalse(d.isShowing());
        DrawActivity a = open(h);
        // Choosing size item 2 sets the static bili to 3, and at that ratio the canvas background
        // is 880 px wide in this configuration.
        assertEquals(3, DrawActivity.bili);
        assertEquals(880, a.findViewById(R.id.rlDrawBgView).getWidth());
    }

    // pen, colour, size, undo/redo, eraser, text, clear, background
    @Test
    public void drawingToolsChangeTheCanvas() {
        DrawActivity a = canvas();
        stroke(a, 300);
        assertEquals(DARK, px(a, 300));
        // ivDrawLast undoes the only stroke, leaving a blank canvas; ivDrawNext then redoes it.
        click(a, R.id.ivDrawLast);
        assertTrue(blank(a));
        click(a, R.id.ivDrawNext);
        assertEquals(DARK, px(a, 300));
        click(a, R.id.llDrawColor);
        clickItem(a.findViewById(R.id.rvBrushColorList), 3, 0);
        ((SeekBar) a.findViewById(R.id.sbBrushSize)).setProgress(20);
        stroke(a, 600);
        assertEquals(0xFFF44236, px(a, 618));
        click(a, R.id.llDrawEraser);
        // The eraser retraces the first line and brings back white at y=300.
        stroke(a, 300);
        assertEquals(WHITE, px(a, 300));
        click(a, R.id.llDrawText);
        clickItem(a.findViewById(R.id.rvTextColorList), 6, 0);
        View v = a.findViewById(R.id.myDrawingView);
        // In text mode, a tap at (100, 1000) opens an input dialog. Entering HHH and confirming
        // draws the text in colour item 6, so 0xFF6ED400 must appear somewhere on the canvas.
        touch(v, MotionEvent.ACTION_DOWN, 100, 1000);
        touch(v, MotionEvent.ACTION_UP, 100, 1000);
        AlertDialog t = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(t).getView()).setText("HHH");
        click(t.getButton(AlertDialog.BUTTON_POSITIVE));
        assertTrue(has(a, 0xFF6ED400));
        click(a, R.id.ivDrawClear);
        click(dialog().findViewById(R.id.tvDialogClearRight));
        assertTrue(blank(a));
        click(a, R.id.llDrawBg);
        // The canvas is blank after the clear, so background item 2's colour 0xFFFFCDD2 shows
        // through at y=300.
        clickItem(a.findViewById(R.id.rvBrushBgList), 2, 0);
        assertEquals(0xFFFFCDD2, px(a, 300));
    }

    // Save writes the drawing as PNG, toasts, returns home; a full album toasts failure and stays
    @Test
    public void saveWritesPngToastsAndGoesHome() throws Exception {
        DrawActivity a = canvas();
        // Emptying the folder first lets the test expect exactly one file after the save.
        FileUtils.deleteAllInDir(dir());
        stroke(a, 300);
        // album() must be registered before saving so the bytes written to the album are captured.
        ByteArrayOutputStream album = album();
        click(a, R.id.tvDrawSave);
        idle(600);
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertTrue(toasted(R.string.save_success));
        File[] f = dir().listFiles();
        assertEquals(1, f.length);
        assertTrue(f[0].getName().endsWith(".png"));
        Bitmap b = png(Files.readAllBytes(f[0].toPath()));
        // The file shows the stroke at y=300 and opaque white at y=500, off the line; the saved
        // image includes the white background rather than transparency.
        assertEquals(DARK, b.getPixel(300, 300));
        assertEquals(WHITE, b.getPixel(300, 500));
        assertEquals(DARK, png(album.toByteArray()).getPixel(300, 300));
        // getNextStartedActivity consumes this HomeActivity intent, so the null check after the
        // failed save sees only new starts.
        assertEquals(HomeActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // Replaces the working album with FullAlbum, whose insert returns null, so this second
        // save must fail.
        Robolectric.setupContentProvider(FullAlbum.class, "media");
        click(a, R.id.tvDrawSave);
        idle(600);
        waitFor(() -> toasted(R.string.save_failure));
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    // my works lists the PNGs; delete asks, cancel keeps, confirm deletes and refreshes
    @Test
    public void myWorksListsAndDeletesDrawings() throws Exception {
        FileUtils.deleteAllInDir(dir());
        File f = new File(dir(), "1.png");
        // Seeds one 20×20 PNG, 1.png, so the works list has exactly one item.
        try (FileOutputStream o = new FileOutputStream(f)) {
            Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, o);
        }
        HomeActivity h = home();
        click(h, R.id.tvMyWork);
        RecyclerView rv = h.findViewById(R.id.rvMyWorkList);
        assertEquals(View.VISIBLE, rv.getVisibility());
        assertEquals(1, count(rv));
        clickItem(rv, 0, R.id.ivRecordItemDelete);
        // Cancelling the delete dialog keeps both the file and the list item.
        click(dialog().findViewById(R.id.tvDialogClearCancel));
        assertTrue(f.exists());
        assertEquals(1, count(rv));
        clickItem(rv, 0, R.id.ivRecordItemDelete);
        click(dialog().findViewById(R.id.tvDialogClearRight));
        // Deleting the file and refreshing the list finish after a delay, so the looper is pumped
        // until both conditions hold.
        idle(600);
        waitFor(() -> !f.exists() && count(rv) == 0);
    }

    // cancel hands back nothing; good hex moves the colour, bad text doesn't; confirm sets the pen
    @Test
    public void colourPickerSetsPenColour() {
        DrawActivity a = canvas();
        click(a, R.id.llDrawColor);
        Dialog p = pick(a, "#FFFF0000");
        assertEquals(0xFFFF0000, shown(p));
        // Cancel hands back nothing: the next stroke still uses the default DARK pen, not red.
        click(p.findViewById(R.id.viewCancel));
        stroke(a, 300);
        assertEquals(DARK, px(a, 300));
        // The returned dialog is dropped and p is used below, so the assertions expect the
        // reopened picker to be the same dialog object.
        pick(a, "#FF00FF00");
        // Text that is not a colour, such as "zz", leaves the preview at the last valid colour,
        // green.
        type(p, "zz");
        assertEquals(GREEN, shown(p));
        // Confirming sets the pen, so the next stroke at y=600 comes out green.
        click(p.findViewById(R.id.viewConfirm));
        stroke(a, 600);
        assertEquals(GREEN, px(a, 600));
    }

    // undo/redo at either end of the history and the clear dialog's cancel change nothing
    @Test
    public void undoRedoAtEndsAndClearCancelKeepDrawing() {
        DrawActivity a = canvas();
        // Undo and redo on an empty history both leave the canvas blank.
        click(a, R.id.ivDrawLast);
        click(a, R.id.ivDrawNext);
        assertTrue(blank(a));
        stroke(a, 300);
        Bitmap drawn = shot(a);
        // Redo with nothing undone leaves the drawing as it was.
        click(a, R.id.ivDrawNext);
        assertTrue(drawn.sameAs(shot(a)));
        click(a, R.id.ivDrawLast);
        // The second undo goes past the start of the history and changes nothing.
        click(a, R.id.ivDrawLast);
        assertTrue(blank(a));
        click(a, R.id.ivDrawNext);
        assertTrue(drawn.sameAs(shot(a)));
        // The second redo goes past the end of the history and changes nothing.
        click(a, R.id.ivDrawNext);
        assertTrue(drawn.sameAs(shot(a)));
        click(a, R.id.ivDrawClear);
        // Cancelling the clear dialog keeps the drawing pixel for pixel.
        click(dialog().findViewById(R.id.tvDialogClearCancel));
        assertTrue(drawn.sameAs(shot(a)));
    }
}
