/*
 * Process-wide store of one app's settings (app id, key, channel), the logged-in user and token,
 * the current role and server, and the debug and log switches. Other classes share it through
 * getInstance. The tests show the bridge writing the user on login and the server on role upload.
 * Reporter builds its lines from it, WeltatraSuper.isLogined reads userId, and clear empties the
 * user and role on logout.
 */
package weltatra.superniu.android.sdk.config;

public class SdkConfig {
    /**
     * Built when the class loads, so getInstance never returns null, and clear always works on
     * this one object.
     */
    private static final SdkConfig instance = new SdkConfig();
    private int appId;
    private String appKey, channelId, userId, token, userName, roleId, roleName, roleLevel, serverId, serverName;
    private boolean debug, logEnabled;

    public static SdkConfig getInstance() {
        return instance;
    }

    // On logout: the app, the channel and the switches stay
    public static void clear() {
        SdkConfig config = getInstance();
        // Chained assignment nulls each field, and a null userId is what makes
        // WeltatraSuper.isLogined return false afterwards.
        config.userId = config.token = config.userName = null;
        config.roleId = config.roleName = config.roleLevel = config.serverId = config.serverName = null;
    }

    public int getAppId() { return appId; }
    public void setAppId(int appId) { this.appId = appId; }
    public void setAppKey(String appKey) { this.appKey = appKey; }
    public String getChannelId() { return channelId; }
    public void setChannelId(String channelId) { this.channelId = channelId; }
    public String getUserId() { return userId; }
    public void setUserId(String userId) { this.userId = userId; }
    public void setToken(String token) { this.token = token; }
    public String getUserName() { return userName; }
    public void setUserName(String userName) { this.userName = userName; }
    public String getRoleId() { return roleId; }
    public void setRoleId(String roleId) { this.roleId = roleId; }
    public String getRoleName() { return roleName; }
    public void setRoleName(String roleName) { this.roleName = roleName; }
    public String getRoleLevel() { return roleLevel; }
    public void setRoleLevel(String roleLevel) { this.roleLevel = roleLevel; }
    public String getServerId() { return serverId; }
    public void setServerId(String serverId) { this.serverId = serverId; }
    public String getServerName() { return serverName; }
    public void setServerName(String serverName) { this.serverName = serverName; }
    public void setDebug(boolean debug) { this.debug = debug; }
    public boolean isLogEnabled() { return logEnabled; }
    public void setLogEnabled(boolean logEnabled) { this.logEnabled = logEnabled; }
}
