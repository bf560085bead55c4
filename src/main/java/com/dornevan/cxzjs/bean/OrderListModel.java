/*
 * Holds one list-of-orders response as plain data: a top-level object with an int code, a message,
 * an int flag and a list of orders, where each order carries its own list of product lines. None
 * of the classes compute, validate or link any values; each getter returns exactly what the
 * matching setter last stored. Primitive fields start at 0 or 0.0 and object fields start at null
 * until something assigns them. All three classes implement Serializable, so a whole tree,
 * including both nested lists, can be written and read with standard Java serialization.
 */
package com.dornevan.cxzjs.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Outer wrapper around the order list. No serialVersionUID is declared, so Java computes one from
 * the class structure. Adding, removing or retyping a field changes that value, and any instance
 * serialized before the change will then fail to deserialize with an InvalidClassException.
 */
public class OrderListModel  implements Serializable{

    /**
     * Starts at 0 when never set. No method here reads or checks it, so whatever code meaning it
     * carries is applied by the callers.
     */
    private int Code;
    /**
     * Typed as Object, so any value can be stored here. Callers must check the runtime type before
     * casting. For serialization to succeed, the stored object must itself be Serializable, or
     * writeObject throws NotSerializableException.
     */
    private Object Msg;
    /**
     * Only stored and returned. Nothing in this class decrypts or transforms any field based on
     * this value.
     */
    private int IsDecrypt;
    /**
     * Stays null until setData is called, so callers that iterate it must handle null as well as
     * an empty list.
     */
    private List<DataBean> Data;

    public int getCode() {
        return Code;
    }

    public void setCode(int Code) {
        this.Code = Code;
    }

    public Object getMsg() {
        return Msg;
    }

    public void setMsg(Object Msg) {
        this.Msg = Msg;
    }

    public int getIsDecrypt() {
        return IsDecrypt;
    }

    public void setIsDecrypt(int IsDecrypt) {
        this.IsDecrypt = IsDecrypt;
    }

    /**
     * Returns the stored list reference itself, not a copy. Adding or removing elements through
     * the returned list changes this model directly.
     */
    public List<DataBean> getData() {
        return Data;
    }

    /**
     * Keeps the caller's list reference as is. Later changes the caller makes to that list show up
     * through getData, and passing null clears the data.
     */
    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    /**
     * One order. It is a static nested class, so it holds no hidden reference to an OrderListModel
     * and can be created, stored or serialized on its own. It must be Serializable because it sits
     * inside Data; without that, serializing the outer object would fail on the first element.
     */
    public static class DataBean implements Serializable{

