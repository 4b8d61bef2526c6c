package flc.ast.bean;

import androidx.annotation.Keep;

import com.otaliastudios.cameraview.filter.b;

@Keep
public class MyCameraFilterBean {

    private String name;
    private String color;
    private b filter;
    private boolean isSelect;

    public MyCameraFilterBean(String name, String color, b filter, boolean isSelect) {
        this.name = name;
        this.color = color;
        this.filter = filter;
        this.isSelect = isSelect;
    }

    public String getColor() {
        return color;
    }

    public b getFilter() {
        return filter;
    }

    public String getName() {
        return name;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setFilter(b filter) {
        this.filter = filter;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
