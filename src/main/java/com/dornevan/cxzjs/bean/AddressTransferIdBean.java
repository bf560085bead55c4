/*
 * Pairs a position with an integer ID, both set once in the constructor and exposed only through
 * getters.
 */
package com.dornevan.cxzjs.bean;

public class AddressTransferIdBean {
    int position;
    int ID;
    public AddressTransferIdBean(int position,int ID) {
        this.position=position;
        this.ID=ID;
    }

    public int getPosition() {
        return position;
    }

    public int getID() {
        return ID;
    }
}
