/*
 * Models an order-list response: an envelope with code, message and IsDecrypt around a DataBean
 * that carries totals, an amount and a list of orders, each order holding its own list of product
 * lines. Every class in the tree implements Serializable and every nested class is static, so any
 * level can be serialized without an enclosing instance. No method computes or validates anything;
 * values go in and come out unchanged, and unset fields stay 0, 0.0 or null.
 */
package com.dornevan.cxzjs.bean;

import java.io.Serializable;
import java.util.List;

public class OrderListCompleteBean implements Serializable {

    /**
     * Null until setData is called; getData then returns this exact reference, so changes made
     * through it show up in this bean.
     */
    private DataBean Data;
    private int Code;
    /**
     * Typed Object, so any value may be stored; Java serialization of the bean only succeeds if
     * the value held here is null or itself Serializable.
     */
    private Object Msg;
    private int IsDecrypt;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    /**
     * Returns 0 until setCode is called; the class itself does not treat any code as success or
     * failure.
     */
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
     * Static, so it holds no reference to an OrderListCompleteBean and can be created and
     * serialized on its own.
     */
    public static class DataBean implements Serializable {

        /**
         * OrderTotal and ProductTotal are independent ints; nothing here ties them to the size of
         * OrderList or to the product lines it holds.
         */
        private int OrderTotal;
        private int ProductTotal;
        /**
         * Read-only from outside: there is a getter but no setter, so code using only the
         * accessors cannot change it from its default of 0.0.
         */
        private double Amount;
        /**
         * Declared as the List interface; serializing the bean works only when the list instance
         * stored here is itself Serializable, as ArrayList is.
         */
        private List<OrderListBean> OrderList;

        public double getAmount() {
            return Amount;
        }

        public int getOrderTotal() {
            return OrderTotal;
        }

        public void setOrderTotal(int OrderTotal) {
            this.OrderTotal = OrderTotal;
        }

        public int getProductTotal() {
            return ProductTotal;
        }

        public void setProductTotal(int ProductTotal) {
            this.ProductTotal = ProductTotal;
        }

        /**
         * Returns the stored list itself, not a copy, so adding or removing entries through the
         * result changes this bean.
         */
        public List<OrderListBean> getOrderList() {
            return OrderList;
        }

        /**
         * Keeps the caller's list by reference; later changes to that list are seen here, and
         * passing null makes getOrderList return null.
         */
        public void setOrderList(List<OrderListBean> OrderList) {
            this.OrderList = OrderList;
        }

        /**
         * Static nested class for one order; it holds its own ProductList and implements
         * Serializable, so an order can be serialized without its parents.
         */
        public static class OrderListBean implements Serializable {