        private String Guid;
        private String MemLoginID;
        private String OrderNumber;
        /**
         * The field and its accessors are spelled OderStatus. Renaming any of them breaks every
         * caller that uses getOderStatus or setOderStatus.
         */
        private int OderStatus;
        private int ShipmentStatus;
        private int PaymentStatus;
        /**
         * The status ints accept any value. No range or allowed-state check is made, so 0 cannot
         * be told apart from "never set".
         */
        private int RefundStatus;
        private String Name;
        private String Email;
        private String Address;
        private String Postalcode;
        private String Tel;
        private String Mobile;
        private String ClientToSellerMsg;
        private String PaymentGuid;
        private String PackGuid;
        private String BlessCardGuid;
        private String OutOfStockOperate;
        private String InvoiceTitle;
        private String InvoiceContent;
        /**
         * The price, fee and discount doubles are independent fields. None is derived from the
         * others. For example, setting ProductPrice to 10.0 and DispatchPrice to 2.0 leaves
         * ShouldPayPrice at whatever was stored last, 0.0 if never set; any total must be computed
         * and stored by the caller.
         */
        private double ProductPrice;
        private double DispatchPrice;
        private double PaymentPrice;
        private double PackPrice;
        private double BlessCardPrice;
        private double AlreadPayPrice;
        private double SurplusPrice;
        /**
         * UseScore and ScorePrice are separate, and nothing converts one into the other. Changing
         * the score count leaves ScorePrice untouched.
         */
        private int UseScore;
        private double ScorePrice;
        private double ShouldPayPrice;
        /**
         * The time fields are plain strings. No parsing, format check or ordering between
         * CreateTime, ConfirmTime, PayTime and DispatchTime is done here.
         */
        private String CreateTime;
        private String ConfirmTime;
        private String PayTime;
        private String DispatchTime;
        /**
         * ShipmentNumber and PayMemo are typed Object like Msg on the outer class. Callers must
         * check the type before use, and the stored value must be Serializable for the order to
         * serialize.
         */
        private Object ShipmentNumber;
        private Object PayMemo;
        private String ActivityGuid;
        private String InvoiceType;
        private double InvoiceTax;
        private double Discount;
        private double Deposit;
        private String RegionCode;
        private int JoinActiveType;
        private String ActvieContent;
        private String UsedFavourTicket;
        private String LogisticsCompanyCode;
        private String TradeID;
        /**
         * Typed Object, unlike LogisticsCompanyCode just above, which is a String. The two are
         * stored independently and never kept consistent with each other.
         */
        private Object LogisticsCompany;
        private String PaymentName;
        /**
         * ShopID is a String and ShopID2 is an int. They are two separate fields, and setting one
         * never updates the other.
         */
        private String ShopID;
        private int ShopID2;
        private int IsBuyComment;
        private int IsSellComment;
        private String ShopName;
        private int DispatchType;
        private String Identifycode;
        private int Waptype;
        private int OrderSource;
        private int BuyIsDeleted;
        private String SubstationID;
        private int OrderType;
        private int FeeType;
        private String VoucherGuid;
        private double VoucherMoney;
        private String ArriveTime;
        private double CashCoupon;
        private String ShopPhone;
        private String ShopAddress;
        private int DistributionModel;
        private double DistributionFee;
        private double ServiceFee;
        private double DistributionUnit;
        private double DistributionRange;
        private double RangeFree;
        private double ActualDistance;
        private int IsTimeout;
        /**
         * Another Object-typed field. The same type-check and Serializable requirements as Msg
         * apply.
         */
        private Object MechanicMemLoginID;
        private int IsReceive;
        private String AddressCoordinate;
        /**
         * Has a getter but no setter anywhere in this class. Through these methods it stays at 0;
         * it changes only when something assigns the field directly, such as Java deserialization
         * restoring saved field values.
         */
        private int CloudBaseVersion;
        /**
         * Product lines of this order. The field is null until setProductList is called.
         */
        private List<ProductListBean> ProductList;

        /**
         * Read-only from outside. See the field: no setter exists to change it.
         */
        public int getCloudBaseVersion() {
            return CloudBaseVersion;
        }

        public String getGuid() {
            return Guid;
        }

        public void setGuid(String Guid) {
            this.Guid = Guid;
        }

        /**
         * Returns IsLogistics, which is declared further down. Java fields are visible to every
         * method of the class regardless of where they appear in it.
         */
        public int getIsLogistics() {
            return IsLogistics;
        }

        /**
         * The parameter differs from the field only by case, so the bare assignment writes the
         * field. If the parameter were renamed to IsLogistics, the line would assign the parameter
         * to itself and the field would stay 0.
         */
        public void setIsLogistics(int isLogistics) {
            IsLogistics = isLogistics;
        }

        /**
         * Defaults to 0 like the other int flags. Its position after its accessors has no effect
         * on behaviour or initialization.
         */
        private int IsLogistics;

        public String getMemLoginID() {
            return MemLoginID;
        }

        public void setMemLoginID(String MemLoginID) {
            this.MemLoginID = MemLoginID;
        }

        public String getOrderNumber() {
            return OrderNumber;
        }

        public void setOrderNumber(String OrderNumber) {
            this.OrderNumber = OrderNumber;
        }

