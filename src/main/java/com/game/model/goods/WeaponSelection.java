/*
 * Mutable selection wrapper holding a WeaponBean, its label text and a selected flag. The flag
 * starts false and the other two fields start null until set.
 */
package com.game.model.goods;

public class WeaponSelection {
    private String text;
    private WeaponBean weapon;
    private boolean selected;

    public String getText() {
        return text;
    }

    public WeaponBean getWeapon() {
        return weapon;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setWeapon(WeaponBean weapon) {
        this.weapon = weapon;
    }
}
