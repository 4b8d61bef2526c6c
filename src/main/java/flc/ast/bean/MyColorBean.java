/*
 * Holds one colour string with a selected flag that can change; @Keep stops code shrinking from
 * removing or renaming it.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

@Keep
public class MyColorBean {

    private String color;
    private boolean select;

    public MyColorBean(String color, boolean select) {
        this.color = color;
        this.select = select;
    }

    public String getColor() {
        return color;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
