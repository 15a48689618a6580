/*
 * Mutable menu item with a name, an icon and a position, each with a getter and setter.
 */
package com.brabeno.app.model;

/** 菜单项 */
public class GeneralMenuModule {
    private String name;
    /**
     * Icon and position are ints, so both read as 0 until set.
     */
    private int icon;
    private int position;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