            private String Guid;
            private String MemLoginID;
            private String OrderNumber;
            /**
             * OderStatus, ShipmentStatus and PaymentStatus are plain ints with no allowed set
             * enforced; each setter accepts any int.
             */
            private int OderStatus;
            private int ShipmentStatus;
            private int PaymentStatus;
            /**
             * Unlike the three status ints above, this is Object, so callers must check its
             * runtime type before use, and it must be null or Serializable for the order to
             * serialize.
             */
            private Object RefundStatus;
            private String Name;
            private String Email;
            private String Address;
            private String Postalcode;
            /**
             * Tel and Mobile are separate strings; nothing here falls back from one to the other
             * when one is null.
             */
            private String Tel;
            private String Mobile;
            /**
             * Free text kept exactly as given; nothing here trims it or limits its length.
             */
            private String ClientToSellerMsg;
            /**
             * PaymentGuid, PackGuid and BlessCardGuid are plain strings; the matching
             * PaymentPrice, PackPrice and BlessCardPrice doubles are set independently of them.
             */
            private String PaymentGuid;
            private String PackGuid;
            private String BlessCardGuid;
            /**
             * A string rather than an int flag, so its values have to be compared as text.
             */
            private String OutOfStockOperate;
            private String InvoiceTitle;
            private String InvoiceContent;
            /**
             * The price fields from here down are doubles holding whatever values are set; no
             * total, balance or discount is computed from them in this class, so any sum must be
             * worked out by the caller.
             */
            private double ProductPrice;
            private double DispatchPrice;
            private double PaymentPrice;
            private double PackPrice;
            private double BlessCardPrice;
            /**
             * AlreadPayPrice, SurplusPrice and ShouldPayPrice are stored independently; for
             * example, setting AlreadPayPrice to 30 and ShouldPayPrice to 100 leaves SurplusPrice
             * at whatever it was, not 70.
             */
            private double AlreadPayPrice;
            private double SurplusPrice;
            /**
             * UseScore is an int while ScorePrice is a double, and neither is derived from the
             * other here.
             */
            private int UseScore;
            private double ScorePrice;
            private double ShouldPayPrice;
            /**
             * The time fields are kept as raw strings with no parsing or format check, so putting
             * them in time order needs parsing by the caller.
             */
            private String CreateTime;
            private String ConfirmTime;
            private String PayTime;
            private String DispatchTime;
            /**
             * ShipmentNumber, PayMemo and the later LogisticsCompany are Object typed; each must
             * be null or Serializable for the order to serialize, and callers must cast before
             * use.
             */
            private Object ShipmentNumber;
            private Object PayMemo;
            private String ActivityGuid;
            /**
             * InvoiceType is a free string, while InvoiceTax is a double set separately; storing a
             * type does not change the tax.
             */
            private String InvoiceType;
            private double InvoiceTax;
            private double Discount;
            private double Deposit;
            /**
             * JoinActiveType is an int and ActvieContent a string; setting one does not change the
             * other.
             */
            private int JoinActiveType;
            private String ActvieContent;
            /**
             * UsedFavourTicket, VoucherGuid and VoucherMoney are separate fields; storing a
             * voucher amount does not alter ShouldPayPrice or any other price.
             */
            private String UsedFavourTicket;
            private String LogisticsCompanyCode;
            private String TradeID;
            private Object LogisticsCompany;
            private String PaymentName;
            /**
             * ShopID is a String and ShopID2 an int; they are stored separately and neither setter
             * updates the other.
             */
            private String ShopID;
            private int ShopID2;
            /**
             * IsBuyComment, IsSellComment, IsLogistics and the similar int fields accept any int
             * value; no setter limits them to 0 and 1.
             */
            private int IsBuyComment;
            private int IsSellComment;
            private String ShopName;
            /**
             * DispatchType, OrderType, FeeType, OrderSource and Waptype are ints with no
             * enumeration or check here; any int is accepted and returned unchanged.
             */
            private int DispatchType;
            private String SubstationID;
            private int OrderType;
            /**
             * Has a getter but no setter, so code using only the accessors sees 0.0 unless the
             * field is written directly.
             */
            private double DistributionFee;
            private int FeeType;
            /**
             * Kept as given; no lookup or validation against any region list happens here.
             */
            private String RegionCode;
            private String VoucherGuid;
            private double VoucherMoney;
            private String ArriveTime;
            private double CashCoupon;
            private String ShopAddress;
            private String ShopPhone;
            private String Identifycode;
            private int Waptype;
            private int IsLogistics;
            private int OrderSource;
            /**
             * An order with a nonzero value here is stored and returned exactly like any other;
             * this class does not filter on it.
             */
            private int BuyIsDeleted;
            private double ActualDistance;
            /**
             * Likewise read-only through the accessors, defaulting to 0.
             */
            private int CloudBaseVersion;
            /**
             * A String, unlike the int flags around it, so callers must compare it as text; a null
             * means it was never set.
             */
            private String IsTimeout;
            /**
             * DistributionModel, DistributionUnit, DistributionRange, RangeFree and ActualDistance
             * are stored as given; this class does not compute a fee from distance and range.
             */
            private int DistributionModel;
            private double DistributionUnit;
            private double DistributionRange;
            private double RangeFree;
            private double ServiceFee;
            /**
             * Only a getter exists, so it stays null unless written directly; the string is not
             * split or parsed into numbers here.
             */
            private String AddressCoordinate;
            /**
             * Product lines for this order; null until set, and stored and returned by reference,
             * like OrderList above.
             */
            private List<ProductListBean> ProductList;

            public int getCloudBaseVersion() {
                return CloudBaseVersion;
            }

            public double getDistributionFee() {
                return DistributionFee;
            }

            public String getAddressCoordinate() {
                return AddressCoordinate;
            }

            /**
             * The lower-case parameter differs from the capitalised field, so the bare name on the
             * left is the field; giving the parameter the field's exact name would turn this into
             * a self-assignment that leaves the field unchanged.
             */
            public void setDistributionModel(int distributionModel) {
                DistributionModel = distributionModel;
            }

