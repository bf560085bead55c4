/*
 * Holds a single position fixed at construction; there is no setter to change it.
 */
package com.dornevan.cxzjs.bean;

public class ChangeOrderBean {
    private int position;

    public ChangeOrderBean(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
