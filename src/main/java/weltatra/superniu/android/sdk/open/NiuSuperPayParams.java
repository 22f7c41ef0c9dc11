/*
 * Plain mutable bean for one order: order id, server and role, currency and item code, count and
 * multiple, price and extra data. It does no checks, so unset strings stay null and unset numbers
 * stay 0.
 */
package weltatra.superniu.android.sdk.open;

// The order that the game hands to pay2; payAmount is the price in fen
public class NiuSuperPayParams {
    /**
     * The tests set niuOrderId to "cp-1" and expect it back in the pay results as Quick's cp order
     * id.
     */
    private String niuOrderId, serverId, serverName, roleId, roleName, currencyName, goodCode, payExpandData;
    /**
     * The tests expect Quick to be told goodCount times goodMultiple, so 3 × 2 gives a count of 6.
     */
    private int roleLevel, restCoinNum, goodCount, goodMultiple;
    /**
     * Held as a double of fen: the tests expect 650 fen with goodMultiple 2 to reach Quick as
     * 13.0, that is 6.5 yuan × 2.
     */
    private double payAmount;

    public String getNiuOrderId() { return niuOrderId; }
    public void setNiuOrderId(String niuOrderId) { this.niuOrderId = niuOrderId; }
    public String getServerId() { return serverId; }
    public void setServerId(String serverId) { this.serverId = serverId; }
    public String getServerName() { return serverName; }
    public void setServerName(String serverName) { this.serverName = serverName; }
    public String getRoleId() { return roleId; }
    public void setRoleId(String roleId) { this.roleId = roleId; }
    public String getRoleName() { return roleName; }
    public void setRoleName(String roleName) { this.roleName = roleName; }
    public int getRoleLevel() { return roleLevel; }
    public void setRoleLevel(int roleLevel) { this.roleLevel = roleLevel; }
    public int getRestCoinNum() { return restCoinNum; }
    public void setRestCoinNum(int restCoinNum) { this.restCoinNum = restCoinNum; }
    public String getCurrencyName() { return currencyName; }
    public void setCurrencyName(String currencyName) { this.currencyName = currencyName; }
    public String getGoodCode() { return goodCode; }
    public void setGoodCode(String goodCode) { this.goodCode = goodCode; }
    public int getGoodCount() { return goodCount; }
    public void setGoodCount(int goodCount) { this.goodCount = goodCount; }
    public int getGoodMultiple() { return goodMultiple; }
    public void setGoodMultiple(int goodMultiple) { this.goodMultiple = goodMultiple; }
    public double getPayAmount() { return payAmount; }
    public void setPayAmount(double payAmount) { this.payAmount = payAmount; }
    public String getPayExpandData() { return payExpandData; }
    public void setPayExpandData(String payExpandData) { this.payExpandData = payExpandData; }
}