        /**
         * Returns the stored status unchanged. No mapping from number to meaning happens in this
         * class.
         */
        public int getOderStatus() {
            return OderStatus;
        }

        public void setOderStatus(int OderStatus) {
            this.OderStatus = OderStatus;
        }

        public int getShipmentStatus() {
            return ShipmentStatus;
        }

        public void setShipmentStatus(int ShipmentStatus) {
            this.ShipmentStatus = ShipmentStatus;
        }

        public int getPaymentStatus() {
            return PaymentStatus;
        }

        public void setPaymentStatus(int PaymentStatus) {
            this.PaymentStatus = PaymentStatus;
        }

        public int getRefundStatus() {
            return RefundStatus;
        }

        public void setRefundStatus(int RefundStatus) {
            this.RefundStatus = RefundStatus;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getEmail() {
            return Email;
        }

        public void setEmail(String Email) {
            this.Email = Email;
        }

        public String getAddress() {
            return Address;
        }

        public void setAddress(String Address) {
            this.Address = Address;
        }

        public String getPostalcode() {
            return Postalcode;
        }

        public void setPostalcode(String Postalcode) {
            this.Postalcode = Postalcode;
        }

        public String getTel() {
            return Tel;
        }

        public void setTel(String Tel) {
            this.Tel = Tel;
        }

        public String getMobile() {
            return Mobile;
        }

        public void setMobile(String Mobile) {
            this.Mobile = Mobile;
        }

        public String getClientToSellerMsg() {
            return ClientToSellerMsg;
        }

        public void setClientToSellerMsg(String ClientToSellerMsg) {
            this.ClientToSellerMsg = ClientToSellerMsg;
        }

        public String getPaymentGuid() {
            return PaymentGuid;
        }

        public void setPaymentGuid(String PaymentGuid) {
            this.PaymentGuid = PaymentGuid;
        }

        public String getPackGuid() {
            return PackGuid;
        }

        public void setPackGuid(String PackGuid) {
            this.PackGuid = PackGuid;
        }

        public String getBlessCardGuid() {
            return BlessCardGuid;
        }

        public void setBlessCardGuid(String BlessCardGuid) {
            this.BlessCardGuid = BlessCardGuid;
        }

        public String getOutOfStockOperate() {
            return OutOfStockOperate;
        }

        public void setOutOfStockOperate(String OutOfStockOperate) {
            this.OutOfStockOperate = OutOfStockOperate;
        }

        public String getInvoiceTitle() {
            return InvoiceTitle;
        }

        public void setInvoiceTitle(String InvoiceTitle) {
            this.InvoiceTitle = InvoiceTitle;
        }

        public String getInvoiceContent() {
            return InvoiceContent;
        }

        public void setInvoiceContent(String InvoiceContent) {
            this.InvoiceContent = InvoiceContent;
        }

        /**
         * Returns the raw double as stored. No rounding or currency scaling is applied, so a value
         * set as 19.9 comes back as the same double.
         */
        public double getProductPrice() {
            return ProductPrice;
        }

        public void setProductPrice(double ProductPrice) {
            this.ProductPrice = ProductPrice;
        }

        public double getDispatchPrice() {
            return DispatchPrice;
        }

        public void setDispatchPrice(double DispatchPrice) {
            this.DispatchPrice = DispatchPrice;
        }

        public double getPaymentPrice() {
            return PaymentPrice;
        }

        public void setPaymentPrice(double PaymentPrice) {
            this.PaymentPrice = PaymentPrice;
        }

        public double getPackPrice() {
            return PackPrice;
        }

        public void setPackPrice(double PackPrice) {
            this.PackPrice = PackPrice;
        }

        public double getBlessCardPrice() {
            return BlessCardPrice;
        }

        public void setBlessCardPrice(double BlessCardPrice) {
            this.BlessCardPrice = BlessCardPrice;
        }

        /**
         * The accessor names keep the field's spelling, AlreadPayPrice, so callers must use that
         * exact name.
         */
        public double getAlreadPayPrice() {
            return AlreadPayPrice;
        }

        public void setAlreadPayPrice(double AlreadPayPrice) {
            this.AlreadPayPrice = AlreadPayPrice;
        }

        public double getSurplusPrice() {
            return SurplusPrice;
        }

        public void setSurplusPrice(double SurplusPrice) {
            this.SurplusPrice = SurplusPrice;
        }

        public int getUseScore() {
            return UseScore;
        }

        public void setUseScore(int UseScore) {
            this.UseScore = UseScore;
        }

        public double getScorePrice() {
            return ScorePrice;
        }

        public void setScorePrice(double ScorePrice) {
            this.ScorePrice = ScorePrice;
        }

        public double getShouldPayPrice() {
            return ShouldPayPrice;
        }

        public void setShouldPayPrice(double ShouldPayPrice) {
            this.ShouldPayPrice = ShouldPayPrice;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public String getConfirmTime() {
            return ConfirmTime;
        }

        public void setConfirmTime(String ConfirmTime) {
            this.ConfirmTime = ConfirmTime;
        }

        public String getPayTime() {
            return PayTime;
        }

        public void setPayTime(String PayTime) {
            this.PayTime = PayTime;
        }

        public String getDispatchTime() {
            return DispatchTime;
        }

        public void setDispatchTime(String DispatchTime) {
            this.DispatchTime = DispatchTime;
        }

        /**
         * Returns Object, so callers must cast. Casting to the wrong type throws
         * ClassCastException at the call site, not here.
         */
        public Object getShipmentNumber() {
            return ShipmentNumber;
        }

        public void setShipmentNumber(Object ShipmentNumber) {
            this.ShipmentNumber = ShipmentNumber;
        }

        public Object getPayMemo() {
            return PayMemo;
        }

        public void setPayMemo(Object PayMemo) {
            this.PayMemo = PayMemo;
        }

        public String getActivityGuid() {
            return ActivityGuid;
        }

        public void setActivityGuid(String ActivityGuid) {
            this.ActivityGuid = ActivityGuid;
        }

        public String getInvoiceType() {
            return InvoiceType;
        }

        public void setInvoiceType(String InvoiceType) {
            this.InvoiceType = InvoiceType;
        }

        public double getInvoiceTax() {
            return InvoiceTax;
        }

        public void setInvoiceTax(double InvoiceTax) {
            this.InvoiceTax = InvoiceTax;
        }

        public double getDiscount() {
            return Discount;
        }

        public void setDiscount(double Discount) {
            this.Discount = Discount;
        }

        public double getDeposit() {
            return Deposit;
        }

        public void setDeposit(double Deposit) {
            this.Deposit = Deposit;
        }

        public String getRegionCode() {
            return RegionCode;
        }

        public void setRegionCode(String RegionCode) {
            this.RegionCode = RegionCode;
        }

        public int getJoinActiveType() {
            return JoinActiveType;
        }

        public void setJoinActiveType(int JoinActiveType) {
            this.JoinActiveType = JoinActiveType;
        }

        /**
         * Accessor names keep the spelling ActvieContent. Correcting the spelling in one place
         * only would break callers.
         */
        public String getActvieContent() {
            return ActvieContent;
        }

        public void setActvieContent(String ActvieContent) {
            this.ActvieContent = ActvieContent;
        }

        public String getUsedFavourTicket() {
            return UsedFavourTicket;
        }

        public void setUsedFavourTicket(String UsedFavourTicket) {
            this.UsedFavourTicket = UsedFavourTicket;
        }

        public String getLogisticsCompanyCode() {
            return LogisticsCompanyCode;
        }

        public void setLogisticsCompanyCode(String LogisticsCompanyCode) {
            this.LogisticsCompanyCode = LogisticsCompanyCode;
        }

        public String getTradeID() {
            return TradeID;
        }

        public void setTradeID(String TradeID) {
            this.TradeID = TradeID;
        }

        /**
         * Returns the Object-typed company value. It is independent of getLogisticsCompanyCode,
         * which may hold something unrelated.
         */
        public Object getLogisticsCompany() {
            return LogisticsCompany;
        }

        public void setLogisticsCompany(Object LogisticsCompany) {
            this.LogisticsCompany = LogisticsCompany;
        }

        public String getPaymentName() {
            return PaymentName;
        }

        public void setPaymentName(String PaymentName) {
            this.PaymentName = PaymentName;
        }

        public String getShopID() {
            return ShopID;
        }

        public void setShopID(String ShopID) {
            this.ShopID = ShopID;
        }

        /**
         * Returns the int ShopID2. It never falls back to, or parses, the String ShopID.
         */
        public int getShopID2() {
            return ShopID2;
        }

        public void setShopID2(int ShopID2) {
            this.ShopID2 = ShopID2;
        }

        public int getIsBuyComment() {
            return IsBuyComment;
        }

        public void setIsBuyComment(int IsBuyComment) {
            this.IsBuyComment = IsBuyComment;
        }

        public int getIsSellComment() {
            return IsSellComment;
        }

        public void setIsSellComment(int IsSellComment) {
            this.IsSellComment = IsSellComment;
        }

        public String getShopName() {
            return ShopName;
        }

        public void setShopName(String ShopName) {
            this.ShopName = ShopName;
        }

        public int getDispatchType() {
            return DispatchType;
        }

        public void setDispatchType(int DispatchType) {
            this.DispatchType = DispatchType;
        }

        public String getIdentifycode() {
            return Identifycode;
        }

        public void setIdentifycode(String Identifycode) {
            this.Identifycode = Identifycode;
        }

        public int getWaptype() {
            return Waptype;
        }

        public void setWaptype(int Waptype) {
            this.Waptype = Waptype;
        }

        public int getOrderSource() {
            return OrderSource;
        }

        public void setOrderSource(int OrderSource) {
            this.OrderSource = OrderSource;
        }

        public int getBuyIsDeleted() {
            return BuyIsDeleted;
        }

        public void setBuyIsDeleted(int BuyIsDeleted) {
            this.BuyIsDeleted = BuyIsDeleted;
        }

        public String getSubstationID() {
            return SubstationID;
        }

        public void setSubstationID(String SubstationID) {
            this.SubstationID = SubstationID;
        }

        public int getOrderType() {
            return OrderType;
        }

        public void setOrderType(int OrderType) {
            this.OrderType = OrderType;
        }

        public int getFeeType() {
            return FeeType;
        }

        public void setFeeType(int FeeType) {
            this.FeeType = FeeType;
        }

        public String getVoucherGuid() {
            return VoucherGuid;
        }

        public void setVoucherGuid(String VoucherGuid) {
            this.VoucherGuid = VoucherGuid;
        }

        public double getVoucherMoney() {
            return VoucherMoney;
        }

        public void setVoucherMoney(double VoucherMoney) {
            this.VoucherMoney = VoucherMoney;
        }

        public String getArriveTime() {
            return ArriveTime;
        }

        public void setArriveTime(String ArriveTime) {
            this.ArriveTime = ArriveTime;
        }

        /**
         * CashCoupon and VoucherMoney are stored separately. Neither is subtracted from any price
         * field by this class.
         */
        public double getCashCoupon() {
            return CashCoupon;
        }

        public void setCashCoupon(double CashCoupon) {
            this.CashCoupon = CashCoupon;
        }

        public String getShopPhone() {
            return ShopPhone;
        }

        public void setShopPhone(String ShopPhone) {
            this.ShopPhone = ShopPhone;
        }

        public String getShopAddress() {
            return ShopAddress;
        }

        public void setShopAddress(String ShopAddress) {
            this.ShopAddress = ShopAddress;
        }

        public int getDistributionModel() {
            return DistributionModel;
        }

        public void setDistributionModel(int DistributionModel) {
            this.DistributionModel = DistributionModel;
        }

        public double getDistributionFee() {
            return DistributionFee;
        }

        public void setDistributionFee(double DistributionFee) {
            this.DistributionFee = DistributionFee;
        }

        public double getServiceFee() {
            return ServiceFee;
        }

        public void setServiceFee(double ServiceFee) {
            this.ServiceFee = ServiceFee;
        }

        /**
         * The distribution doubles, unit, range, free range and actual distance, are stored
         * without unit conversion or comparison. For example, ActualDistance greater than
         * DistributionRange triggers nothing here.
         */
        public double getDistributionUnit() {
            return DistributionUnit;
        }

        public void setDistributionUnit(double DistributionUnit) {
            this.DistributionUnit = DistributionUnit;
        }

        public double getDistributionRange() {
            return DistributionRange;
        }

        public void setDistributionRange(double DistributionRange) {
            this.DistributionRange = DistributionRange;
        }

        public double getRangeFree() {
            return RangeFree;
        }

        public void setRangeFree(double RangeFree) {
            this.RangeFree = RangeFree;
        }

        public double getActualDistance() {
            return ActualDistance;
        }

        public void setActualDistance(double ActualDistance) {
            this.ActualDistance = ActualDistance;
        }

        public int getIsTimeout() {
            return IsTimeout;
        }

        public void setIsTimeout(int IsTimeout) {
            this.IsTimeout = IsTimeout;
        }

        /**
         * Returns the Object-typed value as stored, possibly null.
         */
        public Object getMechanicMemLoginID() {
            return MechanicMemLoginID;
        }

        public void setMechanicMemLoginID(Object MechanicMemLoginID) {
            this.MechanicMemLoginID = MechanicMemLoginID;
        }

        public int getIsReceive() {
            return IsReceive;
        }

        public void setIsReceive(int IsReceive) {
            this.IsReceive = IsReceive;
        }

        public String getAddressCoordinate() {
            return AddressCoordinate;
        }

        public void setAddressCoordinate(String AddressCoordinate) {
            this.AddressCoordinate = AddressCoordinate;
        }

        /**
         * Returns the stored list itself. Changes made through it alter this order's product
         * lines, and the result is null if no list was ever set.
         */
        public List<ProductListBean> getProductList() {
            return ProductList;
        }

        /**
         * Stores the caller's list reference without copying, so the order and the caller share
         * one list.
         */
        public void setProductList(List<ProductListBean> ProductList) {
            this.ProductList = ProductList;
        }

        /**
         * One product line of an order. It is static and Serializable for the same reasons as
         * DataBean: it is held inside ProductList, and serializing an order fails if any element
         * is not Serializable.
         */
        public static class ProductListBean  implements Serializable{

            /**
             * This Guid is separate from the order's Guid. OrderInfoGuid is likewise never checked
             * against the parent order's Guid.
             */
            private String Guid;
            private String OrderInfoGuid;
            private String ProductGuid;
            private String Attributes;
            /**
             * Accessors keep the field's spelling, ExtensionAttriutes.
             */
            private String ExtensionAttriutes;
            /**
             * BuyNumber and BuyPrice are stored separately, and no line total is computed. For
             * example, 3 units at 2.5 give a 7.5 total only if the caller multiplies them.
             */
            private int BuyNumber;
            private double BuyPrice;
            private int IsShipment;
            private int IsJoinActivity;
            /**
             * MemLoginID and ShopID are repeated at line level. Nothing keeps them in sync with
             * the same-named fields on the enclosing DataBean.
             */
            private String MemLoginID;
            private String ShopID;
            private String ProductName;
            private String SpecificationName;
            private String SpecificationValue;
            private String ProductImg;
            /**
             * ShopPrice, BuyPrice and BuySettlementPrice are three independent doubles. None is
             * derived from another.
             */
            private double ShopPrice;
            private int IsReal;
            private String OilCardNumber;
            private double BuySettlementPrice;

            public String getGuid() {
                return Guid;
            }

            public void setGuid(String Guid) {
                this.Guid = Guid;
            }

            public String getOrderInfoGuid() {
                return OrderInfoGuid;
            }

            public void setOrderInfoGuid(String OrderInfoGuid) {
                this.OrderInfoGuid = OrderInfoGuid;
            }

            public String getProductGuid() {
                return ProductGuid;
            }

            public void setProductGuid(String ProductGuid) {
                this.ProductGuid = ProductGuid;
            }

            public String getAttributes() {
                return Attributes;
            }

            public void setAttributes(String Attributes) {
                this.Attributes = Attributes;
            }

            public String getExtensionAttriutes() {
                return ExtensionAttriutes;
            }

            public void setExtensionAttriutes(String ExtensionAttriutes) {
                this.ExtensionAttriutes = ExtensionAttriutes;
            }

            /**
             * Returns the stored count. Values of zero or below are accepted, since the setter
             * does not check them.
             */
            public int getBuyNumber() {
                return BuyNumber;
            }

            public void setBuyNumber(int BuyNumber) {
                this.BuyNumber = BuyNumber;
            }

            public double getBuyPrice() {
                return BuyPrice;
            }

            public void setBuyPrice(double BuyPrice) {
                this.BuyPrice = BuyPrice;
            }

            public int getIsShipment() {
                return IsShipment;
            }

            public void setIsShipment(int IsShipment) {
                this.IsShipment = IsShipment;
            }

            public int getIsJoinActivity() {
                return IsJoinActivity;
            }

            public void setIsJoinActivity(int IsJoinActivity) {
                this.IsJoinActivity = IsJoinActivity;
            }

            public String getMemLoginID() {
                return MemLoginID;
            }

            public void setMemLoginID(String MemLoginID) {
                this.MemLoginID = MemLoginID;
            }

            public String getShopID() {
                return ShopID;
            }

            public void setShopID(String ShopID) {
                this.ShopID = ShopID;
            }

            public String getProductName() {
                return ProductName;
            }

            public void setProductName(String ProductName) {
                this.ProductName = ProductName;
            }

            public String getSpecificationName() {
                return SpecificationName;
            }

            public void setSpecificationName(String SpecificationName) {
                this.SpecificationName = SpecificationName;
            }

            public String getSpecificationValue() {
                return SpecificationValue;
            }

            public void setSpecificationValue(String SpecificationValue) {
                this.SpecificationValue = SpecificationValue;
            }

            public String getProductImg() {
                return ProductImg;
            }

            public void setProductImg(String ProductImg) {
                this.ProductImg = ProductImg;
            }

            public double getShopPrice() {
                return ShopPrice;
            }

            public void setShopPrice(double ShopPrice) {
                this.ShopPrice = ShopPrice;
            }

            public int getIsReal() {
                return IsReal;
            }

            public void setIsReal(int IsReal) {
                this.IsReal = IsReal;
            }

            /**
             * Returns the stored string, which is null if never set. No format check is made on
             * it.
             */
            public String getOilCardNumber() {
                return OilCardNumber;
            }

            public void setOilCardNumber(String OilCardNumber) {
                this.OilCardNumber = OilCardNumber;
            }

            /**
             * Returns the double as set. It is not recalculated from BuyNumber or any other price.
             */
            public double getBuySettlementPrice() {
                return BuySettlementPrice;
            }

            /**
             * Overwrites the settlement price only. BuyPrice, ShopPrice and the parent order's
             * totals keep their own values.
             */
            public void setBuySettlementPrice(double BuySettlementPrice) {
                this.BuySettlementPrice = BuySettlementPrice;
            }
        }
    }
}
