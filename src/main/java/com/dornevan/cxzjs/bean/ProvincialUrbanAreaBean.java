/*
 * Holds a list of region records, each with integer ID, OrderID, CategoryLevel and FatherID values
 * and string Name, IsDeleted and Code values, behind plain getters and setters. The class itself
 * neither links records through FatherID nor sorts them by OrderID; it only stores what it is
 * given.
 */
package com.dornevan.cxzjs.bean;

import java.util.List;

public class ProvincialUrbanAreaBean {

    /**
     * Null rather than an empty list when nothing was set, so code that iterates it must check for
     * null first.
     */
    private List<RegionListBean> RegionList;

    public List<RegionListBean> getRegionList() {
        return RegionList;
    }

    public void setRegionList(List<RegionListBean> RegionList) {
        this.RegionList = RegionList;
    }

    public static class RegionListBean {

        /**
         * ID, OrderID, CategoryLevel and FatherID are primitive ints, so each reads 0 when its key
         * is absent.
         */
        private int ID;
        private String Name;
        private int OrderID;
        private int CategoryLevel;
        private int FatherID;
        /**
         * A String, not a boolean, so a deletion flag has to be compared as text.
         */
        private String IsDeleted;
        private String Code;

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public int getOrderID() {
            return OrderID;
        }

        public void setOrderID(int OrderID) {
            this.OrderID = OrderID;
        }

        public int getCategoryLevel() {
            return CategoryLevel;
        }

        public void setCategoryLevel(int CategoryLevel) {
            this.CategoryLevel = CategoryLevel;
        }

        public int getFatherID() {
            return FatherID;
        }

        public void setFatherID(int FatherID) {
            this.FatherID = FatherID;
        }

        public String getIsDeleted() {
            return IsDeleted;
        }

        public void setIsDeleted(String IsDeleted) {
            this.IsDeleted = IsDeleted;
        }

        public String getCode() {
            return Code;
        }

        public void setCode(String Code) {
            this.Code = Code;
        }
    }
}
