// Stand-in of the Quick channel SDK (see README).
package com.quicksdk.entity;

public class GameRoleInfo {
    private String gameRoleID, gameRoleName, serverID;

    public String getGameRoleID() { return gameRoleID; }
    public void setGameRoleID(String gameRoleID) { this.gameRoleID = gameRoleID; }
    public String getGameRoleName() { return gameRoleName; }
    public void setGameRoleName(String gameRoleName) { this.gameRoleName = gameRoleName; }
    public String getServerID() { return serverID; }
    public void setServerID(String serverID) { this.serverID = serverID; }
    /**
     * These setters drop their values here, while Quick's GameRoleInfo keeps them.
     */
    public void setServerName(String serverName) { }
    public void setGameUserLevel(String gameUserLevel) { }
    public void setVipLevel(String vipLevel) { }
    public void setGameBalance(String gameBalance) { }
    public void setPartyName(String partyName) { }
    public void setRoleCreateTime(String roleCreateTime) { }
    public void setPartyId(String partyId) { }
    public void setGameRoleGender(String gameRoleGender) { }
    public void setGameRolePower(String gameRolePower) { }
    public void setPartyRoleId(String partyRoleId) { }
    public void setPartyRoleName(String partyRoleName) { }
    public void setProfessionId(String professionId) { }
    public void setProfession(String profession) { }
    public void setFriendlist(String friendlist) { }
}
