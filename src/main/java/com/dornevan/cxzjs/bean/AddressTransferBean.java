/*
 * Holds a list position together with either a region entry or an integer ID. Which one it holds
 * depends on the constructor used, and the other value keeps its default.
 */
package com.dornevan.cxzjs.bean;

public class AddressTransferBean {
    int position;
    int ID;
    ProvincialUrbanAreaBean.RegionListBean res;

    public AddressTransferBean(int position, ProvincialUrbanAreaBean.RegionListBean res) {
        this.position = position;
        this.res = res;
    }

    /**
     * Leaves res null, so getRes returns null for instances built here.
     */
    public AddressTransferBean(int position, int ID) {
        this.position = position;
        this.ID = ID;
    }

    public ProvincialUrbanAreaBean.RegionListBean getRes() {
        return res;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getID() {
        return ID;
    }
}
