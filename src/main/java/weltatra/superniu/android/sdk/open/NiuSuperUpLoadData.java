/*
 * Plain mutable bean for one role upload: role, server, guild, creation time, level, coin balance,
 * VIP level, power and upload type. Nothing is checked, so unset strings stay null and unset
 * numbers stay 0.
 */
package weltatra.superniu.android.sdk.open;

// The role that the game hands to uploadRoleData; uploadType 4 is a new role
public class NiuSuperUpLoadData {
    /**
     * serverID is spelled with a capital ID here, and the tests expect its value, such as "s1", to
     * come back from SdkConfig.getServerId.
     */
    private String roleId, roleName, serverID, serverName, guildId, guildName, roleCTime;
    /**
     * The tests expect uploadType 4 to reach Quick's setGameRoleInfo as a created role and 1 as an
     * update. roleLevel is an int here but a String in SdkConfig.
     */
    private int roleLevel, restCoinNum, vipLevel, power, uploadType;

    public String getRoleId() { return roleId; }
    public void setRoleId(String roleId) { this.roleId = roleId; }
    public String getRoleName() { return roleName; }
    public void setRoleName(String roleName) { this.roleName = roleName; }
    public int getRoleLevel() { return roleLevel; }
    public void setRoleLevel(int roleLevel) { this.roleLevel = roleLevel; }
    public String getServerID() { return serverID; }
    public void setServerID(String serverID) { this.serverID = serverID; }
    public String getServerName() { return serverName; }
    public void setServerName(String serverName) { this.serverName = serverName; }
    public int getRestCoinNum() { return restCoinNum; }
    public void setRestCoinNum(int restCoinNum) { this.restCoinNum = restCoinNum; }
    public int getVipLevel() { return vipLevel; }
    public void setVipLevel(int vipLevel) { this.vipLevel = vipLevel; }
    public String getGuildId() { return guildId; }
    public void setGuildId(String guildId) { this.guildId = guildId; }
    public String getGuildName() { return guildName; }
    public void setGuildName(String guildName) { this.guildName = guildName; }
    public String getRoleCTime() { return roleCTime; }
    public void setRoleCTime(String roleCTime) { this.roleCTime = roleCTime; }
    public int getPower() { return power; }
    public void setPower(int power) { this.power = power; }
    public int getUploadType() { return uploadType; }
    public void setUploadType(int uploadType) { this.uploadType = uploadType; }
}
