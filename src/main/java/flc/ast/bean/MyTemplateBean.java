/*
 * Carries a template entry: a name plus two Integer image values, showImg and img, all set in the
 * constructor and replaceable by setters. Because the two values are boxed, either may be null,
 * and unboxing a null to int throws NullPointerException.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

@Keep
public class MyTemplateBean {

    private String name;
    private Integer showImg;
    private Integer img;

    public MyTemplateBean(String name, Integer showImg, Integer img) {
        this.name = name;
        this.showImg = showImg;
        this.img = img;
    }

    public Integer getImg() {
        return img;
    }

    public String getName() {
        return name;
    }

    public Integer getShowImg() {
        return showImg;
    }

    public void setImg(Integer img) {
        this.img = img;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setShowImg(Integer showImg) {
        this.showImg = showImg;
    }
}