            public double getServiceFee() {
                return ServiceFee;
            }

            public void setServiceFee(double serviceFee) {
                ServiceFee = serviceFee;
            }

            public double getDistributionUnit() {
                return DistributionUnit;
            }

            public void setDistributionUnit(double distributionUnit) {
                DistributionUnit = distributionUnit;
            }

            public double getDistributionRange() {
                return DistributionRange;
            }

            public void setDistributionRange(double distributionRange) {
                DistributionRange = distributionRange;
            }

            public double getRangeFree() {
                return RangeFree;
            }

            public void setRangeFree(double rangeFree) {
                RangeFree = rangeFree;
            }

            public double getActualDistance() {
                return ActualDistance;
            }

            public void setActualDistance(double actualDistance) {
                ActualDistance = actualDistance;
            }

            public String getIsTimeout() {
                return IsTimeout;
            }

            public void setIsTimeout(String isTimeout) {
                IsTimeout = isTimeout;
            }

            public int getDistributionModel() {
                return DistributionModel;
            }

            public String getGuid() {
                return Guid;
            }

            /**
             * From here down the setters qualify the field with this., because each parameter has
             * exactly the field's name and would otherwise shadow it.
             */
            public void setGuid(String Guid) {
                this.Guid = Guid;
            }

            public int getIsLogistics() {
                return IsLogistics;
            }

            public void setIsLogistics(int IsLogistics) {
                this.IsLogistics = IsLogistics;
            }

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

            public Object getRefundStatus() {
                return RefundStatus;
            }

            public void setRefundStatus(Object RefundStatus) {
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

            /**
             * Only stores the amount; setting it does not adjust SurplusPrice, AlreadPayPrice or
             * any other price.
             */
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

            /**
             * Returns the live list, so sorting or filtering the result reorders or removes this
             * order's product lines.
             */
            public List<ProductListBean> getProductList() {
                return ProductList;
            }

            public void setProductList(List<ProductListBean> ProductList) {
                this.ProductList = ProductList;
            }

            /**
             * Static nested class for one product line; like its parents it implements
             * Serializable and holds no reference to the enclosing order.
             */
            public static class ProductListBean implements Serializable {

                private String Guid;
                /**
                 * Only a string; there is no object reference back to the OrderListBean that holds
                 * this line.
                 */
                private String OrderInfoGuid;
                private String ProductGuid;
                /**
                 * Attributes and ExtensionAttriutes are stored as single strings with no parsing
                 * into parts.
                 */
                private String Attributes;
                private String ExtensionAttriutes;
                /**
                 * No line total is stored or computed; if one is needed it must be derived outside
                 * this class, for example BuyNumber 3 and BuyPrice 2.5 multiply to 7.5.
                 */
                private int BuyNumber;
                private double BuyPrice;
                /**
                 * IsShipment, IsJoinActivity and IsReal are ints that accept any value; no setter
                 * restricts them.
                 */
                private int IsShipment;
                private int IsJoinActivity;
                /**
                 * MemLoginID and ShopID repeat field names found on the order, but the two levels
                 * are not kept in sync; setting them on the order leaves each product line
                 * unchanged.
                 */
                private String MemLoginID;
                private String ShopID;
                private String ProductName;
                private String SpecificationName;
                private String SpecificationValue;
                private String ProductImg;
                /**
                 * ShopPrice, BuyPrice and BuySettlementPrice are three separate doubles; none is
                 * derived from another here.
                 */
                private double ShopPrice;
                private int IsReal;
                /**
                 * Stored as a string, so leading zeros and non-digit characters are kept exactly
                 * as set.
                 */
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

                public int getBuyNumber() {
                    return BuyNumber;
                }

                /**
                 * Accepts zero or negative values as well; no check is made.
                 */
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

                public String getOilCardNumber() {
                    return OilCardNumber;
                }

                public void setOilCardNumber(String OilCardNumber) {
                    this.OilCardNumber = OilCardNumber;
                }

                public double getBuySettlementPrice() {
                    return BuySettlementPrice;
                }

                /**
                 * Like every other setter in the tree, this only assigns the field, so the beans
                 * carry no behaviour beyond storage.
                 */
                public void setBuySettlementPrice(double BuySettlementPrice) {
                    this.BuySettlementPrice = BuySettlementPrice;
                }
            }
        }
    }
}
