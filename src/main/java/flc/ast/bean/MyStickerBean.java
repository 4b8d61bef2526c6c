/*
 * Immutable pair of a drawable resource id and a display name for one sticker, kept from shrinking
 * by @Keep.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

@Keep
public class MyStickerBean {

    private int img;
    private String name;

    public MyStickerBean(int img, String name) {
        this.img = img;
        this.name = name;
    }

    public int getImg() {
        return img;
    }

    public String getName() {
        return name;
    }
}
