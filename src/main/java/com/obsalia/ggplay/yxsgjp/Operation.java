/*
 * Enumerates operation kinds, each carrying an explicit integer code from 1 to 18 that equals its
 * ordinal plus one, readable through value().
 */
package com.obsalia.ggplay.yxsgjp;

public enum Operation {
	OpLogin(1),
	OpRegister(2),
	OpLogout(3),
	OpGetServerList(4),
	OpInitServer(5),
	OpPurchase(6),
	OpLeavePlatform(7),
	OpLoginSDK(8),
	OpAndroidExit(9),
	FacebookShare(10),
	OnGetInheritPwd(11),
	OnSetInheritPwd(12),
	OpSDKinit(13),
	OpVerificationCode(14),

	OpAppInfo(15),

	OpAchUnlock(16),
	OpAchInc(17),
	OpSubmitScore(18);
	
    private int value = 0;

    private Operation(int v) {
        this.value = v;
    }
    
    public int value() {
        return this.value;
    }
}
