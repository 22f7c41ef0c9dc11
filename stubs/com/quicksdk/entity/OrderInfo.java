// Stand-in of the Quick channel SDK (see README).
package com.quicksdk.entity;

public class OrderInfo {
    private String cpOrderID, goodsName;
    private int count;
    private double amount;

    public String getCpOrderID() { return cpOrderID; }
    public void setCpOrderID(String cpOrderID) { this.cpOrderID = cpOrderID; }
    public String getGoodsName() { return goodsName; }
    public void setGoodsName(String goodsName) { this.goodsName = goodsName; }
    public int getCount() { return count; }
    public void setCount(int count) { this.count = count; }
    public double getAmount() { return amount; }
    public void setAmount(double amount) { this.amount = amount; }
    /**
     * Both setters drop their values here, unlike Quick's OrderInfo.
     */
    public void setGoodsID(String goodsID) { }
    public void setExtrasParams(String extrasParams) { }
}
